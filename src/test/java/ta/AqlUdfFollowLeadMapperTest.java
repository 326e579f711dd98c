/*
 * Checks AqlUdfFollowLeadMapper against small follow/lead tables: getLead for exact lookups after
 * normalizing the input, and getLeadBySyno for wildcard rules.
 */
package ta;

import static org.junit.Assert.assertEquals;

import com.ibm.avatar.algebra.datamodel.Text;
import com.ibm.avatar.algebra.datamodel.Tuple;
import com.ibm.avatar.algebra.datamodel.TupleList;

import org.junit.Test;

public class AqlUdfFollowLeadMapperTest {
	/**
	 * Consecutive arguments form one row, follow first and lead second; an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static TupleList table(String... followLeads) {
		TupleList tups = new TupleList();
		for (int i = 0; i < followLeads.length; i += 2)
			tups.add(new Tuple(new Text(followLeads[i]), new Text(followLeads[i + 1])));
		return tups;
	}

	@Test
	public void getLead() {
		// "la" has two rows, and the asserted "LA" shows that the later row wins.
		TupleList tups = table("new york", "NYC", "nyc", "NYC", "la", "old", "la", "LA");
		assertEquals("NYC", AqlUdfFollowLeadMapper.getLead("en", tups, "New\t\nYork"));
		assertEquals("LA", AqlUdfFollowLeadMapper.getLead("en", tups, "la"));
		// Fullwidth letters are expected to fold to plain "nyc".
		assertEquals("NYC", AqlUdfFollowLeadMapper.getLead("en", tups, "ｎｙｃ"));
		// A follow absent from the table comes back lowercased, not null.
		assertEquals("boston", AqlUdfFollowLeadMapper.getLead("en", tups, "Boston"));
		// Empty input is expected to give "Null".
		assertEquals("Null", AqlUdfFollowLeadMapper.getLead("en", tups, ""));
	}

	@Test
	public void getLeadBySyno() {
		TupleList tups = table("*ache", "pain", "headache", "head pain", "Tooth*", "dental");
		AqlUdfFollowLeadMapper mapper = new AqlUdfFollowLeadMapper();
		assertEquals("pain", mapper.getLeadBySyno("en", tups, "Null Backache"));
		assertEquals("head pain", mapper.getLeadBySyno("en", tups, "headache"));
		assertEquals("dental", mapper.getLeadBySyno("en", tups, "toothache"));
		assertEquals("fever", mapper.getLeadBySyno("en", tups, "Fever"));
	}
}
