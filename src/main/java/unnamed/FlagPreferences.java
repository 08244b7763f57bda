/*
 * Lazily creates the flag SharedPreferences through SharedPreferencesCallable and caches it for
 * all later calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FlagPreferences
{
	private static SharedPreferences preferences;

	public static SharedPreferences getFlagPreferences( Context context )
			throws Exception
	{
		synchronized (SharedPreferences.class)
		{
			// Locking SharedPreferences.class lets concurrent first calls create the instance only
			// once. A throwing run leaves the field null, so the next call retries.
			if (preferences == null) {

				preferences = CallableRunner.run( new SharedPreferencesCallable( context ) );
			}

			return preferences;
		}
	}
}
