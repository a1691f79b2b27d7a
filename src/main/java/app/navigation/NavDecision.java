package app.navigation;

/** What UrlRouter.resolveUrl decides for one navigation. */
public abstract class NavDecision {
}
