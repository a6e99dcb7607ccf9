/*
 * Declares a type whose DEFAULT constant is the shared ListenerDefaults instance.
 */
package listeners;

public interface ListenerRegistry {

    ListenerDefaults DEFAULT = ListenerDefaults.INSTANCE;

}
