/*
 * Holds typed references to the views of the activity_languages_list layout. The inflate methods
 * build the view tree and then call bind. bind finds each required child by id and either returns
 * a binding holding all of them or throws with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.continuum.pdf.camera.scanner.R;
import com.ralrirex.googlead.GoogleNativeAdView;

public final class LanguagesListBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final GoogleNativeAdView adView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgOk;

    @NonNull
    public final RelativeLayout nativeAdLyt;

    @NonNull
    public final RecyclerView recycleImage;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final AppCompatTextView tvTital;

    /**
     * Takes views that bind has already found; it does no checks itself.
     */
    public LanguagesListBinding(@NonNull LinearLayout rootView  , @NonNull GoogleNativeAdView adView,
                                 @NonNull ImageView imgBack,  @NonNull ImageView imgOk,
                                 @NonNull RelativeLayout nativeAdLyt,  @NonNull RecyclerView recycleImage,
                                 @NonNull RelativeLayout rlTop,  @NonNull AppCompatTextView tvTital) {
        this.rootView = rootView;
        this.adView = adView;
        this.imgBack = imgBack;
        this.imgOk = imgOk;
        this.nativeAdLyt = nativeAdLyt;
        this.recycleImage = recycleImage;
        this.rlTop = rlTop;
        this.tvTital = tvTital;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguagesListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Passing parent only lets the root get layout params
        // suited to it, and attaching is done by hand below so the inflated root, not the parent,
        // reaches bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_languages_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguagesListBinding bind(@NonNull View rootView) {
        // Looks up each required child; leaves the block with the id of the first one that is missing.
        int id;
        // A break skips the return and lands at the throw. The lookups run in field order, so when
        // several views are missing, only the first one is reported.
        missingId: {
            id = R.id.adView;
            GoogleNativeAdView adView = (GoogleNativeAdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_ok;
            ImageView imgOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgOk == null) {
                break missingId;
            }

            id = R.id.nativeAdLyt;
            RelativeLayout nativeAdLyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLyt == null) {
                break missingId;
            }

            id = R.id.recycle_image;
            RecyclerView recycleImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleImage == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tvTital;
            AppCompatTextView tvTital = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTital == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new LanguagesListBinding((LinearLayout) rootView, adView, imgBack, imgOk,
                    nativeAdLyt, recycleImage, rlTop, tvTital);
        }
        // The message carries the resource name that getResourceName gives for the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
