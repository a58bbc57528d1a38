package oracle.dss.thin.beans.table;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CSSStyle;
import oracle.dss.table.TableExcelHTMLExport;
import oracle.dss.thin.laf.browser.gridView.GridViewRenderer;

/** 
 * ThinTableExcelHTMLExport - export HTML from ThinTable to Excel
 */
public class ThinTableExcelHTMLExport extends TableExcelHTMLExport
{
    protected static final String DATABODY_BANDING_STYLE_CLASS = "bibdbband";
    
    public ThinTableExcelHTMLExport( ThinTable table )
    {
        super( table );
        m_thinTable = table;
    }
    
    /**
     * Sets banding exported flag.
     * 
     * @param bB banding exported flag
     */
    public void setBandingExported( boolean bB )
    {
        m_bBandingExported = bB;
    }
    
    /**
     * Returns banding exported flag, which indicates whether current (HTML) row banding is to be exported or not.
     * If the flag is set, the row banding is exported.
     * 
     * @return flag indicating if current (HTML) row banding is to be exported (if false - not to be exported)
     */
    public boolean isBandingExported()
    {
        return m_bBandingExported;
    }
    
    protected boolean isCellEditable( ViewStyle viewStyle, ComponentHandle handle )
    {
        // A cell counts as editable for export only when the base rule allows it and the view
        // style's edit style is 1.
        return super.isCellEditable( viewStyle, handle ) && viewStyle.getCellEditStyle() == 1;
    }

    protected boolean isEditableColorShown()
    {
        return false;
    }

    protected void populateStyleList( Object hostObject )
    {
        super.populateStyleList( hostObject );
        // Adds row banding style
        if( m_gridView != null && hostObject == m_gridView && ( getViewTypeExported() & 3 ) != 0 && isBandingExported() )
        {
            CSSStyle style = createDatabodyBandingCSSStyle();
            if( style != null )
            {
                m_styleList.add( style );
            }
        }
    }
    
    protected CSSStyle createDatabodyBandingCSSStyle()
    {
        CSSStyle style = createDatabodyCSSStyle( getStyleClass( DATABODY_BANDING_STYLE_CLASS ) );
        // 16777215 is 0xFFFFFF, so banded rows are exported with a white background.
        style.setProperty( "background-color", colorToHexString( 16777215 ) );
        return style;
    }

    protected String getDatabodyStyleClass( int row, int col )
    {
        // Cells the renderer would draw with the band style get the banding class; every other
        // cell gets the plain databody class.
        return GridViewRenderer.getDatabodyCellStyle( null, this.m_thinTable, row, col, null ).equals("OraBIDatabodyBand") ? getStyleClass( DATABODY_BANDING_STYLE_CLASS ) : getStyleClass("bibdb");
    }
    
    private ThinTable   m_thinTable;
    private boolean     m_bBandingExported;
}
