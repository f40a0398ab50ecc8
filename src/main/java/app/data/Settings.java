/*
 * Holds one set of page settings (three text values, two whole numbers and two flags) in public
 * fields, each with a getter and a setter. Every accessor runs a loop over a local string: a
 * switch key made from its hashCode is checked against fixed cases, and a matched case either
 * swaps in a new string or reads or writes the field and returns. No accessor validates, copies or
 * converts a value, so what a setter stores is exactly what its getter hands back. No call order
 * is needed between the methods.
 */
package app.data;

/**
 * All fields are public, so other code can read or write them directly without going through the
 * accessor loops; both routes change the same storage.
 */
public class Settings {

    /**
     * Text value read by getTitle and written by setTitle; as a Java reference field it starts as
     * null until something assigns it.
     */
    public String title;
    /**
     * Text value paired with getSummary and setSummary, null until set.
     */
    public String summary;
    /**
     * Text value paired with getPath and setPath; it is only stored and returned here, never
     * parsed or checked as a file or URL path.
     */
    public String path;

    /**
     * Whole number paired with getLimit and setLimit; it starts at 0, and nothing in this class
     * ties it to count or keeps it non-negative.
     */
    public int limit;
    /**
     * Whole number paired with getCount and setCount, starting at 0; it can exceed limit, since
     * neither setter compares the two.
     */
    public int count;

    /**
     * Flag paired with isVisible and setVisible, false by default.
     */
    public boolean visible;
    /**
     * Flag paired with isLocked and setLocked, false by default; no setter in this class checks it
     * before writing, so a locked settings object can still be changed.
     */
    public boolean locked;

    /**
     * Reads no field and builds no PageContext: the only branch that returns yields null, so any
     * caller must handle a null result.
     */
    public PageContext getToken() {
        // The string is used only through its hashCode as a switch key and is never shown or
        // stored anywhere.
        String state = "\u06e0\u06e5\u06e2\u06db\u06e4\u06d6\u06e2\u06e6\u06e1\u06d8\u06db\u06eb\u06e1\u06d8\u06ec\u06d9\u06ec\u06dc\u06eb\u06e8";

        while(true) {
            // The key is the string's hashCode XORed with two integer constants; because
            // String.hashCode is defined by the Java specification from the characters alone, the
            // same string always gives the same key on every JVM.
            switch(state.hashCode() ^ 0x20b ^ 0xef55ea30) {
                case -440058441:
                    // Swapping in a new string changes the key tested on the next pass, which is
                    // how the loop moves from one case to another.
                    state = "\u06e6\u06e1\u06df\u06e6\u06da\u06e5\u06d8\u06d6\u06db\u06e6\u06d8\u06e8\u06df\u06d6\u06d8\u06e6\u06dc\u06d8\u06d7\u06e6\u06d7\u06dc\u06df\u06e2\u06d7\u06e4\u06e6";
                    continue;
                case 776734624:
                    return null;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored reference itself, which may be null; since String is immutable, the
     * caller cannot change the field through it.
     */
    public String getTitle() {
        String state = "\u06db\u06d8\u06e4\u06da\u06e2\u06e6\u06e2\u06e4\u06e6\u06e2\u06e6\u06d6\u06e8\u06dc\u06e5\u06e1\u06d8\u06dc\u06d8\u06da\u06d9\u06e7";

        while(true) {
            // The same key recipe as in getToken, but with its own constants and case values, so
            // case numbers from one method mean nothing in another.
            switch(state.hashCode() ^ 0x31a ^ 0x16e92cd9) {
                case -1357026742:
                    state = "\u06e2\u06e0\u06da\u06d8\u06e1\u06e1\u06d8\u06d9\u06e2\u06dc\u06e6\u06eb\u06d6\u06d8\u06dc\u06e6\u06db\u06e5\u06eb\u06df\u06e1\u06e1\u06d6\u06d8\u06d7\u06db\u06d6";
                    continue;
                case 918957993:
                    return this.title;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored summary reference, null if it was never set.
     */
    public String getSummary() {
        String state = "\u06e8\u06dc\u06db\u06d8\u06dc\u06e5\u06d8\u06d7\u06d9\u06e1\u06d8\u06da\u06e0\u06e4\u06d8\u06d6\u06e4\u06d9\u06e8";

        while(true) {
            switch(state.hashCode() ^ 0x162 ^ 0x65494259) {
                case -772968056:
                    return this.summary;
                case 543833237:
                    state = "\u06e2\u06dc\u06d8\u06ec\u06e0\u06da\u06e5\u06dc\u06d6\u06d8\u06e0\u06e5\u06d8\u06d8\u06da\u06ec\u06e0\u06d8\u06d6\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the path exactly as stored, with no normalisation.
     */
    public String getPath() {
        String state = "\u06d8\u06e2\u06da\u06e6\u06dc\u06e1\u06d8\u06db\u06d9\u06e2\u06d6\u06eb\u06db\u06e2\u06eb\u06dc\u06e5\u06e1\u06d8\u06e6\u06d8\u06da";

        while(true) {
            switch(state.hashCode() ^ 0x2c8 ^ 0x1a1e2263) {
                case -42110293:
                    state = "\u06db\u06e5\u06da\u06e0\u06d7\u06ec\u06e5\u06e2\u06dc\u06d8\u06e7\u06e5\u06e6\u06d8\u06d6\u06df\u06d6\u06d8\u06db\u06e1\u06d8\u06e2\u06e1\u06e7\u06d8";
                    continue;
                case 2147255586:
                    return this.path;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored int unchanged, 0 if setLimit was never called and no code wrote the field
     * directly.
     */
    public int getLimit() {
        String state = "\u06e6\u06db\u06e6\u06d8\u06e7\u06d9\u06d9\u06e6\u06da\u06d8\u06d8\u06eb\u06e0\u06e6\u06e8\u06db\u06df\u06e0\u06e0\u06d6";

        while(true) {
            switch(state.hashCode() ^ 0x3d7 ^ 0x416b3a10) {
                case -170796480:
                    state = "\u06e1\u06da\u06ec\u06db\u06e1\u06e4\u06e6\u06e0\u06e6\u06eb\u06ec\u06d6\u06d9\u06e8\u06d6\u06e4\u06e6\u06d6\u06e6\u06db";
                    continue;
                case 1832153905:
                    return this.limit;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored count, whatever range it was set to, including negatives.
     */
    public int getCount() {
        String state = "\u06df\u06db\u06e7\u06d9\u06df\u06ec\u06e1\u06e7\u06e6\u06d8\u06df\u06e4\u06e4\u06e5\u06d8\u06eb\u06e5\u06e8\u06df";

        while(true) {
            switch(state.hashCode() ^ 0xfe ^ 0x9758fba9) {
                case -516011985:
                    return this.count;
                case 1697119207:
                    state = "\u06d8\u06ec\u06eb\u06d8\u06e4\u06d6\u06d8\u06e6\u06e5\u06da\u06db\u06e1\u06d8\u06e6\u06ec\u06dc\u06d8\u06da\u06dc\u06ec\u06d8\u06df\u06e7\u06d8\u06e2\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the lock flag; the class only reports it and acts on it nowhere.
     */
    public boolean isLocked() {
        String state = "\u06e6\u06d6\u06dc\u06d8\u06d6\u06e5\u06e5\u06d8\u06eb\u06eb\u06d8\u06d7\u06e2\u06e5\u06e2\u06db\u06e1\u06d8\u06e0\u06da\u06ec";

        while(true) {
            switch(state.hashCode() ^ 0x24c ^ 0x8e9567bf) {
                case -1332575743:
                    state = "\u06d6\u06d6\u06e4\u06eb\u06d6\u06eb\u06e1\u06d7\u06e8\u06d8\u06db\u06e4\u06e0\u06df\u06e2\u06e6\u06d8\u06d8\u06e8\u06ec\u06d7\u06d7\u06d9\u06e2\u06eb\u06df\u06db\u06dc";
                    continue;
                case 1890911715:
                    return this.locked;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the visibility flag, false until set.
     */
    public boolean isVisible() {
        String state = "\u06e4\u06d6\u06d6\u06d8\u06da\u06ec\u06d9\u06eb\u06d9\u06d6\u06ec\u06e5\u06e0\u06eb\u06eb\u06e8\u06d8\u06e6\u06d9\u06e7";

        while(true) {
            switch(state.hashCode() ^ 0x28d ^ 0xed1ef9e7) {
                case -74185091:
                    return this.visible;
                case 494083096:
                    state = "\u06e0\u06ec\u06e8\u06d8\u06d6\u06e8\u06d7\u06d9\u06e1\u06d8\u06db\u06db\u06da\u06e8\u06dc\u06e1\u06e5\u06df\u06e8\u06e0\u06da\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The write and the return sit in different cases: the branch that assigns title moves to
     * another string rather than returning, and the method ends only through the separate empty
     * return case.
     */
    public void setTitle(String title) {
        String state = "\u06e5\u06df\u06d8\u06d8\u06d9\u06db\u06d8\u06d8\u06db\u06d9\u06e6\u06e8\u06e6\u06dc\u06d9\u06e5\u06e6\u06eb\u06e5";

        while(true) {
            switch(state.hashCode() ^ 0x250 ^ 0x6d0a2b7f) {
                case -1917073299:
                    state = "\u06eb\u06e5\u06d6\u06d8\u06e5\u06e0\u06e5\u06e5\u06e8\u06e4\u06d6\u06df\u06d6\u06e7\u06d6\u06d8\u06db\u06df\u06d9\u06e8\u06d8\u06d6\u06d8";
                    continue;
                case 730681015:
                    state = "\u06d9\u06e4\u06dc\u06d8\u06e5\u06eb\u06e8\u06d8\u06e1\u06d7\u06e2\u06d8\u06dc\u06e7\u06e4\u06d9\u06d9\u06ec\u06e0";
                    continue;
                case 931619531:
                    // Stores the argument as given: null, empty or untrimmed text is kept as is,
                    // and an earlier value is simply replaced.
                    this.title = title;
                    // Going on to a new state after the write, instead of returning here, means
                    // the loop needs one more pass before the method ends.
                    state = "\u06e7\u06e2\u06d8\u06d8\u06eb\u06eb\u06ec\u06d9\u06db\u06d7\u06e2\u06da\u06e4\u06d6\u06df\u06e2\u06d7\u06e4\u06e7\u06e2\u06d6\u06ec";
                    continue;
                case 1414413376:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Uses the same layout as setTitle: separate state changes, a write case and a return case,
     * each keyed by its own constants.
     */
    public void setSummary(String summary) {
        String state = "\u06e7\u06d8\u06dc\u06e5\u06eb\u06dc\u06d8\u06d9\u06e6\u06dc\u06d7\u06ec\u06eb\u06e5\u06e7\u06dc";

        while(true) {
            switch(state.hashCode() ^ 0x352 ^ 0xf96b7ad3) {
                case 772374023:
                    state = "\u06e0\u06d8\u06da\u06e7\u06e2\u06d7\u06d7\u06dc\u06e6\u06d8\u06eb\u06dc\u06d6\u06e0\u06e7\u06e1";
                    continue;
                case 1076510482:
                    return;
                case 1467129671:
                    state = "\u06d6\u06db\u06e0\u06e8\u06d7\u06e4\u06d6\u06d9\u06e8\u06d8\u06e2\u06d8\u06df\u06db\u06e5\u06e1\u06d8\u06e4\u06e1\u06eb\u06da\u06e7\u06e7\u06e7\u06eb\u06e6\u06d8";
                    continue;
                case 1629855070:
                    // Replaces summary with the argument without checks, so passing null clears
                    // it.
                    this.summary = summary;
                    state = "\u06ec\u06d6\u06e5\u06e0\u06d6\u06e6\u06d8\u06d8\u06e5\u06e1\u06e8\u06dc\u06e0\u06ec\u06e4\u06e5\u06d8\u06d7\u06e8\u06e6\u06d8\u06db\u06d9\u06db\u06d6\u06e7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Follows the same write-then-return layout as the other setters; the argument is not checked
     * as a path.
     */
    public void setPath(String path) {
        String state = "\u06e7\u06e7\u06e5\u06d8\u06df\u06d9\u06e8\u06e4\u06e5\u06e5\u06d8\u06d7\u06e6\u06e4\u06ec\u06eb\u06dc\u06d8\u06d8\u06d9\u06e0\u06e8\u06d9\u06df";

        while(true) {
            switch(state.hashCode() ^ 0x15 ^ 0x136b9d2) {
                case -1984908195:
                    state = "\u06ec\u06d8\u06e7\u06df\u06df\u06df\u06db\u06eb\u06d6\u06d8\u06d7\u06d9\u06e6\u06db\u06da\u06da\u06e8\u06e5\u06d8\u06d8";
                    continue;
                case -1293052777:
                    state = "\u06da\u06ec\u06e1\u06df\u06e5\u06e5\u06dc\u06d7\u06e8\u06db\u06df\u06db";
                    continue;
                case -1107011219:
                    // Stores the path string unchanged, so a caller that needs a normalised path
                    // must prepare it before the call.
                    this.path = path;
                    state = "\u06d8\u06db\u06df\u06d7\u06eb\u06e8\u06d8\u06eb\u06e1\u06d8\u06db\u06e1\u06e5\u06d8\u06e1\u06df\u06e2\u06da\u06eb\u06d6\u06d8\u06d6\u06d7\u06d8";
                    continue;
                case 2073210012:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Assigns the visibility flag inside the state loop; calling it twice with the same value
     * leaves the object unchanged.
     */
    public void setVisible(boolean visible) {
        String state = "\u06df\u06d7\u06d8\u06e7\u06ec\u06df\u06e6\u06d8\u06e6\u06d8\u06d9\u06d9\u06df\u06e4\u06db\u06eb\u06e8\u06e8\u06e1";

        while(true) {
            switch(state.hashCode() ^ 0x80 ^ 0xd5ccbc8) {
                case -1011928442:
                    state = "\u06d8\u06e0\u06d8\u06d8\u06d7\u06df\u06df\u06e4\u06e5\u06e4\u06e4\u06d6\u06e4\u06eb\u06ec\u06d9\u06da\u06e1\u06eb\u06df\u06df\u06e6\u06d8\u06e2\u06eb\u06ec\u06e8\u06e0\u06e1\u06d8";
                    continue;
                case -943126051:
                    // Writes the flag, then changes state so that a later pass reaches the return
                    // case.
                    this.visible = visible;
                    state = "\u06e7\u06dc\u06e6\u06d8\u06ec\u06d7\u06eb\u06df\u06e2\u06d7\u06e5\u06eb\u06e8\u06d8\u06e0\u06e5\u06eb\u06e7\u06db\u06e7";
                    continue;
                case -625902634:
                    return;
                case 1314536350:
                    state = "\u06ec\u06e5\u06e7\u06d8\u06e4\u06e4\u06e5\u06d8\u06d8\u06e2\u06e5\u06d8\u06d7\u06e5\u06d8\u06e6\u06dc\u06e0\u06e0\u06d7\u06e8\u06d8\u06d7\u06ec\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Accepts any int, including zero, negatives and Integer.MIN_VALUE, because there is no range
     * check before the write.
     */
    public void setLimit(int limit) {
        String state = "\u06db\u06e2\u06e5\u06e8\u06e6\u06dc\u06d8\u06dc\u06d6\u06e7\u06dc\u06e6\u06da\u06eb\u06e6\u06e1\u06d8";

        while(true) {
            switch(state.hashCode() ^ 0x2c4 ^ 0x6c351728) {
                case -1315648501:
                    // Plain field store with no arithmetic, so it cannot overflow; a value of -5
                    // is returned later by getLimit as -5.
                    this.limit = limit;
                    state = "\u06e5\u06ec\u06d6\u06d9\u06e7\u06d9\u06e1\u06dc\u06e0\u06e5\u06e8\u06db\u06e1\u06eb\u06e6\u06d8\u06dc\u06db\u06e6\u06d8";
                    continue;
                case 160580336:
                    return;
                case 163981767:
                    state = "\u06dc\u06da\u06eb\u06dc\u06e5\u06e1\u06d8\u06e6\u06e4\u06e8\u06d8\u06e1\u06eb\u06d6\u06d8\u06ec\u06e0\u06e2";
                    continue;
                case 583445921:
                    state = "\u06ec\u06e8\u06e5\u06db\u06d7\u06d8\u06da\u06e0\u06d8\u06d8\u06d7\u06dc\u06d6\u06e4\u06dc\u06d7\u06e6\u06eb\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores count with no link to limit: after setLimit(10) and setCount(25), both getters report
     * those exact numbers.
     */
    public void setCount(int count) {
        String state = "\u06e1\u06e8\u06e4\u06e5\u06db\u06e0\u06e8\u06ec\u06e1\u06da\u06d9\u06d6\u06e1\u06da\u06dc\u06d8\u06d7\u06da\u06d8\u06e1\u06dc\u06e1\u06d8";

        while(true) {
            switch(state.hashCode() ^ 0x9c ^ 0x84d1c3a2) {
                case -2139819228:
                    // Overwrites count outright rather than adding to it, so repeated calls keep
                    // only the last value.
                    this.count = count;
                    state = "\u06eb\u06db\u06d8\u06d8\u06d7\u06d9\u06e5\u06e2\u06e2\u06ec\u06e6\u06d8\u06e7\u06e0\u06e8\u06e5\u06d8\u06e8\u06d7\u06e8\u06e4\u06e6\u06e8\u06d8\u06e6\u06df\u06e7\u06ec\u06e2\u06eb";
                    continue;
                case -1885548091:
                    return;
                case -756832171:
                    state = "\u06e4\u06e1\u06df\u06e6\u06d7\u06e8\u06d8\u06d8\u06df\u06ec\u06d7\u06d7\u06df\u06e2\u06e1\u06d6\u06d8\u06d9\u06e4\u06e1\u06d8";
                    continue;
                case 1033375934:
                    state = "\u06d8\u06d6\u06d6\u06eb\u06d6\u06d7\u06ec\u06da\u06e6\u06e2\u06d6\u06e4\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Sets the lock flag; the new value has no effect on any other setter in this class.
     */
    public void setLocked(boolean locked) {
        String state = "\u06d9\u06d7\u06d8\u06d9\u06d8\u06d7\u06d7\u06da\u06e0\u06d6\u06d7\u06dc\u06dc\u06db";

        while(true) {
            switch(state.hashCode() ^ 0x386 ^ 0xdaf3282a) {
                case -1793616585:
                    state = "\u06ec\u06da\u06e1\u06e1\u06e0\u06e6\u06d7\u06eb\u06db\u06df\u06e2\u06d6\u06dc\u06e6\u06dc\u06e0\u06da\u06e4";
                    continue;
                case -1049100076:
                    state = "\u06da\u06e7\u06e1\u06ec\u06d9\u06e6\u06ec\u06df\u06d6\u06d8\u06e5\u06df\u06d8\u06d7\u06e2\u06d9";
                    continue;
                case -368258490:
                    // Writes the flag, then moves on to another state; the method ends only in the
                    // separate return case.
                    this.locked = locked;
                    state = "\u06d7\u06e7\u06e5\u06db\u06d8\u06e6\u06d6\u06e5\u06d8\u06e8\u06e0\u06d7\u06e5\u06d9\u06df\u06d7\u06d6\u06e1\u06d9\u06dc\u06dc\u06d9\u06e6\u06df\u06eb\u06e1\u06df";
                    continue;
                case 262548387:
                    return;
                default:
                    continue;
            }
        }
    }
}
