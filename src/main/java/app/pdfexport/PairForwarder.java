/*
 * Adapts the app-click callback to PdfExportTask2.sendEmailAny, passing the target fixed at
 * construction plus the clicked package and label. It matches AltPairForwarder except for the
 * static method it calls, so choosing between the two classes decides which send path a click
 * takes.
 */
package app.pdfexport;

import app.list.AppListAdapter.OnAppClickListener;

/**
 * Forwards a click to {@link PdfExportTask2#sendEmailAny}.
 */
public final class PairForwarder implements OnAppClickListener {
    /**
     * Task instance given to sendEmailAny as its first argument; final, set only by the
     * constructor, and not checked for null.
     */
    public final PdfExportTask2 target;
    public PairForwarder(PdfExportTask2 t) { this.target = t; }
    @Override public final void onAppClick(String pkg, String lbl) {
        // Dispatch loop: the hash of the state string selects the next step.
        String $s;
        $s = "" + "\u06ec\u06e2\u06dc\u06d8\u06d7\u06e4\u06e8\u06d8\u06db\u06e8\u06e5\u06eb\u06db\u06d6\u06d8\u06d9\u06e5\u06e5\u06e8\u06e4\u06d9";
        // Each pass hashes $s with two constants to pick a case; cases that only reassign $s
        // advance the state, one case makes the call, and the method returns only from the case
        // with the bare return.
        while (true) {
            switch ($s.hashCode() ^ 0x113 ^ 0xbf5dd171) {
                case -671516124:
                    return;
                case -548810079:
                    // The clicked package and label are passed on unchanged; an exception from
                    // this call leaves onAppClick uncaught.
                    PdfExportTask2.sendEmailAny(target, pkg, lbl);
                    $s = "" + "\u06db\u06ec\u06e7\u06db\u06d8\u06e7\u06d8\u06e5\u06eb\u06e8\u06d6\u06db\u06df\u06dc\u06df\u06e5\u06d8\u06d6\u06da\u06e1\u06e6\u06e0\u06e6\u06e5\u06da\u06e8\u06d8";
                    continue;
                case -538024459:
                    $s = "" + "\u06e4\u06da\u06e8\u06d8\u06e7\u06dc\u06df\u06da\u06eb\u06dc\u06d8\u06d9\u06e6\u06e2\u06e0\u06dc\u06e7\u06d8\u06e6\u06d9\u06dc\u06dc\u06e2\u06d6\u06d8\u06e0\u06df\u06d6\u06e1\u06db";
                    continue;
                case -253390819:
                    $s = "" + "\u06e2\u06db\u06eb\u06e6\u06e6\u06da\u06e6\u06d9\u06e8\u06ec\u06d6\u06e5\u06e0\u06d7\u06e6\u06dc\u06e1\u06e5\u06e6\u06e8\u06d8";
                    continue;
                case 2031922483:
                    $s = "" + "\u06d7\u06e5\u06d7\u06ec\u06eb\u06d8\u06d8\u06dc\u06e2\u06e8\u06d8\u06e8\u06da\u06df\u06e8\u06db\u06df\u06e2\u06db\u06e8\u06d8\u06ec\u06e0\u06e6\u06db\u06e5\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
