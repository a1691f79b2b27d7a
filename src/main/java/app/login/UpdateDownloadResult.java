package app.login;

/** What an update download ends in: ReadyState or FailedState. */
public abstract class UpdateDownloadResult {
}
