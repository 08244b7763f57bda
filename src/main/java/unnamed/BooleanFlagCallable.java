/*
 * Wraps one boolean preference lookup as a Callable, which BooleanFlagReader hands to
 * CallableRunner.run.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class BooleanFlagCallable implements Callable
{
	private SharedPreferences preferences;

	private String key;

	private Boolean defaultValue;

	BooleanFlagCallable( SharedPreferences preferences, String key, Boolean defaultValue )
	{
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object call()
	{
		// Returns defaultValue when key is absent; getBoolean throws ClassCastException if key
		// holds a value of another type.
		return this.preferences.getBoolean( this.key, this.defaultValue );
	}
}
