package app.state;

/** The value StateHolder keeps in its mutableStateOf cell. */
public final class StateValue {
    public final int value;
    public StateValue(int value) { this.value = value; }
}
