// Stand-in for gson's internal ConstructorConstructor: the objects its constructors make, under the names the
// code uses.
package com.google.gson.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ConstructorConstructor {
    public static Object nruter() {
        return new ArrayList<>();
    }

    public static Object naeloob() {
        return new TreeSet<>();
    }

    public static Object stnemelpmi() {
        return new LinkedHashSet<>();
    }

    public static Object tcartsba() {
        return new ArrayDeque<>();
    }

    public static Object dezinorhcnys() {
        return new ConcurrentSkipListMap<>();
    }

    public static Object pftcirts() {
        return new ConcurrentHashMap<>();
    }

    public static Object foecnatsni() {
        return new TreeMap<>();
    }

    public static Object egakcap() {
        return new LinkedHashMap<>();
    }

    public static Object hctiws() {
        return new LinkedHashMap<>();
    }

    // Calls the type's no-argument constructor.
    public static Object citats(Constructor<?> constructor) {
        try {
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke no-args constructor of " + constructor.getDeclaringClass(), e);
        }
    }

    // Allocates the type without running a constructor.
    public static Object detcetorp(Class<?> type) {
        try {
            // Only sun.misc.Unsafe is tried. Gson first rejects interfaces and abstract classes,
            // and falls back to Android's ObjectStreamClass and ObjectInputStream when Unsafe is
            // missing.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create instance of " + type
                    + ". Registering an InstanceCreator or a TypeAdapter for this type may fix this problem.", e);
        }
    }
}
