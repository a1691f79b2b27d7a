package r;

/** Headless Compose: the receiver of AnimatedVisibility content (AnimatedVisibilityScope, also a Column/Box scope). */
public class VisibilityScope extends headless.Scope implements app.stations.AnimatedScope {
    public static final VisibilityScope INSTANCE = new VisibilityScope();
}
