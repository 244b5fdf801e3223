package bluetooth.printer;

import android.bluetooth.BluetoothDevice;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DeviceInfo implements PrinterDevice {
    public BluetoothDevice device;
    public DeviceIdentity identity;

    @Override
    public final WritableMap toWritableMap() {
        WritableMap createMap = Arguments.createMap();
        createMap.putString("inner_mac_address", this.identity.address);
        createMap.putString("device_name", this.device.getName());
        return createMap;
    }
}
