package app.dashboard;

/** Firebase encoders' @Protobuf annotation type: the class-literal key of the throwing handlers' field properties. */
public @interface RegisteredType { }
