/*
 * Turns a preset name into a ColorFilterChain of adjustment steps and installs it on an
 * ImageFilter. Steps are added in the listed order, and every call builds a fresh chain, so no
 * chain is shared between filters. applyFilterPresetWithAdjust repeats the same preset recipes and
 * then appends three slider-driven steps. getFilterPresetList supplies the preset names for
 * display, and their spelling must match the switch labels exactly.
 */
package app.scan;

import app.effect.EffectItem;

import app.filter.ImageFilter;

import app.filter.AutoLevelsFilter;
import app.filter.BrightnessOp;
import app.filter.ColorBoostFilter;
import app.filter.ColorFilterChain;
import app.filter.ContrastFilter;
import app.filter.ContrastOp;
import app.filter.DesaturateFilter;
import app.filter.DetailOp;
import app.filter.ExposureFilter;
import app.filter.GrayscaleFilter;
import app.filter.IdentityFilter;

import java.util.ArrayList;

public class FilterPresets {

    /**
     * Null or empty names become Original. An unrecognised name, including one that differs only
     * in case, falls through to default and also gets the identity filter.
     */
    public static void applyFilterPreset(ImageFilter imageFilter, String presetName) {
        if (presetName == null || presetName.equals("")) presetName = "Original";
        switch (presetName) {
            case "Original":
            default:
                imageFilter.setFilter(new IdentityFilter());
                break;

            case "Auto": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new ExposureFilter(0.4f));
                chain.addFilter(new ContrastFilter(0.8f));
                chain.addFilter(new AutoLevelsFilter());
                imageFilter.setFilter(chain);
                break;
            }

            // Light is Auto with AutoLevelsFilter removed and the contrast value raised from 0.8
            // to 1.0.
            case "Light": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new ExposureFilter(0.4f));
                chain.addFilter(new ContrastFilter(1.0f));
                imageFilter.setFilter(chain);
                break;
            }

            case "Scan": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ExposureFilter(0.6f));
                chain.addFilter(new ContrastFilter(2.0f));
                imageFilter.setFilter(chain);
                break;
            }

            // Xerox and Sharpen share the same first four steps apart from the brightness value
            // (1.2 here, 1.1 in Sharpen). Sharpen then adds DetailOp and AutoLevelsFilter.
            case "Xerox": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new BrightnessOp(1.2f));
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ExposureFilter(0.3f));
                chain.addFilter(new ContrastFilter(1.0f));
                imageFilter.setFilter(chain);
                break;
            }

            case "Sharpen": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new BrightnessOp(1.1f));
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ExposureFilter(0.4f));
                chain.addFilter(new ContrastFilter(1.0f));
                chain.addFilter(new DetailOp(0.1f));
                chain.addFilter(new AutoLevelsFilter());
                imageFilter.setFilter(chain);
                break;
            }

            // Enhance and Dark both combine DesaturateFilter with GrayscaleFilter, but in opposite
            // orders. Dark ends with ContrastOp and BrightnessOp instead of ContrastFilter and
            // ColorBoostFilter.
            case "Enhance": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new GrayscaleFilter());
                chain.addFilter(new ContrastFilter(1.2f));
                chain.addFilter(new ColorBoostFilter());
                imageFilter.setFilter(chain);
                break;
            }

            case "Dark": {
                ColorFilterChain chain = new ColorFilterChain();
                chain.addFilter(new GrayscaleFilter());
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ContrastOp(0f));
                chain.addFilter(new BrightnessOp(1.5f));
                imageFilter.setFilter(chain);
                break;
            }
        }
    }

    /**
     * Holds a second copy of the preset recipes from applyFilterPreset, so a change to one preset
     * must be made in both methods for the two to agree. Unlike applyFilterPreset, a null
     * presetName is not mapped to Original: a switch on a null String throws NullPointerException.
     */
    public static void applyFilterPresetWithAdjust(ImageFilter imageFilter, String presetName, float contrast, float brightness, float detail) {
        ColorFilterChain chain = new ColorFilterChain();

        // Each case only adds steps to the chain created above and leaves installing the chain to
        // the end of the method.
        switch (presetName) {
            case "Original":
                imageFilter.setFilter(new IdentityFilter());
                break;

            case "Auto":
                chain.addFilter(new ExposureFilter(0.4f));
                chain.addFilter(new ContrastFilter(0.8f));
                chain.addFilter(new AutoLevelsFilter());
                break;

            case "Light":
                chain.addFilter(new ExposureFilter(0.4f));
                chain.addFilter(new ContrastFilter(1.0f));
                break;

            case "Scan":
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ExposureFilter(0.6f));
                chain.addFilter(new ContrastFilter(2.0f));
                break;

            case "Xerox":
                chain.addFilter(new BrightnessOp(1.2f));
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ExposureFilter(0.3f));
                chain.addFilter(new ContrastFilter(1.0f));
                break;

            case "Sharpen":
                chain.addFilter(new BrightnessOp(1.1f));
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ExposureFilter(0.4f));
                chain.addFilter(new ContrastFilter(1.0f));
                chain.addFilter(new DetailOp(0.1f));
                chain.addFilter(new AutoLevelsFilter());
                break;

            case "Enhance":
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new GrayscaleFilter());
                chain.addFilter(new ContrastFilter(1.2f));
                chain.addFilter(new ColorBoostFilter());
                break;

            case "Dark":
                chain.addFilter(new GrayscaleFilter());
                chain.addFilter(new DesaturateFilter(0.0f));
                chain.addFilter(new ContrastOp(0f));
                chain.addFilter(new BrightnessOp(1.5f));
                break;

            default:
                imageFilter.setFilter(new IdentityFilter());
                break;
        }

        // These three steps always follow the preset's own steps, whatever preset was chosen.
        chain.addFilter(new BrightnessOp(contrast));
        chain.addFilter(new ContrastOp(brightness));
        chain.addFilter(new DetailOp(detail));

        imageFilter.setFilter(chain);
    }

    /**
     * Returns one EffectItem per preset, in a fixed order, with only the name set. Each name is a
     * switch label accepted by both apply methods.
     */
    public static ArrayList<EffectItem> getFilterPresetList() {
        ArrayList<EffectItem> filterList = new ArrayList<>();
        String[] presetNames = {"Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"};
        for (String name : presetNames) {
            EffectItem item = new EffectItem();
            item.setName(name);
            filterList.add(item);
        }
        return filterList;
    }
}
