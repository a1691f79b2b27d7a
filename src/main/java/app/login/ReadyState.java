/*
 * Ready case of UpdateDownloadResult holding the File; File.equals compares abstract pathnames, so
 * two instances naming the same path are equal even when created separately.
 */
package app.login;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyState extends UpdateDownloadResult {
    public final File file;

    public ReadyState(File file) {
        this.file = file;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ReadyState) && Intrinsics.areEqual(this.file, ((ReadyState) other).file);
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "Ready(file=" + this.file + ")";
    }
}
