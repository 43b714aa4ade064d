// Stand-in for Firestore's CustomClassMapper and value ordering: turns app values and model
// objects into stored plain values (String, Long, Double, Boolean, y2.p_2, Map, List) and back.
package Q2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModelMapper {
    private ModelMapper() {
    }

    // A value as the store keeps it.
    public static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof y2.p_2 || value instanceof g) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new y2.p_2((Date) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toStored(item));
            }
            return list;
        }
        return toMap(value);
    }

    // The fields of a Map or of a model object (its getters and public fields).
    public static Map<String, Object> toMap(Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), toStored(entry.getValue()));
            }
            return map;
        }
        try {
            // Annotations are not read: @Exclude getters are still written and @PropertyName is
            // ignored, unlike Firestore's mapper, which honors both.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterTypes().length != 0
                        || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                map.put(propertyName(name.substring(prefix)), toStored(method.invoke(value)));
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    map.put(field.getName(), toStored(field.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + value.getClass().getName(), e);
        }
        return map;
    }

    // "PaymentID" -> "paymentID"
    private static String propertyName(String name) {
        // Only the first letter is lowercased, so "URL" gives "uRL"; Firestore's mapper lowercases
        // the whole leading run of capitals and gives "url".
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    // A model object (no-argument constructor) filled from stored fields through setters or fields.
    public static <T> T toModel(Map<String, Object> data, Class<T> cls) {
        try {
            T model = cls.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String key = entry.getKey();
                Method setter = null;
                for (Method method : cls.getMethods()) {
                    if (method.getName().equalsIgnoreCase("set" + key) && method.getParameterTypes().length == 1) {
                        setter = method;
                    }
                }
                if (setter != null) {
                    Object value = convert(entry.getValue(), setter.getParameterTypes()[0], key);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(model, value);
                    }
                    continue;
                }
                Field field = publicField(cls, key);
                if (field != null) {
                    Object value = convert(entry.getValue(), field.getType(), key);
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(model, value);
                    }
                }
                // A stored field the class has no property for is left out.
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + cls.getName(), e);
        }
    }

    private static Field publicField(Class<?> cls, String name) {
        for (Field field : cls.getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type, String key) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                // Narrowed without a range check, so a stored Long 3000000000 wraps to
                // -1294967296; Firestore's mapper throws for values outside the 32-bit range.
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        if (value instanceof Boolean && type == boolean.class) {
            return value;
        }
        if (value instanceof y2.p_2 && type == Date.class) {
            return ((y2.p_2) value).b();
        }
        if (value instanceof Date && type == y2.p_2.class) {
            return new y2.p_2((Date) value);
        }
        if (value instanceof Map && !type.isPrimitive() && type != String.class) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return toModel(map, type);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getSimpleName() + " (found in field '" + key + "')");
    }

    // Orders stored values: null, booleans, numbers, timestamps, strings, then anything else.
    public static int compare(Object x, Object y) {
        int rank = rank(x) - rank(y);
        if (rank != 0) {
            return rank;
        }
        if (x instanceof Boolean) {
            return ((Boolean) x).compareTo((Boolean) y);
        }
        if (x instanceof Number) {
            // NaN sorts after every number here, while Firestore orders NaN before all numbers.
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof y2.p_2) {
            return ((y2.p_2) x).compareTo((y2.p_2) y);
        }
        if (x instanceof String) {
            // UTF-16 order; Firestore orders strings by their UTF-8 bytes, which differs for
            // characters outside the Basic Multilingual Plane.
            return ((String) x).compareTo((String) y);
        }
        return x == null || x.equals(y) ? 0 : String.valueOf(x).compareTo(String.valueOf(y));
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof y2.p_2) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }
}
