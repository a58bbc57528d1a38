package oracle.dss.util.persistence;

/**
 * An object that saves its state as an XML string and restores it from one.
 */
public interface StringXMLizable
{
  /**
   * Throws when the state cannot be written as XML.
   */
  public String getXMLAsString() throws BIPersistenceException;

  /** Restores the state; false when the XML was not taken. */
  public boolean setXMLAsString(String xml) throws BIPersistenceException;
}
