package app.segment;

/**
 * One segment as SegmentListener receives it: its index and label.
 */
public final class Segment {
    public final int index;
    public final String label;

    public Segment(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
