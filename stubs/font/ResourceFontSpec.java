// Stand-in for Jetpack Compose's ResourceFontSpec: the members this app calls.
package font;

import java.util.List;

public class ResourceFontSpec {
    public final int resId;
    public final Variations variationSettings;

    public ResourceFontSpec(int resId, List<Object> settings) {
        this.resId = resId;
        variationSettings = new Variations(settings);
    }

    public static class Variations {
        public final List<Object> settings;

        Variations(List<Object> settings) {
            this.settings = settings;
        }
    }
}
