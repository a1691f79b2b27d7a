package activity;

/** Stand-in: androidx.activity.SystemBarStyle under a readable name (type only: the bar styles WindowStyler.applyTheme takes). */
public class ThemeSpec {
    public final androidx.activity.SystemBarStyle style;
    public ThemeSpec(androidx.activity.SystemBarStyle style) { this.style = style; }
}
