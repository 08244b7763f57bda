package unnamed;

import java.util.Map;

/**
 * Sends params to the router's target as a "pubVideoCmd" message.
 */
final class CommandTask
  implements Runnable
{
  private CommandRouter owner;
  private Map params;
  
  CommandTask(CommandRouter router, Map params)
  {
    this.owner = router;
    this.params = params;
  }
  
  @Override
  public final void run()
  {
    owner.target.sendMessage("pubVideoCmd", params);
  }
}
