package unnamed;

/**
 * Callback that receives a PlayerParams instance through onWebViewReady.
 */
public abstract interface WebViewReadyListener
{
  public abstract void onWebViewReady(PlayerParams webView);
}
