package com.seldenor.editprof;

import java.util.Map;

/**
 * Records a caste-cluster header in the caste map (key to value) and gives back the header's key.
 */
public class CasteKeyHelper {
    public static int resolveKey(int key, Map<Integer, Integer> casteMap, int mapKey, int mapValue) {
        casteMap.put(mapKey, mapValue);
        return key;
    }
}
