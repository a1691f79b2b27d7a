package app.fields;

/** An ObjectEncoder (L2.d_2) under the field-chain encoders' name; they implement accept. */
public interface FieldHandler extends L2.d_2 { }
