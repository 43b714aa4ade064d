// Stand-in for Firestore's model.ObjectValue: nested field maps built up by field path.
package V2;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public m_2() {
    }

    // set(path, value)
    public void g(k_2 path, p3.k0_2 value) {
        makeParent(fields, path).put(path.g(path.a.size() - 1), value.a);
    }

    // The map under root that holds the path's last field, made on the way where missing.
    @SuppressWarnings("unchecked")
    public static Map<String, Object> makeParent(Map<String, Object> root, k_2 path) {
        Map<String, Object> map = root;
        for (int i = 0; i < path.a.size() - 1; i++) {
            Object child = map.get(path.g(i));
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                map.put(path.g(i), child);
            }
            map = (Map<String, Object>) child;
        }
        return map;
    }

    // Whether a value was set at the path.
    public boolean has(k_2 path) {
        Map<String, Object> map = parentOf(path);
        return map != null && map.containsKey(path.g(path.a.size() - 1));
    }

    // The value set at the path.
    public Object get(k_2 path) {
        return parentOf(path).get(path.g(path.a.size() - 1));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> parentOf(k_2 path) {
        Map<String, Object> map = fields;
        for (int i = 0; i < path.a.size() - 1 && map != null; i++) {
            Object child = map.get(path.g(i));
            map = child instanceof Map ? (Map<String, Object>) child : null;
        }
        return map;
    }
}
