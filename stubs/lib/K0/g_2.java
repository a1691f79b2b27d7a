package K0;

import java.util.regex.Matcher;

/**
 * Stand-in: K0.g_2 is used as two unrelated classes. This file holds the kotlin.text.MatchResult shape that
 * U3.d_2.a returns (q = groupValues); the BiometricManager shape (g_2(K0.a_2), e(int)) belongs with the AndroidX stand-ins.
 */
public class g_2 {
    private final java.util.regex.MatchResult match;

    public g_2(Matcher matcher) { match = matcher.toMatchResult(); }

    /** groupValues: unmatched groups give "". */
    public java.util.List<String> q() { return new U3.c_2(match); }
}
