/*
 * Models a tree of named parameters in which a node with no children is a leaf that holds a string
 * value. The tree is flattened into delimited column paths that are listed, read and written by
 * matching one path segment per level. It is also persisted in a ReformletPersonalizationObject
 * under keys that the subclass's getCustomizedName builds from a base name and an attribute
 * constant. serialize, load and delete recurse over children under base names of the form
 * "<children key>_<index>", and load rebuilds each child with createInstance. The subclass hooks
 * serializeMe, loadMe and deleteMe run after the fixed attributes and before the children.
 */
package oracle.webdb.reformlet.data;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Base class for Plugin parameters.
 */
 
abstract public class Param
{
    /**
     * Attribute suffixes passed to getCustomizedName to form storage keys; the ATTR_CHILDREN key
     * both prefixes child base names and stores the child count.
     */
    public static final String ATTR_NAME        = "name";
    public static final String ATTR_DATA_TYPE   = "dataType";
    public static final String ATTR_VALUE       = "value";
    public static final String ATTR_DESCRIPTION = "description";
    public static final String ATTR_TYPE        = "type";
    public static final String ATTR_CHILDREN    = "children";
 
    private   String   mName;
    private   String   mDataType;
    private   String   mValue;
    private   String   mDescription;
    private   String   mType;
    /**
     * May contain null entries, which every traversal skips; whether this list is empty decides if
     * the node is treated as a leaf everywhere.
     */
    private   List     mChildren   = new ArrayList(10);

    public String getName()
        throws ReformletException
    {
        // The name is mandatory: serialize, toXML and the column methods all call this, so a node
        // whose name was never set fails here through checkTrue.
        Reformlet.checkTrue( mName != null );
        return mName;
    }

    public void setName(String pVal)
        throws ReformletException
    {
        mName = pVal;
    }

    public String getDataType()
        throws ReformletException
    {
        return mDataType;
    }

    public void setDataType(String mDataType)
        throws ReformletException
    {
        this.mDataType = mDataType;
    }

    public String getDescription()
        throws ReformletException
    {
        return mDescription;
    }

    public void setDescription(String mDescription)
        throws ReformletException
    {
        this.mDescription = mDescription;
    }


    public String getValue()
        throws ReformletException
    {
        return mValue;
    }

    public void setValue(String mValue)
        throws ReformletException
    {
        this.mValue = mValue;
    }


    public String getType()
        throws ReformletException
    {
        return mType;
    }

    public void setType(String mType)
        throws ReformletException
    {
        this.mType = mType;
    }


    protected void addChild( Param pChild )
        throws ReformletException
    {
        mChildren.add(pChild);
    }

    protected Iterator getChildren()
    {
        return mChildren.iterator();
    }

    /**
     * load calls this once per stored child to get an empty node to fill, so subclasses return a
     * fresh node of a type that fits their own tree.
     */
    protected abstract Param createInstance( );

    /**
     * Every persisted key goes through this, so serialize, load and delete only address the same
     * entries if the mapping stays stable for a given base and attribute.
     */
    protected abstract String getCustomizedName( String pBase, String pModification );
    protected void   loadMe( ReformletPersonalizationObject pObj, String pBase ) throws ReformletException { }
    protected void serializeMe( ReformletPersonalizationObject pObj, String pBase ) throws ReformletException { }
    protected void deleteMe( ReformletPersonalizationObject pObj, String pBase ) throws ReformletException { }

    /**
     * When overridden to return false, this node and its whole subtree add no columns, and the
     * column get and set methods return null and false for it.
     */
    protected boolean isColumnType()
    {
        return true;
    }

    /**
     * A leaf yields just its own name, while an inner node prefixes each child path with its name
     * and the delimiter; e.g. node "a" with leaf children "b" and "c" and delimiter "." gives
     * {"a.b", "a.c"}. An inner node whose children are all null yields an empty array.
     */
    public final String[] getColumnNames( String pDelim )
        throws ReformletException
    {
        String[]    columns = new String[0];

        if( !isColumnType() )
        {
            return columns;
        }

        Iterator itChildren = getChildren();

        if( !itChildren.hasNext() )
        {
            columns = new String[1];
            columns[0] = getName();
            return columns;
        }

        ArrayList colList = new ArrayList();
        SimpleStringBuffer myRep = new SimpleStringBuffer(50);
        // The prefix is built once and reused for every child column.
        myRep.append(getName()).append(pDelim);
        String sMyRep = myRep.toString();

        while( itChildren.hasNext() )
        {
            Param curNode =  (Param)itChildren.next();
            if( curNode == null )
            {
                continue;
            }

            String[]    childColumns = curNode.getColumnNames(pDelim);
            for( int i = 0; i < childColumns.length; i++ )
            {
                colList.add( new SimpleStringBuffer(sMyRep).append(childColumns[i]).toString() );
            }
        }

        columns = new String[ colList.size() ];
        columns = (String[])colList.toArray(columns);

        return columns;

    } // getColumnNames

    /**
     * The path is split at the first delimiter; the first segment must equal this node's name, and
     * the remainder is offered to each child in turn until one returns non-null. E.g. "a.b" on
     * node "a" passes "b" to the children. A leaf matching the first segment ignores any further
     * segments.
     */
    public final String getColumnValue( String pDelim, String pColumnName )
        throws ReformletException
    {

        String  localRep = null;
        String  restRep  = null;
        String  myValue  = null;

        int nLocation = pColumnName.indexOf( pDelim );

        if( nLocation != -1 )
        {
            localRep = pColumnName.substring( 0, nLocation );
            restRep  = pColumnName.substring( nLocation+pDelim.length() );
        }
        else
        {
            localRep = pColumnName;
        }

        if( !localRep.equals(getName()) )
        {
            return null;
        }

        if( !isColumnType() )
        {
            return null;
        }

        Iterator itChildren = getChildren();

        if( !itChildren.hasNext() )
        {
            // A leaf's value may itself be null, so a null result can mean either "no such column"
            // or "column unset".
            return getValue();
        }

        itChildren = getChildren();

        while( itChildren.hasNext() )
        {
            Param curNode =  (Param)itChildren.next();

            if( curNode != null )
            {
                myValue = curNode.getColumnValue( pDelim, restRep );
            }

            if( myValue != null )
            {
                break;
            }
        }

        return myValue;

    } // getColumnValue



    /**
     * Mirrors getColumnValue: it returns true only when a leaf along the path received the value,
     * and it stops at the first child that accepts it, so only one leaf is changed even if several
     * share a name.
     */
    public final boolean setColumnValue( String pDelim, String pColumnName, String pValue )
        throws ReformletException
    {

        boolean bResult = false;
        String  localRep = null;
        String  restRep  = null;
        String  myValue  = null;

        int nLocation = pColumnName.indexOf( pDelim );

        if( nLocation != -1 )
        {
            localRep = pColumnName.substring( 0, nLocation );
            restRep  = pColumnName.substring( nLocation+pDelim.length() );
        }
        else
        {
            localRep = pColumnName;
        }

        if( !localRep.equals(getName()) )
        {
            return false;
        }

        if( !isColumnType() )
        {
            return false;
        }

        Iterator itChildren = getChildren();

        if( !itChildren.hasNext() )
        {
            setValue(pValue);
            return true;
        }

        itChildren = getChildren();

        while( itChildren.hasNext() )
        {
            Param curNode =  (Param)itChildren.next();

            if( curNode != null )
            {
                bResult = curNode.setColumnValue( pDelim, restRep, pValue );
            }

            if( bResult  )
            {
                break;
            }
        }

        return bResult;

    } // setColumnValue


    /**
     * Appends an underscore and the index, e.g. ("kids", 2) gives "kids_2"; serialize, load and
     * delete all name children this way.
     */
    static final public String generateBaseName( String pString, int nIndex )
    {
        SimpleStringBuffer strBuff = new SimpleStringBuffer(pString);
        strBuff.append("_").append(nIndex);

        return strBuff.toString();
    }

    /**
     * Writes the name unconditionally and dataType, description and type only when non-null, then
     * runs the subclass hook, then either the leaf value or each child followed by the child
     * count.
     */
    public final void serialize( ReformletPersonalizationObject pPerson,  String pBaseName )
        throws ReformletException
    {
        Reformlet.checkTrue( pPerson != null );

        pPerson.putString( getCustomizedName(pBaseName, ATTR_NAME),  getName());

        String sStr = getDataType();
        if( sStr != null )
        {
            pPerson.putString( getCustomizedName(pBaseName, ATTR_DATA_TYPE),  sStr);
        }

        sStr = getDescription();
        if( sStr != null )
        {
            pPerson.putString( getCustomizedName(pBaseName, ATTR_DESCRIPTION),  sStr);
        }

        sStr = getType();
        if( sStr != null )
        {
            pPerson.putString( getCustomizedName(pBaseName, ATTR_TYPE),  sStr);
        }

        this.serializeMe( pPerson, pBaseName );

        Iterator itChildren = getChildren();

        if( !itChildren.hasNext() )
        {
            // A leaf writes its value even when it is null and writes no children key; load treats
            // a missing children key as a leaf.
            pPerson.putString( getCustomizedName(pBaseName, ATTR_VALUE),  getValue());
        }
        else
        {
            int nIndex=0;
            itChildren = getChildren();
            while( itChildren.hasNext() )
            {
                // The index advances for null children too, so stored indices match list positions
                // and the count written below includes null slots.
                String        sEntityName = generateBaseName( getCustomizedName(pBaseName, ATTR_CHILDREN), nIndex);
                Param         curNode     = (Param)itChildren.next();

                if( curNode != null )
                {
                    curNode.serialize( pPerson,  sEntityName);
                }

                nIndex++;
            }
            
            pPerson.putString( getCustomizedName(pBaseName, ATTR_CHILDREN),  String.valueOf(nIndex));
        }

    } // serialize


    /**
     * Reads back what serialize wrote under the same base name. A missing name raises
     * "NullDefinition". Children are appended to the existing list, so the node is expected to
     * start with no children.
     */
    public final void load( ReformletPersonalizationObject pPerson, String pBaseName )
        throws ReformletException
    {
        Reformlet.checkTrue( pPerson != null );

        String sStr = pPerson.getString(  getCustomizedName(pBaseName, ATTR_NAME) );
        if( sStr == null )
        {
            throw new ReformletException( "NullDefinition" );
        }

        setName(sStr);

        sStr = pPerson.getString(  getCustomizedName(pBaseName, ATTR_DATA_TYPE) );
        if( sStr != null )
        {
            setDataType(sStr);
        }

        sStr = pPerson.getString(  getCustomizedName(pBaseName, ATTR_DESCRIPTION) );
        if( sStr != null )
        {
            setDescription(sStr);
        }

        sStr = pPerson.getString(  getCustomizedName(pBaseName, ATTR_TYPE) );
        if( sStr != null )
        {
            setType(sStr);
        }

        this.loadMe( pPerson, pBaseName );


        boolean bIsLeaf = true;

        sStr = pPerson.getString(getCustomizedName(pBaseName, ATTR_CHILDREN) );
        // A missing count or "0" marks a leaf; delete writes "0", so a deleted node reads back as
        // a leaf.
        if( (sStr!=null) && !(sStr.equals("0")) )
        {
        	// Leaves have no children, and no children property
            bIsLeaf = false;
        }

        if( bIsLeaf )
        {
            sStr = (String) pPerson.getString( getCustomizedName(pBaseName, ATTR_VALUE) );
            if( sStr != null )
            {
                setValue(sStr);
            }
        }
        else
        {
            int nChildren = 0;
            sStr = pPerson.getString( getCustomizedName(pBaseName, ATTR_CHILDREN) );
            if( sStr != null )
            {
                // A stored count that is not a decimal integer makes parseInt throw
                // NumberFormatException.
                nChildren = Integer.parseInt(sStr);
            }

            String  sEntityName = null;
            for( int nIndex=0; nIndex < nChildren; nIndex++ )
            {
                sEntityName = generateBaseName( getCustomizedName(pBaseName, ATTR_CHILDREN), nIndex);

                // Each child is a fresh createInstance node, loaded under the same indexed base
                // name that serialize used for that position.
                Param  paramChild = createInstance();
                paramChild.load( pPerson, sEntityName );
                addChild( paramChild );
            }

        } // end of children processing for non-leaf node

    } // load


    /**
     * Overwrites every stored attribute with an empty string instead of removing it, recursing
     * into children under their indexed names, and finally resets the count so the entry reads as
     * a childless node.
     */
    public final void delete( ReformletPersonalizationObject pPerson, String pBaseName )
        throws ReformletException
    {
        Reformlet.checkTrue( pPerson != null );

        pPerson.putString( getCustomizedName(pBaseName, ATTR_NAME),  "");
        pPerson.putString( getCustomizedName(pBaseName, ATTR_DATA_TYPE),  "");
        pPerson.putString( getCustomizedName(pBaseName, ATTR_TYPE),  "");
        pPerson.putString( getCustomizedName(pBaseName, ATTR_DESCRIPTION),  "");

        this.deleteMe( pPerson, pBaseName );

        // Delete all of children as if they didn't exists...
        Iterator itChildren = getChildren();

        if( !itChildren.hasNext() )
        {
            pPerson.putString( getCustomizedName(pBaseName, ATTR_VALUE),  "");
        }
        else
        {
            int nIndex=0;
            itChildren = getChildren();
            while( itChildren.hasNext() )
            {
                String        sEntityName = generateBaseName( getCustomizedName(pBaseName, ATTR_CHILDREN), nIndex);
                Param         curNode     = (Param)itChildren.next();

                if( curNode != null )
                {
                    curNode.delete( pPerson,  sEntityName);
                }

                nIndex++;
            }

        } // end of delete all children

        // Written for leaves and inner nodes alike, after the children have been cleared.
        pPerson.putString( getCustomizedName(pBaseName, ATTR_CHILDREN),  "0");

    } // delete


    /**
     * Values are written with markup characters escaped, and the type attribute is not written at all.
     */
    protected void toXML( Writer pWriter )
        throws ReformletException
    {
        // Only the name is always written, and children are not written here; any failure,
        // including a missing name, is logged and rethrown as ReformletException
        // "XmlBadSerialize".
        try
        {
            pWriter.write("<name>");
            pWriter.write(Utility.escapeXML(getName()));
            pWriter.write("</name>");

            if( getDataType() != null)
            {
                pWriter.write("<dataType>");
                pWriter.write(Utility.escapeXML(getDataType()));
                pWriter.write("</dataType>");
            }

            if( getDescription() != null)
            {
                pWriter.write("<description>");
                pWriter.write(Utility.escapeXML(getDescription()));
                pWriter.write("</description>");
            }

            if( getValue() != null )
            {
                pWriter.write("<value>");
                pWriter.write(Utility.escapeXML(getValue()));
                pWriter.write("</value>");
            }

            return;
        }
        catch(Exception exp)
        {
            Reformlet.log(exp.toString());
            throw new ReformletException( exp, "XmlBadSerialize" );
        }
    }
}
