// Stand-in for React Native's a_2: the members this app calls.
package com.facebook.react.views.modal;

import java.util.ArrayList;
import scheduling.EventScheduler;
import transport.TransportTarget;

public class a_2 implements Runnable {
    private final EventScheduler scheduler;
    private final TransportTarget target;
    private final Object event;

    public a_2(EventScheduler scheduler, TransportTarget target, Object event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.guard.events.computeIfAbsent(target, t -> new ArrayList<>()).add(event);
    }
}
