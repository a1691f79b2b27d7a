/*
 * Rows come only from this provider's own inserts and live in memory, unlike Android's media
 * store, which also lists files already in the folder.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The phone's media store for Downloads (authority "media"): each insert is a file in the public
 * Downloads folder under its display name, numbered "name (1).ext", "name (2).ext", ... when the
 * name is taken, as Android's media provider does; query gives the name it got.
 */
public final class Downloads extends ContentProvider {
    private final Map<Long, File> rows = new HashMap<>();
    private long next = 1;

    public static File folder() { return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS); }

    @Override public boolean onCreate() { return true; }

    @Override public synchronized Uri insert(Uri uri, ContentValues v) {
        String name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        int dot = name.lastIndexOf('.') < 1 ? name.length() : name.lastIndexOf('.');
        File f = new File(folder(), name);
        for (int n = 1; f.exists(); n++) f = new File(folder(), name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        try {
            folder().mkdirs();
            f.createNewFile();
        } catch (IOException e) {
            return null;
        }
        rows.put(next, f);
        return ContentUris.withAppendedId(uri, next++);
    }

    /** The content address of Downloads/name, as the phone's file picker gives it. */
    public synchronized Uri uriOf(String name) {
        for (var e : rows.entrySet()) if (e.getValue().getName().equals(name)) return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, e.getKey());
        return null;
    }

    private synchronized File row(Uri uri) { return rows.get(ContentUris.parseId(uri)); }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME});
        if (row(uri) != null) c.addRow(new Object[]{row(uri).getName()});
        return c;
    }

    /**
     * Applies none of the values, unlike the media store; it only reports 1 for a known row.
     */
    @Override public int update(Uri uri, ContentValues v, String selection, String[] args) { return row(uri) != null ? 1 : 0; }

    @Override public synchronized int delete(Uri uri, String selection, String[] args) {
        File f = rows.remove(ContentUris.parseId(uri));
        return f != null && f.delete() ? 1 : 0;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (row(uri) == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(row(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override public String getType(Uri uri) { return null; }
}
