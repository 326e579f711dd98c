// Stand-in for the AQL engine's class of this name.
package com.ibm.avatar.algebra.datamodel;

public class Tuple {
	final Object[] cols;

	public Tuple(Object... cols) {
		this.cols = cols;
	}
}
