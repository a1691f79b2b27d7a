package M2;

/** Stand-in: Firebase encoders EncoderConfig under its minified name (a = registerEncoder; the app passes object encoders and its own handlers). */
public interface a_2 {
    a_2 a(Class<?> type, Object encoder);
}
