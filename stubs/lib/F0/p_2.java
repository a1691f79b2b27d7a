package F0;

import java.util.Set;

/** Stand-in: Firebase components ComponentContainer under its minified name (g = setOf). */
public interface p_2 {
    Set g(H2.t_2 type);
}
