// Stand-in for Firestore's model.mutation.PatchMutation: sets the masked fields of a document.
package W2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class l_2 {
    public final V2.h_2 key;
    public final V2.m_2 value;
    public final f_2 mask;
    public final m_2 precondition;
    // Field transforms; the app sends none and the stand-in applies none.
    public final List fieldTransforms;

    public l_2(V2.h_2 key, V2.m_2 value, f_2 mask, m_2 precondition, List fieldTransforms) {
        this.key = key;
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
        this.fieldTransforms = fieldTransforms;
    }

    // The document after the patch: each masked field takes the patch's value, or is removed
    // when the patch has none (a FieldValue.delete()).
    @SuppressWarnings("unchecked")
    public Map<String, Object> applyTo(Map<String, Object> existing) {
        Map<String, Object> result = (Map<String, Object>) copy(existing == null ? new LinkedHashMap<>() : existing);
        for (V2.k_2 path : mask.a) {
            Map<String, Object> map = V2.m_2.makeParent(result, path);
            String last = path.g(path.a.size() - 1);
            if (value.has(path)) {
                map.put(last, value.get(path));
            } else {
                map.remove(last);
            }
        }
        return result;
    }

    // A deep copy, so earlier snapshots keep their values.
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }
}
