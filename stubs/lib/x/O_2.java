package x;

/** Stand-in: androidx.compose.foundation.layout.RowScope (a = weight(1f)). */
public interface O_2 {
    static X.o_2 a() { return X.l_2.a; }
}
