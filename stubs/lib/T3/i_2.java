package T3;

/** Stand-in: an unidentified Firebase messaging model class; the code only registers an encoder for its class literal. */
public final class i_2 {}
