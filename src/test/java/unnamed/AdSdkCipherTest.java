/*
 * Unit tests of the RC4 stream cipher and the Keccak-state permutation classes. RC4 is checked
 * against a fixed known vector, for a round trip, and for a keystream that carries on between
 * crypt calls. The permutations are checked by reflection over every field of KeccakState, each
 * read and written as a long.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class AdSdkCipherTest {

	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.US_ASCII);
	}

	@Test
	public void rc4EncryptsToKnownVectorAndDecryptsBack() {
		byte[] data = ascii("Plaintext");
		// crypt works in place, so data itself holds the ciphertext afterwards.
		new Rc4Cipher(ascii("Key")).crypt(data);
		assertEquals("bbf316e8d940af0ad3", HexFormat.of().formatHex(data));

		// A fresh cipher with the same key gives the same keystream, and XORing it a second time
		// restores the text.
		new Rc4Cipher(ascii("Key")).crypt(data);
		assertArrayEquals(ascii("Plaintext"), data);
	}

	@Test
	public void rc4KeystreamContinuesAcrossCalls() {
		Rc4Cipher cipher = new Rc4Cipher(ascii("Secret"));
		byte[] first = ascii("Attack ");
		byte[] second = ascii("at dawn");
		cipher.crypt(first);
		cipher.crypt(second);
		// Two calls over "Attack " and "at dawn" must equal one pass over "Attack at dawn", which
		// requires the cipher to keep its state between calls.
		assertEquals("45a01f645fc35b383552544b9bf5", HexFormat.of().formatHex(first) + HexFormat.of().formatHex(second));
	}

	private static long[] words(KeccakState state) throws IllegalAccessException {
		// Every declared field is read as a long, so this relies on KeccakState holding only long
		// fields.
		Field[] fields = KeccakState.class.getDeclaredFields();
		long[] words = new long[fields.length];
		for (int i = 0; i < fields.length; i++) {
			fields[i].setAccessible(true);
			words[i] = fields[i].getLong(state);
		}
		return words;
	}

	private static KeccakState seeded() throws IllegalAccessException {
		KeccakState state = new KeccakState();
		// The fixed seed gives both states identical words, so their results can be compared.
		Random random = new Random(42);
		for (Field field : KeccakState.class.getDeclaredFields()) {
			field.setAccessible(true);
			field.setLong(state, random.nextLong());
		}
		return state;
	}

	@Test
	public void stateCircuitsPermuteDeterministically() throws IllegalAccessException {
		List<Function<KeccakState, Permutation>> circuits = List.of(KeccakRound::new, StatePermutation::new, StateRound::new, StateTransform::new);
		for (Function<KeccakState, Permutation> circuit : circuits) {
			KeccakState first = seeded();
			KeccakState second = seeded();
			long[] before = words(first);
			// Null and one-byte arguments must leave the same state, and the state must differ
			// from its starting words.
			circuit.apply(first).permute(null, null);
			circuit.apply(second).permute(new byte[1], new byte[1]);
			assertArrayEquals(words(first), words(second));
			assertFalse(Arrays.equals(before, words(first)));
		}
	}
}
