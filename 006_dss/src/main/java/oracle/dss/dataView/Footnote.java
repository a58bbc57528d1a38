package oracle.dss.dataView;

/**
 * A {@link BaseTitle} used as the footnote of a {@link Dataview}.
 * 
 * @see Dataview
 * @see BaseTitle
 */

public class Footnote extends BaseTitle
{
  /**
   * Constructs Footnote with the specified text in the specified Dataview.
   * @param text Initial text to be displayed.
   * @param dv The {@link Dataview} owner
   */  
  public Footnote(String text, Dataview dv)
  {
    super(text, dv);

    // Footnote defaults are applied after the BaseTitle constructor so they replace the base title
    // defaults.
    super.setForeground(DataviewDefaultValues.getFootnoteForeground());
    super.setHorizontalAlignment(DataviewDefaultValues.getFootnoteHorizontalAlignment());

    // Must be set before initializeFont so the footnote size is used.
    d_fontSize = DataviewDefaultValues.getFootnoteFontSize();

    super.setFont(initializeFont());
    _baseTitleXML = new FootnoteXML(this, m_version);
  }

  /**
   * Constructs empty DvObject footnote.
   * @param dv The {@link Dataview} owner
   */

  public Footnote(Dataview dv)
  {
    this("", dv);
  }

  /**
   * Returns an identifier for the type of the <CODE>DvObject</CODE>.
   * @return The type of the <CODE>DvObject</CODE>.
   */
  public int getID()   
  {
    return 8;
  }

  /**
  * Returns the component name of this <CODE>DvObject</CODE>.
   * @return The type of the <CODE>DvObject</CODE>.
  */
  public String getComponentName()
  {
    return "DataviewFootnote";
  }
  
  public Object clone()
  {
    // Only the text and zoom factor are copied; other properties of this footnote take the
    // defaults set by the constructor.
    Footnote f = new Footnote(dataView);
    f.setText(new String(this.getText()));
    f.zoomFactor = this.zoomFactor;
    
    return f;
  }
}
