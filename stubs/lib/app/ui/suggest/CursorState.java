package app.ui.suggest;

import android.database.Cursor;
import android.widget.BaseAdapter;

/** Stand-in: androidx.cursoradapter CursorAdapter (the app superclass of the search suggestions adapter): the cursor and its validity. */
public abstract class CursorState extends BaseAdapter {
    public boolean autoRequery = true;
    public Cursor cursor;
    public boolean updatedCursor;

    /** changeCursor: takes the new cursor and closes the old one. */
    public void changeCursor(Cursor next) {
        Cursor old = cursor;
        if (next == old) return;
        cursor = next;
        updatedCursor = next != null;
        if (updatedCursor) notifyDataSetChanged(); else notifyDataSetInvalidated();
        if (old != null) old.close();
    }

    @Override public int getCount() { return updatedCursor && cursor != null ? cursor.getCount() : 0; }
    @Override public Object getItem(int position) { return updatedCursor && cursor != null && cursor.moveToPosition(position) ? cursor : null; }

    @Override public long getItemId(int position) {
        if (!updatedCursor || cursor == null || !cursor.moveToPosition(position)) return 0;
        int id = cursor.getColumnIndex("_id");
        return id >= 0 ? cursor.getLong(id) : position;
    }
}
