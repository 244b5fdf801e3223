// Stand-in for ExoPlayer's MediaLoadData: the members this app calls.
package com.google.android.exoplayer2.source;

public class MediaLoadData {
}
