/*
 * Holds the title, subtitle and footnote entries of a data view page. init loads each entry from
 * the view's matching text, and apply writes every entry back, both using the view's token
 * substitution. init must be called before apply, because apply reads the view that init stores.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.dataViewCustomizer.TitleEntry;

public class TitleList
{
  
  public TitleList(BaseDataviewPage page)
  {
    // Each entry gets its own index constant as its slot, so getTitle, getSubtitle and getFootnote
    // return the matching entry.
    titleList[TITLE]       = new TitleEntry(TITLE,    "dv_Title",    "ShowTitle",    "ShowTitle",    "gc_Title",    "Title",    page);
    titleList[SUBTITLE]    = new TitleEntry(SUBTITLE, "dv_Subtitle", "ShowSubtitle", "ShowSubtitle", "gc_Subtitle", "Subtitle", page);
    titleList[FOOTNOTE]    = new TitleEntry(FOOTNOTE, "dv_Footnote", "ShowFootnote", "ShowFootnote", "gc_Footnote", "Footnote", page);
  }

  
  public void init(ThinDataviewCommon dataView)
  {
    _dataView = dataView;
    
    TokenSubstitution ts = _dataView.getTokenSubstitution();
    getTitle().init(dataView.getDataviewTitle(), ts);
    getSubtitle().init(dataView.getDataviewSubtitle(), ts);
    getFootnote().init(dataView.getDataviewFootnote(), ts);
  }
  
  
  public void apply()
  {
    TokenSubstitution ts = _dataView.getTokenSubstitution();
    // getCount is the array length, 3, so apply covers all three entries in index order.
    for (int i = 0; i < getCount(); i++)
    {
      getEntry(i).apply(ts);
    }
  }
  
  public int getCount()
  {
    return titleList.length;
  }
  
  
  public TitleEntry getEntry(int index)
  {
    return titleList[index];
  }
  
  
  public TitleEntry getTitle()
  {
    return getEntry(TITLE);
  }
  
  public TitleEntry getSubtitle()
  {
    return getEntry(SUBTITLE);
  }
  
  public TitleEntry getFootnote()
  {
    return getEntry(FOOTNOTE);
  }
  
  
  private TitleEntry[] titleList = new TitleEntry[3];
  
  public static final int TITLE       = 0; 
  public static final int SUBTITLE    = 1;
  public static final int FOOTNOTE    = 2;
  
  /**
   * Stays null until init runs, so calling apply before init throws a NullPointerException.
   */
  private ThinDataviewCommon _dataView;
}
