// Stand-in for expo-print's PrintDocumentAdapter: the members this app calls.
package expo.modules.print;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter.WriteResultCallback;
import java.io.FileOutputStream;
import java.io.IOException;

public class PrintDocumentAdapter {
    public byte[] document;

    public static void a(PrintDocumentAdapter adapter, WriteResultCallback callback, ParcelFileDescriptor destination) throws IOException {
        try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            out.write(adapter.document);
        }
        callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
    }
}
