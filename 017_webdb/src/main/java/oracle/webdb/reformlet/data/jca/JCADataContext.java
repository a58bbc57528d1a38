package oracle.webdb.reformlet.data.jca;

import java.sql.ResultSet;
import java.util.Iterator;
import java.util.Map;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultDataSourceContext;

/**
* Derives from the DefaultDataSourceContext class that defines all the methods that
* are required in the DataSourceContext and also implements methods to return a "customized
* DataSourceDefinition". This class is essentially the JCA acting agent which retrieves
* data when execute is called on it. <br>
* The custom DataSourceContext implementation needs to be thread-safe.
*/

public class JCADataContext extends DefaultDataSourceContext {

   /**
    * <CODE>mInteraction</CODE> Interaction variable which stores the pointer to
    * the interaction instance created from the ConnectionFactory.getInteraction().
    */
   private Interaction mInteraction = null;

   /**
    * <CODE>mDSDef</CODE> DataSource definition pointer variable which refers to the
    * instance of the definition object from which
    * this context object will be created.
    */
   private DataSourceDefinition mDSDef = null;

   /** <CODE>mParams</CODE> the data parameters the input record's values may name (##name##). */
   private Map mParams = null;

   /**
    * Constructs a JCADataContext object whose input record's values may name the parameters.
    * @param parameters the data parameters (name, values)
    */
   public JCADataContext(Interaction interaction,
                         DataSourceDefinition dataSourceDefinition,
                         Map parameters)
       throws ReformletException {
      this(interaction, dataSourceDefinition);
      mParams = parameters;
   }

   /**
    * Constructs a JCADataContext object.
    * @param interaction the connection to the data source
    * @param dataSourceDefinition the data source definition from
    * which this context is created
    * @throws ReformletException if some error occurs
    */
   public JCADataContext(Interaction interaction,
                         DataSourceDefinition dataSourceDefinition)
       throws ReformletException {
      // Both arguments are validated before use, so execute can rely on them being non-null.
      if (null == interaction) {
         Reformlet.log(
               "JCADataContext[Constructor]: Interaction object is null!!!");
         throw new ReformletException(null, "UnexpectedError");
      }
      mInteraction = interaction;
      if (null == dataSourceDefinition) {
         Reformlet.log(
               "JCADataContext[Constructor]: DataSourceDefinition is null!!!");
         throw new ReformletException(null, "UnexpectedError");
      }
      mDSDef = dataSourceDefinition;
   }


   /**
    * Overrides the DefaultDataSourceContext class and returns the
    * underlying native result set.
    * @param resultSetType <CODE>ResultSet.TYPE_SCROLL_INSENSITIVE</CODE>,
    * <CODE>ResultSet.TYPE_SCROLL_SENSITIVE</CODE>, or <CODE>ResultSet.TYPE_FORWARD_ONLY</CODE>
    * @param resultSetConcurrency <CODE>ResultSet.CONCUR_READ_ONLY</CODE> or
    * <CODE>ResultSet.CONCUR_UPDATABLE</CODE>
    * @return resultset
    * @throws ReformletException if some unexpected error occurs
    */
   public ResultSet execute(int resultSetType,
                            int resultSetConcurrency)
       throws ReformletException
   {
      try {

         //Stores the handle to JCADataDefinition object of super class's reformlet.
         JCADataDefinition jcaDataDefinition =
               (JCADataDefinition) getDefinition();

         // cannot execute unless we have an interactionspec
         Reformlet.checkTrue(jcaDataDefinition.getInteractionHandler() != null);

         InteractionSpec interactionSpec =
               jcaDataDefinition.getInteractionHandler().getInteractionSpec();

         //        Stores the handle of the record interface to the return of execute
//        call. It is currently being used to create the ResultSet object from
//        this record object.
         Record outputRecord = null;

         //        Stores a boolean variable indicating supportsExecuteWithInputAndOutputRecord().//        Otherwise assumes that execute call is the all in one call.
         //            It signifies the need to call execute with an output record
//        created here for the adapter to fill.
         boolean supportsInputAndOutput = false;

         //        Pointer to RecordFactory object, if the adapter supports one.
         RecordFactory factory = null;

//
//        Verify if the handler for connectionFactory is null. Otherwise throw an exception.
//
         Reformlet.checkTrue(jcaDataDefinition.
                             getConnectionHandler() != null);
         Reformlet.checkTrue(jcaDataDefinition.getConnectionHandler().
                             getConnectionFactory() != null);

//
//        This try-catch block checks if the MetaData is implemented and if so
//        whether supportsExecuteWithInputAndOutputRecord is set.
//
         try {
            //        Check if the adapter has implemented the ResoureAdapterMetaData
            //        and expects two calls, one for setting Input record and other
            //        for executing and retrieving the output record, else one execute call

            ResourceAdapterMetaData metaData = jcaDataDefinition.
                                               getConnectionHandler().
                                               getConnectionFactory().
                                               getMetaData();
            // Adapters without metadata, or that throw NotSupportedException, default to the
            // single-call execute.
            if (null != metaData)
               supportsInputAndOutput = metaData.
                                        supportsExecuteWithInputAndOutputRecord();
         }
         catch (NotSupportedException ne) {
            //do nothing here;
         }

         //Create a record factory only if it's adapter supports the RecordFactory
         try {
            // A null factory makes createInputRecord fall back to a simple mapped record.
            factory = jcaDataDefinition.getConnectionHandler().
                      getConnectionFactory().getRecordFactory();
         }
         catch (NotSupportedException ne) {
            //do nothing here;
         }

//
//        Logic to execute call to the interaction and get the return record.
//        It first creates the input record for the adapter from the inputRecordhandler.
//

         Record inputRecord = jcaDataDefinition.getInputRecordHandler().
                              createInputRecord(factory);
         if (inputRecord instanceof Map && null != mParams)
            for (Iterator it = ((Map)inputRecord).entrySet().iterator(); it.hasNext(); ) {
               Map.Entry e = (Map.Entry)it.next();
               if (e.getValue() instanceof String)
                  e.setValue(Utility.substituteParamValue((String)e.getValue(), mParams));
            }
         if (supportsInputAndOutput) {
             // The adapter fills an indexed record from its record factory; its rows are read below.
             outputRecord = factory.createIndexedRecord(jcaDataDefinition.getName());
             if (!mInteraction.execute(interactionSpec, inputRecord, outputRecord))
                // should be null value indicating an error in case execute call
                // returns false value
                outputRecord = null;
         }
         else {
            //Retrieves the output record object using the one call execute
            outputRecord = mInteraction.execute(interactionSpec, inputRecord);
         }

         //Check to see if the output record obtained from the execute call is null,
         //Throw an exception if so.
         if (null == outputRecord) {
            Reformlet.log(
               "JCADataContext: Execute call to the adapter returned null output.");
            throw new ReformletException(null, "JcaOutRec");
         }

         // an indexed record of records (the web clipping adapter's clip) gives its rows
         if (outputRecord instanceof javax.resource.cci.IndexedRecord && !(outputRecord instanceof javax.resource.cci.ResultSet))
            outputRecord = new IndexedRecordResultSet((javax.resource.cci.IndexedRecord) outputRecord);

         //Check to see if the output record obtained from the execute call is of ResultSet type,
         //Throw an exception if not.
         if (! (outputRecord instanceof javax.resource.cci.ResultSet)) {
            Reformlet.log(
               "JCADataContext: Returned record from the adapter is not of ResultSet type.");
            throw new ReformletException(null, "JcaOutRec");
         }

         //Return the record object after typecasting it into a ResultSet object.
         return (javax.resource.cci.ResultSet) outputRecord;
      }
      catch (ReformletException e) {
         // Rethrown unchanged so that the more specific message keys set above are kept.
         throw e;
      }
      catch (ResourceException e) {
         Reformlet.log("JCADataContext: Exception occured to execute call ==>");
         Reformlet.log(e.getLocalizedMessage());
         throw new ReformletException(e, "JcaOutRec");
      }
      catch (Exception e) {
         Reformlet.log("JCADataContext: Exception occured to execute call.");
         throw new ReformletException(e, "UnexpectedError");
      }
   }

   /**
    * This method returns the whole DataSource definition.
    */
   public DataSourceDefinition getDefinition() {
      return mDSDef;
   }

   /**
    * This is overriding the DefaultDataSourceContext's dispose. Doesnt do
    * anything as the close call on the resource adapter takes care of things.
    */
   public void dispose() {

   }

}
