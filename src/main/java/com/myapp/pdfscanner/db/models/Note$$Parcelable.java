/*
 * Lets a Note travel inside an Android Parcel with the same scheme as the other wrappers here. The
 * parcel holds an int identity, then, on first sight within one pass, the ten fields in a fixed
 * order that write and read must share. NoteGroup$$Parcelable calls the static write and read
 * directly with its own IdentityCollection. A Note that appears more than once in a group's list
 * is therefore written once and read back as a single shared instance.
 */
package com.myapp.pdfscanner.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Note$$Parcelable implements Parcelable, ParcelWrapper<Note> {
    private Note note;

    /**
     * Every unparcel starts with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<Note$$Parcelable> CREATOR = new Parcelable.Creator<Note$$Parcelable>() {
        @Override
        public Note$$Parcelable createFromParcel(Parcel in) {
            return new Note$$Parcelable(Note$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public Note$$Parcelable[] newArray(int size) {
            return new Note$$Parcelable[size];
        }
    };

    public Note$$Parcelable(Note note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(note, parcel, flags, new IdentityCollection());
    }

    public static void write(Note note, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Note has not been written in the current pass. Otherwise only its identity
        // is written, and the reader looks it up.
        int identity = identityMap.getKey(note);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(note));
            parcel.writeSerializable(note.createdAt);
            parcel.writeString(note.notes);
            parcel.writeString(note.originalCropPoint);
            parcel.writeInt(note.rotation);
            parcel.writeString(note.name);
            parcel.writeString(note.filterName);
            parcel.writeString(note.input_type);
            parcel.writeInt(note.id);
            parcel.writeString(note.userCropPoint);
            // parentId is a boxed Long written as a Serializable, so null stays distinct from 0
            // after reading.
            parcel.writeSerializable(note.parentId);
        }
    }

    public static Note read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // Reserving first keeps a slot for the object while its fields are read. The identity
            // from the parcel is bound only once all ten fields are set.
            int identity2 = identityMap.reserve();
            Note note = new Note();
            identityMap.put(identity2, note);
            note.createdAt = (Date) parcel.readSerializable();
            note.notes = parcel.readString();
            note.originalCropPoint = parcel.readString();
            note.rotation = parcel.readInt();
            note.name = parcel.readString();
            note.filterName = parcel.readString();
            note.input_type = parcel.readString();
            note.id = parcel.readInt();
            note.userCropPoint = parcel.readString();
            note.parentId = (Long) parcel.readSerializable();
            identityMap.put(identity, note);
            return note;
        } else if (!identityMap.isReserved(identity)) {
            // Reached when the identity is already bound to a finished Note, for example the
            // second reference to the same object in a NoteGroup's list.
            return (Note) identityMap.get(identity);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public Note getParcel() {
        return note;
    }
}
