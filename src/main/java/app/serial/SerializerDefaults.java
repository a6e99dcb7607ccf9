/*
 * Holds one shared PolymorphicModule, created at class load from five empty maps, as the default
 * instance.
 */
package app.serial;

import app.dispatch5.MapUtils;

public abstract class SerializerDefaults {

    public static final PolymorphicModule instance;

    static {
        instance = new PolymorphicModule(MapUtils.emptyMap(), MapUtils.emptyMap(), MapUtils.emptyMap(), MapUtils.emptyMap(), MapUtils.emptyMap());
    }
}
