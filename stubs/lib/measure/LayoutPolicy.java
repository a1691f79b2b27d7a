package measure;

/** Stand-in: readable name of MeasurePolicy (u0.u_2). */
public interface LayoutPolicy extends u0.u_2 {
}
