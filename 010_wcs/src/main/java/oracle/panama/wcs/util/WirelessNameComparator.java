package oracle.panama.wcs.util;

import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Sorts names of the form "integer:uniquename". Names made of a single token come first.
 */
public class WirelessNameComparator implements Comparator
{

	/**
		*  Compares two WiDL images wrt their names.
		*  Names of the form "integer:uniquename" are sorted with the
		*  integer as primary sort key and uniquename as subsort.
		*  Names that are not in this format (a single token) are
		*  sorted before all the names that match the required format.
		*/
    public int compare(Object o1, Object o2 )
    {
			String sz1 = (String) o1;
			String sz2 = (String) o2;

			if(sz1.equals( sz2 ))   // shortcut - no need to compare if names same
			{
				return(0);
			}

			String szValue11 = null;
			String szValue12 = null;
			String szValue21 = null;
			String szValue22 = null;

			int intValue1 = 0;
			int intValue2 = 0;

			StringTokenizer stk1 = new StringTokenizer(sz1, ":");
			StringTokenizer stk2 = new StringTokenizer(sz2, ":");

			// Deal with case that it doesn't appear to be int:name.
			// If it doesn't have that format try
			// to compare non-matching pieces.
			if(stk1.countTokens() == 1)
			{
				szValue11 = stk1.nextToken();
				if(stk2.countTokens() == 1)
				{
					szValue21 = stk2.nextToken();
					return(szValue11.compareTo(szValue21));
				}
				else  // other one has int, so call it greater
				{
					return(-1);
				}
			}

			// We are here only if we are in standard integer:uniquename format.
			szValue11 = stk1.nextToken();
			szValue12 = stk1.nextToken();
			// Example: "2:b" against "10:a" gives -1 because 2 < 10. A plain string compare would
			// have put "10:a" first.
			if(stk2.countTokens() == 2)
			{
				szValue21 = stk2.nextToken();
				szValue22 = stk2.nextToken();
				try
				{
					intValue1 = Integer.parseInt(szValue11);
					intValue2 = Integer.parseInt(szValue21);
				}
				catch(NumberFormatException nfe)
				{
					// values that could not be parsed are left as they are
				}
				if(intValue1 == intValue2) // numbers same, sort on uniquename
				{
					return( szValue12.compareTo(szValue22) ) ;  // sort on uniquename
				}
				else if(intValue1 > intValue2)
				{
					return(1);
				}
				else
				{  // images listed with lowest numbers first.
					return(-1);
				}
			}
			else  // sz2 is the one without the expected form
			{
					// The other name has one token or more than two, and this name sorts after it.
					return(1);
			}
		}

	/**
	*  Compare for equality
	*/
  public boolean equals(Object obj)
  {
		// The comparator holds no state, so every instance orders names the same way.
		if(obj instanceof WirelessNameComparator) //  same class
		{
			return(true);
		}
		return(false);
	}
}
