// Stand-in for the Firebase Realtime Database client (not served): turning Java values into tree values and
// back, as Firebase does. Written values: String, Boolean, whole numbers as Long, other numbers as Double,
// Map (string keys) and List as children, enums by name, other objects by their public getters and fields.
// Read values: getValue() gives Map/List/Long/Double/String/Boolean; getValue(Class) fills the class
// through its no-argument constructor, its setters and its public fields.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Java values become leaves (String, Boolean, Long, Double, ServerValue) or TreeMaps ordered by
 * Repo.KEY_ORDER, one level per recursive toStore call. Null children are dropped, and a map left
 * empty is stored as null. Lists become maps keyed "0", "1" and so on. Reading back, plain
 * rebuilds Maps and Lists. convert follows the requested type down through toList, toMap and
 * toBean, so it expects trees in the TreeMap shape that toStore builds.
 */
final class Values {

    private Values() {
    }

    // ---- Java -> tree -------------------------------------------------------------------------

    static Object toStore(Object value) {
        return toStore(value, 0);
    }

    @SuppressWarnings("unchecked")
    private static Object toStore(Object v, int depth) {
        if (depth > 500) {
            throw new DatabaseException("Exceeded maximum depth of 500, which likely indicates there's an object cycle");
        }
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof ServerValue) return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 && !(d == 0 && 1 / d < 0)) return (long) d;
            return d;
        }
        if (v instanceof Number) throw new DatabaseException("Numbers of type " + v.getClass().getSimpleName() + " are not supported, please use an int, long, float or double");
        if (v instanceof Character) throw new DatabaseException("Characters are not supported, please use Strings");
        if (v instanceof Enum) return ((Enum<?>) v).name();
        TreeMap<String, Object> out = new TreeMap<>(Repo.KEY_ORDER);
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                String key = (String) e.getKey();
                checkChildKey(key);
                put(out, key, toStore(e.getValue(), depth + 1));
            }
        } else if (v instanceof List) {
            List<Object> list = (List<Object>) v;
            for (int i = 0; i < list.size(); i++) put(out, Integer.toString(i), toStore(list.get(i), depth + 1));
        } else if (v instanceof Collection) {
            throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
        } else if (v.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        } else {
            for (Map.Entry<String, Object> e : beanProperties(v).entrySet()) {
                put(out, e.getKey(), toStore(e.getValue(), depth + 1));
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(TreeMap<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }

    private static void checkChildKey(String key) {
        if (key.isEmpty() || key.indexOf('/') >= 0 || key.startsWith(".")) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
        Repo.checkKey(key, key);
    }

    /** Public fields, then public getters (getX / isX) of a bean, by their Firebase property names. */
    private static Map<String, Object> beanProperties(Object bean) {
        // Annotations are not read here. Firebase skips members marked @Exclude and renames
        // members by @PropertyName, while this stub writes every public non-static, non-transient
        // field and getter under its own name. toBean likewise matches keys only to setter and
        // field names.
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Field f : bean.getClass().getFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                f.setAccessible(true);
                out.put(f.getName(), f.get(bean));
            }
            for (Method m : bean.getClass().getMethods()) {
                String name = getterProperty(m);
                if (name != null) {
                    m.setAccessible(true);
                    out.put(name, m.invoke(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize object of class " + bean.getClass().getName(), e);
        }
        return out;
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0 || m.getReturnType() == void.class) return null;
        if (m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) return propertyName(n.substring(3));
        if (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            return propertyName(n.substring(2));
        }
        return null;
    }

    private static String setterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 1 || m.getReturnType() != void.class) {
            return null;
        }
        String n = m.getName();
        return n.startsWith("set") && n.length() > 3 ? propertyName(n.substring(3)) : null;
    }

    /** Lower-cases the leading capitals: "PhotoUrl" -> "photoUrl", "URL" -> "url". */
    private static String propertyName(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    // ---- tree -> Java -------------------------------------------------------------------------

    /** getValue(): Map for children, List when the keys are mostly 0..n, leaves as they are. */
    static Object plain(Object node) {
        if (!(node instanceof TreeMap)) return node;
        TreeMap<?, ?> map = (TreeMap<?, ?>) node;
        int max = -1;
        boolean array = true;
        for (Object k : map.keySet()) {
            Integer i = Repo.intKey((String) k);
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && map.size() * 2 > max + 1) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(plain(map.get(Integer.toString(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object node, Class<T> cls) {
        return (T) convert(node, (Type) cls);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (List.class.isAssignableFrom(raw)) return toList(node, pt.getActualTypeArguments()[0]);
            if (Map.class.isAssignableFrom(raw)) return toMap(node, pt.getActualTypeArguments()[1]);
            return convert(node, raw);
        }
        if (type instanceof GenericArrayType || !(type instanceof Class)) {
            throw new DatabaseException("Type " + type + " is not supported");
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) return plain(node);
        if (cls == String.class) {
            if (node instanceof String) return node;
            throw failed(node, "String");
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (node instanceof Boolean) return node;
            throw failed(node, "boolean");
        }
        if (cls == Integer.class || cls == int.class) {
            double d = number(node, "int");
            if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) throw new DatabaseException("Numeric value out of 32-bit integer range: " + d + ". Did you mean to use a long or double instead of an int?");
            return (int) d;
        }
        if (cls == Long.class || cls == long.class) {
            if (node instanceof Long) return node;
            double d = number(node, "long");
            if (d < Long.MIN_VALUE || d > Long.MAX_VALUE) throw new DatabaseException("Numeric value out of 64-bit long range: " + d + ". Did you mean to use a double instead of a long?");
            return (long) d;
        }
        if (cls == Double.class || cls == double.class) return number(node, "double");
        if (cls == Float.class || cls == float.class) return (float) number(node, "float");
        if (cls == Short.class || cls == short.class || cls == Byte.class || cls == byte.class || cls == Character.class || cls == char.class) {
            throw new DatabaseException("Deserializing values to " + cls.getSimpleName() + " is not supported");
        }
        if (cls.isEnum()) {
            if (!(node instanceof String)) throw failed(node, cls.getName());
            for (Object c : cls.getEnumConstants()) if (((Enum<?>) c).name().equals(node)) return c;
            throw new DatabaseException("Could not find enum value of " + cls.getName() + " for value \"" + node + "\"");
        }
        if (List.class.isAssignableFrom(cls)) return toList(node, Object.class);
        if (Map.class.isAssignableFrom(cls)) return toMap(node, Object.class);
        if (cls.isArray()) throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        if (Collection.class.isAssignableFrom(cls)) throw new DatabaseException("Converting to Collections is not supported, please use Lists instead");
        return toBean(node, cls);
    }

    private static DatabaseException failed(Object node, String to) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + to);
    }

    private static double number(Object node, String to) {
        if (node instanceof Number) return ((Number) node).doubleValue();
        throw new DatabaseException("Failed to convert a value of type " + node.getClass().getName() + " to " + to);
    }

    private static List<Object> toList(Object node, Type element) {
        Object plain = plain(node);
        List<Object> out = new ArrayList<>();
        if (plain instanceof List) {
            for (int i = 0; i < ((List<?>) plain).size(); i++) {
                out.add(convert(((TreeMap<?, ?>) node).get(Integer.toString(i)), element));
            }
        } else if (plain instanceof Map) {
            for (Object o : ((TreeMap<?, ?>) node).values()) out.add(convert(o, element));
        } else {
            throw new DatabaseException("Expected a List while deserializing, but got a " + node.getClass());
        }
        return out;
    }

    private static Map<String, Object> toMap(Object node, Type value) {
        if (!(node instanceof TreeMap)) throw new DatabaseException("Expected a Map while deserializing, but got a " + node.getClass());
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) node).entrySet()) out.put((String) e.getKey(), convert(e.getValue(), value));
        return out;
    }

    private static Object toBean(Object node, Class<?> cls) {
        if (!(node instanceof TreeMap)) {
            throw new DatabaseException("Can't convert object of type " + node.getClass().getName() + " to type " + cls.getName());
        }
        Object bean;
        try {
            Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            bean = c.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor. "
                    + "If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of class " + cls.getName(), e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method m : cls.getMethods()) {
            String name = setterProperty(m);
            if (name != null && !setters.containsKey(name)) setters.put(name, m);
        }
        for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) node).entrySet()) {
            String key = (String) e.getKey();
            try {
                Method setter = setters.get(key);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field f = publicField(cls, key);
                if (f != null) {
                    f.setAccessible(true);
                    f.set(bean, convert(e.getValue(), f.getGenericType()));
                }
                // else: Firebase only logs "No setter/field for <key> found on class <cls>"
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set property " + key + " on class " + cls.getName(), ex);
            }
        }
        return bean;
    }

    private static Field publicField(Class<?> cls, String name) {
        try {
            Field f = cls.getField(name);
            int m = f.getModifiers();
            return Modifier.isStatic(m) || Modifier.isTransient(m) || Modifier.isFinal(m) ? null : f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
