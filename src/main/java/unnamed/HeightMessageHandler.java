/*
 * Reads the "height" parameter of a message, and when it differs from the owner web view's
 * contentHeight, stores it and requests a new layout.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

final class HeightMessageHandler
  implements MessageListener
{
  private AdWebView owner;
  
  HeightMessageHandler(AdWebView owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onMessage(AdWebViewInterface webView, Map<String, String> params)
  {
    if (params != null)
    {
      String heightStr = params.get("height");
      if (!TextUtils.isEmpty(heightStr)) {
        try
        {
          // Non-numeric text throws here and is only logged, while a null map or an empty or
          // absent height is ignored without a log.
          int height = Integer.parseInt(heightStr);
          // Comparing and writing under owner.lock keeps the check and the update together.
          synchronized (owner.lock)
          {
            if (owner.contentHeight != height)
            {
              owner.contentHeight = height;
              owner.requestLayout();
            }
          }
          return;
        }
        catch (Exception e)
        {
          Logger.error("Exception occurred while getting webview content height", e);
        }
      }
    }
  }
}
