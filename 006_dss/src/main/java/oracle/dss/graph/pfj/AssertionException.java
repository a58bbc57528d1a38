/*
 * Unchecked exception for failed checks; the range constructors build a message from optional
 * text, then ":-> ", then the allowed bounds and the actual value.
 */
package oracle.dss.graph.pfj;

public class AssertionException extends RuntimeException
{
	/**
	 * Default constructor
	 */
	public AssertionException()
	{
		super();
	}
	public AssertionException(String msg)
	{
		super(msg);
	}

	public AssertionException(String msg, double min, double max, double value)
	{
		// For example, "x", 0, 10, 12 gives "x:-> Allowed range (0,10); actual value was 12".
		super(msg + ":-> " + "Allowed range (" + min + "," + max + "); actual value was " + value );
	}

	public AssertionException(double min, double max, double value)
	{
		super("Allowed range (" + min + "," + max + "); actual value was " + value );
	}

	public AssertionException(String msg, int min, int max, int value)
	{
		super(msg + ":-> " + "Allowed range (" + min + "," + max + "); actual value was " + value );
	}

	public AssertionException(int min, int max, int value)
	{
		super("Allowed range (" + min + "," + max + "); actual value was " + value );
	}

}
