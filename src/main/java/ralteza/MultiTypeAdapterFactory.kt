/*
 * A Gson TypeAdapterFactory whose kind chooses one strategy: 0 arrays, 1 java.util.Date, 2 enums,
 * 3 java.sql.Date, 4 Time, 5 Timestamp, and any other value enums keyed by a single int field.
 * create returns null for types outside that strategy, and Gson then asks its next registered
 * factory. Each instance therefore serves one family of types.
 */
package ralteza

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import enumadapter.EnumFieldMapping
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.internal.bind.ArrayTypeAdapter
import sqladapters.SqlTypeAdapter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.sql.Time
import java.sql.Timestamp
import java.util.Date

class MultiTypeAdapterFactory(@JvmField val kind: Int) : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Type = type.type
        val adapter: Any? = when (kind) {
            0 -> {
                // Covers both generic arrays such as List<String>[] and plain class arrays such as
                // int[].
                val isArray = rawType is GenericArrayType || (rawType is Class<*> && rawType.isArray)
                if (!isArray) {
                    null
                } else {
                    val componentType = if (rawType is GenericArrayType)
                        rawType.genericComponentType
                    else
                        (rawType as Class<*>).componentType
                    // The element adapter comes from Gson's own lookup, so nested arrays and
                    // element types go through every registered factory.
                    val componentAdapter = gson.getAdapter(TypeToken.get(componentType))
                    val rawComponentClass = `$Gson$Types`.getRawType(componentType)
                    ArrayTypeAdapter(gson, componentAdapter, rawComponentClass)
                }
            }
            1 -> {
                // Only the exact class matches, so subclasses such as Timestamp get null here.
                if (type.rawType == Date::class.java) {
                    com.google.gson.internal.bind.DateTypeAdapter()
                } else {
                    null
                }
            }
            2 -> {
                val rawClass = type.rawType
                // Enum itself is excluded, because it has no constants to map.
                if (Enum::class.java.isAssignableFrom(rawClass) && rawClass != Enum::class.java) {
                    // A constant with a body is an anonymous subclass whose isEnum is false; its
                    // superclass is the declaring enum class.
                    val enumClass = if (rawClass.isEnum) rawClass else rawClass.superclass as Class<*>
                    EnumTypeAdapter(enumClass)
                } else {
                    null
                }
            }
            3 -> {
                if (type.rawType == java.sql.Date::class.java) {
                    SqlTypeAdapter(0)
                } else {
                    null
                }
            }
            4 -> {
                if (type.rawType == Time::class.java) {
                    SqlTypeAdapter(1)
                } else {
                    null
                }
            }
            5 -> {
                if (type.rawType == Timestamp::class.java) {
                    // The Timestamp adapter delegates to whatever adapter Gson currently returns
                    // for java.util.Date.
                    val dateAdapter = gson.getAdapter(TypeToken.get(Date::class.java))
                    SqlTypeAdapter(dateAdapter)
                } else {
                    null
                }
            }
            else -> {
                // Enums whose constants are identified by a single non-static int field
                val rawClass = type.rawType
                if (!rawClass.isEnum) {
                    null
                } else {
                    // The first public declared method with an array return type is invoked with a
                    // null receiver, so it must be static. If none exists, first() throws
                    // NoSuchElementException.
                    val methods = type.rawType.declaredMethods.filter { it.returnType.isArray }
                    val publicMethods = methods.filter { Modifier.isPublic(it.modifiers) }
                    publicMethods.forEach { it.isAccessible = true }
                    val method = publicMethods.first()
                    val values = method.invoke(null) as Array<*>
                    val fields = type.rawType.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                    val intFields = fields.filter { it.type == Int::class.javaPrimitiveType }
                    intFields.forEach { it.isAccessible = true }
                    // Exactly one non-static int field is needed; with none or several the result
                    // is null, and Gson falls back to other factories.
                    val valueField = if (intFields.size == 1) intFields[0] else null
                    valueField?.let { field -> EnumFieldMapping(field, values) }
                }
            }
        }
        // Unchecked cast: each branch builds its adapter only after matching the requested type,
        // or yields null.
        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>?
    }
}
