package bluetooth.printer;

import com.facebook.react.bridge.WritableMap;

/** A printer as the JavaScript sees it: a map of its fields. */
public interface PrinterDevice {
    WritableMap toWritableMap();
}
