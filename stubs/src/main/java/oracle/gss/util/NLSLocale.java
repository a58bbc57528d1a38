// Stand-in for the vendor's globalization support locale mapper (oracle.gss.util.NLSLocale):
// maps character set names to Java encoding names through java.nio.charset.
package oracle.gss.util;

import java.nio.charset.Charset;

public class NLSLocale
{
  private static final NLSLocale ms_self = new NLSLocale();

  public static NLSLocale getInstance()
  {
    return ms_self;
  }

  /**
   * The Java name of a character set given by another name (such as its IANA / MIME name), or
   * null when it is not known. The kind of name given is not needed to look it up here.
   */
  public String getJavaCharset(int iType, String szCharset)
  {
    try
    {
      return (szCharset != null && Charset.isSupported(szCharset))
        ? Charset.forName(szCharset).name() : null;
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }
}
