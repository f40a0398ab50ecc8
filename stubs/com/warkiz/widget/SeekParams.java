// Stand-in for IndicatorSeekBar's SeekParams (com.github.warkiz:IndicatorSeekBar is not served).
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    public float progressFloat;

    SeekParams(float progress) {
        this.progress = Math.round(progress);
        this.progressFloat = progress;
    }
}
