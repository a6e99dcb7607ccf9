/*
 * Declares a single hook for injecting dependencies into a RatingDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface RatingDialogFragment_GeneratedInjector {
  void injectRatingDialogFragment(RatingDialogFragment ratingDialogFragment);
}
