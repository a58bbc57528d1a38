package oracle.panama.wcs.repository;

import java.util.List;

import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;

/**
 * Provides the necessary methods for service persistence and storage. 
 */
public interface WirelessWcRepository extends WcRepository {

    /**
     * Returns attributes of <clip /> that FTS with query           
     *   
     * @param  szQuery         query.
     * @return List: each element is Map, where
     *         <ul>
     *           <li>keys are <code>"_orawcs_clipId"</code>,
     *                        <code>"_orawcs_clipTitle"</code>,  
     *                        <code>"_orawcs_clipDescription"</code>.
     *           <li>values are <code>String</code>s. 
     *         </ul>
     *              
     */             
    public List findClippings(String szQuery);
            
    /**
     * Removes the clip def from the repository.
     * 
     * @param iClipId the clip id.
     * @exception NoClipDefFoundException if there is no such clip def found.
     */
    public void removeClippingDef(int iClipId) throws NoClipDefFoundException;
}
