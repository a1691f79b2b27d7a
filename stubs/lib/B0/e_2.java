package B0;

/** Stand-in: kotlin.NoWhenBranchMatchedException under its minified name. */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {}
}
