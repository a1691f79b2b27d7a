package functions;

/** Stand-in: readable name of a composable content slot, Function2 (an L3.ComposeSlot). */
public interface ComposeSlot extends L3.ComposeSlot {
}
