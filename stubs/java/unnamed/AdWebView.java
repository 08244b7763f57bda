package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.zzaje;
import com.google.android.gms.internal.zziv;

/**
 * Stand-in for the ad SDK's web view: a plain WebView with the content height and its lock that
 * HeightMessageHandler sets, relayout (a layout request) and create (a new view on the context).
 */
public class AdWebView extends WebView {

	public final Object lock = new Object();

	public int contentHeight;

	public AdWebView(Context context) {
		super(context);
	}

	public static AdWebView create(Context context, zziv requestInfo, boolean isInline, boolean isAdView, NativeOptionsParcel adOptions, zzaje adRequest, Clock clock, WebViewClientOptions webViewClientOptions, WebChromeOptions webChromeOptions, ExtraOptionsParcel extraOptions) {
		return new AdWebView(context);
	}

	public static void relayout(AdWebView webView) {
		webView.requestLayout();
	}
}
