package app.core;

import com.facebook.imagepipeline.nativecode.b_2;

/** Loads a metadata repository and reports it, or the failure, to the callback. */
public interface RepoLoader {
    void load(b_2 callback);
}
