/*
 * Supplies crosstab display strings as a list resource bundle that maps lookup keys to text
 * patterns, some with numbered placeholders such as {0}.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle extends ListResourceBundle{

    /**
     * Each row pairs a key with its text; the accessible table name has three slots, for column,
     * row and cell value.
     */
    static final Object[][] resources = 
    {
      {"No data","No Data"},
      {"AccessibleNameForTable", "column {0} row {1} cell value {2}"},
      {"Column Handle for","Column Handle for {0}"},
      {"Row Handle for","Row Handle for {0}"},
      {"Pivot Handle for","Pivot Handle for {0}"},
      {"toolbarformat","Selection Format {0}"}
     };

    // Implementation of abstract method defined in ListResourceBundle
    protected Object[][] getContents(){
      return(resources);
    }
}
