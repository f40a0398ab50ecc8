/*
 * Lets an OCRLimit travel inside an Android Parcel as an int identity followed, the first time the
 * instance is met in a pass, by its id and ocr_limit. CREATOR and writeToParcel each start a new
 * IdentityCollection. The static read and write do the work and must keep both fields in the same
 * order.
 */
package com.myapp.pdfscanner.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OCRLimit$$Parcelable implements Parcelable, ParcelWrapper<OCRLimit> {
    private OCRLimit ocrLimit;

    /**
     * Every unparcel starts with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<OCRLimit$$Parcelable> CREATOR = new Parcelable.Creator<OCRLimit$$Parcelable>() {
        @Override
        public OCRLimit$$Parcelable createFromParcel(Parcel in) {
            return new OCRLimit$$Parcelable(OCRLimit$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public OCRLimit$$Parcelable[] newArray(int size) {
            return new OCRLimit$$Parcelable[size];
        }
    };

    public OCRLimit$$Parcelable(OCRLimit ocrLimit) {
        this.ocrLimit = ocrLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ocrLimit, parcel, flags, new IdentityCollection());
    }

    public static void write(OCRLimit ocrLimit, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value other than -1 means this instance was already written in the pass, so only its
        // identity goes out.
        int identity = identityMap.getKey(ocrLimit);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(ocrLimit));
            parcel.writeInt(ocrLimit.id);
            parcel.writeInt(ocrLimit.ocr_limit);
        }
    }

    public static OCRLimit read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // The object sits under a reserved key while id and ocr_limit are read, and is bound
            // to the parcel's identity afterwards.
            int identity2 = identityMap.reserve();
            OCRLimit ocrLimit = new OCRLimit();
            identityMap.put(identity2, ocrLimit);
            ocrLimit.id = parcel.readInt();
            ocrLimit.ocr_limit = parcel.readInt();
            identityMap.put(identity, ocrLimit);
            return ocrLimit;
        } else if (!identityMap.isReserved(identity)) {
            return (OCRLimit) identityMap.get(identity);
        } else {
            // A known identity that is still held only as a reservation makes the read fail rather
            // than return an unfinished OCRLimit.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public OCRLimit getParcel() {
        return ocrLimit;
    }
}
