// Stand-in for Expo's DataPersistor: the members this app calls.
package expo.modules.kotlin.activityresult;

public class DataPersistor {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(DataPersistor o) {
        return o.a.invoke();
    }
}
