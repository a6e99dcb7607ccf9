/*
 * Listener that prints each segment to standard output as [Segment index] label.
 */
package app.segment;

public final class SegmentPrinter implements SegmentListener {
    @Override
    public final void onSegment(Segment segment) {
        System.out.println("[Segment " + segment.index + "] " + segment.label);
    }
}
