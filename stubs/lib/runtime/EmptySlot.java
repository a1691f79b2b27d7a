package runtime;

/** Stand-in: readable name of the Composer.Empty marker type (L.V_2). */
public class EmptySlot extends Marker {
}
