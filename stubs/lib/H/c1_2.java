/*
 * Keeps only the progress value, while the real indicator also draws with the given colors, cap
 * and gap.
 */
package H;

/** Stand-in: androidx.compose.material3.ProgressIndicatorKt (b = LinearProgressIndicator(progress lambda, ...)). */
public final class c1_2 {
    private c1_2() { }
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            L.p_2 c, int changed) {
        headless.Node n = headless.Ui.leaf(c, "Progress", modifier);
        if (progress != null) n.value = headless.Ui.call(progress);
    }
}
