package oracle.portal.wcs.util.stats;

/**
 * Makes the statistics variables of one kind.
 */
public interface VariableBuilder
{
	/**
	 * The factory calls these while it holds its own lock.
	 */
	public PhaseVariable buildPhaseVariable(String szName, String szDesc);

	public CountVariable buildCountVariable(String szName, String szDesc);
}
