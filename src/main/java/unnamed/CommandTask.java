/*
 * Runnable that, when run, sends its stored params map as a "pubVideoCmd" message through
 * router.target.
 */
package unnamed;

import java.util.Map;

final class CommandTask
  implements Runnable
{
  private CommandRouter router;
  private Map params;
  
  CommandTask(CommandRouter router, Map params)
  {
    this.router = router;
    this.params = params;
  }
  
  @Override
  public final void run()
  {
    router.target.sendMessage("pubVideoCmd", params);
  }
}
