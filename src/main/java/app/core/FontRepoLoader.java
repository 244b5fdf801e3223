/*
 * Reads the whole content behind the font Uri on the executor the caller stored in the executor
 * field, then reports the bytes through the callback's onLoaded or the exception through r. load
 * calls execute on the stored value, so executor has to be set before load is called.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import com.facebook.imagepipeline.nativecode.b_2;
import java.io.InputStream;
import java.util.concurrent.Executor;

/** Reads the emoji font from its provider on the executor set under lock, and reports the bytes. */
public class FontRepoLoader implements RepoLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final Uri font;

    public FontRepoLoader(Context context, Uri font) {
        this.context = context;
        this.font = font;
    }

    @Override
    public void load(b_2 callback) {
        Executor target;
        // The field is copied under lock, so a value another thread set while holding the same
        // lock is seen here.
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            byte[] bytes;
            try (InputStream in = context.getContentResolver().openInputStream(font)) {
                bytes = in.readAllBytes();
            } catch (Exception e) {
                // Any failure to open or read goes to r and returns before onLoaded, so each load
                // reports exactly one of the two.
                callback.r(e);
                return;
            }
            callback.onLoaded(bytes);
        });
    }
}
