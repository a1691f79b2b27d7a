package app.dashboard;

/** Stand-in: ML Kit's internal barcode parcel under its minified name (h = raw value). */
public final class Y5 {
    public final String h;

    public Y5(String rawValue) { this.h = rawValue; }
}
