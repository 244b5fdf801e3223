/*
 * Frees the native Yoga config when the object is finalized; zeroing nativePointer before the free
 * keeps a second finalize call from freeing it again.
 */
package app.yoga;

import com.facebook.yoga.YogaNative;

public final class YogaConfigFinalizer extends YogaConfigBase {

    public long nativePointer;

    @Override
    public void finalize() throws Throwable {
        try {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                this.nativePointer = 0;
                YogaNative.jni_YGConfigFreeJNI(pointer);
            }
        } finally {
            super.finalize();
        }
    }
}
