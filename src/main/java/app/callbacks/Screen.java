/*
 * Lists the four top-level screens; AppState's screen cell starts at Splash.
 */
package app.callbacks;

public enum Screen
{
    Splash,
    Login,
    Web,
    Offline;
}
