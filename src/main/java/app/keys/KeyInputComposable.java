package app.keys;

public final class KeyInputComposable extends M3.k_2 implements L3.f_2 {
    public final L0.s_2 imeOptions;
    public final FocusRequesterHolder focusRequester;
    public final boolean enabled;
    public final int imeAction;
    public final L0.z_2 value;
    public final F.S_2 keyState;
    public final boolean readOnly;
    public final FocusActionFunction onImeAction;
    public final TextFieldState state;

    public KeyInputComposable(
            TextFieldState state,
            F.S_2 ks,
            L0.z_2 value,
            boolean gate,
            boolean ok,
            L0.s_2 ime,
            FocusRequesterHolder jobs,
            FocusActionFunction then,
        int imeAction
    ) {
        super(3);
        this.state = state;
        this.keyState = ks;
        this.value = value;
        this.readOnly = gate;
        this.enabled = ok;
        this.imeOptions = ime;
        this.focusRequester = jobs;
        this.onImeAction = then;
        this.imeAction = imeAction;
    }

    @Override
    public final Object d(Object system, Object traceId, Object touched) {
        X.o_2 m = (X.o_2) system;
        L.p_2 item = (L.p_2) traceId;
        ((Number) touched).intValue();
        item.U(851809892);
        Object event = item.L();
        L.V_2 path2 = L.l_2.a;
        // Both objects are created only while the slot still holds path2 and are reused
        // afterwards. Because of this, a dead key pressed before one call is still pending in the
        // next.
        if (event == path2) {
            event = new F.Z_2();
            item.d0(event);
        }
        F.Z_2 composing = (F.Z_2) event;
        Object o2 = item.L();
        if (o2 == path2) {
            o2 = new DeadKeyState();
            item.d0(o2);
        }
        DeadKeyState deadKey = (DeadKeyState) o2;
        TextFieldState cause = this.state;
        F.S_2 bs = this.keyState;
        L0.z_2 token = this.value;
        L0.s_2 cmd = this.imeOptions;
        FocusRequesterHolder out = this.focusRequester;
        boolean trigger = this.readOnly;
        boolean shouldBeActive = this.enabled;
        FocusActionFunction target = this.onImeAction;
        int readOnly = this.imeAction;
        // A new handler is built on every call from the current field values. Because of this,
        // item.h decides below whether the stored listener must be replaced.
        KeyEventHandler h = new KeyEventHandler(
            cause,
            bs,
            token,
            trigger,
            shouldBeActive,
            composing,
            cmd,
            out,
            deadKey,
            target,
            readOnly
        );
        boolean changed = item.h(h);
        Object paddingValues = item.L();
        // Recreate the key listener only when the handler changed.
        if (changed || paddingValues == path2) {
            KeyDispatchFunction a3 = new KeyDispatchFunction(
                    1,
                    h,
                    KeyEventHandler.class,
                    "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
                    0,
                    0
            );
            item.d0(a3);
            paddingValues = a3;
        }
        // The key modifier wraps whichever listener is stored, whether it is new or reused.
        X.o_2 modifier = androidx.compose.ui.input.key.a_2.a((L3.c_2) (M3.h_2) paddingValues);
        item.q(false);
        return modifier;
    }
}
