// Stand-in for React Native's HeadlessJsTaskContext: the members this app calls.
package com.facebook.react.jstasks;

import java.util.ArrayList;
import java.util.List;

public class HeadlessJsTaskContext {
    public final List<HeadlessJsTaskConfig> tasks = new ArrayList<>();

    public synchronized int startTask(HeadlessJsTaskConfig config) {
        tasks.add(config);
        return tasks.size();
    }
}
