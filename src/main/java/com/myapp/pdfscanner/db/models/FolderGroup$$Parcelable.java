/*
 * Lets a FolderGroup travel inside an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each open a fresh IdentityCollection and pass it to the static write and read, which define the
 * format. The format is one int identity. The first time an instance is met in a pass, its seven
 * fields follow; a repeat is just the identity. The Parcel carries no field names, so read must
 * take the fields in exactly the order write puts them, and adding or reordering a field means
 * changing both methods together.
 */
package com.myapp.pdfscanner.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FolderGroup$$Parcelable implements Parcelable, ParcelWrapper<FolderGroup> {
    private FolderGroup folderGroup;

    /**
     * Every unparcel starts with a fresh IdentityCollection, so shared instances are only recognised
     * within a single parcel.
     */
    public static final Parcelable.Creator<FolderGroup$$Parcelable> CREATOR = new Parcelable.Creator<FolderGroup$$Parcelable>() {
        @Override
        public FolderGroup$$Parcelable createFromParcel(Parcel in) {
            return new FolderGroup$$Parcelable(FolderGroup$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public FolderGroup$$Parcelable[] newArray(int size) {
            return new FolderGroup$$Parcelable[size];
        }
    };

    public FolderGroup$$Parcelable(FolderGroup folderGroup) {
        this.folderGroup = folderGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(folderGroup, parcel, flags, new IdentityCollection());
    }

    public static void write(FolderGroup folderGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. Any other value means it
        // was already written, so only that number is needed.
        int identity = identityMap.getKey(folderGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(folderGroup));
            parcel.writeInt(folderGroup.is_locked);
            // createdAt and modifiedAt go through writeSerializable, so a null Date comes back as
            // null.
            parcel.writeSerializable(folderGroup.createdAt);
            parcel.writeInt(folderGroup.color);
            parcel.writeInt(folderGroup.parent_id);
            parcel.writeSerializable(folderGroup.modifiedAt);
            parcel.writeString(folderGroup.name);
            parcel.writeInt(folderGroup.id);
        }
    }

    public static FolderGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // The new object is put under a reserved key before its fields are read. It is bound
            // to the identity taken from the parcel only at the end.
            int identity2 = identityMap.reserve();
            FolderGroup folderGroup = new FolderGroup();
            identityMap.put(identity2, folderGroup);
            folderGroup.is_locked = parcel.readInt();
            folderGroup.createdAt = (Date) parcel.readSerializable();
            folderGroup.color = parcel.readInt();
            folderGroup.parent_id = parcel.readInt();
            folderGroup.modifiedAt = (Date) parcel.readSerializable();
            folderGroup.name = parcel.readString();
            folderGroup.id = parcel.readInt();
            identityMap.put(identity, folderGroup);
            return folderGroup;
        } else if (!identityMap.isReserved(identity)) {
            return (FolderGroup) identityMap.get(identity);
        } else {
            // This branch runs only when the identity is known but its slot is still just
            // reserved. Rather than hand back a half-filled object, the read stops here.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public FolderGroup getParcel() {
        return folderGroup;
    }
}
