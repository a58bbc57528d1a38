package oracle.security.jazn.util;

/**
 * A store whose in-memory state can be written back to where it came from.
 */
public interface Synchronizable
{
  public void persist() throws oracle.security.jazn.JAZNException;
}
