package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the recorder's ad panel: two plain labelled frames for the large and the small ad
 * place, no network; resume and pause do nothing.
 */
public class RecordingPanel {

	private final FrameLayout largeAdView;

	private final FrameLayout smallAdView;

	public RecordingPanel(View host) {
		largeAdView = createFrame(host, "Ad (large)");
		smallAdView = createFrame(host, "Ad (small)");
	}

	public View getLargeAdView() {
		return largeAdView;
	}

	public View getSmallAdView() {
		return smallAdView;
	}

	public void resume() {
	}

	public void pause() {
	}

	private static FrameLayout createFrame(View host, String label) {
		FrameLayout frame = new FrameLayout(host.getContext());
		frame.setBackgroundColor(Color.DKGRAY);
		TextView text = new TextView(host.getContext());
		text.setText(label);
		text.setTextColor(Color.WHITE);
		text.setGravity(Gravity.CENTER);
		frame.addView(text);
		return frame;
	}
}
