/*
 * Drives a device-wide Equalizer and a native audio engine, and builds slider panels for both. The
 * constructor disables the equalizer, puts its first five bands at their midpoint, reads the
 * output sample rate and buffer size, and caches default engine values. Each setter maps slider
 * progress 0..100 into engine units and stores the result in effectValues and in a progress field,
 * so a rebuilt view shows the last position. A setter forwards to native code only while
 * effectRunning is true. startProcessing starts, stops and restarts the engine on timed delays and
 * raises that flag; stopProcessing lowers it.
 */
package com.pelvevex.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.AppConstants;

public class MainActivity {

    private AudioManager audioManager = null;
    /**
     * Kept as strings because startFrequencyDomain parses them; these defaults stay in force below
     * API 17 or when the platform returns no property.
     */
    private String sampleRate = "44100";
    private String framesPerBuffer = "512";

    public Equalizer equalizer = null;

    /**
     * Gates applyEffect: while false, setters only cache values and never call ChangeEffect. Only
     * startProcessing sets it true, and only stopProcessing sets it false.
     */
    private boolean effectRunning = false;
    public boolean stateFlag = false;
    public boolean modeFlag = false;

    // reverb, echo, volume, bass, midium, treble values passed to the native engine
    private final float[] effectValues = new float[6];

    /**
     * Cached slider positions, each 0..100, read back when createEffectView or createEqualizerView
     * builds fresh sliders.
     */
    private int volumeProgress = 0;
    private int echoProgress = 0;
    private int reverbProgress = 0;
    private int bassProgress = 0;
    private int midiumProgress = 0;
    private int trebleProgress = 0;
    private int band0Progress = 0;
    private int band1Progress = 0;
    private int band2Progress = 0;
    private int band3Progress = 0;
    private int band4Progress = 0;

    private final Context context;

    /**
     * The equalizer must exist before initAudio, and initAudio ends in initEffects. effectRunning
     * is still false at that point, so construction only fills effectValues and the progress
     * fields and never reaches native code.
     */
    public MainActivity(Context context) {
        this.context = context;
        initEqualizer();
        initAudio();
    }

    private void initAudio() {

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // AudioManager.getProperty and these property keys exist only from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        }

        // getProperty returns null when the device does not report the value, so the defaults are
        // restored here.
        if (sampleRate == null) {
            sampleRate = "44100";
        }
        if (framesPerBuffer == null) {
            framesPerBuffer = "512";
        }

        initEffects();

    }

    private void initEqualizer() {

        // Priority 0 on audio session 0. The equalizer starts disabled, but resetEqualizer still
        // writes band levels, so enabling it later applies the midpoint levels at once.
        equalizer = new Equalizer(0, 0);
        if (equalizer != null) {
            equalizer.setEnabled(false);
        }

        resetEqualizer();

    }

    /**
     * Frees only the equalizer; the native engine keeps running until stopProcessing, and the
     * equalizer field still holds the released object.
     */
    public void release() {
        if (equalizer != null) {
            equalizer.release();
        }
    }

    /**
     * Builds a vertical panel holding an enable checkbox plus, for each band the device reports, a
     * centred frequency label and a row of "0", slider and "100".
     */
    public LinearLayout createEqualizerView(Context context) {

        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params3);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView view = new TextView(context);
        view.setText("Equalizer: ");
        layout.addView(view);
        final CheckBox equalizerToggle = new CheckBox(context);
        LinearLayout.LayoutParams eqParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        eqParams.topMargin = 20;
        equalizerToggle.setLayoutParams(eqParams);
        // The initial state is set before the listener is attached, so the label text matches the
        // equalizer's current enabled flag.
        equalizerToggle.setChecked(equalizer.getEnabled());
        equalizerToggle.setText(equalizerToggle.isChecked() ? "EQ Enable" : "EQ Disable");

        equalizerToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled when onClick runs, so isChecked gives the new
                // state.
                equalizer.setEnabled(equalizerToggle.isChecked());
                equalizerToggle.setText(equalizerToggle.isChecked() ? "EQ Enable" : "EQ Disable");
            }
        });
        layout.addView(equalizerToggle);

        short numberOfBands = equalizer.getNumberOfBands();
        for (short i = 0; i < numberOfBands; i++) {
            TextView textViewFreq = new TextView(context);
            LinearLayout.LayoutParams paramsLabel = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsLabel.topMargin = 25;
            textViewFreq.setGravity(Gravity.CENTER_HORIZONTAL);
            textViewFreq.setLayoutParams(paramsLabel);
            // getCenterFreq returns milliHertz, and integer division turns it into whole Hz; for
            // example 60000 becomes 60.
            textViewFreq.setText((equalizer.getCenterFreq(i) / 1000) + " Hz");
            layout.addView(textViewFreq);

            LinearLayout sliderRow = new LinearLayout(context);
            sliderRow.setOrientation(LinearLayout.HORIZONTAL);

            TextView low = new TextView(context);
            LinearLayout.LayoutParams lowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lowParams.leftMargin = 15;
            low.setLayoutParams(lowParams);
            low.setGravity(Gravity.LEFT);
            low.setText("0");
            final TextView high = new TextView(context);
            LinearLayout.LayoutParams highParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            highParam.rightMargin = 15;
            high.setLayoutParams(highParam);
            high.setGravity(Gravity.RIGHT);
            high.setText("100");
            LinearLayout.LayoutParams seekbarParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            seekbarParams.weight = 1.0f;
            SeekBar seekbar = new SeekBar(context);
            // The view id holds the band index, and both switches read it. A band index above 4
            // matches no case, so that slider starts at 0 and moving it only updates the header
            // label.
            seekbar.setId(i);
            seekbar.setLayoutParams(seekbarParams);
            seekbar.setMax(100);

            switch (seekbar.getId()) {
                case 0:
                    seekbar.setProgress(band0Progress);
                    break;
                case 1:
                    seekbar.setProgress(band1Progress);
                    break;
                case 2:
                    seekbar.setProgress(band2Progress);
                    break;
                case 3:
                    seekbar.setProgress(band3Progress);
                    break;
                case 4:
                    seekbar.setProgress(band4Progress);
                    break;
            }

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // Only user drags write a band level. Programmatic setProgress calls do not
                    // re-apply levels or overwrite the cached progress.
                    if (fromUser) {
                        switch (seekBar.getId()) {
                            case 0:
                                setBand0Level(progress);
                                break;
                            case 1:
                                setBand1Level(progress);
                                break;
                            case 2:
                                setBand2Level(progress);
                                break;
                            case 3:
                                setBand3Level(progress);
                                break;
                            case 4:
                                setBand4Level(progress);
                                break;
                        }
                    }
                    // The header shows the progress of whichever slider moved last, whether or not
                    // the user moved it.
                    view.setText("Equalizer: " + Integer.toString(progress));
                }
            });
            sliderRow.addView(low);
            sliderRow.addView(seekbar);
            sliderRow.addView(high);
            layout.addView(sliderRow);

        }

        return layout;
    }

    /**
     * Maps slider 0..100 onto the level range minEQ..maxEQ in millibels. The band index is
     * checked against the device's band count, but progress is cached even when the band does not
     * exist.
     */
    public void setBand0Level(int progress) {
        short minEQ = equalizer.getBandLevelRange()[0];
        short maxEQ = equalizer.getBandLevelRange()[1];
        if (equalizer.getNumberOfBands() > 0) {
            // Linear map from 0..100 onto minEQ..maxEQ millibels, using integer division. With a
            // range of -1500..1500, progress 50 gives 3000*50/100-1500 = 0 and progress 25 gives
            // -750.
            equalizer.setBandLevel((short) 0, (short) ((maxEQ - minEQ) * progress / 100 + minEQ));
        }
        band0Progress = progress;
    }

    /**
     * Same mapping as band 0, for band index 1. The guard skips setBandLevel on devices that
     * report fewer than two bands.
     */
    public void setBand1Level(int progress) {
        short minEQ = equalizer.getBandLevelRange()[0];
        short maxEQ = equalizer.getBandLevelRange()[1];
        if (1 < equalizer.getNumberOfBands()) {
            equalizer.setBandLevel((short) 1, (short) ((maxEQ - minEQ) * progress / 100 + minEQ));
        }
        band1Progress = progress;
    }

    /**
     * Band index 2; it needs at least three bands on the device.
     */
    public void setBand2Level(int progress) {
        short minEQ = equalizer.getBandLevelRange()[0];
        short maxEQ = equalizer.getBandLevelRange()[1];
        if (2 < equalizer.getNumberOfBands()) {
            equalizer.setBandLevel((short) 2, (short) ((maxEQ - minEQ) * progress / 100 + minEQ));
        }
        band2Progress = progress;
    }

    /**
     * Band index 3; it needs at least four bands on the device.
     */
    public void setBand3Level(int progress) {
        short minEQ = equalizer.getBandLevelRange()[0];
        short maxEQ = equalizer.getBandLevelRange()[1];
        if (3 < equalizer.getNumberOfBands()) {
            equalizer.setBandLevel((short) 3, (short) ((maxEQ - minEQ) * progress / 100 + minEQ));
        }
        band3Progress = progress;
    }

    /**
     * Band index 4; it needs at least five bands on the device.
     */
    public void setBand4Level(int progress) {
        short minEQ = equalizer.getBandLevelRange()[0];
        short maxEQ = equalizer.getBandLevelRange()[1];
        if (4 < equalizer.getNumberOfBands()) {
            equalizer.setBandLevel((short) 4, (short) ((maxEQ - minEQ) * progress / 100 + minEQ));
        }
        band4Progress = progress;
    }

    /**
     * Progress 50 puts each of the five bands halfway between minEQ and maxEQ and caches 50 for
     * its slider.
     */
    private void resetEqualizer() {
        setBand0Level(50);
        setBand1Level(50);
        setBand2Level(50);
        setBand3Level(50);
        setBand4Level(50);
    }

    /**
     * Builds six labelled sliders whose user changes go through the setters below into
     * effectValues and, while the engine runs, into ChangeEffect.
     */
    public LinearLayout createEffectView(Context context) {

        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params3);
        layout.setOrientation(LinearLayout.VERTICAL);

        final TextView view = new TextView(context);
        view.setText("Effect mic: ");
        layout.addView(view);

        // Array position becomes the slider id. This order (Volume, Reverb, Echo...) differs from
        // the effectValues order (reverb, echo, volume...), so the switches map each id to its
        // setter and progress field.
        String[] effectNames = new String[]{"Volume", "Reverb", "Echo", "Bass", "Midium", "Treble"};
        for (int i = 0; i < effectNames.length; i++) {
            TextView textViewFreq = new TextView(context);
            LinearLayout.LayoutParams paramsLabel = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsLabel.topMargin = 25;
            textViewFreq.setLayoutParams(paramsLabel);
            textViewFreq.setGravity(Gravity.CENTER_HORIZONTAL);
            textViewFreq.setText(effectNames[i]);
            layout.addView(textViewFreq);

            LinearLayout sliderRow = new LinearLayout(context);
            sliderRow.setOrientation(LinearLayout.HORIZONTAL);

            TextView low = new TextView(context);
            LinearLayout.LayoutParams lowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lowParams.leftMargin = 15;
            low.setLayoutParams(lowParams);
            low.setGravity(Gravity.LEFT);
            low.setText("0");
            final TextView high = new TextView(context);
            LinearLayout.LayoutParams highParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            highParam.rightMargin = 15;
            high.setLayoutParams(highParam);
            high.setGravity(Gravity.RIGHT);
            high.setText("100");

            LinearLayout.LayoutParams seekbarParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            seekbarParams.weight = 1.0f;

            SeekBar seekbar = new SeekBar(context);
            seekbar.setId(i);
            seekbar.setLayoutParams(seekbarParams);
            seekbar.setMax(100);

            // Restores each slider from its cached progress so the panel reflects the values last
            // set.
            switch (seekbar.getId()) {
                case 0:
                    seekbar.setProgress(volumeProgress);
                    break;
                case 1:
                    seekbar.setProgress(reverbProgress);
                    break;
                case 2:
                    seekbar.setProgress(echoProgress);
                    break;
                case 3:
                    seekbar.setProgress(bassProgress);
                    break;
                case 4:
                    seekbar.setProgress(midiumProgress);
                    break;
                case 5:
                    seekbar.setProgress(trebleProgress);
                    break;
            }

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // Programmatic progress changes are ignored here, so rebuilding the view does
                    // not resend values to the engine.
                    if (fromUser) {
                        switch (seekBar.getId()) {
                            case 0:
                                setVolume(progress);
                                break;
                            case 1:
                                setReverb(progress);
                                break;
                            case 2:
                                setEcho(progress);
                                break;
                            case 3:
                                setBass(progress);
                                break;
                            case 4:
                                setMidium(progress);
                                break;
                            case 5:
                                setTreble(progress);
                                break;
                        }
                    }

                    view.setText("Effect mic:" + Integer.toString(progress));
                }
            });
            sliderRow.addView(low);
            sliderRow.addView(seekbar);
            sliderRow.addView(high);
            layout.addView(sliderRow);
        }
        return layout;
    }

    /**
     * Default slider positions. Because each setter also overwrites its progress field, calling
     * this from startProcessing replaces any positions the user chose earlier.
     */
    private void initEffects() {
        setVolume(80);
        setEcho(60);
        setReverb(70);
        setBass(70);
        setMidium(22);
        setTreble(20);
    }

    public void setVolume(int progress) {
        float volume = progress;
        // maps 0..100 to -10..0 below the middle and 0..10 above it
        if (volume > 50) {
            // Above 50 the result is 0..10; for example progress 80 gives (80-50)/5 = 6.
            volume = (volume - 50) / 5;
        } else {
            // Progress 50 lands here and gives 50/5-10 = 0, and progress 0 gives -10.
            volume = (volume / 5) - 10;
        }
        effectValues[2] = volume;
        volumeProgress = progress;
        applyEffect();
    }

    public void setEcho(int progress) {
        // Linear 0..1; for example progress 60 gives 0.6.
        effectValues[1] = (float) progress / 100;
        echoProgress = progress;
        applyEffect();
    }

    public void setReverb(int progress) {
        // Linear 0..1; for example progress 70 gives 0.7.
        effectValues[0] = (float) progress / 100;
        reverbProgress = progress;
        applyEffect();
    }

    public void setBass(int progress) {
        // Piecewise map on progress/10. Below 5 it scales to 0..<1, and from 5 it gives 1..6. Both
        // branches yield 1 at progress 50, and progress 70 gives 7-4 = 3.
        float level = (float) progress / 10;
        if (level < 5) {
            level = level / 5;
        } else {
            level = level - 4;
        }
        effectValues[3] = level;
        bassProgress = progress;
        applyEffect();
    }

    public void setMidium(int progress) {
        // Same mapping as bass; for example progress 22 gives 2.2/5 = 0.44.
        float level = (float) progress / 10;
        if (level < 5) {
            level = level / 5;
        } else {
            level = level - 4;
        }
        effectValues[4] = level;
        midiumProgress = progress;
        applyEffect();
    }

    public void setTreble(int progress) {
        // Same mapping as bass; for example progress 20 gives 2.0/5 = 0.4.
        float level = (float) progress / 10;
        if (level < 5) {
            level = level / 5;
        } else {
            level = level - 4;
        }
        effectValues[5] = level;
        trebleProgress = progress;
        applyEffect();
    }

    private void applyEffect() {
        // All six values are sent together, so one slider change also resends the other five
        // unchanged values.
        if (effectRunning) {
            ChangeEffect(effectValues[0], effectValues[1], effectValues[2],
                    effectValues[3], effectValues[4], effectValues[5]);
        }
    }

    /**
     * The sampleRate and framesPerBuffer parameters shadow the fields of the same names;
     * startProcessing passes the fields in. The temp path is a fixed name under the external
     * storage root.
     */
    public void startFrequencyDomain(int flagTypeEffect, String pathLoop,
                                     String sampleRate, String framesPerBuffer) {
        // parseInt throws NumberFormatException if a device property is not a plain integer.
        // All six current effect values are passed at start, so the engine begins with whatever
        // the sliders last held.
        FrequencyDomain(Integer.parseInt(sampleRate), Integer.parseInt(framesPerBuffer),
                flagTypeEffect, effectValues[0], effectValues[1], effectValues[2],
                effectValues[3], effectValues[4], effectValues[5],
                pathLoop, Environment.getExternalStorageDirectory().getAbsolutePath() + "/tempassa");
    }

    public void changeState(String path) {
        // Calling with null throws NullPointerException here. An empty path falls back to
        // recordAudioPath, and the native state code is 2 either way.
        if (path.isEmpty()) {
            ChangeState(2, recordAudioPath);
        } else {
            ChangeState(2, path);
        }
    }

    public void startProcessing() {
        // Each Handler binds to the calling thread's Looper, so this must be called on a Looper
        // thread. All three delays count from this call, giving start at 20 ms, stop at 150 ms and
        // restart at 200 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFrequencyDomain(1, "", sampleRate, framesPerBuffer);
            }
        }, 20);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // stopProcessing also clears effectRunning, which is still false at this point
                // anyway.
                stopProcessing();
            }
        }, 150);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFrequencyDomain(1, "", sampleRate, framesPerBuffer);
                // The flag is raised only after the engine has restarted, so ChangeEffect is never
                // sent before FrequencyDomain. Then initEffects pushes the defaults through
                // applyEffect one setter at a time.
                effectRunning = true;
                initEffects();
            }
        }, 200);
    }

    /**
     * After this call the setters keep caching values but send nothing until startProcessing runs
     * again.
     */
    public void stopProcessing() {
        StopDomain();
        effectRunning = false;
    }

    /**
     * The six floats follow effectValues index order (reverb, echo, volume, bass, midium, treble),
     * matching the call in startFrequencyDomain.
     */
    private native void FrequencyDomain(int sampleRate, int bufferSize,
                                        int flagTypeEffect, float reverb, float echo, float volume,
                                        float bass, float midium, float treble,
                                        String loopPath, String tempPath);

    /**
     * Called only from changeState, always with state 2.
     */
    private native void ChangeState(int state, String path);

    /**
     * Argument order matches effectValues indices 0..5, as applyEffect passes them.
     */
    private native void ChangeEffect(float reverb, float echo, float volume,
                                     float bass, float midium, float treble);

    /**
     * Called by stopProcessing, both directly and from the 150 ms step of startProcessing.
     */
    private native void StopDomain();

    /**
     * Built once at class load by appending "recordAudio" to AppConstants.videoOnlinePath, with no
     * separator added; changeState uses it for an empty path.
     */
    private static final String recordAudioPath =
            AppConstants.videoOnlinePath + "recordAudio";
}
