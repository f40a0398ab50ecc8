package colorpicker;

import com.skydoves.colorpickerview.ColorEnvelope;

public class ColorInfo {

    public int color;

    public String hex;

    public int[] rgb;

    /**
     * hex and rgb are computed once here, so assigning color later leaves them stale.
     */
    public ColorInfo(int color) {
        this.color = color;
        // ColorEnvelope is the public way to the library's package-private ColorUtils.
        ColorEnvelope envelope = new ColorEnvelope(color);
        this.hex = envelope.getHexCode();
        this.rgb = envelope.getArgb();
    }

    public int getColor() {
        return color;
    }

}
