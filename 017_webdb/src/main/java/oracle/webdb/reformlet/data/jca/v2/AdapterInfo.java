/*
 * Wraps an adapter handler built from a driver class name so callers can discover a resource
 * adapter's parameters, connect to it, and inspect its interactions as lists of Param objects. The
 * two parameter-listing methods work from adapter metadata alone. The interaction methods need
 * connect to have run first, because each checks that the stored Interaction is non-null. Record
 * elements come back as trees built from XML schema text, with attributes and child elements held
 * as nested RecordElement nodes.
 */
package oracle.webdb.reformlet.data.jca.v2;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.resource.cci.Interaction;

import oracle.tip.adapter.api.metadata.AdapterExchangeProtocol;
import oracle.tip.adapter.api.metadata.InteractionDescription;
import oracle.tip.adapter.fw.metadata.ParameterInfoImpl;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.reformlet.data.xml.SchemaHandler;

public class AdapterInfo
{
    /**
     * Set once by the constructor and never reassigned; every other method delegates its work to
     * this handler.
     */
    private AdapterHandler mHandler = null;
    /**
     * Stays null until connect succeeds; each interaction method passes its non-null state to
     * Reformlet.checkTrue before using it.
     */
    private Interaction mInteraction = null;
    
    public AdapterInfo(String p_sDriver) throws ReformletException {
        mHandler = new AdapterHandler(p_sDriver);
    }
 
    public void disconnect() {
        mHandler.dispose();
    }
 
    /**
     * Both lists go to the handler unchanged, and a second call replaces the stored Interaction;
     * main passes null for the spec list.
     */
    public void connect(List p_lstCnF, List p_lstCnS) 
                                          throws ReformletException {                                              
        mInteraction = mHandler.getInteraction(p_lstCnF, p_lstCnS);
    }
 
    /**
     * Turns each ParameterInfoImpl of the managed connection factory class into a
     * ConnectionFactoryParam that carries only a name, so the caller must set values before
     * passing them to connect. The capacity of 5 only sizes the list at the start; more parameters
     * simply grow it.
     */
    public List getConnectionFactoryParams() throws ReformletException {
        Class clsCn = mHandler.getAdapterMetaData().getManagedConnectionFactoryClass();
        ParameterInfoImpl[] pii = mHandler.getParameterInfo(clsCn);
 
        List lstParam = new ArrayList(5);
        for (int i = 0; i < pii.length; i++) {
            ConnectionFactoryParam param = new ConnectionFactoryParam();
            param.setName(pii[i].getName());
            lstParam.add(param);
        }
        return lstParam;
    }
 
    /**
     * Same shape as getConnectionFactoryParams, but it reads the connection spec class and yields
     * ConnectionSpecParam entries.
     */
    public  List getConnectionSpecParams() throws ReformletException {
        Class clsCn = mHandler.getAdapterMetaData().getConnectionSpecClass();
        ParameterInfoImpl[] pii = mHandler.getParameterInfo(clsCn);
 
        List lstParam = new ArrayList(5);
        for (int i = 0; i < pii.length; i++) {
            ConnectionSpecParam param = new ConnectionSpecParam();
            param.setName(pii[i].getName());
            lstParam.add(param);
        }
        return lstParam;
    }
 
    /**
     * Returns one name per protocol, in the order the handler reports them.
     */
    public String[] getExchangeProtocolNames() throws ReformletException {
        Reformlet.checkTrue(null != mInteraction);
        AdapterExchangeProtocol[] pt = mHandler.getExchangeProtocols(mInteraction);
        String[] saProtocol = new String[pt.length];
        for (int i = 0; i < saProtocol.length; i++) {
            saProtocol[i] = pt[i].getName();
        }
        return saProtocol;
    }
 
    /**
     * Passes null as the second argument to getInteractionDescriptions and logs each name through
     * devLog as it copies it; an empty description list gives an empty array.
     */
    public String[] getAllInteractionNames() throws ReformletException {
        Reformlet.checkTrue(null != mInteraction);
         Reformlet.devLog("AdapterInfo: Available interaction names ===>");
                 List lstDescription = mHandler.getInteractionDescriptions(mInteraction, null);
        int iLen = lstDescription.size();
        String[] sa = new String[iLen];
        for (int i = 0; i < iLen; i++) {
            sa[i] = 
                 ((InteractionDescription)lstDescription.get(i)).getName();
             Reformlet.devLog(sa[i]);
        }
             return sa;
    }
 
    /**
     * Looks up the named interaction's description first, then asks the handler for its questions;
     * each returned string becomes the name of an InteractionSpecParam with no value set.
     */
    public List getInteractionSpecParams(String p_sInteractionName) 
                                      throws ReformletException {
            Reformlet.checkTrue(null != mInteraction);
        String[] sa = mHandler.getInteractionQuestions(mInteraction, mHandler.findInteractionDescription(mInteraction, p_sInteractionName));
            List lstParam = new ArrayList();
            for (int i = 0; i < sa.length; i++) {
            InteractionSpecParam param = new InteractionSpecParam();
                param.setName(sa[i]);
                lstParam.add(param);
            }
            return lstParam;
    }
 
    
    /**
     * Each string from getInputSchemaDescription is parsed by SchemaHandler into an element tree
     * and converted by createRecordElement, so the list holds one RecordElement root per schema
     * string.
     */
    public List getRecordElements(String p_sInteractionName, List p_lstIsP)
                                          throws ReformletException {
          Reformlet.checkTrue(null != mInteraction);
    
          try {
            String[] sa = mHandler.getInputSchemaDescription(mInteraction, p_sInteractionName, p_lstIsP);
            List lstElement = new ArrayList();
      
                for (int i = 0; i < sa.length; i++) {
                        // ISO8859_1 maps each char below 256 to one byte; String.getBytes replaces
                        // any other char with '?', so such text reaches the parser altered.
                        lstElement.add(createRecordElement(
                    SchemaHandler.getElement(new ByteArrayInputStream(sa[i].getBytes("ISO8859_1")), null)));
            }
            return lstElement;
                }
            catch (ReformletException ex) {
              throw ex;
                }
                catch (Exception ex) {
                Reformlet.log("AdapterInfo: Failed getRecordElements.");
                Reformlet.log(ex.getMessage());
                throw new ReformletException(ex, "JcaV2FailgetAdapterInfo");
                }
    }
 
    public String[] getOutputColumnNames(String p_sInteractionName, List p_lstIsP)
                                                  throws ReformletException {
            Reformlet.checkTrue(null != mInteraction);
                String[] sa = new String[0];
                
                return sa;
    }
 
   /**
    * Builds the tree recursively. The root takes the element's name, and each attribute name
    * becomes a child typed "attribute". These are added before the child elements, which are
    * converted depth-first in their given order. A null attribute array adds no attribute
    * children.
    */
   private RecordElement createRecordElement(SchemaHandler.Element p_instElement)
                                         throws ReformletException {
          RecordElement instRoot = new RecordElement();
          instRoot.setName(p_instElement.getName());
    
        String[] sa = p_instElement.getAttributes();
        if (null != sa) {
                for (int i = 0; i < sa.length; i++) {
                        RecordElement inst = new RecordElement();
                inst.setName(sa[i]);
                inst.setType("attribute");
                instRoot.setRecordElement(inst);
                }
        }
    
          // Create record elements for each child.
          SchemaHandler.Element[] instChilds = p_instElement.getChildren();
     
          for (int iCurChild = 0; iCurChild < instChilds.length; ++iCurChild) {
                 instRoot.setRecordElement(createRecordElement(instChilds[iCurChild]));
          }
    
          return instRoot;
   }
 
   /**
    * Uses the first exchange protocol the handler reports, which is element 0 of
    * getExchangeProtocols.
    */
   private String[] getOut(String p_sInteractionName, List inServerParams, List outServerParams)
                                      throws ReformletException {
          Reformlet.checkTrue(null != mInteraction);
                 return mHandler.getOutput(mInteraction, 
             mHandler.getExchangeProtocols(mInteraction)[0], p_sInteractionName, 
             inServerParams, outServerParams);
   }
   
   
    /**
     * Runs the whole sequence against one sample driver. It lists factory and spec parameter
     * names, connects with three factory values, and prints protocols and interaction names. Then
     * it fetches record elements for one interaction, sets a column on each, prints getOut's
     * results and disconnects. Any exception ends the run with only its message printed.
     */
    public static void main(String[] args)
    {
        StringBuffer buff = null;
        try {
            String[] cnfNames = {"EisName", "ServerName", "PortNumber"};
            String[] cnfVals  = {"orders", "203.0.113.10", "2551"};
                        AdapterInfo info = new AdapterInfo("com.attunity.adapter.AttuAdapter");
             
            System.out.println("Connection Factory Params ====>");
            List lst1 = info.getConnectionFactoryParams(); 
            for (int i = 0; i < lst1.size(); i++) {
                buff = new StringBuffer();
                buff.append(i+1).append(": ").append(((Param)lst1.get(i)).getName());
                System.out.println(buff.toString());
            }
             
            System.out.println("Connection Spec Params ====>");
            lst1 = info.getConnectionSpecParams();
            for (int i = 0; i < lst1.size(); i++) {
                buff = new StringBuffer();
                buff.append(i+1).append(": ").append(((Param)lst1.get(i)).getName());
                System.out.println(buff.toString());
            }
 
            lst1 = new ArrayList();
            ConnectionFactoryParam cnfParam;
            // cnfNames and cnfVals are parallel arrays: index i pairs a name with its value, so
            // both must have the same length.
            for (int i = 0; i < cnfNames.length; i++) {
                cnfParam = new ConnectionFactoryParam();
                cnfParam.setName(cnfNames[i]);
                cnfParam.setValue(cnfVals[i]);
                lst1.add(cnfParam);
            }
                        info.connect(lst1, null);
            System.out.println("Supported Exchange Protocols ====>");
            String[] sa = info.getExchangeProtocolNames();
            for (int i = 0; i < sa.length; i++) {
                buff = new StringBuffer();
                buff.append(i+1).append(": ").append(sa[i]);
                System.out.println(buff.toString());
            }
 
            System.out.println("Interaction Names ====>");
            sa = info.getAllInteractionNames();
            for (int i = 0; i < sa.length; i++) {
                buff = new StringBuffer();
                buff.append(i+1).append(": ").append(sa[i]);
                System.out.println(buff.toString());
            }
 
            String sInteraction = "placeOrder";
            info.getInteractionSpecParams(sInteraction);
 
            String sColumn = "findOrder.ORDER_ID";
            String sVal = "2";
    
            List lstRet = info.getRecordElements(sInteraction, null);
    
                        for (int i = 0; i < lstRet.size(); i++) {
              Param inST = (Param)lstRet.get(i);
                        sa = inST.getColumnNames(".");
                        for (int j = 0; j < sa.length; j++) {
                                System.out.println("RecElem: "+sa[j]);
                        }
            // Every root element gets the same column value before the list is passed as the
            // outServerParams argument of getOut.
            inST.setColumnValue(".", sColumn, sVal);
            }
    
            sa = info.getOut(sInteraction, null, lstRet);
            for (int i = 0; i < sa.length; i++) {
              System.out.println(sa[i]);
              System.out.println("-----------------");
            }
            
            info.disconnect();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
