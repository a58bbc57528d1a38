// Stand-in for the HTML UI toolkit (oracle.cabo): font facts of the graphics environment.
package oracle.cabo.style.util;

import java.awt.GraphicsEnvironment;

public class GraphicsUtils
{
  /** Whether a font family of the name is installed (the first argument, a context, is not used). */
  public static boolean isFontName(Object context, String name)
  {
    if (name == null)
      return false;
    String[] names = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    for (int i = 0; i < names.length; i++)
      if (names[i].equalsIgnoreCase(name))
        return true;
    return false;
  }
}
