/*
 * Lets a NoteGroup, together with its notes list, travel inside an Android Parcel. After the
 * group's identity, write stores the list as a count followed by each Note through
 * Note$$Parcelable.write, then the group's scalar fields, and read mirrors that order exactly. The
 * group and all its notes share one IdentityCollection for the pass. Groups and notes therefore
 * draw identities from the same numbering, and a Note listed twice is stored once.
 */
package com.myapp.pdfscanner.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NoteGroup$$Parcelable implements Parcelable, ParcelWrapper<NoteGroup> {
    private NoteGroup noteGroup;

    /**
     * Every unparcel starts with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<NoteGroup$$Parcelable> CREATOR = new Parcelable.Creator<NoteGroup$$Parcelable>() {
        @Override
        public NoteGroup$$Parcelable createFromParcel(Parcel in) {
            return new NoteGroup$$Parcelable(NoteGroup$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public NoteGroup$$Parcelable[] newArray(int size) {
            return new NoteGroup$$Parcelable[size];
        }
    };

    public NoteGroup$$Parcelable(NoteGroup noteGroup) {
        this.noteGroup = noteGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(noteGroup, parcel, flags, new IdentityCollection());
    }

    public static void write(NoteGroup noteGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(noteGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(noteGroup));
            // A null list is marked with count -1, while an empty list writes 0, so the reader can
            // restore null and empty separately.
            if (noteGroup.notes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(noteGroup.notes.size());
                for (Note note : noteGroup.notes) {
                    // Passing the same identityMap lets a repeated Note shrink to its identity.
                    // For example, notes [A, B, A] writes A in full, B in full, then only A's
                    // identity.
                    Note$$Parcelable.write(note, parcel, flags, identityMap);
                }
            }
            parcel.writeSerializable(noteGroup.modifiedAt);
            parcel.writeString(noteGroup.type);
            parcel.writeInt(noteGroup.isFinished);
            parcel.writeInt(noteGroup.numOfImagesInPDF);
            parcel.writeSerializable(noteGroup.createdAt);
            parcel.writeString(noteGroup.pdfPath);
            parcel.writeString(noteGroup.name);
            parcel.writeString(noteGroup.dirDate);
            parcel.writeInt(noteGroup.lock);
            parcel.writeInt(noteGroup.id);
            parcel.writeInt(noteGroup.folder_id);
            parcel.writeString(noteGroup.dirOriginDate);
        }
    }

    public static NoteGroup read(Parcel parcel, IdentityCollection identityMap) {
        List<Note> list;
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            int identity2 = identityMap.reserve();
            NoteGroup noteGroup = new NoteGroup();
            identityMap.put(identity2, noteGroup);
            // Example: count -1 gives a null notes field. Count 3 reads three Notes, and an entry
            // that is only an identity resolves to the Note read earlier, so [A, B, A] comes back
            // with the first and third entries being the same object.
            int count = parcel.readInt();
            if (count < 0) {
                list = null;
            } else {
                // Presized to count, which cannot be negative on this branch.
                List<Note> list2 = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list2.add(Note$$Parcelable.read(parcel, identityMap));
                }
                list = list2;
            }
            noteGroup.notes = list;
            // The scalar fields come after the notes, in the order write used. Reading them before
            // the list would misalign every value.
            noteGroup.modifiedAt = (Date) parcel.readSerializable();
            noteGroup.type = parcel.readString();
            noteGroup.isFinished = parcel.readInt();
            noteGroup.numOfImagesInPDF = parcel.readInt();
            noteGroup.createdAt = (Date) parcel.readSerializable();
            noteGroup.pdfPath = parcel.readString();
            noteGroup.name = parcel.readString();
            noteGroup.dirDate = parcel.readString();
            noteGroup.lock = parcel.readInt();
            noteGroup.id = parcel.readInt();
            noteGroup.folder_id = parcel.readInt();
            noteGroup.dirOriginDate = parcel.readString();
            identityMap.put(identity, noteGroup);
            return noteGroup;
        } else if (!identityMap.isReserved(identity)) {
            return (NoteGroup) identityMap.get(identity);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public NoteGroup getParcel() {
        return noteGroup;
    }
}
