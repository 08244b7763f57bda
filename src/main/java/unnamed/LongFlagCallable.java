/*
 * Wraps one long preference lookup as a Callable, which LongFlagReader hands to
 * CallableRunner.run.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class LongFlagCallable implements Callable
{
	private SharedPreferences preferences;

	private String key;

	private Long defaultValue;

	LongFlagCallable( SharedPreferences preferences, String key, Long defaultValue )
	{
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object call()
	{
		// Returns defaultValue when key is absent; getLong throws ClassCastException if key holds
		// another type.
		return this.preferences.getLong( this.key, this.defaultValue );
	}
}
