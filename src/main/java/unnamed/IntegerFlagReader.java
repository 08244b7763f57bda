/*
 * Reads an integer flag by running an IntegerFlagCallable through CallableRunner.run, and falls
 * back to the caller's default when that run throws.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class IntegerFlagReader extends FlagBase<Integer>
{
	public static Integer getIntegerFlag( SharedPreferences preferences, String name, Integer defaultValue )
	{
		try
        {
		    return CallableRunner.run( new IntegerFlagCallable( preferences, name, defaultValue ) );
        }
        catch ( Exception ex )
        {
            String message = ex.getMessage();

            // Any Exception is logged as a warning, with a null message printed as "null", and
            // defaultValue is returned.
            Log.w( "FlagDataUtils", "Flag value not available, returning default: " + String.valueOf( message ) );
        }

		return defaultValue;
	}
}
