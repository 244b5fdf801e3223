// Stand-in for Expo's ObjectDefinitionBuilder: the members this app calls.
package expo.modules.kotlin.objects;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public class ObjectDefinitionBuilder {
    public static Object a(Pair[] p) {
        Map<Object, Object> m = new LinkedHashMap<>();
        for (Pair e : p) {
            m.put(e.getFirst(), e.getSecond());
        }
        return m;
    }

    public static Object b() {
        return a(new Pair[0]);
    }
}
