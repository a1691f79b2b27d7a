/*
 * align and matchParentSize change nothing here, unlike Compose.
 */
package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.BoxScope (align = no-op). */
public interface BoxScope {
    default X.o_2 align(X.o_2 m, Object alignment) { return m; }
    default X.o_2 a(X.o_2 m, Object alignment) { return m; }
    default X.o_2 matchParentSize(X.o_2 m) { return m; }
}
