// Stand-in for the HTML UI toolkit (oracle.cabo): picks the look and feel of a rendering; this
// stand-in has the one (HTML) look and feel.
package oracle.cabo.ui.laf;

import oracle.cabo.ui.RenderingContext;

public class LookAndFeelManager
{
  private static final LookAndFeelManager s_default = new LookAndFeelManager();

  private LookAndFeel m_lookAndFeel = new LookAndFeel();

  public static LookAndFeelManager getDefaultLookAndFeelManager() { return s_default; }

  public LookAndFeel getLookAndFeel(RenderingContext context) { return m_lookAndFeel; }
}
