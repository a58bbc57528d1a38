package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;

import oracle.dss.graph.pfj.ObjClassID;
import oracle.dss.graph.pfj.VC;

/**
 * This class provides the capability for mouse detection any entity. This class
 * is non-renderable. < BR >
 * 
 * Rendering is performed by a geometry class that contains the BlackBoxIF
 * instance handed to this class.
 */
public abstract class DetObj implements Serializable {

	/**
	 * May be replaced in the constructor by an exceptional ID.
	 */
	protected IdentObj m_id; // derModel ID this object represents
	protected BlackBoxIF m_blackBox; // Knows how to paint obj and slapIt
	protected boolean m_bDetectable;
	protected boolean m_bHiliteable;
	private boolean m_bMoveable;
	private double m_nData; // data to be associated w/ this object
	// This can be used by various charts
	protected String m_szRefLabel; // label to be associated with this object
	// This can be used by various charts
	protected Rectangle m_clipRect; // bounds of clipping in
	// virtual coordinates

	protected Detectiv m_Detectiv; // the detectiv that contains this obj

	private boolean m_bReferenceObj; // whether this is the reference obj

	/**
	 * DetLine uses this as the minimum half-width, in destination units, of a line's hit area.
	 */
	protected static final int SLOP_THICKNESS = 5; // slop factor to use when
	// ptInObj

	/**
	 * Constructor. The object is hiliteable.
	 */
	protected DetObj(Detectiv detectiv, IdentObj id, BlackBoxIF bb,
			Rectangle clipRect, boolean mover, boolean detectiable) {
		// Every object built through this constructor is hiliteable.
		this(detectiv, id, bb, clipRect, mover, detectiable, true);
	}

	/**
	 * Constructor. Registers the object with the Detectiv instance.
	 */
	protected DetObj(Detectiv detectiv, IdentObj id, BlackBoxIF bb,
			Rectangle clipRect, boolean mover, boolean detectiable,
			boolean isHiliteable) {
		m_id = id;
		m_blackBox = bb;
		m_clipRect = clipRect;
		m_bMoveable = mover;
		m_bDetectable = detectiable;
		m_bHiliteable = isHiliteable;

		m_Detectiv = detectiv;

		m_bReferenceObj = false;

		// If we are in explicitly exceptional mode and this object needs
		// to be exceptional, switch out the black box, but retain an
		// object-specific ID -- the actual ID of the *EXCEPTIONAL* form
		// of the object, if it exists!!!!

		if (m_Detectiv.m_bExceptionalFlag && id.canBeExceptional()
				&& m_Detectiv.isExceptionalAllowed() == true) {

			// A null exceptional ID leaves the original ID and black box in place.
			IdentObj identTemp = m_Detectiv.getExceptionalID(id);
			if (identTemp != null) {
				// Force exceptional black box rendering -- regardless of
				// context
				int objTemp = ObjClassID.addExceptionalOffset(0);
				m_id = new IdentObj(objTemp, id.getSeriesID(), id.getGroupID());
				// Painting now follows the exceptional ID from the Detectiv, not the black box
				// passed in.
				m_blackBox = new BlackBoxObj(m_Detectiv.getPerspective(),
						identTemp);

				// Create objID that is exceptional without old black box
				// as identTemp may be replacing it...

				int objID = ObjClassID.addExceptionalOffset(id.getObjectID());
				// Series and group IDs are kept, and only the object ID gets the exceptional
				// offset. The misc ID is copied below because the constructor does not take it.
				m_id = new IdentObj(objID, id.getSeriesID(), id.getGroupID());

				// restore the ID misc..
				m_id.setMiscID(id.getMiscID());
			}
		}

		// Registration comes last here, but subclass constructor bodies run after it. The Detectiv
		// therefore holds the object before subclass fields are set.
		m_Detectiv.insertDetNode(this);
	}

	public BlackBoxIF getBlackBox() {
		return m_blackBox;
	}

	public int getGroupID() {
		return m_id.m_groupID;
	}

	/**
	 * Returns the identID object that contains all app information about this
	 * ID.
	 */
	public IdentObj getIdentID() {
		// A new IdentObj on every call. Use getIdentIDRef when the stored one is needed.
		return new IdentObj(m_id);
	}

	/**
	 * Get a reference to the IdentObj.
	 */
	public IdentObj getIdentIDRef() {
		// Changes to the returned object change this object's identity.
		return m_id;
	}

	public Rectangle getLooseBounds() {
		return getBounds();
	}

	/**
	 * Gets the object ID of the managed object.
	 */
	public int getObjectID() {
		return m_id.m_objectID;
	}

	public int getSeriesID() {
		return m_id.m_seriesID;
	}

	/**
	 * When you hilite something, you want to find everything related to
	 * something. There are cases where you want to check out a different
	 * something, in fact, anything that is related. ONLY USE THIS FOR SUCH
	 * CASES. Generally use isSelRelated.
	 */
	public boolean idMatchExactly(IdentObj ID) {
		return m_id.equals(ID);
	}

	/**
	 * Query the detectability status of an object
	 * 
	 * @return Returns true if object is detectable.
	 */
	public boolean isDetectable() {
		return m_bDetectable;
	}

	public boolean isExceptional() {
		return m_id.isExceptional();
	}

	public boolean isHiliteable() {
		return m_bHiliteable;
	}

	/**
	 * Query the moveability status of an object
	 * 
	 * @return Returns true if object is moveable.
	 */
	public boolean isMoveable() {
		return m_bMoveable;
	}

	/*
	 * Checks whether the given object is related to this one for the given
	 * selection mode: by matching object IDs, groups or series.
	 */
	public boolean isSelRelated(DetObj givenDetEntity, int selMode) {
		boolean bRelated = false;

		// Mode 3 is checked before any ID kind. Only this object's ID picks the branch, so the
		// result need not be symmetric.
		if (selMode == 3) {
			IdentObj givenMyID = givenDetEntity.getIdentID();
			IdentObj myID = getIdentID();
			// Algorithm for different: if both this obj and the passed
			// object are related by the same XXXByHeight objects, then
			// use those for comparison, otherwise use normal object
			// comparison operation.
			if (myID.isColorByHeightRelated())
				if (givenMyID.isColorByHeightRelated()) {
					// myID + givenMyID isColorByHeightRelated
					bRelated = m_blackBox
							.equals(givenDetEntity.m_blackBox);
				} else {
					// myID isColorByHeightRelated, givenMyID doesnt
					bRelated = false;
				}
			else {
				// myID not isColorByHeightRelated
				bRelated = getObjectID() == givenDetEntity
						.getObjectID()
						&& givenDetEntity.isDetectable();
			}
		} else if (getIdentID().isSeriesRelated()) {
			// Both IDs must be series-related. Otherwise the result stays false.
			if (givenDetEntity.getIdentID().isSeriesRelated()) {
				// Mode 2 compares groups. Every other mode compares series.
				if (selMode == 2) {
					bRelated = getGroupID() == givenDetEntity
							.getGroupID();
				} else { // Default is by series
					bRelated = getSeriesID() == givenDetEntity
							.getSeriesID();
				}
			}
		} else if (getIdentID().isGroupRelated()) {
			// Series-related IDs are handled above, so an ID that is both series- and
			// group-related never gets here.
			bRelated = givenDetEntity.getIdentID().isGroupRelated()
					&& getGroupID() == givenDetEntity.getGroupID();
		}

		else {
			// Careful: getObjectID does NOT include series information!!!
			bRelated = getObjectID() == givenDetEntity.getObjectID()
					&& givenDetEntity.isDetectable();
		}
		return bRelated;
	}

	// Graphics
	/**
	 * Gets the bounding rectangle of this object.
	 */
	abstract public Rectangle getBounds();

	/**
	 * This function is meant to hilight given object by drawing a Xor line
	 * around given object.
	 */
	abstract public void hilite(Graphics g, VC vc);

	/**
	 * Determines if the given point is touching this object.
	 */
	abstract public boolean isPointInObj(int x, int y, VC vc);

	abstract public boolean isPointInObj(Point pt, VC vc);

	/**
	 * Draw the object into the offscreen buffer.
	 * 
	 * @param g
	 *            Graphic context of the offscreen buffer.
	 * @parma vc Viewing transform between viewport and the virtual coordinates.
	 */
	abstract public void paintIt(Graphics g, VC vc);

	/**
	 * Subclasses override paintIt. paint only forwards to it.
	 */
	public void paint(Graphics g, VC vc) {
		paintIt(g, vc);
	}

	public String toString() {
		return m_id.toString();
	}

	public Polygon rectToPoly(Rectangle r) {
		int[] xPoints = new int[4];
		int[] yPoints = new int[4];

		// Corners run (x,y), (x+w,y), (x+w,y+h), (x,y+h). Example: (2,3,4,5) gives (2,3), (6,3),
		// (6,8), (2,8).
		xPoints[0] = r.x;
		yPoints[0] = r.y;
		xPoints[1] = r.x + r.width;
		yPoints[1] = r.y;
		xPoints[2] = r.x + r.width;
		yPoints[2] = r.y + r.height;
		xPoints[3] = r.x;
		yPoints[3] = r.y + r.height;

		return new Polygon(xPoints, yPoints, 4);
	}

	/**
	 * Accessor/Mutator function that will allow us to attach some data to this
	 * object. This is useful for various charts, such as HiLo charts, which are
	 * essentially just points with additional information
	 */
	public void setReferenceData(double nData) {
		// Stays 0.0 until set.
		m_nData = nData;
	}

	/**
	 * Accessor/Mutator function that will allow us to attach a label to this
	 * object. This is useful for various charts, such as HiLo charts, which are
	 * essentially just points with additional information
	 */
	public void setReferenceLabel(String szRefLabel) {
		m_szRefLabel = szRefLabel;
	}

	public abstract void setBounds(Rectangle r);

	/**
	 * Accessor/Mutator function that will allow us to attach some data to this
	 * object. This is useful for various charts, such as HiLo charts, which are
	 * essentially just points with additional information
	 */
	public double getReferenceData() {
		return m_nData;
	}

	/**
	 * Accessor/Mutator function that will allow us to attach a label to this
	 * object. This is useful for various charts, such as HiLo charts, which are
	 * essentially just points with additional information
	 */
	public String getReferenceLabel() {
		return m_szRefLabel;
	}

	/**
	 * Check to see if this Geometry is the reference object of the chart to
	 * which it belongs
	 */
	public boolean IsReferenceObject() {
		return m_bReferenceObj;
	}

	/**
	 * Set this object to be the static reference object, if one is needed in
	 * this chart.
	 */
	public void setReferenceObject() {
		// Nothing in this class clears the flag once it is set.
		m_bReferenceObj = true;
	}

	/**
	 * Check to see if this Geometry is the reference object of the chart to
	 * which it belongs
	 */
	public boolean getReferenceObject() {
		// Returns the same flag as IsReferenceObject.
		return m_bReferenceObj;
	}

	/**
	 * Get the polygon shape for this detectable object
	 * 
	 */
	abstract public Polygon getShape(VC vc);

}
