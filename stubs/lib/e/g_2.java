package e;

/** Stand-in: an unidentified class of the activity-result package; the code only registers an encoder for its class literal. */
public final class g_2 {}
