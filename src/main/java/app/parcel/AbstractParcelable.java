package app.parcel;

/** gms AbstractSafeParcelable (i2.a_2) under the parcels' name. */
public abstract class AbstractParcelable extends i2.a_2 { }
