package unnamed;

/**
 * Stand-in for the ad SDK's activity lifecycle listener.
 */
public interface LifecycleListener {

	void onStart();

	void onStop();

	void onPause();

	void onResume();
}
