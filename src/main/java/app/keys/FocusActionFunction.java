package app.keys;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FocusActionFunction extends M3.k_2 implements L3.c_2 {
    public final TextFieldState state;
    public final int kind;

    /**
     * x picks the case f runs, and each case expects its own argument type.
     */
    public FocusActionFunction(TextFieldState state, int x) {
        super(1);
        this.kind = x;
        this.state = state;
    }

    @Override
    public final Object f(Object system) {
        boolean added = false;
        Unit source = null;
        Unit whereTo1 = Unit.INSTANCE;
        TextFieldState fieldState = this.state;
        switch (this.kind) {
            case 0: {
                u0.n_2 modifier = (u0.n_2) system;
                FocusNode focusNode = fieldState.focusNode();
                // Without a focus node the coordinates are dropped, not kept for later.
                if (focusNode != null) {
                    focusNode.coordinates = modifier;
                }
                return whereTo1;
            }
            case 1: {
                Boolean focusable = (Boolean) system;
                focusable.booleanValue();
                fieldState.focusedState.setValue(focusable);
                return whereTo1;
            }
            case 2: {
                List key = (List) system;
                // The layout is added and true is returned only when a focus node exists.
                // Otherwise the list is left untouched and false is returned.
                if (fieldState.focusNode() != null) {
                    FocusNode focusNode2 = fieldState.focusNode();
                    Intrinsics.checkNotNull(focusNode2);
                    key.add(focusNode2.layout);
                    added = true;
                }
                return added;
            }
            case 3: {
                F0.f_2 signal = (F0.f_2) system;
                L0.E_2 buffer = fieldState.inputSession;
                FocusActionFunction router = fieldState.valueChangeHandler;
                // With an input session, the edit runs through editProcessor, and the result goes
                // both to the session and to the change handler.
                if (buffer != null) {
                    List filters = CollectionsKt.listOf(new L0.i_2[]{new L0.f_2(), new L0.a_2(signal, 1)});
                    L0.z_2 value = fieldState.editProcessor.l(filters);
                    buffer.a(null, value);
                    router.f(value);
                    source = whereTo1;
                }
                // Without a session, the handler gets a value built from the text alone, with its
                // length passed twice. For example, "abc" passes 3 and 3.
                if (source == null) {
                    String text = signal.a;
                    int length = text.length();
                    router.f(new L0.z_2(4, v2.z_2.a(length, length), text));
                }
                return Boolean.TRUE;
            }
            case 4: {
                int action = ((L0.l_2) system).a;
                KeyboardActionRunner decide = fieldState.keyboardActions;
                decide.getClass();
                L3.c_2 submit;
                if (action == 7) {
                    submit = decide.actions().onDone;
                } else if (action == 2) {
                    decide.actions();
                    submit = null;
                } else if (action == 6) {
                    submit = decide.actions().onNext;
                } else if (action == 5) {
                    decide.actions();
                    submit = null;
                } else if (action == 3) {
                    decide.actions();
                    submit = null;
                } else if (action == 4) {
                    decide.actions();
                    submit = null;
                } else {
                    // Actions 0 and 1 do nothing. Any value outside 0..7 throws.
                    if (action != 1) {
                        if (action != 0) {
                            throw new IllegalStateException("invalid ImeAction");
                        }
                    }
                    submit = null;
                }
                Unit ran = null;
                if (submit != null) {
                    submit.f(decide);
                    ran = whereTo1;
                }
                // Without a handler, next and previous move focus and done hides the keyboard.
                if (ran == null) {
                    if (action == 6) {
                        c0.g_2 manager = decide.focusManager;
                        // Moving focus with no focusManager set is an error, not a no-op.
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                        ((androidx.compose.ui.focus.b_2) manager).d(1);
                    } else if (action == 5) {
                        c0.g_2 manager = decide.focusManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                        ((androidx.compose.ui.focus.b_2) manager).d(2);
                    } else if (action == 7) {
                        x0.J0_2 controller = decide.keyboardController;
                        if (controller != null) {
                            ((x0.i0_2) controller).a();
                        }
                    }
                }
                return whereTo1;
            }
            default: {
                L0.z_2 dispatch = (L0.z_2) system;
                String lastText = dispatch.a.a;
                F0.f_2 bindPattern = fieldState.currentText;
                // The keyboard mode is reset to None only when the text differs from currentText.
                // A selection-only change keeps the mode.
                if (!Intrinsics.areEqual(lastText, bindPattern != null ? bindPattern.a : null)) {
                    SoftKeyboardMode softKeyboardMode = SoftKeyboardMode.None;
                    fieldState.keyboardMode.setValue(softKeyboardMode);
                }
                // Both previews are cleared before the listener sees the new value, so it never
                // observes stale previews.
                long empty = F0.I_2.b;
                fieldState.setSelectionPreview(empty);
                fieldState.setDeletionPreview(empty);
                fieldState.valueChangeListener.f(dispatch);
                L.q0_2 checkpoint = fieldState.recomposeScope;
                L.u_2 connection = checkpoint.b;
                if (connection != null) {
                    connection.m(checkpoint, null);
                }
                return whereTo1;
            }
        }
    }

    /**
     * x is not used. This constructor always builds the kind 3 handler.
     */
    public FocusActionFunction(TextFieldState state, D0.h_2 x) {
        super(1);
        this.kind = 3;
        this.state = state;
    }
}
