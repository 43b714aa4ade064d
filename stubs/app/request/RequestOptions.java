// Stand-in for a transport settings frame: setting ids and values.
package app.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestOptions {
    public final Map<Integer, Integer> values = new LinkedHashMap<>();
}
