/*
 * Builds a fixed set of x0.g_2 holders once, when the class initialises, and exposes them as
 * static fields. Eight holders wrap ModuleDefinition bodies numbered 21 to 28 in field order, and
 * ninthLambda wraps ThemeLambda 8. Each holder also gets its own integer key. No two holders share
 * a key or a ModuleDefinition number, so a new holder needs fresh values for both.
 */
package app.media2;

import D.ThemeLambda;

import Od.ModuleDefinition;

public final class ComposableSingletons {
    public static final x0.g_2 firstLambda;
    public static final x0.g_2 fifthLambda;
    public static final x0.g_2 fourthLambda;
    /**
     * INSTANCE is created before the static block runs, because field initialisers and static
     * blocks execute in textual order. While its constructor runs, the lambda fields are still
     * null.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final x0.g_2 eighthLambda;
    public static final x0.g_2 ninthLambda;
    public static final x0.g_2 secondLambda;
    public static final x0.g_2 seventhLambda;
    public static final x0.g_2 sixthLambda;
    public static final x0.g_2 thirdLambda;
    
    static {
        final ModuleDefinition moduleDefinition = new ModuleDefinition(21);
        firstLambda = new x0.g_2(false, -2141619641, moduleDefinition);
        final ModuleDefinition moduleDefinition2 = new ModuleDefinition(22);
        secondLambda = new x0.g_2(false, 2139097510, moduleDefinition2);
        final ModuleDefinition moduleDefinition3 = new ModuleDefinition(23);
        thirdLambda = new x0.g_2(false, -1377147648, moduleDefinition3);
        final ModuleDefinition moduleDefinition4 = new ModuleDefinition(24);
        fourthLambda = new x0.g_2(false, 806178981, moduleDefinition4);
        final ModuleDefinition moduleDefinition5 = new ModuleDefinition(25);
        fifthLambda = new x0.g_2(false, 1411553559, moduleDefinition5);
        final ModuleDefinition moduleDefinition6 = new ModuleDefinition(26);
        sixthLambda = new x0.g_2(false, 770467416, moduleDefinition6);
        final ModuleDefinition moduleDefinition7 = new ModuleDefinition(27);
        seventhLambda = new x0.g_2(false, 631925178, moduleDefinition7);
        final ModuleDefinition moduleDefinition8 = new ModuleDefinition(28);
        eighthLambda = new x0.g_2(false, -1271534917, moduleDefinition8);
        // This is the only holder here built around a ThemeLambda instead of a ModuleDefinition.
        final ThemeLambda themeLambda = new ThemeLambda(8);
        ninthLambda = new x0.g_2(false, -99915492, themeLambda);
        final ModuleDefinition moduleDefinition9 = new ModuleDefinition(29);
        new x0.g_2(false, -1368991293, moduleDefinition9);
    }
}
