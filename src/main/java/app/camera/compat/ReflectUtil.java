package app.camera.compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * Finds a field declared in the class that matches the supplied name. Returns
     * null if this field does not exist in this class.
     *
     * @param clazz The class to search.
     * @param name  The specified field name.
     */
    public static Field findField(Class<?> clazz, String name) {
        try {
            // getDeclaredField sees only fields declared in this class itself, not fields
            // inherited from superclasses.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * Finds a public method of the class with the given name and parameter types.
     * Returns null if this method does not exist.
     *
     * @param clazz      The class to search.
     * @param name       The name of the method inside the supplied clazz.
     * @param paramTypes The parameter types for the method.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>... paramTypes) {
        try {
            // getMethod finds public methods only, including inherited ones.
            Method method = clazz.getMethod(name, paramTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * Looks up and reads a field value using reflection.
     *
     * @param object The object from which the field should be located.
     * @param name   The simple name of the field inside the object's class.
     * @return The field value or null.
     */
    public static Object readField(Object object, String name) {
        try {
            // Searches the runtime class of the object only, so a field declared in a superclass
            // yields null. A stored null and a failed lookup both return null.
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object readStaticField(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);

            // For a static field the argument to get is ignored.
            return field.get(clazz);
        } catch (Exception err) {
            return null;
        }
    }

    public static Object readStaticFieldByClassName(String path, String name) {
        try {
            // A missing class, a missing field or an access failure all return null.
            return readStaticField(Class.forName(path), name);
        } catch (Exception err) {
            return null;
        }
    }
}
