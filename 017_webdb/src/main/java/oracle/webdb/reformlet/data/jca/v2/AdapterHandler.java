package oracle.webdb.reformlet.data.jca.v2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.Record;
import javax.resource.spi.ManagedConnectionFactory;

import oracle.tip.adapter.api.OracleAdapter;
import oracle.tip.adapter.api.OracleAdapterMetaData;
import oracle.tip.adapter.api.OracleConnectionFactory;
import oracle.tip.adapter.api.metadata.AdapterExchangeProtocol;
import oracle.tip.adapter.api.metadata.InteractionDescription;
import oracle.tip.adapter.api.metadata.InteractionGroup;
import oracle.tip.adapter.api.metadata.InteractionMetaData;
import oracle.tip.adapter.api.metadata.InteractionQuestion;
import oracle.tip.adapter.api.metadata.OracleRecordMetaData;
import oracle.tip.adapter.api.metadata.ParameterInfo;
import oracle.tip.adapter.api.metadata.RecordElementMetaData;
import oracle.tip.adapter.api.record.OracleRecord;
import oracle.tip.adapter.api.record.OracleRecordFactory;
import oracle.tip.adapter.fw.log.LogManagerImpl;
import oracle.tip.adapter.fw.metadata.InteractionMetaDataImpl;
import oracle.tip.adapter.fw.metadata.MetaDataFactoryImpl;
import oracle.tip.adapter.fw.metadata.MetaDataInteractionSpecImpl;
import oracle.tip.adapter.fw.metadata.MetaDataRecordImpl;
import oracle.tip.adapter.fw.metadata.ParameterInfoFactoryImpl;
import oracle.tip.adapter.fw.metadata.ParameterInfoImpl;
import oracle.tip.adapter.fw.record.OracleRecordFactoryImpl;
import oracle.tip.adapter.fw.record.OracleRecordImpl;
import oracle.tip.adapter.fw.record.RecordElementImpl;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * An internal class to interact with the TIP J2CA Adapter.
 * This is a wrapper class for the J2CA adapters.
 */
public class AdapterHandler {

  private static final String STRING = "string";                                // Default datatype
  private OracleAdapter mAdapter   = null;

  /**
   * Creates an AdapterHandler object.  Requires an adapter class.  The
   * adapter is initialized.
   * @param adapterClass adapter class
   * @exception ReformletException This exception is thrown when the adapter
   * class cannot be loaded or started.
   */

  public AdapterHandler(String adapterClass) throws ReformletException {
    Reformlet.checkTrue(null != adapterClass);
    try {
      Reformlet.devLog("AdapterHandler: Loading adapter class.");
      // Load and start the adapter class.
      mAdapter = (OracleAdapter)Class.forName(adapterClass).newInstance();
      LogManagerImpl logManager = new LogManagerImpl();
      mAdapter.start(logManager);
      Reformlet.devLog("AdapterHandler: Successfully loaded adapter.");
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed construction.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailLoadAdapterClass");
    }
  }

  /**
   * Shutdown the adapter.  It will stop all of the adapter's services.  Called
   * when no longer needed.
   */

  public void dispose()
  {
    try {
      // Errors raised while stopping are only logged, so dispose never throws.
      mAdapter.stop();
    }
    catch (Exception e) {
      Reformlet.log(e.getMessage());
    }
  }

  /**
   * return adapter.
   * @return <code>OracleAdapter</code> The adapter that is loaded.
   */

  public OracleAdapter getAdapter()
  {
    return mAdapter;
  }

  /**
   * Get the adapter's metadata. This method attempts to acquire the
   * adapter metadata from the OracleAdapterMetaData interface.
   * @return TIP adapter's meta data.
   */

  public OracleAdapterMetaData getAdapterMetaData()
      throws ReformletException {
    OracleAdapterMetaData adapterMetaData;
    try {
      // Each call asks the adapter again, and nothing is cached.
      adapterMetaData = mAdapter.getOracleAdapterMetaData();
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getAdapterMetaData.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailLoadAdapterClass");
    }
    return adapterMetaData;
  }

  /**
   * Get the list of Parameter Info for the given class.  This method uses
   * the TIP MetaData API to get information about the properties of the
   * class.
   * @param mcfClass class whose parameters are described.
   * @return <code>ParameterInfoImpl[]</code> list of paraemters for this class.
   */

  public ParameterInfoImpl[] getParameterInfo(Class mcfClass)
      throws ReformletException {

    ParameterInfoImpl[] parms = null;

    Reformlet.checkTrue(null != mcfClass);

    try {
      Reformlet.devLog("AdapterHandler: Going to get connection spec parameters.");
      ParameterInfo[] parmArr = (ParameterInfo[]) getAdapterMetaData().getParameterInfo(mcfClass, new ParameterInfoFactoryImpl());

      parms = new ParameterInfoImpl[parmArr.length];

      for (int i = 0; i < parms.length; i++) {
        // Casting through Object lets the compiler accept the downcast. It succeeds only because
        // ParameterInfoFactoryImpl is expected to produce ParameterInfoImpl instances. Any other
        // element type throws a ClassCastException, which is reported as JcaV2FailgetAdapterInfo.
        parms[i] = (ParameterInfoImpl) (Object) parmArr[i];
      }
    }

    catch (Exception e) {
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }

    return parms;
  }

  /**
   * Get OracleConnectionFactory.
     This method creates the adapter's ManagedConnectionFactory, sets the given
     parameters on it and uses it to create the connection factory.
   */
  public OracleConnectionFactory getConnectionFactory(List params)
      throws ReformletException {

    OracleConnectionFactory cf = null;

    try {
      Reformlet.devLog("AdapterHandler: Going to create connection factory.");
      Class mcfClass = getAdapterMetaData().getManagedConnectionFactoryClass();
      ManagedConnectionFactory mcf = (ManagedConnectionFactory) mcfClass.newInstance();

      int len = (null != params) ? params.size() : 0;
      List names = new ArrayList(len);
      List vals = new ArrayList(len);
      List types = new ArrayList(len);
      Param p;
      for (int i = 0; i < len; i++) {
        p = (Param) params.get(i);
        String val = p.getValue();

        // Parameters with a null or empty value are dropped entirely, so their setters are never
        // called. A null params list is treated as empty.
        if (null == val || 0 >= val.length()) {
          continue;
        }
        names.add(p.getName());
        vals.add(p.getValue());
        String type = p.getDataType();
        // A missing data type defaults to "string", which is the only type populateJCASpec can
        // apply.
        if (null == type || 0 == type.length()) {
          // assuming string
          type = STRING;
        }
        types.add(type);
      }

      populateJCASpec(mcfClass, mcf, names, vals, types);

      cf = (OracleConnectionFactory)mcf.createConnectionFactory();
      Reformlet.devLog("AdapterHandler: Connection factory created.");
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getConnectionFactory.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    return cf;
  }

  /**
   * Get ConnectionSpec
   */
  public ConnectionSpec getConnectionSpec(List params)
      throws ReformletException {

    ConnectionSpec cs = null;
    try {
      Reformlet.devLog("AdapterHandler: Going to create connection spec.");
      Class csClass = getAdapterMetaData().getConnectionSpecClass();

      cs = (ConnectionSpec) csClass.newInstance();
      int len = (null != params) ? params.size() : 0;
      List names = new ArrayList(len);
      List vals = new ArrayList(len);
      List types = new ArrayList(len);
      Param p;
      for (int i = 0; i < len; i++) {
        p = (Param) params.get(i);

        String val = p.getValue();
        // Empty or null values are skipped here as well, so the spec keeps that property's default
        // value.
        if (null == val || 0 >= val.length()) {
          continue;
        }
        names.add(p.getName());
        vals.add(p.getValue());
        String type = p.getDataType();
        if (null == type || 0 == type.length()) {
          // assuming string
          type = STRING;
        }
        types.add(type);
      }

      populateJCASpec(csClass, cs, names, vals, types);
      Reformlet.devLog("AdapterHandler: Connection spec created.");
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getConnectionSpec.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    return cs;
  }

  /**
   * Get Interaction
   */
  public Interaction getInteraction(List connProps, List specProps)
      throws ReformletException {

    Reformlet.devLog("AdapterHandler: Begin getInteraction.");
    Interaction i = null;

    try {
      OracleConnectionFactory cf = null;

      // Adapters that need a connection get their interaction from a new connection built from
      // connProps and specProps. Otherwise the adapter's connectionless interaction class is
      // instantiated directly, and connProps and specProps are ignored.
      if (getAdapterMetaData().needsConnectionForInteractionMetaData())  {
        Reformlet.devLog("AdapterHandler: Adapter requires connection to create an Interaction.");
        // Adapter requires connection to create interaction.
        cf = getConnectionFactory(connProps);
        Connection conn = cf.getConnection(getConnectionSpec(specProps));
        i = conn.createInteraction();
      }
      else {
        Reformlet.devLog("AdapterHandler: Adapter does not require connection to create an Interaction.");
        Class c = getAdapterMetaData().getConnectionlessMetaDataInteractionClass();

        i = (Interaction) c.newInstance();
      }
      Reformlet.devLog("AdapterHandler: End getInteraction.");
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getInteraction.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }

    return i;
  }

  /**
   * Get the MetaData for the Interaction passed in.
   */

  public MetaDataRecordImpl getMetaDataRecord(MetaDataInteractionSpecImpl interactionSpec,
                                              Interaction i)
      throws ReformletException {

    Reformlet.log("AdapterHandler: Begin getMetaDataRecord.");
    Reformlet.checkTrue(null != interactionSpec);
    Reformlet.checkTrue(null != i);

    try {

      // This record is never passed to execute, and the input record is always null.
      Record inputRec = new MetaDataRecordImpl();
      // Give the interaction specification a metadata factory.
      interactionSpec.setMetaDataFactory(new MetaDataFactoryImpl());
      Record record;

      // Adapters that return their output from execute(spec, input) are called that way. For the
      // others, an empty MetaDataRecordImpl is passed in to be filled. In both cases the result
      // must be a MetaDataRecordImpl, or a ClassCastException follows.
      if (getAdapterMetaData().supportsExecuteWithInputRecordOnly()) {
        record = (MetaDataRecordImpl)i.execute(interactionSpec, null);
      }
      else {
        record = new MetaDataRecordImpl();
        i.execute(interactionSpec, null, record);
      }

      Reformlet.log("AdapterHandler: End getMetaDataRecord.");
      return (MetaDataRecordImpl) record;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getMetaDataRecord.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
  }

  /**
   * Gets all of the adapters' exchange protocols.  This involves calling down to
   * the Adapter and extracting all of the exchange protocols by using the
   * MetaData API.
   * @param i The <code>Interaction</code> to use to interact with the adapter.
   * @return <code>AdapterExchangeProtocol[]</code> A list of all supported exhange protocols.
   */

  public AdapterExchangeProtocol[] getExchangeProtocols(Interaction i)
      throws ReformletException {

    Reformlet.log("AdapterInfo: Begin getExcahngeProtocol.");
    AdapterExchangeProtocol[] outearray;
    Reformlet.checkTrue(null != i);

    MetaDataInteractionSpecImpl spec;
    try {

      spec = new MetaDataInteractionSpecImpl();
      // Function type 0 asks for exchange protocols, 1 for the top-level descriptions and groups,
      // 3 for interaction questions and 4 for interaction metadata. The adapter interprets these
      // codes.
      spec.setFunctionType(0);

      MetaDataRecordImpl mdr = getMetaDataRecord(spec, i);

      List l = mdr.getAdapterExchangeProtocols();
      outearray = new AdapterExchangeProtocol[l.size()];

      Reformlet.log("AdapterInfo: End getExcahngeProtocol.");

      return (AdapterExchangeProtocol[]) l.toArray(outearray);
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterInfo: Failed getExcahngeProtocol.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
  }

  public List getInteractionDescriptions(Interaction i,
                                         InteractionGroup parentGroup)
      throws ReformletException {

    Reformlet.checkTrue(null != i);
    List descs;

    try {
      // If parent group is null, then we can tap into the interaction descriptions
      // in the toplevel interaction. Otherwise an empty list is returned.
      if (null == parentGroup) {
        MetaDataInteractionSpecImpl interactionSpec = new
            MetaDataInteractionSpecImpl();
        interactionSpec.setOutbound(true);
        interactionSpec.setFunctionType(1);

        MetaDataRecordImpl mdr = getMetaDataRecord(interactionSpec, i);

        descs = mdr.getInteractionDescriptions();
        // When the adapter returns null, an empty list is returned instead, so callers can call
        // size() without a null check.
        if (null != descs) {
          return descs;
        }
        descs = new ArrayList();
      }
      else {
        descs = new ArrayList();
      }
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getInteractionDescriptions.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    return descs;
  }

  /**
   * Get all of the interaction groups.  If the parent group is null then the groups
   * are contained in the toplevel.  If the parent group is not null then an empty
   * list is returned.
   * @param i The <code>Interaction</code> used to interact with the Adapter.
   * @param parentGroup The <code>InteractionGroup</code> used to reference.
   * @return List A List of groups from a parentgroup.
   */
  public List getInteractionGroups(Interaction i,
                                   InteractionGroup parentGroup)
      throws ReformletException {

    Reformlet.checkTrue(null != i);
    List groups;

    try {
      // If parent group is null, then we can tap into the interaction groups
      // in the toplevel interaction. Otherwise an empty list is returned.
      if (null == parentGroup) {
        MetaDataInteractionSpecImpl interactionSpec = new
            MetaDataInteractionSpecImpl();
        interactionSpec.setOutbound(true);
        interactionSpec.setFunctionType(1);
        MetaDataRecordImpl mdr = getMetaDataRecord(interactionSpec, i);

        groups = mdr.getInteractionGroups();
        // Only the top level is queried, so any non-null parentGroup always yields an empty list.
        if (null != groups) {
          return groups;
        }
        groups = new ArrayList();
      }
      else {
        groups = new ArrayList();
      }
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getInteractionGroups.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }

    return groups;
  }

  public InteractionDescription findInteractionDescription(Interaction i,
      String descName)
      throws ReformletException {

    Reformlet.checkTrue(null != descName);
    Reformlet.checkTrue(null != i);

    try {
      // The descriptions are fetched at the top level only, so interactions that sit inside groups
      // are not found.
      List descs = getInteractionDescriptions(i, null);
      int len = descs.size();
      InteractionDescription id;
      for (int j = 0; j < len; j++) {
        id = (InteractionDescription) descs.get(j);
        if (descName.equals(id.getName())) {
          return id;
        }
      }
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed findInteractionDescription.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    // Null means no description matched descName. Every call fetches the description list from the
    // adapter again.
    return null;
  }

  public String[] getInteractionQuestions(Interaction i, InteractionDescription iDesc)
      throws ReformletException {

    Reformlet.devLog("AdapterHandler: Going to get interaction questions.");
    List l = new ArrayList(5);
    try {
      // Build up the entire set of question keys by following the question
      // set keys returned by the adapter until none is left.
      MetaDataInteractionSpecImpl interactionSpec = new MetaDataInteractionSpecImpl();
      interactionSpec.setOutbound(true);
      interactionSpec.setFunctionType(3);
      interactionSpec.setInteractionDescription(iDesc);
      interactionSpec.setPrevQuestionSetKey(null);

      MetaDataRecordImpl mdr = getMetaDataRecord(interactionSpec, i);
      String nextKey = mdr.getQuestionSetKey();

      // The question keys are collected page by page, including the last page, whose question set
      // key is null. Collection stops after that page.
      while (true) {
        List inits = mdr.getInteractionQuestions();
        if (null != inits) {
          Iterator initsit = inits.iterator();
          while (initsit.hasNext()) {
            InteractionQuestion iq = (InteractionQuestion) initsit.next();
            String qName = iq.getKey();
            Reformlet.devLog((new SimpleStringBuffer("Question: ")).append(qName).
                             toString());
            l.add(qName);
          }
        }

        if (null == nextKey) {
          break;
        }

        // The key just received is sent back as the previous key so that the adapter returns the
        // next set. The loop ends only when the adapter returns a null key.
        interactionSpec.setPrevQuestionSetKey(nextKey);
        mdr = getMetaDataRecord(interactionSpec, i);
        nextKey = mdr.getQuestionSetKey();
      }
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getInteractionQuestions.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    return (String[])l.toArray(new String[l.size()]);
  }

  /**
   * Get the definitions of the elements in the input schema for the specified
   * interaction.
   * @param i The <code>Interaction</code> to use to inteact with the Adapter.
   * @param interactionName The specific name of the interaction to get information about.
   * @param questions questions (key-value pairs); not used for the lookup.
   * @return <code>String[]</code> Array of element definitions.
   */

  public String[] getInputSchemaDescription(Interaction i, String interactionName,
                                            List questions)
      throws ReformletException {
    return getSchemaDescription(i, interactionName, questions, true);
  }

  public String[] getOutputSchemaDescription(Interaction i,
                                             String interactionName,
                                             List questions)
      throws ReformletException {
    return getSchemaDescription(i, interactionName, questions, false);
  }

  /**
   * getOutput performs the interaction with the Adapter and returns the data of
   * the output record elements for the specified Interaction. This involves first
   * finding the InteractionDescription for the interaction given the name of the
   * interaction.  The interaction's metadata is then fetched, an input record is
   * created from the input record metadata and filled with the supplied element
   * values, and the interaction is executed with that record.
   * @param i The <code>Interaction</code> to use to interact with the Adapter.
   * @param aep The exchange protocol to use for the method.
   * @param interactionName The specific name of the interaction to get information about.
   * @param questions The questions (key-value pairs); not passed to the adapter.
   * @param elementValues element values.
   * @return <code>String[]</code> Array of returned results from interaction.
   */
  public String[] getOutput(Interaction i, AdapterExchangeProtocol aep,
                            String interactionName, List questions,
                            List elementValues)
      throws ReformletException {
    Reformlet.devLog("AdapterHandler: Going to execute interaction for output.");
    String[] outRecs = null;
    try {
      MetaDataInteractionSpecImpl interactionSpec = new MetaDataInteractionSpecImpl();

      interactionSpec.setOutbound(true);
      interactionSpec.setAdapterExchangeProtocol(aep);

      // Get the interaction description for the interaction.
      InteractionDescription id = findInteractionDescription(i, interactionName);

      // No interaction, throw an exception.  Shouldn't happen.
      if (null == id) {
        throw new ReformletException(null, "JcaV2NoInteractionFound", interactionName);
      }

      // If it was a success, then set the description as the one we want to use.
      interactionSpec.setInteractionDescription(id);

      // Note whether questions were passed to us; input questions are not yet
      // passed on to the adapter.
      boolean needsInputQuestions = false;

      // This flag is set but never used, so questions never influence the call.
      if (null != questions && 0 < questions.size()) {
        needsInputQuestions = true;
      }

      // Request the interaction's metadata.
      interactionSpec.setFunctionType(4);

      MetaDataRecordImpl record = getMetaDataRecord(interactionSpec, i);

      // Get the InteractionMetaData from the record.
      InteractionMetaData imd = record.getInteractionMetaData();

      OracleRecordMetaData recMetaData = imd.getInputRecordMetaData();

      // Get the name of the record so that we can create an appropriate record
      // with that name.
      String recName = interactionName.substring(interactionName.lastIndexOf(".") + 1);
      Reformlet.devLog((new SimpleStringBuffer("AdapterHandler: Creating IN record: ")).append(recName).toString());

      // We need a record factory in order to create all of these records.
      OracleRecordFactory rf = new OracleRecordFactoryImpl();

      OracleRecord inRecord = rf.createOracleRecord(recName);            // The input record is named after the interaction.

      ((OracleRecordImpl)inRecord).setMetaData(recMetaData);             // Tie in the in record's metdata with this new record.

      // Get all of the record element meta data objects.
      RecordElementMetaData[] elementsMetaData =
          recMetaData.getRecordElementMetaData();

      // We now want to create the appropriate number of record elements.
      // We'll create one record element per meta data.  If we provide
      // values for the element in the values list then we set the data
      // for that Record Element.  Otherwise we want to leave it blank.
      // Loop over the metaData items.  For each meta data item that we
      // find, check the name to see if the name is also in the values list.
      for (int j = 0; j < elementsMetaData.length; j++) {
        // Get the name of the element metadata.  This is because we'll name the record
        // element the same thing.
        String elName = elementsMetaData[j].getName();
        String data = null;

        // Iterate over the values that our user provided to us.
        Iterator valuesIter = elementValues.iterator();

        // Go through our list of elements that the user passed us.  If one has the
        // same name as the one we are trying to set then take its payload as the
        // data for the record element.
        while (valuesIter.hasNext()) {
          // Each entry of elementValues must be a RecordElement as resolved in this package, which
          // is a different type from oracle.tip.adapter.api.record.RecordElement used below. Any
          // other type causes a ClassCastException, which is reported as a JcaV2FailgetAdapterInfo
          // failure. The first entry with a matching name wins.
          RecordElement elemTemp = (RecordElement)valuesIter.next();
          if (elName.equals(elemTemp.getName())) {
            data = elemTemp.getPayload();
            break;
          }
        }

        oracle.tip.adapter.api.record.RecordElement rec = rf.createRecordElement(elName);           // Now we can actually create the record element.

        ((RecordElementImpl)rec).setMetaData(elementsMetaData[j]);    // Tie the elementsMetaData with the record element for metadata purposes.

        // Elements that have metadata but no supplied value are still added to the input record,
        // just without data. Supplied values whose names match no metadata element are ignored.
        if (null != data) {
          rec.setData(data);      // If data isn't null, set the data for the record.
        }

        inRecord.addRecordElement(rec);       // Finally add the record element to the inRecord.
      }

      // The adapter metadata decides which form of execute is used.
      boolean inputOnly = getAdapterMetaData().supportsExecuteWithInputRecordOnly();

      Reformlet.devLog("AdapterHandler: Executing interaction.");
      // The interaction is executed with the spec taken from the fetched metadata, not with the
      // local interactionSpec. The local spec is used only to obtain that metadata.
      OracleRecord outRecord;
      if (inputOnly) {
        outRecord = (OracleRecord)i.execute(imd.getInteractionSpec(), inRecord);
      }
      else {
        outRecord = rf.createOracleRecord(recName);
        ((OracleRecordImpl)outRecord).setMetaData(((InteractionMetaDataImpl)imd).getOutputRecordMetaData());
        i.execute(imd.getInteractionSpec(), inRecord, outRecord);
      }

      // A null output record is reported as its own error, separate from execution failures. The
      // results are returned in the order of the output record's elements.
      if (null == outRecord) {
        throw new ReformletException(null, "JcaOutRec");
      }

      oracle.tip.adapter.api.record.RecordElement[] elements = outRecord.getRecordElements();
      outRecs = new String[elements.length];

      for (int e = 0; e < elements.length; e++) {
        outRecs[e] = elements[e].getData();
      }
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getInputSchemaDescription.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    return outRecs;
  }

  /**
   * Get the definitions of the elements in the specified schema for the specified
   * interaction.
   * @param i The <code>Interaction</code> to use to interact with the Adapter.
   * @param interactionName The specific name of the interaction to get information about.
   * @param questions questions (key-value pairs); not used for the lookup.
   * @param source If true, get the schema description
   * of the source (input) Record.
   * @return <code>String[]</code> Array of element definitions.
   */
  private String[] getSchemaDescription(Interaction i, String interactionName,
                                        List questions,
                                        boolean source)
      throws ReformletException {
    Reformlet.checkTrue(null != interactionName);
    Reformlet.checkTrue(null != i);
    String[] strArray;
    try {
      MetaDataInteractionSpecImpl interactionSpec = new MetaDataInteractionSpecImpl();
      interactionSpec.setOutbound(true);

      // Get the interaction description for the interaction.
      InteractionDescription id = findInteractionDescription(i, interactionName);
      if (null == id) {
        // no interaction, throw an exception. Shouldn't happen.
        throw new ReformletException(null, "JcaV2NoInteractionFound", interactionName);
      }

      // If it was a success, then set the discription as the one we want to use.
      interactionSpec.setInteractionDescription(id);

      // Request the interaction's metadata.
      interactionSpec.setFunctionType(4);

      // Interact with the interaction to get the metadata record.
      MetaDataRecordImpl record = getMetaDataRecord(interactionSpec, i);

      InteractionMetaData imd = record.getInteractionMetaData();
      OracleRecordMetaData props = null;

      // The user wants the schema description of the input record.
      if (source) {
        props = imd.getInputRecordMetaData();

      }
      // Or the user must want the schema description of the output record.
      else {
        // Output metadata is read through the implementation class, so imd must be an
        // InteractionMetaDataImpl.
        props = ((InteractionMetaDataImpl)imd).getOutputRecordMetaData();
      }
      RecordElementMetaData[] elementsMetaData =
          props.getRecordElementMetaData();

      // The definitions are returned in the same order as the metadata elements.
      strArray = new String[elementsMetaData.length];

      for (int n = 0; n < elementsMetaData.length; n++) {
        strArray[n] = elementsMetaData[n].getDefinition();
      }
    }
    catch (ReformletException re) {
      throw re;
    }
    catch (Exception e) {
      Reformlet.log("AdapterHandler: Failed getInputSchemaDescription.");
      Reformlet.log(e.getMessage());
      throw new ReformletException(e, "JcaV2FailgetAdapterInfo", e.getLocalizedMessage());
    }
    return strArray;
  }

  /**
   * Sets the connection factory properties on the ManagedConnectionFactory or the
   * connection specs on the ConnectionSpec object.
   */
  private void populateJCASpec(Class klazz, Object o, List names, List vals,List types)
      throws ReformletException {
    try {
      Object param = null;
      SimpleStringBuffer tmpBuf = new SimpleStringBuffer();

      int len = names.size();
      String name;

      for (int i = 0; i < len; i++) {

        tmpBuf.setLength(0);

        // Setup property method names.
        name = tmpBuf.append("set").append(names.get(i)).toString();

        // Only the type "string" maps to a setter argument class, and always String. param is
        // never reset inside the loop, so once any entry has been "string", a later entry of
        // another type is still invoked with a String argument. Entries are skipped only while no
        // "string" entry has been seen yet.
        if (STRING.equals(types.get(i))) {
          param = new String();
        }

        if (null == param) {
          continue;
        }

        Class[] classes = new Class[1];
        classes[0] = param.getClass();
        Object args[] = new Object[1];
        args[0] = vals.get(i);

        try {
          // getMethod finds public setters declared on klazz or inherited from a superclass,
          // and needs an exact parameter match of String. A missing or failing setter is logged
          // and skipped, so one bad property never stops the remaining ones from being applied.
          Method m = klazz.getMethod(name, classes);
          m.invoke(o, args);
        }
        catch (Exception e) {
          Reformlet.log((new SimpleStringBuffer(30)).append("Method: ").
                        append(name).
                        append(" does not exist or failed for ").
                        append(klazz.getName()).toString());
          continue;
        }
      }
    }
    catch (Exception e) {
      // This outer catch turns any other failure, such as a names list longer than the vals or
      // types lists, into a ReformletException without a cause. Setter failures never reach it
      // because they are caught per property.
      throw new ReformletException(null, "JcaV2FailedToSetSpec");
    }
  }
}
