/*
 * Filters a wrapped enumeration lazily. hasMoreElements pulls elements from it until the
 * subclass's isConditionMet accepts one, then caches that element. nextElement hands out the
 * cached element and clears the flag, so the next query looks ahead again. Repeated
 * hasMoreElements calls consume nothing extra.
 */
package oracle.portal.wcs.util.io;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of another enumeration that meet the condition of the subclass.
 */
public abstract class ConditionEnumeration implements Enumeration
{
    private Enumeration m_enum;
    private Object m_next;
    private boolean m_bHasNext;
    private boolean m_bLooked = false;

    public ConditionEnumeration(Enumeration e)
    {
        m_enum = e;
    }

    /** Whether the element is enumerated. */
    protected abstract boolean isConditionMet(Object objElement);

    private void advance()
    {
        m_bLooked = true;
        m_bHasNext = false;
        // A null wrapped enumeration counts as empty.
        while (m_enum != null && m_enum.hasMoreElements())
        {
            Object o = m_enum.nextElement();
            if (isConditionMet(o))
            {
                m_next = o;
                m_bHasNext = true;
                return;
            }
        }
    }

    public boolean hasMoreElements()
    {
        if (!m_bLooked)
            advance();
        return m_bHasNext;
    }

    public Object nextElement()
    {
        if (!hasMoreElements())
            throw new NoSuchElementException();
        m_bLooked = false;
        return m_next;
    }
}
