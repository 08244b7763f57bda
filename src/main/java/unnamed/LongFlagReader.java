/*
 * Reads a long flag through CallableRunner.run and a LongFlagCallable, and falls back to the
 * caller's default on failure.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class LongFlagReader extends FlagBase<Long>
{
	public static Long getLongFlag( SharedPreferences preferences, String name, Long defaultValue )
	{
		try
		{
			return CallableRunner.run( new LongFlagCallable( preferences, name, defaultValue ) );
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
