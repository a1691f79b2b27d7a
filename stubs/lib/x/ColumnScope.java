package x;

/** Stand-in: readable (misnamed) name of RowScope (x.O_2). */
public interface ColumnScope extends O_2 {
}
