package bluetooth.printer;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Keeps the connection and bulk OUT endpoint of a USB printer. */
public final class UsbPrinterAdapter {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public UsbDeviceConnection deviceConnection;
    public UsbEndpoint endpoint;

    /** Opens the attached device with these ids at the bulk OUT endpoint of its first interface. */
    public boolean connect(Context context, int vendorId, int productId) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (device.getVendorId() != vendorId || device.getProductId() != productId) {
                continue;
            }
            UsbInterface usbInterface = device.getInterface(0);
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    deviceConnection = manager.openDevice(device);
                    deviceConnection.claimInterface(usbInterface, true);
                    endpoint = ep;
                    return true;
                }
            }
        }
        return false;
    }

    /** Sends the decoded bytes of base64Data by bulk transfer (RunnableDispatch kind 1). */
    public Future<?> printRawData(String base64Data) {
        return worker.submit(new RunnableDispatch(1, this, base64Data));
    }
}
