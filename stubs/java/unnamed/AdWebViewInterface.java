package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Stand-in for the ad SDK's web view interface that the files pass along and call into.
 */
public interface AdWebViewInterface {

	/** Stand-in for the display description VideoRendererFactory reads. */
	final class DisplaySpec {
		public int value;
	}

	void pause();

	void resume();

	void setWebViewClient(WebViewClient client);

	void setWebChromeClient(WebChromeClient client);

	/** Sends a named message with its parameters to the page. */
	void sendMessage(String name, Map params);

	DisplaySpec getDisplaySpec();

	String getSessionInfo();

	String getRequestId();

	Object getStatsTracker();
}
