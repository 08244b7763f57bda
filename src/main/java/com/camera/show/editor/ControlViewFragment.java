/*
 * A DialogFragment that shows a caller-supplied view inside a full-screen transparent dialog
 * titled "Content settings", placed exactly over the RecorderView's controlMaskView. The recorder
 * is held weakly. onCreate dismisses a fragment that has no recorder, then onCreateDialog builds
 * ContentSettingsDialog from the recorder's context. The dialog's onCreate reads the mask's bounds
 * to place its window, inserts the content and restarts the recorder's ad timer. The close button
 * and the back key both dismiss the whole fragment.
 */
package com.camera.show.editor;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ControlViewFragment extends DialogFragment {
    private final View content;
    /**
     * Held weakly so the fragment does not keep the recorder view and its context alive; get()
     * returns null once it is collected.
     */
    private final WeakReference<RecorderView> recorderRef;

    public ControlViewFragment(final RecorderView recorder, final View content) {
        super();
        recorderRef = new WeakReference<>(recorder);
        // Held strongly and added as a child in the dialog, and addView throws if this view
        // already has a parent.
        this.content = content;
    }

    /**
     * Used by the system to restore the fragment. The recorder and content are not saved, so such
     * a fragment closes in onCreate instead of showing.
     */
    public ControlViewFragment() {
        this(null, null);
    }

    public static ControlViewFragment newInstance(final RecorderView recorder, final View content) {
        return new ControlViewFragment(recorder, content);
    }

    /**
     * An inner class, so it can read recorderRef and content and dismiss the outer fragment.
     */
    public class ContentSettingsDialog extends Dialog {
        private TextView titleView;

        private ViewGroup contentGroup;

        public ContentSettingsDialog(Context context) {
            super(context, R.style.Theme_Transparent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // This must come before setContentView, which fails if features are requested after
            // content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.layout_control_fragment);
            getWindow().setFeatureInt(Window.FEATURE_NO_TITLE, -1);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            final RecorderView recorder = recorderRef.get();
            // Place the dialog over the recorder's control area
            final Window window = this.getWindow();
            final WindowManager.LayoutParams attrs = window.getAttributes();
            // With TOP|LEFT gravity, x and y become offsets from the top-left; getLeft and getTop
            // are the mask's offsets within its own parent.
            attrs.gravity = Gravity.TOP | Gravity.LEFT;
            attrs.x = recorder.controlMaskView.getLeft();
            attrs.y = recorder.controlMaskView.getTop();
            attrs.width = recorder.controlMaskView.getWidth();
            attrs.height = recorder.controlMaskView.getHeight();
            window.setAttributes(attrs);
            titleView = findViewById(R.id.title);
            titleView.setText("Content settings");

            findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This dismisses the fragment, not only the dialog, so the fragment is removed
                    // as well.
                    ControlViewFragment.this.dismiss();
                }
            });

            contentGroup = findViewById(R.id.content_group);

            // The group is emptied before the content is inserted; a null content leaves it empty.
            contentGroup.removeAllViews();
            if(content != null) {
                contentGroup.addView(content);
            }
            // The ad timer restarts each time the dialog is created.
            recorder.restartAdTimer();
        }

        @Override
        public void onBackPressed() {
            ControlViewFragment.this.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This relies on onCreate having already dismissed fragments without a recorder.
        final RecorderView recorder = recorderRef.get();
        return new ContentSettingsDialog(recorder.getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowsDialog(false) comes before dismiss so that no dialog is built for a restored
        // fragment.
        if (recorderRef.get() == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
