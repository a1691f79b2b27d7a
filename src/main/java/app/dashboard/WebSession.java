package app.dashboard;

/** Firebase encoders' @Protobuf annotation type: the class-literal key of the encoders' field properties. */
public @interface WebSession { }
