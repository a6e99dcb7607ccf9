/*
 * Holds every argument of CourseScreenFunctions.courseScreen so that call can be replayed. invoke
 * takes a Composer as its first argument, ignores the second, and calls courseScreen with the
 * stored values and a flag word derived from flags. courseScreen creates one of these at its end
 * and stores it on the scope returned by composer.w().
 */
package app.courseui;

import app.recaptcha.ContentIcon;
import app.media2.CourseModifier;

import bc.Unit;

import n0.Composer;
import n0.P_2;

import pc.Function0;
import pc.Function1;
import pc.Function2;

public final class CourseScreenContent implements Function2 {
    public final CourseModifier modifier;
    public final int flags;
    public final Function2 content;
    public final LoadState state;
    public final String title;
    public final ContentIcon image;
    public final String label;
    public final String message;
    public final boolean showBadge;
    public final boolean showIcon;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function0 onDismiss;

    /**
     * Arguments follow courseScreen's order, except that the Function2 content comes last, just
     * before the flag word i.
     */
    public CourseScreenContent(CourseModifier courseModifier, LoadState loadState, String str, ContentIcon contentIcon, String str2, String str3, boolean z, boolean z2, boolean z3, Function1 function1, Function0 function0, Function2 function2, int i) {
        this.modifier = courseModifier;
        this.state = loadState;
        this.title = str;
        this.image = contentIcon;
        this.label = str2;
        this.message = str3;
        this.showBadge = z;
        this.showIcon = z2;
        this.enabled = z3;
        this.onClick = function1;
        this.onDismiss = function0;
        this.content = function2;
        this.flags = i;
    }

    @Override // pc.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerScope2 = (Composer) obj;
        // Bit 0 is forced on before P_2.D is applied. flags is the caller's original word, not the
        // one courseScreen computed.
        int iD = P_2.D(this.flags | 1);
        CourseScreenFunctions.courseScreen(this.modifier, this.state, this.title, this.image, this.label, this.message, this.showBadge, this.showIcon, this.enabled, this.onClick, this.onDismiss, this.content, composerScope2, iD);
        return Unit.a;
    }
}
