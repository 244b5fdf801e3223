// Stand-in for the thermal printer library's IdentityBase: the members this app calls.
package model;

public class IdentityBase {
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }
}
