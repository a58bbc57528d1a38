/*
 * Supplies the charting messages and labels as a Java list resource bundle, whose single static
 * key/value table is handed over by getContents. Most keys are the English text itself, so a
 * missing translation still shows readable text. The X server error is the exception: its key is
 * the numeric code in EXC_NO_XSERVER. The {0} and {1} entries are MessageFormat patterns. For
 * example, "required data" formatted with 2 and the "rows" value reads "This graph type requires
 * at least 2 rows of data."
 */
package oracle.dss.graph.resource;

import java.util.ListResourceBundle;

/**
 * <br>
 * This class contains resource strings specific to the Charting product
 */

public class GraphBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this table to build its key lookup. A locale subclass returning its
     * own table can replace entries by key. Keys missing there fall back to this parent bundle.
     */
    public Object [][] getContents() {
        return resources;
    }
    
   // public static resource tags

    public static final String EXC_NO_XSERVER = "7000";

    // insufficient number of rows or columns
    static final Object[][] resources = {
        {"insufficient columns", "The data has an insufficient number of columns."},
        {"insufficient rows", "The data has an insufficient number of rows."},
        {"required data", "This graph type requires at least {0} {1} of data."},
        {"provided data", "The data provided has {0} {1}."},

        {"row", "row"},
        {"rows", "rows"},
        {"column", "column"},
        {"columns", "columns"},

        // defaults for Group and Series:

        {"Group A", "Group A"},
        {"Group B", "Group B"},
        {"Group C", "Group C"},
        {"Group D", "Group D"},
        {"Group E", "Group E"},

        {"Group AA", "Group AA"},
        {"Group BB", "Group BB"},
        {"Group CC", "Group CC"},
        {"Group DD", "Group DD"},
        {"Group EE", "Group EE"},

        {"Series 1", "Series 1"},
        {"Series 2", "Series 2"},
        {"Series 3", "Series 3"},
        {"Series 4", "Series 4"},
        {"Series 5", "Series 5"},
        
        // default for tooltip
        
        {"Group: ", "Group: "},
        {"Series: ", "Series: "},
        {"Cumulative: ", "Cumulative: "},
        {"Percent: ", "Percent: "},
        {"Value: ", "Value: "},
        {"X: ", "X: "},
        {"Y: ", "Y: "},
        {"Z: ", "Z: "},
        
        // for stock types ...
        
        {"Open: ", "Open: "},
        {"High: ", "High: "},
        {"Low: ", "Low: "},
        {"Close: ", "Close: "},
        {"Volume: ", "Volume: "},
        
        // for histograms
        
        {"Base Line Value: ", "Base Line Value: "},
        
        // drill labels
        
        {"Q1", "Q1"},
        {"Q2", "Q2"},
        {"Q3", "Q3"},
        {"Q4", "Q4"},
        
        {"Qtr 1", "Qtr 1"},
        {"Qtr 2", "Qtr 2"},
        {"Qtr 3", "Qtr 3"},
        {"Qtr 4", "Qtr 4"},
        
        {"Quarter 1", "Quarter 1"},
        {"Quarter 2", "Quarter 2"},
        {"Quarter 3", "Quarter 3"},
        {"Quarter 4", "Quarter 4"},
        
        {"drill",
         "drill {0}"},

        {EXC_NO_XSERVER,
         "Cannot access X Server."},
	};
}
