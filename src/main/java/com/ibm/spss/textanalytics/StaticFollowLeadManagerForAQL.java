/*
 * Keeps one follow-to-lead map per table row count in static state shared by all callers; a count
 * never passed to init gives null.
 */
package com.ibm.spss.textanalytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StaticFollowLeadManagerForAQL {
	// follow-to-lead map by table row count
	private static final Map<Integer, Map<String, String>> maps = new ConcurrentHashMap<Integer, Map<String, String>>();

	public static Map<String, String> getMapFollow2Lead(int size) {
		return maps.get(size);
	}

	public static void init(int size, Map<String, String> mapFollow2Lead) {
		maps.put(size, mapFollow2Lead);
	}
}
