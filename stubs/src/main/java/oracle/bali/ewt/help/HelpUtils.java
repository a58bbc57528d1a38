// Stand-in for the UI toolkit's help helpers (oracle.bali.ewt.help.HelpUtils), on Swing client
// properties.
package oracle.bali.ewt.help;

import javax.swing.JComponent;

/**
 * Ties help topics and providers to components.
 */
public class HelpUtils
{
  public static final String HELP_ID_PROPERTY = "HelpUtils.helpID";
  public static final String HELP_PROVIDER_PROPERTY = "HelpUtils.helpProvider";

  private static HelpProvider s_defaultProvider;

  /** The provider used where a component has none; null while no help system is installed. */
  public static HelpProvider getDefaultHelpProvider()
  {
    return s_defaultProvider;
  }

  public static void setHelpID(JComponent c, String helpID)
  {
    c.putClientProperty(HELP_ID_PROPERTY, helpID);
  }

  public static void setHelpProvider(JComponent c, HelpProvider provider)
  {
    c.putClientProperty(HELP_PROVIDER_PROPERTY, provider);
  }
}
