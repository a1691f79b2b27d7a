package app.cursor;

/** The slot a ScatterSet/ScatterMap iterator is on (set before each value is yielded). */
public final class Cursor {
    public int position = -1;
}
