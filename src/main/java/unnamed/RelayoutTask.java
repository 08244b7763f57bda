/*
 * Runnable that hands its owner to AdWebView.relayout when run.
 */
package unnamed;

final class RelayoutTask
  implements Runnable
{
  private AdWebView owner;
  
  RelayoutTask(AdWebView owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void run()
  {
    AdWebView.relayout(owner);
  }
}
