package f;

/** Stand-in: an unidentified minified library class that appears only as a class-literal key of TypeAdapterRegistry. */
public final class a_2 { }
