package oracle.dss.util;

/**
 * Stands for a value that is not fetched yet, with the message shown in its place; a
 * WaitDataAvailableEvent follows when the value is there.
 */
public class WaitData
{
  private String m_cellMessage;

  public WaitData(String cellMessage)
  {
    // Shown in place of the value until a WaitDataAvailableEvent follows.
    m_cellMessage = cellMessage;
  }

  /** The text shown in place of the value. */
  public String getCellMessage()
  {
    return m_cellMessage;
  }
}
