/*
 * Wraps one int preference lookup as a Callable, which IntegerFlagReader hands to
 * CallableRunner.run.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class IntegerFlagCallable implements Callable
{
	private SharedPreferences preferences;

	private String key;

	private Integer defaultValue;

	IntegerFlagCallable( SharedPreferences preferences, String key, Integer defaultValue )
	{
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object call()
	{
		// Returns defaultValue when key is absent; getInt throws ClassCastException if key holds a
		// value of another type.
		return this.preferences.getInt( this.key, this.defaultValue );
	}
}
