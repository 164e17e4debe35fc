// Stand-in for the Firebase Realtime Database client: converts values to and from the JSON tree
// (maps sorted by key, Long, Double, String, Boolean); beans by their getters, setters and public fields.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {

    // Integer keys first in numeric order (so lists keep their order), then the others as text.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = index(a);
        Integer y = index(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };

    private Mapper() {
    }

    private static Integer index(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Object toTree(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) {
            return value;
        }
        // The real client also widens Float to Double but throws for other Number types, such as
        // Short or BigDecimal, that this stub cuts to a long.
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // The real client rejects Character values with a DatabaseException, while this stub
        // writes them as one-letter strings.
        if (value instanceof Character) {
            return value.toString();
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                putChild(map, key, json.opt(key));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                putChild(map, String.valueOf(i), ((JSONArray) value).opt(i));
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys that are not strings are turned into text here, where the real client
                // throws DatabaseException for a map whose keys are not strings.
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                putChild(map, String.valueOf(i++), item);
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                putChild(map, String.valueOf(i), Array.get(value, i));
            }
        } else {
            try {
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                    if (prefix > 0 && name.length() > prefix && method.getParameterTypes().length == 0
                            && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                        putChild(map, Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1),
                                method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        putChild(map, field.getName(), field.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Cannot write " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            map.put(key, child);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromTree(Object value, Type type) {
        Class<?> c = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null) {
            return null;
        }
        if (c == String.class) {
            return value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // Values outside the int range wrap silently here, for example 3000000000 read as
            // Integer gives -1294967296, where the real client throws.
            if (c == Integer.class || c == int.class) {
                return number.intValue();
            } else if (c == Long.class || c == long.class) {
                return number.longValue();
            } else if (c == Double.class || c == double.class) {
                return number.doubleValue();
            } else if (c == Float.class || c == float.class) {
                return number.floatValue();
            }
        }
        if (c.isEnum()) {
            return Enum.valueOf((Class) c, value.toString());
        }
        if (!(value instanceof Map)) {
            // A value of the wrong kind, such as a String asked for as a Boolean, is handed back
            // unchanged instead of raising the real client's DatabaseException, so the failure may
            // surface later as a ClassCastException.
            return value;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        if (Collection.class.isAssignableFrom(c)) {
            List<Object> list = new ArrayList<>();
            for (Object item : map.values()) {
                list.add(fromTree(item, typeArgument(type, 0)));
            }
            return list;
        }
        // For Object this gives a HashMap even when the keys are 0, 1, 2 and so on, where the real
        // client returns such nodes as a List.
        if (Map.class.isAssignableFrom(c) || c == Object.class) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                copy.put(entry.getKey(), fromTree(entry.getValue(), typeArgument(type, 1)));
            }
            return copy;
        }
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                String setterName = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                Method setter = null;
                for (Method method : c.getMethods()) {
                    if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                        setter = method;
                    }
                }
                if (setter != null) {
                    setter.invoke(bean, fromTree(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else {
                    for (Field field : c.getFields()) {
                        if (field.getName().equals(key)) {
                            field.set(bean, fromTree(entry.getValue(), field.getGenericType()));
                        }
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Cannot convert to " + c.getName(), e);
        }
    }

    private static Type typeArgument(Type type, int i) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[i] : Object.class;
    }
}
