package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;

/*
 * Titles Section.
 *
 */
public class TitlesSection extends BaseGridViewPage
{
  private String[][] insertList;
  
  /**
   * Constructor.
   */
  public TitlesSection()
  {
    setThinBeanName("ts");
    
    _titleList = new TitleList(this);
  }

  /**
   * Return the page title 
   */
  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("TitlesSectionTitle");

    return super.getTitle();
  }

  /**
   * Returns the contents of the section.
   */
  public UINode getContentUINode(RenderingContext context)
  {
    return new TitlesSectionBean(this);
  }

  /**
   * Perform final validation of the page content
   */
  public boolean validateNext(QueryParameterProvider qpp)
  {
    // Going to the next page writes the title settings to the view, and the check always succeeds.
    _titleList.apply();
    
    return true;
  }
  
  /**
   * Perform final validation of the page content before
   * we leave it to go to the previous page
   */
  public boolean validatePrevious(QueryParameterProvider qpp)
  {
    // Going back applies the settings as well, so edits are not lost on either move.
    return validateNext(qpp);
  }
  
  public void setDataviewPageContext(DataviewPageContext dpc)
  {
    super.setDataviewPageContext(dpc);

    // Init our settings from the dataView attached
    // to the context.
    if (dpc != null && dpc.getView() != null)
      _titleList.init(dpc.getView());
  }
  
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // The cached token list may hold locale-dependent text, so it is rebuilt on the next request.
    insertList = null;
  }
  
  /**
   * 
   * @return the list of title entries
   */
  public TitleList getTitleList()
  {
    return _titleList;
  }
  
  
  public String[][] getInsertList()
  {
    // Built lazily and cached; it stays null while no view is attached, so callers must handle
    // null.
    if (insertList == null)
    {
      ThinDataviewCommon view = getDataviewPageContext().getView(); 
      if (view != null)
      {
        TokenSubstitution tokenSubstitute = view.getTokenSubstitution();
        String[] tokens = tokenSubstitute.getListItems();
        insertList = new String[tokens.length][2];
        for (int i = 0; i < insertList.length; i++)
        {
          // Each row pairs a list item with its token, for example two items give a 2 x 2 array.
          insertList[i][0] = tokens[i];
          insertList[i][1] = tokenSubstitute.getToken(tokens[i]);
        }
      }
    }
    
    return insertList;
  }
  
  private TitleList _titleList;
}
