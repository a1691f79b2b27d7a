package L3;

/** Stand-in: readable name of a composable content slot, Function2 (composer, changed). */
public interface ComposeSlot extends Function2 {
}
