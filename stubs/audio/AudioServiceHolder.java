// Stand-in for ExoPlayer's AudioServiceHolder: the members this app calls.
package audio;

import android.media.AudioManager;

public class AudioServiceHolder {
    public static AudioManager audioManager;
}
