package oracle.panama.wcs.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
* This class contains functions for generic string manipulation.
*/
public class WirelessStringManipulator { 

	/**
	 * Example: strPath "/a/b[3]/c/d" with strRepeatPath "/a/b[*]/c" has the common part "/a/b["
	 * and gives "/a/b[*]/c/d". strPath is returned unchanged when it does not start with the
	 * common part.
	 */
	public static String getNewPathBySubstitutingStar(String strPath, String strRepeatPath) {

		// strRepeatPath must contain "*". Otherwise the index is -1 and substring throws.
		int intCountStartIdx = strRepeatPath.indexOf("*");

		// Assuming * will always be within []
		String strCommonPath  = strRepeatPath.substring(0,intCountStartIdx);
		if (strPath.startsWith(strCommonPath)) {
		
			StringBuffer strReturnValue = new StringBuffer(strCommonPath);
			strReturnValue.append("*");
			// Find "]" after the end of strCommonPath string
			// Assuming the counter itself will end with ]
			strReturnValue.append(strPath.substring(strPath.indexOf("]", strCommonPath.length())));
			return strReturnValue.toString();
		}

		//If CommonPath is not a substring of strPath then return strPath
		return strPath;
	}
	

	// get the common portion of a repeat node based on the xpath and repeatidx.
	public static String getCommonPath(String strXpath, int intRepeatIdx) { 

		// Replaces the bracket of the intRepeatIdx-th bracketed step, counted from the end, with
		// "[*]". Steps below it are dropped. Example: "/a[1]/b/c[2]/d" with index 1 gives
		// "/a[1]/b/c[*]".
		StringBuffer strRetValue = new StringBuffer();

		System.err.println("xpath="+strXpath);
		System.err.println("repeatidz="+intRepeatIdx);

		Vector vecXPathSplit = new Vector();
		StringTokenizer stk = new StringTokenizer(strXpath, "/");
		while(stk.hasMoreElements()) {
            vecXPathSplit.add((String)stk.nextElement());
		}

		int count = intRepeatIdx;
		boolean boolReplaced = false;

		// Go from bottom-up
		for (int i = vecXPathSplit.size() - 1; i >= 0; i--) { 
			String strCurrentXPath = (String)vecXPathSplit.elementAt(i);
			int intBracketStartIndex = strCurrentXPath.indexOf("[");

			if(intBracketStartIndex !=-1) { // Has a token which is another repeat node.
				// An index of 0 or less acts like 1, because the first bracketed step already
				// brings the count to zero or below.
				if (--count <= 0) { // If count reaches 0.

					if (!boolReplaced) { // If count reaches 0 for the first time
						StringBuffer tempString = new StringBuffer(strCurrentXPath.substring(0, intBracketStartIndex));
						tempString.append("[*]");

						if (strRetValue.toString().equals("")) {
							strRetValue.append(tempString);
						} 
						else {
							tempString.append("/");
							strRetValue.insert(0, tempString.toString()); // add to start
						}

						boolReplaced = true;
					} // if count reaches 0 for the first time
					else {
						if (strRetValue.toString().equals("")) {
							strRetValue.append(strCurrentXPath);
						} 
						else {
							strRetValue.insert(0, strCurrentXPath + "/"); // add to start
						}
					}
				}
			} // if(intBracketStartIndex !=-1)
			else {

				if (boolReplaced) { // If the tokens are after count reaches zero @ least for the first time
					if (strRetValue.toString().equals("")) {
						strRetValue.append(strCurrentXPath);
					} 
					else {
						strRetValue.insert(0, strCurrentXPath + "/"); // add to start
					}
				} // if (boolReplaced)
			} /// non-repeat tokens come here
		}

		// There are fewer bracketed steps than intRepeatIdx.
		if (!boolReplaced) return null;

		return ("/" + strRetValue.toString());
	}
}
