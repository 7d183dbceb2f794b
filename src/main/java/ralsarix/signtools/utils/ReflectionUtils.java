/*
 * Looks up members by signature or type rather than by name: a method by its exact parameter types
 * and rank among matches, or a field by its type, making each accessible before returning it.
 */
package ralsarix.signtools.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

/**
 * getDeclaredMethods gives methods in no fixed order, so they are counted here in the order of their names.
 */
public class ReflectionUtils {

    // Null where there is none.
    public static Method getMethodWithParams(Object object, int index, Class<?>... params) {
        // Only methods declared on the object's own runtime class count, not inherited ones.
        Method[] methods = Arrays.stream(object.getClass().getDeclaredMethods())
                .filter(method -> Arrays.equals(method.getParameterTypes(), params))
                .sorted(Comparator.comparing(Method::getName)).toArray(Method[]::new);
        if (index >= methods.length) {
            return null;
        }
        methods[index].setAccessible(true);
        return methods[index];
    }

    public static Method getFirstMethodWithParams(Object object, Class<?>... params) {
        return getMethodWithParams(object, 0, params);
    }

    public static Object getPrivateFieldValueByType(Object object, Class<?> owner, Class<?> type) {
        // The owner is passed separately so fields of a superclass can be read; the first field of
        // exactly that type wins.
        for (Field field : owner.getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                try {
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
