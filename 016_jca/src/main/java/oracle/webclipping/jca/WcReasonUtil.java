/*
 * Looks up message templates by key in the WcReasonRsrcBundle resource bundle for the JVM's
 * default locale and fills their placeholders with MessageFormat. Each call loads the bundle again
 * and reads no cached state. A key absent from the bundle makes ResourceBundle.getString throw
 * MissingResourceException.
 */
package oracle.webclipping.jca;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class WcReasonUtil {
  static String getReason( String str, Object o1, Object o2) {
    // Use default locale
    ResourceBundle resBundle = ResourceBundle.getBundle("oracle.webclipping.jca.WcReasonRsrcBundle",Locale.getDefault());
    String localizedString = resBundle.getString(str);
    Object[] messageArgs = {o1, o2};
    return  MessageFormat.format(localizedString,messageArgs);
  }

  static String getReason( String str, Object o1) {
    // Use default locale
    ResourceBundle resBundle = ResourceBundle.getBundle("oracle.webclipping.jca.WcReasonRsrcBundle",Locale.getDefault());
    String localizedString = resBundle.getString(str);
    Object[] messageArgs = {o1};
    return MessageFormat.format(localizedString,messageArgs);
  }

  static String getReason( String str) {
    // Use default locale
    ResourceBundle resBundle = ResourceBundle.getBundle("oracle.webclipping.jca.WcReasonRsrcBundle",Locale.getDefault());
    // Returns the template text without passing it through MessageFormat, so any placeholders or
    // quote characters in it stay as written, unlike the other overloads.
    return resBundle.getString(str);
  }

  static String getNotSupportedReason( Class c, String s)  {
      ResourceBundle resBundle = ResourceBundle.getBundle("oracle.webclipping.jca.WcReasonRsrcBundle", Locale.getDefault());
      String localizedString = resBundle.getString("NOT_SUPPORTED");
      // The NOT_SUPPORTED template gets the fully qualified class name as {0} and the caller's
      // string as {1}.
      Object[] messageArgs = { c.getName(), s };
      return MessageFormat.format(localizedString, messageArgs);
  }
}
