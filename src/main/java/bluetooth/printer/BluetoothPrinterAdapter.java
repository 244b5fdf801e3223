/*
 * Finds printers among the bonded devices by comparing DeviceIdentity values built from addresses,
 * then opens an RFCOMM socket to the fixed service UUID and keeps it in socket. Print jobs go to a
 * single-thread executor, so they run one at a time in the order submitted.
 */
package bluetooth.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Lists bonded printers and keeps the RFCOMM socket to the connected one. */
public final class BluetoothPrinterAdapter {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public BluetoothSocket socket;

    /**
     * Builds a fresh list on every call, with one DeviceInfo per bonded device and its identity
     * taken from the address; connect searches this list.
     */
    public List<DeviceInfo> getDeviceList() {
        List<DeviceInfo> devices = new ArrayList<>();
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            DeviceInfo info = new DeviceInfo();
            info.device = device;
            info.identity = identity(device.getAddress());
            devices.add(info);
        }
        return devices;
    }

    /** Connects to the bonded device with this address; false if none matches or it fails. */
    public boolean connect(String address) {
        // The wanted address is wrapped by the same helper as the listed ones, so the equals below
        // compares like with like.
        DeviceIdentity wanted = identity(address);
        for (DeviceInfo info : getDeviceList()) {
            // The first match decides the result: if its connect throws, false is returned without
            // trying later devices.
            if (info.identity.equals(wanted)) {
                try {
                    BluetoothSocket s = info.device.createRfcommSocketToServiceRecord(SERIAL_PORT);
                    s.connect();
                    // socket is assigned only after connect succeeds, so a failed attempt leaves
                    // the earlier socket in place.
                    socket = s;
                    return true;
                } catch (IOException e) {
                    Log.e("RNBLEPrinter", "failed to connect to " + address, e);
                    return false;
                }
            }
        }
        return false;
    }

    /** Writes the decoded bytes of base64Data to the socket (PrintTask). */
    public Future<?> printRawData(String base64Data) {
        // The socket is read here, on the calling thread, so a later connect does not change the
        // socket of a job already submitted.
        return worker.submit(new PrintTask(this, base64Data, socket));
    }

    private static DeviceIdentity identity(String address) {
        DeviceIdentity id = new DeviceIdentity();
        id.address = address;
        return id;
    }
}
