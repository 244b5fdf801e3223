/*
 * Bundles three maps given at construction; the fields hold the same references, so later changes
 * to those maps show through.
 */
package app.reflect;

import java.util.HashMap;

public final class TypeMaps {

    public final HashMap nameMap;
    public final HashMap tagMap;

    public final HashMap indexMap;

    public TypeMaps(HashMap nameMap, HashMap tagMap, HashMap indexMap) {
        this.nameMap = nameMap;
        this.tagMap = tagMap;
        this.indexMap = indexMap;
    }
}
