// Stand-in for Glide's ResourceFileOpener: the members this app calls.
package models;

import android.content.res.Resources;
import java.io.IOException;

public interface ResourceFileOpener {
    Object openResource(int resId, Resources.Theme theme, Resources resources);

    void closeResource(Object resource) throws IOException;

    Class<?> getDataClass();
}
