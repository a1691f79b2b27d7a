package N1;

/** Stand-in: the datatransport payload Transformer under its minified name (convert = apply). */
public interface e_2 {
    Object convert(Object value);
}
