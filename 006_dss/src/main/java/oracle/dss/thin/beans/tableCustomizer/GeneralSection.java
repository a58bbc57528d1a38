/*
 * Builds the general settings page of the table customizer: two text inputs for the HTML row and
 * column block sizes, and two checkboxes for row banding and grid lines. setDataviewPageContext
 * loads all four controls from the context's table. validateNext writes them back, applying the
 * checkboxes first and the sizes only when both parse within 1..250 rows and 1..50 columns. For
 * out-of-range sizes, populateComponentMessageData lets each size input add an error message that
 * quotes its limit.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.text.MessageFormat;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

public class GeneralSection extends BaseTablePage
{
    protected RowSize m_rowSizeObj;
    protected ColumnSize m_columnSizeObj;
    protected Banding m_bandingObj;
    protected Gridline m_gridlineObj;

    /**
     * Each control adds itself to this page in its own constructor, so creating the four here also
     * registers them as children.
     */
    public GeneralSection()
    {
        super();
        setThinBeanName("gs");
        setTitle(getResourceString("GeneralSectionTitle"));
                        
        m_rowSizeObj = new RowSize(this);
        m_columnSizeObj = new ColumnSize(this);
        m_bandingObj = new Banding(this);
        m_gridlineObj = new Gridline(this);
    }

    public void setDataviewPageContext(DataviewPageContext context)
    {
        super.setDataviewPageContext(context);
        
        // The superclass call must run first, since it binds the table that getTable reads. With
        // no context or no view, the controls are left untouched.
        if (context == null || (context.getView() == null))
          return;
        
        ThinTable table = getTable();
        
        m_rowSizeObj.init(table);
        m_columnSizeObj.init(table);
        m_bandingObj.init(table);
        m_gridlineObj.init(table);
    }

    protected void resetComponent()
    {
    }

    /**
     * A new bean is built on each call, so nothing from an earlier render is reused.
     */
    public UINode getContentUINode(RenderingContext rc)
    {
        // create UINode tree from scratch
        return new GeneralSectionBean(this);
    }

    public boolean validateNext(QueryParameterProvider qpp)
    {
        ThinTable table = getTable();
        // With no bound table, false is returned and no control is applied.
        if (table == null)
            return false;
        
        // apply changes from checkboxes
        m_bandingObj.apply(table);
        m_gridlineObj.apply(table);
        
        // validate input
        int rowSize = getInputValue(m_rowSizeObj);        
        int colSize = getInputValue(m_columnSizeObj);
        
        // Example: row text "300" parses to 300, which is above 250, so false is returned and
        // neither size is applied. Empty or non-numeric text gives -1 and fails the same way.
        if (rowSize <= 0 || rowSize > MAX_ROWS_DISPLAYED ||
            colSize <= 0 || colSize > MAX_COLUMNS_DISPLAYED)
            return false;

        // Both sizes reach the table together, and only after both passed the range check.
        m_rowSizeObj.apply(table);
        m_columnSizeObj.apply(table);
        return true;
    }

    

    /**
     * Applies and validates the changes the same way as validateNext.
     */
    public boolean validatePrevious(QueryParameterProvider qpp)
    {
        return validateNext(qpp);
    }

    protected void populateComponentMessageData(RenderingContext rc,
      BIMessageData messageData)
    {
        // Each size input adds its own error when its text is out of range. The checkboxes add no
        // messages.
        m_rowSizeObj.populateComponentMessageData(rc, messageData);
        m_columnSizeObj.populateComponentMessageData(rc, messageData);        
    }
    
    /**
     * Null, empty or unparsable text maps to -1, which the range check in validateNext rejects
     * because valid sizes start at 1.
     */
    private int getInputValue (ThinTextInput tti)
    {
        String s = tti.getText();
        if (s == null || s.length() == 0)
            return -1;
        
        try
        {
            return Integer.parseInt(s);
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    public ThinCheckBox getBandingObj()
    {
        return m_bandingObj;
    }
    
    public ThinCheckBox getGridlineObj()
    {
        return m_gridlineObj;
    }
    
    public ThinTextInput getRowSizeObj()
    {
        return m_rowSizeObj;
    }
    
    public ThinTextInput getColumnSizeObj()
    {
        return m_columnSizeObj;
    }

    private static class RowSize extends ThinTextInput
    {
        RowSize(GeneralSection gs)
        {
            super("rowSize");
            gs.addChild(this);
        }

        void init(ThinTable table)
        {
            // With no table the text is empty, which getInputValue maps to -1, so validateNext
            // would fail until a value is entered.
            super.init();
            setModified(false);
            if (table != null)
                setText(String.valueOf(table.getHTMLRowBlockSize()));
            else
                setText("");
        }
        

        protected void populateComponentMessageData(RenderingContext rc,
          BIMessageData messageData)
        {
            String s = getText();

            // A number in 1..250 returns without a message. Anything else, including empty text,
            // falls through to the error.
            if (s != null && s.length() > 0)
            {
                try
                {
                    int rows = Integer.parseInt(s);
                    if (rows > 0 && rows <= MAX_ROWS_DISPLAYED)
                        return;
                }
                catch (Exception e) { }
            }
                
            String message = MessageFormat.format(getResourceString("gv_invalidRows"), 
              new String[] { (new Integer(MAX_ROWS_DISPLAYED)).toString() } );
              
            BIMessage bim = new BIMessage();
            bim.setError(getEventOrigin(), message, null, 
              getResourceString("gv_rowsLinkText"), null);
              
            messageData.addMessage(bim);
            
        }

        void apply(ThinTable table)
        {
            try
            {
                // Parse failures are ignored here, because validateNext calls this only after
                // getInputValue has parsed the same text.
                if (table != null)
                    table.setHTMLRowBlockSize(Integer.parseInt(this.getText()));
            }
            catch (NumberFormatException ne)
            {
                // Not a number
            }
        }
    }

    private static class ColumnSize extends ThinTextInput
    {
        ColumnSize(GeneralSection gs)
        {
            super("colSize");
            gs.addChild(this);
        }

        void init(ThinTable table)
        {
            super.init();
            setModified(false);
            if (table != null)
                setText(String.valueOf(table.getHTMLColumnBlockSize()));
            else
                setText("");
        }

        protected void populateComponentMessageData(RenderingContext rc,
          BIMessageData messageData)
        {
            String s = getText();

            // The same rule as the row input, but with the 1..50 limit, so text "60" produces the
            // gv_invalidColumns error.
            if (s != null && s.length() > 0)
            {
                try
                {
                    int cols = Integer.parseInt(s);
                    if (cols > 0 && cols <= MAX_COLUMNS_DISPLAYED)
                        return;
                }
                catch (Exception e) { }
            }
                
            String message = MessageFormat.format(getResourceString("gv_invalidColumns"), 
              new String[] { (new Integer(MAX_COLUMNS_DISPLAYED)).toString() } );
              
            BIMessage bim = new BIMessage();
            bim.setError(getEventOrigin(), message, null, 
              getResourceString("gv_columnsLinkText"), null);
              
            messageData.addMessage(bim);
            
        }

        void apply(ThinTable table)
        {
            try
            {
                if (table != null)
                    table.setHTMLColumnBlockSize(Integer.parseInt(this.getText()));
            }
            catch (NumberFormatException ne)
            {
                // Not a number
            }
        }

    }

    private static class Banding extends ThinCheckBox
    {
        Banding(GeneralSection gs)
        {
            super("ShowBanding");
            setText("gv_ShowRowBanding");

            gs.addChild(this);
        }

        void init(ThinTable table)
        {
            super.init();
            setModified(false);
            // The box is checked only when banding equals 1. Any other value shows as unchecked.
            if (table == null)
              setChecked(false);
            else
              setChecked(table.getBanding() == 1);
        }

        void apply(ThinTable table)
        {
            if (table == null)
                return;

            int b = table.getBanding();

            // The table is written only on a change. Unchecking resets banding 1 to 0, while any
            // other value is left as it is.
            if (isChecked())
            {
                if (b != 1)
                    table.setBanding(1);
            }
            else if (b == 1)
                table.setBanding(0);
        }
    }

    private static class Gridline extends ThinCheckBox
    {
        Gridline(GeneralSection gs)
        {
            super("ShowGridLines");
            setText("gv_ShowGridlines");
            gs.addChild(this);
        }

        void init(ThinTable table)
        {
            super.init();
            setModified(false);
            // The box is checked when either direction is visible, so a table showing only
            // horizontal lines reads as checked.
            if (table == null)
              setChecked(false);
            else
              setChecked(table.isHGridVisible() || table.isVGridVisible());
        }

        void apply(ThinTable table)
        {
            if (table == null)
                return;

            // Checking turns both directions on and unchecking turns both off, so a mixed state
            // becomes all or none. Each setter is called only when its value differs.
            if (isChecked())
            {
                if (!table.isHGridVisible())
                    table.setHGridVisible(true);
                if (!table.isVGridVisible())
                    table.setVGridVisible(true);
            }
            else
            {
                if (table.isHGridVisible())
                    table.setHGridVisible(false);
                if (table.isVGridVisible())
                    table.setVGridVisible(false);
            }
        }
    }
    /**
     * These upper limits are shared by validateNext and by the size inputs' error messages, which
     * quote them.
     */
    public static final int MAX_ROWS_DISPLAYED = 250;
    public static final int MAX_COLUMNS_DISPLAYED = 50;
}
