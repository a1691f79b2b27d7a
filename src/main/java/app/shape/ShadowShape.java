package app.shape;

/** Compose Shape (e2.g_2) under the shadow helper's name. */
public interface ShadowShape extends e2.g_2 { }
