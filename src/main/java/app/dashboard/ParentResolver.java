package app.dashboard;

/** The nested-scroll connection of an attached parent node: the node itself. */
public final class ParentResolver {
    private ParentResolver() { }
    public static Object resolve(Object node) { return node; }
}
