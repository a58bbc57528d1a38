package oracle.dss.dataView;

/** 
 * This class represents a Title component for the Java dataview. 
 * By default a dataview does not have a title. Currently, a dataview can only 
 * support one title.
 *
 * @see Dataview#setTitle
 * @see BaseTitle
 */

public class Title extends BaseTitle
{
  /* constructor and initializer */
  public Title(String s, Dataview view)
  {
    super(s, view);

    // set default font size for title
    d_fontSize = DataviewDefaultValues.getTitleFontSize();

    // set default font 
    super.setFont(initializeFont());

    // implementation for serialization
    _baseTitleXML = new TitleXML(this, m_version);
  }

  public Title(Dataview view)
  {
        this("", view);
  }


	//-----------------------------------------------------------
	//Implementation of ViewComponent interface
	//-----------------------------------------------------------
	/**
	 * This method is inherited from BaseTitle so that the View can
	 * recognize this instance of the class as a unique component
	 * in the Dataview environment.
	 */
	public int getID()
	{ 
		// This ID is the one the view uses to recognise a Title; Subtitle uses 7.
		return 6; 
	}
 
	public String getComponentName()
	{
		return "DataviewTitle";
	}



  /**
   * The clone copies only the text and zoom; the style comes from constructor defaults.
   */
  public Object clone()
	{
    Title copy = new Title(this.dataView);

    copy.setText(new String(this.getText()));
    copy.zoomFactor = this.zoomFactor;

		return copy;
	}
}
