package app.dashboard;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The last check of a downloaded update before it is installed: the archive must be this app's
 * package, carry the version the server offered, and be signed by the certificates of the
 * installed app.
 */
public final class ApkVerifier {
    private ApkVerifier() {}

    /** Null when the APK may be installed, otherwise the failure reason ("apk", "package", "version", "signature"). */
    public static String verifySignature(Context context, File apk, int versionCode) {
        PackageManager pm = context.getPackageManager();
        int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), flags);
        if (archive == null) return "apk";
        if (!context.getPackageName().equals(archive.packageName)) return "package";
        if (archive.versionCode != versionCode) return "version";
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), flags);
            return signers(installed).equals(signers(archive)) ? null : "signature";
        } catch (PackageManager.NameNotFoundException e) {
            return "signature";
        }
    }

    private static Set<String> signers(PackageInfo info) {
        Signature[] all;
        if (Build.VERSION.SDK_INT >= 28 && info.signingInfo != null) {
            all = info.signingInfo.getApkContentsSigners();
        } else {
            all = info.signatures;
        }
        Set<String> out = new HashSet<>();
        if (all != null) for (Signature s : all) out.add(s.toCharsString());
        return out;
    }
}
