package layout;

/** Stand-in: readable name of RowScope (weightedItem = weight(1f)). */
public final class Row {
    private Row() { }
    public static headless.Mod weightedItem() { return headless.Mod.wrap(null); }
}
