/*
 * Drives a tag panel built from views found in the activity. It lists every tag in the repository
 * and marks those linked to any selected note group. Users can toggle a tag or create a new one.
 * setNoteGroups must run before loading or any tag interaction, because those paths iterate
 * selectedNoteGroups, which stays null until then. Creating a tag checks for a duplicate name on a
 * background thread, then returns to the UI thread to create the tag, show it and link it to each
 * selected group.
 */
package tagging;

import common.NoteGroupItem;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.continuum.pdf.camera.scanner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.myapp.pdfscanner.db.models.TagGroup;
import com.myapp.pdfscanner.db.models.TagItemGroup;
import com.myapp.pdfscanner.views.tagView.TagView;

import java.util.ArrayList;
import java.util.List;

import tags.TagGroupItem;

import androidx.core.content.res.ResourcesCompat;

import app.notes2.NoteRepository;

public class TagEditor {
    public final LinearLayout tagBackContainer;
    public final TextInputEditText tagEditText;
    public final TextView addTagButton;
    public final TagView tagView;
    public final Activity activity;
    /**
     * Written from the edit text on the UI thread, trimmed on the background thread, then read
     * back on the UI thread in onTagCreated.
     */
    public String tagName;
    public final NoteRepository tagRepository;
    /**
     * Null until setNoteGroups; the caller's list reference is stored as is.
     */
    public ArrayList<NoteGroupItem> selectedNoteGroups;

    public TagEditor(Activity activity, NoteRepository tagRepository) {
        this.activity = activity;
        this.tagBackContainer = activity.findViewById(R.id.loutTagBack);
        this.tagEditText = activity.findViewById(R.id.edt_tag);
        this.addTagButton = activity.findViewById(R.id.btn_add_tag);
        this.tagView = activity.findViewById(R.id.tagview);
        this.tagRepository = tagRepository;
        // Listeners are attached here, so every view above must be present in the activity's
        // layout or setListeners fails on a null view.
        setListeners();
    }

    /**
     * Hides the soft keyboard first so it does not stay open after the back press is handed to the
     * activity.
     */
    private void onCancelClicked(View view) {
        InputMethodManager imm = (InputMethodManager) this.tagEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.tagEditText.getWindowToken(), 0);

        this.activity.onBackPressed();
    }

    private void onTagCreated(boolean exists) {
        // Re-enabled before the duplicate check so a rejected name does not leave the button
        // disabled.
        this.addTagButton.setEnabled(true);
        if (exists) {
            Toast.makeText(this.activity, this.activity.getString(R.string.tag_with_same_name_already_added),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Cleared only on success, so a duplicate name stays in the field for editing.
        this.tagEditText.setText("");

        TagGroup addTag = tagRepository.createTag(this.tagName);
        // Shown as selected (true) because the loop below immediately links the new tag to every
        // selected note group.
        TagGroupItem tagGroupItem = new TagGroupItem(addTag.id, addTag.name, true,
                ResourcesCompat.getColor(this.activity.getResources(), R.color.notegroup_title_color, null));
        this.tagView.addTag(tagGroupItem);
        for (int i = 0; i < this.selectedNoteGroups.size(); i++) {
            tagRepository.addTagToNoteGroup(addTag.id, selectedNoteGroups.get(i).getId());
        }
    }

    private void checkTagExists() {
        // Removes trailing whitespace only: "Work  " becomes "Work", while " Work" keeps its
        // leading space. The comparison below ignores case, so "work" matches an existing "Work".
        this.tagName = this.tagName.replaceAll("\\s+$", "");
        List<TagGroup> listTags = tagRepository.listTagGroups();
        boolean found = false;
        for (int i = 0; i < listTags.size(); i++) {
            if (this.tagName.equalsIgnoreCase(listTags.get(i).name)) {
                found = true;
            }
        }
        // Copies the result into a local that is never reassigned, because the lambda cannot
        // capture found, which is reassigned in the loop.
        boolean exists = found;
        this.activity.runOnUiThread(() -> {
            onTagCreated(exists);
        });
    }

    private void onAddTagClicked(View view) {
        this.tagName = this.tagEditText.getEditableText().toString();
        // Only a completely empty field is rejected here; a name of only spaces passes and is
        // trimmed later in checkTagExists.
        if (this.tagName.equals("")) {
            Toast.makeText(this.activity, this.activity.getString(R.string.enter_tag_name), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so repeated taps cannot start several checks at once; onTagCreated enables it
        // again on both outcomes.
        this.addTagButton.setEnabled(false);
        new Thread(() -> {
            checkTagExists();
        }).start();
    }

    private void onTagToggled(int position, TagGroupItem tagGroupItem, boolean selected) {
        // Selecting links the tag to every selected note group; deselecting deletes the link for
        // every one of them.
        if (selected) {
            for (int i = 0; i < this.selectedNoteGroups.size(); i++) {
                tagRepository.addTagToNoteGroup(tagGroupItem.id, selectedNoteGroups.get(i).getId());
            }
            return;
        }
        for (int i = 0; i < this.selectedNoteGroups.size(); i++) {
            tagRepository.deleteTagItem(tagGroupItem.id, selectedNoteGroups.get(i).getId());
        }
    }

    public void setNoteGroups(ArrayList<NoteGroupItem> arrayList) {
        this.selectedNoteGroups = arrayList;
        this.tagEditText.setText("");
        // Removes the old chips before loadTags appends, since addTag only adds and a second load
        // would otherwise duplicate every tag.
        this.tagView.removeAllTags();
        loadTags();
    }

    public final void setListeners() {
        this.tagBackContainer.setOnClickListener(view -> {
            onCancelClicked(view);
        });
        this.addTagButton.setOnClickListener(view -> {
            onAddTagClicked(view);
        });
        this.tagView.setOnTagClickListener((position, tagGroupItem, selected) -> {
            onTagToggled(position, tagGroupItem, selected);
        });
    }

    /**
     * Runs on the calling thread and issues one listTagItemsByNoteGroup query per tag per
     * selected group.
     */
    public final void loadTags() {
        List<TagGroup> listTags = tagRepository.listTagGroups();
        for (int i = 0; i < listTags.size(); i++) {
            int tagId = listTags.get(i).id;
            // A tag is selected if at least one selected group links to it. Example: groups A and
            // B, with the tag linked only to B, shows it selected. With no selected groups, every
            // tag shows unselected.
            boolean selected = false;
            for (int j = 0; j < this.selectedNoteGroups.size(); j++) {
                int noteGroupId = this.selectedNoteGroups.get(j).getId();
                List<TagItemGroup> listR = tagRepository.listTagItemsByNoteGroup(this.selectedNoteGroups.get(j).getId());
                for (int k = 0; k < listR.size(); k++) {
                    TagItemGroup tagItemGroup = listR.get(k);
                    // Both ids are checked, so only a row for this tag and this group counts.
                    if (tagItemGroup.tagId == tagId && tagItemGroup.noteGroupId == noteGroupId) {
                        selected = true;
                    }
                }
            }
            this.tagView.addTag(new TagGroupItem(listTags.get(i).id, listTags.get(i).name, selected,
                    ResourcesCompat.getColor(this.activity.getResources(), R.color.notegroup_title_color, null)));
        }
    }
}
