package oracle.dss.thin.beans.graphCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;

/**
 * Interface to Graph Customizer Titles Section
 */
public class TitlesSection extends BaseGraphPage
{
  /**
   * Constructor
   */
  public TitlesSection()
  {
    // set bean name for state read/write
    setThinBeanName("ts");
    
    // create title list object
    _titleList = new TitleList(this);
  }

 /**
  * Gets the title of the current title section
  *
  * @return        current section title
  */
  public String getTitle()
  {
    if( super.getTitle()==null )
      return getResourceString("TitlesSectionTitle");
    else
      return super.getTitle();
  }

  /**
  * Creates the content node of the titles section
  *
  * @param rc       rendering context
  * @return         content node
  */
  public UINode getContentUINode(RenderingContext rc)
  {
    // A new bean is built on every call, so the content node never holds stale state between
    // renders.
    return new TitlesSectionBean(this);
  }

  /**
   * Method called to validate current section when going next
   * @param qpp interface for components to access application data
   * @return        true if valid, false otherwise
   */
  public boolean validateNext(QueryParameterProvider qpp)
  {
    // if section is not rendered (i.e. NA or dirty) 
    // just return
    if( notRendered( qpp ) )
      return true;
    
    // Applying here pushes the edited titles into the graph before the wizard moves on; this
    // section never blocks navigation.
    _titleList.apply();

    return true;
  }
  

  /**
   * Method called to validate current section when going previous
   * @param qpp interface for components to access application data
   * @return        true if valid, false otherwise
   */
  public boolean validatePrevious(QueryParameterProvider qpp)
  {
    // Going back applies the same edits as going forward, so nothing typed is lost either way.
    return validateNext(qpp);
  }

  /**
   * Set the page context (transient data that needs to be updated from dv graph)
   * @param pageContext page context
   */
  public void setDataviewPageContext(DataviewPageContext pageContext)
  {
    super.setDataviewPageContext(pageContext);
                    
    // Without a view there is no graph to read titles from, so the title list is left as it was.
    if( pageContext == null || pageContext.getView()==null )
      return;
    
    _titleList.init(getGraph());
    // The cast assumes the graph customizer always passes a GraphCustomizerContext; any other
    // context type throws here.
    GraphCustomizerContext gcc = (GraphCustomizerContext)pageContext;
    // A new listener is added on every call, so repeated calls leave several listeners that all
    // re-read the titles.
    gcc.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent evt)
      {
        // Only a graph type change on this section's own context reloads the titles, since the set
        // of titles depends on the graph type.
        if(evt.getSource()==getDataviewPageContext()&&
                  evt.getPropertyName().equals("GraphType"))
          _titleList.init(getGraph());
      }
    });
}


  public void  setLocale(Locale locale)  {
    super.setLocale(locale);
    // The cached token list holds text for the old locale, so it is dropped and rebuilt on the
    // next request.
    insertList = null; // force recalculation
  }


  /**
   * Gets title list object
   * @return title list object
   */
  public TitleList getTitleList()
  {
    return _titleList;
  }

  /**
   * Returns list of available tokens for titles
   * @return list of tokens and values
   */
  public String[][] getInsertList()
  {
  	// The list is built once and cached; it stays null while no graph is available, so callers
  	// must handle null.
  	if(insertList==null){
	    ThinGraph graph = getGraph();
	    if( graph != null )
	    {
	      TokenSubstitution ts = graph.getTokenSubstitution();
	      String[] tokens = ts.getListItems();
	      insertList = new String[tokens.length][2];
	      for( int i=0; i<insertList.length; i++ )
	      {
	      	// Each row pairs a list item with the token it inserts, for example row {item, token}.
	      	insertList[i][0] = tokens[i];
	        insertList[i][1] = ts.getToken(tokens[i]);
	      }
	    }
  	}
    return insertList;
  }
  
  private String[][] insertList;

  private TitleList _titleList;
}
