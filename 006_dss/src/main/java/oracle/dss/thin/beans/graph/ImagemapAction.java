package oracle.dss.thin.beans.graph;

/**
 * What clicking a part of a thin graph's image does: go to a URL.
 */
public class ImagemapAction
{
  /**
   * The URL a clicked area goes to; null until set.
   */
  public void setHREF(String href)
  {
    m_href = href;
  }

  public String getHREF()
  {
    return m_href;
  }

  private String m_href;
}
