// Stand-in for Fresco's DiskCacheWriter: the members this app calls.
package diskcache;

import image.ImageBuffer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import keys.EntryKey;

public class DiskCacheWriter {
    public final Map<EntryKey, ImageBuffer> pending = new ConcurrentHashMap<>();
    private final File dir;

    public DiskCacheWriter(File dir) {
        this.dir = dir;
    }

    public void writeEntry(EntryKey key, ImageBuffer buffer) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, key.name))) {
            out.write(buffer.bytes);
        }
    }
}
