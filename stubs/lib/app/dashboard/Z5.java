package app.dashboard;

/** Stand-in: an immutable list base (Guava-style ImmutableList, shaded) under its minified name: reads through get/size, every mutator throws. */
public abstract class Z5 extends java.util.AbstractList { }
