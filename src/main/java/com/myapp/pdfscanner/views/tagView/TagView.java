package com.myapp.pdfscanner.views.tagView;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import tags.TagGroupItem;

/**
 * The tags as a wrapping row of checkable chips. Checking or unchecking a chip updates its item
 * and reports the chip's position, the item and the new state.
 */
public class TagView extends ChipGroup {

    public interface OnTagClickListener {
        void onTagClick(int position, TagGroupItem tag, boolean selected);
    }

    public OnTagClickListener listener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(TagGroupItem tag) {
        Chip chip = new Chip(getContext());
        chip.setText(tag.name);
        chip.setTextColor(tag.color);
        chip.setCheckable(true);
        chip.setChecked(tag.selected);
        int position = getChildCount();
        chip.setOnCheckedChangeListener((button, checked) -> {
            tag.selected = checked;
            if (listener != null) listener.onTagClick(position, tag, checked);
        });
        addView(chip);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }
}
