// Stand-in for the thermal printer library's RNBLEPrinterModule: the members this app calls.
package com.pinmi.react.printer;

import bluetooth.printer.BluetoothPrinterAdapter;
import bluetooth.printer.DeviceInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public class RNBLEPrinterModule extends ReactContextBaseJavaModule {
    private final BluetoothPrinterAdapter adapter = new BluetoothPrinterAdapter();

    public RNBLEPrinterModule(ReactApplicationContext context) {
        super(context);
    }

    public String getName() {
        return "RNBLEPrinter";
    }

    /**
     * Returns the list directly, while the library's method reports it through success and error
     * callbacks and returns nothing.
     */
    @ReactMethod
    public List<WritableMap> getDeviceList() {
        List<WritableMap> maps = new ArrayList<>();
        for (DeviceInfo device : adapter.getDeviceList()) {
            maps.add(device.toWritableMap());
        }
        return maps;
    }

    @ReactMethod
    public boolean connectPrinter(String innerMacAddress) {
        return adapter.connect(innerMacAddress);
    }

    @ReactMethod
    public void printRawData(String base64Data) {
        adapter.printRawData(base64Data);
    }
}
