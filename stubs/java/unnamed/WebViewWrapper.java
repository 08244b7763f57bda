package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stand-in for the ad SDK's web view wrapper: a frame holding the AdWebView, passing the clients
 * and pause/resume to it.
 */
public class WebViewWrapper extends FrameLayout implements AdWebViewInterface {

	private final AdWebView webView;

	public WebViewWrapper(AdWebView webView) {
		super(webView.getContext());
		this.webView = webView;
		addView(webView);
	}

	@Override
	public void pause() {
		webView.onPause();
	}

	@Override
	public void resume() {
		webView.onResume();
	}

	@Override
	public void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}

	@Override
	public void setWebChromeClient(WebChromeClient client) {
		webView.setWebChromeClient(client);
	}

	@Override
	public void sendMessage(String name, Map params) {
	}

	@Override
	public DisplaySpec getDisplaySpec() {
		return new DisplaySpec();
	}

	@Override
	public String getSessionInfo() {
		return null;
	}

	@Override
	public String getRequestId() {
		return null;
	}

	@Override
	public Object getStatsTracker() {
		return null;
	}
}
