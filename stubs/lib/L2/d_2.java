package L2;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in: Firebase encoders ObjectEncoder under its minified name; implementors write either a (encode) or accept, each hands on to the other. */
public interface d_2 {
    default void a(Object value, Object context) throws IOException { accept(value, context); }

    default void accept(Object value, Object context) {
        try { a(value, context); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
