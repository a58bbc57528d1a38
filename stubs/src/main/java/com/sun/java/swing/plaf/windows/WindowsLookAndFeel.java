// Stand-in for the Windows look and feel (com.sun.java.swing.plaf.windows.WindowsLookAndFeel),
// which this platform's JDK lacks: the metal look and feel under the Windows name, so code that
// checks for it finds it installed only when it was set.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * This inherits Metal's isSupportedLookAndFeel, which is true on any system, unlike the JDK's
 * Windows look and feel, which is supported only on Windows.
 */
public class WindowsLookAndFeel extends MetalLookAndFeel
{
  public String getName()
  {
    return "Windows";
  }

  public String getID()
  {
    return "Windows";
  }
}
