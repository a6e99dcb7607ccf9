/*
 * Receives segments one at a time through onSegment.
 */
package app.segment;

public interface SegmentListener {
    void onSegment(Segment segment);
}
