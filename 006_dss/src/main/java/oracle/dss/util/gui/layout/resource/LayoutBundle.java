package oracle.dss.util.gui.layout.resource;

import java.util.ListResourceBundle;

/**
 * English strings of the layout framework (oracle.dss.util.gui.layout): the page-item row, the
 * option that shows page items in the view, and the move menu of the layer items.
 */
public class LayoutBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are the lookup names. '&' marks the mnemonic letter, and {0} in "Move to" takes the edge
   * name.
   */
  static final Object[][] contents =
  {
    { "Page Items:",          "&Page items:" },
    { "PageItemsForPopup",    "Page Items" },
    { "Show page items",      "&Show page items in the view" },
    { "Layout description",   "To change the layout, move the items between the rows." },
    { "Move to",              "Move to {0}" },
    { "Move left",            "Move &Left" },
    { "Move right",           "Move &Right" },
  };
}
