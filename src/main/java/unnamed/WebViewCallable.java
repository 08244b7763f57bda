/*
 * Builds an ad web view on whichever thread runs it. The AdWebView.create result is wrapped in
 * WebViewWrapper, and then a web view client and a chrome client from the ConfigStore singleton
 * are attached. WebViewFactory fills in every argument and hands the callable to
 * ThreadUtils.runCallable.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.zzaje;
import com.google.android.gms.internal.zziv;

import java.util.concurrent.Callable;

/**
 * Creates a {@link AdWebViewInterface} web view and attaches its web view and chrome clients.
 */
final class WebViewCallable
  implements Callable<AdWebViewInterface>
{
  private Context context;
  private zziv requestInfo;
  private boolean isInline;
  private boolean isAdView;
  private NativeOptionsParcel adOptions;
  private zzaje adRequest;
  private Clock clock;
  private WebViewClientOptions webViewClientOptions;
  private WebChromeOptions webChromeOptions;
  private ExtraOptionsParcel extraOptions;
  
  WebViewCallable(WebViewFactory factory, Context context, zziv requestInfo, boolean isInline, boolean isAdView, NativeOptionsParcel adOptions, zzaje adRequest, Clock clock, WebViewClientOptions webViewClientOptions, WebChromeOptions webChromeOptions, ExtraOptionsParcel extraOptions)
  {
    this.context = context;
    this.requestInfo = requestInfo;
    this.isInline = isInline;
    this.isAdView = isAdView;
    this.adOptions = adOptions;
    this.adRequest = adRequest;
    this.clock = clock;
    this.webViewClientOptions = webViewClientOptions;
    this.webChromeOptions = webChromeOptions;
    this.extraOptions = extraOptions;
  }
  
  @Override
  public final AdWebViewInterface call()
  {
  	AdWebViewInterface webView = new WebViewWrapper(AdWebView.create(context, requestInfo, isInline, isAdView, adOptions, adRequest, clock, webViewClientOptions, webChromeOptions, extraOptions));
  	// Both clients receive the wrapper rather than the raw AdWebView, so their callbacks see the
  	// same object the caller gets back. isAdView also decides which web view client is built.
  	webView.setWebViewClient(ConfigStore.getInstance().createWebViewClient(webView, isAdView));
  	webView.setWebChromeClient(ConfigStore.getInstance().createWebChromeClient(webView));
    return webView;
  }
}
