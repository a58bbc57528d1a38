package oracle.dss.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Common base of the index-out-of-range exceptions. The message comes from UtilBundle.
 */
public abstract class OutOfRangeException extends DataException
{
  private int m_index;
  private int m_max;

  protected OutOfRangeException(String what, int index, int max)
  {
    // The bundle key is what followed by "OutOfRange", such as "rowOutOfRange". Index and max fill
    // {0} and {1} as strings, so MessageFormat adds no digit grouping to them.
    super(MessageFormat.format(ResourceBundle.getBundle("oracle.dss.util.resource.UtilBundle")
          .getString(what + "OutOfRange"), new Object[] {String.valueOf(index), String.valueOf(max)}));
    m_index = index;
    m_max = max;
  }

  protected OutOfRangeException(String message, Throwable e)
  {
    super(message, e);
    // -1 marks the index and the bound as unknown for message-only exceptions.
    m_index = -1;
    m_max = -1;
  }

  /** The index that was asked for, or -1 when not known. */
  public int getIndex()
  {
    return m_index;
  }

  /** The bound the source reported. */
  public int getMaximum()
  {
    return m_max;
  }
}
