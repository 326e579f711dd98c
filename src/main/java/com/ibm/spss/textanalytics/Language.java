/*
 * Language codes; their names serve as locales for lowercasing synonym rules.
 */
package com.ibm.spss.textanalytics;

public enum Language {
	en, de, es, fr, it, ja, nl, pt
}
