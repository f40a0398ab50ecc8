/*
 * Shows four fixed tutorial pages, each a drawable with the caption string at the same index. Once
 * a page is laid out, its root height picks one of two arrangements for the image frame and
 * caption. A compact one is used for short pages. Taller pages get an aspect-ratio frame, whose
 * sizing also depends on the device's screen size class.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.views.AspectRatioFrameLayout;

import app.layout.DimenUtils;

public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder> {

    public final Activity activity;
    /**
     * The item count comes from this array, so texts must keep the same length and order.
     */
    public final int[] images = new int[] { R.drawable.guid_img_0, R.drawable.guid_img_1,
            R.drawable.guid_img_2, R.drawable.guid_img_3};
    public final String[] texts;

    public TutorialAdapter(Activity activity) {
        // The strings are read from the Activity once, at construction, in the configuration in
        // effect then.
        texts = new String[] { activity.getString(R.string.tutorial1), activity.getString(R.string.tutorial2),
        activity.getString(R.string.tutorial3), activity.getString(R.string.tutorial4)};
        this.activity = activity;
    }

    @NonNull
    @Override
    public TutorialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.welcome_page, parent, false);
        return new TutorialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TutorialViewHolder.getImage(holder).setImageResource(images[position]);
        TutorialViewHolder.getCaption(holder).setText(texts[position]);

        // The layout choice depends on the root's measured height, which is known only after
        // layout, so the work runs from a global layout listener, once: its new layout params ask
        // for another layout, so a listener left in place would lay the page out without end.
        TutorialViewHolder.getImage(holder).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TutorialViewHolder.getImage(holder).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutItem(holder);
            }
        });
    }

    private void layoutItem(TutorialViewHolder holder) {
        RelativeLayout.LayoutParams params;

        // getHeight is in pixels: a 1400-pixel root takes this branch and an 1800-pixel one takes
        // the else branch. Here the frame fills everything from the top down to the caption, and
        // the caption is a fixed 150dp tall, placed above temp_ll.
        if (1558 >= TutorialViewHolder.getRoot(holder).getHeight()) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ABOVE, R.id.tv_guideline);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            TutorialViewHolder.getFrame(holder).setLayoutParams(params);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(150));
            params.addRule(RelativeLayout.ABOVE, R.id.temp_ll);
            TutorialViewHolder.getCaption(holder).setLayoutParams(params);
        } else {
            // The mask pulls the size class out of screenLayout, so large and xlarge screens take
            // this path: the frame fills the parent and the image is centered without scaling.
            // Smaller screens wrap the frame to its content and center-crop the image.
            if ((activity.getResources()
                    .getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                    Configuration.SCREENLAYOUT_SIZE_LARGE) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                TutorialViewHolder.getImage(holder).setScaleType(ImageView.ScaleType.CENTER);
            } else {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                TutorialViewHolder.getImage(holder).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            TutorialViewHolder.getFrame(holder).setLayoutParams(params);
            // Resize mode 0 and the fixed aspect ratio are set only in this branch; the compact
            // branch leaves the frame's inflated values.
            TutorialViewHolder.getFrame(holder).setResizeMode(0);
            TutorialViewHolder.getFrame(holder).setAspectRatio(0.7971759F);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ABOVE, R.id.temp_ll);
            // The caption fills the space between the frame and temp_ll.
            params.addRule(RelativeLayout.BELOW, R.id.aspectRatioFrameLayout);
            TutorialViewHolder.getCaption(holder)
                    .setLayoutParams(params);
        }
        // Padding is applied after the new params in both branches: 20dp at the sides, 15dp at the
        // top and none at the bottom.
        TutorialViewHolder.getCaption(holder).setPadding(DimenUtils.dpToPx(20), DimenUtils.dpToPx(15),
                DimenUtils.dpToPx(20), 0);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public static class TutorialViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout root;
        public final AspectRatioFrameLayout frame;
        public final ImageView image;
        public final TextView caption;

        public TutorialViewHolder(@NonNull View itemView) {
            super(itemView);

            // Ids from welcome_page; root is the view whose height layoutItem compares.
            root = itemView.findViewById(R.id.main_layout);
            frame = itemView.findViewById(R.id.aspectRatioFrameLayout);
            image = itemView.findViewById(R.id.iv_image);
            caption = itemView.findViewById(R.id.tv_guideline);

        }

        public static ImageView getImage(@NonNull TutorialViewHolder holder) {
            return holder.image;
        }

        public static TextView getCaption(@NonNull TutorialViewHolder holder) {
            return holder.caption;
        }

        public static RelativeLayout getRoot(@NonNull TutorialViewHolder holder) {
            return holder.root;
        }

        public static AspectRatioFrameLayout getFrame(@NonNull TutorialViewHolder holder) {
            return holder.frame;
        }
    }
}
