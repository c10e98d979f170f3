// Stand-in for com.pachong.android.frameworkbase's ObjectUtils (the library can't be had): reflective
// checks and merges of plain beans.
package com.pachong.android.frameworkbase.utils.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectUtils {

    /**
     * Whether every public instance field of the object holds a value: true means complete, false that
     * at least one is null (the beans' isComplete() return it as it is).
     */
    public static boolean isFieldHasNullPublic(Object object) throws IllegalAccessException {
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            if (field.get(object) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies into target each field value of source that is not null (the fields of the classes both
     * share), keeping target's own value where source has none, and returns target; source when there
     * is no target.
     */
    public static <T> T combineSydwCore(T source, T target) {
        if (target == null || source == null) {
            return target == null ? source : target;
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            if (!type.isInstance(source)) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(source);
                    if (value != null) {
                        field.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return target;
    }
}
