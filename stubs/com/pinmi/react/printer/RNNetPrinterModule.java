// Stand-in for the thermal printer library's RNNetPrinterModule: the members this app calls.
package com.pinmi.react.printer;

import bluetooth.printer.NetPrinterAdapter;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNNetPrinterModule extends ReactContextBaseJavaModule {
    private final NetPrinterAdapter adapter = new NetPrinterAdapter();

    public RNNetPrinterModule(ReactApplicationContext context) {
        super(context);
    }

    public String getName() {
        return "RNNetPrinter";
    }

    /**
     * Returns the result directly, while the library's method reports through callbacks and
     * returns nothing.
     */
    @ReactMethod
    public boolean connectPrinter(String host, int port) {
        return adapter.connect(host, port);
    }

    @ReactMethod
    public void printRawData(String base64Data) {
        adapter.printRawData(base64Data);
    }
}
