/*
 * Composes image, camera and video panels on a background view, renders them into one off-screen
 * bitmap, and records that bitmap as video or saves it as a still image. The gallery adapter's
 * item list and backgroundView's children are paired by a numeric view id stored as a string in
 * each ScreenItem, and adding, removing, drawing and control lookups all go through that id. While
 * recording, the ScreenRecorder calls onFrame, which redraws the visible panels into frameBitmap
 * and copies it to the recorder's canvas under a shared lock. A Handler runs a headphone check
 * while the mic is on, plus a 30-second ad refresh that user actions restart.
 */
package com.camera.show.editor;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import com.camera.show.editor.ads.TestFrameAd;
import com.pelvevex.activity.ChangeEffectFragment;
import com.pelvevex.activity.MainActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BaseVideoPanel;
import unnamed.BitmapTransferView;
import unnamed.CameraTransferView;
import unnamed.RecordingPanel;
import unnamed.ScreenItem;
import unnamed.ScreenListAdapter;
import unnamed.ScreenRecorder;
import unnamed.VideoPlaybackPanel;

public class RecorderView
        extends FrameLayout {

    /**
     * Static id source for new panels, shared by every instance; each addTransferView call takes
     * the current value and increments it, and clearTransferViews sets it back to 1234.
     */
    private static int viewIdCounter = 1234;

    private SoundPool soundPool;
    /**
     * Set by the load-complete listener in initSoundPool; until then playShutterSound plays
     * nothing.
     */
    private boolean soundLoaded;
    private int cameraSoundId;

    private ViewGroup adGroup;
    private ImageButton menuButton, exportImageButton, recordButton, micButton;

    public ViewGroup frontContainer, adContainer;
    public ViewGroup controlMaskView;

    private Gallery screenGallery;
    private BackgroundView backgroundView;

    private ControlViewFragment controlFragment;

    protected WeakReference<CameraShowActivity> mActivity;

    /**
     * Copied from backgroundView's size on each layout whose bounds changed; both frameBitmap and
     * a new ScreenRecorder use these values, and they stay 0 until that first layout.
     */
    public int recordHeight = 0, recordWidth = 0;

    private Context mContext;
    /**
     * Its item order is the drawing order in drawFrame and the position space for
     * removeTransferView and showControlView.
     */
    private final ScreenListAdapter screenAdapter;

    private Canvas drawCanvas;
    /**
     * Holds the composed frame written by drawFrame through drawCanvas; saveImage compresses it
     * and onFrame copies it into the recorder.
     */
    private Bitmap frameBitmap = null;
    /**
     * Picks PNG when true and JPEG when false for saveImage; toggled from the popup menu.
     */
    private boolean exportPng = false;

    public int count = 0, selectedIndex = 0;
    public int lastIndex = 0;
    public int slotIndex = 0;

    /**
     * isRecord mirrors the record button toggle; micOn mirrors the mic toggle and is cleared by
     * setMicEnabled(false).
     */
    private boolean isRecord = false, micOn = false;
    public boolean isPendingRecord = false;
    public boolean isPausing = false;

    /**
     * Path of the last image saveImage tried to write.
     */
    private String lastFilePath = "";

    public MainActivity mainActivity = null;

    /**
     * Created in initViews only when ads are allowed at construction; refreshAd takes its large or
     * small ad view.
     */
    private RecordingPanel recordingPanel = null;
    private ScreenRecorder screenRecorder;
    private int tick = 0;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Releases the native helper, the sound pool, every panel and any pending ad refresh before
     * the view leaves the window; soundPool is nulled so the null checks in resumeTransfers and
     * pauseTransfers skip it afterwards.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mainActivity != null)
            mainActivity.release();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        clearTransferViews();
        cancelAdTimer();
        super.onDetachedFromWindow();
    }

    protected void cancelAdTimer() {
        mHandler.removeMessages(TIMER_MESSAGE_AD);
    }

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Resumes only children that are BaseVideoPanel, then the ad panel and paused sounds; mic and
     * recording are not restarted and must be switched on again by the user.
     */
    public void resumeTransfers() {
        for (int i = 0; i < backgroundView.getChildCount(); i++) {
            if (backgroundView.getChildAt(i) instanceof BaseVideoPanel) {
                ((BaseVideoPanel) backgroundView.getChildAt(i)).resume();
            }
        }
        if (recordingPanel != null)
            recordingPanel.resume();
        if (soundPool != null)
            soundPool.autoResume();
    }

    /**
     * Pauses every BaseVideoPanel child and the ad panel, turns the mic off, stops an active
     * recording (which also resets the record button), and drops any queued ad refresh.
     */
    public void pauseTransfers() {
        for (int i = 0; i < backgroundView.getChildCount(); i++) {
            if (backgroundView.getChildAt(i) instanceof BaseVideoPanel) {
                ((BaseVideoPanel) backgroundView.getChildAt(i)).pause();
            }
        }
        if (recordingPanel != null)
            recordingPanel.pause();
        setMicEnabled(false);
        if (soundPool != null)
            soundPool.autoPause();
        if (isRecord) {
            setRecording(false);
        }
        cancelAdTimer();
    }

    public CameraShowActivity getMainActivity() {
        return mActivity.get();
    }

    /**
     * The context must be a CameraShowActivity, or the cast throws ClassCastException. The adapter
     * is built before initViews because initViews attaches it to the gallery.
     */
    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mActivity = new WeakReference<>((CameraShowActivity) context);
        screenAdapter = new ScreenListAdapter(this);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_recorder_main, this);
        initViews(view);
        initSoundPool();
        mainActivity = new MainActivity(context);
    }

    /**
     * False while a refresh is queued by restartAdTimer; refreshAd sets it back to true, so one
     * restart yields at most one refresh.
     */
    private boolean isAdTimerIdle = true;
    public boolean isControlButtonVisible = false;
    private boolean mIsAdEnabled = true;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so messages,
     * including the mic check loop, run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // This message re-posts itself every 1000 ms while micOn stays set.
                // Unplugging the headphones turns the mic off and ends the loop.
                case TIMER_MESSAGE_MIC: // keeps checking the headphones while the mic is on
                    if (micOn && !AppUtils.isHeadphonesPlugged(mContext)) {
                        setMicEnabled(false);
                        mHandler.removeMessages(TIMER_MESSAGE_MIC);
                        AppUtils.showToast(mContext, "The headphones is not available", R.string.ShowToast0, true);
                    } else if (!micOn) {
                        mHandler.removeMessages(TIMER_MESSAGE_MIC);
                        AppUtils.showToast(mContext, "Mic is turn off", R.string.ShowToast1, true);
                    } else {
                        sendMessageDelayed(obtainMessage(TIMER_MESSAGE_MIC), 1000);
                    }
                    break;
                // Posted by restartAdTimer 30 s after the latest user action that restarted it.
                case TIMER_MESSAGE_AD:
                    refreshAd();
                    break;
            }
        }
    };

    /**
     * Handler codes; 5 is posted after an image is saved and 6 after stopRecording.
     */
    private static final int TIMER_MESSAGE_MIC = 1;
    private static final int TIMER_MESSAGE_AD = 4;
    private static final int TIMER_MESSAGE_FINISH_RECORDING_IMAGE = 5;
    private static final int TIMER_MESSAGE_FINISH_RECORDING = 6;

    /**
     * Returns early unless a refresh is pending and ads are allowed. In portrait, with an ad
     * panel, a group taller than 250 dp gets the large ad view and one of 250 dp or less gets the
     * small one; without an ad panel a TestFrameAd is shown. Landscape leaves the container empty.
     */
    public void refreshAd() {
        if (isAdTimerIdle || !isAdAllowed())
            return;
        removeAdViews();
        isAdTimerIdle = true;
        if (controlFragment != null)
            controlFragment.dismiss();
        if (recordingPanel != null && adContainer != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (AppUtils.pxToDp(adGroup.getHeight(), mContext) > 250f)
                adContainer.addView(recordingPanel.getLargeAdView());
            else
                adContainer.addView(recordingPanel.getSmallAdView());
        } else if (adContainer != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            adContainer.addView(new TestFrameAd(mContext));
    }

    public void removeAdViews() {
        if (adContainer != null)
            adContainer.removeAllViews();
    }

    /**
     * Replaces any queued ad message with one 30000 ms ahead, so repeated actions keep pushing the
     * refresh back.
     */
    public void restartAdTimer() {
        isAdTimerIdle = false;
        mHandler.removeMessages(TIMER_MESSAGE_AD);
        mHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_AD, 1000 * 30);
    }

    public boolean isAdAllowed() {

        return AppUtils.canShowAds(mContext) && mIsAdEnabled;
    }

    /**
     * backgroundView is created in code and placed in the front container; all panels become its
     * children. The negative gallery spacing overlaps neighbouring thumbnails by 5 px.
     */
    private void initViews(View view) {
        if (isAdAllowed())
            recordingPanel = new RecordingPanel(this);
        backgroundView = new BackgroundView(getContext());

        frontContainer = view.findViewById(R.id.transfer_view_front);
        frontContainer.addView(backgroundView);

        controlMaskView = view.findViewById(R.id.view_control_mask);

        adGroup = view.findViewById(R.id.view_group_ad);
        adContainer = view.findViewById(R.id.ad_view_front);

        menuButton = view.findViewById(R.id.menu_btn);
        menuButton.setOnClickListener(menuClickListener);

        exportImageButton = view.findViewById(R.id.export_image_btn);
        exportImageButton.setOnClickListener(exportClickListener);

        recordButton = view.findViewById(R.id.record_btn);
        recordButton.setOnClickListener(recordClickListener);

        micButton = view.findViewById(R.id.mic_btn);
        micButton.setOnClickListener(micClickListener);

        screenGallery = view.findViewById(R.id.screen_list_view);
        screenGallery.setSpacing(-5);
        screenGallery.setOnItemSelectedListener(itemSelectedListener);
        screenGallery.setOnItemClickListener(itemClickListener);
        screenGallery.setAdapter(screenAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bitmap is rebuilt only on a bounds change, after super.onLayout has sized
        // backgroundView; the old frame contents are dropped.
        if (changed) {
            updateCanvasSize();
        }
    }

    private void createBitmap(int width, int height) {
        frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(frameBitmap);
    }

    private void updateCanvasSize() {
        recordWidth = backgroundView.getWidth();
        recordHeight = backgroundView.getHeight();
        createBitmap(recordWidth, recordHeight);
    }

    /**
     * One timestamp names both the video and, when the mic is on, the audio file, so the pair can
     * be matched. The listener is set before startRecording so frame callbacks reach onFrame. The
     * audio path is joined to voicePath without a separator.
     */
    public void startRecording() {

        String timeStamp = AppUtils.formatTimestamp(System.currentTimeMillis());
        final File pathFile = new File(AppConstants.videoBackgroundPath,
                "video_" + timeStamp + ".mp4");
        videoPath = pathFile.getPath();
        screenRecorder = new ScreenRecorder(videoPath,recordWidth,recordHeight);
        screenRecorder.setListener(screenRecorderListener);
        screenRecorder.startRecording();
        if (micOn) {
            audioPath = AppConstants.voicePath + "audio_" + timeStamp;
            mainActivity.changeState(audioPath);
        }
    }

    /**
     * onFrame returns false for a null canvas so no frame is counted; otherwise it composes a
     * fresh frame and copies it while holding AppConstants.frameLock, the same lock object used
     * elsewhere for frame access.
     */
    private final ScreenRecorder.RecorderListener screenRecorderListener = new ScreenRecorder.RecorderListener() {

        @Override
        public boolean onFrame (Canvas canvas) {
            if (canvas == null)
                return false;
            drawFrame();
            synchronized (AppConstants.frameLock) {
                canvas.drawBitmap(frameBitmap, 0, 0, null);
            }
            return true;
        }

        @Override
        public void onStatus (String log) {
            AppUtils.showMessage(mContext, log);
            if (log.matches("unsuccessful"))
                setRecording(false);
        }
    };

    /**
     * Counts existing panels by their display names first, then enforces limits: one camera panel,
     * at most 3 video panels and at most 10 image panels. For example, with 3 video items
     * videoViewCount is 3 and a fourth is not added. Every choice restarts the ad timer.
     */
    private final PopupMenu.OnMenuItemClickListener menuItemListener = new PopupMenu.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            CameraShowActivity activity = mActivity.get();

            boolean isExistCameraView = false;
            int videoViewCount = 0, imageViewCount = 0;
            String keyName = "";
            restartAdTimer();
            if (screenAdapter != null && !screenAdapter.getItems().isEmpty())
                for (int i = 0; i < screenAdapter.getCount(); i++) {

                    keyName = screenAdapter.getScreenItem(i).getName();
                    if (keyName.matches("Camera screen"))
                        isExistCameraView = true;
                    if (keyName.matches("Video screen"))
                        videoViewCount++;
                    if (keyName.matches("Image screen"))
                        imageViewCount++;
                }

            switch (item.getItemId()) {
                case R.id.add_bitmaptranferview:
                    if (imageViewCount < 10)
                        addTransferView(new BitmapTransferView(RecorderView.this, 720, 410, true, "bg"),
                                "Image screen", "screen_bitmap_icon");
                    break;
                case R.id.shutdown_mediakaraokeview:
                    // activity comes from a WeakReference and can be null if it is gone.
                    activity.finish();
                    break;
                case R.id.add_cameratranferview:
                    if (!isExistCameraView)
                        addTransferView(new CameraTransferView(RecorderView.this, 720, 410, false),
                                "Camera screen", "screen_camera_icon");
                    break;
                case R.id.add_mediatranferview:
                    if (videoViewCount < 3)
                        addTransferView(new VideoPlaybackPanel(RecorderView.this, 720, 410, false),
                                "Video screen", "screen_video_icon");

                    break;
                case R.id.change_mic:

                    showMicEffect();
                    break;
                case R.id.change_export_image:
                    // Affects only later still images; recordings keep using the MP4 path.
                    exportPng = !exportPng;
                    if (exportPng)
                        AppUtils.showMessage(mContext, "Export *.PNG file is turn on");
                    else AppUtils.showMessage(mContext, "Export *.JPG file is turn on");
                    break;
            }
            return true;
        }
    };

    private final View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new popup is inflated on every click, so menu state is not kept between openings.
            PopupMenu popupMenu = new PopupMenu(mContext, v);
            popupMenu.getMenuInflater().inflate(R.menu.popup_add_transferview, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItemListener);
            popupMenu.show();
        }
    };

    private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            restartAdTimer();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            showControlView(position);
            restartAdTimer();
        }
    };

    private final View.OnClickListener recordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Recording is refused with a toast when there are no panels, since drawFrame would
            // draw nothing.
            if (screenAdapter == null || screenAdapter.getItems().isEmpty()) {
                AppUtils.showToast(mContext, "Nothing", R.string.ShowToast7, true);
            } else {
                isRecord = !isRecord;
                setRecording(isRecord);
            }
            restartAdTimer();
        }
    };

    private final View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The mic can only be toggled with headphones plugged in; switching on starts the
            // handler's headphone check loop through setMicEnabled.
            if (AppUtils.isHeadphonesPlugged(mContext)) {
                micOn = !micOn;
                setMicEnabled(micOn);
            } else AppUtils.showToast(mContext, "Please, plug the headphones", R.string.ShowToast5, true);
            restartAdTimer();
        }
    };

    private final View.OnClickListener exportClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stills are refused while recording. The shutter plays first, and drawing and saving
            // are posted to a later pass of the same looper so the click handler returns before
            // the bitmap work.
            if (screenAdapter == null || screenAdapter.getItems().isEmpty()) {
                AppUtils.showToast(mContext, "Nothing", R.string.ShowToast7, true);
            } else if (!isRecord) {

                playShutterSound();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        drawFrame();
                        takeScreenshot();
                    }
                });
            } else {
                AppUtils.showToast(mContext, "Not available on recording", R.string.ShowToast6, true);
            }
            restartAdTimer();
        }
    };

    /**
     * Callers set isRecord before passing true; only the false branch writes the field. Starting
     * also clears isPendingRecord.
     */
    public void setRecording(boolean isRecord) {
        if (isRecord) {
            startRecording();
            isPendingRecord = false;
            if (recordButton != null)
                recordButton.setImageResource(R.drawable.record_icon_pressed);
        } else {
            stopRecording();
            this.isRecord = false;

            if (recordButton != null)
                recordButton.setImageResource(R.drawable.record_icon_nomar);
        }
    }

    private String videoPath = "";

    /**
     * Needs an earlier startRecording, because screenRecorder is only assigned there. The mic is
     * switched off together with the recording.
     */
    public void stopRecording() {
        screenRecorder.requestStop();
        setMicEnabled(false);
        mHandler.sendEmptyMessage(TIMER_MESSAGE_FINISH_RECORDING);
    }

    /**
     * Clears to transparent, draws the background drawable, then draws each visible panel in
     * adapter order, so later items cover earlier ones. For items [A visible, B hidden, C
     * visible], A is drawn, then C over it. Items whose view is no longer found are skipped.
     */
    private void drawFrame() {
        if (drawCanvas == null || screenAdapter == null || screenAdapter.getItems().isEmpty())
            return;
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (backgroundView != null) {
            backgroundView.getBackground().draw(drawCanvas);
        }else drawCanvas.drawColor(Color.BLUE);
        BaseVideoPanel baseVideoView;
        for (int i = 0; i < screenAdapter.getCount(); i++) {

            int id = Integer.parseInt(screenAdapter.getScreenItem(i).getViewId());
            boolean visible = screenAdapter.getScreenItem(i).isVisible();
            if (backgroundView.findViewById(id) != null && visible) {
                baseVideoView = backgroundView.findViewById(id);
                baseVideoView.drawTo(drawCanvas);
            }
        }
    }

    /**
     * The item and the view share the current counter value as id, for example 1234 then 1235
     * after a clear. The panel is sized to backgroundView's current size, and the gallery selects
     * the new last item. The counter advances even when no adapter exists.
     */
    public void addTransferView(BaseVideoPanel transferView, String name, String iconName) {

        if (screenAdapter != null) {
            ScreenItem item = new ScreenItem(name, Integer.toString(viewIdCounter),
                    "", "", iconName, true);
            screenAdapter.getItems().add(item);
            screenAdapter.notifyDataSetChanged();
            transferView.setId(viewIdCounter);
            backgroundView.addView(transferView, backgroundView.getWidth(), backgroundView.getHeight());
            if (screenGallery != null && screenGallery.getCount() > 0)
                screenGallery.setSelection(screenGallery.getCount() - 1);
        }
        viewIdCounter++;
        restartAdTimer();
    }

    /**
     * index must be a valid adapter position. Other ids are unchanged and the counter is not
     * rolled back, so ids are not reused until clearTransferViews.
     */
    public void removeTransferView(int index) {
        if (screenAdapter != null && !screenAdapter.getItems().isEmpty()) {
            int id = Integer.parseInt(screenAdapter.getScreenItem(index).getViewId());
            if (backgroundView.findViewById(id) != null)
                backgroundView.removeView(backgroundView.findViewById(id));
            screenAdapter.getItems().remove(index);
            screenAdapter.notifyDataSetChanged();
        }
        restartAdTimer();
    }

    public void clearTransferViews() {
        backgroundView.removeAllViews();
        screenAdapter.getItems().clear();
        screenAdapter.notifyDataSetChanged();
        // With no panels left, ids can start from 1234 again without clashing.
        viewIdCounter = 1234;
    }


    public void showControlView(int position) {
        // Maps the gallery position to its view id and shows that panel's own control view;
        // nothing happens if the view is gone.
        int id = Integer.parseInt(screenAdapter.getScreenItem(position).getViewId());
        if (backgroundView.findViewById(id) != null)
            showControlFragment(((BaseVideoPanel) backgroundView.findViewById(id)).getControlView());
    }

    /**
     * Enabling starts audio processing and sends the first headphone check at once; micOn is set
     * by the click handler, not here. Disabling stops processing and clears micOn, which also ends
     * the check loop on its next message.
     */
    public void setMicEnabled(boolean isEnabled) {
        if (isEnabled) {
            mainActivity.startProcessing();
            if (micButton != null)
                micButton.setImageResource(R.drawable.mic_icon_turn_on);
            mHandler.sendEmptyMessage(TIMER_MESSAGE_MIC);
        } else {
            mainActivity.stopProcessing();
            if (micButton != null)
                micButton.setImageResource(R.drawable.mic_icon);
            micOn = false;
        }
    }

    private void takeScreenshot() {

        try {
            // On IOException the error is logged and the user is told, and message 5 is not sent.
            saveImage(AppConstants.imagePath);
            mHandler.sendEmptyMessage(TIMER_MESSAGE_FINISH_RECORDING_IMAGE);
        } catch (IOException ex) {
            Logger.getLogger(RecorderView.class.getName()).log(Level.SEVERE, null, ex);
            AppUtils.showMessage(mContext, "The image is not saved");
        }

    }

    private final Object[] EMPTY_ARGS = new Object[0];

    /**
     * The file name comes from the current time; the extension and compression format both follow
     * exportPng, and quality 90 is ignored for lossless PNG. lastFilePath is set before writing,
     * so it names the file even when the write fails. The stream is closed in finally on both
     * paths.
     */
    public void saveImage(String path) throws IOException {

        BufferedOutputStream bos = null;
        try {
            final long curTime = System.currentTimeMillis();
            File imageFile;
            if (exportPng) {
                imageFile = new File(path, "image_" + AppUtils.formatTimestamp(curTime) + ".png");
                lastFilePath = imageFile.getPath();
                bos = new BufferedOutputStream(
                        new FileOutputStream(imageFile.toString()));
                frameBitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
            } else {
                imageFile = new File(path, "image_" + AppUtils.formatTimestamp(curTime) + ".jpg");
                lastFilePath = imageFile.getPath();
                bos = new BufferedOutputStream(
                        new FileOutputStream(imageFile.toString()));
                frameBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            }
        } finally {
            if (bos != null)
                bos.close();
        }

    }

    public void playShutterSound() {
        // Plays at volume 0.8 on both channels, priority 1, no loop, normal rate.
        if (soundLoaded)
            soundPool.play(cameraSoundId, 0.8f, 0.8f, 1, 0, 1.0f);
    }

    private void initSoundPool() {
        // API 21 and later use the builder with sonification attributes, older versions the legacy
        // constructor; both allow 5 streams. soundLoaded is set on any load completion, whatever
        // the status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();

            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(5);

            soundPool = builder.build();
        } else soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundLoaded = true;
            }
        });
        cameraSoundId = soundPool.load(getContext(), R.raw.camerasound, 1);
    }

    public void showMicEffect() {
        // Opens the effect dialog in mode 0; showEqEffect uses mode 1. Ad views are removed in
        // both cases.
        CameraShowActivity activity = mActivity.get();
        if (mainActivity != null) {
            ChangeEffectFragment changeEffect = ChangeEffectFragment.newInstance(RecorderView.this,
                    0);
            changeEffect.show(activity.getFragmentManager(), "changeEffectFragmentMIC");

        }
        removeAdViews();
    }

    public void showEqEffect() {
        CameraShowActivity activity = mActivity.get();
        if (mainActivity != null) {

            ChangeEffectFragment changeEffect = ChangeEffectFragment.newInstance(RecorderView.this,
                    1);
            changeEffect.show(activity.getFragmentManager(), "changeEffectFragmentEQ");

        }
        removeAdViews();
    }

    public void showControlFragment(View controlView) {
        CameraShowActivity activity = mActivity.get();
        // Kept in controlFragment so refreshAd can dismiss it before showing an ad.
        controlFragment = ControlViewFragment.newInstance(RecorderView.this,
                controlView);
        controlFragment.show(activity.getFragmentManager(), "controlViewFragment");
        removeAdViews();
    }

    /**
     * Default audio path; startRecording replaces it with a timestamped one when the mic is on.
     */
    private String audioPath = AppConstants.voicePath + "AudioRecorder";
}
