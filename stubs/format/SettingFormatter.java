// Stand-in for Jetpack Compose's SettingFormatter: the members this app calls.
package format;

import java.util.Map;

public class SettingFormatter {
    public SettingFormatter(float density) {
    }

    public String format(Object setting) {
        Map.Entry<?, ?> axis = (Map.Entry<?, ?>) setting;
        return "'" + axis.getKey() + "' " + axis.getValue();
    }
}
