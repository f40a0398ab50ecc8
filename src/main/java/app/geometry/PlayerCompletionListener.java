/*
 * Forwards a MediaPlayer's completion event to MediaPlayerHelper.handleCompletion with the same
 * player. The call sits inside a hash-keyed state loop that ends in a plain return.
 */
package app.geometry;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mp) {
        String decodeStr = "\u06eb\u06e1\u06dc\u06e4\u06ec\u06ec\u06e6\u06d8\u06eb\u06e1\u06eb\u06da\u06e6\u06e7\u06e6\u06d8\u06e8\u06e7\u06df\u06ec\u06d7\u06dc\u06e5\u06d6\u06df\u06df";
        // Each state string selects the next step through its hash
        while (true) {
            // Each key is the string's hash XORed with two constants. A key that matches no case
            // goes to default and loops again with the string unchanged, so the method leaves only
            // through the return case or an exception.
            switch (decodeStr.hashCode() ^ 0x214 ^ 0x45ab6fb2) {
                case -690029428:
                    decodeStr = "\u06d9\u06dc\u06d8\u06dc\u06e5\u06dc\u06d8\u06e7\u06e7\u06d9\u06dc\u06ec\u06d9\u06e2\u06ec\u06e5\u06da\u06ec\u06eb\u06e8\u06d8\u06d8\u06dc\u06d6\u06d8\u06d8\u06e1\u06e1\u06db";
                    continue;
                case -544457425:
                    return;
                case -269323161:
                    decodeStr = "\u06d7\u06ec\u06d6\u06d8\u06e5\u06ec\u06e8\u06d8\u06d8\u06e0\u06e0\u06e6\u06e7\u06e8\u06d8\u06d8\u06e2\u06e7";
                    continue;
                case -922246108:
                    // Passes the completing player through unchanged, then moves to the next
                    // state.
                    MediaPlayerHelper.handleCompletion(mp);
                    decodeStr = "\u06d7\u06d8\u06e6\u06d8\u06e6\u06d9\u06da\u06e6\u06d8\u06e7\u06d9\u06ec\u06e4\u06d8\u06e4\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
