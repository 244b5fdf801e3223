/*
 * Pairs an Android BluetoothDevice with its DeviceIdentity and turns them into a React Native map
 * holding the identity's address and the device's reported name.
 */
package bluetooth.printer;

import android.bluetooth.BluetoothDevice;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DeviceInfo implements PrinterDevice {
    public BluetoothDevice device;
    public DeviceIdentity identity;

    @Override
    public final WritableMap toWritableMap() {
        WritableMap map = Arguments.createMap();
        map.putString("inner_mac_address", this.identity.address);
        map.putString("device_name", this.device.getName());
        return map;
    }
}
