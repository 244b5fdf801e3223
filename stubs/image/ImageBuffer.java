// Stand-in for Fresco's ImageBuffer: the members this app calls.
package image;

public class ImageBuffer {
    public byte[] bytes;

    public ImageBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    public void close() {
        bytes = null;
    }
}
