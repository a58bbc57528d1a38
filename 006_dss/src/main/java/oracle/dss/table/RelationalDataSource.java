/*
 * Serves a fixed in-memory grid of three rows by four columns of numbers over two pages, and acts
 * as its own relational data director. The constructor loads localized text from a resource
 * bundle, fills cellData from defaultData1 and builds one-based labels for each row, column and
 * page. Adding a listener fires a data-available event at once. Switching the page slice to 0 or 1
 * reloads cellData from the matching default table and fires a data-changed event. Metadata
 * queries answer from fixed rules keyed by metadata name, using the label arrays and bundle
 * patterns built in the constructor.
 */
package oracle.dss.table;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

// Edges: 0 = column, 1 = row, 2 = page
public class RelationalDataSource extends DataAccessAdapter
        implements RelationalDataDirector,
        RelationalDataAccess, DataSource
{

    /**
     * The order of steps matters: the bundle must exist before any getString, and the three counts
     * must be set before populateCellData and the label arrays, which are sized and filled from
     * them.
     */
    public RelationalDataSource()
    {

        // A null locale makes getBundle use the JVM default locale; if the bundle cannot be found,
        // getBundle throws MissingResourceException and construction fails.
        updateResourceBundle( null );

        // strRow and strColumn are only needed for the labels built below, but strPage is kept in
        // a field because getLayerMetadata reuses it.
        String strRow = rBundle.getString( "Row" );
        String strColumn = rBundle.getString( "Column" );
        strPage = rBundle.getString( "Page" );

        // These are MessageFormat patterns, filled later by getLayerMetadata and the
        // position-based getMemberMetadata.
        baseEdgeDim = rBundle.getString( "LDSEdgeDim" );
        baseDim = rBundle.getString( "LDSDim" );
        basePageMem = rBundle.getString( "LDSPageMem" );

        // Field initializers have already run, so defaultData1 is available here; its three rows
        // of four values match rowCount and columnCount.
        pageCount = 2;
        rowCount = 3;
        columnCount = 4;
        currentPage = 0;
        populateCellData( columnCount, rowCount, defaultData1 );

        // Labels are one-based: index 0 gets the bundle's row word followed by " 1", index 2 gets
        // it followed by " 3".
        rowLabels = new String[rowCount];
        for( int i = 0; i < rowCount; i++ )
        {
            Integer intRow = new Integer( ( i + 1 ) );
            rowLabels[i] = strRow + " " + intRow.toString();
        }

        columnLabels = new String[ columnCount];
        for( int i = 0; i < columnCount; i++ )
        {
            Integer intColumn = new Integer( ( i + 1 ) );
            columnLabels[i] = strColumn + " " + intColumn.toString();
        }

        pageLabels = new String[pageCount];
        for( int i = 0; i < pageCount; i++ )
        {
            Integer intPage = new Integer( ( i + 1 ) );
            pageLabels[i] = strPage + " " + intPage.toString();
        }
    }

    /**
     * Only later reads of rBundle see the new locale; the labels and patterns built in the
     * constructor keep their earlier text.
     */
    public void setLocale( Locale locale )
    {

        this.loc = locale;
        updateResourceBundle( locale );
    }

    public Locale getLocale()
    {

        return loc;
    }

    protected void updateResourceBundle( Locale l )
    {

        if( l != null )
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.resource.DataviewBundle", l );
        else
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.resource.DataviewBundle" );
    }

    /**
     * Row is the first index and column the second, and d must have at least that many rows and
     * columns. The whole array is replaced, so values stored by setValue are lost when the page
     * changes.
     */
    public void populateCellData(int col, int row, double d[][] )
    {

        cellData = new Object[row][col];
        for( int i = 0; i < row; i++ )
            for( int j = 0; j < col; j++ )
                cellData[i][j] = new Double( d[i][j] );

    }

    public CubeDataDirector createCubeDataDirector()
    {

        return null;
    }

    public RelationalDataDirector createRelationalDataDirector()
    {

        return this;
    }

    /**
     * Only one listener is kept, so a second call replaces the first. The event is fired before
     * returning, so the listener must already be able to handle it; a null argument fails with
     * NullPointerException.
     */
    public void addDataDirectorListener( DataDirectorListener l )
    {

        listener = l;
        listener.viewDataAvailable( new DataAvailableEvent( this, this ) );
    }

    /**
     * Clears the listener only if it is the same instance; any other argument is ignored.
     */
    public void removeDataDirectorListener( DataDirectorListener l )
    {

        if( listener == l )
            listener = null;
    }

    /**
     * The edge is ignored. Slice 1 loads defaultData2 and slice 0 loads defaultData1, each with
     * its own flag set on the event. Any other slice changes nothing, but the method still returns
     * true. With no listener registered, the notify step throws NullPointerException after
     * cellData has already been replaced.
     */
    public boolean changeEdgeCurrentSlice( int edge, int slice )
            throws DataDirectorException, SliceOutOfRangeException,
        EdgeOutOfRangeException
    {

        if( slice == 1 )
        {
            currentPage = 1;
            populateCellData( columnCount, rowCount, defaultData2 );
            listener.viewDataChanged( new DataChangedEvent( this, this, true, true, true, true ) );
        }
        else if( slice == 0 )
        {
            currentPage = 0;
            populateCellData( columnCount, rowCount, defaultData1 );
            listener.viewDataChanged( new DataChangedEvent( this, this, true, false, false, true ) );
        }
        return true;
    }

    public boolean changeEdgeCurrentHPos( int edge, int h[], int layer )
            throws DataDirectorException,
        SliceOutOfRangeException,
            LayerOutOfRangeException,
            EdgeOutOfRangeException
    {
        // Uses h[layer] as the slice. Any exception, including a bad index into h, is swallowed
        // and reported as false.
        try
        {
            return changeEdgeCurrentSlice( edge, h[layer] );
        }
        catch( Exception e )
        {
        }

        return false;
    }

    public int getEdgeExtent( int edge )
            throws EdgeOutOfRangeException
    {

        // An unknown edge gives 0 rather than an exception.
        switch( edge )
        {
        case 0:
            return columnCount;
        case 1:
            return rowCount;
        case 2:
            return pageCount;
        default:
            return 0;
        }
    }

    public int getEdgeCount()
    {

        return 3;
    }

    /**
     * The bounds checks run first, so an out-of-range cell throws even for names answered with
     * constants. Names not listed below, such as "dataUnformatted", return the stored Double.
     */
    public Object getValue( int row, int column, String metadataName )
            throws ColumnOutOfRangeException,
        RowOutOfRangeException
    {

        if( row < 0 || row >= rowCount )
            throw new RowOutOfRangeException( row, rowCount );
        if( column < 0 || column >= columnCount )
            throw new ColumnOutOfRangeException( column, columnCount );
        if( metadataName.equals( "dataRatio" ) )
            return new Integer( 0 );
        if( metadataName.equals( "dataGroupSort" ) )
            return new Integer( 0 );
        if( metadataName.equals( "dataViewFormat" ) || metadataName.equals( "dataViewStyle" ) || metadataName.equals( "dataFormatted" ) || metadataName.equals( "dataAnnotation" ) )
            return null;
        if( metadataName.equals( "dataIsTotal" ) )
            return new Boolean( false );
        else
            return cellData[row][column];
    }

    /**
     * The metadata name only selects the sample value used for conversion; the result is always
     * stored as the cell's data, and the method always returns true.
     */
    public boolean setValue( Object o, int row, int column, String s )
            throws ColumnOutOfRangeException,
        RowOutOfRangeException
    {

        if( row < 0 || row >= rowCount )
            throw new RowOutOfRangeException( row, rowCount );
        if( column < 0 || column >= columnCount )
            throw new ColumnOutOfRangeException( column, columnCount );
        // Converts o through the static valueOf(String) of the current value's class. With a
        // Double in the cell and o equal to "12.5", Double.valueOf gives 12.5. If the current
        // value is null (for example "dataFormatted") or o is not a String, the exception is
        // caught and o is stored as given.
        Object o1 = getValue( row, column, s );
        Object o2 = o;
        try
        {
            Method method = ( o1.getClass() ).getMethod( "valueOf", new Class[] {
                Class.forName( "java.lang.String" )
            } );
            o2 = method.invoke( null, new Object[] {
                o
            } );
        }
        catch( Exception e )
        {
        }
        cellData[row][column] = o2;
        return true;
    }

    public Object getSliceLabel( int edge, int slice, String metadataName )
            throws SliceOutOfRangeException,
        EdgeOutOfRangeException
    {

        // The metadata name is ignored, and an unknown edge gives null.
        switch( edge )
        {
        case 0:
            if( slice < 0 || slice >= columnCount )
                throw new SliceOutOfRangeException( slice, columnCount );
            return columnLabels[slice];

        case 1:
            if( slice < 0 || slice >= rowCount )
                throw new SliceOutOfRangeException( slice, rowCount );
            return rowLabels[slice];

        case 2:
            if( slice < 0 || slice >= pageCount )
                throw new SliceOutOfRangeException( slice, pageCount );
            return pageLabels[slice];
        }
        return null;
    }

    public int getEdgeCurrentSlice( int edge, int layer )
            throws SliceOutOfRangeException,
        EdgeOutOfRangeException
    {

        // Only the page edge has a current slice; rows and columns always report 0.
        if( edge == 2 )
            return currentPage;
        else
            return 0;
    }

    public void setCurrentPage( long page )
    {

        // Out-of-range pages are ignored. Unlike changeEdgeCurrentSlice, this neither reloads
        // cellData nor notifies the listener.
        if( page < 0L || page >= pageCount )
            return;
        else
        {
            currentPage = (int)page;
            return;
        }
    }

    /**
     * Rows report three layers and columns four, so getMemberMetadata can use the layer number to
     * index their label arrays. The page edge has one layer.
     */
    public int getLayerCount( int edge )
            throws EdgeOutOfRangeException
    {

        if( edge == 1 )
            return rowCount;
        if( edge == 0 )
            return columnCount;
        if( edge == 2 )
            return 1;
        else
            return 0;
    }

    public int getSliceMemberCount( int edge, int slice )
            throws SliceOutOfRangeException,
        EdgeOutOfRangeException
    {

        return 1;
    }

    public Object getLayerMetadata( int edge, int layer, String metadataName )
            throws LayerOutOfRangeException,
        EdgeOutOfRangeException
    {

        // These three names get constant answers. Every other name, including "dimLongName", gets
        // the formatted dimension name: page edge layers fill baseEdgeDim with strPage and "1",
        // and row layer 0 fills baseDim with "1".
        if( metadataName.equals( "dimCanPivot" ) )
            return new Integer( 1 );
        if( metadataName.equals( "dimIsMeasure" ) )
            return new Boolean( false );
        if( metadataName.equals( "viewStyle" ) )
            return null;
        if( edge == 2 )
            return MessageFormat.format( baseEdgeDim, new String[] {
                strPage, "1"
            } );
        else
            return MessageFormat.format( baseDim, new String[] {
                String.valueOf( layer + 1 )
            } );
    }

    public Object getMemberMetadata( int edge, int layer, int member, String metadataName )
            throws SliceOutOfRangeException,
            LayerOutOfRangeException, EdgeOutOfRangeException
    {
        // Layer 0 reports drill state 1, layer 1 reports 2 and deeper layers 0, whatever the edge
        // or member.
        if( metadataName.equals( "drillState" ) )

        {
            switch( layer )
            {
            case 0:
                return new Integer( 1 );

            case 1:
                return new Integer( 2 );
            }
            return new Integer( 0 );
        }
        if( metadataName.equals( "hierLevel" ) || metadataName.equals( "relIndent" ) )
            return new Integer( 0 );

        if( metadataName.equals( "value" ) ||
            metadataName.equals( "displayName" ) ||
            metadataName.equals( "longName" ) ||
            metadataName.equals( "mediumName" ) ||
            metadataName.equals( "shortName" ) )
        {

            // Rows and columns have one layer each (getLayerCount), so the layer picks their
            // label; the page edge's single layer has a member per page.
            switch( edge )
            {
            // A layer outside the label array throws ArrayIndexOutOfBoundsException rather than a
            // range exception.
            case 0:
                return columnLabels[layer];
            case 1:
                return rowLabels[layer];
            case 2:
                return pageLabels[member];
            default:
                return null;
            }

        }
        return null;
    }

    /**
     * Every member spans exactly one slice, whatever is passed.
     */
    public int getMemberExtent( int edge, int layer, int member )
    {
        return 1;
    }

    public int getMemberDepth( int edge, int layer, int member )
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return 1;
    }

    /**
     * With extent 1, member n starts at slice n.
     */
    public int getMemberStartSlice( int edge, int layer, int member )
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return member;
    }

    public int getMemberSiblingCount( int edge, int pos[], int layer )
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        // The count is fixed at 2 for any position, which matches the two pages.
        return 2;
    }

    public Object getMemberMetadata(int edge, int pos[], int layer, int slice, String metadataName)
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {

        // Layer 0 or no position gives the page-member pattern filled with the slice. Otherwise
        // the text is pos[0], " # " and the slice, so pos {3} and slice 2 give "3 # 2".
        if (layer == 0 || pos == null)
        {
            return MessageFormat.format(basePageMem, new String[]
                    { String.valueOf(slice) });
        }
        return new StringBuffer().append(pos[0]).append(" # ").append(slice).toString();
    }

    /**
     * The edge is ignored; every edge reports the current page as its one-element position.
     */
    public int[] getEdgeCurrentHPos( int edge )
            throws EdgeOutOfRangeException
    {
        return new int[] {
                currentPage
        };
    }

    public int[] getMemberHPos( int edge, int layer, int offset )
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {

        return new int[] {
                currentPage
        };
    }

    /**
     * Only the page edge has a next position, and only from page 0. A null result means there is
     * none, and lastHPos is not read.
     */
    public int[] getNextHPos( int edge, int lastHPos[] )
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        if( edge == 2 && currentPage == 0 )
            return new int[] {
                1
            };
        else
            return null;
    }

    /**
     * This mirrors getNextHPos: only page 1 of the page edge has a previous position.
     */
    public int[] getPrevHPos( int edge, int lastHPos[] )
            throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        if( edge == 2 && currentPage == 1 )
            return new int[] {
                0
            };
        else
            return null;
    }

    /**
     * The first and last page positions are fixed at 0 and 1, matching pageCount of 2.
     */
    public int[] getFirstHPos( int edge )
            throws EdgeOutOfRangeException
    {
        if( edge == 2 )
            return new int[] {
                0
            };
        else
            return null;
    }

    public int[] getLastHPos( int edge )
            throws EdgeOutOfRangeException
    {
        if( edge == 2 )
            return new int[] {
                1
            };
        else
            return null;
    }

    /**
     * Returns a new empty map on each call.
     */
    public DataMap getDataMap()
    {
        return new DataMap();
    }

    public DataMap getSupportedDataMap()
    {
        String dataMap[] =
            {
                "dataUnformatted", "dataFormatted", "dataRatio",
            "dataViewFormat", "dataViewStyle", "dataGroupSort",
            "dataAnnotation", "value", "dataIsTotal"
        };
        return new DataMap( dataMap );
    }

    public MetadataMap getSupportedMetadataMap()
    {
        String metaMap[] =
            {
            "longName", "mediumName",
            "shortName", "drillState",
            "viewStyle", "value",
            "hierLevel", "relIndent",
            "date"
        };
        return new MetadataMap(metaMap);
    }

    public LayerMetadataMap getSupportedLayerMetadataMap()
    {
        String layerMap[] =
            {
            "dimLongName", "dimMediumName",
            "dimShortName", "dimName",
            "dimCanPivot", "dimIsMeasure", "viewStyle"
        };
        return new LayerMetadataMap( layerMap );
    }

    /**
     * "dimLongName" falls through to the formatted dimension name in getLayerMetadata.
     */
    public QDR getLayerQDR( int edge, int layer, int flags )
            throws LayerOutOfRangeException, EdgeOutOfRangeException
    {

        String layerName = getLayerMetadata( edge, layer, "dimLongName" ).toString();
        return new QDR( (String) null, layerName, (String) null );
    }

    public QDR getSliceQDR( int edge, int slice, int flags )
            throws SliceOutOfRangeException, EdgeOutOfRangeException
    {
        return constructSliceQDR( edge, slice );
    }

    /**
     * Builds one ";layer:member" pair for each layer of the edge, and a failed lookup becomes an
     * empty string. For the page edge with slice 1 the result is ";" followed by the page
     * dimension name, ":" and pageLabels[1]. For the column edge, getMemberMetadata indexes by
     * layer, so all four column labels appear whatever the slice.
     */
    protected QDR constructSliceQDR( int edge, int slice )
    {

        String layerName = null;
        String memberName = null;
        String buffer = "";
        int layerCount = 0;
        try
        {
            layerCount = getLayerCount( edge );
        }
        catch( DataException e )
        {
            layerCount = 0;
        }
        for( int i = 0; i < layerCount; i++ )
        {
            try
            {
                layerName = getLayerMetadata( edge, i, "dimLongName" ).toString();
            }
            catch( DataException e )
            {
                layerName = "";
            }
            try
            {
                memberName = getMemberMetadata( edge, i, slice, "longName" ).toString();
            }
            catch( DataException e )
            {
                memberName = "";
            }
            // Each pair is prefixed with ";", so a non-empty buffer starts with a separator.
            buffer = new StringBuffer().append( buffer ).append( ";" ).append( layerName.toString() ).append( ":" ).append( memberName.toString() ).toString();
        }

        return new QDR( null, buffer );
    }

    protected int rowCount;
    protected int columnCount;
    protected int pageCount;
    /**
     * This is 0 or 1, changed by changeEdgeCurrentSlice or setCurrentPage.
     */
    protected int currentPage;
    protected ResourceBundle rBundle;
    private Locale loc;

    /**
     * Holds the single registered listener, or null; changeEdgeCurrentSlice calls it without a
     * null check.
     */
    protected DataDirectorListener listener;

    private String baseEdgeDim;
    private String baseDim;
    private String basePageMem;
    protected String rowLabels[];
    protected String columnLabels[];
    protected String pageLabels[];
    private String strPage;
    /**
     * Indexed [row][column] and replaced wholesale by populateCellData.
     */
    private Object cellData[][];
    /**
     * Page 0's values: three rows of four, which populateCellData indexes directly using rowCount
     * and columnCount.
     */
    protected double defaultData1[][] = {
    {
        42D, 50D, 38D, 46D
    }, {
        26D, 34D, 22D, 30D
    }, {
        10D, 18D, 6D, 14D
    }
    };
    /**
     * Page 1's values, loaded when slice 1 is selected; they have the same three-by-four shape as
     * defaultData1.
     */
    protected double defaultData2[][] = {
    {
        23D, 4D, 17D, 82D
    }, {
        44D, 3D, 22D, 15D
    }, {
        33D, 14D, 87D, 94D
    }
    };

}
