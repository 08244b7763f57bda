/*
 * Reads a String flag through CallableRunner.run and a StringFlagCallable, and falls back to the
 * caller's default on failure.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class StringFlagReader extends FlagBase<String>
{
	public static String getStringFlag( SharedPreferences preferences, String name, String defaultValue )
	{
		try
		{
			return CallableRunner.run( new StringFlagCallable( preferences, name, defaultValue ) );
		}
		catch ( Exception ex )
		{
			String message = ex.getMessage();

			// Any Exception is logged as a warning, with a null message printed as "null", and
			// defaultValue is returned.
			Log.w( "FlagDataUtils", "Flag value not available, returning default: " + String.valueOf(message) );
		}

		return defaultValue;
	}
}
