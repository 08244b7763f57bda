/*
 * Callable that opens the app-private google_sdk_flags preferences file; FlagPreferences runs it
 * while no cached instance exists.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class SharedPreferencesCallable implements Callable
{
	private Context context;

	SharedPreferencesCallable( Context context )
	{
		this.context = context;
	}

	@Override
	public final Object call()
	{
		return this.context.getSharedPreferences( "google_sdk_flags", Context.MODE_PRIVATE );
	}
}
