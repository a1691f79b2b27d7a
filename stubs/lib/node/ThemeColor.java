package node;

/** Stand-in: readable (misnamed) name of the ComposeUiNode Constructor type (w0.l_2). */
public class ThemeColor extends nodes.NodeFactory {
}
