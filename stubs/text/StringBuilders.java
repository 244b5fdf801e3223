// Stand-in for Kotlin reflection's StringBuilders: the members this app calls.
package text;

public class StringBuilders {
    public static String build(StringBuilder sb, String text, char end) {
        return sb.append(text).append(end).toString();
    }
}
