package app.stations;

/** Stand-in: readable name of AnimatedVisibilityScope (r.k_2). */
public interface AnimatedScope extends r.k_2 {
}
