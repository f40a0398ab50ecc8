/*
 * Ties one app-list entry's data to a single click handler, so that each entry's view needs only
 * one listener object.
 */
package app.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import app.list.AppListAdapter;
import app.dialog.LoadingDialog;

/**
 * Captures its arguments at construction and forwards them, with the clicked view, to
 * DialogHelper.saveAndSelectAppRelay. It keeps no other state.
 */
public final class ItemClickListener implements android.view.View.OnClickListener {

    public final PrefsStore host;

    public final String name;

    public final LoadingDialog dialogHandle;

    public final AppListAdapter.OnAppClickListener item;

    public final ApplicationInfo appInfo;

    public final PackageManager packageManager;

    public ItemClickListener(PrefsStore host, String name, LoadingDialog dialogHandle, AppListAdapter.OnAppClickListener item, ApplicationInfo appInfo, PackageManager packageManager) {
        this.host = host;
        this.name = name;
        this.dialogHandle = dialogHandle;
        this.item = item;
        this.appInfo = appInfo;
        this.packageManager = packageManager;
    }

    @Override
    public final void onClick(View view) {
        // Only view changes between calls. Entries with different app info therefore each need
        // their own instance.
        DialogHelper.saveAndSelectAppRelay(
                this.host,
                this.name,
                this.dialogHandle,
                this.item,
                this.appInfo,
                this.packageManager,
                view
        );
    }
}
