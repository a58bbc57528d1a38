package oracle.dss.util.help;

/**
 * A component that names the help topic shown for it.
 */
public interface HelpContext
{
  /**
   * The help topic identifier of this component.
   */
  public String getHelpContextID();

  public void setHelpContextID(String id);
}
