// Stand-in for the HTML UI toolkit (oracle.cabo): the parsers a page description is read with,
// one node parser factory per XML namespace.
package oracle.cabo.share.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.xml.parse.UINodeParserFactory;

public class ParserManager
{
  private Map m_factories = new HashMap();

  public synchronized void registerFactory(String namespace, UINodeParserFactory factory)
  {
    m_factories.put(namespace, factory);
  }

  /** The factory of the namespace, or null. */
  public synchronized UINodeParserFactory getFactory(String namespace)
  {
    return (UINodeParserFactory)m_factories.get(namespace);
  }
}
