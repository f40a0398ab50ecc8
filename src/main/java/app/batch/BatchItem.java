/*
 * Holds one page's batch-edit state as public fields with getters and setters, and is
 * Serializable. BatchAdapter reads it to choose what to redo. A null processedPath means the page
 * is rebuilt on its next bind. thumbnail picks the note's thumbnail over its original and skips
 * cropping. needsRotation and filterApplied tell LoadImageTask whether to rotate and whether to
 * apply the filter preset.
 */
package app.batch;

import java.io.Serializable;

public class BatchItem implements Serializable {
    public String notePath;
    public int pageIndex;
    public String filterName;
    public int imageHeight;
    public int imageWidth;
    /**
     * Corner points as text, turned into points by ScanGeometry.parseCorners before cropping.
     */
    public String cropPoints;
    public String processedPath;
    public int cropVersion = 0;
    /**
     * Degrees applied to the source image when a page is first rebuilt; applySavePath flags
     * rotation only when this is nonzero.
     */
    public int rotationOffset = 0;

    /**
     * When a saved page is reprocessed, 1 turns it by -90 and any other value by 90.
     */
    public int direction = 0;
    /**
     * True by default, so a new item loads the note's thumbnail until applySavePath clears the
     * flag.
     */
    public boolean thumbnail = true;
    public boolean needsRotation = false;
    public boolean filterApplied = false;
    public boolean selected = false;
    public String lastPoints;

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    public void setProcessedPath(String processedPath) {
        this.processedPath = processedPath;
    }

    public void setCropPoints(String cropPoints) {
        this.cropPoints = cropPoints;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getNotePath() {
        return notePath;
    }

    public int getCropVersion() {
        return cropVersion;
    }

    public int getDirection() {
        return direction;
    }

    public String getLastPoints() {
        return lastPoints;
    }

    public int getRotationOffset() {
        return rotationOffset;
    }

    public String getProcessedPath() {
        return processedPath;
    }

    public String getCropPoints() {
        return cropPoints;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }

    public boolean needsRotationFlag() {
        return needsRotation;
    }

    public boolean isFilterApplied() {
        return filterApplied;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setThumbnail(boolean thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setNotePath(String notePath) {
        this.notePath = notePath;
    }

    public void setCropVersion(int cropVersion) {
        this.cropVersion = cropVersion;
    }

    public void setNeedsRotation(boolean needsRotation) {
        this.needsRotation = needsRotation;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLastPoints(String lastPoints) {
        this.lastPoints = lastPoints;
    }

    public void setRotationOffset(int rotationOffset) {
        this.rotationOffset = rotationOffset;
    }
}
