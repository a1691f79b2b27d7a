package functions;

/** Stand-in: readable name of a composable content slot with scope, Function3 (an L3.AnimatedSlot). */
public interface AnimatedSlot extends L3.AnimatedSlot {
}
