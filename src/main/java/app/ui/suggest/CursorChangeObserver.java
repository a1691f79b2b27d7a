/*
 * ContentObserver with two modes fixed by the constructor in kind: kind 0 requeries the owner's
 * cursor and accepts its own notifications, kind 1 calls k(Unit) on its sink for each change.
 * Calls not matching the kind fall back to ContentObserver.
 */
package app.ui.suggest;


import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import l.F0_2;


public final class CursorChangeObserver extends ContentObserver {

    public final Object owner;
    public final int kind;

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                CursorState cursorState = (F0_2) this.owner;
                // Requeries only with autoRequery on and an open cursor; updatedCursor receives
                // requery's boolean result.
                if (cursorState.autoRequery && cursorState.cursor != null && !cursorState.cursor.isClosed()) {
                    cursorState.updatedCursor = cursorState.cursor.requery();
                }
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    public CursorChangeObserver(F0_2 adapter) {
        // new Handler() uses the calling thread's Looper, so this must be built on a Looper
        // thread, where changes are then delivered.
        super(new Handler());
        this.kind = 0;
        this.owner = adapter;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((X3.c_2) this.owner).k(Unit.INSTANCE);
                break;
            default:
                // For kind 0 the base method forwards to onChange(boolean), where the requery
                // runs.
                super.onChange(selfChange, uri);
                break;
        }
    }

    public CursorChangeObserver(X3.c_2 sink, Handler handler) {
        super(handler);
        this.kind = 1;
        this.owner = sink;
    }
}
