package com.myapp.pdfscanner.activity.batchEdit.adapter;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Per-page crop state that crosses component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. pageIndices is not part of the
 * parcel.
 */
public class BatchEditCropItem implements Parcelable {
    public int index;
    public String imagePath;
    public String thumbnailPath;
    public ArrayList<String> originalPaths;
    public ArrayList<String> filteredPaths;
    public Point[] cropPoints;
    public int width;
    public int height;
    public int[] dimensions;
    public int rotation;
    public boolean enabled = false;
    public boolean saved;
    public boolean checked = false;
    public ArrayList<Integer> pageIndices;

    public BatchEditCropItem(){}

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setFilteredPaths(ArrayList<String> filteredPaths) {
        this.filteredPaths = filteredPaths;
    }

    public void setOriginalPaths(ArrayList<String> originalPaths) {
        this.originalPaths = originalPaths;
    }

    public int[] getDimensions() {
        return dimensions;
    }

    public ArrayList<Integer> getPageIndices() {
        return pageIndices;
    }

    public int getIndex() {
        return index;
    }

    public int getRotation() {
        return rotation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getHeight() {
        return height;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public int getWidth() {
        return width;
    }

    public ArrayList<String> getFilteredPaths() {
        return filteredPaths;
    }

    public ArrayList<String> getOriginalPaths() {
        return originalPaths;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setDimensions(int[] dimensions) {
        this.dimensions = dimensions;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPageIndices(ArrayList<Integer> pageIndices) {
        this.pageIndices = pageIndices;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in BatchEditCropItem(Parcel). A field that is
        // added, removed or moved in one place must be changed the same way in the other, or every
        // later field is read from the wrong bytes.
        dest.writeInt(this.index);
        dest.writeString(this.imagePath);
        dest.writeString(this.thumbnailPath);
        // The typed-array, string-list and int-array writers accept null. The matching create*
        // readers then return null, so a missing value comes back as null rather than as an empty
        // container.
        dest.writeTypedArray(this.cropPoints, flags);
        dest.writeStringList(this.originalPaths);
        dest.writeStringList(this.filteredPaths);
        dest.writeIntArray(this.dimensions);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.rotation);
        // Each boolean takes one byte, written as 1 or 0. The reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.saved ? 1 : 0));
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    public BatchEditCropItem(Parcel in) {
        this.index = in.readInt();
        this.imagePath = in.readString();
        this.thumbnailPath = in.readString();
        this.cropPoints = in.createTypedArray(Point.CREATOR);
        this.originalPaths = in.createStringArrayList();
        this.filteredPaths = in.createStringArrayList();
        this.dimensions = in.createIntArray();
        this.width = in.readInt();
        this.height = in.readInt();
        this.rotation = in.readInt();
        // These three flags are always restored from the parcel, so the field initializers only
        // apply to the no-arg constructor.
        this.enabled = in.readByte() != 0;
        this.saved = in.readByte() != 0;
        this.checked = in.readByte() != 0;
    }

    /**
     * The Parcelable mechanism finds this public static field by the name CREATOR to rebuild items
     * and arrays of items.
     */
    public static final Parcelable.Creator<BatchEditCropItem> CREATOR = new Parcelable.Creator<BatchEditCropItem>() {
        @Override
        public BatchEditCropItem createFromParcel(Parcel source) {
            return new BatchEditCropItem(source);
        }

        @Override
        public BatchEditCropItem[] newArray(int size) {
            return new BatchEditCropItem[size];
        }
    };
}
