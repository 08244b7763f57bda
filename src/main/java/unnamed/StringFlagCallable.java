/*
 * Wraps one String preference lookup as a Callable, which StringFlagReader hands to
 * CallableRunner.run.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class StringFlagCallable implements Callable
{
	private SharedPreferences preferences;

	private String key;

	private String defaultValue;

	StringFlagCallable( SharedPreferences preferences, String key, String defaultValue )
	{
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object call()
	{
		// Returns defaultValue when key is absent; getString throws ClassCastException if key
		// holds another type.
		return this.preferences.getString( this.key, this.defaultValue );
	}
}
