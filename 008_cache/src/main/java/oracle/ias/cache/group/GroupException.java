package oracle.ias.cache.group;

/**
 * A failure of the group communication layer.
 */
public class GroupException extends Exception {

	/**
	 * Carries only a message; parse puts the failing text into it.
	 */
	public GroupException(String message) {
		super(message);
	}
}
