/*
 * Paint subclass that clamps alpha to 0 through 255 and ignores changes to text locales.
 */
package app.text.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API level 30, alpha is set by rebuilding the color: the clamped alpha goes into
        // the top byte and the RGB bits are kept. For example, alpha 300 on 0x80FF0000 gives
        // 0xFFFF0000.
        if (sdkInt < 30) {
            int color = this.getColor();
            this.setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | color & 0xFFFFFF);
        } else {
            super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
