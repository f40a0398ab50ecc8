/*
 * Builds a fixed set of screen layouts, each a list of float[4] regions, and stores them in the
 * public rows list when an instance is constructed. Every region's values pair up so that first
 * plus third and second plus fourth stay at or just past 1.0, which reads as an offset and a size
 * on a unit frame; for example, {0.5, 0.0, 0.5, 1.0} spans 0.5 to 1.0 across and 0.0 to 1.0 down.
 * The constructor runs buildRows once. buildRows creates local lists, fills them with regions and
 * appends them to rows as a loop steps through string keys. Each key's hash picks the next switch
 * case.
 */
package app.layout;

import java.util.ArrayList;

public class LayoutBuilder {
    /**
     * Holds one list of regions per layout. It is filled by the constructor and never cleared, so
     * any later call to buildRows appends a second set of lists after the first. The field is
     * public and not final, so outside code can read, mutate or replace it.
     */
    public ArrayList<ArrayList<float[]>> rows = new ArrayList<>();

    /**
     * rows already holds the built layouts by the time the constructor returns, because buildRows
     * runs here and finishes before control comes back.
     */
    public LayoutBuilder() {
        buildRows();
    }

    // Builds each list of float[4] regions and appends it to rows, step by step through a string-keyed state machine.
    public final void buildRows() {
        // All twelve lists start as null. The case that creates a list with new ArrayList must be
        // reached before any case that adds to it or appends it to rows, or that add throws a
        // NullPointerException.
        ArrayList<float[]> fullFrame = null;
        ArrayList<float[]> centeredPair = null;
        ArrayList<float[]> narrowPair = null;
        ArrayList<float[]> centeredPairAlt = null;
        ArrayList<float[]> centeredSingle = null;
        ArrayList<float[]> twoColumns = null;
        ArrayList<float[]> twoRows = null;
        ArrayList<float[]> grid2x2 = null;
        ArrayList<float[]> grid3x2 = null;
        ArrayList<float[]> leftThirds = null;
        ArrayList<float[]> grid2x3 = null;
        ArrayList<float[]> grid3x3 = null;
        // Sets the starting key. Its hash, after the two XORs in the switch, decides which case
        // runs first, and every case that does not return sets the next key.
        String STATE = "\u06e5\u06e2\u06e2\u06e8\u06d9\u06e2\u06d8\u06df\u06e0\u06db\u06e0\u06e5\u06d8\u06e4\u06db\u06e6\u06d8\u06d6\u06ec\u06d8";

        // The break statements in the cases leave only the switch, so the loop continues until the
        // case that returns is reached.
        while (true) {
            // Applying XOR with 0x169 and then with 0xdcd50da1 equals one XOR with 0xdcd50cc8,
            // since 0xda1 ^ 0x169 = 0xcc8. Changing either constant shifts every computed value,
            // so each case label and each key would have to change with it.
            switch ((STATE.hashCode() ^ 0x169) ^ 0xdcd50da1) {
                case -2064197739:
                    // Sets the right column of the middle row in the 3x3 grid. The column starts
                    // at 0.67 and spans 0.333, so it ends at 1.003, a little past the frame edge.
                    grid3x3.add(new float[]{0.67f, 0.333f, 0.333f, 0.333f});
                    STATE = "\u06e5\u06d7\u06d9\u06d9\u06da\u06e6\u06d6\u06eb\u06e1\u06da\u06d7\u06d6\u06e5\u06e0\u06e0";
                    break;
                case -2061392723:
                    // Sets the upper slot of the alternate centred pair. It spans 0.25 to 0.75
                    // across, which centres it, and 0.0923 to 0.4077 down.
                    centeredPairAlt.add(new float[]{0.25f, 0.0923f, 0.5f, 0.3154f});
                    STATE = "\u06d8\u06d7\u06e5\u06e6\u06e7\u06d9\u06eb\u06e4\u06d8\u06d8\u06d7\u06e5\u06e7\u06e5\u06e6\u06e2\u06d8\u06eb\u06e1\u06db\u06ec\u06e0\u06e5\u06ec\u06e2\u06db\u06e0\u06da";
                    break;
                case -2012201815:
                    // Sets the top-right cell of the 3x3 grid, spanning 0.67 to 1.003 across and
                    // 0.0 to 0.333 down.
                    grid3x3.add(new float[]{0.67f, 0.0f, 0.333f, 0.333f});
                    STATE = "\u06e0\u06e7\u06dc\u06d8\u06e5\u06e7\u06e1\u06e6\u06ec\u06d6\u06d8\u06e5\u06d7\u06d6\u06d8\u06e7\u06e0\u06e7\u06d9\u06e2\u06e1\u06d8\u06dc\u06d6\u06d8\u06e7\u06db\u06ec\u06e7\u06ec\u06e1\u06d8";
                    break;
                case -1973220554:
                    // Sets the lower-left quarter of the 2x2 grid, spanning 0.0 to 0.5 across and
                    // 0.5 to 1.0 down.
                    grid2x2.add(new float[]{0.0f, 0.5f, 0.5f, 0.5f});
                    STATE = "\u06ec\u06dc\u06dc\u06d8\u06da\u06ec\u06e1\u06d8\u06e6\u06d8\u06d6\u06e5\u06e5\u06e7\u06d8\u06da\u06e4\u06d9\u06e1\u06d6\u06d8\u06d8\u06ec\u06e5\u06e2";
                    break;
                case -1951682412:
                    // Appends the list object itself, not a copy, so rows and the local variable
                    // refer to the same list.
                    rows.add(twoColumns);
                    STATE = "\u06eb\u06df\u06e5\u06d8\u06e2\u06eb\u06e1\u06e5\u06e5\u06d6\u06da\u06eb\u06e6\u06d8\u06e0\u06e1\u06d8\u06e5\u06e2\u06d8\u06ec\u06d9\u06d6\u06e4\u06e4\u06d9\u06e5\u06d6\u06e5\u06d8";
                    break;
                // This return is the only exit from the loop. Until it is reached, buildRows keeps
                // dispatching on STATE.
                case -1877989845:
                    return;
                case -1853229171:
                    // Sets the bottom third of the left-hand stack. It spans 0.67 to 1.003 down
                    // and only the left half, 0.0 to 0.5, across.
                    leftThirds.add(new float[]{0.0f, 0.67f, 0.5f, 0.333f});
                    STATE = "\u06e7\u06d6\u06db\u06e8\u06e5\u06e7\u06e6\u06e4\u06dc\u06dc\u06ec\u06e5\u06d8\u06e2\u06ec\u06e0\u06e7";
                    break;
                case -1701603035:
                    // The 3x3 grid must be created here before any of its nine cell cases run.
                    grid3x3 = new ArrayList<float[]>();
                    STATE = "\u06e6\u06df\u06d8\u06e8\u06d8\u06eb\u06d7\u06e8\u06d7\u06e5\u06e5\u06dc\u06e0\u06e4\u06d8\u06e5\u06e7\u06e4\u06e5\u06db\u06e6\u06db\u06d9\u06d7";
                    break;
                case -1678853595:
                    rows.add(grid3x3);
                    STATE = "\u06e2\u06e8\u06ec\u06da\u06e7\u06e6\u06d8\u06d8\u06e8\u06d8\u06df\u06e8\u06e7\u06d8\u06e5\u06d6\u06dc\u06d8\u06e5\u06db\u06e4\u06df\u06d6\u06e8\u06e4\u06da\u06d8\u06d8";
                    break;
                case -1678151708:
                    // Sets the bottom-right cell of the 3x3 grid. It starts at 0.67 in both
                    // directions and spans 0.333, so it ends at 1.003 in both.
                    grid3x3.add(new float[]{0.67f, 0.67f, 0.333f, 0.333f});
                    STATE = "\u06e4\u06e7\u06e7\u06df\u06e1\u06d8\u06e5\u06e8\u06d9\u06e5\u06df\u06eb\u06eb\u06d8\u06d8\u06ec\u06da\u06e1\u06d9\u06dc\u06df\u06eb\u06d6\u06e0\u06d8\u06d7\u06d8\u06d8";
                    break;
                case -1654958949:
                    // Sets the lower slot of the narrow pair. It spans 0.5121 to 0.9879 down,
                    // leaving a 0.0121 margin at the bottom that matches the upper slot's top
                    // offset. The gap between the two slots is 0.5121 − 0.4879 = 0.0242. Across,
                    // it spans 0.35 to 0.65, which centres it.
                    narrowPair.add(new float[]{0.35f, 0.5121f, 0.3f, 0.4758f});
                    STATE = "\u06e6\u06dc\u06e4\u06e8\u06d8\u06d7\u06e6\u06e8\u06d8\u06e2\u06e1\u06e8\u06d7\u06e7\u06dc\u06e4\u06da\u06e8\u06d8\u06e7\u06d6\u06d6\u06d8";
                    break;
                case -1602948452:
                    rows.add(grid2x2);
                    STATE = "\u06d9\u06e5\u06e0\u06e2\u06e2\u06e6\u06d8\u06d6\u06e1\u06e2\u06e8\u06ec\u06eb\u06e1\u06d9\u06e1\u06e7\u06e5\u06e2\u06eb\u06e5\u06d8\u06e8\u06d7\u06d6";
                    break;
                case -1589689412:
                    rows.add(leftThirds);
                    STATE = "\u06e6\u06e7\u06eb\u06da\u06e0\u06e6\u06e1\u06d9\u06dc\u06d8\u06d7\u06e0\u06d7\u06e4\u06e8\u06d9\u06e1\u06e1\u06e0";
                    break;
                case -1404221767:
                    // Sets the upper slot of the centred pair, spanning 0.0923 to 0.4077 down.
                    // Together with the lower slot at 0.5923, this leaves equal 0.0923 margins top
                    // and bottom and a 0.1846 gap between the slots.
                    centeredPair.add(new float[]{0.25f, 0.0923f, 0.5f, 0.3154f});
                    STATE = "\u06dc\u06e5\u06e1\u06d7\u06eb\u06d7\u06d6\u06da\u06e1\u06e1\u06d9\u06eb\u06ec\u06dc\u06d8\u06e8\u06e7\u06d7\u06df\u06e0\u06e7";
                    break;
                case -1374734219:
                    // Sets the middle bottom cell of the 3x2 grid. Its width is 0.34 rather than
                    // 0.333, so it runs from 0.333 to 0.673 and meets the right column at 0.67
                    // with a 0.003 overlap instead of a gap.
                    grid3x2.add(new float[]{0.333f, 0.5f, 0.34f, 0.5f});
                    STATE = "\u06e2\u06da\u06db\u06e2\u06dc\u06d9\u06ec\u06db\u06da\u06d6\u06da\u06e5\u06d8\u06e8\u06e2\u06e0\u06eb\u06e1\u06d8\u06d8\u06e2\u06e8\u06ec";
                    break;
                case -1352095914:
                    // Sets the middle bottom cell of the 3x3 grid. It uses the same 0.34 width as
                    // the other middle-column cells, so the three columns cover the full width.
                    grid3x3.add(new float[]{0.333f, 0.67f, 0.34f, 0.333f});
                    STATE = "\u06e6\u06d7\u06d6\u06d8\u06dc\u06dc\u06dc\u06d8\u06e2\u06d9\u06ec\u06e6\u06ec\u06d6\u06d8\u06e6\u06e0\u06e7\u06d6\u06d7\u06da\u06e6\u06e2\u06d8\u06eb\u06d9\u06e8\u06e6\u06e2\u06e0";
                    break;
                case -1349636293:
                    centeredPair = new ArrayList<float[]>();
                    STATE = "\u06e5\u06df\u06e8\u06d8\u06d9\u06da\u06d6\u06d8\u06e5\u06e8\u06d8\u06d9\u06e2\u06db\u06e2\u06e0\u06e8\u06e4\u06e6\u06d8\u06db\u06dc\u06df\u06df\u06eb\u06e5\u06dc\u06e2\u06e8";
                    break;
                case -1333264218:
                    // Sets the top half of the two-row layout, spanning the full width and 0.0 to
                    // 0.5 down.
                    twoRows.add(new float[]{0.0f, 0.0f, 1.0f, 0.5f});
                    STATE = "\u06e2\u06e7\u06e6\u06d8\u06e1\u06e4\u06ec\u06d7\u06df\u06d6\u06d8\u06db\u06d8\u06e2\u06db\u06d6\u06d7\u06eb\u06e7\u06e6\u06d8\u06db\u06db\u06d6";
                    break;
                case -1300651523:
                    // Sets the top cell of the 3x3 grid's middle column, spanning 0.333 to 0.673
                    // across.
                    grid3x3.add(new float[]{0.333f, 0.0f, 0.34f, 0.333f});
                    STATE = "\u06d7\u06e4\u06d8\u06d9\u06e6\u06e7\u06d7\u06db\u06e8\u06e0\u06d7\u06d8\u06d8\u06d9\u06e2\u06d6";
                    break;
                case -1272233692:
                    // Sets the left cell of the 3x3 grid's middle row, spanning 0.333 to 0.666
                    // down. The row below starts at 0.67, leaving a 0.004 strip between the two
                    // rows.
                    grid3x3.add(new float[]{0.0f, 0.333f, 0.333f, 0.333f});
                    STATE = "\u06e2\u06d7\u06e7\u06ec\u06da\u06d8\u06d8\u06d9\u06ec\u06e7\u06e8\u06e4\u06e5\u06e0\u06df\u06d8\u06da\u06d6\u06d8\u06eb\u06da\u06e0\u06dc\u06e5\u06dc\u06d8\u06e7\u06e5\u06d9";
                    break;
                case -1155213084:
                    // The alternate centred pair holds regions equal to the centred pair's, but in
                    // separate arrays, so changing one list's arrays does not alter the other's.
                    rows.add(centeredPairAlt);
                    STATE = "\u06e4\u06eb\u06eb\u06ec\u06ec\u06df\u06d8\u06d6\u06d9\u06e7\u06da\u06e1\u06d8\u06e2\u06d8\u06d8\u06d8\u06e1\u06df\u06d8\u06d8\u06e8\u06e7\u06e1\u06d8\u06ec\u06e5\u06e5";
                    break;
                case -1020783363:
                    centeredPairAlt = new ArrayList<float[]>();
                    STATE = "\u06d8\u06df\u06e8\u06d8\u06e1\u06e7\u06d6\u06dc\u06e2\u06d7\u06e0\u06d7\u06e5\u06d8\u06e0\u06d9\u06e0";
                    break;
                case -1014440061:
                    narrowPair = new ArrayList<float[]>();
                    STATE = "\u06d7\u06dc\u06e4\u06d6\u06e5\u06dc\u06df\u06db\u06d8\u06d8\u06e2\u06e2\u06d8\u06d8\u06e7\u06e8\u06d8\u06d8\u06e1\u06d9\u06ec\u06e7\u06d6\u06db";
                    break;
                case -710230656:
                    twoColumns = new ArrayList<float[]>();
                    STATE = "\u06d9\u06e1\u06db\u06e2\u06dc\u06e1\u06e0\u06e4\u06da\u06e8\u06e5\u06d8\u06eb\u06d8\u06e4";
                    break;
                case -699283541:
                    // Sets the top-left cell of the 3x2 grid: one third of the width and half of
                    // the height.
                    grid3x2.add(new float[]{0.0f, 0.0f, 0.333f, 0.5f});
                    STATE = "\u06d6\u06d9\u06da\u06da\u06e5\u06eb\u06d6\u06d6\u06e4\u06e1\u06ec\u06db\u06d7\u06e6\u06d6";
                    break;
                case -686234562:
                    leftThirds = new ArrayList<float[]>();
                    STATE = "\u06d6\u06d6\u06e2\u06e5\u06d9\u06e8\u06d6\u06d8\u06d7\u06e0\u06d9\u06e2\u06e5\u06d8\u06eb\u06dc\u06e8\u06dc\u06e2\u06dc\u06db\u06dc";
                    break;
                case -644151199:
                    grid2x2.add(new float[]{0.0f, 0.0f, 0.5f, 0.5f});
                    STATE = "\u06eb\u06e1\u06e1\u06d8\u06e8\u06e4\u06dc\u06d9\u06db\u06d8\u06d9\u06e4\u06d6\u06d8\u06e0\u06dc\u06d8\u06da\u06e4\u06e5\u06d8\u06eb\u06d8\u06d8\u06e5\u06dc\u06db\u06e8\u06e5\u06db";
                    break;
                case -491080584:
                    // Sets the bottom-right cell of the 3x2 grid, spanning 0.67 to 1.003 across
                    // and 0.5 to 1.0 down.
                    grid3x2.add(new float[]{0.67f, 0.5f, 0.333f, 0.5f});
                    STATE = "\u06e7\u06e5\u06d7\u06d8\u06da\u06e1\u06d8\u06e6\u06db\u06eb\u06e0\u06d7\u06e5\u06d6\u06d8\u06df\u06e6\u06e1\u06d9\u06e6\u06e7\u06e5\u06e5\u06d8\u06e1\u06d8\u06d7\u06e2\u06d6\u06d8";
                    break;
                case -480500669:
                    rows.add(grid2x3);
                    STATE = "\u06e5\u06d8\u06d6\u06e7\u06e8\u06e5\u06d8\u06d6\u06e1\u06e6\u06d7\u06e1\u06d8\u06d8\u06e0\u06eb\u06e2\u06d9\u06eb\u06e5\u06e2\u06d6\u06eb";
                    break;
                case -222144301:
                    // Sets the right cell of the 2x3 grid's middle row. Its height is 0.34, so the
                    // row spans 0.333 to 0.673 down and reaches the bottom row at 0.67.
                    grid2x3.add(new float[]{0.5f, 0.333f, 0.5f, 0.34f});
                    STATE = "\u06ec\u06db\u06e6\u06d8\u06e7\u06d7\u06d9\u06d8\u06e8\u06dc\u06e4\u06e8\u06d8\u06e5\u06e7\u06d9\u06e6\u06df\u06ec\u06e5\u06e6\u06dc\u06d8";
                    break;
                case -195724206:
                    twoColumns.add(new float[]{0.5f, 0.0f, 0.5f, 1.0f});
                    STATE = "\u06e8\u06eb\u06e5\u06d8\u06e4\u06eb\u06dc\u06d8\u06db\u06df\u06e1\u06db\u06d6\u06df\u06e6\u06e5\u06e5\u06eb\u06ec\u06e6\u06d8\u06e7\u06db\u06eb\u06d9\u06e6\u06df\u06e4\u06da\u06e6";
                    break;
                // Only sets the next key; no list is created, filled or appended in this step.
                case -72851076:
                    STATE = "\u06e0\u06d7\u06d8\u06e2\u06e5\u06e1\u06d8\u06da\u06d6\u06e6\u06e7\u06e4\u06e4\u06d8\u06e5\u06eb\u06d8\u06e5\u06e8\u06d7\u06dc\u06df\u06e6\u06d9\u06e1";
                    break;
                case -37464072:
                    rows.add(grid3x2);
                    STATE = "\u06e4\u06dc\u06e7\u06d8\u06df\u06ec\u06e5\u06e8\u06db\u06e4\u06ec\u06df\u06d8\u06d8\u06da\u06e8\u06e1\u06ec\u06e2\u06d6\u06d8";
                    break;
                case -35269923:
                    // Sets the single region of the full-frame layout, covering 0.0 to 1.0 in both
                    // directions.
                    fullFrame.add(new float[]{0.0f, 0.0f, 1.0f, 1.0f});
                    STATE = "\u06db\u06dc\u06d6\u06e6\u06e7\u06d6\u06d9\u06df\u06e5\u06d8\u06d9\u06e0\u06e7\u06ec\u06d6\u06e1\u06ec\u06d7\u06e2\u06e2\u06e0\u06e8";
                    break;
                case -24150467:
                    // Sets the bottom half of the two-row layout, which meets the top half exactly
                    // at 0.5.
                    twoRows.add(new float[]{0.0f, 0.5f, 1.0f, 0.5f});
                    STATE = "\u06d6\u06e0\u06d6\u06d6\u06e1\u06e5\u06e4\u06df\u06da\u06d6\u06df\u06dc\u06dc\u06e0\u06eb";
                    break;
                case 54654456:
                    // Sets the bottom-left cell of the 3x2 grid, spanning 0.0 to 0.333 across and
                    // 0.5 to 1.0 down.
                    grid3x2.add(new float[]{0.0f, 0.5f, 0.333f, 0.5f});
                    STATE = "\u06e4\u06d9\u06e5\u06e0\u06ec\u06e1\u06d8\u06d8\u06d7\u06da\u06e6\u06e6\u06d6\u06e5\u06d8\u06dc\u06d8";
                    break;
                case 69843442:
                    grid3x3.add(new float[]{0.0f, 0.67f, 0.333f, 0.333f});
                    STATE = "\u06d6\u06e7\u06e8\u06ec\u06e4\u06e0\u06d7\u06da\u06e8\u06d8\u06df\u06eb\u06e1\u06da\u06e7";
                    break;
                case 138005109:
                    // Sets the top-right cell of the 3x2 grid, spanning 0.67 to 1.003 across.
                    grid3x2.add(new float[]{0.67f, 0.0f, 0.333f, 0.5f});
                    STATE = "\u06e0\u06e2\u06e5\u06d8\u06e4\u06eb\u06eb\u06da\u06e5\u06e8\u06e1\u06ec\u06d7\u06dc\u06e8\u06e0\u06e0\u06eb\u06d6\u06e2\u06e8\u06eb";
                    break;
                case 207443147:
                    // Sets the upper slot of the narrow pair, spanning 0.0121 to 0.4879 down and
                    // 0.35 to 0.65 across.
                    narrowPair.add(new float[]{0.35f, 0.0121f, 0.3f, 0.4758f});
                    STATE = "\u06e0\u06d7\u06e5\u06d8\u06ec\u06d7\u06eb\u06e7\u06eb\u06df\u06e7\u06ec\u06d9\u06e7\u06e2\u06ec\u06ec\u06e8\u06da\u06e2\u06db\u06d6\u06e2\u06da\u06e0\u06e0\u06e6\u06e0";
                    break;
                case 298874343:
                    grid2x3 = new ArrayList<float[]>();
                    STATE = "\u06db\u06e7\u06d6\u06da\u06e0\u06e1\u06d8\u06d8\u06e5\u06e1\u06d8\u06e5\u06d9\u06d6\u06d7\u06d6";
                    break;
                case 333124560:
                    centeredSingle = new ArrayList<float[]>();
                    STATE = "\u06df\u06d7\u06e5\u06e6\u06da\u06e8\u06d8\u06ec\u06e7\u06dc\u06e6\u06d8\u06e2\u06d7\u06e0\u06e5\u06d8\u06db\u06eb\u06d7\u06e0\u06e5\u06e0\u06e6\u06dc\u06e8\u06d8\u06e2";
                    break;
                case 335896063:
                    rows.add(narrowPair);
                    STATE = "\u06e6\u06e0\u06dc\u06da\u06e5\u06e6\u06e8\u06e4\u06e1\u06dc\u06d9\u06e2\u06d6\u06da\u06e7\u06d6\u06e6\u06dc\u06e5\u06db\u06e2\u06da\u06dc\u06d8\u06e4\u06e4\u06e1";
                    break;
                case 351582449:
                    // Sets the top third of the left-hand stack. Every region in that list has
                    // width 0.5, so the right half of the frame stays uncovered.
                    leftThirds.add(new float[]{0.0f, 0.0f, 0.5f, 0.333f});
                    STATE = "\u06e1\u06e7\u06df\u06df\u06d8\u06e7\u06d8\u06e5\u06e8\u06e6\u06e6\u06e0\u06db\u06d8\u06d8\u06d7\u06e5\u06dc\u06d8\u06d6\u06e5\u06e5\u06d9\u06eb\u06d6\u06d8";
                    break;
                case 401557844:
                    grid2x2.add(new float[]{0.5f, 0.0f, 0.5f, 0.5f});
                    STATE = "\u06df\u06d8\u06e5\u06e6\u06eb\u06d6\u06dc\u06e2\u06df\u06d7\u06e4\u06dc\u06d8\u06e8\u06d7\u06e1\u06e5\u06ec\u06e1\u06d9\u06d6\u06e7\u06e5\u06d7\u06d6\u06e8\u06d7\u06ec";
                    break;
                case 414375622:
                    // Sets the lower slot of the alternate centred pair. It uses the same numbers
                    // as the centred pair's lower slot: 0.5923 to 0.9077 down.
                    centeredPairAlt.add(new float[]{0.25f, 0.5923f, 0.5f, 0.3154f});
                    STATE = "\u06e0\u06e8\u06da\u06da\u06e5\u06e1\u06d8\u06ec\u06e6\u06e7\u06d7\u06da\u06e4\u06df\u06e4\u06d6\u06d8\u06e0\u06ec\u06dc\u06ec\u06db\u06dc\u06d8";
                    break;
                case 426151393:
                    // Sets the top-left cell of the 3x3 grid, spanning 0.0 to 0.333 in both
                    // directions.
                    grid3x3.add(new float[]{0.0f, 0.0f, 0.333f, 0.333f});
                    STATE = "\u06ec\u06db\u06d7\u06d8\u06d9\u06e1\u06d8\u06da\u06df\u06d8\u06d8\u06d6\u06e5\u06db\u06dc\u06e0\u06d6\u06d8\u06e4\u06e7\u06e5";
                    break;
                case 523596582:
                    rows.add(centeredSingle);
                    STATE = "\u06e7\u06da\u06d8\u06dc\u06d9\u06d9\u06ec\u06e6\u06d6\u06d8\u06e7\u06e2\u06d9\u06d7\u06db\u06eb\u06da\u06e1\u06d8\u06d8\u06e5\u06df\u06e5";
                    break;
                case 729468565:
                    // Sets the centre cell of the 3x3 grid. It is 0.34 wide but only 0.333 tall,
                    // so it closes the horizontal gap between columns but not the vertical one
                    // between rows.
                    grid3x3.add(new float[]{0.333f, 0.333f, 0.34f, 0.333f});
                    STATE = "\u06e1\u06e0\u06d6\u06d8\u06e0\u06db\u06df\u06da\u06db\u06df\u06d9\u06d8\u06d8\u06e5\u06e8\u06e5\u06d8\u06ec\u06e1\u06e6\u06e5\u06e5\u06da";
                    break;
                case 890886948:
                    rows.add(centeredPair);
                    STATE = "\u06e8\u06e8\u06eb\u06df\u06da\u06eb\u06e0\u06e8\u06e5\u06d8\u06e0\u06e8\u06e1\u06e1\u06e1\u06dc\u06e5\u06db\u06d6\u06d8\u06e2\u06d9\u06df\u06e7\u06e4\u06d6\u06d8\u06eb\u06d6\u06e2";
                    break;
                case 906135253:
                    // Sets the top-right cell of the 2x3 grid, spanning the right half across and
                    // 0.0 to 0.333 down.
                    grid2x3.add(new float[]{0.5f, 0.0f, 0.5f, 0.333f});
                    STATE = "\u06e8\u06ec\u06db\u06d9\u06e2\u06ec\u06eb\u06e0\u06eb\u06eb\u06d8\u06ec\u06e6\u06da\u06d7\u06e7\u06d8\u06dc\u06d8";
                    break;
                case 955046167:
                    // Sets the middle third of the left-hand stack. Its height of 0.34 takes it
                    // from 0.333 to 0.673, overlapping the bottom third at 0.67.
                    leftThirds.add(new float[]{0.0f, 0.333f, 0.5f, 0.34f});
                    STATE = "\u06e0\u06e8\u06e5\u06e4\u06e1\u06e4\u06dc\u06e4\u06dc\u06d8\u06e4\u06e8\u06dc\u06e2\u06d7\u06d9\u06e1\u06dc\u06e8\u06d8";
                    break;
                case 1010652744:
                    twoRows = new ArrayList<float[]>();
                    STATE = "\u06dc\u06e8\u06e2\u06e5\u06e8\u06ec\u06d7\u06e7\u06e0\u06d9\u06df\u06da\u06e2\u06e8\u06e7\u06d8";
                    break;
                case 1138663198:
                    // Sets the top-left cell of the 2x3 grid, spanning the left half across and
                    // 0.0 to 0.333 down.
                    grid2x3.add(new float[]{0.0f, 0.0f, 0.5f, 0.333f});
                    STATE = "\u06e2\u06d9\u06dc\u06ec\u06e8\u06ec\u06eb\u06e7\u06db\u06df\u06d8\u06d6\u06d8\u06e1\u06dc\u06e8\u06d8";
                    break;
                case 1143229985:
                    // Sets the bottom-right cell of the 2x3 grid, spanning 0.67 to 1.003 down.
                    grid2x3.add(new float[]{0.5f, 0.67f, 0.5f, 0.333f});
                    STATE = "\u06e4\u06db\u06e8\u06d8\u06df\u06d6\u06d8\u06e1\u06df\u06eb\u06e6\u06d8\u06dc\u06d8\u06e5\u06e2\u06e6\u06d8\u06e0\u06d6\u06d9\u06e5\u06e2\u06db";
                    break;
                case 1225410582:
                    // Sets the left column of the two-column layout, spanning the full height and
                    // 0.0 to 0.5 across. The right column starts exactly where this one ends.
                    twoColumns.add(new float[]{0.0f, 0.0f, 0.5f, 1.0f});
                    STATE = "\u06e2\u06d6\u06d6\u06d8\u06e1\u06ec\u06e6\u06d8\u06e0\u06e1\u06e0\u06da\u06dc\u06e2\u06e8\u06eb\u06d7\u06dc\u06da\u06e0\u06e6\u06e8\u06ec\u06eb\u06df\u06d6";
                    break;
                case 1261445259:
                    rows.add(fullFrame);
                    STATE = "\u06db\u06e6\u06e1\u06d8\u06d7\u06e5\u06e5\u06d8\u06db\u06e6\u06e6\u06ec\u06e4\u06e6\u06d8\u06d7\u06e4\u06e2";
                    break;
                case 1395630845:
                    centeredPair.add(new float[]{0.25f, 0.5923f, 0.5f, 0.3154f});
                    STATE = "\u06e0\u06d8\u06e8\u06d8\u06e6\u06d8\u06e8\u06eb\u06e8\u06d6\u06db\u06e5\u06eb\u06df\u06e6\u06e6\u06eb\u06d8\u06e8\u06ec\u06d6\u06e8";
                    break;
                case 1399477298:
                    // Sets the left cell of the 2x3 grid's middle row, spanning 0.333 to 0.673
                    // down.
                    grid2x3.add(new float[]{0.0f, 0.333f, 0.5f, 0.34f});
                    STATE = "\u06da\u06dc\u06dc\u06d7\u06e1\u06d8\u06e7\u06e4\u06e4\u06d6\u06e2\u06dc\u06da\u06dc\u06dc\u06d8\u06e8\u06d8\u06e7\u06ec\u06d9\u06e0";
                    break;
                case 1495156653:
                    rows.add(twoRows);
                    STATE = "\u06d9\u06e5\u06ec\u06e0\u06d9\u06e5\u06d8\u06e7\u06eb\u06e6\u06d8\u06d7\u06e5\u06e7\u06e5\u06df\u06e6\u06e6\u06dc\u06e6\u06d8\u06eb\u06eb\u06e5\u06d8\u06d7\u06d9\u06e5\u06d8";
                    break;
                case 1658613074:
                    grid3x2 = new ArrayList<float[]>();
                    STATE = "\u06df\u06db\u06e4\u06eb\u06d6\u06e1\u06ec\u06e7\u06e5\u06d9\u06ec\u06e5\u06e6\u06e2\u06d8\u06d8\u06e2\u06eb\u06d8\u06df\u06d7\u06e2\u06e4\u06d6\u06e2";
                    break;
                case 1664752068:
                    // Sets the single centred region. It spans 0.2 to 0.8 across and 0.07755 to
                    // 0.92245 down, so 1 − 0.92245 = 0.07755 gives equal top and bottom margins.
                    centeredSingle.add(new float[]{0.2f, 0.07755f, 0.6f, 0.8449f});
                    STATE = "\u06db\u06e6\u06e8\u06d8\u06e8\u06e2\u06dc\u06d8\u06d7\u06d9\u06d9\u06d6\u06db\u06e1\u06d8\u06dc\u06dc\u06d9\u06e2\u06d8\u06d8\u06d8\u06e8\u06e0\u06eb\u06d8\u06dc\u06d8";
                    break;
                case 1669949121:
                    fullFrame = new ArrayList<float[]>();
                    STATE = "\u06d6\u06d6\u06e6\u06da\u06e7\u06e6\u06d8\u06e2\u06e7\u06d8\u06d8\u06db\u06da\u06e7\u06d6\u06d6\u06dc\u06d9\u06e0\u06e8\u06d8\u06e0\u06e2\u06e7\u06e1\u06d8\u06d6\u06d8\u06e0\u06d8\u06d6";
                    break;
                case 1709968269:
                    // Sets the lower-right quarter of the 2x2 grid. Together with the other three
                    // quarters at offsets of 0.0 and 0.5, the grid tiles the frame with no
                    // overlap.
                    grid2x2.add(new float[]{0.5f, 0.5f, 0.5f, 0.5f});
                    STATE = "\u06d8\u06e2\u06da\u06e4\u06d7\u06e7\u06e5\u06e5\u06d6\u06ec\u06e4\u06dc\u06d8\u06df\u06e7\u06e2";
                    break;
                case 2088730906:
                    // Sets the middle top cell of the 3x2 grid, spanning 0.333 to 0.673 across and
                    // 0.0 to 0.5 down.
                    grid3x2.add(new float[]{0.333f, 0.0f, 0.34f, 0.5f});
                    STATE = "\u06e0\u06d6\u06d8\u06d8\u06ec\u06eb\u06ec\u06e0\u06df\u06eb\u06e5\u06e8\u06e5\u06d8\u06d8\u06d8\u06e8";
                    break;
                case 2118724973:
                    grid2x2 = new ArrayList<float[]>();
                    STATE = "\u06ec\u06e1\u06da\u06d9\u06ec\u06e8\u06d8\u06ec\u06e7\u06dc\u06d8\u06d9\u06ec\u06e6\u06e0\u06e8\u06ec\u06e5\u06da\u06eb\u06e8\u06d8\u06e5\u06d8";
                    break;
                case 2119824671:
                    // Sets the bottom-left cell of the 2x3 grid, spanning 0.67 to 1.003 down in
                    // the left half.
                    grid2x3.add(new float[]{0.0f, 0.67f, 0.5f, 0.333f});
                    STATE = "\u06e2\u06d9\u06d8\u06d8\u06ec\u06ec\u06d6\u06d9\u06eb\u06e2\u06e6\u06e5\u06e6\u06da\u06e4\u06e4\u06dc\u06e6\u06d9\u06e4\u06e2\u06d6\u06e5\u06ec\u06e6\u06e8\u06e4\u06eb";
                    break;
                default:
                    break;
            }
        }
    }
}
