/*
 * Value object for a recommended thing, identified by a type string and a long id; a type of
 * "Category" in any letter case marks it as a category. The subclass InternalItem adds a
 * prediction score, which getPrediction exposes.
 */
package oracle.jsp.webutil.personalization;

import javax.servlet.jsp.JspTagException;

public class Item {

    public static final String INT_DIM_NAVIGATION = "NAVIGATION";
    public static final String INT_DIM_PURCHASING = "PURCHASING";
    public static final String INT_DIM_RATING = "RATING";

    private static String CAT = "Category";

    private String type = null;
    /**
     * Long.MIN_VALUE marks an id that was never set.
     */
    private long ID = Long.MIN_VALUE;
    private int dSrc = 0;
    private String value = null;

    // Default Constructor
    public Item() { }
    
    // Constructor:
    public Item(String t, String id) throws JspTagException {

        type = t;
        try {
            // A non-numeric id string is turned into JspTagException.
            ID = Long.parseLong(id);
        } catch(NumberFormatException nfe) {
            throw new JspTagException("Cannot create Item: bad ID number !");
        }
    }

    // Constructor from type and ID:
    public Item(String t, long id) {
        type = t;
        ID = id;
    }

    public String getType() {

        return type;
    }

    public long getID() {

        return ID;
    }

    // get prediction (return -1 if Item is not InternalItem with prediction):
    public float getPrediction() {

        // Only an InternalItem carries a prediction; every other Item reports -1.
        if (this instanceof InternalItem)
            return ((InternalItem)this).prediction;
        else
            return -1;
        }

    public boolean isCategory() {

        // The comparison ignores case, so the "Category" value set by setCategory counts as a
        // category.
        return (type.equalsIgnoreCase("CATEGORY"));
    }

    public void setType(String t) {

        type = t;
    }

    public void setCategory() { type = CAT; }

    public void setID(long id) {

        ID = id;
    }
}
