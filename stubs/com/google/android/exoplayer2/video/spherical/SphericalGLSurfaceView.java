// Stand-in for ExoPlayer's SphericalGLSurfaceView: the members this app calls.
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;

public class SphericalGLSurfaceView {
    public SurfaceTexture surfaceTexture;

    public static void b(SphericalGLSurfaceView v, SurfaceTexture t) {
        v.surfaceTexture = t;
    }
}
