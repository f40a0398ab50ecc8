/*
 * Keeps a screen's list of tag groups up to date. Groups are read from the repository off the main
 * thread, placed under first-letter headers, and handed to a recycler view adapter through
 * runnables posted to the UI thread. Adding a tag runs as a chain of steps: a name dialog, an
 * empty-name check, a background duplicate check, then creation and reload, with helper runnables
 * and listeners passing work between the steps. The public static methods forward to the private
 * steps. The busy flag carries the duplicate result from the background check to the final step,
 * and setupAdapter must set the adapter field before submitList can use it.
 */
package app.backup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.TagGroup;

import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.scan.DialogHelper;
import app.tags.TagGroupAdapter;
import app.tags.TagSection;

import java.util.ArrayList;
import java.util.List;

public class TagManager {
    public final RecyclerView recyclerView;
    public final Activity activity;
    // set while checking a new name when an existing tag already uses it
    public boolean busy = false;
    public final NoteRepository tagRepository;
    /**
     * Null until setupAdapter runs; submitList dereferences it without a check.
     */
    public TagGroupAdapter adapter;

    public TagManager(Activity activity, LinearLayout rootLayout, NoteRepository repository) {
        this.activity = activity;
        this.recyclerView = activity.findViewById(R.id.manage_tag_rv);
        this.tagRepository = repository;

        // Has to follow the findViewById assignment above, because setupRecyclerView uses
        // recyclerView straight away.
        setupRecyclerView();
        LinearLayout addButton = rootLayout;
        // The passed layout itself acts as the add control; its listener gets this manager, the
        // activity and the repository.
        addButton.setOnClickListener(new ActionClickListener(this, activity, repository));
    }

    public final void setupRecyclerView() {
        // list fixed size
        recyclerView.setHasFixedSize(true);
        // layout list manager
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The DetachRunnable work runs on its own thread, so construction returns without waiting
        // for it.
        new Thread(new DetachRunnable(this)).start();
    }

    public void loadTagsAsync() {
        new Thread(new CleanupTask(this)).start();
    }

    private void showAddTagDialog(Activity activity, NoteRepository tagRepository, View view) {
        String title = activity.getString(R.string.add_new_tag);
        // The dialog opens with an empty name field.
        String initialValue = "";
        String yesButtonText = activity.getString(R.string.add_tag);
        // The dialog's confirm action goes to this dispatcher, built with the same manager,
        // activity and repository.
        ResultDispatcher okayClickHandler = new ResultDispatcher(this, activity, tagRepository);
        DialogHelper.getInstance().showRenameDialog(
                activity,
                title,
                initialValue,
                null,
                activity.getString(R.string.tag_name),
                yesButtonText,
                activity.getString(R.string.cancel_capital),
                okayClickHandler
        );
    }


    private void createTagInBackground(Activity activity, NoteRepository tagRepository, LoadingDialog loadingDialog, String tagName) {
        // Only the exact empty string stops here, before any thread starts. A name like " " passes
        // and continues to the duplicate check.
        if (tagName.equals("")) {
            Toast.makeText(activity, activity.getString(R.string.tag_cant_empty), Toast.LENGTH_SHORT).show();

            return;
        }

        // The duplicate check and creation follow from ActionTask on a worker thread, not on the
        // UI thread.
        Thread thread = new Thread(new ActionTask(this, tagRepository, tagName, activity, loadingDialog));
        thread.start();
    }

    /**
     * Only records the outcome in busy and never dismisses the dialog or creates anything.
     * StartTask is posted whether or not a match was found.
     */
    private void checkTagName(NoteRepository tagRepository, String tagName, Activity activity, LoadingDialog loadingDialog) {
        // tag repository list available
        List<TagGroup> tagList = tagRepository.listTagGroups();
        // flag the name as taken when an existing tag matches it, ignoring case
        for (int i = 0, tagListSize = tagList.size(); i < tagListSize; i++) {
            TagGroup group = tagList.get(i);
            // With an existing "Work", both "work" and "WORK" count as taken. The loop does not
            // stop at a match, so later matches just set the flag again.
            if (group.name.equalsIgnoreCase(tagName)) {
                busy = true;
            }
        }

        // finish the check on the main thread
        activity.runOnUiThread(new StartTask(this, activity, loadingDialog, tagName, tagRepository));
    }

    private void handleTagCheck(Activity activity, LoadingDialog loadingDialog, String tagName, NoteRepository tagRepository) {
        // tag name already in use
        if (busy) {
            // Cleared here so the next attempt starts unflagged. Apart from its initial value,
            // this is the only place busy becomes false.
            busy = false;
            // dismiss loader dialog
            loadingDialog.dismiss();
            // remove focus from current view
            DialogHelper.hideSoftInput(activity);
            Toast.makeText(activity, activity.getString(R.string.tag_already_exists), Toast.LENGTH_SHORT).show();
            return;
        }

        // A second empty check that also catches null. The dialog is closed without creating
        // anything.
        if (TextUtils.isEmpty(tagName)) {
            loadingDialog.dismiss();
            DialogHelper.hideSoftInput(activity);
            return;
        }

        // create the tag, then reload the list
        tagRepository.createTagGroup(tagName);
        // The loader closes only after createTagGroup returns, so creation finishes before the
        // list reload below.
        loadingDialog.dismiss();
        DialogHelper.hideSoftInput(activity);
        // The reload runs on a new thread rather than updating the adapter directly.
        loadTagsAsync();
    }

    /**
     * These static methods take the manager explicitly and forward to its private members.
     */
    public static void onAddClick(TagManager tm, Activity activity, NoteRepository repo, View view) {
        // show add tag dialog
        tm.showAddTagDialog(activity, repo, view);
    }

    public static void refresh(TagManager tm) {
        // generate list sections data
        tm.buildSections();
    }

    public static void refreshFiltered(TagManager tm) {
        // generate list sections data
        tm.buildFilteredSections();
    }

    public static void showSections(TagManager tm, List<TagSection> tagSections) {
        tm.setupAdapter(tagSections);
    }

    public static void updateSections(TagManager tm, List<TagSection> tagSections) {
        tm.submitList(tagSections);
    }

    public static void onTagSubmitted(TagManager tm, Activity activity, LoadingDialog loadingDialog, String name, NoteRepository repository) {
        tm.handleTagCheck(activity, loadingDialog, name, repository);
    }

    /**
     * Each group's uppercased first character is its header letter. Only the first group seen with
     * a given letter shows it; later ones get an empty header. Example: "apple", "Art", "banana",
     * "avocado" give ("A", apple), ("", Art), ("B", banana), ("", avocado), since labels remembers
     * every letter seen so far, not just the previous one.
     */
    private void buildSections() {
        // tag repository
        List<TagGroup> tagGroups = tagRepository.listTagGroups();
        List<TagSection> tagSections = new ArrayList<>();

        List<String> labels = new ArrayList<>();
        TagSection tagSectionGroup = null;
        TagSection tagSectionHeader = null;
        TagSection tagSection = null;

        for (int i = 0, size = tagGroups.size(); i < size; i++) {
            TagGroup group = tagGroups.get(i);

            // The header is one character long, so "apple" and "Art" both map to "A".
            String headerText = group.name.substring(0, 1).toUpperCase();
            boolean isGrouped = false;

            // check -> for available headers
            for (int indexHeaders = 0, labelsSize = labels.size(); indexHeaders < labelsSize; indexHeaders++) {
                // get headers of item grouped
                if (labels.get(indexHeaders).equals(headerText)) {
                    isGrouped = true;
                    break;
                }
            }

            // if it's the first section item
            if (!isGrouped) {
                labels.add(headerText);
                // A group that opens a new letter carries the letter as its header text.
                tagSectionHeader = new TagSection(group.id, headerText, group.name, (int) group.getSize());
            } else {
                tagSectionGroup = new TagSection(group.id, "", group.name, (int) group.getSize());
                tagSection = tagSectionGroup;
            }

            // The header section becomes the item added when the letter was new. Otherwise the
            // grouped section set just above is used.
            if (!isGrouped) {
                tagSection = tagSectionHeader;
            }

            // add section data to section list
            tagSections.add(tagSection);
        }
        // The built list goes to the UI thread inside LoadTask; this method does not touch the
        // adapter itself.
        activity.runOnUiThread(new LoadTask(this, tagSections));
    }

    /**
     * Builds the sections exactly as buildSections does. The only difference is that the result
     * goes to ListTask instead of LoadTask.
     */
    private void buildFilteredSections() {
        // tag repository
        List<TagGroup> tagGroups = tagRepository.listTagGroups();
        List<TagSection> tagSections = new ArrayList<>();

        List<String> labels = new ArrayList<>();
        TagSection tagSectionGroup = null;
        TagSection tagSectionHeader = null;
        TagSection tagSection = null;

        for (int i = 0, size = tagGroups.size(); i < size; i++) {
            TagGroup group = tagGroups.get(i);

            String headerText = group.name.substring(0, 1).toUpperCase();
            boolean isGrouped = false;

            // check -> for available headers
            for (int indexHeaders = 0, labelsSize = labels.size(); indexHeaders < labelsSize; indexHeaders++) {
                // get headers of item grouped
                if (labels.get(indexHeaders).equals(headerText)) {
                    isGrouped = true;
                    break;
                }
            }

            // if it's the first section item
            if (!isGrouped) {
                labels.add(headerText);
                tagSectionHeader = new TagSection(group.id, headerText, group.name, (int) group.getSize());
            } else {
                tagSectionGroup = new TagSection(group.id, "", group.name, (int) group.getSize());
                tagSection = tagSectionGroup;
            }

            if (!isGrouped) {
                tagSection = tagSectionHeader;
            }

            // add section data to section list
            tagSections.add(tagSection);
        }
        // The list goes to setupAdapter through this task; that adapter is what submitList later
        // updates.
        activity.runOnUiThread(new ListTask(this, tagSections));
    }

    /**
     * Each call builds a new adapter and replaces the one on the recycler view, dropping the
     * earlier instance.
     */
    private void setupAdapter(List<TagSection> tagSections) {
        // create tag adapter
        TagGroupAdapter adapter = new TagGroupAdapter(activity, tagSections, tagRepository);
        // store adapter
        this.adapter = adapter;
        // set adapter -> to recycler view
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs setupAdapter to have run first; otherwise adapter is still null.
     */
    private void submitList(List<TagSection> tagSections) {
        // refresh adapter
        adapter.updateList(tagSections);
    }

    /**
     * Forwards to checkTagName, which reads the repository and should be called off the UI thread.
     */
    public static void verifyNewTag(TagManager tm, NoteRepository repository, String name, Activity activity, LoadingDialog ld) {
        tm.checkTagName(repository, name, activity, ld);
    }

    /**
     * Forwards to createTagInBackground, which rejects an empty name before starting a thread.
     */
    public static void saveNewTag(TagManager tm, Activity activity, NoteRepository repository, LoadingDialog ld, String name) {
        tm.createTagInBackground(activity, repository, ld, name);
    }
}
