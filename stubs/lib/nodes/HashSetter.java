package nodes;

/** Stand-in: readable name of the ComposeUiNode setter type (w0.f_2). */
public class HashSetter extends w0.KeyHashSetter {
    public HashSetter(String what) { super(what); }
}
