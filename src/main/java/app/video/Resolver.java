/*
 * Base type whose subclasses produce a ResolvedTarget when resolve() is called.
 */
package app.video;

public abstract class Resolver {
    public abstract ResolvedTarget resolve();
}
