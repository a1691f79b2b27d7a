package app.brabeza;

import java.util.Set;

/**
 * One stored printer: how to reach it and how to print on it (stored in mz_printers/list).
 * Callers read the fields under several names; each alias is final and set from the same value.
 */
public final class ConnectionRequest {
    public final String a, id;
    public final String b, name;
    public final ConnectionType c, type, connectionType;
    /** MAC address, "vvvv:pppp" (USB) or "host:port" (LAN). */
    public final String d, address;
    /** Paper width in mm: 58, 80 or 112. */
    public final int e, paper, paperWidth, port;
    /** Kitchen station ids whose tickets print here. */
    public final Set<Integer> f, stations, kitchenStations, categories;
    /** Customer bills print here. */
    public final boolean g, receipt, isDefault, printsBills;
    public final PrintLanguage h, lang, language;
    /** Cut the paper after the job. */
    public final boolean i, cut, cutPaper, enabled, bold;
    /** Open the cash drawer with the job. */
    public final boolean j, drawer, openDrawer, beep;
    /** The printer loses the right edge of a full-width raster. */
    public final boolean k, narrow;

    public ConnectionRequest(String id, String name, ConnectionType type, String address, int paper, Set<Integer> stations,
                             boolean receipt, PrintLanguage lang, boolean cut, boolean drawer, boolean narrow) {
        this.a = this.id = id;
        this.b = this.name = name;
        this.c = this.type = this.connectionType = type;
        this.d = this.address = address;
        this.e = this.paper = this.paperWidth = this.port = paper;
        this.f = this.stations = this.kitchenStations = this.categories = stations;
        this.g = this.receipt = this.isDefault = this.printsBills = receipt;
        this.h = this.lang = this.language = lang;
        this.i = this.cut = this.cutPaper = this.enabled = this.bold = cut;
        this.j = this.drawer = this.openDrawer = this.beep = drawer;
        this.k = this.narrow = narrow;
    }

    /** Raster width in dots at 203 dpi (8 dots/mm), a multiple of 8: 58 mm -> 384, 80 -> 576, 112 -> 832. */
    public int getPaperWidthDots() {
        int dots = paper == 112 ? 832 : paper == 80 ? 576 : 384;
        return narrow ? dots - (paper == 58 ? 32 : 64) : dots;
    }

    public int getOptions() { return getPaperWidthDots(); }

    public int paperWidth() { return getPaperWidthDots(); }

    public int contentWidthMm() { return getPaperWidthDots(); }

    /** Kotlin copy$default: a set bit i of mask keeps field i; a clear bit 6 clears receipt, a clear bit 9 clears drawer. */
    public static ConnectionRequest withFlags(ConnectionRequest r, int mask) {
        return new ConnectionRequest(r.id, r.name, r.type, r.address, r.paper, r.stations,
                (mask & 64) != 0 && r.receipt, r.lang, r.cut, (mask & 512) != 0 && r.drawer, r.narrow);
    }

    public static ConnectionRequest copy(ConnectionRequest r, int mask) { return withFlags(r, mask); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionRequest)) return false;
        ConnectionRequest r = (ConnectionRequest) o;
        return id.equals(r.id) && name.equals(r.name) && type == r.type && address.equals(r.address) && paper == r.paper
                && stations.equals(r.stations) && receipt == r.receipt && lang == r.lang && cut == r.cut && drawer == r.drawer
                && narrow == r.narrow;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(id, name, type, address, paper, stations, receipt, lang, cut, drawer, narrow); }
}
