/*
 * Passes pause and resume events to a wrapped listener and then to the web view, and ignores start
 * and stop.
 */
package unnamed;

final class LifecycleForwarder
  implements LifecycleListener
{
  private AdWebViewInterface webView;
  private LifecycleListener listener;
  
  public LifecycleForwarder(AdWebViewInterface webView, LifecycleListener listener)
  {
    this.webView = webView;
    this.listener = listener;
  }
  
  @Override
  public final void onStart() {}
  
  @Override
  public final void onStop() {}
  
  @Override
  public final void onPause()
  {
    // The listener is told before the web view pauses.
    this.listener.onPause();
    this.webView.pause();
  }
  
  @Override
  public final void onResume()
  {
    this.listener.onResume();
    this.webView.resume();
  }
}
