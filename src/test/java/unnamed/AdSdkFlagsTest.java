/*
 * Robolectric tests of FlagPreferences and the four typed flag readers. Each reader returns the
 * value stored under a key, or the given default when the key is absent or holds a value of
 * another type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkFlagsTest {

	private Context context;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// FlagPreferences caches the first preferences it opens; each test has a new application.
		Field cache = FlagPreferences.class.getDeclaredField("preferences");
		cache.setAccessible(true);
		// Setting the static field to null makes the next getFlagPreferences call open the current
		// application's file.
		cache.set(null, null);
		context = RuntimeEnvironment.getApplication();
		prefs = FlagPreferences.getFlagPreferences(context);
	}

	@Test
	public void flagPreferencesAreTheSdkFlagsFileAndKept() throws Exception {
		// The preferences must be the private google_sdk_flags file, and a later call must return
		// the same instance.
		assertSame(context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE), prefs);
		assertSame(prefs, FlagPreferences.getFlagPreferences(context));
	}

	@Test
	public void readersReturnStoredValues() {
		// commit writes synchronously, so the reads below see the new values.
		prefs.edit().putBoolean("b", true).putInt("i", 7).putLong("l", 9L).putString("s", "on").commit();
		assertEquals(Boolean.TRUE, BooleanFlagReader.getBooleanFlag(prefs, "b", false));
		assertEquals(Integer.valueOf(7), IntegerFlagReader.getIntegerFlag(prefs, "i", 1));
		assertEquals(Long.valueOf(9L), LongFlagReader.getLongFlag(prefs, "l", 1L));
		assertEquals("on", StringFlagReader.getStringFlag(prefs, "s", "off"));
	}

	@Test
	public void readersReturnDefaultWhenMissingOrOfAnotherType() {
		assertEquals(Boolean.FALSE, BooleanFlagReader.getBooleanFlag(prefs, "missing", false));
		assertEquals(Integer.valueOf(1), IntegerFlagReader.getIntegerFlag(prefs, "missing", 1));
		assertEquals(Long.valueOf(1L), LongFlagReader.getLongFlag(prefs, "missing", 1L));
		assertEquals("off", StringFlagReader.getStringFlag(prefs, "missing", "off"));

		// Wrong types are not converted: the string "7" does not become 7, and an int 9 under a
		// long key still yields the default.
		prefs.edit().putString("b", "yes").putString("i", "7").putInt("l", 9).putInt("s", 3).commit();
		assertEquals(Boolean.FALSE, BooleanFlagReader.getBooleanFlag(prefs, "b", false));
		assertEquals(Integer.valueOf(1), IntegerFlagReader.getIntegerFlag(prefs, "i", 1));
		assertEquals(Long.valueOf(1L), LongFlagReader.getLongFlag(prefs, "l", 1L));
		assertEquals("off", StringFlagReader.getStringFlag(prefs, "s", "off"));
	}
}
