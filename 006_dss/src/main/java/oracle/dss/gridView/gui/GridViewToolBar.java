/*
 * Toolbar for a grid view that builds a fixed row of formatting tools in groups split by
 * separators: font name and size; bold, italic and underline; horizontal alignment and wrap;
 * number type and decimals; then fill and font color. Each tool registers this toolbar as a
 * property change listener, so property changes fired by any tool reach it. Selection changes pass
 * through setSelectedObject, which enables or disables the fill color tool before handing the
 * event on to the base class.
 */
package oracle.dss.gridView.gui;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.gui.BoldFontTool;
import oracle.dss.dataView.gui.FillColorTool;
import oracle.dss.dataView.gui.FontColorTool;
import oracle.dss.dataView.gui.FontNameTool;
import oracle.dss.dataView.gui.FontSizeTool;
import oracle.dss.dataView.gui.FontUnderLineTool;
import oracle.dss.dataView.gui.HorizontalAlignmentTool;
import oracle.dss.dataView.gui.ItalicFontTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.UIGridView;

public class GridViewToolBar extends ToolBar
{
  public GridViewToolBar(UIGridView view)
  {
    super(view);
    initialize();
  }
  
  /**
   * Creates the same tools without passing a view to the base class.
   */
  public GridViewToolBar()
  {
    initialize();
  }
  
  // the fill color tool is only enabled for data objects and for the component with ID 13
  public void setSelectedObject(ControllerEvent event)
  {
    // The guard skips the check while fillColorTool has not been created.
    if (this.fillColorTool != null) {
      // The tool is disabled when nothing is selected, or when the selection is a
      // NonDataComponentHandle other than GridView.DATABODY_HIGHLIGHTER. Any other selection
      // enables it.
      if ((this.m_dataView.getSelectedObject() == null) || (((this.m_dataView.getSelectedObject() instanceof NonDataComponentHandle)) && (this.m_dataView.getSelectedObject().getID() != GridView.DATABODY_HIGHLIGHTER)))
      {
        this.fillColorTool.setEnabled(false);
        this.fillColorTool.update();
      }
      else
      {
        this.fillColorTool.setEnabled(true);
      }
    }
    // The base class is called after the fill tool's state is set, so it handles the event with
    // that state in place.
    super.setSelectedObject(event);
  }
  
  /**
   * Tools are added in display order, with addToolBarSeparator between groups.
   */
  private void initialize()
  {
    FontNameTool fontNameTool = new FontNameTool();
    fontNameTool.addPropertyChangeListener(this);
    add(fontNameTool);
    FontSizeTool fontSizeTool = new FontSizeTool();
    fontSizeTool.addPropertyChangeListener(this);
    add(fontSizeTool);
    addToolBarSeparator();
    BoldFontTool boldFontTool = new BoldFontTool();
    boldFontTool.addPropertyChangeListener(this);
    add(boldFontTool);
    ItalicFontTool italicFontTool = new ItalicFontTool();
    italicFontTool.addPropertyChangeListener(this);
    add(italicFontTool);
    FontUnderLineTool fontUnderLineTool = new FontUnderLineTool();
    fontUnderLineTool.addPropertyChangeListener(this);
    add(fontUnderLineTool);
    addToolBarSeparator();
    HorizontalAlignmentTool horizontalAlignmentTool = new HorizontalAlignmentTool();
    horizontalAlignmentTool.addPropertyChangeListener(this);
    add(horizontalAlignmentTool);
    WrapTool wrapTool = new WrapTool();
    wrapTool.addPropertyChangeListener(this);
    add(wrapTool);
    addToolBarSeparator();
    NumberTypeTool numberTypeTool = new NumberTypeTool();
    numberTypeTool.addPropertyChangeListener(this);
    add(numberTypeTool);
    DecimalTool decimalTool = new DecimalTool();
    decimalTool.addPropertyChangeListener(this);
    add(decimalTool);
    addToolBarSeparator();
    // Only the fill color tool is kept in a field, because setSelectedObject must reach it later.
    // The other tools are local.
    this.fillColorTool = new FillColorTool();
    this.fillColorTool.addPropertyChangeListener(this);
    add(this.fillColorTool);
    FontColorTool fontColorTool = new FontColorTool();
    fontColorTool.addPropertyChangeListener(this);
    add(fontColorTool);
  }
  
  private FillColorTool fillColorTool;
}
