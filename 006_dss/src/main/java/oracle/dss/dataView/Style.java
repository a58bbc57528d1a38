package oracle.dss.dataView;

import oracle.dss.util.CustomStyle;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

/**
 * Style access for a component; setStyle and editStyle may fail while parsing the style XML.
 */
public interface Style {
    CustomStyle getStyle();
    void        setStyle(CustomStyle style) throws BIParseException, BISAXException, BIIOException;
    CustomStyle createStyle();
    void        editStyle(CustomStyle style) throws BIParseException, BISAXException, BIIOException;

    /** This API allows updating the target component based upon changes to the style
     *  that the component is referring to.
     */
    void        updateStyle(CustomStyle style);
}
