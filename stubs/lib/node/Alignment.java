package node;

/** Stand-in: readable (misnamed) name of the ComposeUiNode setter type (w0.f_2). */
public class Alignment extends nodes.HashSetter {
    public Alignment(String what) { super(what); }
}
