package unnamed;

public final class Rc4Cipher
{
	private final byte[] sbox = new byte[256];
	private int position;
	private int accumulator;

	/**
	 * Creates a new instance of RC4
	 *
	 * @param key The key
	 */
	public Rc4Cipher( byte[] key )
	{
		for ( int i = 0; i < 256; i++ )
		{
			sbox[i] = (byte) i;
		}
		int j = 0;
		for ( int i = 0; i < 256; i++ )
		{
			// & binds looser than +, so the whole sum is masked to 0-255, which also clears signed
			// sbox bytes. An empty key throws ArithmeticException.
			j = j + sbox[i] + key[ i % key.length ] & 0xFF;
			byte temp = sbox[i];
			sbox[i] = sbox[j];
			sbox[j] = temp;
		}
		position = 0;
		accumulator = 0;
	}

	/**
	 * Encrypts data
	 *
	 * This works for decryption too
	 *
	 * @param data An array with the data to encrypt
	 */
	public final void crypt( byte[] data )
	{
		int i = position;
		int j = accumulator;
		for ( int b = 0; b < data.length; b++ )
		{
			i += 1;
			i &= 0xFF;
			j = j + sbox[i] & 0xFF;
			byte k = sbox[i];
			sbox[i] = sbox[j];
			sbox[j] = k;
			int c = sbox[i] + sbox[j] & 0xFF;
			data[b] = (byte) (data[b] ^ sbox[c]);

		}
		// State persists, so calls continue one keystream. Decrypting needs a fresh instance with
		// the same key.
		position = i;
		accumulator = j;
	}
}
