package unnamed;

/**
 * Stand-in for the ad SDK's video command router: CommandTask sends to its target web view.
 */
public class CommandRouter {

	public AdWebViewInterface target;
}
