// Stand-in for ExoPlayer's VideoSize: the members this app calls.
package com.google.android.exoplayer2.video;

public class VideoSize {
}
