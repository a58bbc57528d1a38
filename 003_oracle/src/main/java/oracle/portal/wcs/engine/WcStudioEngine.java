/*
 * Keeps a per-session history of visited URLs and turns a chosen part of a visited page into a
 * saved clipping definition. `init` must run first: it stores a fresh `UrlModel` under
 * `SESSION_URL_MODEL` and a starting depth under `SESSION_SECTION_DEPTH`. The zoom, navigation and
 * `updateModel` methods throw WCS-102 when those attributes are absent. `updateModel` classifies
 * each request, moves or extends the model, and leaves the resulting node in `REQUEST_URL_NODE`,
 * where `render` later stamps its expiration. `createClippingDef` then reads the candidate clip
 * ids that `updateClipAttributes` left in the session, and `saveClipping` inserts the resulting
 * definition into the repository.
 */
package oracle.portal.wcs.engine;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.BridgeConstants;
import oracle.portal.wcs.client.BridgeDataObject;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.model.UrlModel;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.model.UrlNodeConstants;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.session.StudioClippingKey;
import oracle.portal.wcs.transport.BufferedOutputContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class WcStudioEngine extends WcEngine 
    implements SessionConstants, StudioRequestConstants,RenderConstants ,UrlNodeConstants,
    BridgeConstants
 {

    /**
     * The section depth limits start with these literal values and are overwritten by the
     * constructor when matching application properties are set; the `zoom` methods clamp the
     * session depth to the max and min values.
     */
    private static int DEFAULT_SECTION_DEPTH                    = 3;
    private static int DEFAULT_MAX_SECTION_DEPTH                = 15;
    private static int DEFAULT_MIN_SECTION_DEPTH                = 1;
    /**
     * Multiplier applied in `getClipTimeout` to the model's recorded time plus one second's worth.
     */
    private static double CLIP_TIMEOUT_FACTOR                   = 10.0;

    /**
     * Static fields initialise in textual order, so the depth defaults above already hold their
     * literals when this constructor runs and can fall back to them.
     */
    private static WcStudioEngine   ms_self                     = new WcStudioEngine();    

    public static WcStudioEngine getInstance() {
        return ms_self;
    }

    /**
     * Each depth property, when present, replaces its default through `Integer.parseInt`; a
     * non-numeric value throws `NumberFormatException` here, which makes initialisation of the
     * class fail.
     */
    protected WcStudioEngine() {
        ApplicationContext  appCtx = ApplicationContext.getInstance();
        String szDepth             = appCtx.getProperty("wcs.section.depth");
        String szMaxDepth          = appCtx.getProperty("wcs.section.depth.max");
        String szMinDepth          = appCtx.getProperty("wcs.section.depth.min");

        DEFAULT_SECTION_DEPTH      = (szDepth != null)
                                     ? Integer.parseInt(szDepth)
                                     : DEFAULT_SECTION_DEPTH;

        DEFAULT_MAX_SECTION_DEPTH = (szMaxDepth != null)
                                     ? Integer.parseInt(szMaxDepth)
                                     : DEFAULT_MAX_SECTION_DEPTH;
        DEFAULT_MIN_SECTION_DEPTH = (szMinDepth != null)
                                     ? Integer.parseInt(szMinDepth)
                                     : DEFAULT_MIN_SECTION_DEPTH;
    }

    /**
     * Depth is kept in the session as a string, so it is parsed, raised by one and written back;
     * at max 15, a stored depth of 15 becomes 16 and is clamped back to 15.
     */
    public void zoomIn(StudioRequestContext reqCtx)
        throws InvalidSessionException,WcException {
        SessionContext  sc              = reqCtx.getSessionContext();

        String szDepth                  = (String) 
                                          sc.getAttribute("SESSION_SECTION_DEPTH");

        if (szDepth == null)
            throw new WcException("WCS-102");
        
        int    iDepth = Integer.parseInt(szDepth);
        iDepth ++;
        if (iDepth > DEFAULT_MAX_SECTION_DEPTH) {
           iDepth = DEFAULT_MAX_SECTION_DEPTH;
        }

        sc.setAttribute("SESSION_SECTION_DEPTH", Integer.toString(iDepth));
    }

    /**
     * Mirror of `zoomIn`: with min 1, a stored depth of 1 becomes 0 and is clamped back to 1, so
     * the session value never drops below the minimum.
     */
    public void zoomOut(StudioRequestContext reqCtx)
        throws InvalidSessionException,WcException {
        SessionContext  sc              = reqCtx.getSessionContext();

        String szDepth                  = (String) 
                                          sc.getAttribute("SESSION_SECTION_DEPTH");
        if (szDepth == null)
            throw new WcException("WCS-102");
        
        int    iDepth = Integer.parseInt(szDepth);
        iDepth --;
        if (iDepth < DEFAULT_MIN_SECTION_DEPTH) {
           iDepth = DEFAULT_MIN_SECTION_DEPTH;
        }

        sc.setAttribute("SESSION_SECTION_DEPTH", Integer.toString(iDepth));
    }

    /**
     * Only tests whether `zoomIn` would move the depth and leaves the session untouched; with max
     * 15, depth 14 gives true and depth 15 gives false.
     */
    public boolean hasZoomIn(StudioRequestContext reqCtx)
        throws InvalidSessionException,WcException {
        SessionContext  sc              = reqCtx.getSessionContext();

        String szDepth                  = (String)
                                          sc.getAttribute("SESSION_SECTION_DEPTH");

        if (szDepth == null)
            throw new WcException("WCS-102");

        int    iDepth = Integer.parseInt(szDepth);
        iDepth ++;
        if (iDepth > DEFAULT_MAX_SECTION_DEPTH) {
            return false;
        }
        
        return true;
    }

    /**
     * Only tests whether `zoomOut` would move the depth; with min 1, depth 2 gives true and depth
     * 1 gives false.
     */
    public boolean hasZoomOut(StudioRequestContext reqCtx)
        throws InvalidSessionException,WcException {
        SessionContext  sc              = reqCtx.getSessionContext();

        String szDepth                  = (String)
                                          sc.getAttribute("SESSION_SECTION_DEPTH");
        if (szDepth == null)
            throw new WcException("WCS-102");

        int    iDepth = Integer.parseInt(szDepth);
        iDepth --;
        if (iDepth < DEFAULT_MIN_SECTION_DEPTH) {
            return false;
        }
        
        return true;
    }

    /**
     * Asks the session model about the node named by the request's node id; the model must exist,
     * so `init` has to have run.
     */
    public boolean hasPrevious(StudioRequestContext reqCtx)
        throws InvalidSessionException,WcException {
        SessionContext  sc              = reqCtx.getSessionContext();
        UrlModel        model           = (UrlModel) 
                                           sc.getAttribute("SESSION_URL_MODEL");

        if (model == null)
            throw new WcException ("WCS-102");
        
        return model.hasPrevious(reqCtx.getNodeId());
    }

    public boolean hasNext(StudioRequestContext reqCtx)
        throws InvalidSessionException,WcException {
        SessionContext  sc              = reqCtx.getSessionContext();
        UrlModel        model           = (UrlModel) 
                                           sc.getAttribute("SESSION_URL_MODEL");

        if (model == null)
            throw new WcException ("WCS-102");
        
        return model.hasNext(reqCtx.getNodeId());
    }

    /* Request types: 1 root, 2 new node, 3 reuse node, 4 back, 5 forward,
       6 parent relation, 7 popup confirmed, 8 popup cancelled */
    private int getRequestType(StudioRequestContext reqCtx) 
    throws WcException { 
        // Checks run in a fixed priority: back and forward flags first, then the popup tracking
        // parameter, then the URL, node id and relation combination.
        if (reqCtx.movesBack())
            return 4;
        else if (reqCtx.movesForward())
            return 5;
        else {
            String szUrl       = reqCtx.getUrl();
            int    iRelation   = reqCtx.getNodeRelation();
            String szNodeId    = reqCtx.getNodeId();
            String szPopup     = (String)reqCtx.getTrackingParams().
                                            get("_orawcs_wind_popup");
            if ("popyes".equals(szPopup))
                return 7;
            else if ("popno".equals(szPopup))
                return 8;
            // Relation 4 wins before the URL or node id is examined; otherwise, for example, a URL
            // with no node id and relation -1 is a fresh root request (1), and no URL with
            // relation -1 reuses a node (3).
            if (iRelation == 4)
                return 6;
            else if (szUrl != null && szNodeId == null && 
                     iRelation == -1) 
                return 1;
            else if (szUrl!= null && szNodeId != null &&
                     (iRelation == 2 ||
                      iRelation == 3))
                return 2;
            else if (szUrl != null && szNodeId != null && 
                     iRelation == 1)
                return 3;
            else if (szUrl == null && iRelation == -1)
                return 3;
        }

        // Reached for any combination not matched above, such as a null URL with relation 2.
        throw new WcException("WCS-012");
    }

    /**
     * Returns the id of the top node of whichever node the request ends on, after storing that
     * node in `REQUEST_URL_NODE`; the previous-node and parent branches return early but perform
     * the same final steps as the shared tail.
     */
    public String updateModel(StudioRequestContext reqCtx) 
        throws InvalidSessionException,WcException {

        SessionContext  sc              = reqCtx.getSessionContext();
        UrlModel        model           = (UrlModel) 
                                           sc.getAttribute("SESSION_URL_MODEL");

        if (model == null) 
           throw new WcException("WCS-102");
        
        InputContext    inCtx           = reqCtx.getInputContext();
        String          szNodeId        = reqCtx.getNodeId();
        
        Logger.instance.log("TRACE",
                            "updateModel node id = "+szNodeId);
        Logger.instance.log("TRACE",
                            "updateModel inCtx = " + inCtx);

        UrlNode         node            = null;
        
        int             iType           = getRequestType(reqCtx);

        Logger.instance.log("DEBUG", "request type = "+iType);
        switch (iType) {
            case 1:
                // A root request discards the whole history before creating the new first node
                // from the current input.
                model.clear();
                node = model.createNode(inCtx);
                reqCtx.setAttribute("REQUEST_URL_NODE", node);
                break;
            
            case 2:
                Logger.instance.log("node relation = "+reqCtx.getNodeRelation());
                // The new node is built from the current request input before it is linked into
                // the model by relation.
                node = model.createNode(inCtx);
                
                // `getRequestType` only yields type 2 for relations 2 and 3, which are handled
                // here; any other relation raises WCS-013.
                switch (reqCtx.getNodeRelation()) {
                    case 2:
                        UrlNode prev = model.getNode(szNodeId);

                        /* Requests forwarded from page.jsp to wcs.jsp
                           use the top node as the previous node */
                        Object szPageOrigin = reqCtx.getTrackingParams()
                                              .get("_orawcs_from");
                        
                        // When the request arrives with the page origin marker, the new node is
                        // chained after the top node instead of the node named in the request.
                        if ("_WebPage".equals
                            (szPageOrigin)) {
                            Logger.instance.log("Use top node for request " +
                              "forwarded from page.jsp to wcs.jsp");
                            prev = prev.getTop();
                        }                         
                        
                        // The previous node's response encoding is published as
                        // `REQUEST_PREV_INPUT_CHARSET` for later processing of this request.
                        if(prev != null) {
                           String szPrevEncoding = prev.getInputContext().getResponseEncoding();
                           reqCtx.setAttribute("REQUEST_PREV_INPUT_CHARSET", szPrevEncoding);
                           Logger.instance.log("TRACE", 
                                "previous charset = "+szPrevEncoding);
                        }
                        
                        // Links the new node after the previous one in the model, then prints the
                        // tree and records the node exactly as the shared tail does.
                        model.updatePrevious(prev.getId(), node); 
						node.getRoot().print();
                        reqCtx.setAttribute("REQUEST_URL_NODE", node);                         
                        return node.getTop().getId();
                        
                    case 3:
                        // The parent id is the node id up to the first dot, so "3.2" gives parent
                        // "3"; an id with no dot makes `substring(0,-1)` throw
                        // `StringIndexOutOfBoundsException`.
                        int iIdx = szNodeId.indexOf(".");
                        String szParentId = szNodeId.substring(0,iIdx);
                        UrlNode parent = model.getNode(szParentId);
                        String szParentEncoding = parent.getInputContext().getResponseEncoding();
                        reqCtx.setAttribute("REQUEST_PREV_INPUT_CHARSET", szParentEncoding);
                        Logger.instance.log("TRACE", 
                            "parent charset = "+szParentEncoding);
                        // Attaches the new node under the parent; the parent's response encoding
                        // was stored first, as in the previous-node case.
                        model.updateParent(szNodeId, node); 
						node.getRoot().print();
                        reqCtx.setAttribute("REQUEST_URL_NODE", node);                         
                        return node.getTop().getId();
                        
                    default:
                        throw new WcException("WCS-013");
                }
            
            case 5:
                // Forward and back navigation replay history: the request's input context is
                // replaced with the one recorded in the node the model moves to.
                node = model.moveForward(szNodeId);
                reqCtx.setInputContext(node.getInputContext());
                break;
            
            case 4:
                node = model.moveBack(szNodeId);
                reqCtx.setInputContext(node.getInputContext());
                break;
            
            case 3:
                // With no node id, the model's current node is reused.
                if (szNodeId == null)
                    node = model.getCurrent();
                else
                    node = model.getNode(szNodeId);
                 /* Reuse the node's recorded input context instead
                   of the one from the current request */
                Logger.instance.log("WcStudioEngine reuse node = "+node.getId());
                // The recorded context is cast to `HttpInputContext`, so reused nodes must have
                // been created from HTTP input.
                HttpInputContext    hic = (HttpInputContext)
                                          node.getInputContext();
                    // While authorisation is pending, the stored headers are replaced by the
                    // current request's headers; the loop only logs their names.
                    if (hic.getSessionContext().isAuthPending()) {
                    
                     Logger.instance.log("Use new HttpHeaders for Authorization ...");
                     Hashtable htHeaders = reqCtx.getInputHeaders();
                     Enumeration enumeration = htHeaders.keys();
                     while (enumeration.hasMoreElements()) {
                        String szName = (String) enumeration.nextElement();
                        Logger.instance.log("\tname = "+szName);
                     }                 
                     hic.setHeaders(htHeaders);
                 }
                 reqCtx.setInputContext(hic);
                 
                // In clip mode a non-frame request records its candidate clip and resolves its
                // path and signature; a frame request is marked as inside a found clip with the
                // root path "/".
                if (isClipMode(reqCtx)) {
                    if (!reqCtx.isFrame()) 
                        updateClipAttributes(reqCtx);
                    else {
                        /* No clip id in clip mode */
                        Logger.instance.log("No clip id in clip mode");
                        reqCtx.setAttribute("REQUEST_INSIDE_CLIP", 
                                            RENDER_INSIDE_CLIP);
                        reqCtx.setAttribute("REQUEST_CLIP_FOUND",
                                            Boolean.TRUE);
                        reqCtx.setAttribute("REQUEST_CLIP_PATH","/"); 
                    }
                }
                break;
            case 7:
                // Both popup outcomes take the popup node id from the tracking parameters and let
                // the model confirm or cancel that popup.
                String szPopupNodeId =
                    (String) reqCtx.getTrackingParams().get("_orawcs_popup_nodeId");
                node = model.confirmPopup(szPopupNodeId);
                break;            
            case 8:
                szPopupNodeId = (String) reqCtx.getTrackingParams().
                                get("_orawcs_popup_nodeId");
                node = model.cancelPopup(szPopupNodeId);
                break;            
            // Parent-relation requests (type 6) are rejected with the same error as an unknown
            // relation.
            case 6:
                throw new WcException("WCS-013");
                
        }

        // Shared tail for the remaining request types: print the tree, publish the node for
        // `render` and later steps, and return its top node's id.
        node.getRoot().print();
        reqCtx.setAttribute("REQUEST_URL_NODE", node);
        
        return node.getTop().getId();
    }

    protected boolean isClipMode(RequestContext reqCtx) throws WcException {
        // Clip mode is a bit flag within the render mode, so it is detected by masking rather than
        // by equality.
        return (reqCtx.getRenderMode() & RENDER_MODE_CLIP) > 0;
    }

    public void render(RequestContext reqCtx) throws WcException {
        int               iRenderMode     = reqCtx.getRenderMode();
        OutputContext     oc              = reqCtx.getOutputContext();

        // In clip mode the parent renderer writes into a buffer wrapped around the real output,
        // and the original output context is put back once rendering returns.
        if ((iRenderMode & RENDER_MODE_CLIP) > 0) {
            // buffer the output while rendering in clip mode
            reqCtx.setOutputContext(new BufferedOutputContext(oc));
        }

        super.render(reqCtx);

        if ((iRenderMode & RENDER_MODE_CLIP) > 0) {
            reqCtx.setOutputContext(oc);
        }
        // The expiration left in `REQUEST_EXPIRATION` during rendering is copied onto the current
        // node; `createClippingDef` converts it to minutes later.
        UrlNode currNode = (UrlNode) reqCtx.getAttribute("REQUEST_URL_NODE");
        if( currNode != null ){
            currNode.setExpires((String)reqCtx.getAttribute("REQUEST_EXPIRATION"));
        }
    }

    private void updateClipAttributes(StudioRequestContext reqCtx) 
        throws InvalidSessionException, WcException{

      SessionContext sessionCtx = reqCtx.getSessionContext();
      // Both candidate ids must be in the session before `setPathSigFromSession` runs, because it
      // reads them back from there.
      sessionCtx.setAttribute("SESSION_CANDIDATE_ID", reqCtx.getClipId());
      sessionCtx.setAttribute("SESSION_CANDIDATE_NODE_ID", reqCtx.getNodeId());
     
      setPathSigFromSession(reqCtx);
  }
  
 protected void setPathSigFromSession(StudioRequestContext reqCtx)
     throws InvalidSessionException {
     // Frame requests return without setting a path or signature; `updateModel` sets the frame
     // attributes itself.
     if (reqCtx.isFrame()) {
        Logger.instance.log("setPathSigFromSession should not be called for FRAMES");
				return;
		 }
     SessionContext sessionCtx = reqCtx.getSessionContext();
     String szClipId           = 
            (String)sessionCtx.getAttribute("SESSION_CANDIDATE_ID");
     String szNodeId           = 
            (String)sessionCtx.getAttribute("SESSION_CANDIDATE_NODE_ID");

      UrlModel model           = (UrlModel)sessionCtx.
                                 getAttribute("SESSION_URL_MODEL");
      // The candidate table of the recorded node maps a clip id to a buffer holding
      // "path:signature".
      UrlNode  node            = model.getNode(szNodeId);
      Hashtable htCandidates   = node.getCandidateHashtable();      
      String szFullId = ((StringBuffer)htCandidates.get(szClipId)).toString();
     // The entry is split at the first colon: "/a/b:xyz" gives path "/a/b" and signature "xyz".
     String szPath = szFullId.substring(0,szFullId.indexOf(":"));
     String szSig = szFullId.substring(szFullId.indexOf(":")+1);
     Logger.instance.log("TRACE","szPath: "+szPath);
     Logger.instance.log("TRACE","szSig: "+szSig);
     reqCtx.setAttribute("REQUEST_CLIP_PATH", szPath);
     reqCtx.setAttribute("REQUEST_CLIP_SIGNATURE", szSig);
  }

  public void init(StudioRequestContext reqCtx) 
    throws InvalidSessionException,TransportException {

    SessionContext  sessCtx   = reqCtx.getSessionContext();
    UrlModel        model     = null;
    model = (UrlModel) sessCtx.getAttribute("SESSION_URL_MODEL");
    // When a model already exists, its transport session is closed before the model is replaced,
    // so history from earlier requests is discarded.
    if (model != null) {
        sessCtx.getTransportSessionContext().closeTransportSession();
        Logger.instance.warn("REPLACING_EXISTING_MODEL");
    }
    model = new UrlModel();

    sessCtx.setAttribute("SESSION_URL_MODEL", model);
    // Each new model starts at the default section depth, which the zoom methods later adjust.
    sessCtx.setAttribute("SESSION_SECTION_DEPTH",
                           Integer.toString(DEFAULT_SECTION_DEPTH));
    this.handleExternalApplication(reqCtx.getSessionContext());                                              
  }

 /**
  * Does nothing unless the session holds bridge data that carries an external principal; only then
  * is the principal handed to the transport session.
  */
 private void handleExternalApplication(SessionContext sctx) throws TransportException {
     BridgeDataObject        data = (BridgeDataObject)
                                       sctx.getAttribute("SESSION_BRIDGE_DATA_OBJECT");
     if (data == null) {
        return;
     }
     
     WcExternalPrincipal     ep = data.getExternalPrincipal();
     if (ep == null) {
        return;
     }

     sctx.getTransportSessionContext().pass(ep);
 }

  protected ClippingDef createClippingDef(StudioRequestContext reqCtx) 
      throws InvalidSessionException, WcException{

    SessionContext  sc             = reqCtx.getSessionContext();
    UrlModel        model          = (UrlModel) 
                                       sc.getAttribute("SESSION_URL_MODEL");
    String          szNodeId       = null;
    UrlNode         node           = null;

    if (model == null)
        throw new InvalidSessionException
         ((StudioClippingKey)reqCtx.getClippingKey());

    // The presence of the page-clip tracking parameter, whatever its value, selects a whole-page
    // clip.
    String szWholePageClip = (String)reqCtx.getTrackingParams().
                             get("_orawcs_pageClip");

    String szPath = null;
    String szSig  = null;

    if (szWholePageClip != null) {
      // use the document at the current node as the clip
      szNodeId   = reqCtx.getNodeId();
      node = model.getNode(szNodeId);
      Logger.instance.log("TRACE",
                          "WcStudioEngine whole page, node id = " + szNodeId);
      // A whole-page clip uses the root path "/" and an empty signature.
      szPath="/";
      szSig="";
    }    
    else { 

      // Otherwise the clip comes from the candidate ids stored by `updateClipAttributes`, so that
      // step must have run for this session.
      szNodeId = (String)sc.getAttribute("SESSION_CANDIDATE_NODE_ID");
      Logger.instance.log("TRACE",
                 "WcStudioEngine clip node id in session = " + szNodeId);
      node = model.getNode(szNodeId);
      Hashtable  ht  = node.getCandidateHashtable();
      String     szClipId = (String)sc.getAttribute("SESSION_CANDIDATE_ID");
      Logger.instance.log("TRACE",
                          "WcStudioEngine clip id = " + szClipId);
      
      String szPathPlusSig = ((StringBuffer)ht.get(szClipId)).toString();
      // This split uses the last colon: "/a/b:xyz" still gives "/a/b" and "xyz".
      int iIndex = szPathPlusSig.lastIndexOf(":");
      szPath = szPathPlusSig.substring(0,iIndex);
      szSig = szPathPlusSig.substring(iIndex+1);        
   }

    /* Input contexts recorded in the model for the node */
    Vector vctInCtxs = model.getInputContexts(szNodeId);

    // May rewrite the URL of the first recorded input context before the contexts are stored in
    // the definition.
    handleSSOEffectiveUrl(vctInCtxs,reqCtx);

    // Timeout comes from the model's consumed time, and expiration from the node's expires value
    // that `render` set.
    int    iTimeout = getClipTimeout(model);
    int    iExpiration = HttpServletRequestUtil.getExpirationInMinutes(
        node.getExpires());

    ClippingDef cd = new ClippingDef(szPath,
                              szSig, 
                              node.getTitle().trim(), 
                              iTimeout, 
                              iExpiration, 
                              vctInCtxs);   
                                  
    // Every newly built definition is marked pending before it is returned.
    cd.setPending(true);

    Logger.instance.log("Have built clipping def: \n"+cd);

    return cd;
  }

  /**
   * Worked example: a consumed time of 2500 gives (2.5 + 1.0) × 1000 × 10 = 35000.
   */
  private int getClipTimeout(UrlModel model) {
      int     iTimeout = (int) 
        (
         (model.getTimeConsumed()/1000.0+1.0)*1000*CLIP_TIMEOUT_FACTOR);

      // The `wcs.clip.timeout` property acts as a floor; when it is missing or not numeric,
      // `parseInt` throws `NumberFormatException`, which is swallowed, so the computed value
      // stands.
      String szMinClipTimeout = 
          ApplicationContext.getInstance().getProperty("wcs.clip.timeout");
     
      try{
         if(iTimeout<Integer.parseInt(szMinClipTimeout))
             iTimeout = Integer.parseInt(szMinClipTimeout);
      } catch (NumberFormatException e) {/*ignore*/}
      
      return iTimeout;
  }

  public void removeClipping(SessionContext sc, ClippingKey ck) 
      throws NoClipDefFoundException {
      // The repository entry is removed first; if no definition is found, the exception propagates
      // and the session cache is left as it was.
      WcRepository wcr       = getRepository();
      wcr.removeClippingDef(ck);
      // drop the clipping def cached in the session context
      sc.removeAttribute("SESSION_CLIPPING_DEF");
  }

  public int saveClipping(StudioRequestContext reqCtx) 
    throws InvalidSessionException,WcException {

    SessionContext  sc = reqCtx.getSessionContext();
    ClippingDef     cd = (ClippingDef) 
                         sc.getAttribute("SESSION_CLIPPING_DEF");

    ClippingKey     ck = reqCtx.getClippingKey();

    // A definition cached in the session takes precedence; otherwise one is built fresh and is not
    // cached.
    if (cd == null) {
       cd = createClippingDef(reqCtx);
    }

    WcRepository    wcr     = getRepository();
    Logger.instance.log("About to save clipping def: "+cd+"\n for key = "+ck);
    
    try {
       // Returns the repository's insert result; a database failure is rethrown as WCS-300 with
       // the original exception attached.
       return wcr.insertClippingDef(cd, ck);
    }
    catch (SQLException e) {
        throw new WcException("WCS-300",e);
    }
  }
  
  /**
   * Rewrites the URL only when bridge data carries an external principal whose effective URI
   * matches the first input context's URL, ignoring case and surrounding spaces.
   */
  private void handleSSOEffectiveUrl(Vector vctHic, StudioRequestContext reqCtx)
      throws InvalidSessionException,WcException {
      
    SessionContext  sc = reqCtx.getSessionContext();
    BridgeDataObject        bdo = (BridgeDataObject)sc.
        getAttribute("SESSION_BRIDGE_DATA_OBJECT");

    if (bdo == null) {
      return;
    }

    WcExternalPrincipal     wcep = bdo.getExternalPrincipal();
    if (wcep == null) {
      return;
    }

    // Only the first recorded context is checked, so an empty vector makes `elementAt(0)` throw.
    HttpInputContext    hic = (HttpInputContext) vctHic.elementAt(0);
    if (wcep.getEffectiveUri().trim().equalsIgnoreCase(hic.getUrl().trim())) {
      // On a match, the recorded URL is replaced by a fixed marker URL, so the stored definition
      // does not keep the principal's effective URI.
      hic.setUrl("http://sso.effective.uri");
    }
  }
}
