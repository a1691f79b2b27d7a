package w0;

/** Stand-in: the ComposeUiNode Constructor factory (Function0). */
public class l_2 implements L3.a_2 {
    @Override public Object a() { return new headless.Node("layout"); }
}
