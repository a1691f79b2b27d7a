package x;

/** Stand-in: androidx.compose.foundation.layout.ColumnScope (a = weight(1f)). */
public interface t_2 {
    static X.o_2 a() { return X.l_2.a; }
}
