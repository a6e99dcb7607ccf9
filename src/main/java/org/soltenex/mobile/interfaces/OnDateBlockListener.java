package org.soltenex.mobile.interfaces;

/**
 * Told when the learner taps an item of a course-date block.
 */
public interface OnDateBlockListener {
    void onClick(String link);
}
