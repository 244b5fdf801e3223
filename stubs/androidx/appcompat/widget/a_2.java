// Stand-in for a shrunk library's a_2: the members this app calls.
package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class a_2 {
    public a_2(int i) {
    }

    public Object g(t4.c_2 r) {
        Map<String, String> m = new HashMap<>();
        Matcher x = Pattern.compile("[^{}]*\\{([^{}]*)\\}\\s*").matcher(r.a);
        for (int e = r.b; e < r.a.length(); e = x.end()) {
            if (!x.find(e) || x.start() != e) {
                throw new IllegalArgumentException("Invalid CSS at " + e);
            }
            for (String d : x.group(1).split(";")) {
                int i = d.indexOf(':');
                if (i > 0) {
                    m.put(d.substring(0, i).trim(), d.substring(i + 1).trim());
                }
            }
        }
        return m;
    }
}
