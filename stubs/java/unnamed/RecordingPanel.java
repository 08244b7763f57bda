package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the recorder's ad panel: two plain empty frames for the large and the small ad
 * place, no network; resume and pause do nothing.
 */
public class RecordingPanel {

	private final FrameLayout largeAdView;

	private final FrameLayout smallAdView;

	public RecordingPanel(View host) {
		largeAdView = new FrameLayout(host.getContext());
		smallAdView = new FrameLayout(host.getContext());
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
}
