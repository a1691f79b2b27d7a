/*
 * Failure case of UpdateDownloadResult holding a reason string why; equality and hash depend on
 * why alone, hashCode needs it non-null, and toString gives Failed(why=...).
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends UpdateDownloadResult {
    public final String why;

    public FailedState(String why) {
        this.why = why;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FailedState) && Intrinsics.areEqual(this.why, ((FailedState) other).why);
    }

    public int hashCode() {
        return this.why.hashCode();
    }

    public String toString() {
        return "Failed(why=" + this.why + ")";
    }
}
