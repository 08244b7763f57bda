package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ToastUtil {

    /**
     * The string resource, or text when the resource is missing or empty; shown as a short toast
     * when show is set.
     */
    public static String getText(Context context, String text, int resId, boolean show) {
        String value = text;
        try {
            // getString throws NotFoundException for an id with no string, 0 included.
            String resource = context.getString(resId);
            // An empty resource also keeps the fallback text.
            if (!resource.isEmpty())
                value = resource;
        } catch (Resources.NotFoundException e) {
            // the fallback text stays
        }
        if (show)
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show();
        return value;
    }
}
