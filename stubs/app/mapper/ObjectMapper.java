// Stand-in for Firestore's CustomClassMapper: turns a value into plain types (maps, lists, scalars), a POJO into a map of its properties.
package app.mapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.firestore.Blob;
import app.firestore.DocumentReference;
import app.firestore.FieldValue;
import app.firestore.GeoPoint;
import app.firestore.VectorValue;
import app.time.TimePoint;

public final class ObjectMapper {
    private ObjectMapper() {
    }

    public static Object convert(Object o, MapperMode mode) {
        // Arrays and every Number subtype pass through unchanged here, whereas Firestore's mapper
        // throws for arrays and for numbers other than int, long, float or double.
        if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Date
                || o instanceof TimePoint || o instanceof GeoPoint || o instanceof Blob || o instanceof DocumentReference
                || o instanceof FieldValue || o instanceof VectorValue || o.getClass().isArray()) {
            return o;
        }
        // Firestore's mapper throws for a Character rather than turning it into a string.
        if (o instanceof Character || o instanceof Enum) {
            return o instanceof Enum ? ((Enum<?>) o).name() : o.toString();
        }
        if (o instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                out.put(entry.getKey(), convert(entry.getValue(), mode));
            }
            return out;
        }
        // Any Collection is accepted here, whereas Firestore's mapper accepts only a List.
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                out.add(convert(item, mode));
            }
            return out;
        }
        // A POJO: its public getters and public fields become the map's entries.
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Method m : o.getClass().getMethods()) {
                String name = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) {
                    continue;
                }
                String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class ? name.substring(2) : null;
                if (property != null) {
                    m.setAccessible(true);
                    out.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), convert(m.invoke(o), mode));
                }
            }
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    out.put(f.getName(), convert(f.get(o), mode));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of type " + o.getClass().getName(), e);
        }
        return out;
    }
}
