/*
 * Abstract lookup contract for serializers. Subclasses resolve contextual, polymorphic and default
 * polymorphic serializers by class, report through isEmpty whether they hold any, and accept
 * modules through registerModule.
 */
package app.serial;

import serialmodules.UnitFeatureReady;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

public abstract class SerializerResolver {

    // The int parameter is only a marker; it delegates to the private constructor.
    public SerializerResolver(int i) {
        this();
    }

    public abstract KSerializer findPolymorphicDefault(String str, KClass kClass);

    public abstract KSerializer findPolymorphicSerializer(KClass kClass, List list);

    public abstract KSerializer getContextualSerializer(KClass kClass, Object obj);

    public abstract boolean isEmpty();

    public abstract void registerModule(UnitFeatureReady featureReady);

    /**
     * Private, so subclasses must go through the public int constructor.
     */
    private SerializerResolver() {
    }
}
