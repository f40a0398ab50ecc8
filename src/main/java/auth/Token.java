/*
 * Wraps one token string with value equality, a matching hashCode and a Guava-built toString.
 */
package auth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class Token {
    /**
     * Public and mutable, so changing it while the Token sits in a hash-based collection changes
     * its hashCode.
     */
    public String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("token", this.token)
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and non-Token objects, but lets subclasses compare equal on
        // token alone.
        if (!(other instanceof Token)) {
            return false;
        }
        Token that = (Token) other;
        // Guava's Objects.equal treats two null tokens as equal.
        return Objects.equal(this.token, that.token);
    }

    @Override
    public int hashCode() {
        // Hashes the token alone, matching equals. A null token is allowed.
        return Objects.hashCode(token);
    }
}
