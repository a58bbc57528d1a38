package oracle.dss.graph.pfj;

import java.io.Serializable;
import java.util.Vector;

public class MarkerTemplateArray implements Serializable {
    Vector m_vectMarkerTemplate;

	// SQUARE is also the default (slot 1)
    public static final int SQUARE_MARKERTEMPLATE_INDEX     = 1;	// 0 is always NULL

    // PRE-DEFINED DEFAULTS of different shapes
    public static final MarkerTemplate PRESET_NULL        = new MarkerTemplate();
    /**
     * Passing a Rectangle alone sets the type to RECT.
     */
    public static final MarkerTemplate PRESET_SQUARE      = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
    public static final MarkerTemplate PRESET_CIRCLE      = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,true);
    /**
     * These presets keep the square rect but use polygon types; for the diamond, isValid checks
     * m_polygon, which is null, so it is invalid.
     */
    public static final MarkerTemplate PRESET_DIAMOND     = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,MarkerTemplate.MARKER_TYPE_DIAMOND);
    public static final MarkerTemplate PRESET_PLUS        = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,MarkerTemplate.MARKER_TYPE_PLUS );     
    public static final MarkerTemplate PRESET_TRIANGLE_DN = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,MarkerTemplate.MARKER_TYPE_TRIANGLE_DN);     
    public static final MarkerTemplate PRESET_TRIANGLE_UP = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,MarkerTemplate.MARKER_TYPE_TRIANGLE_UP);    


	// Not part of the default template list
    public static final MarkerTemplate PRESET_DEPTHCIRCLE  = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,true );     
    public static final MarkerTemplate PRESET_BUBBLE      = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE,MarkerTemplate.MARKER_TYPE_BUBBLE);     

    public MarkerTemplateArray() {
        // Insertion order sets the indices: 0 null, 1 square, 2 circle, 3 diamond, 4 plus, 5
        // triangle down, 6 triangle up.
        m_vectMarkerTemplate = new Vector(0);
        // fill it with the presets in the order in which they correspond to the static const ints
        
	m_vectMarkerTemplate.addElement(PRESET_NULL);
        m_vectMarkerTemplate.addElement(PRESET_SQUARE);
        m_vectMarkerTemplate.addElement(PRESET_CIRCLE);
        m_vectMarkerTemplate.addElement(PRESET_DIAMOND);
        m_vectMarkerTemplate.addElement(PRESET_PLUS);
        m_vectMarkerTemplate.addElement(PRESET_TRIANGLE_DN);
        m_vectMarkerTemplate.addElement(PRESET_TRIANGLE_UP);
    }

    /**
    * Answers a marker template index for the given mark, cycling through the non-null templates
    * ***NOTE: @param is NOT bounded check
    */
    public int getLoopedMarkerShape(int mark)
    {
        // With 7 templates the divisor is 6, so mark 0..5 maps to 1..6 and slot 0 is skipped; a
        // negative mark gives a value of 0 or below.
        int shape = mark%(this.findNextTemplateSlot ()-1);
        return ++shape;
    }
    
    /**
    * Answers the marker template at the index, provided that there is a marker there
    */
    public MarkerTemplate getMarkerTemplate (int markerIndex) {
        MarkerTemplate marker = null;
        // Any out-of-range index, including a negative one, returns the square in slot 1.
        if (markerIndex >= 0 && markerIndex < m_vectMarkerTemplate.size())
            marker = (MarkerTemplate) m_vectMarkerTemplate.elementAt (markerIndex);  
        else
			// if the index is out of range, fall back to the square
            marker = (MarkerTemplate) m_vectMarkerTemplate.elementAt (SQUARE_MARKERTEMPLATE_INDEX);
        return marker;
    } 

    /**
    * Answers the index of the next available template slot.
    */
    protected int findNextTemplateSlot() {
        return m_vectMarkerTemplate.size ();
	
    }
    
    /** 
    * Registers this marker template and answers the index
    */
    public int registerMarkerTemplate (MarkerTemplate template) throws AssertionException {
        // Validation runs before the slot is taken, so a rejected template leaves the vector
        // unchanged.
        checkValidMarkerTemplate (template);
        int index = findNextTemplateSlot ();
        m_vectMarkerTemplate.addElement(template);
        return index;
    }

     /**
    * Use this method to actually replace the default (or previously-set) marker template at the given index.
    * The given index must be 0 or greater; an index past the end appends the template.
    *
    * Exception is thrown if the index is invalid or the marker template isn't valid.*
    */
    public void setMarkerTemplate ( int markerIndex, MarkerTemplate marker) 
	throws AssertionException
 	{                            
        if (markerIndex < 0)
            throw new AssertionException("Can't set marker template; bad value for index: " + markerIndex);
        checkValidMarkerTemplate (marker);
        // Any index past the end appends at size(), not at markerIndex, so no gaps are ever
        // created.
        if (markerIndex >= m_vectMarkerTemplate.size())
            m_vectMarkerTemplate.addElement (marker);
        else m_vectMarkerTemplate.setElementAt (marker, markerIndex);
    } 
        
    /**
    * Throw an assertion if the marker template is invalid or null*
    */
    protected void checkValidMarkerTemplate (MarkerTemplate marker) {
        if (marker == null)
            throw new AssertionException ("Can't register marker template is null");
        if (!marker.isValid ())
            throw new AssertionException ("Can't register marker template type is invalid or polygon bounds > " + MarkerTemplate.UNIT);
    }

}
