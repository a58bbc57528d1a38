/*
 * Builds and drives a page for creating or editing a stoplight format, made of a name section, a
 * threshold section and two selection sections. Only one selection section is visible: the table
 * one when the grid view is a ThinTable, otherwise the crosstab one. In standalone use, init()
 * resets the page, creates a new selection stoplight format and stores it in the customizer
 * context, so the context must be set first. handleApplyEvent then lets each visible section apply
 * its changes before writing the context's format onto the grid view.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;

public class StoplightFormatPage extends MoreFormatPage
{
	public StoplightFormatPage()
	{
		this.setThinBeanName("StopFm");

		// create the name section
		super.m_name = new FormatName();
		this.addChild(m_name);
		
		// create the threshold section
		m_thresholds = new ThresholdSection();
		this.addChild(m_thresholds);		

		// create the crosstab selection area
		m_crosstabSelections = new SelectionsSection();
		this.addChild(m_crosstabSelections);		

		//	Create and add the table selection area
		m_tableSelections = new TableSelectionsSection();
		this.addChild(m_tableSelections);		
	}

	public String getTitle() 
	{
		// In both modes a title set on the page wins, and the resource string is only a fallback
		// for null.
		if (this.isEditMode()) {
			return (super.getEditTitle() == null) ? this.getResourceString("fm_EditStoplightFormatTitle") : super.getEditTitle();
		}
		else {
			return (super.getTitle() == null) ? this.getResourceString("fm_NewStoplightFormatTitle") : super.getTitle();
		}
	}

	public String getDescription() 
	{
		if (this.isEditMode()) {
			if (super.getEditDescription() == null) {
				// The default description depends on the grid type, so table views get their own
				// wording.
				return (getGridView() instanceof ThinTable)
						? this.getResourceString("fm_EditTableStoplightFormatDescription")
						: this.getResourceString("fm_EditStoplightFormatDescription");
			}
			else {
				return super.getEditDescription();
			}
		}
		else {
			if (super.getDescription() == null) {
				return (getGridView() instanceof ThinTable)
						? this.getResourceString("fm_NewTableStoplightFormatDescription")
						: this.getResourceString("fm_NewStoplightFormatDescription");
			}
			else {
				return super.getDescription();
			}
		}
	}

	public oracle.cabo.ui.UINode getContentUINode(RenderingContext arg)
	{
		// The UI node is built once on first request and then reused for every render.
		if (m_UINode == null)
			m_UINode = new StoplightFormatPageBean(this);

		return m_UINode;
	}

	public void init(QueryParameterProvider loader)
	{
		// initialize the component
		this.init();
	}
	
	public void init()
	{
		// reset component so it is clean for initialization						
		this.resetComponent();		

		// get the formatCustomizerContext
		FormatCustomizerContext formatCustomizerContext = this.getFormatCustomizerContext();
		
		// get the GridView this format is applied against
		ThinGridView gridView = this.getGridView();
		
		// create a new selection stoplight format for the grid view
		UIFormat format = CrosstabFormatUtils.getFormatModel(gridView).createSelectionStoplightFormat(null);
		// The discriminator comes from the grid view, so the new format matches that view's
		// stoplight formats.
		format.setDiscriminator(CrosstabFormatUtils.getStoplightDiscriminator(gridView));

		// set the UIFormat the user selected
		formatCustomizerContext.setUIFormat(format);

		// sync up the format
		this.setUIFormat(format);
		
		// This flag is set only here and stays false otherwise, so only a page started through
		// init() takes the standalone apply path.
		standalone = true;
	}
		
	public void setFormatCustomizerContext(FormatCustomizerContext formatCustomizerContext)
	{
		// A null context or grid view is ignored entirely, so the superclass never receives it and
		// m_selections keeps its previous value.
		if (formatCustomizerContext != null && formatCustomizerContext.getGridView() != null)
		{
			if (formatCustomizerContext.getGridView() instanceof ThinTable)
			{
				m_crosstabSelections.setVisible(false);
				m_tableSelections.setVisible(true);
				// m_selections is pointed at whichever section is shown, so later selection
				// handling works on the visible one.
				m_selections = m_tableSelections;
			}			
			else
			{
				m_crosstabSelections.setVisible(true);				
				m_tableSelections.setVisible(false);
				m_selections = m_crosstabSelections;
			}
							
			super.setFormatCustomizerContext(formatCustomizerContext);
		}		
	}

	public boolean isValid()
	{		
		if (!super.isValid())
			return false;
			
		// Threshold errors only count once the superclass checks pass.
		return (m_thresholds.isValid());
	}	

	protected void populateComponentMessageData(RenderingContext arg, BIMessageData msgData)
	{
		// Messages are added only when m_displayError is set, so a page not flagged for errors
		// reports nothing.
		if (m_displayError)
		{	
			super.populateComponentMessageData(arg, msgData);

			if (m_thresholds != null)
				m_thresholds.populateComponentMessageData(arg, msgData);
		}		
	}	
	
	/**
	 * Changes are written in handleApplyEvent, not here, so this returns 0 without touching the
	 * format.
	 */
	public int apply()
	{		
		// do nothing
		return 0;
	}	
	
	public int handleApplyEvent(QueryParameterProvider eventLoader) throws ThinException
	{
		if (this.standalone == false)
			return super.handleApplyEvent(eventLoader);
			
		// iterate through the visible sections and apply changes
		for (int i = 0; i < this.getChildCount(); i++)
		{
			ChildThinBeanUI child = this.getChild(i);
			
			// The hidden selection section is skipped, so only the selection matching the grid
			// type is applied.
			if (child instanceof FormatSection && ((FormatSection)child).isVisible() == true)
				((FormatSection)child).handleApplyEvent(eventLoader);
		}

		// the format
		UIFormat uiFormat = this.getFormatCustomizerContext().getUIFormat();

		// set the format
		CrosstabFormatUtils.applyStoplightFormat(this.getGridView(), uiFormat);

		// success
		return this.backtoParent(eventLoader, 0);
	}

	// members
	protected UINode m_UINode;
	protected SelectionsSection m_crosstabSelections;
	protected TableSelectionsSection m_tableSelections;
	protected boolean standalone;
	protected ThresholdSection m_thresholds;
}
