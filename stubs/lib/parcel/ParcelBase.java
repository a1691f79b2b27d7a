package parcel;

/** Stand-in: readable name of gms AbstractSafeParcelable (i2.a_2). */
public abstract class ParcelBase extends i2.a_2 { }
