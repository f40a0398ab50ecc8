/*
 * Binds a list of effect names to thumbnail tiles in a RecyclerView and keeps one selected
 * position, which it highlights with a border color. In filter mode each thumbnail comes from a
 * bundled asset named after the effect; otherwise it comes from the app's image directory. A tap
 * goes through onEffectSelected, which moves the selection and passes the position and name to
 * itemClickListener in filter mode, or to sameItemListener otherwise. If the FilterPresenter
 * reports markup or edits, the user must first confirm a dialog. Taps are ignored while the
 * supplied progress bar is visible.
 */
package app.effect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants.StorageDirs;

import app.scan.DialogHelper;
import app.layout.DimenUtils;
import app.scanner.filter.FilterPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.view.roudedImageView.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
    /**
     * Backing list held by reference, so clearAll and addItems change the caller's list in place.
     */
    public final ArrayList<EffectItem> items;
    public final Activity activity;
    public final ItemClickListener itemClickListener;
    public final EffectClickListener sameItemListener;
    /**
     * Index of the highlighted tile, or -1 when no tile is selected; binding and tap handling both
     * test for -1.
     */
    public int selected;
    /**
     * Only the value -1 is tested, and only in filter mode, where it narrows each tile to 60dp.
     */
    public int mode;
    public final boolean isFilter;
    /**
     * Set only by the second constructor; while it is visible, taps on tiles are ignored.
     */
    public ProgressBar progressBar;
    /**
     * When it reports markup or edits, a tap asks for confirmation before the effect changes.
     */
    public FilterPresenter mFilterPresenter;

    /**
     * Empties the shared list and resets the selection to -1, so no tile keeps a highlight.
     */
    public void clearAll() {
        items.clear();
        selected = -1;
        notifyDataSetChanged();
    }

    /**
     * With this constructor, filter-mode taps go to listener. sameItemListener is null, so taps
     * outside filter mode are not reported. There is no progress bar or presenter, so every tap
     * goes straight to onEffectSelected.
     */
    public EffectAdapter(Activity activity, ArrayList<EffectItem> items, int defaultSelected, boolean isFilter, ItemClickListener listener) {
        this.mFilterPresenter = null;

        this.mode = 0;
        this.activity = activity;
        this.items = items;
        this.itemClickListener = listener;
        this.sameItemListener = null;
        this.selected = defaultSelected;
        this.isFilter = isFilter;
    }

    /**
     * Here itemClickListener is null, so taps are reported only outside filter mode, through
     * sameItemListener.
     */
    public EffectAdapter(Activity activity, FilterPresenter mFilterPresenter, ArrayList<EffectItem> items, int defaultSelected, int mode, boolean isFilter, ProgressBar progressBar, EffectClickListener sameItemListener) {
        this.activity = activity;
        this.mFilterPresenter = mFilterPresenter;
        this.items = items;
        this.progressBar = progressBar;
        this.sameItemListener = sameItemListener;
        this.itemClickListener = null;
        this.selected = defaultSelected;
        this.mode = mode;
        this.isFilter = isFilter;
    }

    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view;

        // Filter tiles and other tiles use different layouts; both must contain the four views the
        // holder looks up.
        if (isFilter) {
            view = LayoutInflater.from(activity).inflate(R.layout.recycle_effect_img2, viewGroup, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.recycle_effect_img, viewGroup, false);
        }

        return new EffectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EffectViewHolder holder, int position) {

        // In filter mode, mode -1 fixes the tile width at 60dp, wraps the height and sets 5px side
        // padding.
        if (isFilter && this.mode == -1)
        {
            EffectViewHolder.getContainer(holder).getLayoutParams().width =  DimenUtils.dpToPx(60);
            EffectViewHolder.getContainer(holder).getLayoutParams().height =  ViewGroup.LayoutParams.WRAP_CONTENT;
            EffectViewHolder.getContainer(holder).requestLayout();
            EffectViewHolder.getContainer(holder).invalidate();
            EffectViewHolder.getContainer(holder).setPadding(5, 0, 5, 0);
        }

        // Three cases: with nothing selected only the border is cleared. The selected tile gets
        // the filter color on its border and on either its label or its adjust icon. Other tiles
        // get plain colors and a hidden adjust icon, since a recycled holder keeps whatever it
        // showed before.
        if (selected == -1) {
            EffectViewHolder.getImage(holder).setBorderColor(0);
        } else if (selected == position) {
            if (isFilter) {
                EffectViewHolder.getImage(holder).setBorderColor(ContextCompat.getColor(activity, R.color.filterColor));
                EffectViewHolder.getLabel(holder).setTextColor(ContextCompat.getColor(activity, R.color.filterColor));
            } else {
                EffectViewHolder.getImage(holder).setBorderColor(ContextCompat.getColor(activity, R.color.filterColor));
                EffectViewHolder.getAdjustImage(holder).setVisibility(View.VISIBLE);
            }
        } else {
            if (isFilter) {
                EffectViewHolder.getImage(holder).setBorderColor(0);
                EffectViewHolder.getLabel(holder).setTextColor(ContextCompat.getColor(activity, R.color.only_white));
            } else {
                EffectViewHolder.getImage(holder).setBorderColor(ContextCompat.getColor(activity, R.color.lock_bg_border));
                EffectViewHolder.getAdjustImage(holder).setVisibility(View.GONE);
            }
        }

        EffectViewHolder.getLabel(holder).setText(items.get(position).getName());

        String imageFile = "";
        if (isFilter) {
            imageFile = "file:///android_asset/filter/" + items.get(position).getName() + ".jpg";
        } else {
            imageFile = StorageDirs.getImageDir() + File.separator + items.get(position).getName();
        }

        loadThumb(EffectViewHolder.getImage(holder), imageFile);

        // The handler reads holder.getAdapterPosition when the tap happens, not the bound
        // position, so it stays correct after items move.
        EffectViewHolder.getImage(holder).setOnClickListener(view -> {

            // Check if the ProgressBar is visible
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                return;
            }

            // Changing the effect would affect the presenter's markup or edits, so the selection
            // changes only from the dialog's handler, after the dialog is dismissed.
            if (mFilterPresenter != null && (mFilterPresenter.hasMarkup || mFilterPresenter.isEdited)) {

                DialogHelper.getInstance().showMessageDialog(activity,
                        activity.getString(R.string.clear_marks),
                        activity.getString(R.string.the_marks) + activity.getString(R.string.will_be_cleard),
                        activity.getString(R.string.clear),
                        activity.getString(R.string.cancel), (dialog1, which) -> {
                            dialog1.dismiss();
                            onEffectSelected(view, holder);
                        });

            } else {
                onEffectSelected(view, holder);
            }
        });
    }

    /**
     * Caches the decoded thumbnail on disk and shows an error drawable on failure. The cache key
     * is the file's modification time, so a rewritten file is loaded again instead of served from
     * the old entry.
     */
    public final RequestOptions buildOptions(String path) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.error_place)
                .signature(buildSignature(path));
    }
    /**
     * For asset URLs no such file exists, so File.lastModified returns 0 and each of them gets the
     * constant key 0.
     */
    public final Key buildSignature(String path) {
        String signature = String.valueOf(new File(path).lastModified());
        return new ObjectKey(signature);
    }
    /**
     * Both listener callbacks return false, so Glide still sets the bitmap or the error drawable
     * itself.
     */
    public void loadThumb(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imagePath)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(buildOptions(imagePath))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A tap on a different tile moves the selection and reports the new index and name. A second
     * tap on the selected tile calls onSameItemClick, but only outside filter mode. Each listener
     * call is skipped when its listener is null.
     */
    public final void onEffectSelected(View v, EffectViewHolder holder) {
        if (selected != holder.getAdapterPosition()) {

            // Order matters: notifyItemChanged gets the old index before selected is overwritten, then the new one
            // after. With nothing selected before, every item is rebound.
            if (selected == -1) {
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            } else {
                notifyItemChanged(selected);
                selected = holder.getAdapterPosition();
                notifyItemChanged(selected);
            }

            // The listener receives the newly selected index and that item's name.
            if (isFilter)
            {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, selected, items.get(selected).getName());
            } else {
                if (sameItemListener != null) {
                    sameItemListener.onItemClick(v, selected, items.get(selected).getName());
                }
            }
        } else {
            if (!isFilter) {
                if (sameItemListener != null) {
                    sameItemListener.onSameItemClick();
                }
            }
        }
    }

    /**
     * Appends to the shared list and sets the selection in one step. If selectedPos matches no
     * position, no tile is highlighted, because binding compares it with each position.
     */
    public void addItems(ArrayList<EffectItem> items, int selectedPos) {
        this.items.addAll(items);
        selected = selectedPos;
        notifyDataSetChanged();
    }

    /**
     * Looks up the container, thumbnail, adjust icon and label once for each inflated view; the
     * static getters return them.
     */
    public static class EffectViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image, adjustImage;
        public final RelativeLayout relativeLayout;
        public final TextView label;

        public EffectViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            image = itemView.findViewById(R.id.recycleImage);
            adjustImage = itemView.findViewById(R.id.adjust_image);
            label = itemView.findViewById(R.id.txt_effect);
        }

        public static RelativeLayout getContainer(EffectViewHolder holder) {
            return holder.relativeLayout;
        }
        public static RoundedImageView getImage(EffectViewHolder holder) {
            return holder.image;
        }

        public static TextView getLabel(EffectViewHolder holder) {
            return holder.label;
        }
        public static RoundedImageView getAdjustImage(EffectViewHolder holder) {
            return holder.adjustImage;
        }
    }

    /**
     * Receives taps outside filter mode: onItemClick when the selection moves, onSameItemClick
     * when the selected tile is tapped again.
     */
    public interface EffectClickListener {

        void onItemClick(View v, int position, String name);

        void onSameItemClick();
    }
}
