/*
 * Public entry point for creating an ad web view. It packs every argument into a WebViewCallable,
 * runs that through ThreadUtils.runCallable and returns the result.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.gms.internal.zzaje;
import com.google.android.gms.internal.zziv;

@KeepAnnotation
public final class WebViewFactory
{
  public final AdWebViewInterface createWebView(Context context, zziv requestInfo, boolean isInline, boolean isAdView, @Nullable NativeOptionsParcel adOptions, zzaje adRequest, Clock clock, WebViewClientOptions webViewClientOptions, WebChromeOptions webChromeOptions, ExtraOptionsParcel extraOptions)
    throws WebViewInitException
  {
    try
    {
      return ThreadUtils.runCallable(new WebViewCallable(this, context, requestInfo, isInline, isAdView, adOptions, adRequest, clock, webViewClientOptions, webChromeOptions, extraOptions));
    }
    catch (Throwable e)
    {
      // Catching Throwable turns any failure, including errors, into the checked
      // WebViewInitException and keeps the original as the cause.
      throw new WebViewInitException(this, "Webview initialization failed.", e);
    }
  }
}
