/*
 * Filter that runs the adapter's suggestion query on Filter's worker thread and returns the
 * cursor: performFiltering calls g with r and the typed text, and publishResults gives any new
 * cursor to b, while convertResultToString defers to the adapter's c.
 */
package app.ui.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import l.F0_2;

public final class SuggestionFilter extends Filter {

    public CursorState adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((F0_2) this.adapter).c((Cursor) resultValue);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        // A null constraint becomes the empty string.
        String query = constraint == null ? "" : constraint.toString();
        F0_2 suggestionCursorAdapter = (F0_2) this.adapter;
        // The query is skipped while the view or its window is hidden.
        if (suggestionCursorAdapter.q.getVisibility() != View.VISIBLE || suggestionCursorAdapter.q.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = ((F0_2) this.adapter).g(((F0_2) this.adapter).r, query);
                if (cursor != null) {
                    // Counts the cursor here on the worker thread; the number itself is not kept.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from the query is logged and handled as no cursor.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            // No cursor gives count 0 and null values, which publishResults then ignores.
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor current = this.adapter.cursor;
        Object obj = results.values;
        // Only a non-null cursor different from the current one is handed to b, so publishing the
        // current cursor again does nothing.
        if (obj != null && obj != current) {
            ((F0_2) this.adapter).b((Cursor) obj);
        }
    }
}
