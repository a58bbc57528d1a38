package oracle.dss.util.format.dateFormat;

/**
 * Raised when a date format mask holds an element that is not known.
 */
public class BadOracleDateFormatException extends Exception
{
  /**
   * Messages from OracleDateFormat name the whole mask, plus the index of an unknown element.
   */
  public BadOracleDateFormatException(String message)
  {
    super(message);
  }
}
