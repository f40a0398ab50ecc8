/*
 * Adapts the list's app-click callback to PdfExportTask2: onAppClick passes the stored target,
 * with the clicked package and label, to the static PdfExportTask2.sendEmailSelf. The target is
 * fixed at construction, so each forwarder stays bound to one task instance for its lifetime.
 */
package app.pdfexport;

import app.list.AppListAdapter.OnAppClickListener;

/**
 * Forwards a click to {@link PdfExportTask2#sendEmailSelf}.
 */
public final class AltPairForwarder implements OnAppClickListener {
    /**
     * Task instance handed to sendEmailSelf as its first argument; it is final, set only by the
     * constructor, and not checked for null here.
     */
    public final PdfExportTask2 target;
    public AltPairForwarder(PdfExportTask2 t) { this.target = t; }
    @Override public final void onAppClick(String pkg, String lbl) {
        // Dispatch loop: the hash of the state string selects the next step.
        String $s;
        $s = "" + "\u06d8\u06e2\u06e6\u06da\u06dc\u06db\u06db\u06d6\u06e5\u06e0\u06d9\u06dc\u06d8\u06ec\u06e5\u06e4";
        // Each pass hashes $s, mixes it with two constants and jumps to the matching case; cases
        // that only reassign $s advance to another step, one case makes the call, and the method
        // returns only from the case with the bare return.
        while (true) {
            switch ($s.hashCode() ^ 0x181 ^ 0xe8d1190e) {
                case -1661107955:
                    // pkg and lbl are passed on unchanged, and any exception from this call
                    // propagates out of onAppClick because nothing here catches it.
                    PdfExportTask2.sendEmailSelf(target, pkg, lbl);
                    $s = "" + "\u06e8\u06e5\u06dc\u06d8\u06e7\u06e7\u06d9\u06d7\u06eb\u06e0\u06e4\u06e7\u06d9\u06d9\u06d7\u06eb\u06e0\u06e1\u06d8\u06e5\u06e2\u06d9\u06db";
                    continue;
                case -742866298:
                    $s = "" + "\u06e4\u06e8\u06e8\u06e8\u06e8\u06d8\u06e1\u06e2\u06df\u06e5\u06e1\u06e4\u06da\u06e8\u06d8\u06d8\u06df\u06e1\u06da\u06d6\u06d6\u06d8\u06e5\u06db\u06e2\u06e7\u06eb\u06d7";
                    continue;
                case -734406452:
                    $s = "" + "\u06d6\u06e0\u06e4\u06df\u06da\u06e8\u06e1\u06da\u06d6\u06d8\u06d7\u06e6\u06e5\u06e8\u06d6\u06d8";
                    continue;
                case -253001028:
                    return;
                case 2027508156:
                    $s = "" + "\u06d9\u06d6\u06eb\u06db\u06d9\u06d6\u06d8\u06da\u06d7\u06d6\u06d8\u06e0\u06e0\u06e8\u06d9\u06ec\u06e8\u06d8\u06d9\u06d8\u06e7\u06eb\u06dc\u06eb\u06da\u06eb\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
