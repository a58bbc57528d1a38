/*
 * Holds a count in a long field whose increment and read are synchronized, so threads sharing one
 * variable lose no increments; toString shows name, description and count.
 */
package oracle.portal.wcs.util.stats;

/**
 * Count variable held in memory.
 */
public class DefaultCountVariable
	implements CountVariable
{
	protected String m_szName;
	protected String m_szDesc;
	private long m_lCount;

	DefaultCountVariable(String szName, String szDesc)
	{
		m_szName = szName;
		m_szDesc = szDesc;
	}

	public synchronized void increment()
	{
		m_lCount++;
	}

	public synchronized long getCount()
	{
		return m_lCount;
	}

	public String toString()
	{
		return m_szName + " (" + m_szDesc + "): " + getCount();
	}
}
