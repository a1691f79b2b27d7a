package app.receipt;

/** Horizontal placement of a receipt line. */
public enum Alignment { LEFT, CENTER }
