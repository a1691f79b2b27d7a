/*
 * Checks the update notice, prompt, snooze and install against updates published on the backend.
 * Before grants notification permission, publishes version code 13 (2.0.6) without APK bytes and
 * opens the app. Cases then move the app between background and foreground by a given number of
 * seconds so that the update check runs, and count the notifications posted on the updates
 * channel.
 */
package com.brabeza.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import device.Device;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27 update check and prompt, J28 update install, on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    private Device phone;

    @Before
    public void start() throws Exception {
        phone = new Device().start();
        // Granted so that the update notices counted below can be posted.
        shadowOf(phone.activity().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        phone.server.backend().publishUpdate(13, "2.0.6", "নতুন কী", "What is new", null);
        phone.run("open");
    }

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Counts every notification posted so far on the given channel, whatever its id.
     */
    private int notices(String channel) {
        NotificationManager nm = phone.activity().getSystemService(NotificationManager.class);
        int n = 0;
        for (var s : shadowOf(nm).getAllNotifications()) if (channel.equals(s.getChannelId())) n++;
        return n;
    }

    @Test
    public void j27NewerVersionPromptsAndLaterSnoozes() throws Exception {
        // Thirty seconds in the background bring exactly one update notice.
        phone.run("background 30");
        assertEquals(1, notices("updates"));
        phone.run("foreground");
        assertNotNull(phone.screen().findText("নতুন কী"));
        // Tapping the later button, then an hour away, leaves no prompt on return and posts no
        // second notice.
        phone.run("tap পরে").run("background 3600").run("foreground");
        assertNull(phone.screen().findTag("updNow"));
        assertEquals(1, notices("updates"));
    }

    @Test
    public void j28InstallChecksDownloadsCommitsAndPostsUpdated() throws Exception {
        // Republishes the same version with bytes that are not a zip archive, so the downloaded
        // file cannot be read and an error shows.
        phone.server.backend().publishUpdate(13, "2.0.6", "নতুন কী", "What is new", "not an archive".getBytes());
        phone.run("background 30").run("foreground").run("tap updNow").run("settings allow");
        // Polls up to 100 times at 0.1 s each, because the download finishes off the main thread.
        for (int i = 0; i < 100 && phone.screen().findTag("updErr") == null; i++) phone.run("wait 0.1");
        assertNotNull(phone.screen().findTag("updErr")); // an APK the phone cannot read is refused
        phone.server.backend().publishUpdate(14, "2.0.7", "নতুন কী", "What is new", null);
        // After the snooze has run out (3601 s), the newer version 14 prompts again, and install
        // opens exactly one installer session.
        phone.run("tap পরে").run("background 3601").run("foreground").run("tap updNow");
        android.content.pm.PackageInstaller installer = phone.activity().getPackageManager().getPackageInstaller();
        for (int i = 0; i < 100 && installer.getAllSessions().isEmpty(); i++) phone.run("wait 0.1");
        assertEquals(1, installer.getAllSessions().size());
        assertNull(phone.screen().findTag("updErr"));
        assertNotNull(phone.screen().findTag("updProgress"));
        // The package-replaced broadcast makes the app post an updated notice, the second one on
        // the channel.
        phone.run("broadcast android.intent.action.MY_PACKAGE_REPLACED");
        assertEquals(2, notices("updates"));
    }
}
