// Stand-in for React Native's BlobProvider: the members this app calls.
package com.facebook.react.modules.blob;

import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.io.OutputStream;

public class BlobProvider {
    public static void a(ParcelFileDescriptor fd, byte[] data) {
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(fd)) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }
}
