/*
 * Keyed pseudorandom function for PBKDF2: init sets the key, then compute hashes input.
 */
package crypto.kdf;

public interface MacFunction
{
    public void init(byte[] key);

    public byte[] compute(byte[] password);

    public int getDigestLength();
}
