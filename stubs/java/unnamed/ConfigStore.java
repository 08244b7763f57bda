package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

/**
 * Working replacement for the ad SDK's settings store: settings are read from the flag
 * preferences (FlagPreferences) through the flag readers, their defaults until initialize gives
 * it a context. It also makes the web view's clients (plain ones here).
 */
public final class ConfigStore {

	private static final ConfigStore INSTANCE = new ConfigStore();

	private SharedPreferences preferences;

	public static ConfigStore getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) throws Exception {
		preferences = FlagPreferences.getFlagPreferences(context);
	}

	public Long get(AppSettings.LongSetting setting) {
		if (preferences == null) {
			return setting.defaultValue;
		}
		return LongFlagReader.getLongFlag(preferences, setting.key, setting.defaultValue);
	}

	public WebViewClient createWebViewClient(AdWebViewInterface webView, boolean isAdView) {
		return new WebViewClient();
	}

	public WebChromeClient createWebChromeClient(AdWebViewInterface webView) {
		return new WebChromeClient();
	}
}
