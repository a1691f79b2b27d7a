package app.keys;

import kotlin.jvm.internal.Lambda;

public final class KeyInputComposable extends Lambda<Object> implements L3.f_2 {
    public final L0.s_2 offsetMapping;
    public final FocusRequesterHolder focusRequester;
    public final boolean singleLine;
    public final int imeAction;
    public final L0.z_2 value;
    public final F.S_2 selectionManager;
    public final boolean editable;
    public final FocusActionFunction onValueChange;
    public final TextFieldState state;

    public KeyInputComposable(
            TextFieldState state,
            F.S_2 selectionManager,
            L0.z_2 value,
            boolean editable,
            boolean singleLine,
            L0.s_2 offsetMapping,
            FocusRequesterHolder focusRequester,
            FocusActionFunction onValueChange,
        int imeAction
    ) {
        super(3);
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object d(Object modifierArg, Object composerArg, Object changedArg) {
        X.o_2 m = (X.o_2) modifierArg;
        L.p_2 composer = (L.p_2) composerArg;
        ((Number) changedArg).intValue();
        composer.U(851809892);
        Object slot = composer.L();
        L.V_2 empty = L.l_2.a;
        // Both objects are created only while the slot still holds empty and are reused
        // afterwards. Because of this, a dead key pressed before one call is still pending in the
        // next.
        if (slot == empty) {
            slot = new F.Z_2();
            composer.d0(slot);
        }
        F.Z_2 selectionState = (F.Z_2) slot;
        Object deadKeySlot = composer.L();
        if (deadKeySlot == empty) {
            deadKeySlot = new DeadKeyState();
            composer.d0(deadKeySlot);
        }
        DeadKeyState deadKey = (DeadKeyState) deadKeySlot;
        // A new handler is built on every call from the current field values. Because of this,
        // composer.h decides below whether the stored listener must be replaced.
        KeyEventHandler handler = new KeyEventHandler(
            this.state,
            this.selectionManager,
            this.value,
            this.editable,
            this.singleLine,
            selectionState,
            this.offsetMapping,
            this.focusRequester,
            deadKey,
            this.onValueChange,
            this.imeAction
        );
        boolean changed = composer.h(handler);
        Object listener = composer.L();
        // Recreate the key listener only when the handler changed.
        if (changed || listener == empty) {
            KeyDispatchFunction process = new KeyDispatchFunction(
                    1,
                    handler,
                    KeyEventHandler.class,
                    "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
                    0,
                    0
            );
            composer.d0(process);
            listener = process;
        }
        // The key modifier wraps whichever listener is stored, whether it is new or reused.
        X.o_2 modifier = androidx.compose.ui.input.key.a_2.a((L3.c_2) listener);
        composer.q(false);
        return modifier;
    }
}
