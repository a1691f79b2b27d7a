package functions;

/** Stand-in: readable name of Function0 (an L3.Action, so an L3.a_2). */
public interface Action extends L3.Action {
}
