package j3;

/** Stand-in: ML Kit Barcode under its minified name (a = the barcode source, whose f holds the parcel). */
public class a_2 {
    public final Source a;

    public a_2(String rawValue) { this.a = new Source(new app.dashboard.Y5(rawValue)); }

    public static final class Source {
        public final app.dashboard.Y5 f;

        Source(app.dashboard.Y5 f) { this.f = f; }
    }
}
