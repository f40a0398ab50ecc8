/*
 * Lets a TagItemGroup travel inside an Android Parcel as an int identity and, on first sight in a
 * pass, three ints: noteGroupId, tagId and id. The static write and read hold the format and must
 * keep that order. writeToParcel and CREATOR give each top-level call its own IdentityCollection.
 */
package com.myapp.pdfscanner.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagItemGroup$$Parcelable implements Parcelable, ParcelWrapper<TagItemGroup> {
    private TagItemGroup tagItemGroup;

    /**
     * Every unparcel starts with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<TagItemGroup$$Parcelable> CREATOR = new Parcelable.Creator<TagItemGroup$$Parcelable>() {
        @Override
        public TagItemGroup$$Parcelable createFromParcel(Parcel in) {
            return new TagItemGroup$$Parcelable(TagItemGroup$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public TagItemGroup$$Parcelable[] newArray(int size) {
            return new TagItemGroup$$Parcelable[size];
        }
    };

    public TagItemGroup$$Parcelable(TagItemGroup tagItemGroup) {
        this.tagItemGroup = tagItemGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tagItemGroup, parcel, flags, new IdentityCollection());
    }

    public static void write(TagItemGroup tagItemGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written; any other number is written alone as a
        // back reference.
        int identity = identityMap.getKey(tagItemGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(tagItemGroup));
            // The order here is noteGroupId, tagId, id. All three are ints, so a swap in read
            // would not fail but would silently mix the values.
            parcel.writeInt(tagItemGroup.noteGroupId);
            parcel.writeInt(tagItemGroup.tagId);
            parcel.writeInt(tagItemGroup.id);
        }
    }

    public static TagItemGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            int identity2 = identityMap.reserve();
            TagItemGroup tagItemGroup = new TagItemGroup();
            identityMap.put(identity2, tagItemGroup);
            tagItemGroup.noteGroupId = parcel.readInt();
            tagItemGroup.tagId = parcel.readInt();
            tagItemGroup.id = parcel.readInt();
            identityMap.put(identity, tagItemGroup);
            return tagItemGroup;
        } else if (!identityMap.isReserved(identity)) {
            // An identity already bound to a finished object returns that same instance.
            return (TagItemGroup) identityMap.get(identity);
        } else {
            // A key that is known but only reserved ends the read with ParcelerRuntimeException.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public TagItemGroup getParcel() {
        return tagItemGroup;
    }
}
