// Stand-in for Expo's PlayerData: the members this app calls.
package expo.modules.av.player;

public class PlayerData {
    public kotlin.jvm.functions.Function0 a;

    public static Object b(PlayerData o) {
        return o.a.invoke();
    }
}
