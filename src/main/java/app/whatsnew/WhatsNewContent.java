/*
 * Builds the composable content of the What's New fragment in two nested layers chosen by kind.
 * Kind 0 shows CourseInfoProvider around a remembered kind-1 instance for the same fragment. Kind
 * 1 reads the window size class and the view model's current state, remembers two callbacks bound
 * to the fragment and renders WhatsNewScreen with them. Both layers skip their body when the
 * runtime reports that nothing changed. Kind 1 also sends a view event guarded by a remembered
 * marker.
 */
package app.whatsnew;

import app.courseinfo.CourseInfoProvider;

import app.dispatch3.DispatchFunction;

import app.media2.CourseModifier;

import app.ui.util.AppUtils;

import app.whatsnew.analytics.AnalyticsEvent;

import app.whatsnew.model.WhatsNewState;

import compose.ComposeLocals;
import compose.ComposerCompanion;
import compose.ComposerScope2;
import compose.ComposerState;
import compose.CompositionLocals;

import compose.lambda.ComposableLambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhatsNewContent implements Function2 {
  public final int kind;
  public final WhatsNewFragment config;

  public WhatsNewContent(WhatsNewFragment config, int kind) {
    this.kind = kind;
    this.config = config;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int kind = this.kind;
    WhatsNewFragment config = this.config;
    switch (kind) {
      case 0: {
        ComposerScope2 composer = (ComposerScope2) p0;
        Integer n = (Integer) p1;
        WhatsNewFragment.Companion companion = WhatsNewFragment.Companion;
        // (n & 3) == 2 means no input changed, and only then, with the composer also skipping, is
        // the group skipped. For example, n = 6 with skipping on skips the body, while n = 3
        // always runs it.
        if (((n & 3) != 2 || !((ComposerState) composer).isSkipping())) {
          CompositionLocals locals1 = ComposeLocals.DEFAULT;
          // The inner lambda is remembered under a fixed key, so the same kind-1 instance is
          // reused across recompositions instead of being built on each pass.
          CourseInfoProvider.show(false, ComposableLambdas.remember(1409219623, new WhatsNewContent(config, 1), composer), composer, 48, 1);
        } else {
          ((ComposerState) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        ComposerScope2 composer = (ComposerScope2) p0;
        Integer n = (Integer) p1;
        WhatsNewFragment.Companion companion = WhatsNewFragment.Companion;
        if (((n & 3) != 2 || !((ComposerState) composer).isSkipping())) {
          CompositionLocals locals = ComposeLocals.DEFAULT;
          CourseModifier windowSize = AppUtils.getWindowSizeClass(composer);
          WhatsNewViewModel viewModel = config.getViewModel();
          WhatsNewState whatsNewState = (WhatsNewState) viewModel.whatsNewState.getValue();
          boolean changed = composer.changed(config);
          Object rememberedValue = ((ComposerState) composer).rememberedValue();
          ComposerCompanion composerCompanion = ComposerScope2.Companion;
          // Builds a new callback when the fragment instance changed or when the slot is still
          // empty on first composition. Otherwise the stored callback is reused, so WhatsNewScreen
          // gets the same reference each time.
          if (changed || rememberedValue == ComposerCompanion.EMPTY) {
            rememberedValue = new DispatchFunction(config, 12);
            ((ComposerState) composer).updateRememberedValue(rememberedValue);
          }
          Function1 function1 = (Function1) rememberedValue;
          boolean changed2 = composer.changed(config);
          Object rememberedValue2 = ((ComposerState) composer).rememberedValue();
          // Applies the same caching rule to the second callback. rememberedValue is read in
          // sequence with no key, so reordering these blocks would hand each one the other's
          // stored value.
          if (changed2 || rememberedValue2 == ComposerCompanion.EMPTY) {
            rememberedValue2 = new WhatsNewAction(config, 1);
            ((ComposerState) composer).updateRememberedValue(rememberedValue2);
          }
          WhatsNewKt.WhatsNewScreen(windowSize, whatsNewState, function1, (Function0) rememberedValue2, composer, 0);
          // This slot stores only Unit as a marker; once it is filled, the block below no longer
          // runs.
          Object rememberedValue3 = ((ComposerState) composer).rememberedValue();
          if (rememberedValue3 == ComposerCompanion.EMPTY) {
            WhatsNewViewModel viewModel1 = config.getViewModel();
            viewModel1.getClass();
            // Sent only on the first pass through this branch, not on recompositions. A null
            // index leaves CURRENTLY_VIEWED out.
            viewModel1.trackEvent(AnalyticsEvent.WHATS_NEW_VIEW, null);
            rememberedValue3 = Unit.INSTANCE;
            ((ComposerState) composer).updateRememberedValue(rememberedValue3);
          }
        } else {
          ((ComposerState) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
