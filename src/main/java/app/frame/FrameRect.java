package app.frame;

/**
 * A frame in view pixels.
 */
public class FrameRect {
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public FrameRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
