// Stand-in for ExoPlayer's DecoderReuseEvaluation: the members this app calls.
package com.google.android.exoplayer2.decoder;

public class DecoderReuseEvaluation {
}
