/*
 * Binds a parallel pair of lists, language names and flag drawables, into RecyclerView rows that
 * each show a title, a flag and a radio icon. The row whose position equals selectedIndex gets the
 * selected radio drawable and every other row the unselected one. A row click forwards its adapter
 * position to the registered listener, which is expected to call setSelectedIndex so the check
 * moves.
 */
package com.myapp.pdfscanner.activity.language;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.PrefsStore;

import com.continuum.pdf.camera.scanner.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * Position of the checked row; starts at 0, so the first row shows as checked until a caller
     * sets another.
     */
    public int selectedIndex = 0;
    public Context context;
    /**
     * Read by position alongside languageNames, so it must hold at least as many entries as that
     * list or binding a row throws.
     */
    public ArrayList<Drawable> flagDrawables;
    public ArrayList<String> languageNames;
    public OnLanguageSelectedListener listener;
    public PrefsStore prefs;

    public LanguageAdapter(Context context, ArrayList<String> languageNames, ArrayList<Drawable> flagDrawables, PrefsStore prefs) {
        this.context = context;
        this.languageNames = languageNames;
        this.flagDrawables = flagDrawables;
        this.prefs = prefs;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LanguageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.languge_item_layout, null));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder languageViewHolder, int i) {
        languageViewHolder.titleView.setText(this.languageNames.get(i));
        languageViewHolder.flagView.setImageDrawable(this.flagDrawables.get(i));
        if (this.selectedIndex == i) {
            languageViewHolder.selectionView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_radio_select));
        } else {
            languageViewHolder.selectionView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_radio_unselect));
        }
    }

    @Override
    public int getItemCount() {
        return this.languageNames.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        // Rebinds every row because both the previously checked row and the newly checked row must
        // swap their radio drawables.
        notifyDataSetChanged();
    }

    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public ImageView flagView;
        public ImageView selectionView;

        public LanguageViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.txt_category);
            this.flagView = view.findViewById(R.id.icn_category);
            this.selectionView = view.findViewById(R.id.imgSelection);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, e.g. 2 for the third language,
            // which the listener then uses as the new selected index.
            LanguageAdapter.this.listener.onLanguageSelected(getAdapterPosition());
        }
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int i);
    }
}
