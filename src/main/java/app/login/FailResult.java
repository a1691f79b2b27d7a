/*
 * Failed LoginResult carrying code, msgBn, msgEn and url; equals compares all four with null-safe
 * areEqual, while hashCode treats only url as optional.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class FailResult implements LoginResult {
    public final String code;
    public final String msgBn;
    public final String msgEn;
    public final String url;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailResult)) {
            return false;
        }
        FailResult failResult = (FailResult) other;
        // Any one differing field makes the results unequal; two null values count as equal.
        if (!Intrinsics.areEqual(this.code, failResult.code) || !Intrinsics.areEqual(this.msgBn, failResult.msgBn) || !Intrinsics.areEqual(this.msgEn, failResult.msgEn) || !Intrinsics.areEqual(this.url, failResult.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds code, msgBn and msgEn with multiplier 31, so those three must be non-null; a null
        // url then adds 0.
        int iHashCode = ((((this.code.hashCode() * 31) + this.msgBn.hashCode()) * 31) + this.msgEn.hashCode()) * 31;
        String str = this.url;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "Fail(code=" + this.code + ", msgBn=" + this.msgBn + ", msgEn=" + this.msgEn + ", url=" + this.url + ")";
    }

    /**
     * Argument order matches toString: code, msgBn, msgEn, url.
     */
    public FailResult(String code, String msgBn, String msgEn, String url) {
        this.code = code;
        this.msgBn = msgBn;
        this.msgEn = msgEn;
        this.url = url;
    }
}
