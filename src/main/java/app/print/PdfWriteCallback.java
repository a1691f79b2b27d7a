package app.print;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.function.Consumer;

import app.callbacks.CompletionHandler;

/** End of an MzPdf write: closes the descriptor, then hands on the PDF file, or null when writing failed. */
public final class PdfWriteCallback implements Consumer<Boolean> {
    public final ParcelFileDescriptor pfd;
    public final CompletionHandler handler;
    public final File file;

    public PdfWriteCallback(ParcelFileDescriptor pfd, CompletionHandler handler, File file) {
        this.pfd = pfd;
        this.handler = handler;
        this.file = file;
    }

    @Override
    public void accept(Boolean ok) {
        try {
            pfd.close();
        } catch (Exception ignored) {
        }
        handler.invoke(ok ? file : null);
    }
}
