package oracle.dss.thin.beans;

/**
 * A thin bean with a checkpoint: a saved state that its state can be compared with and set back
 * to (as when a dialog is cancelled).
 */
public interface CheckpointState
{
  /**
   * Makes the current state the checkpoint.
   */
  public void checkpointState();

  public void establishCheckpointState() throws ThinException;

  public String getCheckpointState();

  /**
   * Unlike getCheckpointState, this declares ThinException, so a caller must handle a failure to
   * build the string.
   */
  public String getCheckpointStateString() throws ThinException;

  public void setCheckpointState(String state) throws ThinException;

  public void setCheckpointStateString(String state) throws ThinException;
}
