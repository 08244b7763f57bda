package unnamed;

import java.util.Map;

/**
 * Stand-in for the ad SDK's listener of messages from a web view's page.
 */
public interface MessageListener {

	void onMessage(AdWebViewInterface webView, Map<String, String> params);
}
