/*
 * Plays game audio: short effects through a SoundPool and one looping track through a MediaPlayer,
 * under a master volume and a music volume kept in Storage. Subclasses supply three effect
 * resources, which the constructor loads in order so that WIN, FAIL and BONUS (0, 1, 2) index them
 * in allSounds. loadSound appends more effects and returns their index. Music plays at master
 * times music volume, and both setters reapply that product to a running track.
 */
package veltanor.velravan.gameasd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import velravan.alexey.my_util.Storage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class SoundsASD {
    private static final String MUSIC_VOLUME = "musicVolume";
    private SoundPool soundPool;
    /**
     * Holds SoundPool ids in load order. playSound takes an index into this list, not a SoundPool
     * id.
     */
    List<Integer> allSounds = new ArrayList<>();
    private float allVolume;
    private float musicVolume;
    Context context;
    private MediaPlayer mediaPlayer;
    public static int WIN = 0;
    public static int FAIL = 1;
    public static int BONUS = 2;

    @SuppressLint("NewApi")
    public SoundsASD(ActivityASD0 activityASD0) {
        this.context = activityASD0;

        SharedPreferences preferences = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);

        // First launch: store default volumes
        if (!preferences.contains("volume")) {
            setVolume(1);
            setMusicVolume(0.2f);
        }

        // These are read back after any defaults are written, so both fields hold stored values.
        allVolume = Storage.getFloat("volume", activityASD0);
        musicVolume = Storage.getFloat(MUSIC_VOLUME, activityASD0);

        // API 21 and up use the builder with game attributes and two simultaneous streams, and
        // older versions use the legacy constructor.
        if (Build.VERSION.SDK_INT > 20) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(2)
                    .build();
        } else {
            soundPool = new SoundPool(3, -1, 100);
        }
        // The last argument is load priority. These three adds must stay in this order to match
        // WIN, FAIL and BONUS.
        allSounds.add(soundPool.load(context, getWinRes(), 5));
        allSounds.add(soundPool.load(context, getFailRes(), 5));
        allSounds.add(soundPool.load(context, getBonusRes(), 5));
    }

    public void playMusic(int resSoundID) {
        // Releasing the previous track first means only one MediaPlayer is held. Errors from
        // prepare are only logged and playback still starts.
        stopMusic();

        mediaPlayer = MediaPlayer.create(context, resSoundID);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setLooping(true);
        // For example, master 0.8 and music 0.5 give 0.4 on both channels.
        mediaPlayer.setVolume(allVolume * musicVolume, allVolume * musicVolume);
        mediaPlayer.start();
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Plays once (loop 0) at rate 1 on a new thread, with the volume captured at call time. The
     * try covers only starting the thread.
     */
    public void playSound(final int sound) {
        final float right = allVolume;
        final float left = allVolume;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    soundPool.play(allSounds.get(sound), right, left, 1, 0, 1);
                }
            }).start();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the master volume per call, so master 0.8 and volume 0.5 give 0.4.
     */
    public void playSound(final int sound, float volume) {
        final float right = allVolume * volume;
        final float left = allVolume * volume;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    soundPool.play(allSounds.get(sound), right, left, 1, 0, 1);
                }
            }).start();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public int loadSound(int ressound) {
        Integer soundId = soundPool.load(context, ressound, 5);
        allSounds.add(soundId);
        return allSounds.indexOf(soundId);
    }

    abstract public int getWinRes();

    abstract public int getFailRes();

    abstract public int getBonusRes();

    /**
     * Stores the value and applies the new product to a running track at once. Effects use it from
     * their next playSound.
     */
    public void setVolume(float volume) {
        allVolume = volume;

        Storage.setFloat("volume", context, volume);

        if (mediaPlayer != null) {
            mediaPlayer.setVolume(allVolume * musicVolume, allVolume * musicVolume);
        }
    }

    public void setMusicVolume(float volume) {
        musicVolume = volume;

        Storage.setFloat(MUSIC_VOLUME, context, volume);

        if (mediaPlayer != null) {
            mediaPlayer.setVolume(allVolume * musicVolume, allVolume * musicVolume);
        }
    }

    public float getVolume() {
        return allVolume;
    }

    public float getMusicVolume() {
        return musicVolume;
    }
}
