/*
 * Lets a TagGroup travel inside an Android Parcel as an int identity, then, for an instance not
 * yet seen in the pass, its name and id. Each top-level write or unparcel uses a fresh
 * IdentityCollection. read must take name before id, as write puts them.
 */
package com.myapp.pdfscanner.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagGroup$$Parcelable implements Parcelable, ParcelWrapper<TagGroup> {
    private TagGroup tagGroup;

    /**
     * Every unparcel starts with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<TagGroup$$Parcelable> CREATOR = new Parcelable.Creator<TagGroup$$Parcelable>() {
        @Override
        public TagGroup$$Parcelable createFromParcel(Parcel in) {
            return new TagGroup$$Parcelable(TagGroup$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public TagGroup$$Parcelable[] newArray(int size) {
            return new TagGroup$$Parcelable[size];
        }
    };

    public TagGroup$$Parcelable(TagGroup tagGroup) {
        this.tagGroup = tagGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tagGroup, parcel, flags, new IdentityCollection());
    }

    public static void write(TagGroup tagGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(tagGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(tagGroup));
            // name goes through writeString, so a null name reads back as null.
            parcel.writeString(tagGroup.name);
            parcel.writeInt(tagGroup.id);
        }
    }

    public static TagGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // A reserved slot holds the new TagGroup while name and id are read. The parcel's
            // identity is bound only after both are set.
            int identity2 = identityMap.reserve();
            TagGroup tagGroup = new TagGroup();
            identityMap.put(identity2, tagGroup);
            tagGroup.name = parcel.readString();
            tagGroup.id = parcel.readInt();
            identityMap.put(identity, tagGroup);
            return tagGroup;
        } else if (!identityMap.isReserved(identity)) {
            // Returns the TagGroup already rebuilt under this identity, so repeated references
            // stay one object.
            return (TagGroup) identityMap.get(identity);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public TagGroup getParcel() {
        return tagGroup;
    }
}
