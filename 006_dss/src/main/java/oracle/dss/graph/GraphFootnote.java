/*
 * Specializes the shared title component for the graph footnote. The constructor binds it to the
 * engine's footnote object, clears the current text and loads the footnote defaults.
 * setTitleString sends text straight to the engine's footnote string.
 */
package oracle.dss.graph;

public class GraphFootnote extends BaseGraphTitle {

  //
  //........................................   Constructor method
  //

  public GraphFootnote( Graph g )
{
  super( g );
  m_identObj  =       m_pfj.getFootnote();
  m_text      = "";
  m_graph = g;

  // Only assigns the inherited default fields from GraphDefaultValues; nothing here is pushed to
  // the engine.
  initDefaultValues();
}

  //
  //........................................   Load Default Values
  //

  private void initDefaultValues()
{
  visible        =    GraphDefaultValues.isFootnoteVisible();
  text           =    GraphDefaultValues.getFootnoteText();
  horizontalAlignment = GraphDefaultValues.getFootnoteHorizontalAlignment();
  fontTypeface   =    GraphDefaultValues.getFootnoteFontTypeface();
  fontColor      =    GraphDefaultValues.getFootnoteFontColor();
  fontStyle      =    GraphDefaultValues.getFootnoteFontStyle();
  fontSize       =    GraphDefaultValues.getFootnoteFontSize();
  textRotation   =    GraphDefaultValues.getFootnoteTextRotation();
  verticalAlignment = GraphDefaultValues.getFootnoteVerticalAlignment();
  graphProportionalFontSize =
                      GraphDefaultValues.getFootnoteGraphProportionalFontSize();
  rect_Height    =    GraphDefaultValues.getFootnoteRectHeight();
  rect_Width     =    GraphDefaultValues.getFootnoteRectWidth();
  rect_X         =    GraphDefaultValues.getFootnoteRectX();
  rect_Y         =    GraphDefaultValues.getFootnoteRectY();
}

protected String getComponentName()
{
  return( "Footnote" );
}

/**
 * Text goes to the engine unchanged, and no override flag is set here.
 */
protected void setTitleString( String ttlStr )
{
    m_pfj.setFootnoteString( ttlStr );
}
}
