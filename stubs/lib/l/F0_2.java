package l;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in: androidx.appcompat SuggestionsAdapter under its minified name (q = the search view, r = its SearchableInfo). */
public class F0_2 extends app.ui.suggest.CursorState {
    public final Context context;
    public final View q;
    public final SearchableInfo r;

    public F0_2(Context context, View searchView, SearchableInfo searchable) {
        this.context = context;
        this.q = searchView;
        this.r = searchable;
    }

    /** getSearchManagerSuggestions(searchable, query, 50). */
    public Cursor g(SearchableInfo searchable, String query) {
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) return null;
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(authority).query("").fragment("");
        if (searchable.getSuggestPath() != null) uri.appendEncodedPath(searchable.getSuggestPath());
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) args = new String[]{query}; else uri.appendPath(query);
        uri.appendQueryParameter("limit", "50");
        return context.getContentResolver().query(uri.build(), null, selection, args, null);
    }

    /** convertToString: the suggestion's query, else its first text line. */
    public CharSequence c(Cursor cursor) {
        if (cursor == null) return null;
        for (String column : new String[]{SearchManager.SUGGEST_COLUMN_QUERY, SearchManager.SUGGEST_COLUMN_TEXT_1}) {
            int i = cursor.getColumnIndex(column);
            if (i >= 0 && cursor.getString(i) != null) return cursor.getString(i);
        }
        return null;
    }

    /** changeCursor. */
    public void b(Cursor cursor) { changeCursor(cursor); }

    /**
     * Unlike appcompat's SuggestionsAdapter, which inflates a row with an icon and two text lines,
     * this stub shows one bare TextView holding only the query or first text line.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setText(getItem(position) == null ? null : c(cursor));
        return text;
    }
}
