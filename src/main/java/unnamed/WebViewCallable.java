package unnamed;

import android.content.Context;

import com.google.android.gms.internal.zzaje;
import com.google.android.gms.internal.zziv;

import java.util.concurrent.Callable;

/**
 * Creates a {@link PlayerParams} web view and attaches its web view and chrome clients.
 */
final class WebViewCallable
  implements Callable<PlayerParams>
{
  private Context context;
  private zziv requestInfo;
  private boolean isInline;
  private boolean isAdView;
  private NativeOptionsParcel adOptions;
  private zzaje adRequest;
  private Clock settings;
  private WebViewClientOptions webViewOptions;
  private WebChromeOptions clientOptions;
  private ExtraOptionsParcel extraOptions;
  
  /**
   * The factory argument is not stored. All other arguments are kept for call().
   */
  WebViewCallable(WebViewFactory factory, Context context, zziv requestInfo, boolean isInline, boolean isAdView, NativeOptionsParcel adOptions, zzaje adRequest, Clock settings, WebViewClientOptions webViewOptions, WebChromeOptions clientOptions, ExtraOptionsParcel extraOptions)
  {
    this.context = context;
    this.requestInfo = requestInfo;
    this.isInline = isInline;
    this.isAdView = isAdView;
    this.adOptions = adOptions;
    this.adRequest = adRequest;
    this.settings = settings;
    this.webViewOptions = webViewOptions;
    this.clientOptions = clientOptions;
    this.extraOptions = extraOptions;
  }
  
  @Override
  public final PlayerParams call()
  {
  	// The clients are created with the wrapper, not the raw AdWebView, so their callbacks receive
  	// the wrapper.
  	PlayerParams webView = new WebViewWrapper(AdWebView.create(context, requestInfo, isInline, isAdView, adOptions, adRequest, settings, webViewOptions, clientOptions, extraOptions));
  	// isAdView goes both to AdWebView.create and to the client factory.
  	webView.setWebViewClient(ConfigStore.getInstance().createWebViewClient(webView, isAdView));
  	webView.setWebChromeClient(ConfigStore.getInstance().createWebChromeClient(webView));
    return webView;
  }
}
