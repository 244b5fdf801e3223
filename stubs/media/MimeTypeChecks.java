// Stand-in for ExoPlayer's MimeTypeChecks: the members this app calls.
package media;

public class MimeTypeChecks {
    public static boolean isImage(String mimeType) {
        return mimeType.startsWith("image/");
    }
}
