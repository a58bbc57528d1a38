package oracle.portal.wcs.util.stats;

/**
 * Phase variable keeping the time of its last start and stop, and the total time of its phases.
 */
public class DefaultPhaseVariable
	implements PhaseVariable
{
	protected String m_szName;
	protected String m_szDesc;
	protected long m_lStart;
	protected long m_lTotal;
	protected long m_lDuration;

	DefaultPhaseVariable(String szName, String szDesc)
	{
		m_szName = szName;
		m_szDesc = szDesc;
	}

	/**
	 * Not synchronized; the factory builds a new instance for each phase, so one instance is not
	 * shared.
	 */
	public long start()
	{
		m_lStart = System.currentTimeMillis();
		return m_lStart;
	}

	public long stop()
	{
		long lStop = System.currentTimeMillis();
		// Example: start at 1000 and stop at 1250 gives a duration of 250, and 250 is added to the
		// total.
		m_lDuration = lStop - m_lStart;
		// Each stop adds to the total, even a second stop after the same start.
		m_lTotal += m_lDuration;
		return lStop;
	}

	public long getDuration()
	{
		return m_lDuration;
	}

	public String toString()
	{
		// Reports the total of all phases, not the last duration.
		return m_szName + " (" + m_szDesc + "): " + m_lTotal + " ms";
	}
}
