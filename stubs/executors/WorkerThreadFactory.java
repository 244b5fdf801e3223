// Stand-in for Glide's WorkerThreadFactory: the members this app calls.
package executors;

public class WorkerThreadFactory {
    public boolean strictNetwork;
    public Object errorStrategy = "LOG";
}
