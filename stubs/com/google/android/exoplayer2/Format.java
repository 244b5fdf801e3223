// Stand-in for ExoPlayer's Format: the members this app calls.
package com.google.android.exoplayer2;

public class Format {
}
