/*
 * A LinearLayoutManager whose answer to whether it can scroll horizontally also depends on a
 * boolean field of its own. The constructor sets the base class's orientation and reverse layout
 * through its setters. getReverse and setReverse read and write that field, which is kept apart
 * from the base class's reverseLayout setting. canScrollHorizontally combines the field with the
 * base class's answer in nested loops driven by string hashes. An inner loop jumps back to the
 * outer loop, or breaks out to a shared step that sets a fixed state before the next dispatch. The
 * field is public, so callers can also change it without going through setReverse.
 */
package com.myapp.pdfscanner.activity2.scannerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager subclass that carries an extra reverse flag read by canScrollHorizontally().
 */
public class CustomGridLayoutManager extends LinearLayoutManager {
    /**
     * Starts as true whatever reverseLayout the constructor receives, because the two settings are
     * stored separately.
     */
    public boolean reverse = true;

    /**
     * Calls the one-argument super constructor, then passes orientation and reverseLayout on
     * through setOrientation and setReverseLayout.
     */
    public CustomGridLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // LinearLayoutManager(Context) starts out vertical and not reversed, so the two setters
        // below then apply the caller's values; setOrientation rejects anything other than
        // HORIZONTAL or VERTICAL with IllegalArgumentException.
        super(context);
        super.setOrientation(orientation);
        super.setReverseLayout(reverseLayout);
    }

    public boolean getReverse() {
        // The cases only move to another state or return the field, so a call has no side effects.
        String stateCheck = "\u06eb\u06d7\u06db\u06e7\u06dc\u06e7\u06d8\u06e4\u06e7\u06da\u06d9\u06e0\u06e5\u06d8\u06d8\u06e2\u06e6\u06d8\u06df\u06e5\u06e1\u06e6\u06df\u06e5";
        while (true) {
            switch (stateCheck.hashCode() ^ 0x55 ^ 0xae8553f0) {
                case -546565003:
                    return this.reverse;
                case 492770092:
                    stateCheck = "\u06eb\u06e5\u06e0\u06d9\u06d6\u06d8\u06e4\u06e7\u06e2\u06d9\u06d8\u06d8\u06db\u06e6\u06e7\u06d8\u06e6\u06da\u06db\u06d8\u06dc\u06da\u06dc\u06e0\u06e6\u06d8";
                    continue;

            }
        }
    }

    /**
     * Stores the flag without touching the layout. The value is read the next time canScrollHorizontally() runs.
     */
    public void setReverse(boolean reverse) {
        String stateCheck = "\u06e8\u06e2\u06e8\u06e4\u06d9\u06e2\u06df\u06db\u06e7\u06df\u06e1\u06d8\u06df\u06df\u06eb\u06e1\u06e8\u06e2\u06d6\u06e4\u06db";
        while (true) {
            switch (stateCheck.hashCode() ^ 0x4f ^ 0xc36b04d4) {
                case -923184243:
                    stateCheck = "\u06d8\u06df\u06e6\u06d8\u06eb\u06db\u06e2\u06e6\u06ec\u06d6\u06e4\u06e4\u06e1\u06e1\u06e6\u06d6\u06d8\u06df\u06e4\u06d9\u06e1\u06d6\u06e4";
                    continue;
                case -805003369:
                    // This assignment is the only effect of the method, since every other case
                    // just sets the next state or returns.
                    this.reverse = reverse;
                    stateCheck = "\u06da\u06db\u06d6\u06e4\u06e2\u06eb\u06d9\u06e1\u06e7\u06d8\u06e2\u06e4\u06e8\u06e2\u06d7\u06e1\u06d8";
                    continue;
                case -609594086:
                    return;
                case 2056299304:
                    stateCheck = "\u06d7\u06d9\u06e7\u06e2\u06e1\u06e8\u06d8\u06e4\u06db\u06d6\u06df\u06e0\u06d6\u06df\u06eb";
                    continue;
            }
        }
    }

    /**
     * The result depends only on the reverse field and super.canScrollHorizontally(). Output starts false and is only
     * ever set to false or to isSuccess, which can only go from false to true. So any true result
     * comes through isSuccess.
     */
    @Override
    public boolean canScrollHorizontally() {
        String stateCheck = "\u06eb\u06e1\u06d7\u06eb\u06d8\u06e1\u06d8\u06d7\u06e0\u06e8\u06d8\u06d8\u06eb\u06d8\u06d8\u06e4\u06d9\u06df\u06e6\u06ec\u06da\u06e4\u06da\u06e6\u06dc\u06e7\u06e1";
        // Both locals belong to a single call, so each call starts again from false and no earlier
        // answer carries over.
        boolean output = false;
        boolean isSuccess = false;
        // The labels let the nested loops leave: continue loop dispatches the outer switch again
        // on the state they set, and break states drops to the step after the switch.
        loop: while (true) {
            states: switch (stateCheck.hashCode() ^ 0x21a ^ 0xea547a4b) {
                case -2074139741:
                    // The only exit from the method, returning whatever output holds at that
                    // point.
                    return output;
                case -2049785726:
                    stateCheck = "\u06d6\u06e1\u06d8\u06df\u06d7\u06da\u06db\u06e7\u06da\u06e6\u06e8\u06dc\u06d8\u06d7\u06d8\u06e5\u06da\u06dc\u06d8\u06d8\u06d8\u06e6\u06d8\u06d8\u06d7\u06e4\u06dc";
                    // This case clears output whatever earlier states set it to.
                    output = false;
                    continue;
                case -1290272569:
                    {
                        // The inner loop reads reverse once it reaches the conditional below and
                        // picks one of two states. It is left only by continue loop or break
                        // states, so control never falls through into the next case.
                        String stateCheck2 = "\u06d8\u06d6\u06df\u06eb\u06e2\u06e2\u06d7\u06e2\u06e1\u06e5\u06e7\u06e6\u06d8\u06e7\u06d9\u06d8\u06e4\u06df\u06e2\u06e7\u06dc\u06d8\u06da\u06eb\u06e8\u06d8\u06d8\u06dc\u06d8";
                        while (true) {
                            switch (stateCheck2.hashCode() ^ 0xccd2c859) {
                                case -1260709752:
                                    stateCheck = "\u06ec\u06e4\u06ec\u06eb\u06e5\u06e0\u06e0\u06e0\u06e7\u06df\u06dc\u06d8\u06db\u06e8\u06e5\u06d9\u06df\u06dc\u06d8";
                                    continue loop;
                                case -316623564:
                                    stateCheck2 = "\u06db\u06e8\u06e6\u06d8\u06d8\u06dc\u06df\u06df\u06d9\u06e1\u06db\u06d8\u06d7\u06ec\u06e6\u06e7\u06df\u06ec\u06eb\u06e6\u06e5\u06e6\u06d8";
                                    continue;
                                case 1306416040:
                                    stateCheck2 = this.reverse ? "\u06e6\u06db\u06df\u06db\u06d9\u06e5\u06ec\u06dc\u06e5\u06d8\u06d7\u06e2\u06e6\u06dc\u06e8\u06e1\u06e5\u06d6\u06d6\u06d8"
                                            : "\u06e4\u06e5\u06e6\u06e5\u06e7\u06eb\u06db\u06e4\u06e2\u06db\u06e0\u06e0\u06e4\u06d6\u06d8\u06d8";
                                    continue;
                                case 1794708449:
                                    break states;
                                default:
                                    continue;
                            }
                        }
                    }
                case -690135977:
                    stateCheck = "\u06d6\u06e1\u06d8\u06df\u06d7\u06da\u06db\u06e7\u06da\u06e6\u06e8\u06dc\u06d8\u06d7\u06d8\u06e5\u06da\u06dc\u06d8\u06d8\u06d8\u06e6\u06d8\u06d8\u06d7\u06e4\u06dc";
                    continue;
                case 70214277:
                    {
                        // Inner state machine that branches on super.canScrollHorizontally(). Each pass through this
                        // case calls super.canScrollHorizontally() again, so that call must not change state.
                        String stateCheck3 = "\u06e2\u06e2\u06e6\u06ec\u06dc\u06d6\u06e2\u06e6\u06e7\u06d8\u06e7\u06e7\u06d9\u06d6\u06e8\u06d9\u06da\u06ec\u06eb";
                        while (true) {
                            switch (stateCheck3.hashCode() ^ 0xdb25eee8) {
                                case 1731388795:
                                    stateCheck3 = "\u06e0\u06e7\u06e4\u06e6\u06d6\u06dc\u06e4\u06d6\u06e2\u06e4\u06d7\u06e7\u06e1\u06e5\u06db\u06e2\u06d7\u06dc\u06e7\u06e1\u06d6\u06d8";
                                    continue;
                                case 1920144599:
                                    stateCheck = "\u06d7\u06ec\u06e6\u06e8\u06e2\u06e1\u06d8\u06db\u06e4\u06e1\u06e5\u06dc\u06d6\u06d8\u06db\u06dc\u06eb\u06eb\u06e8";
                                    continue loop;
                                case 1945747230:
                                    // LinearLayoutManager answers true here when its orientation
                                    // is HORIZONTAL, so this branch also depends on the
                                    // orientation given to the constructor.
                                    stateCheck3 = super.canScrollHorizontally()
                                            ? "\u06eb\u06d7\u06dc\u06d8\u06ec\u06d6\u06d8\u06d8\u06e4\u06df\u06e7\u06e4\u06df\u06da\u06e2\u06da\u06e1\u06eb\u06e6\u06d6\u06d8\u06db\u06d6\u06e2\u06e7\u06da\u06e5\u06d8\u06e2\u06eb\u06e8"
                                            : "\u06d9\u06df\u06dc\u06e4\u06d8\u06e8\u06e8\u06d8\u06e5\u06eb\u06e6\u06df\u06ec\u06d6\u06d8\u06eb\u06dc\u06d8\u06d8";
                                    continue;
                                case 2016633594:
                                    break states;
                                default:
                                    continue;
                            }
                        }
                    }
                case 363615076:
                    stateCheck = "\u06e2\u06e2\u06d9\u06e8\u06d6\u06ec\u06e5\u06df\u06d7\u06eb\u06ec\u06e8\u06d8\u06da\u06e6\u06e0\u06e8\u06dc\u06d6\u06da\u06d6\u06e6";
                    continue;
                case 392011056:
                    stateCheck = "\u06e8\u06ec\u06d6\u06e2\u06eb\u06df\u06df\u06d8\u06e5\u06d8\u06db\u06e4\u06d9\u06e6\u06db\u06e5\u06d8\u06df\u06d6\u06da\u06d9\u06e4\u06dc";
                    continue;
                case 717729993:
                    // Sets the only value that can make output true; nothing in the method sets
                    // isSuccess back to false.
                    isSuccess = true;
                    stateCheck = "\u06d8\u06dc\u06df\u06d9\u06eb\u06e1\u06d8\u06d8\u06e1\u06e1\u06eb\u06df\u06df\u06ec\u06e2\u06d6\u06d8\u06e8\u06df\u06d8\u06e1\u06da\u06e5\u06df\u06ec\u06eb\u06e0\u06e8\u06d8";
                    continue;
                case 897695613:
                    stateCheck = "\u06e7\u06d9\u06d6\u06e1\u06e4\u06d7\u06da\u06d8\u06e8\u06e4\u06ec\u06e1\u06d8\u06e2\u06d7\u06db\u06d8\u06d9\u06e4\u06d8\u06d7\u06e5\u06d7\u06e0\u06df";
                    // Copies the flag into the result, so output becomes true only if an earlier
                    // pass went through the isSuccess case.
                    output = isSuccess;
                    continue;
                default:
                    continue;
            }
            // Reached only through break states from an inner loop; a fixed next state is set
            // before the outer switch dispatches again.
            stateCheck = "\u06eb\u06d8\u06e2\u06e2\u06e5\u06d9\u06e8\u06e0\u06df\u06e0\u06e5\u06ec\u06db\u06df\u06d9\u06dc\u06d8\u06e7\u06e6\u06e2\u06d6\u06d8";
        }
    }
}
