package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Holds a single AdWebViewInterface reference that is fixed at construction.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
@KeepAnnotation
public final class WebViewHolder
{
  private final AdWebViewInterface webView;
  
  public WebViewHolder(AdWebViewInterface webView)
  {
    this.webView = webView;
  }
}
