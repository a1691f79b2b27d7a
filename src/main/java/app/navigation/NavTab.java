package app.navigation;

/** The bottom tabs, in the order the tab bar switches on them. */
public enum NavTab {
    Home,
    Orders,
    Pos,
    Products,
    Kitchen,
    More;
}
