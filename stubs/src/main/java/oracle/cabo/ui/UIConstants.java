// Stand-in for the HTML UI toolkit (oracle.cabo): the keys of the attributes the beans share.
package oracle.cabo.ui;

public interface UIConstants
{
  AttributeKey ID_ATTR = AttributeKey.getAttributeKey("id");
  AttributeKey NAME_ATTR = AttributeKey.getAttributeKey("name");
  AttributeKey VALUE_ATTR = AttributeKey.getAttributeKey("value");
  AttributeKey TEXT_ATTR = AttributeKey.getAttributeKey("text");
  AttributeKey SHORT_DESC_ATTR = AttributeKey.getAttributeKey("shortDesc");
  AttributeKey STYLE_CLASS_ATTR = AttributeKey.getAttributeKey("styleClass");
  AttributeKey INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("inlineStyle");
  AttributeKey ON_CLICK_ATTR = AttributeKey.getAttributeKey("onClick");
  AttributeKey ON_CHANGE_ATTR = AttributeKey.getAttributeKey("onChange");
  AttributeKey DISABLED_ATTR = AttributeKey.getAttributeKey("disabled");
  AttributeKey DESTINATION_ATTR = AttributeKey.getAttributeKey("destination");
  AttributeKey SELECTED_ATTR = AttributeKey.getAttributeKey("selected");
  AttributeKey CHECKED_ATTR = AttributeKey.getAttributeKey("checked");
  /** A cell that heads its row or column (written as th). */
  AttributeKey HEADER_ATTR = AttributeKey.getAttributeKey("header");
  /** A control drawn in its small form. */
  AttributeKey COMPACT_ATTR = AttributeKey.getAttributeKey("compact");
  // --- keys the data view customizer uses
  /** The palette a color field offers, by its id. */
  AttributeKey PALETTE_ID_ATTR = AttributeKey.getAttributeKey("paletteId");
  // ---
  // gridViewCustomizer: begin
  AttributeKey ON_KEY_UP_ATTR = AttributeKey.getAttributeKey("onKeyUp");
  // gridViewCustomizer: end

  // --- tree tables (gantt chart) ---
  AttributeKey CELL_PADDING_ATTR = AttributeKey.getAttributeKey("cellPadding");
  AttributeKey CHILD_BLOCK_SIZE_ATTR = AttributeKey.getAttributeKey("childBlockSize");
  AttributeKey COLUMN_FORMATS_ATTR = AttributeKey.getAttributeKey("columnFormats");
  AttributeKey COLUMN_HEADER_FORMATS_ATTR = AttributeKey.getAttributeKey("columnHeaderFormats");
  AttributeKey COLUMN_HEADER_DATA_ATTR = AttributeKey.getAttributeKey("columnHeaderData");
  AttributeKey PROXY_ATTR = AttributeKey.getAttributeKey("proxy");
  AttributeKey PROXIED_ATTR = AttributeKey.getAttributeKey("proxied");
  AttributeKey TREE_DATA_ATTR = AttributeKey.getAttributeKey("treeData");
  AttributeKey FORM_SUBMITTED_ATTR = AttributeKey.getAttributeKey("formSubmitted");
  AttributeKey UNVALIDATED_ATTR = AttributeKey.getAttributeKey("unvalidated");
  AttributeKey NAME_TRANSFORMED_ATTR = AttributeKey.getAttributeKey("nameTransformed");
  AttributeKey SUMMARY_ATTR = AttributeKey.getAttributeKey("summary");
  AttributeKey SOURCE_ATTR = AttributeKey.getAttributeKey("source");
}
