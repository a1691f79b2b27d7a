package callbacks;

/** Stand-in: a composable content slot, Function2 (composer, changed), under the name Crossfade casts its remembered slots to (lambdas.ContentLambda implements it). */
public interface Callback2 extends L3.e_2 { }
