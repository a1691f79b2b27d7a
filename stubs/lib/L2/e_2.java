package L2;

/** Stand-in: Firebase encoders ObjectEncoderContext under its minified name (e = add(field, value)). */
public interface e_2 {
    e_2 e(c_2 field, Object value);
}
