package headless;

/** Headless Compose: a remembered value told when its slot leaves the composition (RememberObserver.onForgotten). */
public interface Forgettable {
    void forgotten();
}
