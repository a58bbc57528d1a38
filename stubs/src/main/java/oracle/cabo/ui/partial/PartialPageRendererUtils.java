// Stand-in for the HTML UI toolkit (oracle.cabo): writes the targets of a partial page request.
package oracle.cabo.ui.partial;

public class PartialPageRendererUtils
{
  /** The IDs joined by commas, as the "partialTargets" parameter holds them. */
  public static String encodePartialTargets(String[] targets)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; targets != null && i < targets.length; i++)
    {
      if (i > 0)
        sb.append(',');
      sb.append(targets[i]);
    }
    return sb.toString();
  }
}
