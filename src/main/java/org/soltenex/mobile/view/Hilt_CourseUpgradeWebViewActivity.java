/*
 * Wires dependency injection into the activity: the constructor registers a context listener, and
 * when it fires, inject fetches the generated component from the lazily built component manager
 * and has it fill the activity's injected fields. generatedComponent and inject both go through
 * componentManager, so the manager exists before either uses it. The default view model factory is
 * also wrapped so Hilt view models can be created for this activity.
 */
package org.soltenex.mobile.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.soltenex.mobile.base.BaseSingleFragmentActivity;

/**
 * Hilt base of CourseUpgradeWebViewActivity: injects the activity when its context becomes available, which happens
 * inside super.onCreate.
 */
public abstract class Hilt_CourseUpgradeWebViewActivity extends BaseSingleFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a manager that another thread has
   * fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second context-available event does not fill the fields again.
   */
  private boolean injected = false;

  Hilt_CourseUpgradeWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one, under the lock, stops two threads that both saw null from each building a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later call returns at once and the activity is injected at
      // most once per instance.
      injected = true;
      ((CourseUpgradeWebViewActivity_GeneratedInjector) this.generatedComponent()).injectCourseUpgradeWebViewActivity(UnsafeCasts.<CourseUpgradeWebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates its annotated view models and hands all other view model classes to
    // the superclass factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
