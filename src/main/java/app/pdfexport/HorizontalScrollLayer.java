package app.pdfexport;

/**
 * The entry deferred/PreviewTask hands to SettingsHolder.loadPreview; only passed along, so it has
 * no members.
 */
public interface HorizontalScrollLayer {
}
