/*
 * Holds the PBKDF2 inputs: the Mac algorithm name that Pbkdf2Generator passes to HmacMacFunction,
 * the salt and the iteration count. The four-argument constructor leaves extra as null, and both
 * arrays are stored as given.
 */
package crypto.kdf;

public class Pbkdf2Params
{
    public String algorithm;
    public String hashName;
    public byte[] salt;
    public int iterations;
    public byte[] extra;

    public Pbkdf2Params(String algorithmName, String digestName, byte[] salt, int iterations)
    {
        this(algorithmName, digestName, salt, iterations, null);
    }


    public Pbkdf2Params(String algorithmName, String digestName, byte[] salt, int iterations, byte[] extra)
    {
        this.algorithm = algorithmName;
        this.hashName = digestName;
        this.salt = salt;
        this.iterations = iterations;
        this.extra = extra;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }

    public int getIterations()
    {
        return iterations;
    }

    public byte[] getSalt()
    {
        return salt;
    }
}
