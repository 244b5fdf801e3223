// Stand-in for Glide's LoaderRegistry: the members this app calls.
package models;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final Map<List<Class<?>>, LoaderFactory> factories = new HashMap<>();

    public ModelReader build(Class<?> model, Class<?> data) {
        return factories.get(Arrays.asList(model, data)).create(this);
    }
}
