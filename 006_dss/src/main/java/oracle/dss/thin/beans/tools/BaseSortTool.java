/*
 * Abstract base for sort tools that keeps the sort settings (dimension, measure, type, order, and
 * qualifier edge and slice) as plain properties, and leaves the container and content node to
 * subclasses. When the inherited display name is unset, it falls back to the "sort" resource
 * string.
 */
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;

public abstract class BaseSortTool 

   extends BaseViewTool implements SortToolAccess

{
   
   public BaseSortTool()
   {
     // Field initializers run before this body, so m_defaultName already holds "st" here. A
     // subclass that redeclares or reinitializes that field does not change this call, because
     // subclass initializers run only after this constructor returns.
     setThinBeanName(m_defaultName);
   }
   
   /**
    * Sets the container on this sort tool.
    * 
    */

   public  abstract void setContainer(BaseSortTool obj);
       
   /**
    * Gets the contained logical UI node.
    * 
    */
   
   abstract public UINode getContentUINode();
   
   /**
    * Returns the name used in display of the tool. If <code>null</code>, this
    * property will be resolved to the resource string "sort".
    */
  
   public String getDisplayName() 
   {
     // Only a null inherited name is replaced; an empty string set through setDisplayName is
     // returned unchanged.
     String name = super.getDisplayName();
     if (name == null)
     {
       name = getResourceString("sort");
     }
       return name;
   }
   
   public String getSortDimension() 
   { 
	   return m_dimension; 
   }
   
	public void setSortDimension(String dimension) 
	{ 
		m_dimension = dimension; 
	}
  
	public String getSortMeasure() 
	{ 
		return m_measure; 
	}
	
	public void setSortMeasure(String measure) 
	{ 
		m_measure = measure; 
	}
  
	public String getSortType() 
	{ 
		return m_sortType; 
	}
   
	public void setSortType(String type) 
	{ 
		m_sortType = type; 
	}
   
	public String getSortOrder() 
	{ 
		return m_sortOrder; 
	}
   
	public void setSortOrder(String order) 
	{ 
		m_sortOrder = order; 
	}
  
	public int getSortQualifierEdge() 
	{ 
		return m_sortQualifierEdge; 
	}
  
	public void setSortQualifierEdge(int edge) 
	{ 
		m_sortQualifierEdge = edge; 
	}
  
	public int getSortQualifierSlice() 
	{ 
		return m_sortQualifierSlice; 
	}
  
	public void setSortQualifierSlice(int slice) 
	{ 
		m_sortQualifierSlice = slice; 
	}

	// class members
  
	protected String      m_defaultName      = "st";

	public final static String ALPHABETICAL_SORT  = "a";
	public final static String HIERARCHICAL_SORT  = "h";
	public final static String CHRONOLOGICAL_SORT = "c";
	public final static String MEASURE_SORT       = "m";
	
	/**
	 * ASCENDING_SORT has the same value "a" as ALPHABETICAL_SORT, so a stored string can only be
	 * read together with the property that holds it, m_sortOrder or m_sortType.
	 */
	public final static String ASCENDING_SORT     = "a";
	public final static String DESCENDING_SORT    = "d";
	
	// properties
	
	protected String m_dimension;
	protected String m_measure;
	protected String m_sortType            = ALPHABETICAL_SORT;
	/**
	 * Both qualifier values start at -1 and keep it until their setters are called.
	 */
	protected int    m_sortQualifierEdge   = -1;
	protected int    m_sortQualifierSlice  = -1;
	protected int    m_sortDimEdge         = 1;
	protected String m_sortOrder                 = ASCENDING_SORT;

}
