package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;

public class StoplightFormats extends BaseFormats
{
	// constructor
	public StoplightFormats()
	{
		// Adding the hide-data checkbox before the dialog sets the order of the children.
		this.setThinBeanName("sfs");
		
		m_hideDataObj = new HideData(this);

		this.stoplightDialog = new StoplightFormatPage();

		// add the stoplight format dialog
		this.addFormatDialog(this.stoplightDialog);
	}

	// get title
	public String getTitle()
	{
		return (super.getTitle() == null) ? getResourceString("fm_StoplightFormatsTitle") : super.getTitle();								
	}

	public UINode getContentUINode(RenderingContext arg)
	{
		if (m_UINode == null)
			m_UINode = new StoplightFormatsBean(this);

		return m_UINode;
	}	
	
	public int handleComponentEvent(QueryParameterProvider eventLoader) throws ThinException
	{
		String eventName = eventLoader.getQueryParameter("event");
	
		// Assumes the "event" parameter is present, because equals is called on it. Any other
		// event falls through to the parent class.
		if (eventName.equals("bi_newStopFm"))
			return this.handleNewStoplightFormatEvent(eventLoader);
					
		return super.handleComponentEvent(eventLoader);	
	}
	
	protected int handleNewStoplightFormatEvent(QueryParameterProvider eventLoader) throws ThinException
	{
		// create a new UIFormat object 
		UIFormat format = this.getFormatModel().createStoplightFormat();

		// init the stoplight dialog for a new format
		this.stoplightDialog.initEdit(this.getFormatList(), -1);
			
		// start the stoplight dialog
		this.setChildDialog(this.stoplightDialog);

		// update the current format
		this.updateCurrentUIFormat(format);
		
		return 0;
	}

	public int handleApplyEvent(QueryParameterProvider eventLoader) throws ThinException
	{
		// get the GridView this format is applied against
		ThinGridView gridView = this.getGridView();

		// if null, ignore
		if (gridView == null)
			return 0;
		
		// apply hide data checkbox
		this.m_hideDataObj.apply(gridView);
			
		// now apply any format changes
		return super.handleApplyEvent(eventLoader);
	}

	protected void editFormatDialog(List formatList, int formatIndex, UIFormat format)
	{
		// group 5 is the stoplight format group
		if (format.getGroup() == 5)
		{
			// start initialization of the dialog
			this.stoplightDialog.initEdit(formatList, formatIndex);
		
			// set the dialog this will advance to the dialog
			this.setChildDialog(this.stoplightDialog);
		}
	}		
	
	// this format filter is used to match the stoplight formats on the GridView
	protected int getFormatFilter()
	{
		// Passed to the parent class to choose which formats on the grid view are listed here.
		return 16;
	}		
	
	// this is the empty format name.
	public String getAlternateText()
	{
		return getResourceString("fm_NoStoplightFormat");
	}
	
	// this is the binding we will use to sync up the currently selected format
	public String getSelectedBinding()
	{ 
		return "selectedStoplight";
	}	
	
	protected String getSummary()
	{
		return "fm_StoplightFormatsSummary";
	}
		
	public void setFormatCustomizerContext(FormatCustomizerContext formatCustomizerContext)
	{	
		super.setFormatCustomizerContext(formatCustomizerContext);		

		// The checkbox is only reset when a grid view is present, because init reads isHideData
		// from it.
		if (formatCustomizerContext != null && formatCustomizerContext.getGridView() != null)
			this.m_hideDataObj.init(formatCustomizerContext.getGridView());
	}
	
	public ThinCheckBox getHideDataObj()
	{
		return this.m_hideDataObj;
	}
		
	// class used to create a check box for hide data
	private static class HideData extends ThinCheckBox
	{
		// constructor
		HideData(StoplightFormats parent)
		{
			super("bi_hide");

			this.setText("fm_HideData");
				
			// The checkbox adds itself to the parent, so a separate addChild call is not needed.
			parent.addChild(this);
		}
		
		void init(ThinGridView gridView)
		{
			super.init();

			// mark this field as false for modifies
			this.setModified(false);

			// turn on the checkbox if hide data is true
			this.setChecked(gridView.isHideData());
		}
		
		void apply(ThinGridView gridView)
		{
			if (gridView != null && gridView.getFormatModel() != null)
			{
				// setHideData is only called when the value actually differs, so an unchanged box
				// leaves the view untouched.
				if (gridView.isHideData() != this.isChecked())
					gridView.setHideData(this.isChecked());				
			}
		}							
	}
	
	// members
	protected UINode m_UINode;  // root node for UI
		
	// members for dialogs
	protected StoplightFormatPage stoplightDialog;
	
	protected HideData m_hideDataObj;
}
