package oracle.portal.wcs.util.stats;

/**
 * Times a phase of the work.
 */
public interface PhaseVariable 
{
	/** Starts the phase; returns the start time in milliseconds. */
	public long start();

	/** Ends the phase; returns the end time in milliseconds. */
	public long stop();

	/** Milliseconds of the last phase. */
	public long getDuration();
}
