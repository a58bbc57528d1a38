package oracle.portal.wcs.util.stats;

import java.util.Hashtable;

/**
 * Gives the statistics variables (a count variable per name, a new phase variable per phase), made by the builder set (by
 * default in-memory variables).
 */
public class VariableFactory 
{
	private static VariableFactory ms_self = new VariableFactory();

	/**
	 * Default builder: in-memory variables, until setVariableBuilder replaces it.
	 */
	private VariableBuilder m_builder = new VariableBuilder()
	{
		public PhaseVariable buildPhaseVariable(String szName, String szDesc)
		{
			return new DefaultPhaseVariable(szName, szDesc);
		}

		public CountVariable buildCountVariable(String szName, String szDesc)
		{
			return new DefaultCountVariable(szName, szDesc);
		}
	};
	private Hashtable m_htVariables = new Hashtable();

	public static VariableFactory getInstance()
	{
		return ms_self;
	}

	/**
	 * Clearing the cache makes later calls build variables of the new kind. Variables handed out
	 * earlier keep working, but are no longer returned by name.
	 */
	public synchronized void setVariableBuilder(VariableBuilder builder)
	{
		m_builder = builder;
		m_htVariables.clear();
	}

	public synchronized PhaseVariable createPhaseVariable(String szName, String szDesc)
	{
		// each phase is timed on its own, as phases of one name may run at the same time
		return m_builder.buildPhaseVariable(szName, szDesc);
	}

	public synchronized CountVariable createCountVariable(String szName, String szDesc)
	{
		// The "C" prefix sets count keys apart in the table. A repeated name returns the first
		// variable, so the description from that first call is kept.
		CountVariable cv = (CountVariable)m_htVariables.get("C" + szName);
		if (cv == null)
		{
			cv = m_builder.buildCountVariable(szName, szDesc);
			m_htVariables.put("C" + szName, cv);
		}
		return cv;
	}
}
