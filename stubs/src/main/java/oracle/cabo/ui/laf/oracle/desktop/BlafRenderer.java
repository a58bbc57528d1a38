// Stand-in for the HTML UI toolkit (oracle.cabo): the base of the renderers of the desktop look
// and feel.
package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

public class BlafRenderer extends XhtmlLafRenderer
{
}
