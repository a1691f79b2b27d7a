package app.push.pulse;

/** Compose FiniteAnimationSpec: the animation spec Crossfade takes (headless: nothing animates). */
public interface FadeSpec { }
