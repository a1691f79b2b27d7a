package android.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.util.function.Consumer;

/**
 * Runs a PrintDocumentAdapter without the print dialog: layout for the given attributes, then write
 * all pages as PDF into the file descriptor. Lives in android.print for the package-private
 * layout/write result callbacks. done gets true once the PDF is written, false on failure or cancel.
 */
public final class MzPdf {
    public static final MzPdf INSTANCE = new MzPdf();

    private MzPdf() {}

    public void write(final PrintDocumentAdapter adapter, final PrintAttributes attrs, final ParcelFileDescriptor pfd,
                      final Consumer<Boolean> done) {
        final CancellationSignal cancel = new CancellationSignal();
        final Consumer<Boolean> finish = ok -> {
            try {
                adapter.onFinish();
            } catch (RuntimeException ignored) {
            }
            done.accept(ok);
        };
        adapter.onStart();
        adapter.onLayout(null, attrs, cancel, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, pfd, cancel, new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) { finish.accept(true); }

                    @Override
                    public void onWriteFailed(CharSequence error) { finish.accept(false); }

                    @Override
                    public void onWriteCancelled() { finish.accept(false); }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) { finish.accept(false); }

            @Override
            public void onLayoutCancelled() { finish.accept(false); }
        }, new Bundle());
    }
}
