/*
 * Tracks where navigation may go: first-party hosts plus hosts added to allowedHosts, with a
 * pending-logout flag and the last admin host. Set and flag changes lock on the instance, so
 * consuming a logout clears both in one step.
 */
package app.navigation;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class NavState {
    /**
     * Matches lowercase dotted names whose last label is 2 to 63 letters, e.g. "shop.example.com"
     * but not "localhost".
     */
    public static final Regex HOST_NAME_PATTERN = new Regex("^([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,63}$");
    public final HashSet allowedHosts = new HashSet<>();
    public volatile String adminHost;
    public volatile boolean logoutPending;

    // Clears a pending logout, forgetting the added hosts if one was pending
    public final NavSignOut consumeLogoutState() {
        NavSignOut result;
        synchronized (this) {
            // The flag is read and reset under one lock, so only one of several concurrent callers
            // sees a pending logout.
            boolean pending = this.logoutPending;
            this.logoutPending = false;
            if (pending) {
                this.allowedHosts.clear();
            }
            result = new NavSignOut(pending);
        }
        return result;
    }

    public final boolean isAllowedHost(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        synchronized (this) {
            if (!UrlRouter.isFirstPartyHost(host)) {
                if (!this.allowedHosts.contains(host)) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The same check under the names AppWebViewClient and ResumeCoroutine use. */
    public final boolean isKnownHost(String host) {
        return isAllowedHost(host);
    }

    public final boolean isAllowed(String host) {
        return isAllowedHost(host);
    }
}
