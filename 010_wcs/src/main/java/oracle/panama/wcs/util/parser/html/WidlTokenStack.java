package oracle.panama.wcs.util.parser.html;

import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.Hashtable;

import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;

/**
 * WidlTokenStack
 * A customized Stack to create and keep track of WIDL Path
 * This is only valid on non-repetitive, WIDL legal HTML document format,
 * as the WIDL Path is computed without take absolute position into acount
 *
 */
public class WidlTokenStack extends TokenStack
implements HtmlConstants
{
	private static final char DOT = '.';
	private static HashSet ms_hsWidlNonElements = new HashSet();
	static {
		ms_hsWidlNonElements.add("doc");
		ms_hsWidlNonElements.add("center");
		ms_hsWidlNonElements.add("span");
	}

	/**
	 * Every WIDL path starts with "doc"; pop relies on its length of 3 when the stack empties.
	 */
	protected StringBuffer m_sbCurrentWidlPath = new StringBuffer("doc");
	protected Hashtable m_htWidlTagCount = new Hashtable();

	public WidlTokenStack() {
		super();
	}

	/**
		push a WidlStackToken to the Stack
	 */
	public Object push(StackToken stk, boolean bIncreaseDepth) {
		// The cast assumes the pushed token is a WidlStackToken; any other StackToken throws
		// ClassCastException.
		WidlStackToken wstk = (WidlStackToken)super.push(stk, bIncreaseDepth);

		// Tags in ms_hsWidlNonElements add no WIDL path segment; the token still records the
		// current path unchanged.
		if (!ms_hsWidlNonElements.contains(stk.getTag()))
		{
			// The count key joins the parent path and the tag with ":", so equal tags are counted
			// per parent path, not per document.
			String szKey = new StringBuffer(m_sbCurrentWidlPath.toString()).
					append(":").append(stk.getTag()).toString();
			updatePath(szKey, m_htWidlTagCount, m_sbCurrentWidlPath, stk, DOT);
		}
		// Stores a snapshot String of the path, since m_sbCurrentWidlPath keeps changing on later
		// pushes and pops.
		wstk.setWidlPath(m_sbCurrentWidlPath.toString());

		return wstk;
	}

	/**
		pop a WidlStackToken out of the Stack
	*/
	public StackToken pop(StackToken stk)
	{
		WidlStackToken ret = (WidlStackToken)super.pop(stk);

		// we come out to the peek position, if there is nothing in the stack,
		// we just consume the closeTag like dangling tags, for example:
		// open table tags
		// open /table tags
		// close /table tags
		// for this degenerated case, Stack only fool doing it's job, nothing else
		// also in this degenerated case, WidlPath can be null
		try {
			WidlStackToken stkPeek = (WidlStackToken)m_stStack.peek();
			// Cut the shared path back to the new top token's stored WIDL path, so siblings pushed
			// next extend the parent's path and not the popped child's.
			m_sbCurrentWidlPath.delete(stkPeek.getWidlPath().length(),
				m_sbCurrentWidlPath.length());
		}
		catch (EmptyStackException ex) {
			// reset across document boundary, keeping the leading "doc"
			m_sbCurrentWidlPath.setLength(3);
		}
		return ret;
	}

	/**
	 * Sample run showing how the paths of repeated "p" and "table" tags are built and trimmed.
	 */
	public static void main(String args[]) {
		WidlTokenStack stack = new WidlTokenStack();
		stack.push("html");
		stack.push("p");
		stack.push("table");
		stack.pop("table");

		stack.push("p");
		stack.push("table");
		stack.pop("table");
		stack.pop("p");
		stack.push("table");
	}

	private void push(String szTag) {
		WidlStackToken stk = new WidlStackToken(szTag, 1);
		push(stk);
		Logger.instance.log(new StringBuffer().append("Path:").append(stk.getPath()).toString());
		Logger.instance.log(new StringBuffer().append("WidlPath:").append(stk.getWidlPath()).toString());
	}

	 private void pop(String szTag) {
		Logger.instance.log(new StringBuffer().append("Pop ").append(szTag).toString());
		WidlStackToken stk = new WidlStackToken(szTag, 2);
		pop(stk);
	}
}
