package app.printer2;

/**
 * The screen palette built by AppScreens.paletteFor (light or dark). The screens read each of the
 * ten colours under several names; the names of one slot are one value.
 */
public final class ScreenPalette {
    /** Background of the log-out dialog's pending-sales note in light mode. */
    public static final long defaultBackground = app.canvas.L_2.d(4294965229L);

    public final long background, backgroundColor;
    public final long text, textPrimary, textColor, titleColor, versionColor, bodyColor;
    public final long textLabel, textSecondary, subtitleColor, messageColor, iconColor, stepsColor, labelColor;
    public final long mutedText, muted, mutedColor, hintColor, d;
    public final long surface, highlightColor;
    public final long accent, accentColor, primaryColor, contentColor, statusColor, iconTint;
    public final long sheetColor;
    public final long dialogColor, card;
    public final long shimmerBase, divider, dividerColor, borderColor;
    public final long shimmerHighlight;

    public ScreenPalette(long background, long text, long label, long hint, long surface, long accent, long sheet, long dialog, long shimmerBase, long shimmerHighlight) {
        this.background = this.backgroundColor = background;
        this.text = this.textPrimary = this.textColor = this.titleColor = this.versionColor = this.bodyColor = text;
        this.textLabel = this.textSecondary = this.subtitleColor = this.messageColor = this.iconColor = this.stepsColor = this.labelColor = label;
        this.mutedText = this.muted = this.mutedColor = this.hintColor = this.d = hint;
        this.surface = this.highlightColor = surface;
        this.accent = this.accentColor = this.primaryColor = this.contentColor = this.statusColor = this.iconTint = accent;
        this.sheetColor = sheet;
        this.dialogColor = this.card = dialog;
        this.shimmerBase = this.divider = this.dividerColor = this.borderColor = shimmerBase;
        this.shimmerHighlight = shimmerHighlight;
    }
}
