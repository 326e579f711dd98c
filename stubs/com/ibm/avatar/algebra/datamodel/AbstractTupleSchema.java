// Stand-in for the AQL engine's class of this name.
package com.ibm.avatar.algebra.datamodel;

public class AbstractTupleSchema {
	public Object getCol(Tuple tup, int index) {
		return tup.cols[index];
	}
}
