package ta;

import com.ibm.avatar.algebra.datamodel.AbstractTupleSchema;
import com.ibm.avatar.algebra.datamodel.TLIter;
import com.ibm.avatar.algebra.datamodel.Text;
import com.ibm.avatar.algebra.datamodel.Tuple;
import com.ibm.avatar.algebra.datamodel.TupleList;
import com.ibm.spss.textanalytics.Language;
import com.ibm.spss.textanalytics.StaticFollowLeadManagerForAQL;
import com.ibm.spss.textanalytics.synorules.StaticSynoRuleManagerForAQL;
import com.ibm.spss.textanalytics.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is a utility class for AQL only
 */
public class AqlUdfFollowLeadMapper {
	private static final Logger log = LogManager.getLogger(AqlUdfFollowLeadMapper.class.getName());

	// to strip repeated blank and control characters: \t\n\r etc.
	private final static Pattern patternStripBlanks = Pattern.compile("[\\p{Cntrl}\\p{Space}]+");

	// to strip null.
	private static final Pattern patternStripNull = Pattern.compile("^Null | Null | Null$");

	private static final Object typeConceptv2lock = new Object();	// concurrency control


	/**
	 * @param lang    AQL language
	 * @param tups    result of type_concept_v2
	 * @param follow  follow string to map
	 * @return  lead by exact matching. the cleansed input text is returned when not found
	 */
	public static String getLead(String lang, TupleList tups, String follow) {
		synchronized (typeConceptv2lock) {
			// The map is looked up by table row count, so it is built once per size, under the
			// lock to keep concurrent callers from loading it twice.
			if(StaticFollowLeadManagerForAQL.getMapFollow2Lead(tups.size()) == null){
				init(Language.valueOf(lang), tups);
			}
		}

		if(follow == null || follow.isEmpty())
			return "Null";

		if(follow.equals("Null"))
			return follow;

		// get matched lead
		String cleansedFollow = patternStripBlanks.matcher(follow).replaceAll(" ").toLowerCase();

		// The lookup runs outside the lock and uses the cleansed text as key, e.g. "New\t\nYork"
		// becomes "new york".
		String lead = StaticFollowLeadManagerForAQL.getMapFollow2Lead(tups.size()).get(cleansedFollow);
		if(lead == null){
			String normalized = StringUtil.normalizeFormForSystemT(cleansedFollow);
			// If normalizing changed nothing, a second lookup would miss again, so the cleansed
			// text is returned.
			if(cleansedFollow.equals(normalized))
				return cleansedFollow;

			lead = StaticFollowLeadManagerForAQL.getMapFollow2Lead(tups.size()).get(normalized);
			// may still be null
			if(lead == null)
				return normalized;
		}
		
		return lead;
	}


	public String getLeadBySyno(String lang, TupleList tups, String follow) {

		synchronized (typeConceptv2lock) {
			if(StaticFollowLeadManagerForAQL.getMapFollow2Lead(tups.size()) == null){
				init(Language.valueOf(lang), tups);
			}
		}

		if(follow == null || follow.isEmpty())
			return "Null";

		// to remove 'Null' tokens
		String withoutNull = patternStripNull.matcher(follow).replaceAll(" ").trim();
		
		String cleansedFollow = patternStripBlanks.matcher(withoutNull).replaceAll(" ").toLowerCase();

		String lead = StaticSynoRuleManagerForAQL.getLead(tups.size(), cleansedFollow);

		if(lead == null)
			return cleansedFollow;

		return lead;
	}

	
	/**
	 * Called only while holding typeConceptv2lock.
	 */
	private static void init(Language lang, TupleList tups)
	{
		log.info("AqlUdfFollowLeadMapper init started...");

		Map<String, String> mapFollow2Lead   	= new HashMap<String, String>();

		AbstractTupleSchema schema = tups.getSchema();

		TLIter itr = tups.iterator();
		while (itr.hasNext()) {
			Tuple tup = itr.next();
			// Column 0 is the follow and column 1 the lead; for a duplicate follow the later row
			// wins.
			Text follow = (Text) schema.getCol(tup, 0);	// *** follow, lead are table schema-dependent ***
			Text lead = (Text) schema.getCol(tup, 1);

			mapFollow2Lead.put(follow.getText(), lead.getText());
		}

		StaticFollowLeadManagerForAQL.init(tups.size(), mapFollow2Lead);

		// Both managers are loaded from the same follow-to-lead map.
		StaticSynoRuleManagerForAQL.init(lang, tups.size(), mapFollow2Lead);

		log.info("AqlUdfFollowLeadMapper init completed");
	}
}
