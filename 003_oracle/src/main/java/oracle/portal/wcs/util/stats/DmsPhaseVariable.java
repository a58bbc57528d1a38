/*
 * Phase timer that runs the inherited timing and also records each start and stop as a DMS
 * PhaseEvent under the same path.
 */
package oracle.portal.wcs.util.stats;

import oracle.dms.instrument.PhaseEvent;

public class DmsPhaseVariable
extends DefaultPhaseVariable
{
	// Variables
	private PhaseEvent m_pe;
	private long m_startToken;


	// Constructor
	DmsPhaseVariable(
		String szPath,
		String szDesc)
	{
		super(szPath, szDesc);
		m_pe = null;
		m_startToken = 0;
		m_pe = PhaseEvent.create(szPath, szDesc, 127);
	}

	public long start()
	{
		long lRet = super.start();
		// The token from the start is kept so that stop closes the same event.
		m_startToken = m_pe.start();
		return lRet;
	}


	public long stop()
	{
		long lRet = super.stop();
		m_pe.stop(m_startToken);
		return lRet;
	}
}
