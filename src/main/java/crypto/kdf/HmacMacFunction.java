/*
 * Adapts a javax.crypto Mac, looked up by algorithm name, to MacFunction so PBKDF2 can use an HMAC
 * as its pseudorandom function. init must run before compute, update or finish, because it keys
 * the single Mac that each instance holds.
 */
package crypto.kdf;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacMacFunction implements MacFunction
{
    public Mac mac;
    public int macLength;
    public String algorithmName;

    public HmacMacFunction(String algorithmName)
    {
        this.algorithmName = algorithmName;

        try
        {
            this.mac = Mac.getInstance(algorithmName);
            this.macLength = mac.getMacLength();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void update(byte[] data, int off, int len)
    {
        try
        {
            mac.update(data, off, len);
        }
        catch (IllegalStateException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void init(byte[] password)
    {
        try
        {
            this.mac.init(new SecretKeySpec(password, algorithmName));
        }
        catch (InvalidKeyException e)
        {
            throw new RuntimeException(e);
        }
    }

    public byte[] compute(byte[] password)
    {
        // doFinal returns the Mac to its keyed state, so each call is a separate MAC under the
        // same key; PBKDF2 calls this once per iteration.
        return mac.doFinal(password);  // Read from one array and write out to another.
    }

    public int getDigestLength()
    {
        return macLength;
    }

    public byte[] finish()
    {
        return mac.doFinal();
    }
}
