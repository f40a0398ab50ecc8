package app.geometry;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * Beeps (the default notification sound) and vibrates when a code has been read. The sound is
 * skipped while the ringer is silent or on vibrate.
 */
public final class MediaPlayerHelper {
    private static final long VIBRATE_DURATION = 200L;
    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private boolean playSound;
    private boolean vibrate;

    public MediaPlayerHelper(Activity activity) {
        this.activity = activity;
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public synchronized void play() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (playSound && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(new PlayerCompletionListener());
                    mediaPlayer.setOnErrorListener(new PlayerErrorListener());
                }
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        if (vibrate) {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Rewinds, so the next play starts from the beginning.
     */
    static void handleCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }

    /**
     * A player that failed goes back to idle; later plays on it are reported as errors, not thrown.
     */
    static boolean handleError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        return true;
    }
}
