package H2;

/** Stand-in: Firebase components ComponentFactory under its minified name (b = create). */
public interface f_2 {
    Object b(F0.p_2 container);
}
