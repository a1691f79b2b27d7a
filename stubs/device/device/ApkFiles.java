package device;

import android.content.pm.PackageInfo;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Stands in for the package manager reading an APK file (PackageManager.getPackageArchiveInfo):
 * the package name and version code come from the archive's AndroidManifest.xml, the plain-text
 * manifest of the APK that the backend stand-in publishes; another archive is left to Robolectric.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ApkFiles extends ShadowApplicationPackageManager {
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\""),
            CODE = Pattern.compile("versionCode=\"(\\d+)\"");

    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        PackageInfo read = read(path);
        return read != null ? read : super.getPackageArchiveInfo(path, flags);
    }

    private static PackageInfo read(String path) {
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry e = zip.getEntry("AndroidManifest.xml");
            if (e == null) return null;
            String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            Matcher pkg = PACKAGE.matcher(xml), code = CODE.matcher(xml);
            if (!pkg.find() || !code.find()) return null;
            PackageInfo info = new PackageInfo();
            info.packageName = pkg.group(1);
            info.setLongVersionCode(Long.parseLong(code.group(1)));
            return info;
        } catch (IOException | RuntimeException e) {
            return null; // not an archive the phone can read
        }
    }
}
