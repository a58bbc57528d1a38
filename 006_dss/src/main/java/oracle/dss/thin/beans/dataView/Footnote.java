package oracle.dss.thin.beans.dataView;

import java.awt.Font;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.FootnoteXML;
import oracle.dss.dataView.managers.ViewStyle;

/**
 *  Footnote  This is the base title object at the
 * bottom of the window. Preferences are set through the class
 * DataviewDefaultValues.
 *  
 *  @see DataviewDefaultValues
 *  @see BaseTitle
 *  @see ThinDataview
 */
public class Footnote extends BaseTitle
{
  /**
   *  Constructor for Footnote.
   * <p>
   *  @param titleText title text
   *  @param view associated Dataview window
   *  @see BaseTitle
   */
  public Footnote(String titleText, ThinDataview view) 
  {
    super(titleText, view);
    // Uses the base title font name and style with the footnote's own font size.
    setFont(new Font( (DataviewDefaultValues.getBaseTitleFontName()),  
                               ViewStyle.fontStyle(
                               DataviewDefaultValues.isBaseTitleFontBold(),
                               DataviewDefaultValues.isBaseTitleFontItalic()),
                               DataviewDefaultValues.getFootnoteFontSize()));

    // The XML helper is created after the font is set, and init() runs last, once that helper
    // exists.
    _baseTitleXML = new FootnoteXML(this, view.getVersion());
    init();
  }

  public Footnote(ThinDataview view) 
  {
    this("", view);
  }
  
  /**
   * @return the ID of this component.
   */
  public int getID()
  {
    return Dataview.DATAVIEW_FOOTNOTE;
  }

  /**
   * <p>
   * @return the name of the component. This is for general identifier with
   * regards to ThinDataView.
   */
  public String getComponentName()
  {
    return ("DataviewFootnote");
  }

 }
