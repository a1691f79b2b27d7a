package w0;

/** Stand-in: readable name of the ComposeUiNode setter type (w0.f_2). */
public class KeyHashSetter extends f_2 {
    public KeyHashSetter(String what) { super(what); }
}
