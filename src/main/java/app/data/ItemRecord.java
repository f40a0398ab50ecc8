package app.data;

import android.content.Context;
import android.graphics.Color;

import app.scan.PrefsStore;

import java.util.ArrayList;

/**
 * The options of one PDF export, read by the PdfExportTask2 constructor. Every field is public;
 * the constructor fills in the settings' page size and the defaults below.
 */
public class ItemRecord {
    /** Image paths, one page each. */
    public ArrayList<String> items;
    /** File name of the PDF, without ".pdf". */
    public String folderName;
    /** An iText page size name, e.g. "A4" or "LETTER". */
    public String pageSizeName;
    /** 0 to 100 as text; blank means 30. */
    public String quality = "";
    /** "maintain_aspect_ratio" fits each image into the page; anything else stretches it. */
    public String scaleMode = "maintain_aspect_ratio";
    /** "pg_num_style_page_x_of_n", "pg_num_style_x_of_n", any other value "x"; null prints no numbers. */
    public String pageNumberStyle;
    /** With encrypt, both passwords must be set. */
    public boolean encrypt;
    public String ownerPassword;
    public String userPassword;
    public int borderWidth;
    /** True registers PageFooterHelper, whose drawFooter throws as given: the export ends in "error". */
    public Boolean showPageNumbers = Boolean.FALSE;
    public boolean keepOriginal;
    public int backgroundColor = Color.WHITE;

    /** The page size is the settings' "getPageSizeSingle", A4 when none was chosen. */
    public ItemRecord(Context context, ArrayList<String> items, String folderName) {
        this.items = items;
        this.folderName = folderName;
        this.pageSizeName = new PrefsStore(context).getStringOrDefault("getPageSizeSingle", "A4");
    }

    public ArrayList<String> getItems() { return items; }
    public String getFolderName() { return folderName; }
    public String getOwnerPassword() { return ownerPassword; }
    public String getTitle2() { return quality; }
    public String getPageSizeName() { return pageSizeName; }
    public boolean isEncrypt() { return encrypt; }
    public int getBorderWidth() { return borderWidth; }
    public Boolean getShowPageNumbers() { return showPageNumbers; }
    public boolean getKeepOriginal() { return keepOriginal; }
    public String getName() { return scaleMode; }
    public String getUrl() { return pageNumberStyle; }
    public String getSummary2() { return userPassword; }
    public int getBackgroundColor() { return backgroundColor; }
}
