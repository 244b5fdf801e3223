/*
 * Runs the app once for inspection rather than checking it: it starts MainActivity, prints its
 * component, module names and the service intent the start emitted, then delivers a push for
 * pedido 42 of empresa 7. It consumes the start's intent first, so the next queued intent is the
 * one the push caused, and it starts OrderSoundService with that same intent. It then prints the
 * foreground notification and the player state. It asserts nothing, so it fails only by an
 * exception, such as a null intent if the push starts no service.
 */
package com.dormelia.Anotado;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import expo.modules.ReactActivityDelegateWrapper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the app as the launcher does, delivers one push, and prints what shows (mvn -q test -Dtest=RunApp). */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Same 300 ms entry as AppTest.setUp, so the shadow player can play the order sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.order),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactActivityDelegateWrapper delegate = (ReactActivityDelegateWrapper) activity.delegate;
        System.out.println("Activity: " + activity.getClass().getSimpleName() + ", component \"" + delegate.mainComponentName + "\"");
        System.out.println("Native modules: " + delegate.delegate.modules.keySet());
        System.out.println("Service started: " + shadowOf(app).getNextStartedService());

        Robolectric.setupService(MyMessagingService.class)
                .onMessageReceived(new RemoteMessage(Map.of("pedidoId", "42", "empresaId", "7")));
        Intent push = shadowOf(app).getNextStartedService();
        System.out.println("Push started: " + push + " " + push.getExtras());
        // Uses the push's intent as delivered, so the service sees exactly the extras the
        // messaging service set.
        OrderSoundService ring = Robolectric.buildService(OrderSoundService.class, push).create().startCommand(0, 1).get();
        Notification n = shadowOf(ring).getLastForegroundNotification();
        System.out.println("Notification " + shadowOf(ring).getLastForegroundNotificationId() + ": "
                + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                + " [" + n.actions[0].title + "]");
        System.out.println("Sound: " + shadowOf(ring.getPlayer()).getState() + (ring.getPlayer().isLooping() ? ", looping" : ""));
    }
}
