/*
 * Holds the mutable state that a core text field's key, focus and IME handlers share. The focus
 * flag starts false and the handle mode starts at None. Each instance builds its own edit
 * processor and keyboard action runner.
 */
package app.keys;

/** Compose LegacyTextFieldState: what a core text field's key, focus and IME handlers read and write. */
public final class TextFieldState {
    public FocusNode layoutResult;
    public final L.i0_2<Boolean> focusedState = new L.i0_2<>(false);
    public L0.E_2 inputSession;
    public FocusActionFunction valueChangeHandler;
    public final EditProcessor editProcessor = new EditProcessor();
    public KeyboardActionRunner keyboardActions = new KeyboardActionRunner();
    public F0.f_2 currentText;
    public final L.i0_2<SoftKeyboardMode> keyboardMode = new L.i0_2<>(SoftKeyboardMode.None);
    public long selectionPreview;
    public long deletionPreview;
    public L3.c_2 valueChangeListener;
    public L.q0_2 recomposeScope = new L.q0_2();

    /**
     * Returns layoutResult as it is, which is null until something assigns it.
     */
    public FocusNode focusNode() { return layoutResult; }

    public void setSelectionPreview(long range) { selectionPreview = range; }

    public void setDeletionPreview(long range) { deletionPreview = range; }
}
