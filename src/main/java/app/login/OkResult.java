/*
 * Successful LoginResult wrapping enterUrl; two results are equal exactly when their enterUrl
 * strings are, and the hash is that string's hash, so enterUrl must be non-null for hashCode.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult implements LoginResult {
    public final String enterUrl;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OkResult) && Intrinsics.areEqual(this.enterUrl, ((OkResult) other).enterUrl);
    }

    public int hashCode() {
        return this.enterUrl.hashCode();
    }

    public String toString() {
        return "Ok(enterUrl=" + this.enterUrl + ")";
    }

    public OkResult(String enterUrl) {
        this.enterUrl = enterUrl;
    }
}
