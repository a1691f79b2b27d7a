/*
 * Runs one of several single-argument callbacks against a shared TextFieldState, with kind chosen
 * at construction deciding which callback runs and what type f casts its argument to. The cases
 * store a modifier on the focus node, set the focused flag, add the focus node's layout to a list,
 * commit typed text, run keyboard actions and apply a new field value. Committing text hands the
 * result to state.valueChangeHandler, another FocusActionFunction held by the state. Applying a
 * value ends by calling m on the recompose scope's connection when one exists, so those state
 * fields must be set before f is called.
 */
package app.keys;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusActionFunction extends Lambda<Object> implements L3.c_2 {
    /**
     * Shared by every case; f reads and writes fields of it but the reference itself is final.
     */
    public final TextFieldState state;
    /**
     * Values other than 0 to 4 fall to the default case, which casts the argument to L0.z_2.
     */
    public final int kind;

    /**
     * kind picks the case f runs, and each case expects its own argument type.
     */
    public FocusActionFunction(TextFieldState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object arg) {
        boolean added = false;
        Unit sessionRan = null;
        Unit unit = Unit.INSTANCE;
        TextFieldState fieldState = this.state;
        switch (this.kind) {
            case 0: {
                u0.n_2 modifier = (u0.n_2) arg;
                FocusNode focusNode = fieldState.focusNode();
                // With no focus node the modifier is discarded and the call still returns Unit.
                if (focusNode != null) {
                    focusNode.coordinates = modifier;
                }
                return unit;
            }
            case 1: {
                Boolean focusable = (Boolean) arg;
                // Unboxing makes a null argument fail with NullPointerException before the focused
                // state is written.
                focusable.booleanValue();
                fieldState.focusedState.setValue(focusable);
                return unit;
            }
            case 2: {
                List layouts = (List) arg;
                // Returns true only when a focus node exists and its layout was appended;
                // otherwise the list is left untouched.
                if (fieldState.focusNode() != null) {
                    FocusNode focusNode2 = fieldState.focusNode();
                    Intrinsics.checkNotNull(focusNode2);
                    layouts.add(focusNode2.layout);
                    added = true;
                }
                return added;
            }
            case 3: {
                F0.f_2 typed = (F0.f_2) arg;
                L0.E_2 session = fieldState.inputSession;
                FocusActionFunction changeHandler = fieldState.valueChangeHandler;
                // With an input session the typed text runs through the edit processor with two
                // filters, the session receives the resulting value, and the change handler gets
                // that same value.
                if (session != null) {
                    List filters = CollectionsKt.listOf(new L0.i_2[]{new L0.f_2(), new L0.a_2(typed, 1)});
                    L0.z_2 value = fieldState.editProcessor.l(filters);
                    session.a(null, value);
                    changeHandler.f(value);
                    sessionRan = unit;
                }
                // Without a session the text goes straight to the change handler; its length is
                // passed twice to v2.z_2.a, so for "abc" the call is v2.z_2.a(3, 3).
                if (sessionRan == null) {
                    String text = typed.a;
                    int length = text.length();
                    changeHandler.f(new L0.z_2(4, v2.z_2.a(length, length), text));
                }
                // The result is TRUE on both paths, so a caller cannot tell whether a session was
                // used.
                return Boolean.TRUE;
            }
            case 4: {
                int action = ((L0.l_2) arg).a;
                KeyboardActionRunner runner = fieldState.keyboardActions;
                runner.getClass();
                L3.c_2 submit;
                // Only codes 7 and 6 look up a handler (onDone and onNext); codes 2 to 5 read the
                // actions without using them, 0 and 1 have none, and any other code throws.
                if (action == 7) {
                    submit = runner.actions().onDone;
                } else if (action == 2) {
                    runner.actions();
                    submit = null;
                } else if (action == 6) {
                    submit = runner.actions().onNext;
                } else if (action == 5) {
                    runner.actions();
                    submit = null;
                } else if (action == 3) {
                    runner.actions();
                    submit = null;
                } else if (action == 4) {
                    runner.actions();
                    submit = null;
                } else {
                    if (action != 1) {
                        if (action != 0) {
                            throw new IllegalStateException("invalid ImeAction");
                        }
                    }
                    submit = null;
                }
                Unit ran = null;
                if (submit != null) {
                    submit.f(runner);
                    ran = unit;
                }
                // Without a handler, next and previous move focus and done hides the keyboard.
                if (ran == null) {
                    if (action == 6) {
                        c0.g_2 manager = runner.focusManager;
                        // focusManager must be assigned before a code 6 or 5 arrives without a
                        // handler, or this throws.
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                        ((androidx.compose.ui.focus.b_2) manager).d(1);
                    } else if (action == 5) {
                        c0.g_2 manager = runner.focusManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                        ((androidx.compose.ui.focus.b_2) manager).d(2);
                    } else if (action == 7) {
                        x0.J0_2 controller = runner.keyboardController;
                        // With no keyboard controller, code 7 without a handler does nothing.
                        if (controller != null) {
                            ((x0.i0_2) controller).a();
                        }
                    }
                }
                return unit;
            }
            default: {
                // A text change is found by comparing the new text with currentText's string; a
                // null currentText compares as null, so any non-null new text counts as changed
                // and switches keyboardMode to None.
                L0.z_2 newValue = (L0.z_2) arg;
                String lastText = newValue.a.a;
                F0.f_2 current = fieldState.currentText;
                if (!Intrinsics.areEqual(lastText, current != null ? current.a : null)) {
                    SoftKeyboardMode softKeyboardMode = SoftKeyboardMode.None;
                    fieldState.keyboardMode.setValue(softKeyboardMode);
                }
                // Both previews are reset on every new value, whether or not the text changed.
                long empty = F0.I_2.b;
                fieldState.setSelectionPreview(empty);
                fieldState.setDeletionPreview(empty);
                // The listener sees the new value before the recompose step below runs.
                fieldState.valueChangeListener.f(newValue);
                L.q0_2 checkpoint = fieldState.recomposeScope;
                L.u_2 connection = checkpoint.b;
                if (connection != null) {
                    connection.m(checkpoint, null);
                }
                return unit;
            }
        }
    }

    /**
     * The second argument is ignored; this form always builds the kind 3 text-commit callback.
     */
    public FocusActionFunction(TextFieldState state, D0.h_2 x) {
        super(1);
        this.kind = 3;
        this.state = state;
    }
}
