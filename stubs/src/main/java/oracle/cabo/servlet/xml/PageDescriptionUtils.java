// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): makes the parser
// manager page descriptions are read with (no namespace registered: elements are HTML until a
// caller registers its factories).
package oracle.cabo.servlet.xml;

import oracle.cabo.share.xml.ParserManager;

public class PageDescriptionUtils
{
  public static ParserManager createDefaultManager()
  {
    return new ParserManager();
  }
}
