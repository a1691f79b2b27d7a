package app.keys;

import java.util.List;

/** Compose EditProcessor: applies edit commands (commit text, finish composing) to the field's value. */
public final class EditProcessor {
    public L0.z_2 value = new L0.z_2(new F0.f_2(""), 0L);

    public L0.z_2 l(List commands) {
        for (Object c : commands) {
            if (c instanceof L0.a_2 commit) {
                String t = value.a.a;
                int s = F0.I_2.e(value.b), e = F0.I_2.d(value.b);
                int at = s + commit.a.a.length();
                value = new L0.z_2(new F0.f_2(t.substring(0, s) + commit.a.a + t.substring(e)), F0.I_2.pack(at, at));
            }
        }
        return value;
    }
}
