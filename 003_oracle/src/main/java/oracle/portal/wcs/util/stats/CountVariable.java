package oracle.portal.wcs.util.stats;

/**
 * Counts occurrences of an event.
 */
public interface CountVariable
{
	public void increment();

	/**
	 * Number of increment calls made so far.
	 */
	public long getCount();
}
