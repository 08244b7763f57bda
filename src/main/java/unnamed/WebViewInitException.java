/*
 * Checked exception raised when WebViewFactory cannot create a web view, carrying a message and a
 * cause.
 */
package unnamed;

public final class WebViewInitException
  extends Exception
{
  public WebViewInitException(WebViewFactory factory, String message, Throwable cause)
  {
    super(message, cause);
  }
}
