package app.data;

/**
 * What PageFooterHelper.drawFooter is given for a page's footer. No caller builds one:
 * Settings.getToken() returns null and PdfExportTask2 passes null.
 */
public class PageContext {
}
