/*
 * Answers MediaPlayer error callbacks by returning MediaPlayerHelper.handleError's verdict for the
 * player and its what and extra codes. Under Android's OnErrorListener contract, true marks the
 * error as handled, while false makes the player also call its completion listener.
 */
package app.geometry;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    /**
     * The player and both error codes reach handleError as received. The loop only spends states
     * before that single call.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String decodeString = "\u06df\u06e1\u06e8\u06d8\u06db\u06e1\u06d9\u06e1\u06e5\u06d8\u06e0\u06eb\u06d7\u06db\u06dc\u06eb";
        // Each state string selects the next step through its hash
        while (true) {
            // The key is the string's hash XORed with two constants. Unmatched keys go to default
            // and repeat with the same string, and only the handleError case returns.
            switch (decodeString.hashCode() ^ 0x2ef ^ 0x2dfa8a1f) {
                case -275514986:
                    decodeString = "\u06df\u06d9\u06ec\u06d7\u06e7\u06e0\u06e1\u06ec\u06d6\u06e1\u06e1\u06dc\u06d6\u06d7\u06e1\u06d8\u06e0\u06df\u06da\u06e1\u06d8\u06e2\u06dc\u06eb\u06d8\u06d8\u06ec\u06e7\u06d6";
                    continue;
                case 291827334:
                    // The boolean passes straight through, so handleError alone decides whether
                    // the completion listener also fires.
                    return MediaPlayerHelper.handleError(mediaPlayer, what, extra);
                case 1505307365:
                    decodeString = "\u06e0\u06df\u06d8\u06d8\u06df\u06e5\u06e0\u06db\u06da\u06e1\u06d8\u06e4\u06d7\u06e6\u06e4\u06eb\u06e8\u06ec\u06ec\u06eb\u06dc\u06e6";
                    continue;
                case 1677661243:
                    decodeString = "\u06e1\u06d6\u06e7\u06d8\u06e2\u06ec\u06db\u06df\u06d6\u06e7\u06e5\u06d8\u06e8\u06d8\u06d7\u06d7\u06e8\u06d8\u06d6\u06d9\u06e1\u06d9\u06d9";
                    continue;
                case 1764145729:
                    decodeString = "\u06db\u06d7\u06e8\u06d8\u06d9\u06e2\u06d6\u06da\u06ec\u06ec\u06ec\u06e2\u06df\u06da\u06e5\u06e8\u06df\u06eb\u06e2\u06df\u06d6\u06d7\u06e2\u06eb\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
