/*
 * Holds the arguments of one ActionButton.launch call and replays them when invoke receives a
 * Composer. The string, painter config, long, text style and modifier are passed in stored order.
 */
package app.media2;

import modifier.Modifier2;

import app.convert.TextStyle;

import core.Unit;

import runtime.ComposeRuntime;

import runtime.Composer;

import functions.Function2;

import ui.painter.PainterConfig;

public final class LaunchAction implements Function2 {
    public final TextStyle callback;
    public final PainterConfig config;
    public final Modifier2 state;
    public final int mode;
    public final long stateHolder;
    public final String throwable;

    public LaunchAction(String str, PainterConfig painterConfig, long j, TextStyle textStyle, Modifier2 modifier2, int i, int i2) {
        this.throwable = str;
        this.config = painterConfig;
        this.stateHolder = j;
        this.callback = textStyle;
        this.state = modifier2;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer render2 = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is updateChangedFlags(65) for every instance; mode is forwarded as
        // stored.
        ActionButton.launch(this.throwable, this.config, this.stateHolder, this.callback, this.state, render2, ComposeRuntime.updateChangedFlags(65), this.mode);
        return Unit.INSTANCE;
    }
}
