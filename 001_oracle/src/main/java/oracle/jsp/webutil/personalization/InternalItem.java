/*
 * Builds an Item from a recommendation-engine result by reading its type, id and prediction score
 * from the attached attribute details, or directly from explicit type and id values. The
 * prediction is kept in a package-visible field that Item.getPrediction reads.
 */
package oracle.jsp.webutil.personalization;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.reapi.rt.ItemDetailData;
import oracle.dmt.op.re.reapi.rt.Recommendation;

public class InternalItem extends Item {

    /**
     * -1 means no prediction was supplied; getPrediction also returns -1 for plain Items.
     */
    float prediction = -1;

    // Constructor for getting items from a recommendation set:
    public InternalItem(Recommendation item) throws JspTagException {

        super();
        String predString;
        // Long.MIN_VALUE stays as the id when the recommendation carries no ID attribute, matching
        // Item's unset value.
        long id = Long.MIN_VALUE;

        String t = null;
        ItemDetailData[] details = item.getAtributes();
        // Each detail must be TYPE, ID or PREDICTION. Any other kind, or an ID or prediction that
        // is not a number, fails construction with JspTagException. For example, TYPE "Category",
        // ID "42" and PREDICTION "0.75" give type Category, id 42 and prediction 0.75.
        for (int i = 0; i < details.length; i++) {
            try {
                oracle.dmt.op.re.base.Enum.RecommendationAttributeType details_type = details[i].getAtribute();
                if (details_type.isEqual(oracle.dmt.op.re.base.Enum.RecommendationAttribute.TYPE)) {
                    t = details[i].getValue();
                } else if (details_type.isEqual(oracle.dmt.op.re.base.Enum.RecommendationAttribute.ID)) {
                    id = Long.parseLong(details[i].getValue());
                } else if (details_type.isEqual(oracle.dmt.op.re.base.Enum.RecommendationAttribute.PREDICTION)) {
                    predString = details[i].getValue();
                    // A PREDICTION detail with a null value counts as a prediction of 1.
                    if (predString != null)
                        prediction = Float.valueOf(predString).floatValue();
                    else
                        prediction = 1;
                }
                else
                    throw new JspTagException("Cannot construct Item: unrecognized recommendation attribute!");
            }
            catch(NumberFormatException nfe) {
                throw new JspTagException("Cannot construct Item: bad number in recommendation attribute!");
            }
        }
        // Type and id are applied only after the loop, so a repeated attribute keeps its last
        // value.
        setType(t);
        setID(id);
    }

    public InternalItem() {  super(); }

    // Constructor for construct Item from String representations of type and id:
    public InternalItem(String type, String id) throws JspTagException {

        // Item's constructor parses the id string and turns a bad number into JspTagException.
        super(type, id);
    }

    // Constructor for construct Item from String representation of type and a long id:
    public InternalItem(String type, long id) {

        super(type, id);
    }
}
