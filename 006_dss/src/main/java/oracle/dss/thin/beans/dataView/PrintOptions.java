/*
 * Holds the settings of a print options dialog for a data view: page range, paper size and
 * orientation, row and column block sizes, and a vector of positions to print. Its two page
 * buttons raise "bi_cancel" and "bi_initPFV", labelled from the resource strings for cancel and
 * apply. Setting a block size also marks that size as used, so callers read the used flag before
 * trusting the size.
 */
package oracle.dss.thin.beans.dataView;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.ThinBeanDialog;

/**
 *  PrintOptions represents the Print Options dialog in ThinDataview 
 */
public class PrintOptions extends ThinBeanDialog
{
  public PrintOptions()
  {
    this.setThinBeanName(m_defaultName);
  }

  /**
   * The view's error handler is adopted only when none is set yet, so a handler added earlier
   * stays in place.
   */
  public void setView(ThinDataviewCommon view)
  {
    m_view = view;

    // use the view's error handler if none is set
    if (view != null && m_errorHandler == null)
      this.addErrorHandler(view.getErrorHandler());
  }

  public ThinDataviewCommon getView()
  {
    return m_view;
  }

  public String getPrintRange()
  {
    return m_pageRange;
  }
  
  public void setPrintRange(String range)
  {
    m_pageRange = range;
  }

  public void setPrintHPos(Vector hPos)
  {
    m_printHPos = hPos;
  }
  public Vector getPrintHPos()
  {
    return m_printHPos;
  }

  public String getPrintPaperSize()
  {
    return (m_paperSize);
  }
  public void   setPrintPaperSize(String size)
  {
    this.m_paperSize = size;
  }

  public String getPrintPaperOrientation()
  {
    return (m_orientation);
  }
  public void   setPrintPaperOrientation(String o)
  {
    this.m_orientation = o;
  }
  
  /**
   * Setting the size also sets the used flag. To keep a size but mark it unused, call
   * setPrintRowBlockSizeUsed(false) after this, since a later size call sets the flag again.
   */
  public void setPrintRowBlockSize(int size)
  {
    this.m_rowBlockSize = size;
    // also want to set this as used
    this.setPrintRowBlockSizeUsed(true);
  }

  public int getPrintRowBlockSize()
  {
    return m_rowBlockSize;
  }

  /**
   * Like the row setter, this sets the column used flag to true, so clearing it must come
   * afterwards.
   */
  public void setPrintColumnBlockSize(int size)
  {
    this.m_colBlockSize = size;
    // also want to set this as used
    this.setPrintColumnBlockSizeUsed(true);
  }

  public int getPrintColumnBlockSize()
  {
    return this.m_colBlockSize;
  }

  public void setPrintRowBlockSizeUsed(boolean used)
  {
    this.m_bRowSizeUsed = used;
  }

  public boolean isPrintRowBlockSizeUsed()
  {
    return this.m_bRowSizeUsed;
  }

  public void setPrintColumnBlockSizeUsed(boolean used)
  {
    this.m_bColSizeUsed = used;
  }

  public boolean isPrintColumnBlockSizeUsed()
  {
    return this.m_bColSizeUsed;
  }

  /**
   * The label and description lookups below recognise only these two event names.
   */
  public String[] getPageButtonEvents()
  {
    return new String[] {"bi_cancel", "bi_initPFV"};
  }
  /**
   * A null or unrecognised event name yields a null label.
   */
  public String getPageButtonEventLabel(String eventName)
  {
    if(eventName == null)
      return null;

    String label = null;
    if(eventName.equals("bi_cancel"))
      label = getResourceString("cancel");
    else if(eventName.equals("bi_initPFV"))
      label = getResourceString("apply");

    return label;
  }
  public String getPageButtonEventShortDesc(String eventName)
  {
    if(eventName == null)
      return null;

    String desc = null;
    if(eventName.equals("bi_cancel"))
      desc = getResourceString("cancelDesc");
    else if(eventName.equals("bi_initPFV"))
      desc = getResourceString("applyDesc");

    return desc;
  }

  public void setPageLayoutRendered(boolean rendered)
  {
    this.m_pageLayoutRendered = rendered;
  }

  public boolean isPageLayoutRendered()
  {
    return this.m_pageLayoutRendered;
  }

  public String getComponentPageTitle(RenderingContext rcontext)
  {
    return(getResourceString("printOptions"));
  }

  protected String getPageStatusText()
  {
    return getResourceString("printIntro");
  }

  protected String m_defaultName = "pt";
  protected  ThinDataviewCommon m_view;
  /**
   * The range is a free string that defaults to "curPage".
   */
  protected  String  m_pageRange = "curPage";
  protected  Vector  m_printHPos;
  /**
   * The "0" defaults equal PRINT_PAPER_SIZE_LETTER and PRINT_PAPER_ORIENTATION_PORTRAIT.
   */
  protected  String  m_paperSize = "0";
  protected  String  m_orientation =  "0";
  /**
   * The block sizes start at 0 with their used flags false until a size setter is called.
   */
  protected int  m_rowBlockSize;
  protected int  m_colBlockSize;
  protected boolean  m_bRowSizeUsed;
  protected boolean  m_bColSizeUsed;
  protected boolean m_pageLayoutRendered = true;

  public static final String PRINT_PAPER_SIZE_LETTER = "0";
  public static final String PRINT_PAPER_SIZE_LEGAL = "1";
  public static final String PRINT_PAPER_SIZE_A4 = "2";
  public static final String PRINT_PAPER_SIZE_FOLIO = "3";
  public static final String PRINT_PAPER_ORIENTATION_PORTRAIT = "0";
  public static final String PRINT_PAPER_ORIENTATION_LANDSCAPE = "1";

}
