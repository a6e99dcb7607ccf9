/*
 * Declares the single hook that injects fields into a FormFieldActivity.
 */
package org.soltenex.mobile.view;

public interface FormFieldActivity_GeneratedInjector  {
  void injectFormFieldActivity(FormFieldActivity formFieldActivity);
}
