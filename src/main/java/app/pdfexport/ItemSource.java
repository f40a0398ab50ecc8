package app.pdfexport;

/**
 * Source of the preview that SettingsHolder.loadPreview relays to (deferred/PreviewTask); nothing
 * more of it is known and nothing in the app implements it.
 */
public interface ItemSource {
    void loadPreview(int index, HorizontalScrollLayer entry);
}
