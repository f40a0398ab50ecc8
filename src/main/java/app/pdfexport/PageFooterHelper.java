/*
 * Hooks into the PDF library's page events by extending PdfPageEventHelper and overriding
 * onEndPage, which the writer calls as each page is finished once this helper is registered as its
 * page event. onEndPage reads the writer's direct content and the four edges of the document's
 * page size. Neither onEndPage nor drawFooter has a return path, so neither completes normally.
 * The two methods share no fields and do not call each other.
 */
package app.pdfexport;

import app.data.PageContext;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Extends PdfPageEventHelper, whose other page callbacks keep the library's empty defaults because
 * only onEndPage is overridden here.
 */
public class PageFooterHelper extends PdfPageEventHelper {

    // Always ends by throwing a NullPointerException.
    public void drawFooter(PageContext pageContext) {
        // Each pass hashes $s with two constants to choose the case; the three cases that reassign
        // $s only step the loop, and the throw is the single way out.
        String $s;
        $s = "" + "\u06dc\u06d8\u06e4\u06df\u06e1\u06ec\u06d8\u06da\u06e8\u06d8\u06dc\u06d6\u06ec\u06e0\u06e1\u06e5\u06df\u06e2\u06dc\u06e6\u06e5\u06d8\u06d8\u06e0\u06e8\u06d8";
        while (true) {
            switch ($s.hashCode() ^ 0x225 ^ 0xa0b03041) {
                case -1943208287:
                    $s = "" + "\u06dc\u06df\u06e8\u06db\u06db\u06dc\u06e7\u06db\u06d8\u06d8\u06e4\u06dc\u06d9\u06da\u06d8\u06e6\u06e0\u06d8\u06e6\u06e4\u06e6\u06eb";
                    continue;
                case 677369000:
                    $s = "" + "\u06d6\u06eb\u06e0\u06e5\u06e8\u06dc\u06da\u06e7\u06e4\u06dc\u06df\u06e6\u06d8\u06e2\u06d7\u06e2\u06d6\u06e5\u06e0\u06e5\u06d6\u06d8";
                    continue;
                case 1511218746:
                    $s = "" + "\u06ec\u06da\u06d8\u06e8\u06d9\u06e8\u06d8\u06d7\u06dc\u06ec\u06d9\u06e0\u06e8\u06d6\u06e8\u06dc\u06e6\u06db\u06d6\u06d8\u06eb\u06db\u06eb\u06db\u06db\u06eb";
                    continue;
                case 1987389929:
                    // throw null raises NullPointerException because the thrown expression is
                    // null; no code after the loop is ever reached.
                    throw null;
                default:
                    continue;
            }
        }
    }

    // Reads the content byte and page bounds, then throws a NullPointerException.
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // Same dispatch scheme as drawFooter: cases that read a value or only reassign $s move to
        // another state, and the throw ends the method.
        String $s;
        $s = "" + "\u06d7\u06da\u06d8\u06d8\u06db\u06e1\u06e6\u06e4\u06df\u06d8\u06d8\u06da\u06ec\u06dc\u06d8\u06e7\u06e5\u06dc\u06d8\u06ec\u06d9\u06df\u06e2\u06eb\u06d8\u06d8";
        while (true) {
            switch ($s.hashCode() ^ 0x28 ^ 0x4b365309) {
                case -1781909748:
                    // getPageSize returns the page rectangle; its top, bottom, left and right
                    // edges are coordinates in PDF points measured from the lower-left origin.
                    document.getPageSize().getTop();
                    $s = "" + "\u06ec\u06dc\u06e6\u06dc\u06db\u06e6\u06e4\u06db\u06ec\u06da\u06ec\u06e5\u06d8\u06e7\u06e2\u06d8\u06d8\u06d8\u06d7\u06e7\u06ec\u06df\u06e1\u06e7\u06dc\u06e5\u06d7";
                    continue;
                case -1643602626:
                    $s = "" + "\u06e4\u06e8\u06e5\u06d8\u06e1\u06e1\u06e5\u06e0\u06d6\u06e5\u06d8\u06df\u06d8\u06e4\u06ec\u06dc\u06d8\u06d8\u06d7\u06e1\u06e8\u06e8\u06e0\u06d7\u06e7\u06d6\u06d6\u06d8\u06dc\u06e6\u06e2";
                    continue;
                case -1178613042:
                    // This throw is the only exit from onEndPage and comes after whichever reads
                    // ran in earlier states.
                    throw null;
                case -273491214:
                    $s = "" + "\u06e5\u06e5\u06eb\u06ec\u06e5\u06e4\u06d9\u06e4\u06d8\u06d8\u06e6\u06e1\u06e1\u06d8\u06e6\u06d7\u06df\u06e1\u06e2\u06e4\u06e7\u06dc\u06dc\u06d8\u06d9\u06e5\u06e8\u06d8";
                    continue;
                case -157304848:
                    document.getPageSize().getBottom();
                    $s = "" + "\u06df\u06eb\u06d9\u06db\u06e6\u06eb\u06e2\u06e1\u06e6\u06d8\u06e7\u06ec\u06e5\u06d8\u06eb\u06e6\u06d6\u06d8\u06e0\u06d8\u06d7\u06db\u06e2\u06dc";
                    continue;
                case 1247089119:
                    document.getPageSize().getLeft();
                    $s = "" + "\u06e8\u06d7\u06e0\u06d8\u06e7\u06e8\u06e7\u06ec\u06df\u06e0\u06e1\u06e0\u06d7\u06e6\u06e6\u06d8\u06d7\u06d6\u06e8\u06eb\u06ec\u06d6\u06d8\u06e1\u06e6\u06d6";
                    continue;
                case 1353246435:
                    // getDirectContent gives the PdfContentByte layer that draws above the page's
                    // regular text.
                    writer.getDirectContent();
                    $s = "" + "\u06e6\u06e0\u06d9\u06e0\u06df\u06e5\u06e6\u06e1\u06e8\u06e6\u06e8\u06d6\u06d8\u06df\u06e1\u06e8\u06dc\u06e4\u06e2";
                    continue;
                case 1444431858:
                    document.getPageSize().getRight();
                    $s = "" + "\u06d6\u06db\u06e2\u06d9\u06e1\u06e5\u06d8\u06e5\u06da\u06e0\u06db\u06e4\u06eb\u06e4\u06e4\u06d7\u06e0\u06e5";
                    continue;
                case 1537579866:
                    $s = "" + "\u06eb\u06e0\u06e1\u06e2\u06d7\u06da\u06e6\u06dc\u06e6\u06d7\u06d8\u06d7\u06db\u06d6\u06ec\u06ec\u06e2\u06e8\u06e5\u06e8\u06df\u06e5\u06d8\u06e0\u06e6\u06d6\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
