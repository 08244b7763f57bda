package unnamed;

import android.annotation.TargetApi;

/**
 * Holds a single PlayerParams reference that is fixed at construction.
 */
@TargetApi(17)
@KeepAnnotation
public final class WebViewHolder
{
  private final PlayerParams webView;
  
  public WebViewHolder(PlayerParams webView)
  {
    this.webView = webView;
  }
}
