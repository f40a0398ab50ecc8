package colorpicker;

public class ColorInfo {

    public int color;

    public String hex;

    public int[] rgb;

    /**
     * hex and rgb are computed once here, so assigning color later leaves them stale.
     */
    public ColorInfo(int color) {
        this.color = color;
        this.hex = AdCallback.toHexString(color);
        this.rgb = AdCallback.toComponents(color);
    }

    public int getColor() {
        return color;
    }

}
