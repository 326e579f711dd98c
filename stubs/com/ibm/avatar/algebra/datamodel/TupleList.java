// Stand-in for the AQL engine's class of this name.
package com.ibm.avatar.algebra.datamodel;

import java.util.ArrayList;
import java.util.List;

public class TupleList {
	private final AbstractTupleSchema schema = new AbstractTupleSchema();
	private final List<Tuple> tuples = new ArrayList<Tuple>();

	public void add(Tuple tup) {
		tuples.add(tup);
	}

	public int size() {
		return tuples.size();
	}

	public AbstractTupleSchema getSchema() {
		return schema;
	}

	public TLIter iterator() {
		return new TLIter(tuples.iterator());
	}
}
