/*
 * Declares the one method that injects a CropImageActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CropImageActivity_GeneratedInjector {
  void injectCropImageActivity(CropImageActivity cropImageActivity);
}
