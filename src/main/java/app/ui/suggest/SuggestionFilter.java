package app.ui.suggest;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import l.F0_2;

public final class SuggestionFilter extends Filter {

    public CursorState adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((F0_2) this.adapter).c((Cursor) resultValue);
    }

    /**
     * This runs on Filter's worker thread. Any failure yields empty results instead of
     * propagating.
     */
    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursorRunQueryWithLookup;
        String string = constraint == null ? "" : constraint.toString();
        F0_2 suggestionCursorAdapter = (F0_2) this.adapter;
        // 0 is View.VISIBLE. The query is skipped while the view or its window is hidden.
        if (suggestionCursorAdapter.q.getVisibility() != 0 || suggestionCursorAdapter.q.getWindowVisibility() != 0) {
            cursorRunQueryWithLookup = null;
        } else {
            try {
                cursorRunQueryWithLookup = ((F0_2) this.adapter).g(((F0_2) this.adapter).r, string);
                if (cursorRunQueryWithLookup != null) {
                    // getCount makes the cursor run its query here, off the UI thread.
                    cursorRunQueryWithLookup.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursorRunQueryWithLookup = null;
            }
        }
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursorRunQueryWithLookup != null) {
            results.count = cursorRunQueryWithLookup.getCount();
            results.values = cursorRunQueryWithLookup;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor current = this.adapter.cursor;
        Object obj = results.values;
        // A null result keeps the current cursor. The same cursor is not set twice.
        if (obj != null && obj != current) {
            F0_2 suggestionCursorAdapter = (F0_2) this.adapter;
            suggestionCursorAdapter.b((Cursor) obj);
        }
    }
}
