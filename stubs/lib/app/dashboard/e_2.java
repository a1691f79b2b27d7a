package app.dashboard;

/** Stand-in: Firebase encoders @Protobuf annotation type under its minified name (a class-literal key of field properties). */
public @interface e_2 { }
