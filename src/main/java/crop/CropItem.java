package crop;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * One page of the batch preview: its image file and size, the detected and the chosen crop
 * corners, and the crop options offered for it ("All", "Auto" ...) as corner strings with their
 * names and icons, index-aligned, with the selected one.
 */
public class CropItem {
    public String imagePath;
    public int[] imageSize;
    public Point[] cropPoints;
    public Point[] detectedPoints;
    public ArrayList<String> cropOptions;
    public ArrayList<String> cropOptionNames;
    public ArrayList<Integer> cropOptionIcons;
    public int selectedCropOption;

    public CropItem() {}

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** The page's own image file, which a retake overwrites. */
    public String getCropPath() {
        return imagePath;
    }

    public void setImageSize(int[] imageSize) {
        this.imageSize = imageSize;
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
    }

    public void setDetectedPoints(Point[] detectedPoints) {
        this.detectedPoints = detectedPoints;
    }

    public void setCropOptions(ArrayList<String> cropOptions) {
        this.cropOptions = cropOptions;
    }

    public ArrayList<String> getCropOptions() {
        return cropOptions;
    }

    public void setCropOptionNames(ArrayList<String> cropOptionNames) {
        this.cropOptionNames = cropOptionNames;
    }

    public void setCropOptionIcons(ArrayList<Integer> cropOptionIcons) {
        this.cropOptionIcons = cropOptionIcons;
    }

    public void setSelectedCropOption(int selectedCropOption) {
        this.selectedCropOption = selectedCropOption;
    }
}
