/*
 * Holds one page's batch-edit crop state as public fields with plain getters and setters: the page
 * index, image path, saved point string, crop points, option lists, dimensions, rotation, version
 * and three flags. The Parcelable methods flatten this state into an Android Parcel, and the
 * static CREATOR rebuilds an instance from one through the Parcel constructor.
 */
package com.myapp.pdfscanner.activity.batchEdit.adapter;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Per-page crop state that crosses component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. cropOptionIcons is not part of the
 * parcel.
 */
public class BatchEditCropItem implements Parcelable {
    public int index;
    public String imagePath;
    public String lastPoints;
    public ArrayList<String> cropOptions;
    public ArrayList<String> cropOptionNames;
    /**
     * Goes out through writeTypedArray, so a null array is written as a marker and comes back as
     * null rather than as an empty array.
     */
    public Point[] cropPoints;
    public int selectedCropOption;
    public int rotationOffset;
    public int[] dimensions;
    public int cropVersion;
    /**
     * enabled and checked start false; saved also starts false by the Java default for an unset
     * boolean field.
     */
    public boolean enabled = false;
    public boolean saved;
    public boolean checked = false;
    /**
     * An instance rebuilt from a Parcel always has this null, so a receiver must set it again
     * before calling getCropOptionIcons.
     */
    public ArrayList<Integer> cropOptionIcons;

    /**
     * Leaves every reference field null and every int 0 until the setters fill them in.
     */
    public BatchEditCropItem(){}

    public void setRotationOffset(int rotationOffset) {
        this.rotationOffset = rotationOffset;
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
    }

    public void setSelectedCropOption(int selectedCropOption) {
        this.selectedCropOption = selectedCropOption;
    }

    public void setCropOptionNames(ArrayList<String> cropOptionNames) {
        this.cropOptionNames = cropOptionNames;
    }

    public void setCropOptions(ArrayList<String> cropOptions) {
        this.cropOptions = cropOptions;
    }

    public int[] getDimensions() {
        return dimensions;
    }

    public ArrayList<Integer> getCropOptionIcons() {
        return cropOptionIcons;
    }

    public int getIndex() {
        return index;
    }

    public int getCropVersion() {
        return cropVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLastPoints() {
        return lastPoints;
    }

    public int getRotationOffset() {
        return rotationOffset;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public int getSelectedCropOption() {
        return selectedCropOption;
    }

    public ArrayList<String> getCropOptionNames() {
        return cropOptionNames;
    }

    public ArrayList<String> getCropOptions() {
        return cropOptions;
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

    public void setCropOptionIcons(ArrayList<Integer> cropOptionIcons) {
        this.cropOptionIcons = cropOptionIcons;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCropVersion(int cropVersion) {
        this.cropVersion = cropVersion;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setLastPoints(String lastPoints) {
        this.lastPoints = lastPoints;
    }

    /**
     * Each boolean goes out as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.imagePath);
        dest.writeString(this.lastPoints);
        // The flags are passed on unchanged to each Point's own writeToParcel.
        dest.writeTypedArray(this.cropPoints, flags);
        dest.writeStringList(this.cropOptions);
        dest.writeStringList(this.cropOptionNames);
        dest.writeIntArray(this.dimensions);
        dest.writeInt(this.selectedCropOption);
        dest.writeInt(this.rotationOffset);
        dest.writeInt(this.cropVersion);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.saved ? 1 : 0));
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    /**
     * Reading stops at the checked byte; cropOptionIcons is left null here.
     */
    public BatchEditCropItem(Parcel in) {
        this.index = in.readInt();
        this.imagePath = in.readString();
        this.lastPoints = in.readString();
        // Point.CREATOR builds each element, and a null written on the other side yields a null
        // array here.
        this.cropPoints = in.createTypedArray(Point.CREATOR);
        this.cropOptions = in.createStringArrayList();
        this.cropOptionNames = in.createStringArrayList();
        this.dimensions = in.createIntArray();
        this.selectedCropOption = in.readInt();
        this.rotationOffset = in.readInt();
        this.cropVersion = in.readInt();
        // Any nonzero byte reads back as true, so the 1/0 encoding above round-trips.
        this.enabled = in.readByte() != 0;
        this.saved = in.readByte() != 0;
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when it unparcels the class; newArray supplies
     * arrays when items are read as a typed array.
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
