/*
 * Holds two shared x0.g_2 values, defaultStyle and emptyStyle. The static block builds each one
 * from a false flag, a fixed int and its own lambda instance.
 */
package app.inbox;

import app.ui.StyleLambda;

public final class NotificationStyles {

    static {
        StyleLambda styleLambda = new StyleLambda(29);
        defaultStyle = new x0.g_2(false, -838843435, styleLambda);
        EmptyStyleLambda emptyStyleLambda = new EmptyStyleLambda(0);
        emptyStyle = new x0.g_2(false, -771017405, emptyStyleLambda);
    }

    public static final NotificationStyles INSTANCE = new NotificationStyles();

    public static final x0.g_2 defaultStyle;
    public static final x0.g_2 emptyStyle;
}
