package folders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import gallery.FolderData;

/**
 * A {@link PopupWindow} that displays a list of folders using a {@link RecyclerView}.
 * This class handles the inflation of the popup layout, initialization of the RecyclerView,
 * and managing the interaction with the listener for folder selection.
 */
public class FolderPopupWindow extends PopupWindow {
    // The context in which the popup is displayed
    public Context context;
    // The content view of the popup
    public View contentView;
    // The RecyclerView displaying the list of folders
    public RecyclerView recyclerView;
    // The data related to the folders
    public FolderData folderData;
    // The listener for folder interaction
    public FolderInteractionListener listener = null;

    /**
     * Initializes the popup window with the necessary components and listeners.
     *
     * @param context    The context in which the popup is displayed.
     * @param folderData The data representing the folders.
     */
    public void initPopupWindow(final Activity context, FolderData folderData) {
        // The popup has no content, size or adapter until this runs.
        this.context = context;
        this.folderData = folderData;

        // Check if the context implements the FolderInteractionListener
        if (context instanceof FolderInteractionListener) {
            // When the activity does not implement the interface, listener stays null and row
            // clicks only update the selection.
            listener = (FolderInteractionListener) context;
        } else {
            Log.d("FolderPopupWindow", "initPopupWindow: context does not implement OnFolderRecyclerViewInteractionListener");
        }

        // Inflate the content view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_folder_recyclerview, null, false);
        View recyclerView = contentView.findViewById(R.id.folder_recyclerview);
        // If the view is not a RecyclerView, no adapter is attached and the popup opens empty.
        if (recyclerView instanceof RecyclerView) {
            this.recyclerView = (RecyclerView) recyclerView;
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Resource id 0 selects the theme's default list divider.
            this.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, 0));
            this.recyclerView.setAdapter(new FolderAdapter(context, folderData.folders, folderData, listener));
        }

        // Set the size and properties of the popup
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        setContentView(contentView);
        setWidth(size.x);
        // For example, a display 1920 pixels tall gives a popup 1344 pixels tall; the cast drops
        // any fraction.
        setHeight((int) (size.y * 0.7)); // Set height to 70% of the screen height

        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popup_background));
        // Together with setFocusable(true), this lets the popup take key input and lets a touch
        // outside it dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.AnimationPreview); // Use a predefined animation style
    }
}
