// Stand-in for the sorted set of keys the transport keeps per channel.
package app.collection;

import java.util.TreeSet;

public class SortedKeySet extends TreeSet<String> {
}
