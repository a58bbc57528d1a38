/*
 * Keeps the ordered list of detectable objects for one perspective and finds which object lies
 * under a point or matches an identifier. Objects are painted in insertion order and searched from
 * the end, so the most recently inserted match wins, which is the one painted on top.
 * Exceptional-value queries are forwarded to the perspective. releaseReferences and resetList ask
 * each non-null black box in the list to release its references; releaseReferences also drops the
 * perspective, after which calls that depend on it fail.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

public class Detectiv implements Serializable {
    public static final int MIN_LINEWIDTH = 4;
    /**
     * Initial Vector capacity, used both at construction and by resetList.
     */
    public static final int INIT_CAPACITY = 4096;

    private Perspective m_Perspective;
    private Vector m_detList;

    boolean m_bExceptionalFlag;
    Rectangle m_defaultClipRect;



    public Detectiv(Perspective perspective) {
        m_Perspective = perspective;
        m_detList = new Vector(INIT_CAPACITY);
        m_bExceptionalFlag = false;
    }



    public DetObj findNodeOf(int virtX, int virtY, VC vc) {
        DetObj det = null;
        boolean found = false;

        // When nothing matches, the loop still ends on index 0, so the first element is returned
        // rather than null; null comes back only for an empty list. Non-detectable objects refuse
        // hits inside isPointInObj.
        for (int i = m_detList.size() - 1; i >= 0 && !found; i--) {
            det = (DetObj)m_detList.elementAt(i);

            if (det.isPointInObj(virtX, virtY, vc))
                found = true;
        }

        return det;
    }



    /**
     * specialized find routine for objects with Boolean IDs such as riser bars,
     * where the object ID is the same and it is the series/group ID
     * that is meaningful; and exceptions where the point ID is gone,
     * only the series/group ID being meaningful
     */

    public DetObj findNodeOf(int sn, int gn) {
        DetObj det = null;
        boolean found = false;

        // Same return rule as the point search: with no match, the element at index 0 is returned.
        for (int i = m_detList.size() - 1; i >= 0 && !found; i--) {
            det = (DetObj)m_detList.elementAt(i);

            if (det.getSeriesID() == sn && det.getGroupID() == gn)
                found = true;
        }

        return det;
    }



    /**
     * special find by ID routine
     */

    public DetObj findNodeOf(IdentObj id) {
        DetObj node = null;

        /* first try strict equality */

        for (int i = m_detList.size() - 1; i >= 0; i--) {
            node = (DetObj)m_detList.elementAt(i);

            if (node == null || !node.isDetectable())
                continue;

            IdentObj id2 = node.getIdentID();

            if (id2.equals(id)) {
                return node;
            }
        }

        /* the next 2 try pieces are for data-labels of riser-bars or exceptional values, respectively */

        if (id.getObjectID() == -3) {
            for (int i = m_detList.size() - 1; i >= 0; i--) {
                node = (DetObj)m_detList.elementAt(i);

                if (node == null || !node.isDetectable())
                    continue;

                IdentObj idDetectable = node.getIdentID();

                if (idDetectable.getSeriesID() == id.getSeriesID() && idDetectable.getGroupID() == id.getGroupID()) {
                    return node;
                }
            }

            for (int i = m_detList.size() - 1; i >= 0; i--) {
                node = (DetObj)m_detList.elementAt(i);

                if (node == null || !node.isDetectable())
                    continue;

                int series = node.getIdentID().getSeriesID();

                if (series == id.getSeriesID()) {
                    return node;
                }
            }

            /* we've finished third strategy/stage */
            return null;
        } else if (id.isExceptional()) {
            for (int i = m_detList.size() - 1; i >= 0; i--) {
                node = (DetObj)m_detList.elementAt(i);

                if (node == null || !node.isDetectable())
                    continue;

                IdentObj id2 = node.getIdentID();

                if (id2.isExceptional() && id2.getSeriesID() == id.getSeriesID() && id2.getGroupID() == id.getGroupID()) {
                    return node;
                }
            }

            return null;
        }

        return null;
    }



    public IdentObj getExceptionalID(IdentObj id) {
        if (id == null)
            return null;

        int sn = id.getSeriesID();
        int gn = id.getGroupID();
        // A non-null riser from the perspective means the series-group pair is exceptional;
        // isExceptional depends on this.
        IdentObj ident = getPerspective().getExceptionalRiser(sn, gn);

        return ident;
    }



    public Enumeration getList() {
        // Enumerates the live list, so inserts or removals during enumeration act on the same
        // Vector.
        return m_detList.elements();
    }



    public Vector getVectorList() {
        // Returns the internal Vector itself; changes made by the caller alter what is painted and
        // searched.
        return m_detList;
    }



    public Perspective getPerspective() {
        return m_Perspective;
    }



    public boolean isExceptional(IdentObj id) {
        IdentObj ident = getExceptionalID(id);

        if (ident != null)
            return true;
        else
            return false;
    }



    public boolean isExceptionalAllowed() {
        // Dereferences the perspective, so it fails after releaseReferences.
        return m_Perspective.isExceptionalAllowed();
    }



    public void insertDetNode(DetObj node) {
        m_detList.addElement(node);
    }



    public void removeDetNode(DetObj node) {
        // Vector.removeElement removes the first element for which the argument's equals is true;
        // for a DetRect, that is any rectangle with an equal identifier.
        m_detList.removeElement(node);
    }



    public void paint(Graphics g, VC vc) {
        // Objects inserted earlier are painted first and may be covered by later ones.
        for (int i = 0; i < m_detList.size(); i++) {
            DetObj node = (DetObj)m_detList.elementAt(i);

            node.paint(g, vc);
        }
    }



    private void releaseDetListReferences() {
        for (int i = m_detList.size() - 1; i >= 0; i--) {
            DetObj node = (DetObj)m_detList.elementAt(i);

            if (node != null) {
                BlackBoxIF box = node.getBlackBox();

                if (box != null) {
                    box.releaseReferences();
                }
            }
        }
    }



    public void releaseReferences() {
        releaseDetListReferences();

        // After this, getPerspective returns null, and getExceptionalID and isExceptionalAllowed
        // can no longer be used.
        m_Perspective = null;
    }



    public void resetList() {
        releaseDetListReferences();

        // The old nodes' boxes are released first, and the list is then replaced rather than
        // cleared, so a Vector or Enumeration obtained earlier still holds the old nodes.
        m_detList = new Vector(INIT_CAPACITY);
    }



    public void setDefaultClipRect(Rectangle rect) {
        m_defaultClipRect = rect;
    }



    public void setExceptionalFlag(boolean bFlag) {
        m_bExceptionalFlag = bFlag;
    }

}
