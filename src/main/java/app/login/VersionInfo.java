/*
 * Immutable description of a version: versionCode, versionName, url, notesBn, notesEn and sha256,
 * compared field by field in equals and folded with multiplier 31 in hashCode.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
    public final String notesBn;
    public final String notesEn;
    public final String sha256;
    public final String url;
    public final int versionCode;
    public final String versionName;

    /**
     * Five String arguments follow the int code; keep the order versionName, url, notesBn,
     * notesEn, sha256, since a swap compiles silently.
     */
    public VersionInfo(int versionCode, String versionName, String url, String notesBn, String notesEn, String sha256) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.notesBn = notesBn;
        this.notesEn = notesEn;
        this.sha256 = sha256;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // versionCode is compared with ==, every string with null-safe areEqual.
        return (other instanceof VersionInfo) && this.versionCode == ((VersionInfo) other).versionCode && Intrinsics.areEqual(this.versionName, ((VersionInfo) other).versionName) && Intrinsics.areEqual(this.url, ((VersionInfo) other).url) && Intrinsics.areEqual(this.notesBn, ((VersionInfo) other).notesBn) && Intrinsics.areEqual(this.notesEn, ((VersionInfo) other).notesEn) && Intrinsics.areEqual(this.sha256, ((VersionInfo) other).sha256);
    }

    public int hashCode() {
        // Unlike equals, this calls hashCode on each string directly, so all five must be
        // non-null.
        return (((((((((Integer.hashCode(this.versionCode) * 31) + this.versionName.hashCode()) * 31) + this.url.hashCode()) * 31) + this.notesBn.hashCode()) * 31) + this.notesEn.hashCode()) * 31) + this.sha256.hashCode();
    }

    public String toString() {
        return "Info(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", notesBn=" + this.notesBn + ", notesEn=" + this.notesEn + ", sha256=" + this.sha256 + ")";
    }
}
