/*
 * Shows a dialog laid over the recorder's control mask view that holds either a microphone effect
 * view or an equalizer view, picked by effectType 0 or 1. The content views come from the
 * recorder's mainActivity and are built with the recorder view's context. The recorder is held
 * weakly: when it is gone by onCreate, the fragment closes without a dialog. The close icon and
 * the back key both dismiss the whole fragment.
 */
package com.pelvevex.activity;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderView;

import java.lang.ref.WeakReference;

public class ChangeEffectFragment extends DialogFragment {
    private final WeakReference<RecorderView> viewRef;
    private final int effectType;
    /**
     * effectType 0 selects the mic effects and 1 the equalizer. Any other value keeps the layout's
     * title and adds no content.
     */
    public ChangeEffectFragment(RecorderView view, int effectType) {
        viewRef = new WeakReference<>(view);
        this.effectType = effectType;
    }

    /**
     * Used by the system to restore the fragment. The recorder view is not saved, so such a
     * fragment closes in onCreate instead of showing.
     */
    public ChangeEffectFragment() {
        this(null, 0);
    }

    public static ChangeEffectFragment newInstance(RecorderView view, int effectType) {
        return new ChangeEffectFragment(view, effectType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecorderView view = viewRef.get();
        // Uses the recorder view's context rather than the activity's.
        return new EffectDialog(view.getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cleared reference covers both a restored fragment and a recorder that has already been
        // collected. With showsDialog off, onCreateDialog is not called.
        if (viewRef.get() == null) {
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

    public class EffectDialog extends Dialog {
        private TextView titleView;
        private ViewGroup contentGroup;
        public EffectDialog(Context context) {
            super(context, R.style.Theme_Transparent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.layout_effect_fragment);
            getWindow().setFeatureInt(Window.FEATURE_NO_TITLE, -1);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Place the dialog over the bounds of the recorder's view
            RecorderView view = viewRef.get();
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The bounds are copied once from the mask view's position in its parent and from its
            // size, so later layout changes do not move the dialog.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = view.controlMaskView.getLeft();
            params.y = view.controlMaskView.getTop();
            params.width = view.controlMaskView.getWidth();
            params.height = view.controlMaskView.getHeight();
            window.setAttributes(params);

            titleView = findViewById(R.id.title);
            switch (effectType) {
                case 0:
                    titleView.setText("Effects mic");
                    break;
                case 1:
                    titleView.setText("Effects equalizer");
                    break;
            }
            ImageView close = findViewById(R.id.close_dialog);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeEffectFragment.this.dismiss();
                }
            });

            // A missing view leaves null, which addEffectView skips.
            contentGroup = findViewById(R.id.content_group);
            addEffectView();
        }

        /**
         * Adds a new view from mainActivity each time the dialog is created. Unknown effect types
         * add nothing.
         */
        private void addEffectView() {
            RecorderView view = viewRef.get();
            if (contentGroup != null) {
                switch (effectType) {
                    case 0:
                        contentGroup.addView(view.mainActivity.createEffectView(view.getContext()));
                        break;
                    case 1:
                        contentGroup.addView(view.mainActivity.createEqualizerView(view.getContext()));
                        break;
                }
            }
        }

        @Override
        public void onBackPressed() {
            // Dismisses the fragment, not just the dialog, so the back key removes it the same way
            // the close icon does.
            ChangeEffectFragment.this.dismiss();
        }
    }
}
