/*
 * Shows the formats from the grid view's format model as a table and handles the row events: edit,
 * move up, move down and delete. `getTableBean` builds the `TableBean` and its columns once, from
 * the children that implement `ColumnAccess`. It then refreshes the rows on every call through
 * `createDictionary`, which reads `getFormatList`. The list is cached in `m_formatList` until
 * `resetComponent` clears it, so the next access re-reads the model and re-initialises
 * `m_selectFormat`. Row events locate their format through the "bi_index" request parameter.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.util.QueryParameterProviderDataSet;

/**
 *  BaseFormats shows the list of formats in a table whose
 *  columns are supplied by its child components.
 */
public abstract class BaseFormats extends BaseFormatSection
{

    /**
     * The order of the `addChild` calls sets the column order, since `getTableBean` and
     * `createDictionary` walk the children by index. `m_selectFormat` is already set by its field
     * initializer when it is added here.
     */
    public BaseFormats()
    {
        // Put our components into the array of children.
        addChild( m_selectFormat );
        addChild( new FormatNames() );

        addChild( new FormatAttribute() );
        addChild( new MoveUp() );
        addChild( new MoveDown() );
        addChild( new EditFormat() );
        addChild( new DeleteFormat() );

        // the dialog is for deletion
        m_deleteDialog = new DeleteConfirmation();
        addChild( m_deleteDialog);
    }

    ////////////////////////////////////////////////////
    // Event handling methods
    ////////////////////////////////////////////////////

    public int handleComponentEvent(QueryParameterProvider queryParameters)
        throws ThinException
    {
        int status = 0;
        String eventName = queryParameters.getQueryParameter("event");
        // The "event" parameter must be present, because `equals` is called on it directly; events
        // not named here fall through to the superclass.
        if ( eventName.equals( "bi_editFormat" ))
            status = handleEditEvent( queryParameters );
        else if (eventName.equals("bi_moveUp"))
            status = handleMoveUpEvent( queryParameters );
        else if (eventName.equals("bi_moveDown"))
            status = handleMoveDownEvent( queryParameters );
        else if (eventName.equals("bi_deleteFormat"))
            status = handleDeleteEvent( queryParameters );
        else
            status = super.handleComponentEvent( queryParameters );
        return status;
    }

    //MOVE up a row within the list.
    protected int handleMoveUpEvent(QueryParameterProvider queryParameters)
        throws ThinException
    {
        // The index is -1 when "bi_index" is missing or not a number, and it is passed to the
        // model as is.
        int index = _getFormatIndex( queryParameters );

        List formatList = getFormatList();
        getFormatModel().moveUp(formatList, index, true);
        return 0;
    }

    //MOVE down a row within the list.
    protected int handleMoveDownEvent(QueryParameterProvider queryParameters)
        throws ThinException
    {
        int index = _getFormatIndex( queryParameters );
        List formatList = getFormatList();
        getFormatModel().moveDown(formatList, index, true);
        return 0;
    }

    protected int handleDeleteEvent(QueryParameterProvider queryParameters) throws ThinException
    {
        // The dialog is given the list and row before it becomes the child dialog, so it knows
        // which format a confirmed delete refers to.
        int index = _getFormatIndex(queryParameters);
        List formatList = getFormatList();
        m_deleteDialog.init(formatList, index);
        setChildDialog(m_deleteDialog);
        return 0;
    }

    protected abstract void editFormatDialog(List formatList, int index, UIFormat currentFormat);

    protected int handleEditEvent(QueryParameterProvider queryParameters) throws ThinException
    {
        int index = _getFormatIndex(queryParameters);
        List formatList = getFormatList();
        // "bi_index" must name a valid list position; -1 makes `get` throw
        // `IndexOutOfBoundsException`.
        UIFormat currentFormat = (UIFormat)formatList.get(index);
        // make sure change is dirty
        if ( !currentFormat.isDirty() ) {
            currentFormat = (UIFormat)currentFormat.clone();
            currentFormat.setDirty(true);
        }

        // The subclass opens its dialog first, so that `updateCurrentUIFormat` finds it through
        // `getActiveChildDialog` when it adds the bread crumb.
        editFormatDialog(formatList, index, currentFormat);
        updateCurrentUIFormat(currentFormat);
        return 0;
    }

    public int handleApplyEvent(QueryParameterProvider QueryParameters)
        throws ThinException
    {
        // get the data
        QueryParameterProviderDataSet qpds = new QueryParameterProviderDataSet(QueryParameters, getEventOrigin());
        int[] selected = SelectionUtils.getSelectedIndices(qpds);

        int activeRow = 0;

        // Get the format list.
        List formatList = getFormatList();
        FormatModel model = getFormatModel();

        // Each entry of the cached list, including any dirty copies, is written back to the model
        // at its own position.
        for( int i = 0; i < formatList.size(); i++)
            model.setFormat(formatList, i, (UIFormat)formatList.get(i));

        return 0;
    }

    /**
     * Return the number of columns in the table.
     * @return 6
     */
    public int getColumnCount()
    {
        return 6;
    }

    protected FormatModel getFormatModel()
    {
        return getGridView().getFormatModel();
    }

    protected abstract int getFormatFilter();

    public List getFormatList()
    {
        // Build the format list on first use.
        if (m_formatList == null)
        {
            // If the model is null, `m_formatList` stays null and the next call tries again.
            FormatModel fm = getFormatModel();

            if (fm != null)
                m_formatList  = fm.getFormatList(getFormatFilter());
            // The selection component is re-initialised each time the list is rebuilt, so it works
            // on the same list the table shows.
            m_selectFormat.init(fm, m_formatList);
        }
        return m_formatList;
    }

    //Get the index of the selected format from the request
    private int _getFormatIndex (QueryParameterProvider queryParameters) throws ThinException
    {
        String indexStr = queryParameters.getQueryParameter("bi_index");

        // Returns -1 when the parameter is absent or cannot be parsed; a parse failure is logged
        // rather than thrown.
        int index = -1;

        if (indexStr != null)
        {
            try{
                index = Integer.parseInt( indexStr );
            }
            catch( NumberFormatException nfe ){
                getErrorHandler().log(nfe.getMessage(), getClass().getName(), "getFormatIndex");
            }
        }
        return index;
    }

    public abstract String getAlternateText();

    public abstract String getSelectedBinding();

    public DictionaryData[] createDictionary(RenderingContext context, String formName)
    {
        List formatList = getFormatList();
        int fmtSize = formatList.size();
        String eventOrigin = getEventOrigin();
        String eventSource = getEventSource();

        // Get the image directory.
        String imageDirectory = FileUtils.getImageBaseURI(context);
        // Create a out-bound dictionary table
        DictionaryData[] tableData = new DictionaryData[fmtSize];

        // Rows are listed in the reverse order of the format list.
        for (int i=0; i < fmtSize; i++)
        {
            // Table rows run backwards through the list. With 3 formats, row 0 shows list index 2
            // and row 2 shows index 0. Each column receives the list index `inx`, not the row
            // number, so its events refer to list positions.
            int inx = fmtSize-i-1;
            UIFormat format = (UIFormat)formatList.get(inx);
            DictionaryData dd = new DictionaryData();

            for (int j=0; j<getChildCount(); j++)
            {
                ChildThinBeanUI child = getChild(j);
                // The selected flag goes into the row once for every column child, always with the
                // same value for that format.
                if (child instanceof ColumnAccess)
                {
                    //add the selected binding into the DictionaryData
                    dd.put(getSelectedBinding(), new Boolean(format.isSelected()));

                    //Add the values of the column into the DictionaryData
                    ((ColumnAccess)child).setRowData(
                                         context,
                                         dd,
                                         formName,
                                         eventOrigin,
                                         eventSource,
                                         imageDirectory,
                                         formatList,
                                         inx,
                                         fmtSize );
                }
            }
            tableData[i] = dd;
        }
        return tableData;
    }

    protected abstract String getSummary();

    public TableBean getTableBean(RenderingContext context, String formName)
    {
        // Columns are created only on the first call; later calls reuse the bean and only replace
        // its row data.
        if ( m_tableBean == null )
        {
            m_tableBean = new TableBean();
            m_tableBean.setSummary(getResourceString(getSummary()));
            m_tableBean.setName( getEventOrigin() );
            m_tableBean.setAlternateText(getAlternateText());
            m_tableBean.setWidth("100%");

            // Initialize the columns of the table
            for (int i=0; i<getChildCount(); i++)
            {
                ChildThinBeanUI child = getChild(i);
                if (child instanceof ColumnAccess)
                {
                    ColumnBean column = ((ColumnAccess)child).getColumnBean(context);

                    // Add the column to the indexed children of the table
                    m_tableBean.addIndexedChild(column);
                }
            }

            m_tableBean.setNameTransformed(false);
        }

        // create the DictionaryData[]
        DictionaryData[] tableData = createDictionary(context, formName);

        //Set Rows and Columns
        m_tableBean.setTableData(new ArrayDataSet(tableData));
        return m_tableBean;
    }

    public void resetComponent()
    {
        super.resetComponent();
        // Dropping the cached list forces `getFormatList` to read the model again on its next
        // call.
        m_formatList = null;
    }
    public boolean isHeaderHidden()
    {
        return m_headerHidden;
    }

    public void setHeaderHidden(boolean hide)
    {
        m_headerHidden = hide;
    }

    /**
     * Needs a non-null customizer context. The context is updated before the child sections, and
     * the bread crumb is added last.
     */
    protected void updateCurrentUIFormat(UIFormat currentFormat)
    {
        // Pass the format to the customizer context.
        getFormatCustomizerContext().setUIFormat(currentFormat);
        // Pass the format on to the child sections.
        setUIFormat(currentFormat);
        // Add a bread crumb for the active dialog.
        getFormatCustomizerContext().addBreadCrumb(getActiveChildDialog());
    }

    protected void addFormatDialog(BaseFormatPage dlg)
    {
          // The flag is set before adding, so `BaseFormatSection.processInput` skips this page
          // while it processes its own children's input.
          dlg.setDialogFlag(true);
          addChild(dlg);
    }

    /////////////////////////////////////////////////////
    // fields
    /////////////////////////////////////////////////////

    protected DeleteConfirmation  m_deleteDialog;
    /**
     * Filled lazily by `getFormatList` with the model's formats for `getFormatFilter()`; null
     * until first use and after `resetComponent`.
     */
    protected List          m_formatList;
    protected SelectFormat  m_selectFormat = new SelectFormat();

    /**
     * Created on the first `getTableBean` call and kept for the life of this section.
     */
    protected TableBean  m_tableBean;
    protected boolean    m_headerHidden;

    private static final boolean DEBUG = false;

}
