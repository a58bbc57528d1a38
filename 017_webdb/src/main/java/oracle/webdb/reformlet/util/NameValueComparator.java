/*
 * Orders NameValue objects by name using String.compareTo, with one shared instance from
 * getSharedInstance.
 */
package oracle.webdb.reformlet.util;

import java.util.Comparator;

import oracle.portal.utils.NameValue;

/*
** A comparator for NameValue.  It sorts two NameValues based on their names.
**
*/
public class NameValueComparator implements Comparator
{
	protected static NameValueComparator mSharedInstance = new NameValueComparator();

	public static NameValueComparator getSharedInstance()
	{
		return mSharedInstance;
	}

	public int compare(Object o1, Object o2)
	{
		// A null object or a null name compares equal to anything, so null versus a NameValue
		// named "a" returns 0.
		if (o1 == null || o2 == null)
			return 0;

		NameValue nv1 = (NameValue) o1;
		NameValue nv2 = (NameValue) o2;

		String value1 = nv1.getName();
		String value2 = nv2.getName();

		if (value1 == null || value2 == null)
			return 0;

		return value1.compareTo(value2);
	}
}
