// Stand-in for a header-list builder: alternating names and values.
package app.data;

import java.util.ArrayList;

public class StringList {
    public final ArrayList<String> items = new ArrayList<>();
}
