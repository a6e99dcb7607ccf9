/*
 * Acts as a base corner treatment whose drawCornerPath adds nothing to the path; subclasses
 * override it to draw.
 */
package app.shape;

import Q9.s_2;

public class CornerTreatment {
    public void drawCornerPath(s_2 shapePath, float length, float interpolation) {}
}
