/*
 * Holds the base gauge messages as a ListResourceBundle; ResourceBundle lookup falls back to it
 * when no closer locale variant exists.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle extends ListResourceBundle
{
	// inherited
	public Object[][] getContents()
	{
		// Returns the static table itself; the "Between threshold" text is a pattern that needs
		// two arguments, for {0} and {1}.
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
