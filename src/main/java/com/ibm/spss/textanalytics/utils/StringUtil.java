/*
 * Applies Unicode NFKC normalization, which turns fullwidth and other compatibility characters
 * into their standard forms.
 */
package com.ibm.spss.textanalytics.utils;

import java.text.Normalizer;

public class StringUtil {
	public static String normalizeFormForSystemT(String text) {
		return Normalizer.normalize(text, Normalizer.Form.NFKC);
	}
}
