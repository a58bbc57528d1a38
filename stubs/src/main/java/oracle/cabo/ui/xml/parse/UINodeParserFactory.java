// Stand-in for the HTML UI toolkit (oracle.cabo): reads the elements of one namespace of a page
// description as UI nodes of its input node type (the output node type, for writing pages back,
// is kept but not used by this stand-in).
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.beans.BaseWebBean;

public class UINodeParserFactory
{
  private String m_namespace;
  private BaseUINodeType m_inputType;
  private BaseUINodeType m_outputType;

  public UINodeParserFactory(String namespace, BaseUINodeType inputType, BaseUINodeType outputType)
  {
    m_namespace = namespace;
    m_inputType = inputType;
    m_outputType = outputType;
  }

  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(m_namespace, this);
  }

  /** A new node for an element of the namespace, or null when the input type does not read it. */
  public BaseWebBean createNode(String localName) throws Exception
  {
    return m_inputType.createNode(localName);
  }
}
