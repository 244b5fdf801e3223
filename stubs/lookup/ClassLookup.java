// Stand-in for Kotlin reflection's ClassLookup: the members this app calls.
package lookup;

public class ClassLookup {
    public final Class<?> type;
    public Info info;

    ClassLookup(Class<?> type) {
        this.type = type;
    }

    public static ClassLookup find(Object value) {
        return new ClassLookup((Class<?>) value);
    }

    public ClassLookup resolve() {
        info = new Info(type.getName());
        return this;
    }

    public static class Info {
        public final String name;

        Info(String name) {
            this.name = name;
        }
    }
}
