package U3;

import java.util.regex.MatchResult;

/** Stand-in: the list of MatchResult.groupValues (MatcherMatchResult$groupValues$1): a group that did not match gives "". */
public final class c_2 extends java.util.AbstractList<String> {
    private final MatchResult match;

    public c_2(MatchResult match) { this.match = match; }

    @Override public String get(int index) { String s = match.group(index); return s == null ? "" : s; }
    @Override public int size() { return match.groupCount() + 1; }
}
