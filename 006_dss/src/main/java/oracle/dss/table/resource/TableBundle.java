/*
 * Supplies the table's localizable strings as key-to-text pairs through the ListResourceBundle
 * lookup; values containing {0} are MessageFormat patterns that take one argument.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

public class TableBundle extends ListResourceBundle
{
	static final Object[][] resources = 
	{
		{
			"No data", "No Data"
		},

		{
			"Graphic Image", "{0} contains Graphic Image"
		}, 

		{
			"Bar 1", "{0} and Graphic bar"
		}, 

		{
			"Bar 2", "{0} contains Graphic bar"
		}, 

		{
			"is drillable", "{0} is drillable"
		},

		{
			"is collapsable", "{0} is collapsable"
		},

		{
			"horiz break", "{0} This row is followed by a horizontal page break"
		},

		{
			"toolbarformat", "Selection Format {0}"
		},
	};

	protected Object[][] getContents() 
	{
		return resources;
	}
}
