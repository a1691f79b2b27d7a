package app.state;

/** A holder of Compose state (StateHolder). */
public interface StateOwner { }
