// Stand-in for Guava's ListBuilder: the members this app calls.
package collect;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    public final List<Object> items = new ArrayList<>();

    public List<Object> build() {
        return new ArrayList<>(items);
    }
}
