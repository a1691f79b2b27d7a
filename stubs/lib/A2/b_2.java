package A2;

/** Stand-in: an unidentified Firebase model class; the code only registers an encoder for its class literal. */
public final class b_2 {}
