/*
 * Declares the single method through which ProgramWebViewActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface ProgramWebViewActivity_GeneratedInjector {
  void injectProgramWebViewActivity(ProgramWebViewActivity activity);
}
