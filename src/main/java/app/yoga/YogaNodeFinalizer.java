/*
 * On finalization, passes the inherited u value to YogaNative.jni_YGNodeFinalizeJNI only when it
 * is nonzero, and zeroes u first so a repeat call does nothing; super.finalize always runs
 * afterwards through finally.
 */
package app.yoga;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public final class YogaNodeFinalizer extends YogaNodeJNIBase {

    @Override
    public void finalize() throws Throwable {
        try {
            long nativePointer = this.u;
            if (nativePointer != 0) {
                this.u = 0;
                YogaNative.jni_YGNodeFinalizeJNI(nativePointer);
            }
        } finally {
            super.finalize();
        }
    }

    public YogaNodeFinalizer(long pointer) {
        super(pointer);
    }
}
