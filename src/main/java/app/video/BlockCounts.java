/*
 * Holds one int count, video; equals, hashCode and toString all use that field alone.
 * Integer.hashCode returns the value itself, so video = 3 hashes to 3 and prints as
 * BlockCounts(video=3).
 */
package app.video;

public final class BlockCounts {

        public final int video;



        public BlockCounts(int video) {
            this.video = video;
        }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockCounts)) {
            return false;
        }
        BlockCounts other = (BlockCounts) obj;
        if (!(video == other.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.video);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BlockCounts(video=").append(this.video).append(')').toString();
    }
}
