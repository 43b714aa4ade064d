// Bridge: androidx.collection.ArrayMap under the shrunk name q.j_2 (RemoteMessage's data map);
// c = size, kept current on every put, remove and clear.
package q;

import androidx.collection.ArrayMap;

public class j_2<K, V> extends ArrayMap<K, V> {
    public int c;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        c = size();
        return old;
    }

    @Override
    public V removeAt(int index) {
        V old = super.removeAt(index);
        c = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        c = size();
    }
}
