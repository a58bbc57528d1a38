/*
 * Lays out one data scroller for a Perspective: a scroll bar, its thumb and an edit box of three
 * count labels, for either its groups or its series. The constructor copies the total, viewable
 * and offset counts from the perspective, and within this class only the constructor sets them.
 * calc then checks isPresent, converts pixel constants to virtual coordinates through m_VC, and
 * registers each rectangle with m_Detectiv through DetRect and DetLabel. After releaseReferences,
 * calc, isPresent and the size getters would throw.
 */
package oracle.dss.graph.pfj;

import java.io.Serializable;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * Identification of a scroller that is available.
 *
 */
public class DataScroller implements Serializable {
  /**
   * Pixel sizes that are converted through m_VC before use. SCROLLER_THICKNESS is the height of a
   * horizontal bar and the smallest thumb width. SCROLLER_THICKNESS_HORZ is the width of a
   * vertical bar and the smallest thumb height.
   */
  public static final int SCROLLER_THICKNESS   = 8;
  public static final int SCROLLER_THICKNESS_HORZ = 12;
  public static final int EDITBOX_PIXELS = 60;
  /**
   * Presence codes read by isPresent. Any value other than NEVER or SOMETIMES is treated like
   * ALWAYS.
   */
  public static final int PRESENCE_NEVER       = 0;
  public static final int PRESENCE_SOMETIMES   = 1;
  public static final int PRESENCE_ALWAYS      = 2;

  protected Perspective m_Perspective;

  /**
   * m_rFrame is the area that calc splits between the bar and the edit box. If it is null, calc
   * registers nothing.
   */
  protected java.awt.Rectangle m_rFrame, m_rScroller, m_rEditBox;
  protected boolean m_bVert, m_bGroups;
  /**
   * Item counts copied from the perspective. The right label shows m_nTotal - (m_nOffset +
   * m_nViewable).
   */
  protected int m_nTotal, m_nViewable, m_nOffset;

  /**
   * Data Scroller Constructor.
   *
   * @param Perspective p - parent perspective
   * @param java.awt.Rectangle rFrame - location
   * @param boolean bVert - whether or not scroller is vertical to group or series
   * @param boolean bGroups - Whether or not the scroller applies to groups or not
   *
   */
  public DataScroller(Perspective p, java.awt.Rectangle rFrame, boolean bVert, boolean bGroups) {
    m_Perspective = p;
    m_rFrame = rFrame;
    m_bVert = bVert;
    m_bGroups = bGroups;

    // The same groups-or-series switch picks the IdentObjs in calc and the presence setting in
    // isPresent.
    if (m_bGroups) {
      m_nTotal    = m_Perspective.getNumTotalGroups();
      m_nViewable = m_Perspective.getNumGroups();
      m_nOffset   = m_Perspective.getEffectiveGroupOffset();
    } else {
      m_nTotal    = m_Perspective.getNumTotalSeries();
      m_nViewable = m_Perspective.getNumSeries();
      m_nOffset   = m_Perspective.getEffectiveSeriesOffset();
    }
  }

  /**
   * Scroller calculation function.
   * Lays out the scroll bar, its thumb and the edit box. The edit box holds three
   * labels: the current offset, the number of viewable items and the number of
   * items after the viewport (total - (offset + viewable)).
   * The thumb size is proportional to viewable / total and its position to
   * offset / (total - viewable).
   */
  public void calc() {
    // Both edit box sizes come from the same 60 pixels; only the one along the bar's axis is used.
    int EditBoxWidthVC  = m_Perspective.m_VC.destToVirtWidth(EDITBOX_PIXELS);
    int EditBoxHeightVC = m_Perspective.m_VC.destToVirtHeight(EDITBOX_PIXELS);

    // The presence check comes first, so a hidden scroller adds no detection objects.
    if (isPresent() == false)
      return;

    if (m_rFrame == null)
      return;

    IdentObj IDScroller,    IDThumb,    IDEditBox,    IDLeftTxt,    IDMidTxt,    IDRightTxt;
    if (m_bGroups) {
      IDScroller   = m_Perspective.getGroupScroller();
      IDThumb      = m_Perspective.getGroupScrollerThumb();
      IDEditBox    = m_Perspective.getGroupScrollerEditBox();
      IDLeftTxt    = m_Perspective.getGroupScrollerEditLeft();
      IDMidTxt     = m_Perspective.getGroupScrollerEditThumb();
      IDRightTxt   = m_Perspective.getGroupScrollerEditRight();
    } else {
      IDScroller   = m_Perspective.getSeriesScroller();
      IDThumb      = m_Perspective.getSeriesScrollerThumb();
      IDEditBox    = m_Perspective.getSeriesScrollerEditBox();
      IDLeftTxt    = m_Perspective.getSeriesScrollerEditLeft();
      IDMidTxt     = m_Perspective.getSeriesScrollerEditThumb();
      IDRightTxt   = m_Perspective.getSeriesScrollerEditRight();
    }

    BlackBoxObj BBView = new BlackBoxObj(m_Perspective, IDScroller);
    BlackBoxObj BBThumb = new BlackBoxObj(m_Perspective, IDThumb);
    BlackBoxObj BBEditBox = new BlackBoxObj(m_Perspective, IDEditBox);
    BlackBoxObj BBEditLeft  = new BlackBoxObj(m_Perspective, IDLeftTxt);
    BlackBoxObj BBEditMid   = new BlackBoxObj(m_Perspective, IDMidTxt);
    BlackBoxObj BBEditRight = new BlackBoxObj(m_Perspective, IDRightTxt);

    // For example, with 40 total, offset 10 and 10 viewable, the labels read "10", "10" and "20".
    int nTotalOffViewing = m_nTotal - (m_nOffset + m_nViewable);
    String szLeft = String.valueOf(m_nOffset);
    String szMid  = String.valueOf(m_nViewable);
    String szRight = String.valueOf(nTotalOffViewing);

    java.awt.Rectangle rScrollBar;
    int nRectWidth, nRectHeight;

    // A vertical scroller puts the edit box at the top of the frame and the bar below it, filling
    // the rest of the height. A horizontal scroller puts the bar at the left and the edit box to
    // its right.
    if (m_bVert) {
      nRectHeight = m_rFrame.height - EditBoxHeightVC;
      nRectWidth  = m_Perspective.m_VC.destToVirtWidth(SCROLLER_THICKNESS_HORZ);
      rScrollBar=new java.awt.Rectangle(m_rFrame.x,
                                  m_rFrame.y + EditBoxHeightVC,
                                  nRectWidth, nRectHeight);
    } else {
      nRectHeight = m_Perspective.m_VC.destToVirtHeight(SCROLLER_THICKNESS);
      nRectWidth  = m_rFrame.width - EditBoxWidthVC;
      rScrollBar = new java.awt.Rectangle(m_rFrame.x,
                                  m_rFrame.y, nRectWidth, nRectHeight);
    }
    new DetRect(m_Perspective.m_Detectiv, IDScroller, rScrollBar, BBView, null);
    // The bar rectangle is also stored on the perspective under the scroller's own IdentObj.
    if (m_bGroups) {
      m_Perspective.setRect(m_Perspective.getGroupScroller(), rScrollBar);
    } else {
      m_Perspective.setRect(m_Perspective.getSeriesScroller(), rScrollBar);
    }

    java.awt.Rectangle rScrollerThumb;
    // nTotalDelta is the number of offset steps beyond the first page. When it is zero, all items
    // fit and the thumb stays at its start position.
    int xCenter, yCenter, nTotalDelta = m_nTotal - m_nViewable;

    int nThumbSize;
    if (m_bVert) {

      // Integer division; with no items the thumb fills the bar. For example, a bar 200 high with 10 of
      // 40 items viewable gives a thumb 50 high.
      nThumbSize = (m_nTotal == 0) ? rScrollBar.height : (rScrollBar.height * m_nViewable) / m_nTotal;
      // The thumb never gets shorter than the bar is wide, so it stays visible and clickable when
      // the total is large.
      if (nThumbSize < m_Perspective.m_VC.destToVirtHeight(SCROLLER_THICKNESS_HORZ)) {
        nThumbSize = m_Perspective.m_VC.destToVirtHeight(SCROLLER_THICKNESS_HORZ);
      }
      // The vertical thumb moves upward as the offset grows. For example, with the bar at y 0,
      // height 200, thumb 50 and delta 30: offset 0 gives yCenter 175 (thumb top at 150), and
      // offset 30 gives yCenter 25 (thumb top at 0).
      if (nTotalDelta == 0) {
        yCenter = rScrollBar.y+rScrollBar.height - nThumbSize / 2;
      } else {
        yCenter = rScrollBar.y + rScrollBar.height - nThumbSize / 2 -
                  (m_nOffset * (rScrollBar.height - nThumbSize)) / nTotalDelta;
      }
      xCenter = rScrollBar.x;
      rScrollerThumb = new java.awt.Rectangle(xCenter,
                                            yCenter - nThumbSize / 2,
                                            nRectWidth, nThumbSize);
    } else {
      nThumbSize = (m_nTotal == 0) ? rScrollBar.width : (rScrollBar.width * m_nViewable) / m_nTotal;
      if (nThumbSize < m_Perspective.m_VC.destToVirtWidth(SCROLLER_THICKNESS)) {
        nThumbSize = m_Perspective.m_VC.destToVirtWidth(SCROLLER_THICKNESS);
      }
      // The horizontal thumb moves right as the offset grows. For example, with the bar at x 0,
      // width 300, thumb 75 and delta 30: offset 15 gives xCenter 37 + (15*225)/30 = 149, so the
      // thumb's left edge is at 112.
      if (nTotalDelta == 0) {
        xCenter = rScrollBar.x + nThumbSize / 2;
      } else {
        xCenter = rScrollBar.x + nThumbSize / 2 +
                 (m_nOffset * (rScrollBar.width - nThumbSize)) / nTotalDelta;
      }
      yCenter = rScrollBar.y;
      rScrollerThumb = new java.awt.Rectangle(xCenter - nThumbSize / 2, yCenter, nThumbSize, nRectHeight);
    }
    // Unlike the bar and the edit box, the thumb and the three labels pass the bar rectangle as
    // their last argument.
    new DetRect(m_Perspective.m_Detectiv, IDThumb, rScrollerThumb, BBThumb, rScrollBar);

    java.awt.Rectangle rEditBox, rEditLeft, rEditThumb, rEditRight;

    // The edit box is split into integer thirds, so a remainder may go uncovered; for example, 61
    // gives thirds of 20. In a vertical box the right count is on top and the left count at the
    // bottom, matching the upward thumb. In a horizontal box they run left, middle, right.
    if (m_bVert) {
      rEditBox = new java.awt.Rectangle(m_rFrame.x, m_rFrame.y, nRectWidth, EditBoxHeightVC);
      rEditLeft = new java.awt.Rectangle(rEditBox.x, rEditBox.y + 2 * EditBoxHeightVC / 3, nRectWidth, EditBoxHeightVC / 3);
      rEditThumb = new java.awt.Rectangle(rEditBox.x, rEditBox.y + EditBoxHeightVC / 3, nRectWidth, EditBoxHeightVC / 3);
      rEditRight = new java.awt.Rectangle(rEditBox.x, rEditBox.y, nRectWidth, EditBoxHeightVC / 3);
    } else {
      rEditBox = new java.awt.Rectangle(m_rFrame.x + nRectWidth, m_rFrame.y, EditBoxWidthVC, nRectHeight);
      rEditLeft = new java.awt.Rectangle(rEditBox.x, rEditBox.y, EditBoxWidthVC / 3, nRectHeight);
      rEditThumb = new java.awt.Rectangle(rEditBox.x + EditBoxWidthVC / 3, rEditBox.y, EditBoxWidthVC / 3, nRectHeight);
      rEditRight = new java.awt.Rectangle(rEditBox.x + 2 * EditBoxWidthVC / 3, rEditBox.y, EditBoxWidthVC / 3, nRectHeight);
    }
    new DetRect(m_Perspective.m_Detectiv, IDEditBox, rEditBox, BBEditBox, null);

    // Each label's text style comes from the perspective's font and justification settings for
    // that label's IdentObj, with the three trailing flags off.
    TextStyleObj tsLeft = new TextStyleObj(m_Perspective.m_fontCache,
                                         m_Perspective.getFontName(IDLeftTxt),
                                         m_Perspective.getFontStyle(IDLeftTxt),
                                         m_Perspective.getFontSizeAbsolute(),
                                         m_Perspective.getFontSize(IDLeftTxt),
                                         m_Perspective.getFontSizeVC(IDLeftTxt),
                                         m_Perspective.getTextRotation(IDLeftTxt),
                                         m_Perspective.getTextJustHoriz(IDLeftTxt),
                                         m_Perspective.getTextJustVert(IDLeftTxt),
                                         false,
                                         false,
                                         false);
    new DetLabel(m_Perspective.m_Detectiv, IDLeftTxt, szLeft, rEditLeft, tsLeft, BBEditLeft, false, rScrollBar);

    TextStyleObj tsMid = new TextStyleObj(m_Perspective.m_fontCache,
                                       m_Perspective.getFontName(IDMidTxt),
                                       m_Perspective.getFontStyle(IDMidTxt),
                                       m_Perspective.getFontSizeAbsolute(),
                                       m_Perspective.getFontSize(IDMidTxt),
                                       m_Perspective.getFontSizeVC(IDMidTxt),
                                       m_Perspective.getTextRotation(IDMidTxt),
                                       m_Perspective.getTextJustHoriz(IDMidTxt),
                                       m_Perspective.getTextJustVert(IDMidTxt),
                                       false,
                                       false,
                                       false);
    new DetLabel(m_Perspective.m_Detectiv, IDMidTxt, szMid, rEditThumb, tsMid, BBEditMid, false, rScrollBar);

    TextStyleObj tsRight = new TextStyleObj(m_Perspective.m_fontCache,
                                         m_Perspective.getFontName(IDRightTxt),
                                         m_Perspective.getFontStyle(IDRightTxt),
                                         m_Perspective.getFontSizeAbsolute(),
                                         m_Perspective.getFontSize(IDRightTxt),
                                         m_Perspective.getFontSizeVC(IDRightTxt),
                                         m_Perspective.getTextRotation(IDRightTxt),
                                         m_Perspective.getTextJustHoriz(IDRightTxt),
                                         m_Perspective.getTextJustVert(IDRightTxt),
                                         false,
                                         false,
                                         false);
    new DetLabel(m_Perspective.m_Detectiv, IDRightTxt, szRight, rEditRight, tsRight, BBEditRight, false, rScrollBar);
  }

  /**
   * Return the scroller thickness in virtual coordinates.
   *
   * @return int - size in virtual coordinates.
   */
  public int getScrollerHeightVC() {
    // Height of a horizontal bar in virtual units, the same value calc uses as nRectHeight.
    return m_Perspective.m_VC.destToVirtHeight(SCROLLER_THICKNESS);
  }

  /**
   * Return the scroller width in virtual coordinates.
   *
   * @return int - size in virtual coordinates.
   */
  public int getScrollerWidthVC() {
    // Width of a vertical bar in virtual units, the same value calc uses as nRectWidth.
    return m_Perspective.m_VC.destToVirtWidth(SCROLLER_THICKNESS_HORZ);
  }

  /**
   * Query to see if a scroller will be present
   *
   * @return boolean - whether or not the scroller is currently present
   */
  public boolean isPresent() {
    // The presence setting is read fresh on each call, but the counts it compares are the ones
    // copied at construction.
    int nPresence;
    if (m_bGroups) {
      nPresence = m_Perspective.getDataScrollerPresenceGroups();
    } else {
      nPresence = m_Perspective.getDataScrollerPresenceSeries();
    }

    // a scroller needs to be present if...
    if (nPresence == PRESENCE_NEVER){
      return false;
    } else if (nPresence != PRESENCE_SOMETIMES) {
      return true;
    } else {
      // PRESENCE_SOMETIMES
      if (m_nViewable < m_nTotal) {
        return true;
      }else{
        return false;
      }
    }
  }

  /**
   * Query to indicate whether or not we are vertical to groups or series.
   */
  public boolean isVertScroller(){
    return m_bVert;
  }

  /*
   * function to release all references
   */
  public void releaseReferences() {
    // Drops the perspective link. Any later method that dereferences m_Perspective throws
    // NullPointerException.
    m_Perspective = null;
  }

  /**
   * A printable string for the data scroller
   *
   */
  public String toString() {
    // Gives Object's default class name and hash code, with no scroller state.
    return super.toString();
  }
} // end of class
