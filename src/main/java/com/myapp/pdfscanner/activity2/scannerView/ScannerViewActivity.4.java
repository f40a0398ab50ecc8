package com.myapp.pdfscanner.activity2.scannerView;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.onboard.OnboardingActivity;
import thumbnails.ThumbnailAdapter;
import java.util.ArrayList;
import locale.LocaleHelper;

/**
 * This screen shows thumbnails of scanned pages. As the adapter's SelectionListener, it receives
 * updateImageCount calls to refresh the position label.
 */
public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {

    @Override
    public void attachBaseContext(Context context) {
        String s = "\u06e1\u06d6\u06e7\u06ec\u06d6\u06d6\u06ec\u06e2\u06d8\u06dc\u06dc\u06e1\u06d8\u06d8\u06da\u06db\u06ec\u06ec\u06db\u06e4\u06e0\u06e2\u06e7\u06d6\u06da\u06d8\u06e4\u06e5";
        while (true) {
            // Each pass hashes the current state string, mixes it with the two constants and runs
            // the matching case, which sets the next state. Every string assigned to s must land
            // on one of these labels, because default leaves s unchanged and loops again. Editing
            // a string or a constant reroutes the whole method.
            switch (s.hashCode() ^ 0x3c5 ^ 0x10c43e2d) {
                case -1079569471:
                    // The locale wrapper is applied before super so that every resource lookup for
                    // this activity resolves under the chosen locale. attachBaseContext runs
                    // before onCreate, so super must be reached exactly once on this path.
                    super.attachBaseContext(LocaleHelper.wrapContext(context));
                    s = "\u06dc\u06da\u06e8\u06d8\u06e1\u06da\u06e1\u06eb\u06e6\u06da\u06d6\u06e0\u06e0\u06e5\u06e7\u06d6\u06d8";
                    continue;
                case 20485851:
                    s = "\u06e2\u06d8\u06ec\u06e0\u06e8\u06e1\u06db\u06d9\u06e2\u06e0\u06ec\u06d8\u06d8\u06e6\u06d9\u06dc\u06ec\u06e1\u06d6\u06e0\u06eb\u06ec\u06d9\u06dc\u06dc\u06d8\u06e1";
                    continue;
                case 482597710:
                    s = "\u06e1\u06e0\u06ec\u06df\u06df\u06e6\u06d8\u06d6\u06e7\u06dc\u06e4\u06e6\u06db\u06df\u06e4\u06d8\u06ec\u06e0\u06e0\u06df\u06e2";
                    continue;
                case 494202077:
                    return;
                default:
                    continue;
            }
        }
    }

    public RecyclerView recyclerView;

    public ArrayList<String> pathList = new ArrayList<String>();
    public NoteGroup noteGroup;
    public String currentTitle, currentSubtitle;
    public boolean editMode;
    public boolean autoCrop;

    public LinearLayout bottomLayout;
    public ImageView imageView;
    public CustomGridLayoutManager layoutManager;
    public ThumbnailAdapter adapter;
    public TextView labelView, countText;

    public final void initIntentAndViews() {
        String s = "\u06db\u06ec\u06e6\u06d8\u06e7\u06d9\u06e8\u06d8\u06e0\u06e1\u06db\u06e6\u06e6\u06d8\u06e5\u06e6\u06dc\u06db\u06e8\u06dc\u06d8\u06ec\u06d6\u06d9\u06ec\u06e4";
        while (true) {
            // This uses the same state-string dispatch as attachBaseContext, with its own
            // constants. Only the case that returns ends the loop.
            switch (s.hashCode() ^ 0xfc ^ 0xf1963f25) {
                case -1963073554:
                    // The sender must wrap the group with Parcels and store it under the class's
                    // simple name. If the extra is absent, noteGroup is left to whatever unwrap
                    // yields for a null parcelable.
                    noteGroup = (NoteGroup) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra(NoteGroup.class.getSimpleName()));
                    s = "\u06dc\u06d7\u06db\u06df\u06ec\u06e5\u06e0\u06db\u06db\u06e6\u06dc\u06d8\u06e6\u06e4\u06ec\u06e5\u06d6\u06e7";
                    continue;
                case -1898638259:
                    countText = findViewById(com.continuum.pdf.camera.scanner.R.id.TxtImageCount);
                    s = "\u06ec\u06df\u06e1\u06db\u06dc\u06eb\u06e5\u06d8\u06d9\u06e6\u06dc\u06e6\u06e6\u06dc\u06e5\u06db\u06d8\u06dc\u06da\u06dc\u06d6\u06d8\u06df\u06da\u06e6\u06db\u06e7\u06e6\u06d8";
                    continue;
                case -1512413459:
                    labelView = findViewById(com.continuum.pdf.camera.scanner.R.id.tv_selection);
                    s = "\u06ec\u06e1\u06e7\u06d8\u06e6\u06ec\u06e8\u06d8\u06d9\u06e6\u06dc\u06ec\u06e0\u06e1\u06d8\u06d8\u06d7\u06e2\u06d8\u06db\u06e6\u06d8\u06e1\u06e1\u06e0\u06dc\u06d8\u06e8";
                    continue;
                case -1352860778:
                    // findViewById only finds these views after setContentView has run, so this
                    // method must be called after the layout is set.
                    recyclerView = findViewById(com.continuum.pdf.camera.scanner.R.id.photo_vp);
                    s = "\u06e5\u06ec\u06e7\u06df\u06db\u06d8\u06d8\u06d7\u06e6\u06d6\u06d8\u06e2\u06df\u06df\u06e5\u06d8\u06df\u06d8\u06d8\u06eb\u06e7\u06d8\u06e5\u06d8";
                    continue;
                case -740419486:
                    currentSubtitle = getIntent().getStringExtra("filterName");
                    s = "\u06ec\u06e5\u06eb\u06e4\u06e4\u06e1\u06d8\u06e8\u06d9\u06ec\u06e2\u06e8\u06e6\u06e4\u06e6\u06e2\u06e1\u06d9\u06dc\u06df\u06d6\u06d8";
                    continue;
                case -681537801:
                    // The default is false, so without the extra the screen opens in its ordinary
                    // mode.
                    editMode = getIntent().getBooleanExtra("editMode", false);
                    s = "\u06ec\u06e6\u06e6\u06d8\u06d9\u06e1\u06d8\u06e1\u06e2\u06e6\u06da\u06d9\u06d8\u06e8\u06da\u06d8\u06d9\u06eb\u06db\u06dc\u06dc";
                    continue;
                case -615987657:
                    bottomLayout = findViewById(com.continuum.pdf.camera.scanner.R.id.loutBottom);
                    s = "\u06d9\u06ec\u06e0\u06e6\u06ec\u06df\u06e2\u06e5\u06e5\u06da\u06e1\u06d8\u06ec\u06e5\u06d8\u06d8";
                    continue;
                case -12913535:
                    imageView = findViewById(com.continuum.pdf.camera.scanner.R.id.ic_selection);
                    s = "\u06e6\u06e5\u06d6\u06d8\u06db\u06db\u06d6\u06d8\u06e8\u06e4\u06e1\u06e4\u06df\u06e5\u06d8\u06d9\u06d9\u06e8\u06d8\u06d6\u06e8\u06e7\u06d8\u06e8\u06e5\u06d7\u06db\u06e5\u06e7\u06da\u06d8\u06d8";
                    continue;
                case 65147999:
                    return;
                case 1046891254:
                    // The default is true, so auto-crop stays on unless the caller turns it off
                    // explicitly.
                    autoCrop = getIntent().getBooleanExtra("autoCrop", true);
                    s = "\u06eb\u06e5\u06d7\u06e8\u06d8\u06dc\u06d8\u06d6\u06e5\u06d9\u06d6\u06d6\u06e7\u06d8\u06ec\u06df\u06e4\u06db\u06da\u06e8\u06d8";
                    continue;
                case 1492276823:
                    // getStringArrayListExtra gives null when the extra is missing. That would
                    // replace the empty list created at the field with null.
                    pathList = getIntent().getStringArrayListExtra("pathArrayList");
                    s = "\u06d8\u06ec\u06dc\u06da\u06df\u06d9\u06e4\u06db\u06ec\u06da\u06d7\u06d6\u06e4\u06e6\u06e5\u06d8\u06d7\u06d9\u06e7\u06e0\u06e6\u06e8\u06d8\u06d6\u06e4\u06e5\u06d8";
                    continue;
                case 1779807515:

                    // Both the title and the subtitle are null when their extras are absent.
                    currentTitle = getIntent().getStringExtra("inputType");
                    s = "\u06ec\u06ec\u06da\u06e5\u06d6\u06db\u06df\u06e0\u06d9\u06e7\u06eb\u06d6\u06d8\u06ec\u06e4\u06e7\u06e6\u06e7\u06e6\u06da\u06e8\u06dc\u06d8";
                    continue;
                case 1927531903:
                    s = "\u06e2\u06e5\u06ec\u06e1\u06e1\u06da\u06e4\u06ec\u06dc\u06ec\u06dc\u06ec\u06e0\u06e2\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
 
    /**
     * This rebuilds the "position of total" label shown in countText. It reads adapter,
     * layoutManager and countText, so initIntentAndViews and the adapter setup must have run
     * before the first call.
     */
    @Override
    public void updateImageCount(int pos) {
        String s = "\u06e2\u06e0\u06e2\u06d6\u06ec\u06d9\u06d9\u06d6\u06e8\u06e4\u06d6\u06e7\u06e8\u06e4\u06d6\u06d8\u06e0\u06da\u06da\u06dc\u06e1\u06d6";
        String view = null;
        StringBuilder sb = null;
        outer:
        while (true) {
            switch (s.hashCode() ^ 0x227 ^ 0x3feb6672) {
                case -2123531806:
                    onBackPressed();
                    s = "\u06e7\u06e7\u06d6\u06d9\u06e4\u06dc\u06e4\u06d7\u06e8\u06d8\u06d6\u06d7\u06e6\u06e4\u06e1\u06e1\u06d8\u06eb\u06e5\u06e8";
                    continue;
                case -1977856255:
                    sb.append(" ");
                    s = "\u06dc\u06ec\u06d6\u06d8\u06da\u06df\u06e4\u06e6\u06d6\u06e6\u06d8\u06e6\u06e2\u06d7\u06d9\u06db\u06eb\u06d8\u06e2\u06db\u06e2\u06df\u06df\u06e0\u06e5\u06df\u06e8\u06d6\u06d8";
                    continue;
                case -1614285237:
                    sb.append(getString(com.continuum.pdf.camera.scanner.R.string.of));
                    s = "\u06e5\u06da\u06db\u06e5\u06e5\u06e5\u06d9\u06d6\u06eb\u06eb\u06d9\u06e6\u06e6\u06d7\u06d7";
                    continue;
                case -1358509983:
                    sb.append(adapter.getCount());
                    s = "\u06e1\u06e7\u06e6\u06d8\u06d7\u06e1\u06e5\u06d8\u06db\u06d7\u06e1\u06eb\u06dc\u06d8\u06e4\u06df\u06e6\u06da\u06e2\u06e6\u06d8\u06e8\u06e4\u06e6\u06d8";
                    continue;
                case -1323728312:
                    sb.append(" ");
                    s = "\u06e0\u06e2\u06e5\u06d8\u06e2\u06df\u06ec\u06df\u06dc\u06d6\u06dc\u06e8\u06e1\u06e6\u06db\u06e2\u06e4\u06e2\u06e6\u06d8\u06e2\u06e2\u06db";
                    continue;
                case -1126568174:
                    s = "\u06e0\u06e2\u06d6\u06eb\u06e0\u06e4\u06db\u06dc\u06e8\u06d8\u06da\u06df\u06e2\u06da\u06d9\u06dc";
                    continue;
                case -156999172:
                    // view holds the assembled label text, not a View.
                    countText.setText(view);
                    s = "\u06ec\u06e8\u06e7\u06ec\u06d7\u06e6\u06e7\u06e0\u06dc\u06d8\u06e2\u06e0\u06e6\u06ec\u06d8\u06d8\u06d8\u06ec\u06e5\u06dc\u06dc\u06e8\u06d7\u06d9\u06e1\u06e0\u06d8\u06ec\u06e0";
                    continue;
                case 320438026:
                    sb = new StringBuilder();
                    s = "\u06eb\u06d8\u06e6\u06d8\u06e8\u06ec\u06e0\u06e8\u06d7\u06e5\u06d8\u06e1\u06dc\u06e2\u06e6\u06e8\u06eb";
                    continue;
                case 518352500:
                    // This converts the zero-based position to one-based for display. For example,
                    // pos 0 with 5 items builds "1", a space, the "of" string, a space and "5".
                    sb.append(pos + 1);
                    s = "\u06e8\u06e0\u06e4\u06d6\u06d7\u06eb\u06e1\u06e6\u06d8\u06e7\u06db\u06db\u06e8\u06e1\u06db\u06eb\u06df\u06e8\u06d8";
                    continue;
                case 716886097:
                    // When this step runs, the caller's pos is replaced by the layout manager's
                    // position, so the label follows the list rather than the argument.
                    pos = layoutManager.getFirstVisiblePosition();

                    s = "\u06e0\u06e6\u06e7\u06e2\u06da\u06e4\u06db\u06db\u06d9\u06e0\u06df\u06da\u06e0\u06dc\u06e8\u06db\u06e4\u06dc\u06d8\u06e2\u06df\u06d9\u06dc\u06e5\u06e0";
                    continue;
                case 1148234409:
                    view = sb.toString();
                    s = "\u06eb\u06d9\u06d6\u06d8\u06e8\u06e8\u06e4\u06e8\u06e8\u06e5\u06e7\u06db\u06e1\u06d8\u06db\u06e4\u06d8\u06e1\u06d7\u06d8\u06d8";
                    continue;
                case 1484475417: {
                    String s2 = "\u06eb\u06d7\u06e1\u06d8\u06df\u06eb\u06e4\u06e0\u06e8\u06e5\u06e2\u06df\u06dc\u06e7\u06df\u06d6\u06d8\u06e5\u06e5\u06e5";
                    while (true) {
                        switch (s2.hashCode() ^ 0xc668effc) {
                            case -913424023:
                                s = "\u06e7\u06e7\u06d6\u06d9\u06e4\u06dc\u06e4\u06d7\u06e8\u06d8\u06d6\u06d7\u06e6\u06e4\u06e1\u06e1\u06d8\u06eb\u06e5\u06e8";
                                continue outer;
                            case -79759427:
                                s = "\u06ec\u06e0\u06e6\u06e0\u06e4\u06e1\u06d8\u06db\u06dc\u06df\u06e7\u06ec\u06e1\u06df\u06e8\u06eb";
                                continue outer;
                            case 571562018:
                                s2 = "\u06d9\u06e5\u06d8\u06e4\u06d8\u06df\u06d6\u06df\u06dc\u06d8\u06dc\u06e1\u06e0\u06e2\u06ec\u06e8\u06d8\u06d6\u06d8\u06e1\u06d8\u06e8\u06df";
                                continue;
                            case 1845899816:
                                // An empty adapter and a non-empty one lead to different next
                                // states.
                                s2 = adapter.getCount() == 0
                                        ? "\u06eb\u06dc\u06e1\u06eb\u06e8\u06e8\u06e1\u06e8\u06e2\u06d9\u06ec\u06d6\u06d8\u06d7\u06eb\u06d9\u06db\u06e5\u06d8"
                                        : "\u06e1\u06e5\u06e7\u06d8\u06e7\u06d7\u06ec\u06e7\u06eb\u06e4\u06d7\u06ec\u06e7\u06d7\u06d7\u06db\u06e1\u06d8\u06d8\u06e5\u06e1\u06e1\u06d8\u06e0\u06d8\u06df";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1720605662:
                    return;
                case 1823132742: {
                    String s2 = "\u06dc\u06d7\u06dc\u06d8\u06df\u06d9\u06e1\u06d8\u06e1\u06df\u06d8\u06e1\u06da\u06e0\u06d8\u06e1\u06da\u06d8\u06dc\u06e4\u06d8\u06d8\u06d9\u06d8\u06e5\u06d8\u06d9\u06d6\u06e8\u06d8";
                    while (true) {
                        switch (s2.hashCode() ^ 0x45b9c284) {
                            case -1564617815:
                                s = "\u06e8\u06eb\u06e8\u06e5\u06e2\u06e5\u06d8\u06e0\u06ec\u06db\u06e6\u06ec\u06e8\u06d8\u06eb\u06dc\u06e5";
                                continue outer;
                            case 224863143:
                                // Whether the adapter is null decides which state comes next, so
                                // adapter is only dereferenced on one branch.
                                s2 = adapter != null
                                        ? "\u06e0\u06d6\u06d8\u06d8\u06ec\u06e6\u06db\u06d8\u06e2\u06e8\u06df\u06d9\u06e2\u06d9\u06e2\u06e1\u06d9\u06e6\u06d8\u06e6\u06d7\u06e8"
                                        : "\u06e7\u06e5\u06d9\u06dc\u06d8\u06e1\u06d8\u06e0\u06d7\u06dc\u06dc\u06d7\u06e6\u06dc\u06d8\u06e1\u06db\u06e8\u06dc\u06e8\u06d8\u06db";
                                continue;
                            case 1189003403:
                                s2 = "\u06e2\u06ec\u06e6\u06e8\u06d9\u06dc\u06e1\u06e2\u06d9\u06e5\u06e0\u06dc\u06e2\u06e8\u06eb";
                                continue;
                            case 1667076713:
                                s = "\u06ec\u06e8\u06e7\u06ec\u06d7\u06e6\u06e7\u06e0\u06dc\u06d8\u06e2\u06e0\u06e6\u06ec\u06d8\u06d8\u06d8\u06ec\u06e5\u06dc\u06dc\u06e8\u06d7\u06d9\u06e1\u06e0\u06d8\u06ec\u06e0";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 1984845965:
                    s = "\u06da\u06db\u06d6\u06d9\u06d9\u06e7\u06e1\u06e7\u06ec\u06e6\u06dc\u06e8\u06e1\u06e6\u06e8\u06e5\u06dc\u06d6\u06d8\u06d9\u06e2\u06e4\u06e8\u06e0\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
