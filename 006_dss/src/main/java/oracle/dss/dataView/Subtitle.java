package oracle.dss.dataView;

/**
 * Subtitle title component; its default font size differs from Title's.
 */
public class Subtitle extends BaseTitle
{
  /* constructor and initializer */
  public Subtitle(String s, Dataview view)
  {
	super(s, view);
        // set default font size for subtitle
        d_fontSize = DataviewDefaultValues.getSubtitleFontSize();
        // set default font 
        super.setFont(initializeFont());

	// implementation for serialization
	_baseTitleXML = new SubtitleXML(this, m_version);
  }

  public Subtitle(Dataview view)
  {
        this("", view);
  }

	
  //------------------------------------------------------------
  // Implementation of ViewComponent interface
  //------------------------------------------------------------
	/**
	 * This method is inherited from BaseTitle so that the View can
	 * recognize this instance of the class as a unique component
	 * in the Dataview environment.
	 */
	public int getID()
	{
		return 7;
	}

	public String getComponentName()
	{
		return "DataviewSubtitle";
	}

    /**
     * The clone copies only the text and zoom; the font and colour come from the constructor
     * defaults.
     */
    public Object clone()
	{
      // The copy is attached to the same view as this subtitle.
      Subtitle copy = new Subtitle(this.dataView);

      copy.setText(new String(this.getText()));
      copy.zoomFactor = this.zoomFactor;

		return copy;
	}
}
