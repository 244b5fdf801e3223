/*
 * Drives the network, Bluetooth and USB printer modules against a loopback server socket and
 * Robolectric's shadow Bluetooth and USB services. Each test connects, sends payload strings
 * through printRawData and reads back the bytes the transport received.
 */
package bluetooth.printer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.*;
import android.hardware.usb.*;
import android.os.Parcelable;
import com.facebook.react.bridge.ReactApplicationContext;
import com.pinmi.react.printer.*;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrintingTest {
    private static final String HELLO = "SGVsbG8=", TILL = "00:11:22:33:44:55", KITCHEN = "66:77:88:99:AA:BB";
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void networkPrintsInOrder() throws Exception {
        // Port 0 picks any free port, and binding to loopback keeps the test on the local machine.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            RNNetPrinterModule net = new RNNetPrinterModule(context);
            assertTrue(net.connectPrinter("127.0.0.1", server.getLocalPort()));
            Socket peer = server.accept();
            // The timeout bounds the read below, so a missing write fails the test instead of
            // hanging it.
            peer.setSoTimeout(5000);
            net.printRawData(HELLO);
            net.printRawData("V29ybGQ=");
            // Both payloads must arrive, in call order, on the one connection: ten bytes in all.
            assertEquals("HelloWorld", new String(peer.getInputStream().readNBytes(10)));
        }
    }

    @Test
    public void closedSocketAndRefusedConnectionAreLogged() throws Exception {
        NetPrinterAdapter adapter = new NetPrinterAdapter();
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        assertTrue(adapter.connect("127.0.0.1", server.getLocalPort()));
        server.close();
        adapter.socket.close();
        // Closing both sockets makes this print fail; get waits for it, so the log entry exists
        // before it is checked, and it carries the payload appended to the message.
        adapter.printRawData(HELLO).get();
        assertFalse(adapter.connect("127.0.0.1", server.getLocalPort()));
        assertEquals("failed to print data" + HELLO, ShadowLog.getLogsForTag("RNNetPrinter").get(0).msg);
    }

    @Test
    public void bluetoothListsBondedDevicesAndPrints() throws Exception {
        BluetoothDevice till = ShadowBluetoothDevice.newInstance(TILL), kitchen = ShadowBluetoothDevice.newInstance(KITCHEN);
        shadowOf(till).setName("Caixa");
        shadowOf(kitchen).setName("Cozinha");
        // Only bonded devices are listed, each as a map of address and name; an address outside
        // that set cannot connect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(till, kitchen));
        RNBLEPrinterModule ble = new RNBLEPrinterModule(context);
        assertEquals(Set.of(Map.of("inner_mac_address", TILL, "device_name", "Caixa"),
                Map.of("inner_mac_address", KITCHEN, "device_name", "Cozinha")), new HashSet<>(ble.getDeviceList()));
        assertFalse(ble.connectPrinter("AA:AA:AA:AA:AA:AA"));
        assertTrue(ble.connectPrinter(KITCHEN));
        ble.printRawData(HELLO);
        // The RFCOMM socket's output sink for the connected device holds exactly what the module
        // wrote.
        assertEquals("Hello", new String(shadowOf(kitchen.createRfcommSocketToServiceRecord(null)).getOutputStreamSink().readNBytes(5)));
    }

    @Test
    public void usbPrintsByBulkTransfer() throws Exception {
        UsbInterface printer = new UsbInterface(0, 0, "p", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        int bulk = UsbConstants.USB_ENDPOINT_XFER_BULK;
        // The printer-class interface has one bulk IN endpoint (0x81) and one bulk OUT endpoint
        // (0x01); the module must pick the OUT one, as checked below.
        printer.setEndpoints(new Parcelable[] {new UsbEndpoint(0x81, bulk, 64, 0), new UsbEndpoint(0x01, bulk, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "c", 0, 0);
        config.setInterfaces(new Parcelable[] {printer});
        UsbDevice device = new UsbDevice.Builder("usb", 0x0416, 0x5011, 0, 0, 0, "m", "p", "1",
                new UsbConfiguration[] {config}, "s", false, false, false, false, false).build(new IUsbSerialReader.Default());
        shadowOf(context.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        RNUSBPrinterModule usb = new RNUSBPrinterModule(context);
        // Connecting needs both vendor and product id to match, and 0x5012 does not.
        assertFalse(usb.connectPrinter(0x0416, 0x5012));
        assertTrue(usb.connectPrinter(0x0416, 0x5011));
        usb.printRawData(HELLO);
        UsbPrinterAdapter adapter = ReflectionHelpers.getField(usb, "adapter");
        assertEquals(0x01, adapter.endpoint.getAddress());
        assertEquals("Hello", new String(shadowOf(adapter.deviceConnection).getOutgoingDataStream().readNBytes(5)));
    }
}
