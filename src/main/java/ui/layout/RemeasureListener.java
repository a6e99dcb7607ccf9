/*
 * Single callback asking the implementer to remeasure.
 */
package ui.layout;

public interface RemeasureListener extends PageParams {
    void remeasure();
}
