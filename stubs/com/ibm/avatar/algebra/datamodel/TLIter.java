// Stand-in for the AQL engine's class of this name.
package com.ibm.avatar.algebra.datamodel;

import java.util.Iterator;

public class TLIter {
	private final Iterator<Tuple> itr;

	TLIter(Iterator<Tuple> itr) {
		this.itr = itr;
	}

	public boolean hasNext() {
		return itr.hasNext();
	}

	public Tuple next() {
		return itr.next();
	}
}
