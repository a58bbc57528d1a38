/*
 * Carries one search condition as a serializable bean: property name, operator, value, conjunction
 * and a type number. QueryStore turns lists of these into query comparators, and PersistentQuery
 * stores such lists.
 */
package oracle.webdb.reformlet.data.search;

import java.io.Serializable;

public class PredicateValue implements Serializable {

    /**
     * QueryStore.createPredicate treats only the exact text "and" as and; any other conjunction,
     * null included, yields or.
     */
    public static final String CONJUNCTION_OR  = "or";
    public static final String CONJUNCTION_AND = "and";
    private String mPropertyName;
    private String mOperator;
    private String mValue;
    private String mConjunction;
    /**
     * Both constructors leave this at 0; only setType changes it.
     */
    private int    mType;

    public PredicateValue() {
    }

    public PredicateValue(String aPropertyName, String anOperator,
                          String aValue, String aConjunction) {

        mPropertyName = aPropertyName;
        mOperator = anOperator;
        mValue = aValue;
        mConjunction = aConjunction;
    }

    public String getPropertyName() {
        return mPropertyName;
    }

    public void setPropertyName(String aPropertyName) {
        mPropertyName = aPropertyName;
    }

    public String getOperator() {
        return mOperator;
    }

    public void setOperator(String anOperator) {
        mOperator = anOperator;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String aValue) {
        mValue = aValue;
    }

    public String getConjunction() {
        return mConjunction;
    }

    public void setConjunction(String aConjunction) {
        mConjunction = aConjunction;
    }

    public int getType() {
        return mType;
    }

    public void setType(int aType) {
        mType = aType;
    }
}
