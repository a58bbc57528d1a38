/*
 * Tells a look and feel which renderer class draws each of the thin beans' UI nodes, keyed by the
 * node's local name. The table below pairs each name with a class name relative to this factory's
 * package, and the constructor registers every pair. One renderer class can serve several names:
 * "tableOptionPage" uses the same renderer as "dataviewOptionPage", and many format and stoplight
 * customizer names share the format page renderer.
 */
package oracle.dss.thin.laf.browser;

import oracle.cabo.ui.RendererFactoryImpl;

/**
 * The renderers of the thin beans' UI nodes for browsers, by the nodes' local names (registered
 * with a look and feel under the thin beans' namespace).
 */
public class BrowserRendererFactory extends RendererFactoryImpl
{
  /**
   * Each row is {local name, class name below the factory's package}. The local name must match
   * the one a bean passes to BaseWebBean as its local name: for example, ViewSortToolBean uses
   * "viewSortTool", which is drawn by tools.ViewSortToolRenderer. A bean whose name has no row
   * gets no renderer from this factory. To add a node, add its row here; to have a name drawn by a
   * different class, change the second entry.
   */
  private static final String[][] RENDERERS = {
    {"graph", "graph.GraphRenderer"},
    {"crosstab", "crosstab.CrosstabRenderer"},
    {"table", "table.TableRenderer"},
    {"viewToolbar", "toolbar.ViewToolbarRenderer"},
    {"viewTypeTool", "tools.ViewTypeToolRenderer"},
    {"rotateTool", "tools.RotateToolRenderer"},
    {"graphTool", "tools.GraphToolRenderer"},
    {"stoplightTool", "tools.StoplightToolRenderer"},
    {"viewSortTool", "tools.ViewSortToolRenderer"},
    {"exportOptions", "dataView.ExportOptionsRenderer"},
    {"findMember", "dataView.FindMemberRenderer"},
    {"pageItemLOV", "dataView.PageItemLOVRenderer"},
    {"printOptions", "dataView.PrintOptionsRenderer"},
    {"printerFriendlyView", "dataView.PrinterFriendlyViewRenderer"},
    {"cellBorder", "dataView.CellBorderRenderer"},
    // the grid views' drill options
    {"drillOptions", "gridView.DrillOptionsRenderer"},
    // data view customizer
    {"numberSection", "dataViewCustomizer.NumberSectionRenderer"},
    {"dataviewOptionPage", "dataViewCustomizer.DataviewOptionPageRenderer"},
    {"dataviewLayoutPage", "dataViewCustomizer.DataviewLayoutPageRenderer"},
    {"advancedRotate", "dataViewCustomizer.AdvancedRotateRenderer"},
    {"fontSection", "dataViewCustomizer.FontSectionRenderer"},
    {"dateSection", "dataViewCustomizer.DateSectionRenderer"},
    {"borderSection", "dataViewCustomizer.BorderSectionRenderer"},
    {"numberDialog", "dataViewCustomizer.NumberDialogRenderer"},
    // the graph customizer's pages and sections
    {"graphTypePage", "graphCustomizer.GraphTypePageRenderer"},
    {"graphStylePage", "graphCustomizer.GraphStylePageRenderer"},
    {"graphOptionPage", "graphCustomizer.GraphOptionPageRenderer"},
    {"graphGeneralSection", "graphCustomizer.GeneralSectionRenderer"},
    {"graphSeriesSection", "graphCustomizer.SeriesSectionRenderer"},
    {"graphSizeSection", "graphCustomizer.SizeSectionRenderer"},
    {"graphTitlesSection", "graphCustomizer.TitlesSectionRenderer"},
    {"graphXAxisLabelsSection", "graphCustomizer.XAxisLabelsSectionRenderer"},
    {"graphYAxisScaleSection", "graphCustomizer.YAxisScaleSectionRenderer"},
    // grid view customizers
    {"crosstabOptionPage", "crosstabCustomizer.CrosstabOptionPageRenderer"},
    {"tableOptionPage", "dataViewCustomizer.DataviewOptionPageRenderer"},
    {"gridViewTitlesSection", "gridViewCustomizer.TitlesSectionRenderer"},
    // the format and stoplight customizer
    {"conditionSection", "gridViewCustomizer.ConditionSectionRenderer"},
    {"deleteAllConfirmation", "gridViewCustomizer.DeleteAllConfirmationRenderer"},
    {"deleteConfirmation", "gridViewCustomizer.DeleteConfirmationRenderer"},
    {"informationPage", "gridViewCustomizer.InformationPageRenderer"},
    {"membersSection", "gridViewCustomizer.MembersSectionRenderer"},
    {"tableConditionSection", "gridViewCustomizer.TableConditionSectionRenderer"},
    {"conditionalFormats", "gridViewCustomizer.FormatPageRenderer"},
    {"dataFormatPage", "gridViewCustomizer.FormatPageRenderer"},
    {"exceptionFormats", "gridViewCustomizer.FormatPageRenderer"},
    {"formatCells", "gridViewCustomizer.FormatPageRenderer"},
    {"formatName", "gridViewCustomizer.FormatPageRenderer"},
    {"headerFormatPage", "gridViewCustomizer.FormatPageRenderer"},
    {"headerFormats", "gridViewCustomizer.FormatPageRenderer"},
    {"headerStyleSection", "gridViewCustomizer.FormatPageRenderer"},
    {"selectMembersPage", "gridViewCustomizer.FormatPageRenderer"},
    {"selectionsSection", "gridViewCustomizer.FormatPageRenderer"},
    {"stoplightFormatPage", "gridViewCustomizer.FormatPageRenderer"},
    {"stoplightFormats", "gridViewCustomizer.FormatPageRenderer"},
    {"tableSelectionsSection", "gridViewCustomizer.FormatPageRenderer"},
    {"thresholdSection", "gridViewCustomizer.FormatPageRenderer"}};

  /**
   * Registers each row by class name, so the classes are named as strings and only the rows' text
   * ties them to the beans.
   */
  public BrowserRendererFactory()
  {
    // getClass() gives the runtime class, so a subclass in another package resolves the names
    // against its own package. For this class the prefix is "oracle.dss.thin.laf.browser.", so
    // "graph.GraphRenderer" becomes "oracle.dss.thin.laf.browser.graph.GraphRenderer".
    String prefix = getClass().getPackage().getName() + ".";
    for (int i = 0; i < RENDERERS.length; i++)
      registerRenderer(RENDERERS[i][0], prefix + RENDERERS[i][1]);
  }
}
