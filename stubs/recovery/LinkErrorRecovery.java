// Stand-in for SoLoader's LinkErrorRecovery: the members this app calls.
package recovery;

import com.facebook.soloader.A_2;

public interface LinkErrorRecovery {
    boolean recover(UnsatisfiedLinkError error, A_2[] path);
}
