/*
 * Manages a graph legend: it keeps the legend's style, side and bounds in step with the m_pfj
 * model, keyed by m_identObj, and saves and restores them as XML. Most style getters and setters
 * pass straight through to m_pfj, and each setter records an override flag whose index matches an
 * ATTR_ constant; getXML later reads those flags to decide what to write. Placement is stored
 * twice. The live position and rectangle belong to the current graph family (3D surface types 12
 * to 14, or all other types), while m_alternatePosition and m_alternatePFJRect hold the other
 * family's placement until graphTypeChanged swaps them. Rectangles exposed to callers have y equal
 * to m_pfj's stored y plus the height. Defaults are copied into fields at construction so
 * resetStyle and resetToDefault can restore them.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class LegendArea
extends BaseGraphComponent
implements UILegendArea, Rect {
    /**
     * Indices into the property override flags: each setter passes the matching number
     * (setBorderColor uses 2, for example), and getXML tests the same numbers.
     */
    protected static final int ATTR_FILLCOLOR = 0;
    protected static final int ATTR_FILLTRANSPARENT = 1;
    protected static final int ATTR_BORDERCOLOR = 2;
    protected static final int ATTR_BORDERTRANSPARENT = 3;
    protected static final int ATTR_VISIBLE = 4;
    protected static final int ATTR_ALONGGRAPHEDGE = 5;
    protected static final int ATTR_AUTOMATICPLACEMENT = 6;
    protected static final int ATTR_POSITION = 7;
    protected static final int ATTR_THREEDSURFACEPOSITION = 8;
    protected static final int ATTR_MARKERSPERROWAUTOMATIC = 9;
    protected static final int ATTR_LEGENDMARKERSPERROW = 10;
    protected static final int ATTR_LEGENDTEXTPOSITION = 11;
    protected static final int ATTR_LEGENDORIENTATION = 12;
    /**
     * Number of flag indices (0 to 12); getStylePropertyCount returns the same 13.
     */
    protected static final int ATTR_STYLE_MAXID = 13;
    /**
     * Takes m_identObj from m_pfj's legend area right after super(g) runs, then copies the
     * defaults used by the reset methods.
     */
    public LegendArea(Graph g) {
        super(g);
        this.m_identObj = this.m_pfj.getLegendArea();
        this.initDefaultValues();
    }

    /**
     * Copies the default values read later by resetStyle and, for position and 3D surface
     * position, by resetToDefault.
     */
    private void initDefaultValues() {
        this.visible = GraphDefaultValues.isLegendVisible();
        this.position = GraphDefaultValues.getLegendPosition();
        this.d_alongGraphEdge = GraphDefaultValues.isLegendAlongGraphEdge();
        this.d_automaticPlacement = GraphDefaultValues.getLegendAutomaticPlacement();
        this.borderColor = GraphDefaultValues.getLegendBorderColor();
        this.fillColor = GraphDefaultValues.getLegendFillColor();
        this.borderTransparent = GraphDefaultValues.isLegendBorderTransparent();
        this.fillTransparent = GraphDefaultValues.isLegendFillTransparent();
        this.d_threeDSurfacePosition = GraphDefaultValues.getLegendThreeDSurfacePosition();
        this.markersPerRowAutomatic = GraphDefaultValues.isLegendMarkersPerRowAutomatic();
        this.legendMarkersPerRow = GraphDefaultValues.getLegendMarkersPerRow();
        this.legendTextPosition = GraphDefaultValues.getLegendTextPosition();
        this.legendOrientation = GraphDefaultValues.getLegendOrientation();
    }

    /**
     * Created on first use and reused afterwards; createPropertyOverrideFlags resets its flags
     * only once it exists.
     */
    public SFX getSFX() {
        if (this.m_sfx == null) {
            this.m_sfx = new SFX(this.m_graph, this.m_identObj);
        }
        return this.m_sfx;
    }

    /**
     * The coordinates are not consulted: it asks m_pfj to select the legend and returns whether
     * m_pfj then reports the legend as the selection.
     */
    public boolean selectObject(int x2, int y2) {
        this.m_pfj.setSelection(this.m_identObj);
        if (this.m_identObj.equals(this.m_pfj.getSelectionID())) {
            return true;
        }
        return false;
    }

    @Override
    public Color getBorderColor() {
        return this.m_pfj.getBorderColor(this.m_identObj);
    }

    @Override
    public void setBorderColor(Color border) {
        // A null color is logged and ignored, so both the stored color and the override flag stay
        // unchanged.
        if (border == null) {
            this.m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setBorderColor( Color newColor)");
            return;
        }
        this.m_pfj.setBorderColor(this.m_identObj, border);
        this.setPropertyOverrideFlags(2);
    }

    @Override
    public boolean isBorderTransparent() {
        return this.m_pfj.getTransparentBorderColor(this.m_identObj);
    }

    @Override
    public void setBorderTransparent(boolean transparent) {
        this.m_pfj.setTransparentBorderColor(this.m_identObj, transparent);
        this.setPropertyOverrideFlags(3);
    }

    @Override
    public Color getFillColor() {
        return this.m_pfj.getFillColor(this.m_identObj);
    }

    @Override
    public void setFillColor(Color fill) {
        // A null fill means transparent: the fill-transparent flag (1) is set instead of the
        // fill-color flag (0), and the stored fill color is kept.
        if (fill == null) {
            this.setFillTransparent(true);
        } else {
            this.m_pfj.setFillColor(this.m_identObj, fill);
            this.setPropertyOverrideFlags(0);
        }
    }

    @Override
    public boolean isFillTransparent() {
        return this.m_pfj.getTransparentFillColor(this.m_identObj);
    }

    @Override
    public void setFillTransparent(boolean transparent) {
        this.m_pfj.setTransparentFillColor(this.m_identObj, transparent);
        this.setPropertyOverrideFlags(1);
    }

    public boolean isMarkersPerRowAutomatic() {
        return this.m_pfj.getLegendAutomatic();
    }

    public void setMarkersPerRowAutomatic(boolean automatic) {
        this.m_pfj.setLegendAutomatic(automatic);
        this.setPropertyOverrideFlags(9);
    }

    public int getLegendMarkersPerRow() {
        return this.m_pfj.getLegendMarkersPerRow();
    }

    public void setLegendMarkersPerRow(int count) {
        // Accepts 0 to 9999 inclusive; any other count is logged and leaves both the value and the
        // flag unchanged.
        if (count < 0 || count > 9999) {
            this.m_graph.getErrorHandler().log("invalid number of legend markers", this.getClass().getName(), "setLegendMarkersPerRow(int count)");
        } else {
            this.m_pfj.setLegendMarkersPerRow(count);
            this.setPropertyOverrideFlags(10);
        }
    }

    public int getLegendTextPosition() {
        return this.m_pfj.getLegendMarkerPosition();
    }

    public void setLegendTextPosition(int position) {
        // Valid codes are 0 to 4, the same codes getXML writes as LTP_ names.
        if (position > 4 || position < 0) {
            this.m_graph.getErrorHandler().log("Invalid parameter", this.getClass().getName(), "setLegendTextPosition");
            return;
        }
        this.m_pfj.setLegendMarkerPosition(position);
        this.setPropertyOverrideFlags(11);
    }

    public int getLegendOrientation() {
        return this.m_pfj.getLegendOrient();
    }

    public void setLegendOrientation(int orientation) {
        // Valid codes are 0 to 2, written by getXML as vertical, horizontal and automatic.
        if (orientation > 2 || orientation < 0) {
            this.m_graph.getErrorHandler().log("Invalid parameter", this.getClass().getName(), "setLegendOrientation");
            return;
        }
        this.m_pfj.setLegendOrient(orientation);
        this.setPropertyOverrideFlags(12);
    }

    /**
     * Returns the cached side for the live family, not a value read from m_pfj.
     */
    @Override
    public int getPosition() {
        return this.m_position;
    }

    @Override
    public void setPosition(int position) {
        // Only 0 to 3 (top, bottom, right and left in convertLegendAreaPositionToString) are
        // accepted. A valid side moves the legend to that side's default rectangle, marks the live
        // family's rectangle as default so getXML skips it, and switches to manual placement (0).
        // The flag is 8 on 3D surface graphs and 7 otherwise, so the value is saved as
        // threeDSurfacePosition or as position.
        switch (position) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                this.m_position = position;
                this.setAutomaticPosition(position, true);
                this.setRectDefault(true);
                this.m_automaticPlacement = 0;
                if (this.m_bThreeDSurfaceGraph) {
                    this.setPropertyOverrideFlags(8);
                    break;
                }
                this.setPropertyOverrideFlags(7);
                break;
            }
            default: {
                this.m_graph.getErrorHandler().log("invalid position", this.getClass().getName(), "setPosition(int position)");
                return;
            }
        }
    }

    /**
     * Re-lays out the legend for the new edge setting using the current automatic side.
     */
    public void setAlongGraphEdge(boolean alongEdge) {
        this.m_bAlongGraphEdge = alongEdge;
        this.setAutomaticPosition(this.getAutomaticPosition(), true);
        this.setRectDefault(true);
        // The other family's rectangle is also rebuilt for its stored side with the new edge
        // setting, and both rectangles are then marked default.
        this.m_alternatePFJRect = this.getDefaultPFJRect(this.m_alternatePosition, this.m_bAlongGraphEdge);
        this._setStandardRectDefault(true);
        this._setThreeDSurfaceRectDefault(true);
        // When the edge setting is on, setAutomaticPosition has already adjusted the titles, so
        // they are adjusted here only when it is off. Each call therefore adjusts them exactly
        // once.
        if (!this.m_bAlongGraphEdge) {
            this.m_graph.adjustTitlesForLegendAlongEdge(this.getAutomaticPosition(), alongEdge);
        }
        this.setPropertyOverrideFlags(5);
    }

    public boolean isAlongGraphEdge() {
        return this.m_bAlongGraphEdge;
    }

    /**
     * Accepts 0 (AP_NEVER) or 1 (AP_ALWAYS). It copies the user position into the automatic
     * position and asks m_pfj to recalculate, but does not move the rectangle itself.
     */
    @Override
    public void setAutomaticPlacement(int placement) {
        if (placement < 0 || placement > 1) {
            this.m_graph.getErrorHandler().log("invalid value for AutomaticPlacement", this.getClass().getName(), "public void setAutomaticPlacement(int placement)");
            return;
        }
        this.m_automaticPlacement = placement;
        this.m_automaticPosition = this.m_position;
        this.m_pfj.needRecalc();
        this.setPropertyOverrideFlags(6);
    }

    @Override
    public int getAutomaticPlacement() {
        return this.m_automaticPlacement;
    }

    /**
     * Copies m_pfj's rectangle and raises y by the height. For example, the stored bottom default
     * (-12540, -13966, 25072, 2063) comes back with y = -11903. The copy leaves m_pfj's rectangle
     * untouched.
     */
    public Rectangle getRect() {
        Rectangle rect = new Rectangle(this.m_pfj.getRect(this.m_identObj));
        rect.y += rect.height;
        return rect;
    }

    /**
     * Inverse of getRect: it copies the caller's rectangle, lowers y by the height and stores the
     * result. Setting bounds by hand also derives the side from the new center, turns off
     * automatic frame sizing and marks the live family's rectangle non-default so getXML saves it.
     */
    public void setRect(Rectangle rect) {
        rect = new Rectangle(rect);
        rect.y -= rect.height;
        this.m_pfj.setRect(this.m_identObj, rect);
        this.setPositionForRect();
        this.m_graph.setFrameSizeAutomatic(false);
        this.setRectDefault(false);
    }

    @Override
    public boolean isVisible() {
        return this.m_pfj.getDisplay(this.m_identObj);
    }

    @Override
    public void setVisible(boolean visible) {
        this.m_pfj.setDisplay(this.m_identObj, visible);
        this.setPropertyOverrideFlags(4);
    }

    /**
     * Starts from the family's current rectangle and overwrites only the coordinates present in
     * the node, so a partial Rect keeps the others. For the live family the result goes through
     * setRect with all its side effects; for the other family it only replaces m_alternatePFJRect.
     */
    private void setRectXML(ObjectNode rect, boolean bThreeDSurface) {
        Rectangle rectval = null;
        rectval = bThreeDSurface ? this._getThreeDSurfaceRect() : this._getStandardRect();
        PropertyNode height = rect.getProperty("height");
        if (height != null) {
            rectval.height = height.getValueAsInteger();
        }
        PropertyNode width = rect.getProperty("width");
        if (width != null) {
            rectval.width = width.getValueAsInteger();
        }
        PropertyNode x = rect.getProperty("x");
        if (x != null) {
            rectval.x = x.getValueAsInteger();
        }
        PropertyNode y = rect.getProperty("y");
        if (y != null) {
            rectval.y = y.getValueAsInteger();
        }
        if (bThreeDSurface) {
            this._setThreeDSurfaceRect(rectval);
        } else {
            this._setStandardRect(rectval);
        }
    }

    /**
     * Returns a Rect node with height, width, x and y in getRect's convention. It returns null
     * when the family's rectangle is still default and forceGen is false.
     */
    private ObjectNode getRectXML(boolean forceGen, boolean bThreeDSurface) {
        boolean genNode = false;
        Rectangle rectval = null;
        boolean bRectIsDefault = true;
        ObjectNode rectNode = new ObjectNode("Rect");
        if (bThreeDSurface) {
            rectval = this._getThreeDSurfaceRect();
            bRectIsDefault = this._isThreeDSurfaceRectDefault();
        } else {
            rectval = this._getStandardRect();
            bRectIsDefault = this._isStandardRectDefault();
        }
        if (forceGen || !bRectIsDefault) {
            rectNode.addProperty("height", rectval.height);
            rectNode.addProperty("width", rectval.width);
            rectNode.addProperty("x", rectval.x);
            rectNode.addProperty("y", rectval.y);
            genNode = true;
        }
        if (genNode) {
            return rectNode;
        }
        return null;
    }

    /**
     * Wraps the 3D surface Rect in a ThreeDSurfaceRect node, or returns null. With forceGen the
     * inner node is never null, because getRectXML then always fills it.
     */
    private ObjectNode getThreeDSurfaceRectXML(boolean forceGen) {
        ObjectNode threeDSurfaceRect = new ObjectNode("ThreeDSurfaceRect");
        boolean generateIt = false;
        ObjectNode rectNode = this.getRectXML(forceGen, true);
        if (forceGen || rectNode != null) {
            threeDSurfaceRect.addProperty(rectNode);
            generateIt = true;
        }
        if (generateIt) {
            return threeDSurfaceRect;
        }
        return null;
    }

    /**
     * Unknown codes fall back to LAP_BOTTOM. Case 3 has no break, but it is the last case, so it
     * ends the same way.
     */
    protected String convertLegendAreaPositionToString(int position) {
        String positionStr = "LAP_BOTTOM";
        switch (position) {
            case 0: {
                positionStr = "LAP_TOP";
                break;
            }
            case 1: {
                positionStr = "LAP_BOTTOM";
                break;
            }
            case 2: {
                positionStr = "LAP_RIGHT";
                break;
            }
            case 3: {
                positionStr = "LAP_LEFT";
            }
        }
        return positionStr;
    }

    /**
     * Returns -1 for an unrecognized name, which the position setters then log. A null name throws
     * NullPointerException.
     */
    protected int convertLegendAreaPositionToInt(String position) {
        if (position.equals("LAP_TOP")) {
            return 0;
        }
        if (position.equals("LAP_BOTTOM")) {
            return 1;
        }
        if (position.equals("LAP_RIGHT")) {
            return 2;
        }
        if (position.equals("LAP_LEFT")) {
            return 3;
        }
        return -1;
    }

    /**
     * Every code other than 0 is written as AP_ALWAYS.
     */
    private String _convertAutomaticPlacementToString(int placement) {
        switch (placement) {
            case 0: {
                return "AP_NEVER";
            }
        }
        return "AP_ALWAYS";
    }

    /**
     * Unknown names give -1, which setAutomaticPlacement logs and ignores.
     */
    private int _convertAutomaticPlacementToInt(String placement) {
        if (placement.equals("AP_NEVER")) {
            return 0;
        }
        if (placement.equals("AP_ALWAYS")) {
            return 1;
        }
        return -1;
    }

    /**
     * Restores placement state without writing to m_pfj. Positions come from the copied defaults,
     * the edge setting and placement are read fresh from GraphDefaultValues, the other family is
     * set to the 3D surface default side, and the family flag is cleared. Override flags,
     * including the SFX ones once that object exists, are recreated last.
     */
    protected void resetToDefault() {
        this.m_position = this.position;
        this.m_automaticPosition = this.position;
        this.m_bAlongGraphEdge = GraphDefaultValues.isLegendAlongGraphEdge();
        this.m_automaticPlacement = GraphDefaultValues.getLegendAutomaticPlacement();
        this.m_alternatePosition = this.d_threeDSurfacePosition;
        // Runs after the edge flag has been reset, so the alternate rectangle follows the default
        // edge setting.
        this.m_alternatePFJRect = this.getDefaultPFJRect(this.d_threeDSurfacePosition, this.isAlongGraphEdge());
        this.m_bThreeDSurfaceGraph = false;
        this.m_bStandardRectDefault = true;
        this.m_bThreeDSurfaceRectDefault = true;
        this.createPropertyOverrideFlags();
    }

    /**
     * Only a switch into or out of the 3D surface types swaps state. The live position and m_pfj
     * rectangle trade places with the stored alternates, so each family keeps its own placement.
     * Both rectangles are in m_pfj's y convention, so no shift is needed. The family flag is
     * updated in every case, after the swap.
     */
    protected void graphTypeChanged(int oldType, int newType) {
        boolean isThreeD = this._isThreeDSurfaceGraph(oldType);
        boolean isNewThreeD = this._isThreeDSurfaceGraph(newType);
        if (isThreeD && !isNewThreeD || !isThreeD && isNewThreeD) {
            int oldPosition = this.m_alternatePosition;
            this.m_alternatePosition = this.getPosition();
            this.m_position = oldPosition;
            this.m_automaticPosition = oldPosition;
            Rectangle oldPFJRect = new Rectangle(this.m_pfj.getRect(this.m_identObj));
            this.m_pfj.setRect(this.m_identObj, this.m_alternatePFJRect);
            this.m_alternatePFJRect = oldPFJRect;
        }
        this.m_bThreeDSurfaceGraph = isNewThreeD;
    }

    /**
     * Marks the rectangle of whichever family is live.
     */
    protected void setRectDefault(boolean value) {
        if (this.m_bThreeDSurfaceGraph) {
            this._setThreeDSurfaceRectDefault(value);
        } else {
            this._setStandardRectDefault(value);
        }
    }

    /**
     * Returns a new rectangle in m_pfj's convention, on a grid where edge-hugging rectangles span
     * -16000 to 16000. Along the edge, a top or bottom legend fills the full width of 32000 and a
     * side legend fills the full height. Otherwise the legend is inset; the top default (-12432,
     * 10394, 25072, 2063), for example, has its upper edge at 12457. Any other side is logged and
     * null is returned.
     */
    Rectangle getDefaultPFJRect(int position, boolean bAlongGraphEdge) {
        switch (position) {
            case 0: {
                if (bAlongGraphEdge) {
                    return new Rectangle(-16000, 13937, 32000, 2063);
                }
                return new Rectangle(-12432, 10394, 25072, 2063);
            }
            case 1: {
                if (bAlongGraphEdge) {
                    return new Rectangle(-16000, -16000, 32000, 2063);
                }
                return new Rectangle(-12540, -13966, 25072, 2063);
            }
            case 2: {
                if (bAlongGraphEdge) {
                    return new Rectangle(10465, -16000, 5535, 32000);
                }
                return new Rectangle(10141, -13239, 5535, 25051);
            }
            case 3: {
                if (bAlongGraphEdge) {
                    return new Rectangle(-16000, -16000, 5535, 32000);
                }
                return new Rectangle(-15405, -13255, 5535, 25051);
            }
        }
        this.m_graph.getErrorHandler().log("invalid position", this.getClass().getName(), "_getDefaultRectForPosition(int position)");
        return null;
    }

    /**
     * Writes the side's default rectangle into m_pfj without a recalculation and passes the
     * negation of bUpdate as the final argument. It then turns automatic frame sizing back on and
     * recomputes the frame for the current graph type. When the legend runs along the edge, it
     * also has the graph adjust the titles for that side. An invalid side is only logged.
     */
    void setAutomaticPosition(int position, boolean bUpdate) {
        switch (position) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                Rectangle defaultRect = this.getDefaultPFJRect(position, this.isAlongGraphEdge());
                this.m_pfj.putToLookNoCalc(this.m_pfj.getLegendArea(), Attr.LegendAreaRect, defaultRect, !bUpdate);
                this.m_automaticPosition = position;
                this.m_graph.setFrameSizeAutomatic(true);
                this.m_graph.setFrameSize(this.m_graph.getGraphType());
                if (!this.isAlongGraphEdge()) break;
                this.m_graph.adjustTitlesForLegendAlongEdge(this.getAutomaticPosition(), this.isAlongGraphEdge());
                break;
            }
            default: {
                this.m_graph.getErrorHandler().log("invalid position", this.getClass().getName(), "void setAutomaticPosition(int position)");
            }
        }
    }

    int getAutomaticPosition() {
        return this.m_automaticPosition;
    }

    /**
     * 3D surface graphs always use the stored default 3D surface side. Other graphs pick bottom
     * (1) or right (2) from the space left over.
     */
    int calcAutomaticPosition() {
        if (this._isThreeDSurfaceGraph(this.m_graph.getGraphType())) {
            return this.d_threeDSurfacePosition;
        }
        return this._calcAutomaticPosition();
    }

    /**
     * Estimates the plot area in destination units and returns 1 (bottom) when it is taller than
     * wide, otherwise 2 (right); no other value results. The size comes from m_pfj when the graph
     * is showing and fits its container, and from the image size otherwise. The heights of a
     * visible title, subtitle and footnote are converted from virtual units and subtracted.
     */
    private int _calcAutomaticPosition() {
        Rectangle rect;
        Dimension size = null;
        size = this.m_graph.isShowing() && this.m_graph.isFitToContainer() ? this.m_pfj.getSize() : this.m_graph.getImageSize();
        double width = size.width;
        double height = size.height;
        if (this.m_graph.getTitle().isVisible()) {
            rect = null;
            rect = this.m_pfj.getRect(this.m_pfj.getTitle());
            height -= (double)this.m_pfj.getVC().virtToDestHeight(rect.height);
        }
        if (this.m_graph.getSubtitle().isVisible()) {
            rect = null;
            rect = this.m_pfj.getRect(this.m_pfj.getSubtitle());
            height -= (double)this.m_pfj.getVC().virtToDestHeight(rect.height);
        }
        if (this.m_graph.getFootnote().isVisible()) {
            rect = null;
            rect = this.m_pfj.getRect(this.m_pfj.getFootnote());
            height -= (double)this.m_pfj.getVC().virtToDestHeight(rect.height);
        }
        // A visible O1 axis takes 20% of the width on horizontal graphs. On other graphs it takes
        // 20% of the height, but only when its labels use rotation code 1 or 2.
        if (this.m_graph.isO1AxisSupported() && this.m_graph.getO1Axis().isVisible()) {
            if (this.m_graph.isHorizontal()) {
                width *= 0.8;
            } else {
                int axisorientation = this.m_graph.getO1TickLabel().getTextRotation();
                if (axisorientation == 1 || axisorientation == 2) {
                    height *= 0.8;
                }
            }
        }
        int type = this.m_graph.getGraphType();
        // Dual-Y graphs with both Y axes visible lose 10% of the height when horizontal, or of the
        // width otherwise.
        if (this._isDualY(type) && this.m_graph.getY1Axis().isVisible() && this.m_graph.getY2Axis().isVisible()) {
            if (this.m_graph.isHorizontal()) {
                height *= 0.9;
            } else {
                width *= 0.9;
            }
        }
        // Types 93 and 94 are also pies, so with slice labels shown their width is scaled twice:
        // 0.9 × 0.9 = 0.81.
        if (this._isPie(type) && this.m_graph.getSliceLabel().isVisible()) {
            width *= 0.9;
        }
        if (type == 93 || type == 94) {
            width *= 0.9;
        }
        // Types 67/68 and 65/66 lean toward bottom. A 360×270 area gives 1.4 × 270 = 378 > 360, so
        // types 67/68 get bottom (1). Types 65/66 compare 1.2 × 270 = 324 < 360 and get right (2),
        // as the default test does.
        if (type == 67 || type == 68) {
            if (width > 1.4 * height) {
                return 2;
            }
            return 1;
        }
        if (type == 65 || type == 66) {
            if (width > 1.2 * height) {
                return 2;
            }
            return 1;
        }
        // A square area goes to right.
        if (height > width) {
            return 1;
        }
        return 2;
    }

    /**
     * Reports the legend as unsupported for 17 graph type codes spread over two switches; every
     * other type returns true.
     */
    boolean isSupported(int graphType) {
        switch (graphType) {
            case 70: 
            case 71: 
            case 72: 
            case 84: 
            case 85: 
            case 86: {
                return false;
            }
        }
        switch (graphType) {
            case 0: 
            case 1: 
            case 2: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 9: 
            case 10: 
            case 76: 
            case 102: {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the side nearest the center of m_pfj's rectangle, where positive y is the upper half.
     * The larger of |centerX| and |centerY| decides; a tie goes to left or right in the upper half
     * and to bottom otherwise, and a centerY of 0 counts as the lower half. The right default
     * (10141, -13239, 5535, 25051), for example, has center (12908, -714), so it gives right (2).
     * Both positions are set, placement becomes manual (0) and the along-edge flag is cleared,
     * without touching m_pfj or the override flags.
     */
    void setPositionForRect() {
        int centerY;
        Rectangle bounds = this.m_pfj.getRect(this.m_identObj);
        this.m_automaticPlacement = 0;
        int centerX = bounds.x + bounds.width / 2;
        if ((centerY = bounds.y + bounds.height / 2) > 0) {
            if (centerX < 0) {
                if (Math.abs(centerY) > Math.abs(centerX)) {
                    this.m_position = 0;
                    this.m_automaticPosition = 0;
                } else {
                    this.m_position = 3;
                    this.m_automaticPosition = 3;
                }
            } else if (Math.abs(centerY) > Math.abs(centerX)) {
                this.m_position = 0;
                this.m_automaticPosition = 0;
            } else {
                this.m_position = 2;
                this.m_automaticPosition = 2;
            }
        } else if (centerX < 0) {
            if (Math.abs(centerY) < Math.abs(centerX)) {
                this.m_position = 3;
                this.m_automaticPosition = 3;
            } else {
                this.m_position = 1;
                this.m_automaticPosition = 1;
            }
        } else if (Math.abs(centerY) < Math.abs(centerX)) {
            this.m_position = 2;
            this.m_automaticPosition = 2;
        } else {
            this.m_position = 1;
            this.m_automaticPosition = 1;
        }
        this.m_bAlongGraphEdge = false;
    }

    /**
     * Graph types with a second Y axis; it is used only to shrink the automatic-position estimate.
     */
    private boolean _isDualY(int graphType) {
        switch (graphType) {
            case 19: 
            case 20: 
            case 21: 
            case 22: 
            case 26: 
            case 27: 
            case 28: 
            case 29: 
            case 33: 
            case 34: 
            case 38: 
            case 39: 
            case 43: 
            case 44: 
            case 45: 
            case 46: 
            case 50: 
            case 51: 
            case 52: 
            case 53: 
            case 62: 
            case 64: 
            case 71: 
            case 74: 
            case 75: 
            case 77: 
            case 78: 
            case 80: 
            case 81: 
            case 82: 
            case 83: 
            case 84: 
            case 88: 
            case 91: 
            case 92: {
                return true;
            }
        }
        return false;
    }

    /**
     * Includes 93 and 94, which _calcAutomaticPosition also narrows separately.
     */
    private boolean _isPie(int graphType) {
        switch (graphType) {
            case 55: 
            case 56: 
            case 57: 
            case 58: 
            case 59: 
            case 60: 
            case 93: 
            case 94: {
                return true;
            }
        }
        return false;
    }

    /**
     * Graph types 12, 13 and 14; this decides which of the two stored placements is live.
     */
    private boolean _isThreeDSurfaceGraph(int graphType) {
        return graphType == 12 || graphType == 13 || graphType == 14;
    }

    /**
     * The 3D surface accessors below route to the live state or to the alternate fields, depending
     * on the current graph family.
     */
    private Rectangle _getThreeDSurfaceRect() {
        return this._getLegendRect(true);
    }

    private void _setThreeDSurfaceRect(Rectangle rect) {
        this._setLegendRect(rect, true);
    }

    private int _getThreeDSurfacePosition() {
        return this._getLegendPosition(true);
    }

    /**
     * Flag 8 is set whether the position goes live or only to the alternate fields.
     */
    private void _setThreeDSurfacePosition(int position) {
        this._setLegendPosition(position, true);
        this.setPropertyOverrideFlags(8);
    }

    private boolean _isThreeDSurfaceRectDefault() {
        return this.m_bThreeDSurfaceRectDefault;
    }

    private void _setThreeDSurfaceRectDefault(boolean value) {
        this.m_bThreeDSurfaceRectDefault = value;
    }

    private Rectangle _getStandardRect() {
        return this._getLegendRect(false);
    }

    private void _setStandardRect(Rectangle rect) {
        this._setLegendRect(rect, false);
    }

    private int _getStandardPosition() {
        return this._getLegendPosition(false);
    }

    /**
     * Flag 7 is set whether the position goes live or only to the alternate fields.
     */
    private void _setStandardPosition(int position) {
        this._setLegendPosition(position, false);
        this.setPropertyOverrideFlags(7);
    }

    private boolean _isStandardRectDefault() {
        return this.m_bStandardRectDefault;
    }

    private void _setStandardRectDefault(boolean value) {
        this.m_bStandardRectDefault = value;
    }

    /**
     * When the requested family is live this is getRect. Otherwise the alternate rectangle is
     * copied and shifted the same way, so both paths return y plus height.
     */
    private Rectangle _getLegendRect(boolean bThreeDSurface) {
        if (bThreeDSurface && this.m_bThreeDSurfaceGraph || !bThreeDSurface && !this.m_bThreeDSurfaceGraph) {
            return this.getRect();
        }
        Rectangle rect = new Rectangle(this.m_alternatePFJRect);
        rect.y += rect.height;
        return rect;
    }

    /**
     * For the live family the rectangle goes through setRect and its side effects. For the other
     * family only a copy shifted back to m_pfj's convention is stored, and its default flag is
     * left as it was.
     */
    private void _setLegendRect(Rectangle rect, boolean bThreeDSurface) {
        if (bThreeDSurface && this.m_bThreeDSurfaceGraph || !bThreeDSurface && !this.m_bThreeDSurfaceGraph) {
            this.setRect(rect);
        } else {
            this.m_alternatePFJRect = new Rectangle(rect);
            this.m_alternatePFJRect.y -= this.m_alternatePFJRect.height;
        }
    }

    private int _getLegendPosition(boolean bThreeDSurface) {
        if (bThreeDSurface && this.m_bThreeDSurfaceGraph || !bThreeDSurface && !this.m_bThreeDSurfaceGraph) {
            return this.getPosition();
        }
        return this.m_alternatePosition;
    }

    /**
     * For the other family, an invalid side is dropped after getDefaultPFJRect logs it; a valid
     * side replaces both the alternate position and the alternate rectangle.
     */
    private void _setLegendPosition(int position, boolean bThreeDSurface) {
        if (bThreeDSurface && this.m_bThreeDSurfaceGraph || !bThreeDSurface && !this.m_bThreeDSurfaceGraph) {
            this.setPosition(position);
        } else {
            Rectangle defaultRect = this.getDefaultPFJRect(position, this.isAlongGraphEdge());
            if (defaultRect == null) {
                return;
            }
            this.m_alternatePosition = position;
            this.m_alternatePFJRect = defaultRect;
        }
    }

    protected String getComponentName() {
        return "LegendArea";
    }

    /**
     * Equals ATTR_STYLE_MAXID, the number of flag indices.
     */
    protected int getStylePropertyCount() {
        return 13;
    }

    /**
     * Each property is written when forceGen is set or its ATTR_ flag is on, and the node is
     * returned only if something was written; otherwise the result is null. Colors are written as
     * hex of the RGB int and read back by setXML through hexStringToInt. Rect and
     * ThreeDSurfaceRect children appear when forced or non-default, and the SFX container appears
     * when it produces a node.
     */
    protected ObjectNode getXML(boolean forceGen, boolean fullStyle) {
        ObjectNode legendArea = new ObjectNode(this.getComponentName());
        boolean generateIt = false;
        if (forceGen || this.isUserOverrideFlag(4)) {
            legendArea.addProperty("visible", this.isVisible());
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(5)) {
            legendArea.addProperty("alongGraphEdge", this.isAlongGraphEdge());
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(6)) {
            legendArea.addProperty("automaticPlacement", this._convertAutomaticPlacementToString(this.getAutomaticPlacement()));
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(7)) {
            // position always saves the standard family's side and threeDSurfacePosition the 3D
            // surface side, whichever family is live.
            legendArea.addProperty("position", this.convertLegendAreaPositionToString(this._getStandardPosition()));
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(8)) {
            legendArea.addProperty("threeDSurfacePosition", this.convertLegendAreaPositionToString(this._getThreeDSurfacePosition()));
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(2)) {
            legendArea.addProperty("borderColor", BaseGraphComponent.toHexString(this.getBorderColor().getRGB()));
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(0)) {
            legendArea.addProperty("fillColor", BaseGraphComponent.toHexString(this.getFillColor().getRGB()));
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(3)) {
            legendArea.addProperty("borderTransparent", this.isBorderTransparent());
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(1)) {
            legendArea.addProperty("fillTransparent", this.isFillTransparent());
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(9)) {
            legendArea.addProperty("markersPerRowAutomatic", this.isMarkersPerRowAutomatic());
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(10)) {
            legendArea.addProperty("legendMarkersPerRow", this.getLegendMarkersPerRow());
            generateIt = true;
        }
        if (forceGen || this.isUserOverrideFlag(11)) {
            // A text position outside 0 to 4 writes no property but still counts as generated.
            int position = this.getLegendTextPosition();
            if (position == 0) {
                legendArea.addProperty("legendTextPosition", "LTP_ON_RIGHT");
            } else if (position == 1) {
                legendArea.addProperty("legendTextPosition", "LTP_ON_LEFT");
            } else if (position == 2) {
                legendArea.addProperty("legendTextPosition", "LTP_BELOW");
            } else if (position == 3) {
                legendArea.addProperty("legendTextPosition", "LTP_ABOVE");
            } else if (position == 4) {
                legendArea.addProperty("legendTextPosition", "LTP_ON_MWRKER");
            }
            generateIt = true;
        }
        // An orientation outside 0 to 2 likewise writes nothing but still counts as generated.
        if (forceGen || this.isUserOverrideFlag(12)) {
            int orientation = this.getLegendOrientation();
            if (orientation == 2) {
                legendArea.addProperty("legendOrientation", "LO_AUTOMATIC");
            } else if (orientation == 1) {
                legendArea.addProperty("legendOrientation", "LO_HORIZONTAL");
            } else if (orientation == 0) {
                legendArea.addProperty("legendOrientation", "LO_VERTICAL");
            }
            generateIt = true;
        }
        ObjectNode rectNode = this.getRectXML(forceGen, false);
        if (rectNode != null) {
            legendArea.addProperty(rectNode);
            generateIt = true;
        }
        ObjectNode threeDSurfaceRect = this.getThreeDSurfaceRectXML(forceGen);
        if (threeDSurfaceRect != null) {
            legendArea.addProperty(threeDSurfaceRect);
            generateIt = true;
        }
        ContainerNode sfxNode = this.getSFX().getXML(forceGen, fullStyle);
        if (sfxNode != null) {
            legendArea.addContainer(sfxNode);
            generateIt = true;
        }
        if (generateIt) {
            return legendArea;
        }
        return null;
    }

    /**
     * Order matters here. Positions are applied before alongGraphEdge, and setAlongGraphEdge
     * resets both rectangles to their side defaults, so saved Rect values come afterwards and only
     * when the legend is not along the edge. automaticPlacement follows the rectangles because
     * setRect forces manual placement, so the saved value wins. A missing property leaves the
     * current value alone.
     */
    protected void setXML(ObjectNode legendArea, boolean user) {
        PropertyNode visibleNode = legendArea.getProperty("visible");
        if (visibleNode != null) {
            this.setVisible(visibleNode.getValueAsBoolean());
        }
        PropertyNode positionNode = legendArea.getProperty("position");
        if (positionNode != null) {
            String positionValue = positionNode.getValueAsString();
            // An unknown name becomes -1; it is logged and no position changes.
            this._setStandardPosition(this.convertLegendAreaPositionToInt(positionValue));
        }
        PropertyNode threeDSurfacePositionNode = legendArea.getProperty("threeDSurfacePosition");
        if (threeDSurfacePositionNode != null) {
            String positionValue = threeDSurfacePositionNode.getValueAsString();
            this._setThreeDSurfacePosition(this.convertLegendAreaPositionToInt(positionValue));
        }
        PropertyNode alongGraphEdgeNode = legendArea.getProperty("alongGraphEdge");
        if (alongGraphEdgeNode != null) {
            this.setAlongGraphEdge(alongGraphEdgeNode.getValueAsBoolean());
        }
        if (!this.isAlongGraphEdge()) {
            ObjectNode rect;
            ObjectNode threeDSurfaceRect;
            ObjectNode rect2 = legendArea.getPropertyValueAsObjectNode("Rect", true);
            if (rect2 != null) {
                this.setRectXML(rect2, false);
            }
            if ((threeDSurfaceRect = legendArea.getPropertyValueAsObjectNode("ThreeDSurfaceRect", true)) != null && (rect = threeDSurfaceRect.getPropertyValueAsObjectNode("Rect", true)) != null) {
                this.setRectXML(rect, true);
            }
        }
        PropertyNode automaticPlacementNode = legendArea.getProperty("automaticPlacement");
        if (automaticPlacementNode != null) {
            String automaticPlacementValue = automaticPlacementNode.getValueAsString();
            this.setAutomaticPlacement(this._convertAutomaticPlacementToInt(automaticPlacementValue));
        }
        PropertyNode borderColorNode = legendArea.getProperty("borderColor");
        if (borderColorNode != null) {
            // Colors are rebuilt from the hex string through new Color(int), which gives opaque
            // colors.
            this.setBorderColor(new Color(BaseGraphComponent.hexStringToInt(borderColorNode.getValueAsString())));
        }
        PropertyNode fillColorNode = legendArea.getProperty("fillColor");
        if (fillColorNode != null) {
            String fillColorValue = fillColorNode.getValueAsString();
            this.setFillColor(new Color(BaseGraphComponent.hexStringToInt(fillColorValue)));
        }
        ContainerNode sfxNode = legendArea.getContainer("SFX");
        if (sfxNode != null) {
            this.getSFX().setXML(sfxNode, user);
        }
        PropertyNode borderTransparentNode = legendArea.getProperty("borderTransparent");
        if (borderTransparentNode != null) {
            this.setBorderTransparent(borderTransparentNode.getValueAsBoolean());
        }
        PropertyNode fillTransparentNode = legendArea.getProperty("fillTransparent");
        if (fillTransparentNode != null) {
            this.setFillTransparent(fillTransparentNode.getValueAsBoolean());
        }
        PropertyNode markersPerRowAutomaticNode = legendArea.getProperty("markersPerRowAutomatic");
        if (markersPerRowAutomaticNode != null) {
            this.setMarkersPerRowAutomatic(markersPerRowAutomaticNode.getValueAsBoolean());
        }
        PropertyNode legendMarkersPerRowNode = legendArea.getProperty("legendMarkersPerRow");
        if (legendMarkersPerRowNode != null) {
            this.setLegendMarkersPerRow(legendMarkersPerRowNode.getValueAsInteger());
        }
        // Names not matched here are ignored without logging.
        PropertyNode legendTextPositionNode = legendArea.getProperty("legendTextPosition");
        if (legendTextPositionNode != null) {
            String positionValue = legendTextPositionNode.getValueAsString();
            if (positionValue.equals("LTP_ON_RIGHT")) {
                this.setLegendTextPosition(0);
            } else if (positionValue.equals("LTP_ON_LEFT")) {
                this.setLegendTextPosition(1);
            } else if (positionValue.equals("LTP_ABOVE")) {
                this.setLegendTextPosition(3);
            } else if (positionValue.equals("LTP_BELOW")) {
                this.setLegendTextPosition(2);
            } else if (positionValue.equals("LTP_ON_MWRKER")) {
                this.setLegendTextPosition(4);
            }
        }
        PropertyNode legendOrientationNode = legendArea.getProperty("legendOrientation");
        if (legendOrientationNode != null) {
            String orientationValue = legendOrientationNode.getValueAsString();
            if (orientationValue.equals("LO_AUTOMATIC")) {
                this.setLegendOrientation(2);
            } else if (orientationValue.equals("LO_HORIZONTAL")) {
                this.setLegendOrientation(1);
            } else if (orientationValue.equals("LO_VERTICAL")) {
                this.setLegendOrientation(0);
            }
        }
    }

    /**
     * Reapplies the copied defaults through the public setters, so each one also sets its override
     * flag; super.resetStyle runs last. Position is chosen for the live family. Placement is set
     * after position because setPosition forces manual placement. The edge setting comes last
     * because it rebuilds both rectangles from the automatic side.
     */
    @Override
    protected void resetStyle() {
        this.setVisible(this.visible);
        // The color fields hold int values that new Color(int) reads as RGB.
        this.setBorderColor(new Color(this.borderColor));
        this.setBorderTransparent(this.borderTransparent);
        this.setFillColor(new Color(this.fillColor));
        this.setFillTransparent(this.fillTransparent);
        this.setMarkersPerRowAutomatic(this.markersPerRowAutomatic);
        this.setLegendMarkersPerRow(this.legendMarkersPerRow);
        this.setLegendTextPosition(this.legendTextPosition);
        this.setLegendOrientation(this.legendOrientation);
        if (this.m_bThreeDSurfaceGraph) {
            this.setPosition(this.d_threeDSurfacePosition);
        } else {
            this.setPosition(this.position);
        }
        this.setAutomaticPlacement(this.d_automaticPlacement);
        this.setAlongGraphEdge(this.d_alongGraphEdge);
        super.resetStyle();
    }

    @Override
    protected void createPropertyOverrideFlags() {
        // SFX flags are recreated too, but only after getSFX has built the object.
        if (this.m_sfx != null) {
            this.m_sfx.createPropertyOverrideFlags();
        }
        super.createPropertyOverrideFlags();
    }

    protected SFX m_sfx;
    /**
     * Side (0 to 3) of the live family, set by setPosition or derived from a rectangle by
     * setPositionForRect.
     */
    private int m_position = GraphDefaultValues.getLegendPosition();
    /**
     * Side whose default rectangle was last applied; setAutomaticPlacement copies m_position into
     * it.
     */
    private int m_automaticPosition;
    private boolean m_bAlongGraphEdge = GraphDefaultValues.isLegendAlongGraphEdge();
    private int m_automaticPlacement = GraphDefaultValues.getLegendAutomaticPlacement();
    /**
     * Placement of the family not currently live. The rectangle uses m_pfj's y convention and
     * starts as the inset bottom default.
     */
    private int m_alternatePosition = GraphDefaultValues.getLegendThreeDSurfacePosition();
    private Rectangle m_alternatePFJRect = new Rectangle(-12540, -13966, 25072, 2063);
    /**
     * True while the live placement belongs to 3D surface types 12 to 14; set by graphTypeChanged
     * and cleared by resetToDefault.
     */
    private boolean m_bThreeDSurfaceGraph;
    /**
     * True while the family's rectangle comes from a default rather than from setRect; getXML
     * skips default rectangles unless forced.
     */
    private boolean m_bStandardRectDefault = true;
    private boolean m_bThreeDSurfaceRectDefault = true;
    /**
     * Defaults filled by initDefaultValues. position is the standard family's side and
     * d_threeDSurfacePosition the 3D surface side.
     */
    protected boolean visible;
    protected int position;
    protected int d_threeDSurfacePosition;
    protected boolean d_alongGraphEdge;
    protected int d_automaticPlacement;
    protected int borderColor;
    protected int fillColor;
    protected boolean borderTransparent;
    protected boolean fillTransparent;
    protected boolean markersPerRowAutomatic;
    protected int legendMarkersPerRow;
    protected int legendTextPosition;
    protected int legendOrientation;
    private static final String threeDSurfacePositionName = "threeDSurfacePosition";
    private static final String alongGraphEdgeName = "alongGraphEdge";
    private static final String automaticPlacementName = "automaticPlacement";
    private static final String NAME_THREEDSURFACERECT = "ThreeDSurfaceRect";
    protected static final int rect_Height = 2063;
    protected static final int rect_Width = 25072;
    protected static final int rect_X = -14180;
    protected static final int rect_Y = -11537;
}
