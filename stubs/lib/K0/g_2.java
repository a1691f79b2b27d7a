package K0;

/**
 * Stand-in: one minified name for two classes: androidx.biometric.BiometricManager (new g_2(a_2), e = canAuthenticate)
 * and kotlin.text.MatchResult (new g_2(groupValues), q() = groupValues, the list as given).
 */
public class g_2 {
    private final android.content.Context context;
    private final Object groups;
    private final Object match;

    public g_2(a_2 injector) { context = injector.a; groups = null; match = null; }

    /** A MatchResult whose groupValues is this list (Regex.find hands on its own list type). */
    public g_2(java.util.List<?> groupValues) { context = null; groups = groupValues; match = null; }

    /** The MatchResult that U3.d_2.a builds from a java.util.regex match (unmatched groups give ""). */
    public g_2(java.util.regex.Matcher m) { context = null; groups = new U3.c_2(m.toMatchResult()); match = null; }

    public g_2(kotlin.text.MatchResult m) { context = null; groups = m.getGroupValues(); match = m; }

    /** BiometricManager.canAuthenticate(authenticators). */
    public int e(int authenticators) { return androidx.biometric.BiometricManager.from(context).canAuthenticate(authenticators); }

    /** MatchResult.groupValues. */
    public Object q() { return groups; }

    public Object getMatch() { return match; }
}
