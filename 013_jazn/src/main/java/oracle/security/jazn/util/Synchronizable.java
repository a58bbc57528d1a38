package oracle.security.jazn.util;

/**
 * A store whose in-memory state may go stale when its source is changed by someone else: it is
 * marked out of sync and then re-read.
 */
public interface Synchronizable
{
  /**
   * The mark is what isOutOfSync reports until it is set again.
   */
  public void setOutOfSyncBit(boolean bit);

  public boolean isOutOfSync();

  /** Re-reads the state from where it came from. */
  public void refresh();
}
