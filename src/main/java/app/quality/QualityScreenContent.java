/*
 * Composable body for QualityFragment, picked by id. Id 0 skips when the composer allows it;
 * otherwise it wraps a new instance with id 1 in CourseInfoProvider. Any other id reads the
 * fragment's lazily held QualityViewModel, builds the title, the current options and two cached
 * callbacks, and hands them to ChoiceRow.render.
 */
package app.quality;

import app.dispatch3.DispatchFunction;
import app.media2.CourseModifier;
import app.ui.util.AppUtils;
import app.util3.MiscExtensionsKt;

import composable.ComposableLambdas;

import core.Lazy;
import core.Unit;

import app.video.CourseTab;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import resources.StringResources;

import runtime.ComposeLocals;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocals;

import theme.CourseInfoProvider;

public final class QualityScreenContent implements Function2 {
  public final int id;
  public final QualityFragment fragment;

  public QualityScreenContent(QualityFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.id;
    QualityFragment fragment = this.fragment;
    switch (i) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        QualityFragment.Companion unused = QualityFragment.Companion;
        ComposerImpl composer2;
        // The body is left out only when the low two bits of the changed mask equal 2 (for example
        // 6 & 3 = 2) and the composer is skipping. The ComposerImpl cast runs only after the bit
        // test passes.
        if ((intValue & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          CompositionLocals i2 = ComposeLocals.LOCALS;
          // Nests the default branch: the id-1 instance built here is handed to CourseInfoProvider
          // as its content.
          CourseInfoProvider.provide(false, ComposableLambdas.rememberLambda(1398635066, new QualityScreenContent(fragment, 1), composer), composer, 48, 1);
        }
        return Unit.INSTANCE;
      default:
        Object viewModel = fragment.viewModel;
        Composer composer3 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        QualityFragment.Companion unused2 = QualityFragment.Companion;
        ComposerImpl composer4;
        if ((intValue2 & 3) == 2 && (composer4 = (ComposerImpl) composer3).getSkipping()) {
          composer4.skipToGroupEnd();
        } else {
          CompositionLocals i3 = ComposeLocals.LOCALS;
          CourseModifier courseModifier = AppUtils.getWindowSizeClass(composer3);
          // streaming and download quality use different titles
          String title = StringResources.getString(QualityType.valueOf(((QualityViewModel) ((Lazy) viewModel).getValue()).qualityType) == QualityType.Streaming ? 2131952010 : 2131951997, composer3);
          // Options come from the view model's options source through rememberLifecycleValue, with
          // currentOptions() as the starting value, and are read as a CourseTab.
          CourseTab courseTab = (CourseTab) MiscExtensionsKt.rememberLifecycleValue(((QualityViewModel) ((Lazy) viewModel).getValue()).options, ((QualityViewModel) ((Lazy) viewModel).getValue()).currentOptions(), composer3, 0).getValue();
          boolean e = composer3.changed(fragment);
          ComposerImpl composer5 = (ComposerImpl) composer3;
          Object T = composer5.rememberedValue();
          // Each callback is rebuilt only when changed(fragment) reports a different fragment or
          // the slot is still EMPTY; otherwise the remembered one is reused.
          if (e || T == ComposerCompanion.EMPTY) {
            T = new DispatchFunction(fragment, 5);
            composer5.updateRememberedValue(T);
          }
          Function1 function1 = (Function1) T;
          boolean e2 = composer3.changed(fragment);
          Object T2 = composer5.rememberedValue();
          if (e2 || T2 == ComposerCompanion.EMPTY) {
            // The id-1 supplier pops the activity's fragment back stack, so this Function0
            // argument to ChoiceRow acts as back navigation.
            T2 = new QualityTypeSupplier(fragment, 1);
            composer5.updateRememberedValue(T2);
          }
          ChoiceRow.render(courseModifier, title, courseTab, function1, (Function0) T2, composer3, 0);
        }
        return Unit.INSTANCE;
    }
  }
}
