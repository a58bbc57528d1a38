// Stand-in for the UI toolkit's online-help hook (oracle.bali.ewt.help.HelpProvider).
package oracle.bali.ewt.help;

/**
 * Shows the help topic of a dialog, panel or component.
 */
public interface HelpProvider
{
  /** Shows the help of context (usually the component or its help context id holder). */
  public void showHelp(Object context) throws HelpUnavailableException;
}
