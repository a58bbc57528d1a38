package oracle.dss.thin.beans.hgrid;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;

/**
 * One node of the grid tree. A visible index counts nodes depth first in pre-order, with this node
 * at 0, and descends only into expanded nodes.
 */
public class BaseHGridEntry implements DataObject
{
  public BaseHGridEntry(BaseHGridEntry parent)
  {
    // Construction with a parent appends this entry to the parent's children, so creation order is
    // display order.
    if (null != parent)
      parent.addChild( this);
    else
      setParent( null);
  }

  /** 
   * Sets the locale of this object and all subobjects
   */
  public void setLocale( Locale locale)
  {
    // Only forwards the locale to children; this entry stores nothing.
    if (null != _children)
    {
      for (int i=0; i<_children.size(); ++i)
      {
        BaseHGridEntry entry =
          (BaseHGridEntry) _children.get( i);
        entry.setLocale( locale);
      }
    }
  }


  public BaseHGridEntry getParent()
  {
    return _parent;
  }
  public void setParent( BaseHGridEntry parent)
  {
    _parent = parent;
  }

  /**
   * When true, this entry appears to be in the expanded
   * state in the UI.
   */
  public boolean isExpanded()
  {
    return _expanded;
  }
  
  /**
   * Sets the 'expanded' state of this entry to
   * be as specified.
   */
  public void setExpanded(boolean expanded)
  {
    _expanded = expanded;
  }

  /**
   * Set all as either collapsed or expanded.
   */
  public void expandAll(boolean expand)
  {
    // do not collapse root node.
    if (null != getParent() || true == expand)
      setExpanded( expand);
    
    if (null != _children)
    {
      for (int i=0; i<_children.size(); ++i)
      {
        BaseHGridEntry entry =
          (BaseHGridEntry) _children.get(i);
        entry.expandAll( expand);
      }
    }
  }

  /**
   * Makes sure that this, and all accestors are expanded 
   * in the UI.
   */
  public void exposeEntry()
  {
    // Expands every ancestor but not this entry. A root entry returns at once.
    if (null == _parent)
      return;
    // assert my parent is expanded.
    _parent.setExpanded( true);
    // give parent a chance
    _parent.exposeEntry();
  }

  ////////////////////
  // child handling //
  ////////////////////

  /**
   * Returns children of this DataObject,
   * or null if no child was added.
   */
  public List getChildren()
  {
    // Returns the list object held by this entry, so changes to it change the tree.
    return _children;
  }
  
  public void setChildren( List children)
  {
    // Parent links of the entries in children are not updated here.
    _children = children;
  }
  
  ////////////////////////////////
  // Bindable implementation API //
  ////////////////////////////////
  
  /**
   * Returns the number of visible entries in this tree.
   * For exaample, a tree of size 1. (just the root element)
   * always returns 1.
   * A tree with a single unexpanded child of the root
   * will return size 2.  (unexpanded child counts too)
   */
  public int getVisibleTreeCount()
  {
    //  <root>   size 1  
    //  <root>   size 2
    //   <child>
    int size = 1;
    // A collapsed node counts only itself. Example: an expanded root with children A (collapsed,
    // two children) and B gives 1 + 1 + 1 = 3.
    if (isExpanded() && null != _children)
    {
      for (int i=0; i<_children.size(); ++i)
      {
        BaseHGridEntry entry =
          (BaseHGridEntry) _children.get( i);
        size += entry.getVisibleTreeCount();
     }
    }
    return size;
  }
  
  /*
   *  Returns the entry for the specified index.
   *  If the index is beyond the visible tree count, returns null.
   */
  public BaseHGridEntry findEntry(int index)
  {
    // Handles when index is the root
    if (index==0)
      return this;
    // if the tree below this node is collapsed, do nothing
    if (!isExpanded() || null==_children)
      return null;
    // The index value refers to a child of this
    int offset=1;
    // offset is the index of the current child's first row. Example: root expanded, A expanded
    // with two leaves (count 3), then B. Index 3 gives A.findEntry(2), A's second leaf. Index 4
    // gives B.
    for (int i=0; i<_children.size(); ++i)
    {
      BaseHGridEntry entry = (BaseHGridEntry) _children.get( i);
      int next = offset + entry.getVisibleTreeCount();
      if (index < next)
      {
        return entry.findEntry( index - offset); 
      }  
      offset = next;
    }
    // there are no more children to hold this index
    return null;
  }

  /**
   * Returns -1 when any ancestor is collapsed, since that entry has no visible row.
   */
  public int findIndex()
  {
    // if there is no parent, this child is root.
    BaseHGridEntry parent = getParent();
    if (null == parent)
      return 0;
    return parent.findIndex( this);
  }

  public int findIndex( BaseHGridEntry entry)
  {
    // Recurses up to the root, so the cost grows with depth.
    int index = findIndex();
    if (index < 0)
      return index;
    if (!isExpanded())
      return -1;
    // Skips this node's own row.
    index += 1;
    if (null != _children)
    {
      // Adds the visible sizes of the siblings before entry. If entry is not a child, the sizes of
      // all children are added.
      for (int i=1,j=0; j<_children.size(); ++j)
      {
        if (_children.get( j) == entry)
          break;
        BaseHGridEntry child = (BaseHGridEntry) _children.get( j);
        index += child.getVisibleTreeCount();
      }  
    }
    
    return index;
  }
  

  /**
   * Answers the keys "expandable" and "nodes". Any other key, or null, yields null.
   */
  public Object selectValue( RenderingContext rc, Object obj)
  {
    if (null != obj)
    {
      if (obj.equals( "expandable"))
      {
        if (null == _children || _children.size() <= 0)
          return "no";
        return 
          ((isExpanded()) 
           ? "expanded"
           : "collapsed"
           );
      }
      else if (obj.equals( "nodes"))
      {
        if (null == _children || _children.size() <= 0)
          return null;
        // The children are placed in a new array for the data set.
        DataObject[] objs = new DataObject[ _children.size()];
        for (int i=0; i<_children.size(); ++i)
        {
          objs[ i] = 
            (DataObject) _children.get(i);
        }
        return new ArrayDataSet( objs);
      }
    }
    return null;
  }
  
  public void addChild( BaseHGridEntry child)
  {
    // The list is created on first use. Nothing checks for duplicates, so adding the same child
    // twice lists it twice.
    if (null == _children)
      _children = new ArrayList();
    _children.add( child);
    child.setParent( this);  
  }
  
  protected BaseHGridEntry _parent;
  protected boolean _expanded;
  protected List _children;

}
