package app.camera.compat;

/**
 * Numerator and denominator are stored as given, with no reduction or sign change. 1/2 and 2/4 are
 * not equal, and a zero denominator is accepted.
 */
public class Fraction {

    public final long numerator;
    public final long denominator;

    public Fraction(long num, long den) {
        numerator = num;
        denominator = den;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (!(o instanceof Fraction)) return false;

        Fraction fo = (Fraction) o;
        return numerator == fo.getNumerator()
                && denominator == fo.getDenominator();
    }

    @Override
    public int hashCode() {
        int result = (int) (numerator ^ (numerator >>> 32));
        result = 31 * result + (int) (denominator ^ (denominator >>> 32));
        return result;
    }

    public long getDenominator() {
        return denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    @Override
    public String toString() {
        return String.valueOf(numerator) + "/"
            + String.valueOf(denominator);
    }
}
