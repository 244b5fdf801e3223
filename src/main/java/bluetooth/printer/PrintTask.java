/*
 * Sends one print job over an already connected Bluetooth socket: run decodes the Base64 payload,
 * writes every decoded byte to the socket's output stream, then flushes it.
 */
package bluetooth.printer;

import android.bluetooth.BluetoothSocket;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public final class PrintTask implements Runnable {
    public final BluetoothPrinterAdapter owner;
    public final String data;
    public final BluetoothSocket socket;

    public PrintTask(BluetoothPrinterAdapter owner, String data, BluetoothSocket socket) {
        this.owner = owner;
        this.data = data;
        this.socket = socket;
    }

    @Override
    public final void run() {
        byte[] bytes = Base64.decode(this.data, Base64.DEFAULT);
        try {
            OutputStream outputStream = this.socket.getOutputStream();
            outputStream.write(bytes, 0, bytes.length);
            outputStream.flush();
        } catch (IOException e) {
            this.owner.getClass();
            Log.e("", "failed to print data" + this.data);
            e.printStackTrace();
        }
    }
}
