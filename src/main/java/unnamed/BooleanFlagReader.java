/*
 * Reads a boolean flag by running a BooleanFlagCallable through CallableRunner.run, and falls back
 * to the caller's default when that run throws.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class BooleanFlagReader extends FlagBase<Boolean>
{
    public static Boolean getBooleanFlag( SharedPreferences preferences, String name, Boolean defaultValue )
    {
        try 
        {
            return CallableRunner.run( new BooleanFlagCallable( preferences, name, defaultValue ) );
        }
        catch ( Exception ex )
        {
            String message = ex.getMessage();

            // Any Exception from the run is logged as a warning, with a null message printed as
            // "null", and defaultValue is returned instead.
            Log.w( "FlagDataUtils", "Flag value not available, returning default: " + String.valueOf(message) );
        }

        return defaultValue;
    }
}
