package app.login;

public final class FailedState extends UpdateDownloadResult {
    public final String why;

    public FailedState(String why) {
        this.why = why;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FailedState) && M3.j_2.a(this.why, ((FailedState) other).why);
    }

    /**
     * why must be non-null, because hashCode dereferences it.
     */
    public int hashCode() {
        return this.why.hashCode();
    }

    public String toString() {
        return "Failed(why=" + this.why + ")";
    }
}
