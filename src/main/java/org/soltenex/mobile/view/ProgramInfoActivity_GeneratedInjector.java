/*
 * Declares the single method through which ProgramInfoActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface ProgramInfoActivity_GeneratedInjector {
  void injectProgramInfoActivity(ProgramInfoActivity activity);
}
