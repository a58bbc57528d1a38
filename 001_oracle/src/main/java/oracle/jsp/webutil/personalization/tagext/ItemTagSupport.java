/*
 * Base for JSP tags that name one item, either by a (type, ID) pair or by an index into an Item
 * array supplied as itemList. Setters store attributes using markers for "unset": Long.MIN_VALUE
 * for ID, -1 for index, and null otherwise. checkRequiredAttributes demands exactly one of the two
 * forms, and createOPItem builds an InternalItem from whichever is present. getDataItem combines
 * that item with a data source and value into a DataItem, and rethrows engine exceptions as
 * JspTagExceptions prefixed with tagName.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.StringTooLargeException;
import oracle.jsp.webutil.personalization.InternalItem;
import oracle.jsp.webutil.personalization.Item;
import oracle.jsp.webutil.personalization.OPUtil;

/**
 * This is a base class for tags containing Item-specific attributes.
 */
public class ItemTagSupport extends TagSupport
{

  String type  = null;
  /**
   * Long.MIN_VALUE is the unset marker tested throughout, so an ID attribute of exactly that value
   * is treated as missing.
   */
  long   ID    = Long.MIN_VALUE;
  int index = -1;
  Item[] iList = null;
  String dataSrc = null;
  String value = null;

  /**
   * Prefix for error messages; subclasses overwrite it with their own tag name.
   */
  String tagName = "ItemTagSupport";

  protected ItemTagSupport()
  {
  }


  protected InternalItem createOPItem() throws JspTagException
  {
    InternalItem it;
    // The (type, ID) pair wins whenever both parts are set; otherwise the index form is tried, and
    // that may yield null.
    if( (!OPUtil.isEmpty(type)) && (ID != Long.MIN_VALUE) ) {
      it = new InternalItem(type, ID);
    } else {
      return getItemFromIndex();
    }

    return it;
  }



  private InternalItem getItemFromIndex() throws JspTagException
  {
    // Returns null instead of throwing when the index form is incomplete or out of range, e.g.
    // index 3 with a three-element list.
    if( (index < 0) || (iList == null) || (iList.length == 0) ) {
      return null;
    }

    if( iList.length <= index ) {
      return null;
    }

    return new InternalItem(iList[index].getType(), iList[index].getID());
  }



  protected DataItem getDataItem(InternalItem item, String dataSrc, String value) throws JspTagException
  {
    DataItem it;
    String   type;
    long     id;

    type = item.getType();
    id = item.getID();

    // An item from the index path carries whatever type and ID its source Item had, so it is
    // checked here as well.
    if( (id == Long.MIN_VALUE) || (OPUtil.isEmpty(type)) ) {
      throw new JspTagException ("Cannot create DataItem: item not initialized");
    }


    try {
      // The dataSrc string is converted by DataSourceType.getType; each checked engine exception
      // is rethrown naming the attribute it relates to.
      it = new DataItem(type, id, oracle.dmt.op.re.base.Enum.DataSourceType.getType(dataSrc), value);
    } catch( StringTooLargeException wse ) {
      throw new JspTagException
        (tagName + " tag: 'value' cannot be longer than 60 characters: " + value + "\n");
    } catch( NullParameterException npe ) {
      throw new JspTagException
        (tagName + " tag: attribute 'value' is missing.");
    } catch( InvalidIDException iie ) {
      throw new JspTagException
        (tagName + " tag: invalid 'ID' attribute: " + Long.toString(id));
    }

    return it;
  }



  /**
   * Walks up the parent chain and returns whichever of the two given
   * tags is reached first; tag1 if neither is found.
   */
  protected Tag findCloserTag(Tag tag1, Tag tag2)
  {
    // Starts at the direct parent, so this tag itself is never compared.
    Tag tag = this.getParent();

    while( tag != null ) {
      if( tag == tag1 ) {
        return tag1;
      }
      if( tag == tag2 ) {
        return tag2;
      }

      tag = tag.getParent();
    }

    return tag1;
  }



  protected void checkRequiredAttributes() throws JspTagException
  {
    boolean bIDValid = false;
    boolean bIdxValid = false;

    // Each pair counts as valid only when complete; a list with no index, or an index with no
    // list, leaves bIdxValid false.
    if( (!OPUtil.isEmpty(type)) && (ID > Long.MIN_VALUE) ) {
      bIDValid = true;
    }

    if( (index >= 0) && (iList != null) && (iList.length > 0) ) {
      bIdxValid = true;
    }

    if( (!bIDValid) && (!bIdxValid) ) {
      throw new JspTagException
        (tagName + " tag: insufficient attributes.\n");
    } else if
      /* Too many attributes here */
      ( (bIDValid) && ( (iList != null) && (iList.length > 0) || (index >= 0) ) ) {
      throw new JspTagException
        (tagName + " tag: too many attributes.\n" +
         "  Define item by (type, ID) pair, or by (index, itemList) pair,\n" +
         "  but not both.");
    } else if
      /* Too many attributes here */
      ( (bIdxValid) && ( (!OPUtil.isEmpty(type)) || (ID > Long.MIN_VALUE) ) ) {
      throw new JspTagException
        (tagName + " tag: too many attributes.\n" +
         "  Define item by (type, ID) pair, or by (index, itemList) pair,\n" +
         "  but not both.");
    }

    /* OK, now we know either (type, ID) pair or (index, itemList) pair
       is valid.
    */
  }


  /**
   * @param attribValue String - String value expected to be a
   * textual representation of a long ID
   */
  public void setID(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      // An empty attribute resets ID to the unset marker instead of failing.
      ID = Long.MIN_VALUE; return;
    }

    try {
      ID = Long.parseLong(attribValue);
    } catch( NumberFormatException nfe ) {
      throw new JspTagException
        ("Invalid ID: attribute requires integer value");
    }

  }



  /**
   * @param attribValue String
   */
  public void setType(String attribValue)
    throws JspTagException
  {
    type = attribValue;
  }



  /**
   * @param attribValue String - String value expected to be a textual
   * representation of an integer index
   */
  public void setIndex(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      index = -1; return;
    }

    try {
      index = Integer.parseInt(attribValue);
    } catch( NumberFormatException nfe ) {
      throw new JspTagException
        (tagName + " tag: bad integer in 'index' attribute!");
    }
  }



  /**
   * @param attribValue Array of Items
   */
  public void setItemList(Item[] attribValue)
  {
    iList = attribValue;
  }



  /**
   * Clears only the item-identification fields; dataSrc, value and tagName keep their current
   * contents.
   */
  public void release()
  {
    type = null;
    ID = Long.MIN_VALUE;
    index = -1;
    iList = null;

    return;
  }

}
