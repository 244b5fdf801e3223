/*
 * Identifies a printer device by its address, layered on the equality rules of the base identity.
 */
package bluetooth.printer;

public final class DeviceIdentity extends model.IdentityBase {
    public String address;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        // Needs a non-null address on this instance; hashCode uses the address alone, which stays
        // consistent with equals.
        return this.address.equals(((DeviceIdentity) obj).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }
}
