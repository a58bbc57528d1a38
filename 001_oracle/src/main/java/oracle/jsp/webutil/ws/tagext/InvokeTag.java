/*
 * A JSP tag that calls one operation of a web-service proxy kept in a page attribute. doStartTag
 * requires id and operation and clears the part lists; nested content then calls addPart to
 * collect name/value pairs in order. doEndTag finds the proxy and its type-mapping list, registers
 * the mappings, and converts each typed input part from its string value to the Java type the
 * registry reports. It invokes the method and stores the result under id in the proxy's scope.
 * Results that are parser XML nodes are also copied into a new document for a parent consumer, an
 * optional page attribute and optional output.
 */
package oracle.jsp.webutil.ws.tagext;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.ds.v2.impl.system.typemap.XmlJavaTypeMap;
import oracle.j2ee.ws.client.WebServiceMethod;
import oracle.j2ee.ws.client.WebServiceProxy;
import oracle.j2ee.ws.client.WebServiceProxyException;
import oracle.j2ee.ws.client.wsdl.Operation;
import oracle.j2ee.ws.client.wsdl.Part;
import oracle.jsp.webutil.tagutil.TagUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Node;

public class InvokeTag extends TagSupport
{
  //================================>
  // PRIVATE ATTRIBUTES
  //================================>
  
  private WebServiceProxy  _proxy           = null;
  /**
   * The proxy's mapping registry; doEndTag fills it with the mappings and then asks it for each
   * part's Java type.
   */
  private XMLJavaMappingRegistry   _xjmr    = null;
  private String           _webservice      = null;
  private String           _wsdlUrl         = null;
  private Operation        _operation       = null;
  private String           _operationName   = null;
  private String           _inputMsgName    = null;
  private String           _outputMsgName   = null;
  /**
   * Starts as page scope and is replaced by the scope in which the proxy attribute was found, so
   * the result is stored beside the proxy.
   */
  private int              _scope           = PageContext.PAGE_SCOPE;
  /**
   * Parallel lists: the value at index n belongs to the part name at index n, and every change
   * keeps the two aligned.
   */
  private ArrayList        _alPartNames     = new ArrayList();
  private ArrayList        _alPartValues    = new ArrayList();
  private String           _endpoint        = null;
  private String           _binding         = null;
  private String           _port            = null;
  private String           _service         = null;
  private boolean          _xmlToWriter     = false;
  private String           _toXMLObjName    = null;

  private static final String MSG_FILE = "oracle.jsp.webutil.ws.tagext.LocalStrings";
  /**
   * Loaded once when the class initializes; error messages are looked up by key in the
   * LocalStrings bundle.
   */
  private static ResourceBundle  msgs       = ResourceBundle.getBundle(MSG_FILE);

  //================================>
  // PUBLIC METHODS
  //================================>
  
  public InvokeTag()
  {
    resetAttr();
  }

  public void setWebservice( String webservice )
  {
    _webservice = webservice;
  }

  public void setOperation( String  operation )
  {
    _operationName = operation;
  }

  public void setXmlToWriter( boolean  xmlToWriter )
  {
    _xmlToWriter= xmlToWriter;
  }

  public boolean getXmlToWriter( )
  {
    return _xmlToWriter;
  }

  public void setToXMLObjName( String name )
  {
    _toXMLObjName = name;
  }

  public String getToXMLObjName( )
  {
    return _toXMLObjName;
  }

  public void setInputMsgName( String inputMsgName )
  {
    _inputMsgName = inputMsgName;
  }

  public void setOutputMsgName( String outputMsgName )
  {
    _outputMsgName = outputMsgName;
  }
  
  /**
   * doStartTag
   */
  public int doStartTag() throws JspTagException
  {
    String id = getId();
    
    // The id is required because the invocation result is stored under it.
    if(id == null || id.trim().length()==0)
    {
      throw new JspTagException(msgs.getString("no_id"));
    }

    if(_operationName == null || _operationName.trim().length()==0)
    {
      throw new JspTagException(msgs.getString("no_operation"));
    }

    // Clears parts left from an earlier use, so that only parts added in this body are sent.
    _alPartNames.clear();
    _alPartValues.clear();

    return EVAL_BODY_INCLUDE;
  }
 

  /**
   * doEndTag
   */
  public int doEndTag() throws JspTagException
  {
    Object obj = null;
    
    if(_webservice != null && _webservice.trim().length() != 0)
    {
      // Looked up before the proxy itself, so the result can later go to the scope where the proxy
      // lives.
      _scope = pageContext.getAttributesScope(_webservice);
      _proxy = (WebServiceProxy)pageContext.findAttribute(_webservice);
      if(_proxy == null)
      {
        throw new JspTagException(msgs.getString("no_webservice"));
      }

      // The type mappings are stored beside the proxy under its name plus ".mapping"; any failure
      // while reading or registering them, including a bad cast, becomes a tag exception.
      ArrayList al = (ArrayList)pageContext.findAttribute(_webservice+".mapping");
      
      try
      {
        // set runtime type mapping to registry
        _xjmr = _proxy.getXMLMappingRegistry();

        XmlJavaTypeMap map = null;
        Iterator it = al.iterator();
        while (it.hasNext())
        {
          map = (XmlJavaTypeMap) it.next();
          _xjmr.mapTypes (map.getEncodingStyleUri(), map.getQName(), map.getJavaClass(),
                         map.getSerializer(), map.getDeserializer());
        }
      }
      catch (Exception e)
      {
        throw new JspTagException(e.toString()+": "+e.getMessage());
      }
    }

    try
    {
      // The operation supplies the input part definitions used below; the message names narrow the
      // choice when an operation name is overloaded.
      _operation = _proxy.getPortType().getOperation(_operationName, _inputMsgName, _outputMsgName);
      WebServiceMethod method = null;

      if(_inputMsgName==null && _outputMsgName==null)
      {
        // With neither message name set, the method is chosen by operation name alone; otherwise
        // the message names select a specific one.
        method = _proxy.getMethod(_operationName);
      }
      else
      {
        method = _proxy.getMethod(_operationName, _inputMsgName, _outputMsgName);
      }

      if(method == null)
      {
        throw new JspTagException(msgs.getString("no_ws_operation")+_operationName);
      }

      String inputEncodingStyle = method.getInputEncodingStyle();

      // reset parts value to their object counterpart
      String name = null;
      String partsType = null;
      QName partsTypeQName = null;
      // Only parts with a schema type name are converted; untyped parts keep the value they were
      // added with.
      Iterator partsIterator = _operation.getInput().getMessage().getParts().values().iterator();
      Part p = null;
      while (partsIterator.hasNext())
      {
        p = (Part) partsIterator.next ();

        // look up the java type mapped to the part's schema type
        name =  p.getName();
        partsTypeQName = p.getTypeName();

        if(partsTypeQName!=null)
        {
          // The registry maps the schema type, under the method's input encoding style, to a Java
          // class whose name is compared below; primitives come back as names such as "int".
          partsType = _xjmr.queryJavaType(partsTypeQName, inputEncodingStyle).getName();

          // The part's value is found by the position of its name. Example: part "count" mapped to
          // int with the string "42" is replaced at the same index by Integer 42.
          int partIndex = _alPartNames.indexOf(name);
          String partStringObj = (String) _alPartValues.get(partIndex);

          //convert part into actual object
          if(partsType.equals("java.lang.String"))
            continue;

          if(partsType.equals("int"))
          {
            Integer i = new Integer(partStringObj);
            // Removing and then re-adding at the same index swaps the value without shifting its
            // neighbours, so names and values stay aligned.
            _alPartValues.remove(partIndex);
            _alPartValues.add(partIndex,i);
            continue;
          }
          
          if(partsType.equals("float"))
          {
            Float   f = new Float(partStringObj);
            _alPartValues.remove(partIndex);
            _alPartValues.add(partIndex,f);
            continue;
          }

          if(partsType.equals("double"))
          {
            Double  d = new Double(partStringObj);
            _alPartValues.remove(partIndex);
            _alPartValues.add(partIndex,d);
            continue;
          }

          if(partsType.equals("long"))
          {
            Long    l = new Long(partStringObj);
            _alPartValues.remove(partIndex);
            _alPartValues.add(partIndex,l);
            continue;
          }

          if(partsType.equals("short"))
          {
            Short   s = new Short(partStringObj);
            _alPartValues.remove(partIndex);
            _alPartValues.add(partIndex,s);
            continue;
          }

          if(partsType.equals("byte"))
          {
            Byte    b = new Byte(partStringObj);
            _alPartValues.remove(partIndex);
            _alPartValues.add(partIndex,b);
            continue;
          }

          obj = null;
          try
          {
            // Any other type is built through its public constructor that takes one String; if the
            // class is missing, has no such constructor or the constructor fails, a tag exception
            // is thrown.
            Class c = Class.forName(partsType);
            Class [] cArgs = {Class.forName("java.lang.String")};
            Object[] objArgs = new Object[1];
            objArgs[0] = partStringObj;
            Constructor constructor = c.getConstructor ( cArgs );
            obj = constructor.newInstance (objArgs);
          }
          catch (Exception e)
          {
            throw new JspTagException(e.toString()+": "+e.getMessage());
          }
          _alPartValues.remove(partIndex);
          _alPartValues.add(partIndex,obj);
        }
      }
      // invoke operation
      Object result = method.invoke(arrayList2StringArray(_alPartNames), arrayList2ObjectArray(_alPartValues));

      // The raw result is stored, or the attribute removed when there is none; the XML handling
      // below is added only for the parser's node classes.
      if(result == null)
        pageContext.removeAttribute(getId(), _scope);
      else
        pageContext.setAttribute(getId(), result, _scope);
      if(result != null && ((result.getClass().getName().equals("oracle.xml.parser.v2.XMLElement")) || (result.getClass().getName().equals("oracle.xml.parser.v2.XMLDocument")) || (result.getClass().getName().equals("oracle.xml.parser.v2.XMLNode"))))
      {
        // A document result contributes a deep copy of its root element; any other node is
        // adopted, which moves it into the new document.
        XMLDocument xml = new XMLDocument();
        
        //import to XMLObject
        Node node = (result instanceof XMLDocument)
          ? xml.importNode(((XMLDocument)result).getDocumentElement(), true)
          : xml.adoptNode((XMLNode)result);
        xml.appendChild(node);
        // A parent tag that consumes implicit XML objects receives the document; without such a
        // parent nothing happens.
        TagUtil.setToXMLObj(this, xml);

        // The two-argument setAttribute stores the document in page scope, whatever scope the raw
        // result used.
        if (_toXMLObjName != null)
           pageContext.setAttribute(_toXMLObjName, xml);

        // The result node itself, not the copied document, is printed to the page output.
        if(_xmlToWriter)
        {
          // get jspwriter
          JspWriter  writer = pageContext.getOut ();

          // print output for web service
          ((XMLNode)result).print(new PrintWriter(writer));
        }
      }
    }
    catch (WebServiceProxyException e)
    {
      throw new JspTagException(e.toString()+": "+e.getMessage());
    }
    catch (IOException e2)
    {
      throw new JspTagException(e2.toString()+": "+e2.getMessage());
    }
    return EVAL_PAGE;
  }

  public void addPart(String partName,Object partObj)
  {
    // Appending both at the current end keeps names and values at matching indexes.
    _alPartNames.add((_alPartNames.size()),partName);
    _alPartValues.add((_alPartValues.size()),partObj);
  }

  /**
   * Clears the attributes and part lists for a new instance; unlike release it also clears
   * _toXMLObjName but leaves _xmlToWriter unchanged.
   */
  private void resetAttr()
  {
    _proxy           = null;
    _webservice      = null;
    _inputMsgName    = null;
    _outputMsgName   = null;
    _toXMLObjName    = null;
    _alPartNames.clear();
    _alPartValues.clear();
    _endpoint        = null;
    _binding         = null;
    _port            = null;
    _service         = null;
  }

  public void release()
  {
    _proxy           = null;
    _webservice      = null;
    _inputMsgName    = null;
    _outputMsgName   = null;
    _endpoint        = null;
    _binding         = null;
    _port            = null;
    _service         = null;
    _xmlToWriter     = false;
    _alPartNames.clear();
    _alPartValues.clear();
    super.release();
  }

  /**
   * Copies the names in list order, so index n of this array matches index n of the value array
   * passed to invoke.
   */
  private String[]  arrayList2StringArray(ArrayList al)
  {
    String[] as = new String[al.size()];
    int i = 0;
    
    Iterator iterator = al.iterator();
    while (iterator.hasNext())
    {
      as[i++] = (String)iterator.next();
    }
    
    return as;
  }

  /**
   * Copies the values, including converted objects, in the same order as the names.
   */
  private Object[]  arrayList2ObjectArray(ArrayList al)
  {
    Object[] oa = new Object[al.size()];
    int i = 0;
    
    Iterator iterator = al.iterator();
    while (iterator.hasNext())
    {
      oa[i++] = iterator.next();
    }
    
    return oa;
  }
}
