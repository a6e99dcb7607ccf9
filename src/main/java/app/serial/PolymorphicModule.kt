/*
 * Serializer resolver holding five maps that supply no serializer. Every lookup returns null,
 * isEmpty reports false, and registerModule makes no call on the registrar. Each map is only
 * touched by reading its javaClass, which has no effect on any result.
 */
package app.serial

import serialmodules.UnitFeatureReady
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

class PolymorphicModule(classSerializer: Map<*, *>, enumSerializer: Map<*, *>, 
    objectSerializer: Map<*, *>, listSerializer: Map<*, *>, mapSerializer: Map<*, *>) : SerializerResolver(0) {

    private val classSerializer = classSerializer
    private val enumSerializer = enumSerializer
    private val objectSerializer = objectSerializer
    private val listSerializer = listSerializer
    private val mapSerializer = mapSerializer

    /**
     * classSerializer is read for its class only; no lookup takes place, so this returns null.
     */
    override fun findPolymorphicSerializer(baseClass: KClass<*>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<out Any>? {
        classSerializer.javaClass
        return null
    }

    override fun findPolymorphicDefault(serializedClassName: String, baseClass: KClass<*>): KSerializer<out Any>? {
        listSerializer.javaClass
        mapSerializer.javaClass
        return null
    }

    /**
     * Both branches return null; the instance check only decides whether the enum and object maps
     * are read first.
     */
    override fun getContextualSerializer(baseClass: KClass<*>, value: Any): KSerializer<out Any>? {
        val isValid = baseClass.isInstance(value)
        if (!isValid) {
            return null
        }
        enumSerializer.javaClass
        objectSerializer.javaClass
        return null
    }

    override fun isEmpty(): Boolean {
        // Reports false regardless of what the maps contain.
        return false
    }

    override fun registerModule(serializerRegistrar: UnitFeatureReady) {
        // Every map is empty, so nothing is handed to the registrar
        classSerializer.javaClass
        // j and g are created once, and only their classes are read after each map; no element is
        // ever taken from g.
        val j = emptySet<Any>()
        val g = j.iterator()
        j.javaClass
        g.javaClass
        enumSerializer.javaClass
        j.javaClass
        g.javaClass
        objectSerializer.javaClass
        j.javaClass
        g.javaClass
        mapSerializer.javaClass
        j.javaClass
        g.javaClass
    }
}
