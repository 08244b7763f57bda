package unnamed;

/**
 * Working replacement for the close button's style, in dp: the icon size and three paddings.
 */
public final class CloseButtonStyle {

	public int size;

	public int paddingLeft;

	public int paddingRight;

	public int paddingBottom;
}
