/*
 * Turns follow entries into lowercased '*' wildcard rules, kept per table row count, and maps a
 * text to the lead of its exact or else its longest matching rule. getLead for a count never
 * passed to init throws NullPointerException.
 */
package com.ibm.spss.textanalytics.synorules;

import com.ibm.spss.textanalytics.Language;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class StaticSynoRuleManagerForAQL {
	// rule-to-lead map by table row count; '*' in a rule stands for any run of characters
	private static final Map<Integer, Map<String, String>> rules = new ConcurrentHashMap<Integer, Map<String, String>>();
	private static final Map<String, Pattern> patterns = new ConcurrentHashMap<String, Pattern>();

	public static void init(Language lang, int size, Map<String, String> mapFollow2Lead) {
		Locale locale = new Locale(lang.name());
		Map<String, String> rule2Lead = new HashMap<String, String>();
		for (Map.Entry<String, String> e : mapFollow2Lead.entrySet()) {
			// getLead does not lowercase its text, so only lowercase text can match these keys.
			String rule = e.getKey().toLowerCase(locale);
			rule2Lead.put(rule, e.getValue());
			// quote wraps the rule in \Q...\E, and each '*' closes the quote, inserts .* and
			// reopens it, so "*ache" becomes \Q\E.*\Qache\E and matches "backache".
			patterns.put(rule, Pattern.compile(Pattern.quote(rule).replace("*", "\\E.*\\Q")));
		}
		rules.put(size, rule2Lead);
	}

	public static String getLead(int size, String text) {
		Map<String, String> rule2Lead = rules.get(size);
		if (rule2Lead.containsKey(text))
			return rule2Lead.get(text);
		String best = null;
		// The longest matching rule wins: "toothache" fits both "*ache" and "tooth*", and the
		// longer "tooth*" is kept.
		for (String rule : rule2Lead.keySet())
			if ((best == null || rule.length() > best.length()) && patterns.get(rule).matcher(text).matches())
				best = rule;
		return best == null ? null : rule2Lead.get(best);
	}
}
