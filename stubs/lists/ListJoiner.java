// Stand-in for Kotlin's ListJoiner: the members this app calls.
package lists;

import format.SettingFormatter;
import java.util.List;

public class ListJoiner {
    public static String join(List<?> items, Object separator, SettingFormatter formatter, int defaults) {
        Object sep = (defaults & 1) != 0 ? ", " : separator;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) out.append(sep);
            out.append(formatter.format(items.get(i)));
        }
        return out.toString();
    }
}
