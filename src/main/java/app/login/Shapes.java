package app.login;

/** What ApkDownloader.download ends in: ReadyState (the checked APK) or FailedState (the reason). */
public abstract class Shapes {
}
