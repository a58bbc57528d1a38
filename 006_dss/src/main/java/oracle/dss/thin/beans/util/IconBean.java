package oracle.dss.thin.beans.util;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.icon.Icon;
import oracle.dss.thin.beans.FileUtils;

/**
 * An icon of the thin beans: the image named after it (name.gif) in the "bi" folder under the
 * images' base URI, or in the toolkit's own folder for the toolkit's icons.
 */
public class IconBean extends ImageBean
{
  public static final String UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  protected IconBean(Icon icon, RenderingContext context)
  {
    // The image source is the icon's URI resolved for the context.
    super((String)icon.getImageURI(context));
    m_icon = icon;
  }

  public static IconBean getIconBean(RenderingContext context, String name)
  {
    return getIconBean(context, null, name);
  }

  /**
   * The icon of the name in the namespace (null: the thin beans' own icons).
   */
  public static IconBean getIconBean(RenderingContext context, String namespace, String name)
  {
    // Only the UIX namespace uses "uix/"; null and every other namespace use "bi/". Example: name
    // "sort" gives the base URI + "bi/sort.gif".
    String folder = UIX_NAMESPACE.equals(namespace) ? "uix/" : "bi/";
    return new IconBean(new Icon(FileUtils.getImageBaseURI(context) + folder + name + ".gif"), context);
  }

  public Icon getIcon()
  {
    return m_icon;
  }

  private Icon m_icon;
}
