package unnamed;

/**
 * Working replacement for the reward the app's listener receives: its type and amount.
 */
public interface RewardItem {

	String getType();

	int getAmount();
}
