package app.dashboard;

/** ML Kit code-scanner log event part (RenderState.settings). */
public final class RenderSettings { }
