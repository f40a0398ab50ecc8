/*
 * Pages through a list of notes, showing each note's image in a zoomable view loaded with Glide.
 * When a note's processed image file is not on disk, the original image is shown instead, under a
 * progress layout and with zoom off. Once the file exists, a later bind shows it zoomable. Glide
 * caches decoded results on disk and keys them by the file's modification time, so a file
 * rewritten at the same path is loaded again rather than served from cache.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.GlideException;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.views.ZoomageView;

import java.io.File;
import java.util.List;

import callback.ActionListener;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {

    /**
     * Held as passed in; its size and contents are read at each bind.
     */
    public final List<Note> notes;
    public final Activity activity;
    public final ActionListener listener;

    public PreviewAdapter(Activity activity, List<Note> noteList, ActionListener listener) {
        this.activity = activity;
        this.notes = noteList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_image, parent, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Note note = notes.get(position);

        // The check runs at each bind, so an item switches to the processed image only when it is
        // bound again after that file appears.
        if (!new File(note.getImagePath().getPath()).exists()) {
            loadPreview(PreviewViewHolder.getPreviewView(holder), note.getOriginalImagePath().getPath());
            PreviewViewHolder.getProgressLayout(holder).setVisibility(View.VISIBLE);
            PreviewViewHolder.getPreviewView(holder).setZoomable(false);
            PreviewViewHolder.getPreviewView(holder).setDoubleTapToZoom(false);
        } else {
            loadPreview(PreviewViewHolder.getPreviewView(holder), note.getImagePath().getPath());
            PreviewViewHolder.getProgressLayout(holder).setVisibility(View.GONE);
            PreviewViewHolder.getPreviewView(holder).setZoomable(true);
            PreviewViewHolder.getPreviewView(holder).setDoubleTapToZoom(true);
        }
        // Single taps on any page go to the same ActionListener.
        PreviewViewHolder.getPreviewView(holder).setOnSingleClickListener(listener);
    }

    public void loadPreview(ZoomageView previewView, String image) {
        Glide
                .with(previewView.getContext())
                .asBitmap()
                .load(image)
                .listener(new RequestListener<Bitmap>() {
                    // Both callbacks return false, so Glide goes on to put the bitmap, or the
                    // error drawable, into the target as usual.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> image, boolean isFirst) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> image, DataSource data, boolean isFirst) {
                        return false;
                    }
                })
                .apply(requestOptions(image))
                .into(previewView);
    }

    public RequestOptions requestOptions(String image) {
        // RESOURCE stores only the decoded, transformed result on disk, and error_place is shown
        // when loading fails.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.error_place)
                .signature(signatureFor(image));
    }

    public Key signatureFor(String image) {
        // A file saved again gets a new lastModified value and so a new cache key, which forces a
        // fresh load. File.lastModified returns 0 for a missing file, so every missing path gets
        // the key "0".
        return new ObjectKey(String.valueOf(new File(image).lastModified()));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout progressLayout;
        public final ZoomageView previewView;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            progressLayout = itemView.findViewById(R.id.progress_ly);
            previewView = itemView.findViewById(R.id.preview_iv);
        }

        public static ZoomageView getPreviewView( PreviewViewHolder holder) {
            return holder.previewView;
        }

        public static RelativeLayout getProgressLayout( PreviewViewHolder holder) {
            return holder.progressLayout;
        }
    }

}
