/*
 * Shows one formatted text bean: the constructor builds it with fixed HTML content, and getUINodes
 * hands it out as the session's only UI node.
 */
package oracle.dss.thin.test;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.util.FormattedTextBean;

public class FormattedTextTestSession extends TestSession
{
	/**
	 * Created once per session in the constructor and returned by every getUINodes call.
	 */
	protected FormattedTextBean m_formattedTexttBean;

	public FormattedTextTestSession(TestServlet testServlet)
    {
	 	super(testServlet);
		System.out.println("Creating a FormattedTextBean");
		m_formattedTexttBean = new FormattedTextBean();

		    // The markup is a yellow table with centred styled spans, a hyperlink, underlined
		    // italic text, and left and right aligned paragraphs using u, strike and font tags.
		    m_formattedTexttBean.setText("<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" bgcolor=\"yellow\"><tr><td><p align=\"center\"><span style=\"font-family:Dialog; font-weight:bold; font-size:12pt;\">This&nbsp;is&nbsp;a&nbsp;fta&nbsp;</span><a href=\"http://www.vendor.example\"><span style=\"font-family:Dialog; font-weight:bold; font-size:12pt;\">bean</span></a><span style=\"font-family:Dialog; font-weight:bold; font-size:12pt;\">&nbsp;test&nbsp;for&nbsp;</span><span style=\"color:#990000; font-family:Dotum; font-weight:bold; font-size:26pt;\">security&nbsp;</span><span style=\"font-family:Dialog; font-size:12pt;\"></span></p><p align=\"center\"><span style=\"text-decoration:underline; font-size:12pt; font-family:Dialog; font-style:italic; color:#cc0000;\">through</span><span>&nbsp;</span><span style=\"font-family:Dialog; text-decoration:underline; font-style:italic; font-size:12pt;\">our&nbsp;FTB&nbsp;test</span></p><p align=\"left\"><u>This is underlined left aligned text</u></p><p align=\"right\"><strike>This is strike thru right aligned text</strike></p><p align=\"center\"><font size=\"48\" color=\"red\" face=\"Arial\">This is font tag with size 48, color red and face Arial</font></p></td></tr></table>");

	}

	public UINode[] getUINodes()
	{
		// A new one-element array is built on every call, while the bean inside is the same
		// instance each time.
		UINode []nodes = new UINode[1];
		nodes[0] = m_formattedTexttBean;
		return nodes;
	}

}
