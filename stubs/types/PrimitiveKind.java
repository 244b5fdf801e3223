// Stand-in for Kotlin reflection's PrimitiveKind: the members this app calls.
package types;

public enum PrimitiveKind { BOOLEAN, BYTE, CHAR, DOUBLE, FLOAT, INT, LONG, SHORT }
