package unnamed;

/**
 * Working replacement for the callback CloseButtonOverlay calls on a tap.
 */
public interface CloseListener {

	void onClose();
}
