/*
 * Length limits as a maxLength and minLength pair; equality and hashing use both fields. The
 * no-argument and int constructors both end up at (128, 1).
 */
package app.video;

public final class Restrictions {

        public final int maxLength;

        public final int minLength;

    public Restrictions() {
        this(0);
    }

    // The argument is ignored; the defaults are used.
    public Restrictions(int i) {
        this(128, 1);
    }

        public Restrictions(int maxLength, int minLength) {
            this.maxLength = maxLength;
            this.minLength = minLength;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Restrictions)) {
                return false;
            }
            Restrictions other = (Restrictions) obj;
            if (!(this.maxLength == other.maxLength)) {
                return false;
            }
            if (!(this.minLength == other.minLength)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For the defaults, 128 × 31 = 3968, plus minLength 1 gives 3969. Only these two ints
            // feed in, so equal pairs always hash alike.
            int result = Integer.hashCode(this.maxLength) * 31;
            return Integer.hashCode(this.minLength) + result;
        }

        @Override
        public final String toString() {
            // The builder, which ends at "minLength=", is passed to the helper together with
            // minLength and ')'.
            return android.support.v4.media.l_2.m(new StringBuilder("Restrictions(maxLength=").append(this.maxLength)
                    .append(", minLength="), this.minLength, ')');
        }
    }
