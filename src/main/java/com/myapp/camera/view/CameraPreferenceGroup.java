/*
 * Holds an ordered list of preferences that may include further groups, forming a tree.
 * findPreference walks that whole tree depth-first, while the other methods reach only the direct
 * children by position.
 */
package com.myapp.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import compat.BasePreference;
import app.camera.compat.EntryListPreference;

import java.util.ArrayList;

public class CameraPreferenceGroup extends BasePreference {
	public ArrayList<BasePreference> children = new ArrayList<BasePreference>();

	public CameraPreferenceGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Searches this group and its nested groups for an entry list preference with the given key.
	 */
	public EntryListPreference findPreference(String key) {
		for (BasePreference pref : this.children) {
			if ((pref instanceof EntryListPreference)) {
				EntryListPreference entryPref = (EntryListPreference) pref;
				// getKey() must be non-null for every entry preference checked before a match is
				// found.
				if (entryPref.getKey().equals(key)) {
					return entryPref;
				}
			} else if ((pref instanceof CameraPreferenceGroup)) {
				CameraPreferenceGroup ps = (CameraPreferenceGroup) pref;
				EntryListPreference entryPref = ps.findPreference(key);
				if (entryPref != null) {
					return entryPref;
				}
			}
		}
		// Null when no entry preference anywhere in the tree has the key; the first match in list
		// order wins, and a nested group is searched fully before its later siblings.
		return null;
	}

	public void addPreference(BasePreference pf) {
		this.children.add(pf);
	}

	public BasePreference getPreference(int index) {
		return this.children.get(index);
	}

	public int getPreferenceCount() {
		return this.children.size();
	}

	public void removePreference(int idx) {
		this.children.remove(idx);
	}
}
