/*
 * A list resource bundle that maps the message keys of the JML tags to their English texts; a
 * ResourceBundle lookup by key returns the second element of the matching pair.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle 
{
   public Object [][] getContents() 
   {
        // Returns the static array itself, so each call gives the same pairs.
        return _contents;
   }
	
   static final Object[][] _contents=
   {
	 { "when_outside_choose", "The when tag must be inside a choose tag" },
	 { "invalid_in_attr", "Invalid 'in' attribute in foreach enumeration" },
	 { "invalid_jml_type", "Invalid jml type" },
	 { "io_error", "Unexpected I/O error" },
	 { "otherwise_outside_choose", "The otherwise tag must be inside a choose tag" },
	 { "otherwise_without_when", "The otherwise tag without a when tag" },
	 { "invalid_scope", "The given scope is not valid" },
	 { "cant_set_value", "Error setting the value of the jml variable" },
	 { "error_stylesheet", "Error applying the stylesheet" },
   };
}
