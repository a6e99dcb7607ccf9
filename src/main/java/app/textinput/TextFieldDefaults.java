/*
 * Exposes the shared TextFieldModifier instance as the default.
 */
package app.textinput;

public abstract class TextFieldDefaults {

    public static final TextFieldModifier DEFAULT = TextFieldModifier.INSTANCE;
}
