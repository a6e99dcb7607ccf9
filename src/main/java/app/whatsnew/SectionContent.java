/*
 * Captures the arguments of a What's New screen call, so the composable can be invoked again later
 * as a Function2 with a composer. Kind 0 calls WhatsNewScreenWithModifier and any other kind calls
 * WhatsNewScreenCompact, each with the same modifier, data, pager state and finish callback. The
 * first flags word has its low bit set and goes through updateChangedFlags, while changedFlags is
 * passed on unchanged.
 */
package app.whatsnew;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;

import app.whatsnew.data.WhatsNewData;

import compose.ComposeRuntime;
import compose.ComposerScope2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
  public final int kind;
  public final Modifier modifier;
  public final WhatsNewData section;
  public final PagerState pagerState;
  public final Function0 onFinish;
  public final int flags;
  public final int changedFlags;

  public SectionContent(Modifier modifier, WhatsNewData section, PagerState pagerState, Function0 onFinish, int flags, int changedFlags, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.section = section;
    this.pagerState = pagerState;
    this.onFinish = onFinish;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (kind) {
      case 0: {
        ComposerScope2 composer = (ComposerScope2) p0;
        ((Integer) p1).getClass();
        // Only flags is adjusted: with flags 6 this passes updateChangedFlags(7), while
        // changedFlags keeps its stored value.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        WhatsNewKt.WhatsNewScreenWithModifier(modifier, section, pagerState, onFinish, composer, updateChangedFlags, changedFlags);
        return Unit.INSTANCE;
      }
      default: {
        ComposerScope2 composer = (ComposerScope2) p0;
        ((Integer) p1).getClass();
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        WhatsNewKt.WhatsNewScreenCompact(modifier, section, pagerState, onFinish, composer, updateChangedFlags, changedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
