// Stand-in for a shrunk library's u0_2: the members this app calls.
package L;

public enum u0_2 {
    ShutDown, ShuttingDown, Idle
}
