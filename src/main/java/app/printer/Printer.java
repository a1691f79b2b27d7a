package app.printer;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.brabeza.ConnectionRequest;

/**
 * Something that turns a rendered receipt into paper.
 */
public interface Printer {

    /**
     * Print the receipt.
     */
    @NonNull
    PrintResult print(
            @NonNull Context ctx,
            @NonNull ConnectionRequest request,
            @NonNull Bitmap receipt
    ) throws IOException, InterruptedException;
}
