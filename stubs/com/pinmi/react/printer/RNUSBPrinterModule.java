// Stand-in for the thermal printer library's RNUSBPrinterModule: the members this app calls.
package com.pinmi.react.printer;

import bluetooth.printer.UsbPrinterAdapter;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNUSBPrinterModule extends ReactContextBaseJavaModule {
    private final UsbPrinterAdapter adapter = new UsbPrinterAdapter();

    public RNUSBPrinterModule(ReactApplicationContext context) {
        super(context);
    }

    public String getName() {
        return "RNUSBPrinter";
    }

    /**
     * Returns the result directly, while the library's method reports through callbacks and
     * returns nothing.
     */
    @ReactMethod
    public boolean connectPrinter(int vendorId, int productId) {
        return adapter.connect(getReactApplicationContext(), vendorId, productId);
    }

    @ReactMethod
    public void printRawData(String base64Data) {
        adapter.printRawData(base64Data);
    }
}
