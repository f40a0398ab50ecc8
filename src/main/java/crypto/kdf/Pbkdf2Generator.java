/*
 * Derives a key from a password with PBKDF2. deriveKey turns the password into bytes, keys the
 * pseudorandom function and calls generateKey, which fills the output one digest-sized block at a
 * time through computeBlock. The keyed function is kept in the prf field and reused across calls,
 * so initPrf must have run before that function is handed to generateKey or computeBlock.
 */
package crypto.kdf;

import java.util.Objects;

import net.lingala.zip4j.util.Zip4jUtil;

public class Pbkdf2Generator {
    public Pbkdf2Params params;
    public MacFunction prf;

    public Pbkdf2Generator(Pbkdf2Params params) {
        this(params, null);
    }

    public Pbkdf2Generator(Pbkdf2Params params, MacFunction mac) {
        this.params = params;
        this.prf = mac;
    }


    /**
     * Writes value as four big-endian bytes. For the non-negative block indexes passed here,
     * dividing and then casting to byte keeps the right eight bits; for example, 258 gives 0, 0,
     * 1, 2.
     */
    public void writeBigEndianInt(byte[] dst, int off, int value) {
        dst[off] = (byte) (value / (1 << 24));
        dst[off + 1] = (byte) (value / (1 << 16));
        dst[off + 2] = (byte) (value / (1 << 8));
        dst[off + 3] = (byte) value;
    }


    public final byte[] generateKey(MacFunction prf, byte[] salt, int iterations, int dkLen) {
        if (salt == null) {
            salt = new byte[0];
        }
        int hLen = prf.getDigestLength();
        int l = blockCount(dkLen, hLen);  //The number of hLen-octet blocks in DK.
        int r = dkLen - (l - 1) * hLen;   //The number of octets in the final block.

        byte[] dk = new byte[l * hLen];
        int offSet = 0;
        for (int i = 1; i <= l; i++) {
            computeBlock(dk, offSet, prf, salt, iterations, i);
            offSet += hLen;
        }
        // Example: dkLen 40 with a 32-byte digest gives l = 2 and r = 8, so the 64-byte buffer is
        // cut to 40 bytes; when dkLen is a multiple of hLen, r equals hLen and dk is returned as
        // is.
        if (r < hLen) // Trim dk Down To dkLen Bytes before returning
        {
            byte[] rv = new byte[dkLen];
            System.arraycopy(dk, 0, rv, 0, dkLen);
            return rv;
        } else {
            return dk;
        }
    }

    public final void computeBlock(byte[] dst, int dstOff, MacFunction prf, byte[] S, int c, int blockIndex) {
        int hLen = prf.getDigestLength();
        byte[] U_r = new byte[hLen];


        byte[] INT_i = new byte[4];
        writeBigEndianInt(INT_i, 0, blockIndex);
        byte[] Uj = new byte[S.length + 4];
        System.arraycopy(S, 0, Uj, 0, S.length);
        System.arraycopy(INT_i, 0, Uj, S.length, 4);
        for (int i = 0; i < c; i++) {
            Uj = prf.compute(Uj);  //INT (i) is appended to S so it re-uses Uj

            // U_r starts at zero and takes the XOR of every U value, so c = 0 leaves the block all
            // zeros.
            xorInto(U_r, Uj);
        }
        System.arraycopy(U_r, 0, dst, dstOff, U_r.length);
    }

    public final void initPrf(byte[] password) {
        if (this.prf == null)
            prf = new HmacMacFunction(this.params.getAlgorithm());
        prf.init(password);
    }


    public final int blockCount(int dkLen, int hLen) {
        int n = dkLen / hLen;
        if (dkLen % hLen > 0) {
            n += 1;
        }
        return n;
    }

    // Derives a PBKDF2 key of dirSize bytes; the digest length is used when dirSize is 0.
    public byte[] deriveKey(char[] password, int dirSize) {

        Objects.requireNonNull(password);

        initPrf(Zip4jUtil.convertCharArrayToByteArray(password, false));

        if (dirSize == 0) {
            dirSize = prf.getDigestLength();
        }

        return generateKey(prf, params.getSalt(), params.getIterations(), dirSize);
    }




    public final void xorInto(byte[] A, byte[] B) {

        for (int i = 0; i < A.length; i++) {
            A[i] ^= B[i];
        }

    }
}
