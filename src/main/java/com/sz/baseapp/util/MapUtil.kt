package com.sz.baseapp.util

import java.lang.reflect.Modifier

/** Turns a request model into the parameter map its request sends. */
object MapUtil {
    /**
     * The instance fields of [obj] (its class and superclasses) by name. With [isParameter] the
     * fields whose value is null are left out, so unset filters are not sent.
     */
    @JvmStatic
    fun objectToMap(isParameter: Boolean, obj: Any): Map<String, Any?> = objectToMap(isParameter, obj, emptyList())

    /** As above; the fields named in [keepFields] are sent even when their value is null. */
    @JvmStatic
    fun objectToMap(isParameter: Boolean, obj: Any, keepFields: List<String>): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        var cls: Class<*>? = obj.javaClass
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
                if (map.containsKey(field.name)) continue
                field.isAccessible = true
                val value = field.get(obj)
                if (isParameter && value == null && field.name !in keepFields) continue
                map[field.name] = value
            }
            cls = cls.superclass
        }
        return map
    }
}
