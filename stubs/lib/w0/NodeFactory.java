package w0;

/** Stand-in: readable name of the ComposeUiNode Constructor type (w0.l_2). */
public class NodeFactory extends l_2 {
}
