package nodes;

/** Stand-in: readable name of the ComposeUiNode Constructor type (w0.l_2). */
public class NodeFactory extends w0.NodeFactory {
}
