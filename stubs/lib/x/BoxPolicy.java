package x;

/** Stand-in: androidx.compose.foundation.layout.BoxMeasurePolicy. */
public class BoxPolicy implements measure.LayoutPolicy {
    @Override public String kind() { return "Box"; }
}
