/*
 * A list resource bundle with the English texts of this package's path errors, looked up by key.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle 
{
   public Object [][] getContents() 
   {
        return _contents;
   }
	
   static final Object[][] _contents=
   {
	 { "invalid_dots", "Invalid path: '..' goes above the root" },
	 { "no_app_path", "Cannot find the application path of the request" },
	 { "no_page_path", "Cannot find the path of the current page" },
   };
}
