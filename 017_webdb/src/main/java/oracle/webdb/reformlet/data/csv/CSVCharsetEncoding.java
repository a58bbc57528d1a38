package oracle.webdb.reformlet.data.csv;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This class identifies the charset available to the csv data source and make a lookup in 
 * order to display it 
 * 
*/


public class CSVCharsetEncoding
{
  /**
   * Resolved against the real path of the web application's WEB-INF directory in checkCSVEncFile.
   */
  public static final String charsetFile = "/config/charset.properties"; //$NON-NLS-1$
  private Properties m_props = new Properties();
  private FileInputStream m_csvPropStream = null;
  private String m_csvPropFile = null;

    
  /**
   * Constructor
   * @param PortletRenderRequest the current request
   */
  public CSVCharsetEncoding(PortletRenderRequest request) throws Exception {
    // Checks that the file containing the encoding charset exists
    checkCSVEncFile((HttpServletRequest) request.getAttribute("oracle.portal.HttpServletRequest")); //$NON-NLS-1$
  }


  /**
   * Returns all available encoding charsets as a result of the parsing of the file
   * charset.properties
   * @return Vector containing all available encoding charset
   */
  public Vector getEncCharset() throws Exception {
    // Re-reads the file saved by checkCSVEncFile and returns only the keys, in file order, unlike
    // m_props, which has no order.
    String line;
    m_csvPropStream = new FileInputStream(m_csvPropFile);
    BufferedReader br = 
    new BufferedReader(new InputStreamReader(m_csvPropStream));
    Vector result = new Vector();

    try {
    while ((line=br.readLine()) != null) {
      int i;
      // Skips leading spaces and tabs; a line that is then empty or starts with '#' is a comment.
      for (i=0; i<line.length() && (line.charAt(i)==' ' ||
           line.charAt(i)=='\t'); i++)
        ;
      if (i == line.length() || line.charAt(i) == '#') {
        continue;
      }
      line = line.substring(i);
      // The key is the text before the first '=', e.g. "  UTF-8=Unicode" gives "UTF-8"; a line
      // without '=' is returned whole.
      StringTokenizer st = new StringTokenizer(line, "="); //$NON-NLS-1$
      if (st.hasMoreTokens()) {
        result.addElement(st.nextToken());
      }
    }
    } finally {
      br.close();
    }

    return result;
  }


  /**
   * Known encodings use a resource bundle key equal to their name, except GB18030, which uses
   * "GBK18030"; others come from charset.properties and give null if not listed.
   */
  public String getDisplayName(ReformletRenderContext rc, String enc)
    throws ReformletException {
    String displayName = null;

    try {
      PortletRenderRequest portletRequest = rc.getPortletRenderRequest();

      java.util.Locale locale = portletRequest.getLocale();

      ResourceBundle rb = rc.getPortlet().getResourceBundle(locale);

      // compareTo is an exact, case-sensitive match, so "utf-8" falls through to the properties
      // lookup.
      if (enc.compareTo("ISO-8859-6") == 0) //$NON-NLS-1$
        displayName = rb.getString("ISO-8859-6"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1256") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1256"); //$NON-NLS-1$
      else if (enc.compareTo("ISO-8859-5") == 0) //$NON-NLS-1$
        displayName = rb.getString("ISO-8859-5"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1251") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1251"); //$NON-NLS-1$
      else if (enc.compareTo("ISO-8859-2") == 0) //$NON-NLS-1$
        displayName = rb.getString("ISO-8859-2"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1250") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1250"); //$NON-NLS-1$
      else if (enc.compareTo("ISO-8859-7") == 0) //$NON-NLS-1$
        displayName = rb.getString("ISO-8859-7"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1253") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1253"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1255") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1255"); //$NON-NLS-1$
      else if (enc.compareTo("EUC_JP") == 0) //$NON-NLS-1$
        displayName = rb.getString("EUC_JP"); //$NON-NLS-1$
      else if (enc.compareTo("MS932") == 0) //$NON-NLS-1$
        displayName = rb.getString("MS932"); //$NON-NLS-1$
      else if (enc.compareTo("MS949") == 0) //$NON-NLS-1$
        displayName = rb.getString("MS949"); //$NON-NLS-1$
      else if (enc.compareTo("MS874") == 0) //$NON-NLS-1$
        displayName = rb.getString("MS874"); //$NON-NLS-1$
      else if (enc.compareTo("ISO-8859-9") == 0) //$NON-NLS-1$
        displayName = rb.getString("ISO-8859-9"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1254") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1254"); //$NON-NLS-1$
      else if (enc.compareTo("UTF-8") == 0) //$NON-NLS-1$
        displayName = rb.getString("UTF-8"); //$NON-NLS-1$
      else if (enc.compareTo("ISO-8859-15") == 0) //$NON-NLS-1$
        displayName = rb.getString("ISO-8859-15"); //$NON-NLS-1$
      else if (enc.compareTo("Cp1252") == 0) //$NON-NLS-1$
        displayName = rb.getString("Cp1252"); //$NON-NLS-1$
      else if (enc.compareTo("GB18030") == 0) //$NON-NLS-1$
        displayName = rb.getString("GBK18030"); //$NON-NLS-1$
      else if (enc.compareTo("MS950") == 0) //$NON-NLS-1$
        displayName = rb.getString("MS950"); //$NON-NLS-1$
      else if (enc.compareTo("EUC-TW") == 0) //$NON-NLS-1$
        displayName = rb.getString("EUC-TW"); //$NON-NLS-1$
      else
        // Use the loaded properties
        displayName = m_props.getProperty(enc);
    } catch (Exception e) {
      // The wrapped exception carries only the message text, not the original cause.
      throw new ReformletException(e.getLocalizedMessage());
    }

    return displayName;
  }


  /**
   checks the CSV charset encoding file  
   @param HttpServletRequest the current request
   @exception exception thrown in case of problems related to the file
  */
  public void checkCSVEncFile(HttpServletRequest request) throws Exception
  {
    String webinf = request.getRealPath("/WEB-INF"); //$NON-NLS-1$
    String enc = webinf + charsetFile;
    
    try {
      // The path is kept so getEncCharset can reopen the file later.
      m_csvPropFile = enc;
      m_csvPropStream = new FileInputStream(enc);
      try {
        m_props.load(m_csvPropStream);
      } finally {
        m_csvPropStream.close();
      }
    } catch(FileNotFoundException e) {
      SimpleStringBuffer msg = new SimpleStringBuffer(160);
      msg.append("CSV charset encoding file: "); //$NON-NLS-1$
      msg.append(enc);
      msg.append(" could not be found"); //$NON-NLS-1$
      LogManager.config(msg.toString(), e);

      throw e;
    } catch(IOException e) {
      SimpleStringBuffer msg = new SimpleStringBuffer(160);
      msg.append("Error opening IO stream:"); //$NON-NLS-1$
      msg.append(enc);
      LogManager.config(msg.toString(), e);

      throw e;
    }
  }

}
