package runtime;

/** Stand-in: readable name of the Composer.Empty marker type (L.V_2); structuralEquality = L.V_2.k. */
public class Marker extends L.V_2 {
    public static final L.V_2 structuralEquality = L.V_2.k;
}
