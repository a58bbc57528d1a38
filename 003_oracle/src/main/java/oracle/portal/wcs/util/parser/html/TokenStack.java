package oracle.portal.wcs.util.parser.html;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;

import oracle.portal.wcs.util.log.DefaultLogger;
import oracle.portal.wcs.util.log.Logger;

/**
 * Stack of the open elements of an HTML document, used by the clipper. Each pushed token gets its
 * unique path in the document tree (for example <code>/html[0]/body[0]/table[2]</code>, the
 * index counting earlier siblings with the same tag), its depth (the number of open elements
 * around it that were pushed as increasing the depth), and at its end tag a signature: the first
 * characters of the tag structure between its start and its end.
 */
public class TokenStack
{
    protected Stack m_stStack = new Stack();
    /** sibling counters per open element: path of the parent to map of tag to count */
    private HashMap m_hmCounts = new HashMap();
    private StringBuffer m_sbSignature = new StringBuffer();
    private int m_iDepth = 0;

    // the engine's logger where no application has set one, as in WidlTokenStack's main
    static
    {
        if (Logger.instance == null)
            Logger.setClass(DefaultLogger.class.getName());
    }

    /**
     * Pushes a token; the elements inside one pushed with bIncreaseDepth are one level deeper.
     * Returns the pushed token.
     */
    public Object push(StackToken stk, boolean bIncreaseDepth)
    {
        StackToken top = (StackToken)peek();
        String szParent = (top == null) ? "" : top.getPath();
        // Sibling counters are keyed by the parent's path, so the same tag gets separate indexes
        // under different parents.
        HashMap hmCount = (HashMap)m_hmCounts.get(szParent);
        if (hmCount == null)
        {
            hmCount = new HashMap();
            m_hmCounts.put(szParent, hmCount);
        }
        Integer iCount = (Integer)hmCount.get(stk.getTag());
        int i = (iCount == null) ? 0 : iCount.intValue();
        hmCount.put(stk.getTag(), new Integer(i + 1));
        String szPath = szParent + "/" + stk.getTag() + "[" + i + "]";
        stk.setPath(szPath);
        int iBody = szPath.indexOf("/body[");
        // The relative path is the part after the body step: /html[0]/body[0]/table[2] gives
        // /table[2], the body itself gives "", and a path without a body step stays whole.
        stk.setRelativePath((iBody < 0) ? szPath : szPath.substring(szPath.indexOf('/', iBody + 1) < 0
            ? szPath.length() : szPath.indexOf('/', iBody + 1)));
        // Post-increment: the token pushed with bIncreaseDepth keeps the outer depth, and only the
        // elements pushed after it are one deeper.
        stk.setDepth(bIncreaseDepth ? m_iDepth++ : m_iDepth);
        // Records where this element's text starts in the shared buffer; at its end tag the
        // signature is everything from here on. The buffer is never cut, so it grows over the
        // whole document.
        stk.setSignatureBufferIdx(m_sbSignature.length());
        m_sbSignature.append('<').append(stk.getTag()).append('>');
        m_stStack.add(stk);
        return stk;
    }

    /**
     * Pushes a token that does not increase the depth.
     */
    public Object push(StackToken stk)
    {
        return push(stk, false);
    }

    /**
     * Appends the next step of the token to a path: the separator, the tag and its index, the
     * index counting the earlier steps under the same key (for example <code>.table[1]</code>).
     */
    protected void updatePath(String szKey, Hashtable htCount, StringBuffer sbPath, StackToken stk,
                              char cSeparator)
    {
        Integer iCount = (Integer)htCount.get(szKey);
        int i = (iCount == null) ? 0 : iCount.intValue();
        htCount.put(szKey, new Integer(i + 1));
        sbPath.append(cSeparator).append(stk.getTag()).append('[').append(i).append(']');
    }

    /**
     * Pops the element the end token closes, together with the elements left open inside it.
     * Returns the innermost popped token, the others chained to it by getNext; null when no open
     * element has that tag.
     */
    public Object pop(StackToken stkEnd)
    {
        int i = m_stStack.size() - 1;
        // Searches from the top, so the innermost open token equal to the end token is closed.
        while (i >= 0 && !m_stStack.get(i).equals(stkEnd))
            i--;
        if (i < 0)
            return null;
        // The end tag is appended before the tokens are popped, so every popped token's signature
        // ends with it, including inner elements left unclosed.
        m_sbSignature.append("</").append(stkEnd.getTag()).append('>');
        StackToken first = null;
        StackToken last = null;
        for (int j = m_stStack.size() - 1; j >= i; j--)
        {
            StackToken stk = (StackToken)m_stStack.remove(j);
            // Drops the counters of the popped element's children; its own path keeps its index,
            // so its siblings still count it.
            m_hmCounts.remove(stk.getPath());
            stk.setSignature(m_sbSignature.substring(stk.getSignatureBufferIdx()));
            stk.setNext(null);
            if (first == null)
                first = stk;
            else
                last.setNext(stk);
            last = stk;
        }
        // last is the outermost popped token, so the depth returns to what it was before that
        // element was pushed.
        m_iDepth = last.getDepth();
        return first;
    }

    /**
     * Returns the top token, or null for an empty stack.
     */
    public Object peek()
    {
        return m_stStack.isEmpty() ? null : m_stStack.get(m_stStack.size() - 1);
    }

    /**
     * Marks the top token.
     */
    public void setMark(int iMark)
    {
        StackToken top = (StackToken)peek();
        if (top != null)
            top.setMark(iMark);
    }
}
