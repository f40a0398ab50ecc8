/*
 * Holds only public static final int arrays of literal constants, with no methods and no other
 * state. Within every array the values are in ascending order, and many arrays are a single
 * consecutive run. Code that reads an element by index depends on this order, so inserting,
 * removing or reordering a value shifts every later index.
 */
package ids;

/**
 * Declared final, so it cannot be subclassed. With no constructor declared, Java supplies a
 * default public one, and the arrays are reached statically.
 */
public final class AttrIds {
    /**
     * One element.
     */
    public static final int[] singleAttrIds = {
            2130969713
    };

    /**
     * Two consecutive values.
     */
    public static final int[] pairAttrIds =
            {
                    2130968633,
                    2130968634
            }
            ;

    /**
     * Five consecutive values, indices 0 to 4.
     */
    public static final int[] quintAttrIds =
            {
                    2130968682,
                    2130968683,
                    2130968684,
                    2130968685,
                    2130968686
            }
            ;

    /**
     * Two consecutive values.
     */
    public static final int[] duoAttrIds =
            {
                    2130969555,
                    2130969556
            }
            ;

    /**
     * Thirteen ascending values, not one run: after two consecutive values, a run from index 4 to
     * 8 is followed at index 9 by a value two above index 8.
     */
    public static final int[] tridecAttrIds =
            {
                    2130968640,
                    2130968641,
                    2130969110,
                    2130969111,
                    2130969155,
                    2130969156,
                    2130969157,
                    2130969158,
                    2130969159,
                    2130969161,
                    2130969162,
                    2130969222,
                    2130969437
            };

    /**
     * Thirty-two consecutive values, each one greater than the one before, indices 0 to 31.
     */
    public static final int[] dotriAttrIds = {
            2130968922,
            2130968923,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968931,
            2130968932,
            2130968933,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968953
    };

    /**
     * Four consecutive values.
     */
    public static final int[] quadAttrIds = {
            2130969020,
            2130969021,
            2130969022,
            2130969023
    };

    /**
     * Four consecutive values.
     */
    public static final int[] quartetAttrIds =
            {
                    2130969053,
                    2130969054,
                    2130969055,
                    2130969056
            }
            ;

    /**
     * Three ascending values, none consecutive.
     */
    public static final int[] tripleAttrIds =
            {
                    2130968877,
                    2130969643,
                    2130969775
            }
            ;

    /**
     * Twelve consecutive values, indices 0 to 11.
     */
    public static final int[] dozenAttrIds =
            {
                    2130969612,
                    2130969613,
                    2130969614,
                    2130969615,
                    2130969616,
                    2130969617,
                    2130969618,
                    2130969619,
                    2130969620,
                    2130969621,
                    2130969622,
                    2130969623
            }
            ;

    /**
     * Eighteen consecutive values, indices 0 to 17.
     */
    public static final int[] eighteenAttrIds =
            {
                    2130970092,
                    2130970093,
                    2130970094,
                    2130970095,
                    2130970096,
                    2130970097,
                    2130970098,
                    2130970099,
                    2130970100,
                    2130970101,
                    2130970102,
                    2130970103,
                    2130970104,
                    2130970105,
                    2130970106,
                    2130970107,
                    2130970108,
                    2130970109
            }
            ;

    /**
     * One element; the trailing comma is legal Java and adds no element.
     */
    public static final int[] loneAttrIds = {
            2130969670,
    };

    /**
     * Thirteen ascending values; the first two are far smaller than the rest. The trailing comma
     * adds no element, so the length stays 13.
     */
    public static final int[] themeAttrIds =
            {
                    16843056, 16843090,
                    2130968956, 2130968957, 2130969179, 2130969267,
                    2130969269, 2130969280, 2130969289, 2130969297,
                    2130969388, 2130969392, 2130970091,
            };

    /**
     * One element.
     */
    public static final int[] soloAttrIds = {
            2130969671
    };

    /**
     * Thirteen values: one small value at index 0, then twelve consecutive values at indices 1 to
     * 12.
     */
    public static final int[] tridecAttrIdsO =
            {
                    16843037,
                    2130969718,
                    2130969719,
                    2130969720,
                    2130969721,
                    2130969722,
                    2130969723,
                    2130969724,
                    2130969725,
                    2130969726,
                    2130969727,
                    2130969728,
                    2130969729
            }
            ;

    /**
     * Four ascending values; only the last two are consecutive.
     */
    public static final int[] quadAttrIdsP =
            {
                    2130968701,
                    2130968703,
                    2130970056,
                    2130970057
            }
            ;

    /**
     * Fourteen consecutive values, indices 0 to 13.
     */
    public static final int[] quattuordecAttrIds =
            {
                    2130968796,
                    2130968797,
                    2130968798,
                    2130968799,
                    2130968800,
                    2130968801,
                    2130968802,
                    2130968803,
                    2130968804,
                    2130968805,
                    2130968806,
                    2130968807,
                    2130968808,
                    2130968809
            }
            ;

    /**
     * Five consecutive values.
     */
    public static final int[] quintAttrIdsR =
            {
                    2130969834,
                    2130969835,
                    2130969836,
                    2130969837,
                    2130969838
            }
            ;

    /**
     * Five ascending values; only the first two are consecutive.
     */
    public static final int[] quintAttrIdsS =
            {
                    2130968687,
                    2130968688,
                    2130968718,
                    2130969817,
                    2130969820
            }
            ;

    /**
     * Eight ascending values; only indices 5 and 6 are consecutive.
     */
    public static final int[] octoAttrIds =
            {
                    2130968719,
                    2130968810,
                    2130969168,
                    2130969384,
                    2130969715,
                    2130969880,
                    2130969881,
                    2130969899
            }
            ;

    /**
     * Twenty consecutive values, indices 0 to 19.
     */
    public static final int[] twentyAttrIds =
            {
                    2130969735,
                    2130969736,
                    2130969737,
                    2130969738,
                    2130969739,
                    2130969740,
                    2130969741,
                    2130969742,
                    2130969743,
                    2130969744,
                    2130969745,
                    2130969746,
                    2130969747,
                    2130969748,
                    2130969749,
                    2130969750,
                    2130969751,
                    2130969752,
                    2130969753,
                    2130969754
            }
            ;

    /**
     * Six ascending values; the last four are consecutive.
     */
    public static final int[] sextAttrIds =
            {
                    2130969390,
                    2130969932,
                    2130969997,
                    2130969998,
                    2130969999,
                    2130970000
            }
            ;

    /**
     * Ten consecutive values, indices 0 to 9.
     */
    public static final int[] decaAttrIds =
            {
                    2130970132,
                    2130970133,
                    2130970134,
                    2130970135,
                    2130970136,
                    2130970137,
                    2130970138,
                    2130970139,
                    2130970140,
                    2130970141
            };
}
