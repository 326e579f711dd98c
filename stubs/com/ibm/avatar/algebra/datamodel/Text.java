// Stand-in for the AQL engine's class of this name.
package com.ibm.avatar.algebra.datamodel;

public class Text {
	private final String text;

	public Text(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
