package m0;

/** Stand-in: readable name of HapticFeedback (m0.a_2). */
public class Lazy extends a_2 {
}
