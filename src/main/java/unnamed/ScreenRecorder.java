/*
 * Records video from a MediaRecorder with surface input, letting a listener draw each frame on a
 * background AsyncTask. The constructor configures and prepares the recorder, and startRecording
 * runs the task. onPreExecute starts the recorder, doInBackground loops over frames until
 * requestStop sets the flag, and onPostExecute stops and releases everything. The listener
 * receives a canvas for each frame and a status string at each stage; lock guards only the stop
 * flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.Surface;

import java.io.IOException;

public class ScreenRecorder extends AsyncTask<Void, Void, String> {

    /**
     * Guards stopRequested, which requestStop writes from another thread while drawFrames polls
     * it.
     */
    private final Object lock = new Object();

    private MediaRecorder recorder = null;
    private final SparseIntArray orientationHints = new SparseIntArray();

    private RecorderListener listener;

    private String outputPath;
    private boolean stopRequested = false;
    private boolean recording = false;
    private boolean prepared = false;
    private Surface surface = null;

    public ScreenRecorder(String outputPath, int width, int height) {
        // Default path, kept only when the given path is empty.
        this.outputPath = AppConstants.videoOnlinePath + "recordVideo.mp4";
        recorder = new MediaRecorder();

        if (!outputPath.isEmpty()) {
            this.outputPath = outputPath;
        }

        // Only a successful prepare yields a surface. Otherwise prepared stays false, the task
        // later reports an error, and the recorder is not stopped.
        if (prepareRecorder(this.outputPath, width, height)) {
            this.surface = recorder.getSurface();
            this.prepared = true;
        } else {
            this.prepared = false;
        }
    }

    public void setListener(RecorderListener listener) {
        this.listener = listener;
    }

    public void startRecording() {
        // From Honeycomb on, the thread pool executor runs this task in parallel instead of
        // queuing it behind other AsyncTasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            execute();
        }
    }

    @Override
    protected void onPreExecute() {
        if (prepared) {
            stopRequested = false;
            recording = true;
            recorder.start();
            if (listener != null) {
                listener.onStatus("recorder started");
            }
        } else {
            // Setting the stop flag makes drawFrames return at once, so an unprepared recorder
            // still finishes through onPostExecute.
            this.stopRequested = true;
            recording = false;
            if (listener != null) {
                listener.onStatus("An unknown error occurred");
            }
        }
    }

    @Override
    protected String doInBackground(Void... v) {
        return this.recordInBackground(v);
    }

    protected String recordInBackground(Void... params) {
        return this.drawFrames();
    }

    @Override
    protected void onPostExecute(String whatHappened) {
        this.finishRecording(whatHappened);
    }

    protected void finishRecording(String whatHappened) {
        if (listener != null) {
            listener.onStatus(whatHappened);
        }
        // stop is only called on a prepared recorder. releaseResources reads prepared to choose
        // its status, so prepared is cleared only after that call.
        if (this.prepared) {
            stopRecorder();
        }
        releaseResources();
        prepared = false;
    }

    public void requestStop() {

        synchronized (lock) {
            this.stopRequested = true;
        }
    }

    public void stopRecorder() {
        // The recording flag prevents a second stop, and reset returns the recorder to idle before
        // it is released.
        if (recording) {
            recording = false;
            recorder.stop();
            recorder.reset();
        }
    }

    public void releaseResources() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }

        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (prepared) {
            if (listener != null) {
                listener.onStatus("successfully");
            }
        } else {
            if (listener != null) {
                listener.onStatus("unsuccessful");
            }
        }
    }

    // Draws frames onto the recorder surface until a stop is requested.
    private String drawFrames() {
        while (true) {
            synchronized (lock) {

                if (stopRequested) {
                    return "stop recorder";
                }
            }

            if (recording) {

                // Each frame locks the surface canvas, lets the listener draw on it, and posts it
                // to the encoder. The boolean that onFrame returns is ignored.
                Canvas frame = surface.lockCanvas(null);

                if (listener != null) {
                    listener.onFrame(frame);
                }

                surface.unlockCanvasAndPost(frame);

            }
        }
    }

    private boolean prepareRecorder(String path, int width, int height) {
        try {
            // Set sources
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);

            // Set basic video settings
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(path);
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

            // Set extra bits of video settings
            recorder.setVideoEncodingBitRate(1024 * 1000 * 4);
            // The bit rate above is 1024 * 1000 * 4 = 4,096,000 bits per second, and frames are
            // requested at 30 per second.
            recorder.setVideoFrameRate(30);

            // Add the orientation hint
            int orientationHint = orientationHints.get(0);
            // orientationHints holds no entries in this class, and SparseIntArray.get returns 0
            // for a missing key, so the hint is 0 degrees.
            recorder.setOrientationHint(orientationHint);

            // Prepare
            recorder.prepare();

        } catch (IOException e) { /*Prepare went wrong*/
            // Only an IOException from the steps above turns into false.
            return false;
        }

        return true;
    }

    public interface RecorderListener {
        boolean onFrame(Canvas frame);

        void onStatus(String whatHappened);
    }
}
