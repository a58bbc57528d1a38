// Stand-in for the HTML UI toolkit (oracle.cabo): what a set of beans outside the toolkit
// registers with the parser (its node parsers) and with a look and feel (its renderers).
package oracle.cabo.ui;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.laf.LookAndFeel;

public interface UIExtension
{
  void registerSelf(ParserManager parserManager);
  void registerSelf(LookAndFeel lookAndFeel);
}
