package oracle.portal.wcs.repository;

/**
 * An element of a clipped page: its path in the page, the name it is given, and its index.
 */
public class WcClipElement
{
  private String m_szXPath;
  private String m_szName;
  private int m_iIndex;

  public WcClipElement(String szXPath, String szName, int iIndex)
  {
    m_szXPath = szXPath;
    m_szName = szName;
    m_iIndex = iIndex;
  }

  public String getXPath() { return m_szXPath; }

  public String getName() { return m_szName; }

  public int getIndex() { return m_iIndex; }

  /**
   * Example: name row, index 2, path /html/body gives "row[2] = /html/body".
   */
  public String toString()
  {
    return m_szName + "[" + m_iIndex + "] = " + m_szXPath;
  }
}
