/*
 * Gives gauge messages for the en_US locale as a ListResourceBundle; for that locale,
 * ResourceBundle lookup prefers it over the _en and base bundles.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_en_US extends ListResourceBundle
{
	// inherited
	public Object[][] getContents()
	{
		// Returns the static table, whose keys and texts equal those of the other two bundles.
		return resources;
	}

	// fields
	static final Object[][] resources =
		{
			{ "Metric unavailable", "BIB-22000 METRIC attribute is unavailable in the given Map object" },
			{ "Metric greater", "BIB-22001 Metric is greater than the specified maximum value" },
			{ "Metric smaller", "BIB-22002 Metric is smaller than the specified minimum value" },

			{ "Value:"	,	"Value:" },
			{ "Row:"	,	"Row:" },
			{ "Column:"	,	"Column:" },
			{ "Between threshold", "Between {0} and {1}" },
		};
}
