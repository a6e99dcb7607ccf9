/*
 * Serializable class with no fields or methods, so its instances hold no state.
 */
package org.soltenex.mobile.model.course;

import java.io.Serializable;

public class CourseComponent implements Serializable {
}
