package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * The legend area of a chart: its box in the legend rectangle, and a grid of equal cells that
 * holds one marker and label each (LegendMarkersLabels draws them). A legend wider than tall
 * lays its cells out in rows, otherwise in one column; cells that do not fit are left out,
 * starting from the legend's first series (getLegendSeriesStart).
 */
public class LegendObj implements Serializable
{
    /** Twice the margin between the legend box and its cells (virtual units). */
    public int DOUBLE_BOX_MARGIN_W;
    public int DOUBLE_BOX_MARGIN_HT;

    protected Perspective m_Perspective;
    protected Access m_Access;
    protected JChart_Base m_chart;
    protected boolean m_bSpectral;
    protected RelativeAxisObj m_axis;
    protected LegendMarkersLabels m_markersLabels;

    protected Rectangle m_rect;
    protected Dimension m_dimCell = new Dimension();
    protected int m_nRows, m_nCols;
    protected int m_nStart, m_nEnd;
    protected boolean m_bVertical;
    protected int m_nOffsetX, m_nOffsetY;

    public LegendObj(Perspective p, Access a, JChart_Base chart, boolean bSpectral)
    {
        m_Perspective = p;
        m_Access = a;
        m_chart = chart;
        m_bSpectral = bSpectral;
    }

    /** A spectral legend shows the colour bands of the Y1 axis instead of the series. */
    public boolean isSpectralLegend()
    {
        return m_bSpectral;
    }

    public void setY1Axis(RelativeAxisObj axis)
    {
        m_axis = axis;
    }

    public LegendMarkersLabels getMarkersLabels()
    {
        return m_markersLabels;
    }

    public void calc()
    {
        VC vc = m_Perspective.m_VC;
        // Both margins are fixed in pixels (4 across, 2 up and down) and doubled to cover both
        // sides. They are converted anew on each calc, so they follow the current
        // virtual-to-device scale. layout and getCellRect halve them again.
        DOUBLE_BOX_MARGIN_W = 2 * vc.destToVirtWidth(4);
        DOUBLE_BOX_MARGIN_HT = 2 * vc.destToVirtHeight(2);
        // m_rect is read fresh on each calc. layout and getCellRect both measure from it, so it
        // has to be set before layout runs.
        m_rect = m_Perspective.getLegendRect();

        IdentObj id = m_Perspective.getLegendArea();
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, id);
        // A legend area without colours of its own gets a transparent fill and border. Its DetRect
        // still registers the whole box, so the area can be detected even where nothing is
        // painted.
        if (!m_Perspective.hasLook(id))
        {
            bb.setTransparentFillColor(true);
            bb.setTransparentBorderColor(true);
        }
        new DetRect(m_Perspective.m_Detectiv, id, m_rect.x, m_rect.y, m_rect.width, m_rect.height, bb);

        // A new LegendMarkersLabels is made on each calc. The labels have to be loaded before
        // layout, which counts and measures them.
        m_markersLabels = new LegendMarkersLabels(m_Perspective, m_Access, m_chart, this);
        m_markersLabels.init();
        if (m_bSpectral)
        {
            m_markersLabels.setY1Axis(m_axis);
            // A spectral legend without a Y1 axis loads no spectral entries and shows only the
            // reference lines and drill marker.
            if (m_axis != null)
                m_markersLabels.loadSpectralVectors();
        }
        else
            m_markersLabels.loadSeriesVectors();
        m_markersLabels.loadReferenceLineVectors();
        m_markersLabels.loadDrillMarker();

        // layout sets the cell size and range that the marker and label sizes below are taken
        // from, so it has to come between loading and those steps.
        layout();
        m_markersLabels.calcMarkerSize();
        m_markersLabels.calcLabelSize();
        m_markersLabels.calcMarkers();
        m_markersLabels.calcLabels();
    }

    /** Sizes the cells from the widest label and the legend font, and places them in the box. */
    protected void layout()
    {
        VC vc = m_Perspective.m_VC;
        int n = m_markersLabels.getNumLabels();
        IdentObj text = m_Perspective.getLegendText();
        // An absolute size is in points. Otherwise the virtual-unit size is converted to pixels,
        // and the font is made at least 1 so a tiny chart still gets a usable font.
        int size = m_Perspective.getFontSizeAbsolute(text) ? m_Perspective.getFontSize(text)
            : vc.virtToDestHeight(m_Perspective.getFontSizeVC(text));
        Font font = m_Perspective.m_fontCache.getFont(m_Perspective.getFontName(text),
            TextStyleObj.getJavaFontStyle(m_Perspective.getFontStyle(text)), Math.max(1, size));
        FontMetrics fm = m_Perspective.getGraphicsContext().getFontMetrics(font);
        int widest = 0;
        Vector labels = m_markersLabels.getLabels();
        for (int i = 0; i < n; i++)
        {
            Object o = labels.elementAt(i);
            // Null labels take no width.
            if (o != null)
                widest = Math.max(widest, fm.stringWidth(o.toString()));
        }
        // the marker is at most as tall as the text (LegendMarkersLabels fits it to the cell)
        int marker = Math.max(Math.min(m_Perspective.getLegendMarkerSize(), TextStyleObj.getFontHeight(fm)), 4);
        // a cell: marker, a margin on both sides of it, the label and a gap to the next cell
        int cellW = vc.destToVirtWidth(marker + 3 * 2 + widest + fm.getHeight());
        // Example: a marker of 10, a widest label of 60 and a font height of 12 give a cell 10 + 6
        // + 60 + 12 = 88 pixels wide and max(12, 10) + 2 = 14 high, before conversion to virtual
        // units.
        int cellH = vc.destToVirtHeight(Math.max(TextStyleObj.getFontHeight(fm), marker) + 2);
        // Kept at least 1 so the divisions below never divide by zero, even for an empty or
        // too-small legend rectangle.
        int usableW = Math.max(m_rect.width - DOUBLE_BOX_MARGIN_W, 1);
        int usableH = Math.max(m_rect.height - DOUBLE_BOX_MARGIN_HT, 1);

        int orient = m_Perspective.getLegendOrient();
        // Setting 1 forces one column. Setting 0 takes a column when the box is taller than wide.
        // Any other value lays the cells out in rows.
        m_bVertical = orient == 1 || orient == 0 && m_rect.height > m_rect.width;
        int perRow = m_Perspective.getLegendMarkersPerRow();
        if (m_bVertical)
            m_nCols = 1;
        else if (perRow > 0)
            m_nCols = perRow;
        else
            m_nCols = Math.max(1, Math.min(n, usableW / Math.max(cellW, 1)));
        // Narrows the cells so the columns fit, e.g. when the markers-per-row setting asks for
        // more than fit.
        cellW = Math.min(cellW, usableW / m_nCols);
        int fitRows = Math.max(1, usableH / Math.max(cellH, 1));
        // The first item is clamped to 0 .. n - 1. With no labels it is 0.
        m_nStart = Math.max(0, Math.min(m_Perspective.getLegendSeriesStart(), Math.max(n - 1, 0)));
        int shown = n - m_nStart;
        if (m_Perspective.getLegendSeriesCount() > 0)
            shown = Math.min(shown, m_Perspective.getLegendSeriesCount());
        // Items beyond what the rows can hold are dropped from the end. Example: 10 labels, start
        // 2, no series count, 2 rows fitting, 3 columns: 6 shown, items 2 to 7, 2 rows.
        shown = Math.min(shown, fitRows * m_nCols);
        m_nEnd = m_nStart + Math.max(shown, 0);
        // Rows are rounded up and never fewer than 1, even when nothing is shown.
        m_nRows = Math.max(1, (shown + m_nCols - 1) / m_nCols);
        // A single row shrinks to the items shown, so the centring below is on them rather than on
        // empty cells. With nothing shown it keeps 1 column.
        if (m_nRows == 1 && !m_bVertical)
            m_nCols = Math.max(1, shown);
        // A column-layout cell takes the whole usable width. The cell height shrinks when the rows
        // would not fit.
        m_dimCell = new Dimension(m_bVertical ? usableW : cellW, Math.min(cellH, usableH / m_nRows));
        // the block of cells is centred in the box
        m_nOffsetX = m_bVertical ? 0 : (usableW - m_nCols * m_dimCell.width) / 2;
        // The offsets are half the room left over. The cell sizes above never exceed the usable
        // room, so they are not negative.
        m_nOffsetY = (usableH - m_nRows * m_dimCell.height) / 2;
    }

    /** The size of one legend cell (virtual units). */
    public Dimension getDimCell()
    {
        // A copy, so callers cannot change the layout.
        return new Dimension(m_dimCell);
    }

    /** The rectangle of the cell shown in place number cell, row by row from the top left. */
    public Rectangle getCellRect(int cell)
    {
        // Valid only after calc: before it m_nCols is 0 and the division throws.
        int row = cell / m_nCols, col = cell % m_nCols;
        // Virtual y grows upwards, so the first row hangs from the top edge (y + height) inside
        // the margin, and each row lies one cell lower.
        int top = m_rect.y + m_rect.height - DOUBLE_BOX_MARGIN_HT / 2 - m_nOffsetY;
        return new Rectangle(m_rect.x + DOUBLE_BOX_MARGIN_W / 2 + m_nOffsetX + col * m_dimCell.width,
                             top - (row + 1) * m_dimCell.height, m_dimCell.width, m_dimCell.height);
    }

    /** 0: the cells stand in one column; 1: they are laid out in rows. */
    public int getLayoutOrient()
    {
        // The opposite numbering to the legend orientation setting, where 1 means one column.
        return m_bVertical ? 0 : 1;
    }

    /** A horizontal legend (rows of cells) scrolls from row to row. */
    public boolean isHorz()
    {
        return !m_bVertical;
    }

    public boolean getLegendReverse()
    {
        return m_Perspective.getLegendReverse();
    }

    public int getNumOfRows()
    {
        return m_nRows;
    }

    /** The first legend item shown. */
    public int getSeriesStart()
    {
        return m_nStart;
    }

    /** The end (exclusive) of the legend items shown. */
    public int getSeriesRange()
    {
        return m_nEnd;
    }

    public int getNumItemsInLegend()
    {
        // 0 before the first calc.
        return m_markersLabels != null ? m_markersLabels.getNumLabels() : 0;
    }

    public void releaseReferences()
    {
        if (m_markersLabels != null)
            m_markersLabels.releaseReferences();
    }
}
