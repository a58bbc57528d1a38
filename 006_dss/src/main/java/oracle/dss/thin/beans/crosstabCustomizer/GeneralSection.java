/*
 * Shows and edits the crosstab's row block size, column block size, banding and gridline settings
 * as four child controls of the options section. setDataviewPageContext loads each control from
 * the crosstab in the context. validateNext writes the two checkboxes back at once, then writes
 * the block sizes only if both fall in range. populateComponentMessageData produces the error text
 * for out-of-range block sizes, using the same limits as validateNext.
 */
package oracle.dss.thin.beans.crosstabCustomizer;

import java.text.MessageFormat;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * A container that displays General settings for Crosstab
 *
 * <P>The following is an example for using this class:
 *
 * <pre>
 *      GeneralSection gs = new GeneralSection();
 *      tp.addChild(gs);
 * </pre>
 *
 */
public class GeneralSection extends BaseCrosstabPage
{
    /**
     * Each control's constructor registers it with this section through addChild, so the controls
     * exist as children from construction on.
     */
    protected RowSize          m_rowSizeObj;
    protected ColumnSize       m_columnSizeObj;
    protected Banding          m_bandingObj;
    protected Gridline         m_gridlineObj;

    /* the maximum number of rows that can be displayed */
    public static final int MAX_ROWS_DISPLAYED = 250;

    /* the maximum number of columns that can be displayed */
    public static final int MAX_COLUMNS_DISPLAYED = 50;

    /**
     * The GeneralSection public constructor.
     */
    public GeneralSection()
    {
        setThinBeanName("gs");
        setTitle(getResourceString("GeneralSectionTitle"));
        m_rowSizeObj = new RowSize(this);
        m_columnSizeObj = new ColumnSize(this);
        m_bandingObj = new Banding(this);
        m_gridlineObj = new Gridline(this);
    }

    public void setDataviewPageContext(DataviewPageContext context)
    {
        // The superclass call must come first, since it resets and reloads the crosstab that
        // getCrosstab returns below.
        super.setDataviewPageContext(context);

        if (context != null && context.getView() != null)
        {
            // If the context is not a CrosstabCustomizerContext, getCrosstab returns null, and
            // each init then clears its control (unchecked or empty text).
            ThinCrosstab ct = getCrosstab();
            m_rowSizeObj.init(ct);
            m_columnSizeObj.init(ct);
            m_bandingObj.init(ct);
            m_gridlineObj.init(ct);
        }
    }

    /**
     * Creates the content of the section.
     * @return UINode object contains the content of the section
     */
    public UINode getContentUINode(RenderingContext rcontext)
    {
        return new GeneralSectionBean(this);
    }

    /**
     * Handles the Next button click event.
     * @param qpp
     * @return true if the event is handled successfully; otherwise, return false.
     */
    public boolean validateNext(QueryParameterProvider qpp)
    {
        ThinCrosstab ct = getCrosstab();

        if (ct == null)
            return false;

        // The checkbox values are written before the range check, so they stay applied even when
        // this method returns false.
        m_bandingObj.apply(ct);
        m_gridlineObj.apply(ct);

        // getInputValue yields -1 for empty or non-numeric text, so such input fails the range
        // check below. For example, rows "300" fails because 300 > 250, and neither block size is
        // changed; rows "25" with columns "10" applies both.
        int rows = getInputValue(m_rowSizeObj);
        int columns = getInputValue(m_columnSizeObj);

        if (   rows <= 0 || rows > 250
            || columns <= 0 || columns > 50)
            return false;

        m_rowSizeObj.apply(ct);
        m_columnSizeObj.apply(ct);
        return true;
    }

    /**
     * Handles the Previous button click event.
     * @param qpp
     * @return true if the event is handled successfully; otherwise, return false.
     */
    public boolean validatePrevious(QueryParameterProvider qpp)
    {
        // Going back validates and commits exactly like going forward.
        return validateNext(qpp);
    }

    /**
     * Populates the error message.
     * @param rcontext rendering context
     * @param object the message data the error messages are added to
     */
    protected void populateComponentMessageData(RenderingContext rcontext, BIMessageData object)
    {
        // Only the two text inputs can hold invalid values, so only they add messages.
        m_rowSizeObj.populateComponentMessageData(rcontext, object);
        m_columnSizeObj.populateComponentMessageData(rcontext, object);
    }


    // Returns the entered number, or -1 if the text is empty or not a number
    private int getInputValue(ThinTextInput textField)
    {
        String ss = textField.getText();
        int i;

        if (ss == null || ss.length() == 0)
            i = -1;
        else
        {
            // Negative numbers parse normally: "-5" returns -5 and is then rejected by the range
            // check. Text such as "12a" returns -1.
            try
            {
                i = Integer.parseInt(ss);
            }
            catch (Exception e)
            {
                i = -1;
            }
        }

        return i;
    }

    protected void resetComponent()
    {
    }

    public ThinCheckBox getBandingObj()
    {
        return m_bandingObj;
    }

    private static class Banding extends ThinCheckBox
    {
        Banding(GeneralSection gs)
        {
            super("ShowBanding");
            setText("gv_ShowRowBanding");
            gs.addChild(this);
        }

        void init(ThinCrosstab crosstab)
        {
            super.init();

            // The value loaded from the crosstab is not treated as a user change.
            setModified(false);
            if (crosstab == null)
                setChecked(false);
            else
                setChecked(crosstab.getBanding() == 1);
        }

        void apply(ThinCrosstab crosstab)
        {
            if (crosstab == null)
                return;

            // The crosstab is set only on a real change. Unchecking writes 0 only when banding was
            // 1, so another nonzero banding value is left as it was.
            int banding = crosstab.getBanding();

            if (isChecked())
            {
                if (banding != 1)
                    crosstab.setBanding(1);
            }
            else
            {
                if (banding == 1)
                    crosstab.setBanding(0);
            }
        }
    }

    public ThinCheckBox getGridlineObj()
    {
        return m_gridlineObj;
    }

    private static class Gridline extends ThinCheckBox
    {
        Gridline(GeneralSection gs)
        {
            super("ShowGridLines");
            setText("gv_ShowGridlines");
            gs.addChild(this);
        }

        void init(ThinCrosstab crosstab)
        {
            super.init();

            setModified(false);
            if (crosstab == null)
                setChecked(false);
            else
                setChecked(crosstab.isHGridVisible() || crosstab.isVGridVisible());
        }

        void apply(ThinCrosstab crosstab)
        {
            if (crosstab == null)
                return;

            // Applying sets both directions to the box's state. For example, horizontal on and
            // vertical off shows as checked, and applying then turns vertical on too.
            if (isChecked())
            {
                if (!crosstab.isHGridVisible())
                    crosstab.setHGridVisible(true);

                if (!crosstab.isVGridVisible())
                    crosstab.setVGridVisible(true);
            }
            else
            {
                if (crosstab.isHGridVisible())
                    crosstab.setHGridVisible(false);

                if (crosstab.isVGridVisible())
                    crosstab.setVGridVisible(false);
            }
        }
    }

    public ThinTextInput getRowSizeObj()
    {
        return m_rowSizeObj;
    }

    private static class RowSize extends ThinTextInput
    {
        RowSize(GeneralSection gs)
        {
            super("rowSize");
            gs.addChild(this);
        }

        void init(ThinCrosstab crosstab)
        {
            super.init();

            setModified(false);
            if (crosstab == null)
                setText("");
            else
                setText(String.valueOf(crosstab.getHTMLRowBlockSize()));
        }

        protected void populateComponentMessageData(RenderingContext ctx, BIMessageData object)
        {
            // fError starts true, so null, empty, non-numeric and out-of-range text all produce a
            // message; only 1 to 250 clears it.
            boolean fError = true;
            String s = getText();
            if (   s != null
                && s.length() > 0
               )
            {
                try
                {
                    int nRows = Integer.parseInt(s);
                    if (   nRows > 0
                        && nRows <= 250
                       )
                    {
                        fError = false;
                    }
                }
                catch (Exception ex)
                {
                }
            }
            // The message inserts the 250 limit into the "gv_invalidRows" resource text and
            // attaches the "gv_rowsLinkText" link text.
            if (fError == true)
            {
                // Set up the message.
                String message = MessageFormat.format(getResourceString("gv_invalidRows"),
                                                new String[]
                                                {
                                                    new Integer(250).toString()
                                                });
                BIMessage msg = new BIMessage();
                msg.setError(getEventOrigin(), message, null, getResourceString("gv_rowsLinkText"), null);
                object.addMessage(msg);
            }
        }

        /**
         * Integer.parseInt throws NumberFormatException for null or non-numeric text, which is
         * swallowed so the crosstab keeps its old row block size. validateNext calls this only
         * after the range check has passed.
         */
        void apply(ThinCrosstab crosstab)
        {
            try
            {
                if (crosstab != null)
                    crosstab.setHTMLRowBlockSize(Integer.parseInt(getText()));
            }
            catch (NumberFormatException ex)
            {
            }
        }
    }

    public ThinTextInput getColumnSizeObj()
    {
        return m_columnSizeObj;
    }

    private static class ColumnSize extends ThinTextInput
    {
        ColumnSize(GeneralSection gs)
        {
            super("colSize");
            gs.addChild(this);
        }

        void init(ThinCrosstab crosstab)
        {
            super.init();

            setModified(false);
            if (crosstab == null)
                setText("");
            else
                setText(String.valueOf(crosstab.getHTMLColumnBlockSize()));
        }

        protected void populateComponentMessageData(RenderingContext ctx, BIMessageData object)
        {
            // The same rule as for rows applies, with the range 1 to 50; anything else adds the
            // "gv_invalidColumns" message with 50 inserted.
            boolean fError = true;
            String s = getText();
            if (   s != null
                && s.length() > 0
               )
            {
                try
                {
                    int nColumns = Integer.parseInt(s);
                    if (   nColumns > 0
                        && nColumns <= 50
                       )
                    {
                        fError = false;
                    }
                }
                catch (Exception ex)
                {
                }
            }
            if (fError == true)
            {
                String message = MessageFormat.format(getResourceString("gv_invalidColumns"),
                                                new String[]
                                                {
                                                    new Integer(50).toString()
                                                });
                BIMessage msg = new BIMessage();
                msg.setError(getEventOrigin(), message, null, getResourceString("gv_columnsLinkText"), null);
                object.addMessage(msg);
            }
        }

        /**
         * Non-numeric or null text is swallowed here too, leaving the column block size unchanged.
         */
        void apply(ThinCrosstab crosstab)
        {
            try
            {
                if (crosstab != null)
                    crosstab.setHTMLColumnBlockSize(Integer.parseInt(getText()));
            }
            catch (NumberFormatException ex)
            {
            }
        }
    }
}
