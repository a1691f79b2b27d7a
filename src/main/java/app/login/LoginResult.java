package app.login;

/** What LoginRequest.send gives: OkResult or FailResult. */
public interface LoginResult {
}
