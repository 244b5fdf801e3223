/*
 * Robolectric tests that start the app's activity, push service, sound service, native module and
 * stop receiver, then check what each leaves behind through shadows: the queue of started
 * services, the notification manager, the foreground notification and the media player. The tests
 * share one application instance and a 300 ms media entry for the order sound, registered in
 * setUp. Several tests build MainActivity and first drain the STOP_SOUND intent its start emits,
 * so later nextService calls read the intent caused by the step under test. ring builds
 * OrderSoundService from one intent and runs onCreate and one onStartCommand.
 */
package com.dormelia.Anotado;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import app.react.MainActivityDelegate;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.common.ReleaseLevel;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.google.firebase.messaging.RemoteMessage;

import expo.modules.ApplicationLifecycleDispatcher;
import expo.modules.ReactActivityDelegateWrapper;

import java.time.Duration;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        // The application Robolectric created for the test; startLoadsAppAndStopsSound asserts it
        // is MainApplication.
        app = RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
        // Gives the shadow player a 300 ms duration and no preparation delay for the order sound's
        // resource URI, so it can play it; repeatPlaysNTimesThenStops advances the looper by
        // exactly this length per play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.order),
                new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private Intent nextService() {
        // Removes and returns the next intent the application passed to a service start, or null
        // when none is queued, as pushStartsRingWithIdsAndEmptyPushIsIgnored relies on.
        return shadowOf(app).getNextStartedService();
    }

    private OrderSoundService ring(String action, String pedidoId) {
        Intent intent = new Intent(app, OrderSoundService.class).setAction(action);
        // empresaId is always "4", which the deep link asserted in
        // ringPostsForegroundNotificationAndPlays expects.
        intent.putExtra("pedidoId", pedidoId).putExtra("empresaId", "4");
        // create runs onCreate, startCommand(0, 1) calls onStartCommand with flags 0 and start id
        // 1, and get returns the service so its player and shadow can be inspected.
        return Robolectric.buildService(OrderSoundService.class, intent).create().startCommand(0, 1).get();
    }

    private Map<String, NativeModule> modules(ActivityController<MainActivity> controller) {
        // Reaches through the Expo wrapper to the inner delegate, whose modules map is keyed by
        // module name.
        return ((ReactActivityDelegateWrapper) controller.get().delegate).delegate.modules;
    }

    @Test
    public void startLoadsAppAndStopsSound() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app instanceof MainApplication);
        assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel);
        assertSame(app, ApplicationLifecycleDispatcher.application);
        // Starting the activity must send STOP_SOUND to OrderSoundService; this consumes that
        // intent from the queue.
        Intent stop = nextService();
        assertEquals("STOP_SOUND", stop.getAction());
        assertEquals(OrderSoundService.class.getName(), stop.getComponent().getClassName());
        ReactActivityDelegateWrapper wrapper = (ReactActivityDelegateWrapper) controller.get().delegate;
        assertTrue(wrapper.delegate instanceof MainActivityDelegate);
        assertEquals("main", wrapper.delegate.mainComponentName);
    }

    @Test
    public void newIntentReplacesIntentAndStopsSound() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains the STOP_SOUND from setup so the check after newIntent reads only the one
        // newIntent causes.
        nextService();
        Uri link = Uri.parse("anotado://pedido?empresaId=4&pedidoId=9");
        // Delivers the deep link as a new intent; the activity must both replace its current
        // intent with it and send STOP_SOUND again.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, link));
        assertEquals(link, controller.get().getIntent().getData());
        assertEquals("STOP_SOUND", nextService().getAction());
    }

    @Test
    public void backFinishesAboveApi30() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Called directly on a resumed activity; the test expects the activity to end up
        // finishing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushStartsRingWithIdsAndEmptyPushIsIgnored() {
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        // A push with no data must start no service.
        service.onMessageReceived(new RemoteMessage(Map.of()));
        assertNull(nextService());
        // With both ids the push must create the "orders_channel" channel and start
        // OrderSoundService carrying the same ids.
        service.onMessageReceived(new RemoteMessage(Map.of("pedidoId", "7", "empresaId", "4")));
        assertNotNull(nm.getNotificationChannel("orders_channel"));
        Intent ring = nextService();
        assertEquals(OrderSoundService.class.getName(), ring.getComponent().getClassName());
        assertEquals("7", ring.getStringExtra("pedidoId"));
        assertEquals("4", ring.getStringExtra("empresaId"));
    }

    @Test
    public void ringPostsForegroundNotificationAndPlays() {
        // A null action takes the ringing path; no sound prefs are written in this test, so the
        // defaults apply and the player loops.
        OrderSoundService service = ring(null, "7");
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(20251, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Novo Pedido Recebido", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pedido #7 — toque para abrir", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Parar", n.actions[0].title.toString());
        // The content intent opens a deep link that carries both ids plus aba=novo.
        assertEquals("anotado://pedido?empresaId=4&pedidoId=7&aba=novo",
                shadowOf(n.contentIntent).getSavedIntent().getData().toString());
        assertTrue(service.getPlayer().isPlaying() && service.getPlayer().isLooping());
        assertEquals(R.raw.order, shadowOf(service.getPlayer()).getSourceResId());
        // In looping mode no notification is posted under 30007, the id repeatPlaysNTimesThenStops
        // and clearAllCancelsOneOrderOrEverything tie to pedido 7.
        assertNull(shadowOf(nm).getNotification(30007));

        // pedidoId "0" switches the text to the sound test message instead of the order text.
        OrderSoundService test = ring(null, "0");
        assertEquals("Teste de som", shadowOf(test).getLastForegroundNotification().extras
                .getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void repeatPlaysNTimesThenStops() {
        // commit writes synchronously, so the service reads loop=false and repeat=3 when it
        // starts.
        app.getSharedPreferences("order_sound", Context.MODE_PRIVATE).edit().putBoolean("loop", false).putInt("repeat", 3).commit();
        OrderSoundService service = ring(null, "7");
        MediaPlayer player = service.getPlayer();
        // In repeat mode a notification for pedido 7 is posted under 30007.
        assertNotNull(shadowOf(nm).getNotification(30007));
        for (int play = 1; play <= 3; play++) {
            assertTrue(player.isPlaying());
            assertFalse(shadowOf(service).isStoppedBySelf());
            // Idling 300 ms lets one 300 ms play complete; the player must still be playing and
            // the service alive before each of the three plays, so the sound stops after 3 × 300 =
            // 900 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertFalse(player.isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopAndOpenFromNotificationStopTheService() {
        // Both actions must stop the service without ever creating a player.
        for (String action : new String[] {"STOP_SOUND", "OPEN_FROM_NOTIFICATION"}) {
            OrderSoundService service = ring(action, "7");
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertNull(service.getPlayer());
        }
    }

    @Test
    public void clearAllCancelsOneOrderOrEverything() {
        Notification n = new Notification();
        nm.notify(30007, n);
        nm.notify(30008, n);
        // With pedidoId 7, CLEAR_ALL cancels 30007 and leaves 30008.
        ring("CLEAR_ALL", "7");
        assertNull(shadowOf(nm).getNotification(30007));
        assertNotNull(shadowOf(nm).getNotification(30008));
        // With no pedidoId, CLEAR_ALL cancels every notification, leaving a count of 0.
        ring("CLEAR_ALL", null);
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void orderSoundModuleOfTheRunningApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        nextService();
        // Takes the module instance that the running activity registered, not a new one.
        OrderSoundModule module = (OrderSoundModule) modules(controller).get("OrderSound");
        module.startSoundService("4", "9");
        assertEquals("9", nextService().getStringExtra("pedidoId"));
        module.stopSoundService();
        assertEquals("STOP_SOUND", nextService().getAction());
        // A repeat of 0 is stored as 1, as the check on "repeat" shows; a default of 3 would fail
        // there.
        module.setSoundPrefs(false, 0);
        SharedPreferences prefs = app.getSharedPreferences("order_sound", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("loop", true));
        assertEquals(1, prefs.getInt("repeat", 3));
        module.clearOrderNotification("9");
        Intent clear = nextService();
        assertEquals("CLEAR_ALL", clear.getAction());
        assertEquals("9", clear.getStringExtra("pedidoId"));
    }

    @Test
    public void stopSoundReceiverStopsTheService() {
        // An explicit broadcast; idling the main looper runs the receiver, which must stop
        // OrderSoundService rather than send it an action.
        app.sendBroadcast(new Intent(app, StopSoundReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OrderSoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void everyPackageGroupRegistersItsModulesAndViewManagers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Both sides are TreeSets, so only the exact eight names count, not their order.
        assertEquals(new TreeSet<>(java.util.List.of("OrderSound", "RNGetRandomValues", "RNFBAppModule", "RNFBUtilsModule",
                "RNFBMessagingModule", "RNUSBPrinter", "RNBLEPrinter", "RNNetPrinter")), new TreeSet<>(modules(controller).keySet()));
        assertEquals(4, ((ReactActivityDelegateWrapper) controller.get().delegate).delegate.viewManagers.size());
    }
}
