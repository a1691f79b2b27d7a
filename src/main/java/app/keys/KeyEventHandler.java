/*
 * Holds what a text field's key handling needs, maps key-down events to command numbers, and
 * applies batches of edit commands. The constructor only stores its arguments. keyMapping turns a
 * KeyEvent into a command number. applyCommands appends one L0.f_2 to a command list, runs the
 * batch through state.editProcessor, and hands the result to onValueChange.
 */
package app.keys;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/** Compose TextFieldKeyInput: the state a core text field's key listener (KeyDispatchFunction case 0, "process") works on. */
public final class KeyEventHandler {
    public final TextFieldState state;
    public final F.S_2 selectionManager;
    public final L0.z_2 value;
    public final boolean editable;
    public final boolean singleLine;
    public final F.Z_2 selectionState;
    public final L0.s_2 offsetMapping;
    public final FocusRequesterHolder focusRequester;
    public final DeadKeyState deadKeyState;
    public final FocusActionFunction onValueChange;
    public final int imeAction;
    public final KeyMapping keyMapping = new KeyMapping();

    public KeyEventHandler(TextFieldState state, F.S_2 selectionManager, L0.z_2 value, boolean editable, boolean singleLine, F.Z_2 selectionState,
            L0.s_2 offsetMapping, FocusRequesterHolder focusRequester, DeadKeyState deadKeyState, FocusActionFunction onValueChange, int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.selectionState = selectionState;
        this.offsetMapping = offsetMapping;
        this.focusRequester = focusRequester;
        this.deadKeyState = deadKeyState;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /** Runs the commands and a finish-composing through the edit processor and reports the new value. */
    public void applyCommands(List commands) {
        // The caller's list is copied so the appended command doesn't change it; an empty list
        // still becomes a one-command batch.
        List all = new ArrayList(commands);
        all.add(new L0.f_2());
        // The processor's result goes straight to onValueChange.f, with no comparison against the
        // stored value.
        onValueChange.f(state.editProcessor.l(all));
    }

    /** The platform key mapping: a key-down event to its KeyCommand (ordinal + 1; 0 = none). */
    public static final class KeyMapping {
        public int map(KeyEvent e) {
            switch (e.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return 1;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return 2;
                case KeyEvent.KEYCODE_MOVE_HOME: return 15;
                case KeyEvent.KEYCODE_MOVE_END: return 16;
                case KeyEvent.KEYCODE_DEL: return 20;
                case KeyEvent.KEYCODE_FORWARD_DEL: return 21;
                // Only Ctrl+A maps to 26; a plain A returns 0, so it produces no command here.
                case KeyEvent.KEYCODE_A: return e.isCtrlPressed() ? 26 : 0;
                // Both Enter keys map to 44, so the main and numpad Enter behave the same.
                case KeyEvent.KEYCODE_ENTER: case KeyEvent.KEYCODE_NUMPAD_ENTER: return 44;
                case KeyEvent.KEYCODE_TAB: return 45;
                // Every other key code gives 0, meaning no command.
                default: return 0;
            }
        }
    }
}
