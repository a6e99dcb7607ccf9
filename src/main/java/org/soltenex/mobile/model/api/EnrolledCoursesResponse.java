/*
 * Serializable class with no fields, so its instances carry no data.
 */
package org.soltenex.mobile.model.api;

import java.io.Serializable;

public class EnrolledCoursesResponse implements Serializable {
}
