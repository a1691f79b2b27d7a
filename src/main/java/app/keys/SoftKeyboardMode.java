package app.keys;

/** Compose HandleState of a text field: which selection handles show (reset to None when the text changes). */
public enum SoftKeyboardMode { None, Selection, Cursor }
