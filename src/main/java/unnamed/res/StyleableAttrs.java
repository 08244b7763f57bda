package unnamed.res;

import com.camera.show.editor.R;

public class StyleableAttrs {
    /**
     * ButtonValue's attributes: 0 max, 1 min, 2 style, 3 text, 4 colour, 5 text size.
     */
    public static final int[] ButtonValueView = R.styleable.ButtonValueView;
}
