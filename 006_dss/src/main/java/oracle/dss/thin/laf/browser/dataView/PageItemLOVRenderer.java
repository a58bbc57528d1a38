package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.PageItemLOV;
import oracle.dss.thin.beans.dataView.PageItemLOVBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * Renderer for PageItemLOV bean.
 **/
public class PageItemLOVRenderer extends ThinDialogRenderer
{
    /** This javascript gets the appropriate item from a given array
     * based on the user's table selection. */

    private static final String SELECTED_ITEM_JAVASCRIPT =
        "function _bi_getSelectedItem(tableName, itemArray){" +                   
        " var proxy = new TableProxy(tableName); " +
        "var selectedRow = proxy.getSelectedRow(); " +
        "if (selectedRow > -1) {" +
        "   return itemArray[selectedRow]; " +
        "} " +
        "return (void 0);" +
        "}";

    /**
     * Name prefix for hierarchy position arrays.
     */
    protected static final String HPOS_ARRAY_NAME = "_hPos";


    /**
     * Renders this component.
     */
    public void render(RenderingContext context, UINode node) throws IOException
    {
        Object attrValue = node.getAttributeValue(context, PageItemLOVBean.PAGE_ITEM_LOV_ATTR);

        PageItemLOV bean = null;

        if(attrValue instanceof PageItemLOV)
        {
            bean = (PageItemLOV)  attrValue;
        }
                 
        // When the attribute is missing or is not a PageItemLOV, a default bean in the context
        // locale is used and error 19051 is logged instead of failing.
        if (bean == null)
        {
            bean = new PageItemLOV();
            bean.setLocale(context.getLocaleContext().getLocale());
            context.getErrorLog().logMessage(MessageFormat.format(bean.getResourceString("19051"),
                                new String[] {"PageItemLOV", "PageItemLOVBean"}));
        }

        String formName = CaboUtils.getParentFormName(context, node);

        // When there is no parent form, the bean is rendered another way and nothing more is done
        // here.
        if(CaboUtils.renderParentFormNull(context, node, formName, bean))
            return;

        ThinDataviewCommon view = bean.getView();
        // A missing view falls back to an empty ThinCrosstab so the model lookup below has an
        // object to call.
        if( view == null )
            view = new ThinCrosstab();

        // Nothing is rendered when the data access is null.
        DataAccess da = view.getModel().getDataAccess();
        
        bean.getEdge();
        bean.getLayer();

        try
        {
            // nothing is rendered when DA is null
            if( da != null )
            {
                StackLayoutBean results = new StackLayoutBean();
                
                // put in small spacer between items
                results.setSeparator( new SpacerBean( 1, 10 ));

                // render out the search on area
                HeaderBean searchHeader = new HeaderBean( bean.getResourceString("search"));
                
                // The search area comes before the results header, so it appears above the table
                // in the stack.
                searchHeader.addIndexedChild( createSearchArea( context, bean, formName ) );
                
                results.addIndexedChild( searchHeader );

                // next render the results area
                HeaderBean resultsHeader =  new HeaderBean( bean.getResourceString("results") );

                // add an indent spacer
                resultsHeader.addIndexedChild( new SpacerBean( 1, 10 ) );
                
                // flesh out the table and add it inside the header
                UINode tableArea = createTable( context, bean, view, formName );
                resultsHeader.addIndexedChild( tableArea );

                // add to the results stack
                results.addIndexedChild( resultsHeader );
                
                // if we are rendering editable dataview, pass along editable ID
                // to stack layout so update script will discover it
                if( CaboUtils.isEditableFacet( context ) )
                    results.setID( node.getID() );

                // render results out, which is the search stack and the header stack
                results.render( context );
            }
                
        } 
        catch (DataException e)
        {
            // Any DataException raised while building the table is wrapped as runtime error 19478.
            throw new ThinRuntimeException( "19478",
                    bean.getResourceString( "19478" ), e );
        } 
    }
    
    /**
     * Helper for creating the search area.
     * <p>
     * @param context the rendering context for the render.
     * @param bean PageItemLOV bean that the search area is created for.
     * @param formName name of the parent form that bean is on.
     **/    
    protected UINode createSearchArea( RenderingContext context, PageItemLOV bean, String formName )
    {
        URLEncoder encoder = CaboUtils.getURLEncoder( context );

        // we treat this primarily as a vertical stack
        StackLayoutBean searchAreaStack = new StackLayoutBean();

        // we use two spacers, a tall one to walk us down, and a wide one for text field indent
        SpacerBean wideSpacer = new SpacerBean( 10, 1 );

        // lead with small tall spacer
        searchAreaStack.addIndexedChild( new SpacerBean( 1, 10 ) );

        // print out instruction text
        searchAreaStack.addIndexedChild( new StyledTextBean( bean.getResourceString( "findIntroText" ), "OraInstructionText" ) );
        
        // add spacer
        searchAreaStack.addIndexedChild( new SpacerBean( 1, 10 ) );

        RowLayoutBean searchRow = new RowLayoutBean();

        StyledTextBean prompt = new StyledTextBean( bean.getResourceString( "searchBy" ), "OraPromptText" );
        searchRow.addIndexedChild( prompt );

        // add a wide spacer between the label and field
        searchRow.addIndexedChild( wideSpacer );

        // create the the search text field which includes populating the
        // previous query value if any has been persisted in the lov
        String query = bean.getSearchString();
        
        // The id and parameter names both carry the event origin, so several LOVs on a page get
        // distinct search fields.
        String searchID = "_bi_str" + bean.getEventOrigin();

        TextInputBean input = new TextInputBean( 
                encoder.encodeParameter( "bi_str" + bean.getEventOrigin() ), query, 25, 1 );

        // to make it easier to refer to this text input from javascript
        // give it a more understandable ID that uses the param name
        input.setID(searchID);
        
        // add code that will bind the enter key to the GO
        String keyPressJS =  "var kc; if(window.event) kc=window.event.keyCode; else if(event) kc=event.which; else return true; if(kc==13)";

        // The same submit script is used both by the Enter key handler and by the Go button, so
        // both raise the "bi_search" event.
        String jsInner = CaboUtils.getSubmitFormScriptWithEventTarget( context, false, true, true, formName,  
                bean.getEventSource(), bean.getEventOrigin(), bean.getEventOrigin(), "bi_search", null, bean.getEventTarget( "bi_search" ) );

        // The handler finds the key code either through window.event.keyCode or through
        // event.which, whichever the browser provides. If neither exists it returns true and lets
        // the key through. Only code 13 (Enter) submits.
        input.setOnKeyPress( keyPressJS + "{" + jsInner + "}");
        
        // This ties the "searchBy" prompt to the input as its label.
        prompt.setLabeledNodeID(searchID);
        
        searchRow.addIndexedChild( input );

        // add spacer
        searchRow.addIndexedChild( wideSpacer );

        // add go button, which is linked to the jump event
        ButtonBean goButton = new ButtonBean();
        NodeUtils.setTextAndAccessKey( goButton, bean.getResourceString( "go" ));
        CaboUtils.setAccessKeyShortDesc( context, goButton,
                bean.getResourceString( "accessFormat" ),
                bean.getResourceString( "go" ), 
                bean.getResourceString( "findMemberSearchDesc" ) );

        // set on click to simulate jump behaviour
        goButton.setOnClick( jsInner );

        // add the button
        searchRow.addIndexedChild( goButton );

        // add search row to the search box stack
        searchAreaStack.addIndexedChild( searchRow );

        return  searchAreaStack;
    }

    /**
     * Helper for creating the table area.
     * <p>
     * @param context the rendering context for the render.
     * @param bean PageItemLOV bean that the table area is created for.
     * @param dataView the data view supplying the data access.
     * @param formName name of the parent form that bean is on.
     **/    
    protected UINode createTable( RenderingContext context, PageItemLOV bean, ThinDataviewCommon dataView, String formName )
        throws DataException
    {
        bean.getEventOrigin();

        if( dataView != null )
            dataView.getThinBeanName();

        DataAccess da = dataView.getModel().getDataAccess();

        String currentHPos = null;
        
        // attempt to extract the current hPos from DA, but only for edge 2
        if( da != null && bean.getEdge() == 2 )
        {
            // The current positions are kept per layer, so the layer index must fall within the
            // returned array.
            int currentHPoses[] = da.getEdgeCurrentHPos( bean.getEdge() ); 

            if( currentHPoses != null && currentHPoses.length > bean.getLayer() )
            {
                currentHPos = Integer.toString( currentHPoses[bean.getLayer()] );
            }
        }
            
        StackLayoutBean tableStack = new StackLayoutBean();

        TableBean tableBean = new TableBean();

        String tableID;
        
        // without a parent bean the table id is the event source itself,
        // otherwise it gets a "0" suffix
        tableID = ( bean.getParentThinBean() == null ) ? bean.getEventSource() :
            new StringBuffer().append( bean.getEventSource() ).append( "0" ).toString();
        
        tableBean.setName( tableID );

        // set width to take up all available space
        tableBean.setWidth( "100%" );
        tableBean.setTableFormat( TableStyle.getRowBandingFormat() );
        tableBean.setSummary( bean.getResourceString( "findMemberTableDesc" ) );
            
        ColumnBean memberColumn = new ColumnBean();

        // set header to member
        memberColumn.setColumnHeader( new TextNode( bean.getResourceString( "member" ) ) );
        memberColumn.setColumnFormat( new DictionaryData( "width", "100%" ));

        // text will be bound and wrapped in a link
        LinkBean link = new LinkBean();
        link.setTextBinding("longName");
        memberColumn.addIndexedChild( link );

        // add member column
        tableBean.addIndexedChild( memberColumn );

        tableBean.setAlternateText( bean.getResourceString( "noItems" ) );

        DataSet ds = bean.getModel();

        int blockSize = bean.getRowBlockSize();

        // A missing model is treated as zero rows. The table then shows the "noItems" alternate
        // text and both script arrays are empty.
        int max = (ds != null) ? ds.getLength() : 0;

        int newMax = max;
        
        int pos = bean.getStartRow();
 
        // check if we need to use partial range
        if( blockSize > 0 && max > blockSize )
        {
            // Only one block of rows is emitted: from the 1-based start row up to the block size
            // or the end of the data, whichever comes first. With 100 rows, a block size of 25 and
            // a start row of 90, newMax is min(25, 100 - 90 + 1) = 11.
            newMax = Math.min( blockSize, max - pos +1 );

            // The table's paging state is set to the 1-based start row, the block size and the
            // total count.
            tableBean.setBlockSize( blockSize );
            tableBean.setValue( pos );
            tableBean.setMaxValue( max );
            tableBean.setFormSubmitted( true );
        }
        
        // The array names are prefixed with the event origin, so each LOV on a page declares its
        // own global arrays.
        String hPosArrayName = bean.getEventOrigin() + HPOS_ARRAY_NAME;

        StringBuffer javascriptBuf = new StringBuffer();

        javascriptBuf.append( "var " );
        javascriptBuf.append( hPosArrayName );
        javascriptBuf.append( "=new Array(" );
        javascriptBuf.append( newMax );
        javascriptBuf.append( ");" );

        // The Label array must be named hPosArrayName + "Label", because generateApplyJS rebuilds
        // that name to read the long name.
        String hPosArrayNameLabel = hPosArrayName + "Label";
        
        // we also plan to vend out a long name version
        javascriptBuf.append( "var " );
        javascriptBuf.append( hPosArrayNameLabel );
        javascriptBuf.append( "=new Array(" );
        javascriptBuf.append( newMax );
        javascriptBuf.append( ");" );

        // array to hold items to display
        DataObject[] valueList = new DataObject[newMax];

        String hPos = null;
        String longName = null;

        DictionaryData dd = null;

        // -1 is passed to SingleSelectionBean when no row holds the current hierarchy position.
        int selectIndex = -1;
            
        // Array slot i in the generated script matches table row i, because _bi_getSelectedItem
        // indexes both arrays by the selected row number.
        for( int i = 0; i < newMax; i++ )
        {
            // start row is 1-based
            dd = (DictionaryData)ds.getItem( pos + i - 1 );

            valueList[i] = dd;

            // get the hierarchy position
            hPos = dd.selectValue( context, "hPos" ).toString();
            
            // get the long name
            longName = dd.selectValue( context, "longName" ).toString();
            
            // currentHPos stays null unless the edge is 2 and the layer index is within the DA
            // array. In that case equals never matches and no row is preselected.
            if( hPos != null  && hPos.equals( currentHPos ) )
            {
                selectIndex = i;
            }

            // output the hPos
            javascriptBuf.append( hPosArrayName );
            javascriptBuf.append( "[" );
            javascriptBuf.append( i );
            javascriptBuf.append( "]=" );
            javascriptBuf.append( "\"" );
            // The hPos is written between quotes without escaping, unlike the long name below.
            javascriptBuf.append( hPos );
            javascriptBuf.append( "\";" );
            
            // output the long name
            javascriptBuf.append( hPosArrayNameLabel );
            javascriptBuf.append( "[" );
            javascriptBuf.append( i );
            javascriptBuf.append( "]=" );
            javascriptBuf.append( "\"" );
            // escape the label for use inside a javascript string
            javascriptBuf.append( CaboUtils.createStringLiteral( longName ) );
            javascriptBuf.append( "\";" );
        }

        // add the item list to the table
        tableBean.setTableData( new ArrayDataSet( valueList ) );

        // add single selection bean
        SingleSelectionBean selectionBean = new SingleSelectionBean( selectIndex, "" );

        // make the entire table bypass the render time proxy
        tableBean.setProxied(true);

        tableBean.setTableSelection( selectionBean );

        // add the table
        tableStack.addIndexedChild( tableBean );
            
        // add the javascript to access table's selection
        javascriptBuf.append( SELECTED_ITEM_JAVASCRIPT );

        ScriptBean tableVarsScriptBean = new ScriptBean();
        tableVarsScriptBean.setText( javascriptBuf.toString() );
            
        // add the table variables script bean to the stack
        tableStack.addIndexedChild( tableVarsScriptBean );
            
        // add the Apply JS code
        ScriptBean applyButtonScriptBean = new ScriptBean();
        applyButtonScriptBean.setText( generateApplyJS( context, formName, bean, tableID, hPosArrayName ) );
        tableStack.addIndexedChild( applyButtonScriptBean );
   
        return tableStack;
    }

    /**
     * Generates APPLY JS.
     * <p>
     * @param bean PageItemLOV bean that the table area is created for.
     * @param tableName name of the table bean.
     * @param hPosArrayName name of the array that holds the member hierarchy positions.
     **/    
    protected String generateApplyJS( RenderingContext context, String formName, PageItemLOV bean, 
            String tableName, String hPosArrayName )
    {
        StringBuffer jsBuffer = new StringBuffer();

        // this function, if given the a table name and array containing things
        // to return, will return the selected item
        jsBuffer.append( "function _bi_applyLOV(){" );

        // grab the member from the table
        jsBuffer.append( "var selectedItem = _bi_getSelectedItem('" );
        // The table name is escaped because it is placed inside a single-quoted JS string.
        jsBuffer.append( CaboUtils.createStringLiteral( tableName ) );
        jsBuffer.append( "', " );
        jsBuffer.append( hPosArrayName );
        jsBuffer.append( ");" );

        // if selected item is undefined, then we didn't get anything
        jsBuffer.append( "if (selectedItem == (void 0))" );
        jsBuffer.append( "{" );
        // When the user has not selected a row, the dialog stays open and the "noItems" text is
        // shown. The text is escaped so it can sit inside the single-quoted alert string.
        String noSelectMessage = "alert('" + CaboUtils.createStringLiteral( bean.getResourceString( "noItems" ) ) + "'); return false; }";
        jsBuffer.append( noSelectMessage );
        
        // get the selected item label value
        jsBuffer.append( "var selectedItemLabel = _bi_getSelectedItem('" );
        jsBuffer.append( CaboUtils.createStringLiteral( tableName ) );
        jsBuffer.append( "', " );
        jsBuffer.append( hPosArrayName + "Label");
        jsBuffer.append( ");" );
        
        // assign item and label to fixed vars on top
        jsBuffer.append( "top.myDataLabel = selectedItemLabel;" );
        jsBuffer.append( "top.myDataValue=selectedItem;" );
            
        jsBuffer.append( "return true;" );
        jsBuffer.append( "}" );

        return jsBuffer.toString();
    }
}
