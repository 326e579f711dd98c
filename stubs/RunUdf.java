// Example: does the AQL runtime's part. Usage: RunUdf LANG TABLE, follows on standard input.
import com.ibm.avatar.algebra.datamodel.Text;
import com.ibm.avatar.algebra.datamodel.Tuple;
import com.ibm.avatar.algebra.datamodel.TupleList;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import ta.AqlUdfFollowLeadMapper;

/**
 * Reads tab-separated pairs from file args[1] as tuples, then prints both mapper lookups for each
 * standard-input line.
 */
public class RunUdf {
	public static void main(String[] args) throws Exception {
		TupleList tups = new TupleList();
		for (String line : Files.readAllLines(Paths.get(args[1]))) {
			String[] cols = line.split("\t", 2);
			tups.add(new Tuple(new Text(cols[0]), new Text(cols[1])));
		}
		AqlUdfFollowLeadMapper mapper = new AqlUdfFollowLeadMapper();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String follow; (follow = in.readLine()) != null;)
			System.out.println(AqlUdfFollowLeadMapper.getLead(args[0], tups, follow) + " | " + mapper.getLeadBySyno(args[0], tups, follow));
	}
}
