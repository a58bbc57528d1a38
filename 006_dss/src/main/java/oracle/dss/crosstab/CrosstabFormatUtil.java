/*
 * Turns a selected crosstab component handle into a QDR and a discriminator that pick out the
 * cells or headers a style should apply to. The constructor stores the view, the handle and the
 * data access, then runs setQDR, which branches on the handle kind. Single cells and headers get a
 * QDRDiscriminator built from their own QDR. Range handles first collect their slices and ask
 * MergeQDR whether the selected members can be folded into m_qdr; when they cannot,
 * processMixedQDR chains one QDRDiscriminator per location into a CompositeDiscriminator.
 * getDiscriminator then returns whichever of the two discriminators was built.
 */
package oracle.dss.crosstab;

import java.util.Vector;

import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.PageItemComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

// Extracts the information from ComponentHandles of a GridView
// that is needed for styling purposes.
public class CrosstabFormatUtil
{

	/**
	 * Set by setQDR for single handles and for ranges that merge cleanly; while it is null,
	 * getDiscriminator falls back to m_compDisc.
	 */
	private QDRDiscriminator m_qdrDisc;	
  /** For a selected object as a view gives it (a ComponentHandle). */
  public CrosstabFormatUtil(GridViewCommon crosstab, Object selected){
	  // A null selection passes the cast and makes setQDR return false at once.
	  this(crosstab, (ComponentHandle)selected);
  }

  public CrosstabFormatUtil(GridViewCommon crosstab, ComponentHandle handle){
	  this.m_crosstab = crosstab;
	  this.componentHandle = handle;
	  // dataAccess has to be set before setQDR runs, because most of its branches read slices,
	  // layers and QDRs through it.
	  this.dataAccess = crosstab.getModel().getDataAccess();
	  // A DataException from setQDR is swallowed, so the object keeps whatever was built before
	  // the failure, and getDiscriminator can return null.
	  try{
		  setQDR();
	  }catch(DataException de){
		  
	  }
  }

  /**
   * Returns null when neither discriminator was built, for example for a null or unmatched handle,
   * a null QDR or a failed lookup.
   */
  public Discriminator getDiscriminator(){
	  if(m_qdrDisc != null){
		  return m_qdrDisc;
	  }else{
		  return m_compDisc;
	  }
  }

  /**
   * Builds m_qdr and a discriminator for the kind of handle held. Returns false for a null handle,
   * an unmatched handle type, a null data-cell or header QDR or a null range list. The ID tests
   * for 13, 25 and 24 run before the instanceof tests, so Row and Column handles with those IDs
   * take the header branch rather than the data-cell branch.
   */
  private boolean setQDR() throws SliceOutOfRangeException, 
	  							  RowOutOfRangeException,
	  							  ColumnOutOfRangeException, 
	  							  LayerOutOfRangeException,  
								  EdgeOutOfRangeException
  {
	  if (componentHandle == null)
	  {
		  return false;
	  }
	  else if (componentHandle.getID() == Crosstab.DATABODY_HIGHLIGHTER)
	  {
		  // The highlighter uses an empty QDR, and the shared tail of this method then sets m_qdr,
		  // which is still the field's initial empty QDR, on it.
		  m_qdrDisc = new QDRDiscriminator(new QDR(), 4);
	  }
	  else if(componentHandle.getID() == Crosstab.COL_GRABBER ||
			  componentHandle.getID() == Crosstab.ROW_GRABBER ||
			  componentHandle instanceof PageItemComponentHandle)
	  {
		  // Grabbers and page items target a whole layer: the layer's dimension name becomes the
		  // QDR target.
		  ComponentInfo info = componentHandle.getComponentInfo();
		  String dimName = null;
		  if(componentHandle instanceof RowComponentHandle){
			  dimName = dataAccess.getLayerMetadata(0,
	                  ((RowComponentInfo)info).getRow(), dimNameType).toString();
			  m_qdr = dataAccess.getLayerQDR(0, ((RowComponentInfo)info).getRow(), 0);
		  }else if (componentHandle instanceof ColumnComponentHandle){
			  dimName = dataAccess.getLayerMetadata(1,
					  ((ColumnComponentInfo)info).getColumn(), dimNameType).toString();
			  m_qdr = dataAccess.getLayerQDR(1, ((ColumnComponentInfo)info).getColumn(), 0);
		  }else{
			  // Page items read the dimension name from edge 2 but take the QDR from their own
			  // info.
			  dimName = dataAccess.getLayerMetadata(2,
					  ((PageItemComponentInfo)info).getPageItem(), dimNameType).toString();
			  m_qdr = info.getQDR(dataAccess, 0);
		  }

		  // A null QDR yields no discriminator, and this early return also skips the shared tail.
		  if (m_qdr != null)
		  {
			  m_qdr.setTarget(new QDRMember(dimName));
			  m_qdrDisc = new QDRDiscriminator(m_qdr, 4);	      					
			  return true;
		  }
		  else
		  {
			  return false;
		  }						
	  }
	  else if(componentHandle instanceof EdgeComponentHandle)
	  {
		  // Edge headers use the dimension at their own edge and depth as the target, so the style
		  // follows that header layer.
		  EdgeComponentInfo info = (EdgeComponentInfo)componentHandle.getComponentInfo();
		  String dimName = dataAccess.getLayerMetadata(info.getEdge(),
				  info.getDepth(), dimNameType).toString();
		  m_qdr = info.getQDR(dataAccess, 0);
		  if(m_qdr == null){
			  return false;
		  }
		  m_qdr.setTarget(new QDRMember(dimName));

		  m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
		  return true;
	  }
	  else if(
			  componentHandle instanceof DataComponentHandle || 
			  componentHandle instanceof RowComponentHandle || 
			  componentHandle instanceof ColumnComponentHandle
			  )
	  {
		  // The cell's QDR is used as it is, with no target, and control goes on to the shared
		  // tail.
		  m_qdr = componentHandle.getComponentInfo().getQDR(dataAccess, 0);
		  if(m_qdr == null){
			  return false;
		  }
		  m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
	  }
	  else if(componentHandle instanceof DataRangeComponentHandle){
		  DataComponentInfo infos[] = ((DataRangeComponentHandle)componentHandle).getLocationList();
		  if(infos == null) return false;
		  boolean needsComposite = false;
		  
		  // needsComposite is set when the selected cells do not cover
		  // every combination of their rows and columns
		  int cc = dataAccess.getEdgeExtent(0);
		  int dd = dataAccess.getEdgeExtent(1);
		  Vector rows = new Vector();
		  Vector cols = new Vector();
		  // arr is indexed [row][column]: rows come from edge 1 and columns from edge 0, matching
		  // the MergeQDR calls below.
		  boolean arr[][] = new boolean[dd][cc];

		  // Marks each selected cell and insertion-sorts its row and column into rows and cols
		  // without duplicates. For example, cells (2,5), (1,5) and (2,3) give rows [1,2] and cols
		  // [3,5].
		  for(int x = 0; x < infos.length; x++){
			  int g = infos[x].getRow();
			  int h = infos[x].getColumn();
			  arr[g][h] = true;
			  boolean found = false;
			  
			  for(int ii = 0; ii < cols.size(); ii++){
				  // Inserts before the first larger value; an equal value means the slice is
				  // already listed.
				  if(((Integer)cols.elementAt(ii)).intValue() > h){
					  cols.insertElementAt(new Integer(h), ii);
					  found = true;
					  break;
				  } else if(((Integer)cols.elementAt(ii)).intValue() == h){
					  found = true;
					  break;
				  }
			  }
			  if(!found)
				  cols.addElement(new Integer(h));

			  found = false;
			  
			  for(int ii = 0; ii < rows.size(); ii++){
				  if(((Integer)rows.elementAt(ii)).intValue() > g){
					  rows.insertElementAt(new Integer(g), ii);
					  found = true;
					  break;
				  } else if(((Integer)rows.elementAt(ii)).intValue() == g){
					  found = true;
					  break;
				  }
			  }

			  if(!found)
				  rows.addElement(new Integer(g));

		  }
		  int[] rr = new int[rows.size()];
		  int[] cr = new int[cols.size()];

		  // Checks every row and column pair of the sorted lists. With rows [1,2] and cols [3,5],
		  // the pair (1,3) was not selected, so needsComposite becomes true.
		  for(int x = 0; x < rows.size(); x++){
			  rr[x] = ((Integer)rows.elementAt(x)).intValue();	  
			  for(int y = 0; y < cols.size(); y++){
				  // cr is filled during the first row pass, before any later pass reads it.
				  if(x == 0)
					  cr[y] = ((Integer)cols.elementAt(y)).intValue();

				  if(arr[rr[x]][cr[y]] == false)
					  needsComposite = true;  
			  }
		  }

		  // Both merges run even when needsComposite is set; they still add single members to
		  // m_qdr but leave out multi-member sets.
		  boolean colMixed = MergeQDR(0, cr, needsComposite);
		  boolean rowMixed = MergeQDR(1, rr, needsComposite);

		  // An irregular selection is styled cell by cell through a composite; otherwise the
		  // merged m_qdr describes the whole block.
		  if(colMixed || rowMixed || needsComposite){
			  processMixedQDR(infos);
		  }else{
			  m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
		  }
	  }else if(componentHandle instanceof ColumnRangeComponentHandle){
		  
		  
		  // MergeQDR reads the first and last entries as the span bounds, so the locations are
		  // passed in their given order.
		  ColumnComponentInfo infos[] = ((ColumnRangeComponentHandle)componentHandle).getLocationList();
		  if(infos == null) return false;
		  int min,max;
		  min = infos[0].getColumn();
		  max = infos[infos.length-1].getColumn();
		  int index = 0;
		  int[] colR = new int[infos.length];
		  for(int x = 0; x < infos.length; x++){
			  colR[x] = infos[x].getColumn();
			  }
		  if(MergeQDR(index, colR, false)){
			  processMixedQDR(infos);
		  }else{
			  m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
		  }		  
	  }else if(componentHandle instanceof RowRangeComponentHandle){
		  // Row ranges follow the column case, but on edge 1.
		  RowComponentInfo infos[] = ((RowRangeComponentHandle)componentHandle).getLocationList();
		  if(infos == null) return false;
		  int min,max;
		  min = infos[0].getRow();
		  max = infos[infos.length-1].getRow();
		  int index = 1;
		  int[] rowR = new int[infos.length];
		
		  for(int x = 0; x < infos.length; x++){
			  rowR[x] = infos[x].getRow();
			  }
		  
		  if(MergeQDR(index, rowR, false)){
			  processMixedQDR(infos);
		  }else{
			  m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
		  }	
	  }else{
		  return false;
	  }
	  // In the shared tail, the discriminator is pointed at the final m_qdr, which for ranges
	  // includes the members that MergeQDR added.
	  if(m_qdrDisc != null)
		  m_qdrDisc.setQDR(m_qdr);
	  return true;

  }

  // Adds the members shared by the given slices of an edge to m_qdr.
  // Returns true if the slices differ in their members and cannot be merged.
  private boolean MergeQDR(int index, int[] ress, boolean needsComposite) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException{
	  boolean differenceFound = false;
	  
	  // mVec[y] collects the distinct member names found over the selection on layer y; a null
	  // entry adds nothing to m_qdr.
	  int layerCount = dataAccess.getLayerCount(index);
	  Vector[] mVec = new Vector[layerCount];
	  int lastElem = ress.length - 1;
	  // skip holds the layer just below one where a difference was found, so that layer's member
	  // set is neither started nor extended.
	  int skip = -1;
	  for(int y = 0; y < layerCount; y++){
		  int lastSlice = ress[0];
		  int startingSlice = 0;
		  Vector layer1 = null;
		  // Walks the selection member by member: each pass finds the layer-y member that holds
		  // lastSlice, then jumps to the first selected slice past that member's end.
		  while(startingSlice <= lastElem){
			  
			  int startingSliceL1 = dataAccess.getMemberStartSlice(index, y, lastSlice);
			  int memberL1Count = dataAccess.getMemberExtent(index, y, startingSliceL1);
			  // For example, a member that starts at slice 4 with extent 3 covers slices 4 to 6.
			  int stopSlice = startingSliceL1 + memberL1Count - 1;
			  // Only members that start on this layer are collected; a member spanning down from a
			  // higher layer is passed over.
			  if(dataAccess.getMemberStartLayer(index, y, startingSliceL1) == y){
				  Object currentMember = dataAccess.getMemberMetadata(index, y, startingSliceL1, memberNameType);
				  // When one member covers the whole selection, the layer resolves to that single
				  // member and the walk for this layer ends.
				  if(ress[0] >= startingSliceL1 && ress[lastElem] <= stopSlice){
					  mVec[y] = new Vector();
					  mVec[y].addElement(currentMember);
					  break;
				  }else {
					  if(skip != y && mVec[y] == null){
						  mVec[y] = new Vector();
					  }
					  	
				  }

				  Vector layer2 = null;
				  // Above the last layer, the child lists within the selection are compared member
				  // by member. If two members have different children, the selection is not a
				  // clean cross product and differenceFound is set.
				  if(y != layerCount - 1){
					  layer2 = getAllMembers(index, y+1, startingSliceL1, stopSlice, ress);
					  if(layer1 == null){
						  layer1 = layer2;
						  if(skip != y)mVec[y].addElement(currentMember);
					  } else {
						  if(!equalVector(layer1,layer2)){
							  differenceFound = true;
							  skip = y + 1;
							  // On a difference, this layer's set is dropped unless it already
							  // holds the current member, and sets above it with more than one
							  // member are dropped.
							  if(mVec[y] != null && mVec[y].indexOf(currentMember) == -1) mVec[y] = null;
							  for(int non = 0; non < y; non++){
								  if(mVec[non] != null && mVec[non].size() > 1){mVec[non] = null;}
							  }
							  break;
						  }
						  if(skip != y && mVec[y].indexOf(currentMember) == -1){
							  mVec[y].addElement(currentMember);
						  }
					  } 
				  }else{
					  if(mVec[y] != null && mVec[y].indexOf(currentMember) == -1){
						  mVec[y].addElement(currentMember);
					  }
					  }
			  	  }
				 int newSlice = 0;
				 boolean found = false;
				 // Finds the next selected slice past stopSlice; startingSlice tracks its position
				 // in ress.
				 for(int h = startingSlice + 1; h <= lastElem; h++){
					 if(ress[h] > stopSlice){
						 newSlice = ress[h];
						 startingSlice = h;
						 lastSlice = newSlice;
						 found = true;
						 break;
					 }
				 }
				 // No selected slice lies past this member, so this layer is done.
				 if(!found){break;}
		  }
	  }

	  // Members are written into m_qdr only when every layer merged without a difference.
	  if(!differenceFound){

		  for(int w = 0; w < mVec.length; w++){
			  if( mVec[w] != null){
				  boolean allBlank = true;
				  String dname = dataAccess.getLayerMetadata(index,
						   w, dimNameType).toString();;
				  Vector members = new Vector();
				  for(int pp = 0; pp < mVec[w].size(); pp++){
					  String tt = (String)mVec[w].elementAt(pp);
					  // A layer whose members are all a single space adds nothing.
					  if(!" ".equals(tt)){
						  allBlank = false;
					  }
					  members.addElement(tt);
				  }
				  if(!allBlank){
					  // Several members become one multi-member QDRMember unless the selection is
					  // irregular, in which case the composite carries that detail; a single
					  // non-null member is added on its own.
					  if(members.size() > 1){
						  if(!needsComposite){
						  	m_qdr.addDimMemberPair(dname, new QDRMember(3, members));
						  } 
					  }else{
						  if(members.elementAt(0) != null){
							  m_qdr.addDimMemberPair(dname, new QDRMember(members.elementAt(0).toString()));
						  }
					  }
				  }
			  }
		  }
	  }
	  return differenceFound;
  }

  /**
   * Nests the per-cell discriminators from the left: cells A, B and C give
   * Composite(Composite(A,B),C). With a single cell no composite is built, so m_compDisc becomes
   * null.
   */
  private void processMixedQDR(ComponentInfo[] elems) throws SliceOutOfRangeException, RowOutOfRangeException,
		  ColumnOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException{
	  if(elems == null) return;
	  
	  Discriminator currDisc = 
		  new QDRDiscriminator(elems[0].getQDR(dataAccess, 0), 4);
	  
	  CompositeDiscriminator topDisc = null;
	  
	  for(int j = 1; j < elems.length; j++)
	  {
		  topDisc = new CompositeDiscriminator(
				  currDisc, new QDRDiscriminator(elems[j].getQDR(dataAccess, 0), 
						  4), 1);
		  currDisc = topDisc;
	  }
	  m_compDisc = topDisc;
  }

  /**
   * Compares the elements in order; a null on either side counts as unequal, even when both are
   * null.
   */
  private boolean equalVector(Vector v1, Vector v2){
	  if(v1.size() != v2.size()) return false;
	  else{
		  for(int hh = 0; hh < v1.size(); hh++){
			  Object o1 = v1.elementAt(hh);
			  Object o2 = v2.elementAt(hh);
			  if(o1 == null || o2 == null || !o1.equals(o2))
				  return false;
		  }
	  }
	  return true;
  }

  /**
   * Lists, in slice order, the names of members on curLayer between start and stop that begin on
   * that layer and contain at least one selected slice. For example, with members at slices 0–1
   * and 2–3 and selection [3], only the second member is returned.
   */
  private Vector getAllMembers(int index, int curLayer, int start, int stop, int[] results) throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException{
	  Vector out = new Vector();
	  int startSlice = start;
	  while(startSlice <= stop){
		  int mCount = dataAccess.getMemberExtent(index, curLayer, startSlice);
		  
		  int endSlice = startSlice + mCount - 1;
		  boolean ran = false;
		  for(int mm = 0; mm < results.length; mm++){
			  if(results[mm] >= startSlice && results[mm] <= endSlice){
				  ran = true;
				  break;
			  }
		  }
		  if(ran){
			  if(dataAccess.getMemberStartLayer(index, curLayer, startSlice) == curLayer){				  
				  out.addElement(dataAccess.getMemberMetadata(index, curLayer, startSlice, memberNameType));;
			  }
		  }
		  startSlice = endSlice + 1;
	  }
	  return out;
  }

	/**
	 * Returns true when any layer on the edge carries this dimension name; an out-of-range edge or
	 * layer ends the search with false.
	 */
	private boolean isDimensionOnEdge(String dim, int edge){
	  boolean out = false;
	  try
	  {
		  for(int ii = 0; ii < dataAccess.getLayerCount(edge); ii++){
			  Object lm =  dataAccess.getLayerMetadata(edge, ii, dimNameType);
			  if(lm.equals(dim)) return true;
	  		} 
	  }catch(EdgeOutOfRangeException edgeE)
	  {
	  } catch (LayerOutOfRangeException e) {
	}
	  return out;
	}
  
  
  /**
   * Starts empty; the single-cell and header branches replace it, and the range branches add
   * merged members to it.
   */
  private QDR m_qdr = new QDR();
  
   
  private CompositeDiscriminator m_compDisc;
  private DataAccess dataAccess;
  private GridViewCommon m_crosstab;
  private ComponentHandle componentHandle;
  /**
   * Metadata type keys passed to DataAccess to read dimension names and member labels.
   */
  private static final String dimNameType = "dimName";
  private static final String memberNameType = "value";  
}
