package app.keys;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** Compose TextFieldKeyInput's command block: runs one KeyCommand (ordinal + 1) on the prepared selection; handled is cleared when the command is not taken. */
public final class FocusSearchCommand implements L3.c_2 {
    public final int command;
    public final KeyEventHandler handler;
    public final Ref.BooleanRef handled;

    public FocusSearchCommand(int command, KeyEventHandler handler, Ref.BooleanRef handled) {
        this.command = command;
        this.handler = handler;
        this.handled = handled;
    }

    @Override
    public Object f(Object p) {
        F.O_2 ctx = (F.O_2) p;
        String t = ctx.g.a;
        int s = F0.I_2.e(ctx.f), e = F0.I_2.d(ctx.f);
        switch (command) {
            case 1: caret(ctx, s == e ? Math.max(0, s - 1) : s); break;
            case 2: caret(ctx, s == e ? Math.min(t.length(), e + 1) : e); break;
            case 15: caret(ctx, 0); break;
            case 16: caret(ctx, t.length()); break;
            case 20: if (s == e && s > 0) s--; edit(ctx, t, s, e, ""); break;
            case 21: if (s == e && e < t.length()) e++; edit(ctx, t, s, e, ""); break;
            case 26: ctx.f = F0.I_2.pack(0, t.length()); break;
            case 44: if (handler.singleLine) handled.element = false; else edit(ctx, t, s, e, "\n"); break;
            case 45: if (handler.singleLine) handled.element = false; else edit(ctx, t, s, e, "\t"); break;
            default: break;
        }
        return Unit.INSTANCE;
    }

    private static void caret(F.O_2 ctx, int at) { ctx.f = F0.I_2.pack(at, at); }

    private static void edit(F.O_2 ctx, String t, int s, int e, String insert) {
        ctx.g = new F0.f_2(t.substring(0, s) + insert + t.substring(e));
        caret(ctx, s + insert.length());
    }
}
