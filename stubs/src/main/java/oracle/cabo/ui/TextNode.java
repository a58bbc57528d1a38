// Stand-in for the HTML UI toolkit (oracle.cabo): a node that is plain (escaped) text.
package oracle.cabo.ui;

import java.io.IOException;

public class TextNode implements UINode
{
  private String m_text;

  public TextNode(String text)
  {
    m_text = text;
  }

  public String getText() { return m_text; }
  public String getNamespaceURI() { return null; }
  public String getLocalName() { return "text"; }
  public String getID() { return null; }
  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    return UIConstants.TEXT_ATTR == key ? m_text : null;
  }
  public int getIndexedChildCount() { return 0; }
  public UINode getIndexedChild(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }

  public void render(RenderingContext context) throws IOException
  {
    context.getOutputMethod().writeText(m_text);
  }
}
