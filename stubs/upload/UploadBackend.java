// Stand-in for Firebase Transport's UploadBackend: the members this app calls.
package upload;

import transport.TransportEvent;

public interface UploadBackend {
    Object decorate(TransportEvent event);
}
