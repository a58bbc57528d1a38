// Stand-in for the HTML UI toolkit (oracle.cabo): the base of the toolkit's own beans (one
// namespace); each subclass writes its HTML in renderSelf.
package oracle.cabo.ui.beans;

public class MarlinBean extends BaseWebBean
{
  public static final String MARLIN_NAMESPACE = "oracle.cabo.ui.beans";

  public MarlinBean(String localName)
  {
    super(MARLIN_NAMESPACE, localName, null);
  }
}
