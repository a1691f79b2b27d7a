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
        shadowOf(phone.activity().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        phone.server.backend().publishUpdate(13, "2.0.6", "নতুন কী", "What is new", null);
        phone.run("open");
    }

    @After
    public void stop() {
        phone.stop();
    }

    private int notices(String tag) {
        NotificationManager nm = phone.activity().getSystemService(NotificationManager.class);
        int n = 0;
        for (var s : shadowOf(nm).getAllNotifications()) if (tag.equals(s.getChannelId())) n++;
        return n;
    }

    @Test
    public void j27NewerVersionPromptsAndLaterSnoozes() throws Exception {
        phone.run("background 30");
        assertEquals(1, notices("updates"));
        phone.run("foreground");
        assertNotNull(phone.screen().findText("নতুন কী"));
        phone.run("tap পরে").run("background 3600").run("foreground");
        assertNull(phone.screen().findTag("updNow"));
        assertEquals(1, notices("updates"));
    }

    @Test
    public void j28InstallChecksDownloadsCommitsAndPostsUpdated() throws Exception {
        phone.run("background 30").run("foreground").run("tap updNow");
        android.content.pm.PackageManager pm = phone.activity().getPackageManager();
        shadowOf(pm).setCanRequestPackageInstalls(true);
        phone.run("background 1").run("foreground");
        assertNotNull(phone.screen().findTag("updErr"));
        android.content.pm.PackageInfo apk = new android.content.pm.PackageInfo();
        apk.packageName = "com.brabeza.app";
        apk.versionCode = 13;
        shadowOf(pm).setPackageArchiveInfo(new java.io.File(phone.activity().getCacheDir(), "updates/client-13.apk").getPath(), apk);
        phone.run("tap updNow");
        assertEquals(1, pm.getPackageInstaller().getAllSessions().size());
        assertNull(phone.screen().findTag("updErr"));
        assertNotNull(phone.screen().findTag("updProgress"));
        phone.run("broadcast android.intent.action.MY_PACKAGE_REPLACED");
        assertEquals(2, notices("updates"));
    }
}
