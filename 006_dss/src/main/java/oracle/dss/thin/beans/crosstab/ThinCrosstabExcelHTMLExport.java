/*
 * Exports a thin crosstab to HTML that Excel can read, with optional row banding in the databody.
 * When the grid view is being exported and banding export is switched on, populateStyleList adds
 * one extra banding CSS style to the shared style list. For each databody cell,
 * getDatabodyStyleClass asks GridViewRenderer for the cell's browser class and maps it to one of
 * two export classes. setBandingExported must be called before export, because both the extra
 * style and the banding class depend on that flag.
 */
package oracle.dss.thin.beans.crosstab;

import oracle.dss.crosstab.CrosstabExcelHTMLExport;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CSSStyle;
import oracle.dss.thin.laf.browser.gridView.GridViewRenderer;

public class ThinCrosstabExcelHTMLExport extends CrosstabExcelHTMLExport
{
    /**
     * The style class for banded databody cells.
     */
    protected static final String DATABODY_BANDING_STYLE_CLASS
                                                    = "bibdbband";

    private ThinCrosstab         m_thinCrosstab;
    /**
     * Starts false, so no banding style is emitted and every databody cell gets the plain class
     * until setBandingExported(true) is called.
     */
    private boolean              m_bBandingExported;

    public ThinCrosstabExcelHTMLExport(ThinCrosstab crosstab)
    {
        super(crosstab);
        m_thinCrosstab = crosstab;
    }

    public void setBandingExported(boolean bBandingExported)
    {
        m_bBandingExported = bBandingExported;
    }

    public boolean isBandingExported()
    {
        return m_bBandingExported;
    }

    protected boolean isCellEditable(ViewStyle cellViewStyle,
                                     ComponentHandle cellHandle)
    {
        // A cell counts as editable only when the superclass agrees and the cell's edit style is
        // exactly 1; any other edit style makes it read-only in the export.
        return super.isCellEditable(cellViewStyle, cellHandle) &&
               (cellViewStyle.getCellEditStyle() == 1);
    }

    /**
     * The color of editable cells is not shown in the export, so the
     * HTML export stays Excel compatible.
     * @return flag to show editable color in export.
     */
    protected boolean isEditableColorShown()
    {
        return false;
    }

    protected void populateStyleList(Object gca)
    {
        super.populateStyleList(gca);

        Object dtaggca = null;

        // The banding style is added only for the grid view itself, only when either of the two
        // low bits of the exported view type is set, and only when banding export is on.
        if (   m_gridView != null
            && gca == m_gridView
            && (getViewTypeExported() & 3) != 0
            && isBandingExported()
           )
        {
            CSSStyle gvStyle = createDatabodyBandingCSSStyle();
            if (gvStyle != null)
            {
                m_styleList.add(gvStyle);
            }
        }
    }

    protected CSSStyle createDatabodyBandingCSSStyle()
    {
        CSSStyle databodyStyle
                     = createDatabodyCSSStyle(getStyleClass(
                                                  DATABODY_BANDING_STYLE_CLASS));

        // The banding class reuses the databody style but overrides its background with the fixed
        // color 0xFFFFFF.
        databodyStyle.setProperty("background-color",
                                  colorToHexString( 0xFFFFFF));

        return databodyStyle;
    }

    /**
     * Only the renderer class "OraBIDatabodyBand" maps to the banding class, and only while
     * banding export is on. For example, with banding off, a banded cell still gets "bibdb", which
     * matches the style list that lacks the banding style.
     */
    protected String getDatabodyStyleClass(int row,
                     int col)
    {
        /*
         * Call GridViewRenderer method to get css style.
         */
        String cssClass = GridViewRenderer.getDatabodyCellStyle(null,
                                                                m_thinCrosstab,
                                                                row,
                                                                col,
                                                                null);
        //
        // Translates Behavior style into export styles.
        //
        return (   isBandingExported()
                && cssClass.equals("OraBIDatabodyBand")
               ) ? getStyleClass(DATABODY_BANDING_STYLE_CLASS)
                 : getStyleClass("bibdb");
    }
}
