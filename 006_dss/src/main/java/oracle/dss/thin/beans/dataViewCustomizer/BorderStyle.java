/*
 * Edits the line style of a data view's borders as one choice menu per row: row 0 stands for all
 * four borders together and rows 1 to 4 for single borders. setViewStyle reads each border's
 * current style and width into styleIndices as positions in styleList. Request input and
 * "bi_bdStyle" events then overwrite those positions, and apply writes them back to a ViewStyle.
 * Row 0 is kept in step by init and setOutline: it holds the shared position when rows 1 to 4
 * agree and 0 ("NotSpecified") otherwise. A linked BorderColor is told the new width when a row
 * changes through an event, and updateBorderStyle adjusts rows after color changes.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.awt.Color;
import java.util.HashMap;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * The BorderStyle class is a child component used to determine the style of a particular 
 * set of borders in the Data View being customized. The BorderStyle menu presents a
 * number of different line styles and widths to choose from.
 */

public class BorderStyle extends BaseThinBeanUI
    implements BorderColumnAccess
{
    public BorderStyle()
    {
        super();
        this.setThinBeanName("bs");
    }

    
    public ViewStyle getViewStyle()
    {
        return (m_viewStyle);
    }


    /**
     * A null view style leaves styleIndices as they were, so later input and apply keep working on
     * the previously loaded rows.
     */
    public void setViewStyle(ViewStyle viewStyle)
    {
        // Init styles from viewStyle.
        m_viewStyle = viewStyle;
        if (viewStyle != null)
            init(viewStyle);
    }


    protected void init(ViewStyle viewStyle)
    {
        // Rows map to border indices as row 1 to 4, row 2 to 1, row 3 to 2 and row 4 to 8; apply
        // uses the same mapping, so the two must change together.
        styleIndices = new int[ROW_COUNT];

        styleIndices[1] = getStyleIndex(viewStyle,4);
        styleIndices[2] = getStyleIndex(viewStyle,1);
        styleIndices[3] = getStyleIndex(viewStyle,2);
        styleIndices[4] = getStyleIndex(viewStyle,8);

        // Example: if all four borders are 2-pixel solid, rows 1 to 4 hold 2 and row 0 becomes 2;
        // if one border is dotted instead, row 0 becomes 0 and the all-borders menu shows
        // "NotSpecified".
        if( styleIndices[2] == styleIndices[1] &&
            styleIndices[2] == styleIndices[3] &&
            styleIndices[2] == styleIndices[4] )
        {
            styleIndices[0] = styleIndices[2];
        }
        else
        {
            styleIndices[0] = NO_SELECTED_INDEX;
        }
    }


    /**
     * Row 0 is 0 when the borders differ or none is set, so each single border is written from its
     * own row; otherwise the shared position is written once to border index 15, which is 1|2|4|8
     * and so covers all four.
     */
    public void apply(ViewStyle viewStyle)
    {
        // Apply each border separately unless one style is set for all of them.
        if( styleIndices[0] == NO_SELECTED_INDEX )
        {
            applyIfSpecified(viewStyle,4,styleIndices[1]);
            applyIfSpecified(viewStyle,1,styleIndices[2]);
            applyIfSpecified(viewStyle,2,styleIndices[3]);
            applyIfSpecified(viewStyle,8,styleIndices[4]);
        }
        else
        {
            applyIfSpecified(viewStyle,15,styleIndices[0]);
        }
    }


    /**
     * A select of 0 ("NotSpecified", NO_SELECTED_INDEX) also runs the reset below, so a border
     * that had a style no longer forces it.
     */
    private void applyIfSpecified(ViewStyle viewStyle,int borderIndex,int select)
    {
        // Style and width are compared separately, and each setter is called only when the stored
        // value differs from the chosen styleList entry; select must be a valid styleList
        // position.
        if ( styleList[select].getBorderStyle() != viewStyle.getBorderStyle( borderIndex ))
            viewStyle.setBorderStyle(borderIndex,styleList[select].getBorderStyle());
        if ( styleList[select].getBorderWidth() != viewStyle.getBorderWidth( borderIndex ))
            viewStyle.setBorderWidth(borderIndex,styleList[select].getBorderWidth());

        if ( select == 0 )    // If "NotSpecified", un-force borderStyle/borderWidth.
        {
            viewStyle.setBorderStyleUsed( borderIndex, false );
            viewStyle.setBorderWidthUsed( borderIndex, false );
        }
    }


    protected  void processComponentInput(QueryParameterProvider provider)
        throws ThinException
    {
        int i, select;
        String key, value;

        // After resetComponent, or before setViewStyle has been given a non-null style, there are
        // no rows to fill and request values are dropped.
        if( styleIndices == null ) return;

        key = getParameterName();

        try
        {
            for( i = 0; i < styleIndices.length; i++ )
            {
                // Parameter names are getParameterName() plus the row number, matching the IDs
                // setRowData writes; a missing or empty value leaves that row unchanged.
                value= provider.getQueryParameter( key + i );

                if( value != null && value.length() > 0 )
                {
                    // The try wraps the whole loop, so a value that fails to parse ends it: rows
                    // before it are already updated and rows after it keep their earlier values.
                    select= Integer.parseInt( value );
                    styleIndices[i]= select;
                }
            }
        }
        catch( NumberFormatException e )    // Ignore invalid input values.
        {
        }
    }


    public int handleComponentEvent(QueryParameterProvider provider)
    throws ThinException
    {
        int borderIndex;
        // The "bi_bdStyle" event and its "bi_index" row number come from the submit script
        // setRowData attaches to each menu.
        String event= provider.getQueryParameter( "event" );

        if( event != null && event.equals("bi_bdStyle") )
        {
            String index;

            // For a selection in the Border Style menu.
            index= provider.getQueryParameter( "bi_index" );

            if( index != null )
            {
                borderIndex= Integer.parseInt( index );

                if( borderIndex == 0 )      // Row 0 applies to all borders.
                    handleAllBorders(provider);
                else
                    handleBorder(provider,borderIndex);
            }

            // 0 is returned for every "bi_bdStyle" event, including one without "bi_index"; any
            // other event goes to the base class.
            return( 0 );
        }

        return super.handleComponentEvent(provider);
    }


    private void handleAllBorders(QueryParameterProvider provider)
    {
        String key,value;
        int style,i;

        key = getParameterName();
        // The all-borders menu posts its value under row suffix "0".
        value= provider.getQueryParameter( key + "0" );

        style = 0;

        try
        {
            // Every row, row 0 included, takes the same position, so no setOutline pass is needed.
            // If the value is missing or not a number, parseInt throws, the rows stay as they were
            // and style stays 0, so the BorderColor is told width 0.
            style= Integer.parseInt( value );

            for( i = 0; i < styleIndices.length; i++ )
                styleIndices[i]= style;
        }
        catch( NumberFormatException e ) {
        }                            // ignore invalid value.

        if (_borderColor != null) {
            // The BorderColor receives the chosen entry's width for row 0, for example 3 for
            // "vs_Double".
            _borderColor.updateBorderColor(0,styleList[style].getBorderWidth());
        }
    }


    private void handleBorder(QueryParameterProvider provider,int border)
    {
        String key,value;

        key = getParameterName();

        value= provider.getQueryParameter( key + border );

        try
        {
            if( value != null && value.length() > 0 )
                styleIndices[border] = Integer.parseInt( value );
        }
        catch( NumberFormatException e ) {
        }                            // ignore invalid value.

        // Changing one border can make rows 1 to 4 equal or unequal, so row 0 is recomputed before
        // the width is passed on.
        setOutline();

        if (_borderColor != null) {
            int styleIndex = styleIndices[border];
            _borderColor.updateBorderColor(border,styleList[styleIndex].getBorderWidth());
        }
    }


    private void setOutline()
    {
        boolean allSame = true;

        // Neighbouring rows 1-2, 2-3 and 3-4 are compared, stopping at the first mismatch; rows
        // {4,4,4,4} give row 0 = 4, while {4,4,6,4} give 0.
        for( int i = 1; allSame && i < styleIndices.length-1; i++ )
            if( styleIndices[i] != styleIndices[i+1] )
                allSame = false;

        if( allSame )
            styleIndices[0] = styleIndices[1];
        else
            styleIndices[0] = NO_SELECTED_INDEX;
    }


    /**
     * Keeps a row's style consistent with a color change: giving a border a color while its width
     * is 0 (positions 0 and 8) switches it to position 1, the 1-pixel solid line, and removing the
     * color from a border that has a width sets it back to "NotSpecified".
     */
    protected void updateBorderStyle (Color[] colors, int border)
    {
        int select, width;

        select = styleIndices[border];
        width = 0;

        // A position outside styleList counts as width 0 here instead of failing.
        if (select >= 0 && select < styleList.length)
            width = styleList[select].getBorderWidth();

        if (border == 0)
        {
            if (colors[border] != null && width == 0)   // All set.
            {
                // Only single rows whose entry has width 0 are raised to position 1; rows that
                // already have a width keep their style, and row 0 is then rederived.
                for (int i = 1; i < styleIndices.length; i++)
                    if (styleList[styleIndices[i]].getBorderWidth() == 0)
                        styleIndices[i] = 1;

                setOutline();
            }
            else
                if (colors[border] == null)   // All Removed.
                {
                    // Removing the color from row 0 clears all five rows to "NotSpecified"
                    // regardless of their current widths.
                    for (int i = 0; i < styleIndices.length; i++)
                        styleIndices[i] = 0;
                }
        }
        else
        {
            // Example: row 3 at "vs_NoLine" (position 8, width 0) gains a color and becomes
            // position 1; row 3 at "vs_Dashed" (width 1) gains a color and stays as it is.
            if (colors[border] != null && width == 0)   // Set.
            {
                styleIndices[border] = 1;
                setOutline();
            }
            else
                 if (colors[border] == null && width != 0)   // Remove
                {
                    styleIndices[border] = 0;
                    setOutline();
                }
        }
    }


    public UINode getContentUINode(RenderingContext rc)
    {
        // One ChoiceBean is built lazily and reused for every row; its ID, name, description,
        // selection, onchange script and options are all data-bound keys, so setRowData must fill
        // those keys for a row before it renders.
        if (m_choice == null)
        {
            m_choice = new ChoiceBean();

            m_choice.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
            m_choice.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
            m_choice.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
            m_choice.setSelectedValueBinding( new DataBoundValue(SELECT_KEY));
            m_choice.setAttributeValue(UIConstants.ON_CHANGE_ATTR, new DataBoundValue(JS_KEY));

            DataBoundValue indexValue= new DataBoundValue(CHILD_KEY);
            DataObjectListNodeList indexedChildren= new DataObjectListNodeList(indexValue);
            m_choice.setIndexedNodeList(indexedChildren);

            // This OptionBean is repeated for each item in the list bound under CHILD_KEY, taking
            // its text and value from each item's "stoptName" and "stoptValue".
            OptionBean optionBean = new OptionBean();
            optionBean.setTextBinding(OPTION_NAME);
            optionBean.setValueBinding(OPTION_VALUE);

            m_choice.addIndexedChild(optionBean);
        }

        return m_choice;
    }


    public void setRowData(RenderingContext rc,HashMap hashMap,String formName,
        int row,int max,String[] targets)
    {
        String inputId= getParameterName();
        URLEncoder encoder= CaboUtils.getURLEncoder(rc);

        // The selection is the row's styleList position, and ID and name are the parameter name
        // plus row number, so processComponentInput and handleBorder find the posted value.
        hashMap.put(SELECT_KEY,new Integer(styleIndices[row]));
        hashMap.put(ID_KEY,encoder.encodeParameter( inputId + row ));
        hashMap.put(DESC_KEY,getColumnName());
        // The script submits the event origin, source, "bi_bdStyle" and the row as "bi_index",
        // which lets handleComponentEvent tell row 0 from a single border.
        hashMap.put(JS_KEY,
            CaboUtils.getPartialPageOnClickSubmitFormScript( rc, formName, null, null,
                                                             new String[][]{{"bi_cPath",getEventOrigin()},
                                                                            {"source",getEventSource()},
                                                                            {"event","bi_bdStyle"},
                                                                            {"bi_index",Integer.toString(row)}},
                                                                            targets ) );

        // Every menu lists all nine styleList entries in order, with the position as option value,
        // for example "5" for "vs_Double"; that position is what comes back in the request.
        DataObject[] stoptListItems= new DataObject[styleList.length];

        for (int i=0;i<stoptListItems.length;i++)
        {
            DictionaryData optionData = new DictionaryData();
            
            if (i == styleList.length)
            {
                // stoptName must have a value for table style to render.
                // For now, if not available, set to a single blank.
                optionData.put(OPTION_NAME, " ");
            }
            else
            {
                optionData.put(OPTION_NAME,styleList[i].getText());
            }

            optionData.put(OPTION_VALUE,String.valueOf(i));
            stoptListItems[i]=optionData;
        }

        hashMap.put(CHILD_KEY,new ArrayDataSet(stoptListItems));
    }


    public String getParameterName()
    {
        return(getEventOrigin() + "style");
    }

    
    public String getColumnName()
    {
        return(getResourceString("vs_Style"));
    }

    
    public void setColorObject( BorderColor object)
    {
        _borderColor = object;
    }
    

    protected  boolean[] areStyleSelected()
    {
        boolean select[]= new boolean[ROW_COUNT];

        // A row counts as selected only when its position is not 0, so row 0 is unselected
        // whenever the borders differ.
        for( int i= 0; i < ROW_COUNT; i++ )
            select[i]= styleIndices[i] != 0 ? true : false;  // No select for "Not specified".

        return( select );
    }


    public TableStyle getColumnFormat()
    {
        return TableStyle.getTextFormat();
    }

    
    public void resetComponent()
    {
        // Afterwards processComponentInput ignores input until setViewStyle with a non-null style
        // runs init again.
        styleIndices= null;
    }


    private int getStyleIndex(ViewStyle viewStyle,int borderIndex)
    {
        // Maps one border's style and width to a styleList position, defaulting to 0.
        int index = NO_SELECTED_INDEX;                               // Init as "Not specified".
        int width = viewStyle.getBorderWidth(borderIndex);
        int style = viewStyle.getBorderStyle( borderIndex );

        // Style 1 entries differ by width; other styles match on style alone.
        for( int i= 0; i < styleList.length; i++ )
            if( style == styleList[i].getBorderStyle() )
                if( style != 1 )
                    return( i );
                else
                    if( width == styleList[i].getBorderWidth() )
                        return( i );
        // Example: style 1 width 3 gives position 3, style 6 gives position 5 whatever its width,
        // and style 1 width 5 matches no entry and gives 0.
        return( index );
    }


    /**
     * One menu entry: a resource key for its label plus the style code and width written to
     * ViewStyle; the label is looked up on each getText call.
     */
    class StyleListEntry
    {
        public StyleListEntry(String text,int style,int width)
        {
            this.key = text;        // Resource key for text display.
            this.style = style;
            this.width = width;
        }


        public String getText()
        {
            return( getResourceString(key) );
        }

        
        public int getBorderStyle()
        {
            return(style);
        }


        public int getBorderWidth()
        {
            return(width);
        }

        private String key;
        int style,width;
    }


    /**
     * Order matters: positions are stored in styleIndices and sent as option values, and the code
     * relies on 0 being "NotSpecified" and 1 the 1-pixel solid line, so reordering entries changes
     * what saved rows and posted values mean.
     */
    private StyleListEntry styleList[]= {
        new StyleListEntry("NotSpecified", 0,0),
        new StyleListEntry("vs_1Solid",    1,1),
        new StyleListEntry("vs_2Solid",    1,2),
        new StyleListEntry("vs_3Solid",    1,3),
        new StyleListEntry("vs_4Solid",    1,4),
        new StyleListEntry("vs_Double",    6,3),
        new StyleListEntry("vs_Dotted",    3,1),
        new StyleListEntry("vs_Dashed",    2,1),
        new StyleListEntry("vs_NoLine",    7,0)
    };

        // for setRowData()
    private final static String SELECT_KEY = "bdStyle";
    /**
     * getContentUINode binds its attributes to these same names.
     */
    private final static String ID_KEY     = "bdStyleID";
    private final static String CHILD_KEY  = "bdStyleChild";
    private final static String JS_KEY     = "bdStylejs";
    private final static String DESC_KEY   = "bdStyleDesc";
    /**
     * Length ROW_COUNT once init runs and null before it and after resetComponent; each entry is a
     * styleList position.
     */
    private int styleIndices[];

    protected ChoiceBean m_choice;
    protected ViewStyle m_viewStyle;

    // Number of border rows: all borders plus four single borders.
    private final static int ROW_COUNT = 5;

    // No item selected sentinel value
    private int NO_SELECTED_INDEX = 0;

    // option properties
    private final static String OPTION_NAME = "stoptName";
    private final static String OPTION_VALUE = "stoptValue";
    private final static String OPTION_SELECTED = "stoptSel";

    /**
     * Set through setColorObject; while null, width changes are not passed on.
     */
    private BorderColor _borderColor;
}
