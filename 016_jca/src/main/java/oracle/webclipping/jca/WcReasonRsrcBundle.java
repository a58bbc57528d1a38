package oracle.webclipping.jca;

import java.util.ListResourceBundle;

public class WcReasonRsrcBundle extends ListResourceBundle {

    /**
     * Key for Invalid Web Clipping Server URL specified.
     */

    static final String COMM_URL = "COMM_URL";

    /**
     * Key for communication error during Web Clipping execution.
     */
    static final String COMM_EXECUTION = "COMM_EXECUTION";

    static final String NOT_SUPPORTED = "NOT_SUPPORTED";

   /**
    * Lookups go by these strings, so each key in the table must equal its constant above.
    */
   public Object[][] getContents() {
        return contents;
    }

  /**
   * For NOT_SUPPORTED, the callers pass the interface first and the method name second.
   */
  static final Object[][] contents = {
    {COMM_URL, "Invalid Web Clipping Server URL specified: ''{0}''."},
    {COMM_EXECUTION, "Communication Channel error occured during Web Clipping Execution."},
    { NOT_SUPPORTED,"Method {1} in interface {0} not supported in this release." }            


   };
}
