package app.keys;

/** Compose TextLayoutResultProxy of a text field: its layout result and the coordinates of its inner text field. */
public final class FocusNode {
    public Object layout;
    public u0.n_2 coordinates;
}
