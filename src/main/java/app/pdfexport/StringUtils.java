/*
 * Provides one shared StringUtils, created through a nested holder class, with an instance method
 * that classifies a CharSequence by a null test and a test on its trimmed text. getInstance
 * returns Holder.INSTANCE, which the JVM creates when Holder is first initialized, so no locking
 * is needed. isBlank runs as a state machine whose states choose which test runs next and which
 * boolean is returned; it keeps no state between calls.
 */
package app.pdfexport;

public class StringUtils {
    /**
     * The private constructor keeps other classes from creating instances; Holder can still call
     * it because a nested class may use private members of its enclosing class.
     */
    private StringUtils() {}

    public static StringUtils getInstance() {
        String $s;
        $s = "" + "\u06ec\u06ec\u06ec\u06e0\u06d6\u06e5\u06d8\u06e0\u06e0\u06e0\u06e7\u06d9\u06e6\u06d8\u06e4\u06d8\u06e6\u06d8\u06d8\u06e1\u06ec\u06da\u06da\u06eb\u06da\u06d7\u06df\u06e8\u06da\u06df";
        while (true) {
            // The switch has one returning case; the default only repeats the loop, so this
            // constant must stay paired with the state string for the method to return.
            switch ($s.hashCode() ^ 0xb4 ^ 0x5b5fe8e) {
                case 597328466:
                    return Holder.INSTANCE;
                default:
                    continue;
            }
        }
    }

    public boolean isBlank(CharSequence str) {
        // Dispatch loop: the hash of the state string selects the next step.
        String $s;
        $s = "" + "\u06dc\u06ec\u06da\u06ec\u06eb\u06e1\u06e2\u06eb\u06dc\u06d8\u06e0\u06db\u06dc\u06d6\u06dc\u06e0\u06dc\u06e5";
        // Value handed back at the end; it starts false and is overwritten only by the two states
        // that assign it.
        boolean result = false;
        // Starts false and is set true by a single state; copying it into result is the only way a
        // true answer reaches the return.
        boolean matched = false;
        outer:
        while (true) {
            // The label lets an inner loop leave this switch with break dispatch, after which the
            // assignment below the switch picks the next state.
            dispatch:
            switch ($s.hashCode() ^ 0x2df ^ 0x2747dac0) {
                case -2057852056:
                    matched = true;
                    $s = "" + "\u06e1\u06df\u06db\u06ec\u06e5\u06e5\u06d8\u06d8\u06d8\u06e1\u06e8\u06e2\u06dc\u06d9\u06e7\u06d6\u06ec\u06e1\u06d8";
                    continue;
                case -2050378068: {
                    String $t = "" + "\u06d8\u06d7\u06e6\u06d8\u06e2\u06e4\u06e5\u06e8\u06ec\u06d6\u06d8\u06db\u06d7\u06e1\u06d8\u06e5\u06da\u06dc\u06d8\u06df\u06e4\u06e2\u06eb\u06d9\u06e4";
                    while (true) {
                        switch ($t.hashCode() ^ 0x6e0b71d3) {
                            case -2122887258:
                                // trim() strips leading and trailing chars up to U+0020, so a
                                // string of spaces, tabs or newlines trims to "" while " a " trims
                                // to "a"; the outcome picks one of two next states. toString()
                                // throws on a null str, so this test works only on non-null input.
                                $t = !str.toString().trim().equals("")
                                        ? "\u06e5\u06e6\u06dc\u06d8\u06d9\u06e6\u06e6\u06d8\u06eb\u06eb\u06e2\u06e7\u06e1\u06e7\u06d8\u06e2\u06e6\u06d8\u06d8"
                                        : "\u06e2\u06d6\u06e0\u06db\u06db\u06d7\u06db\u06ec\u06d9\u06e8\u06d8\u06e8\u06d8\u06dc\u06ec\u06e4\u06dc\u06e6\u06e8\u06db";
                                continue;
                            case -741568089:
                                // break dispatch leaves the outer switch rather than just this
                                // inner loop, so control falls to the fixed state assignment after
                                // the switch.
                                break dispatch;
                            case 192612617:
                                $s = "" + "\u06df\u06dc\u06d6\u06d8\u06e7\u06d6\u06e5\u06d8\u06eb\u06e4\u06e5\u06d8\u06e7\u06e8\u06eb\u06e5\u06db\u06e4\u06db\u06d8\u06eb\u06dc\u06e6\u06e8\u06d8";
                                // continue outer sets the outer state directly and skips that
                                // fixed assignment.
                                continue outer;
                            case 1640628774:
                                $t = "" + "\u06dc\u06e6\u06e4\u06d9\u06ec\u06e4\u06e8\u06e4\u06e6\u06d8\u06d6\u06e5\u06eb\u06e4\u06d6\u06d6\u06e0\u06d9\u06e2\u06e2\u06e5\u06d6\u06ec\u06e5\u06db\u06da\u06d9\u06e4";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -1981263776:
                    $s = "" + "\u06d8\u06e1\u06e8\u06e7\u06d8\u06e5\u06d8\u06e6\u06da\u06da\u06df\u06db\u06d7\u06da\u06e1\u06e1\u06d8\u06e6\u06e2\u06d8\u06d8\u06d9\u06e6\u06e4";
                    continue;
                case -1528387231:
                    $s = "" + "\u06e2\u06eb\u06e1\u06ec\u06e7\u06eb\u06da\u06e6\u06d8\u06e8\u06d8\u06dc\u06d8\u06e5\u06d6\u06d8\u06d6\u06d8\u06e5\u06d8\u06d8\u06eb\u06d8\u06e6\u06ec\u06e5\u06d8\u06eb\u06e5\u06e0";
                    continue;
                case -1421267598: {
                    String $t = "" + "\u06d6\u06eb\u06d8\u06d8\u06e1\u06d8\u06df\u06e2\u06e2\u06e5\u06da\u06da\u06d8\u06eb\u06df\u06e5\u06e8\u06e8\u06d8";
                    while (true) {
                        switch ($t.hashCode() ^ 0x91224da4) {
                            case -1896569719:
                                // This null test chooses between two inner states, so a null str
                                // and a non-null str follow different paths.
                                $t = str != null
                                        ? "\u06e8\u06d9\u06e6\u06da\u06e8\u06d8\u06e2\u06db\u06dc\u06df\u06dc\u06e5\u06d8\u06d9\u06d8\u06e5\u06d8\u06e7\u06e2\u06d8\u06d8\u06da\u06e5\u06ec\u06ec\u06e5\u06dc"
                                        : "\u06d7\u06e7\u06e2\u06d8\u06ec\u06eb\u06e4\u06d8\u06e8\u06e7\u06e4\u06e1\u06da\u06d6\u06d8\u06db\u06e1\u06d8\u06d8\u06e0\u06e7\u06eb\u06d7\u06e2\u06e1\u06d8";
                                continue;
                            case -1822449825:
                                $s = "" + "\u06e5\u06e8\u06d8\u06e8\u06e8\u06eb\u06e8\u06e2\u06dc\u06df\u06da\u06d9\u06dc\u06da\u06d6\u06d8\u06e5\u06d6\u06e8\u06d8";
                                continue outer;
                            case -757742135:
                                $t = "" + "\u06da\u06e0\u06df\u06da\u06e6\u06d8\u06ec\u06d8\u06d9\u06e7\u06d8\u06d9\u06d6\u06da\u06e2\u06e4\u06dc\u06e5\u06d8";
                                continue;
                            case -622701251:
                                break dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case -585821731:
                    $s = "" + "\u06e0\u06e7\u06ec\u06e1\u06dc\u06e7\u06d8\u06db\u06e6\u06d8\u06d6\u06dc\u06e7\u06d8\u06eb\u06da\u06d6\u06da\u06e6\u06d8\u06d6\u06e1\u06e0\u06e0\u06e6\u06e8\u06d8";
                    continue;
                case -325533478:
                    $s = "" + "\u06d9\u06e8\u06eb\u06d6\u06e8\u06df\u06d6\u06d6\u06d8\u06eb\u06eb\u06e5\u06db\u06d8\u06d9";
                    // Copies matched into result, so the answer is true only if the state that
                    // sets matched ran earlier in this call.
                    result = matched;
                    continue;
                case 1414935948:
                    $s = "" + "\u06e2\u06eb\u06e1\u06ec\u06e7\u06eb\u06da\u06e6\u06d8\u06e8\u06d8\u06dc\u06d8\u06e5\u06d6\u06d8\u06d6\u06d8\u06e5\u06d8\u06d8\u06eb\u06d8\u06e6\u06ec\u06e5\u06d8\u06eb\u06e5\u06e0";
                    // Forces a false answer whatever matched holds.
                    result = false;
                    continue;
                case 1819347034:
                    $s = "" + "\u06d7\u06d8\u06d9\u06da\u06ec\u06d7\u06df\u06e0\u06dc\u06db\u06e7\u06ec\u06e1\u06e6\u06d6\u06ec\u06d8\u06d8";
                    continue;
                case 2145016571:
                    // The single exit of isBlank: whichever assigning state ran last decides the
                    // value, and false comes back if neither ran.
                    return result;
                default:
                    continue;
            }
            // Reached only after break dispatch, because every other case ends in continue or
            // return and the inner loops never finish normally.
            $s = "" + "\u06dc\u06d8\u06e7\u06d8\u06e1\u06e2\u06da\u06d8\u06e4\u06df\u06da\u06d7\u06e6\u06df\u06d9\u06df\u06eb\u06e8\u06e2";
        }
    }

    /**
     * Holder is initialized, and INSTANCE built, on first use, which getInstance triggers; class
     * initialization runs once, so every caller gets the same object.
     */
    public static class Holder {
        public static final StringUtils INSTANCE = new StringUtils();
    }
}
