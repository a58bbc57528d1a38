// Stand-in for the HTML UI toolkit (oracle.cabo): an icon, an image at a URI.
package oracle.cabo.ui.icon;

import oracle.cabo.ui.RenderingContext;

public class Icon
{
  private String m_uri;

  public Icon(String uri)
  {
    m_uri = uri;
  }

  public Object getImageURI(RenderingContext context) { return m_uri; }
}
