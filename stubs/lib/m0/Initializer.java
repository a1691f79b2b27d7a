package m0;

/** Stand-in: readable name of HapticFeedback (m0.a_2); run() performs it. */
public class Initializer extends Lazy {
    public void run() { a(0); }
}
