package unnamed;

/**
 * Callback that receives an AdWebViewInterface instance through onWebViewReady.
 */
public abstract interface WebViewReadyListener
{
  public abstract void onWebViewReady(AdWebViewInterface webView);
}
