/*
 * Command-line tool that turns flag/value arguments into a JMS endpoint deployment. It parses
 * mode, target namespace, destination, destination type, connection factory and URL base. It
 * generates a WSDL through JmsWSDLGenerator, then writes jaxrpc-ri-runtime.xml in the working
 * directory. The mode picks one of three service names, which feed the name, WSDL path, service,
 * port and URL pattern entries of a Properties set. writeDeploymentDescriptor then emits each
 * property as an attribute of a single endpoint element.
 */
package oracle.j2ee.xml.rpc.tools.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Properties;

import oracle.j2ee.xml.rpc.server.ServerConstants;

public class JmsDeployor
{
    public static final String SND_SRV_NAME = "JmsSend";
    public static final String RCV_SRV_NAME = "JmsReceive";
    public static final String BTH_SRV_NAME = "JmsBoth";

    public static final String INTF_NAME =
	"oracle.j2ee.xml.rpc.server.jms.JmsDestinationPort";

    public static final String IMPL_NAME =
	"oracle.j2ee.xml.rpc.server.jms.JmsDestinationPortImpl";

    public static final String TIE_NAME =
	"oracle.j2ee.xml.rpc.server.jms.JmsDestinationTie";

    public static final String RT_PREFIX = "oracle";

    public static void main(String[] args)
    {
	int numargs = args.length;
	// Ten entries correspond to five flag/value pairs; a flag that is not given leaves its
	// variable null.
	if(numargs < 10)
	{
	    System.out.println("Incorrect argument specification"+usage());
	    return;
	}

	String mode = null;
	String tns = null;
	String dest = null;
	String type = null;
	String connfac = null;
	String urlbase = null;

	for(int i = 0; i < numargs; i++)
	{
	    if(args[i].equals("-mode"))
	    {
		// Each recognised flag consumes the following entry as its value, so the loop index skips
		// over it.
		i++;
		mode = args[i];
	    }
	    else if(args[i].equals("-tns"))
	    {
		i++;
		tns = args[i];
	    }
	    else if(args[i].equals("-urlbase"))
	    {
		i++;
		urlbase = args[i];
	    }
	    else if(args[i].equals("-dest"))
	    {
		i++;
		dest = args[i];
	    }
	    else if(args[i].equals("-connfac"))
	    {
		i++;
		connfac = args[i];
	    }
	    else if(args[i].equals("-type"))
	    {
		i++;
		type = args[i];
	    }
	    else
	    {
		System.out.println("Incorrect argument: "+args[i]);
		System.out.println(usage());
		return;
	    }
	}

	String srvName = null;

	// The mode chooses the service name; for example "both" gives JmsBoth, so the properties hold
	// name JmsBothService and wsdl /WEB-INF/JmsBoth.wsdl.
	if(mode.equals("send"))
	    srvName = SND_SRV_NAME;
	else if(mode.equals("receive"))
	    srvName = RCV_SRV_NAME;
	else if(mode.equals("both"))
	    srvName = BTH_SRV_NAME;
	else
	{
	    System.out.println("Incorrect argument: "+mode);
	    System.out.println(usage());
	    return;
	}

	Properties prop = new Properties();
	prop.put("name", srvName + "Service");
	prop.put("interface", INTF_NAME);
	prop.put("implementation", IMPL_NAME);
	prop.put("tie", TIE_NAME);
	prop.put("wsdl", "/WEB-INF/" + srvName + ".wsdl");
	// Service and port are written as {namespace}local names; with tns urn:x and mode send, the
	// port becomes {urn:x}JmsSendPort.
	prop.put("service", "{" + tns + "}" + srvName);
	prop.put("port", "{" + tns + "}" + srvName + "Port");
	prop.put(RT_PREFIX + ":factoryType", "jms");

	String destName = null;
	// Any type other than "queue" is treated as a topic.
	if(type.equals("queue"))
	    destName = RT_PREFIX + ":" +
		ServerConstants.QUEUE_RESOURCE_REF_PROP.getLocalPart();
	else
	    destName = RT_PREFIX + ":" +
		ServerConstants.TOPIC_RESOURCE_REF_PROP.getLocalPart();

	// A leading slash is added when absent, so urlbase "jms" with mode receive yields the pattern
	// /jms/JmsReceive.
	if(!urlbase.startsWith("/"))
	    urlbase = "/" + urlbase;

	prop.put(destName, dest);
	prop.put(RT_PREFIX + ":" +
		 ServerConstants.FACTORY_NAME_PROP.getLocalPart(), connfac);
	prop.put("urlpattern", urlbase +"/"+ srvName);

	File  ddfile = new File("jaxrpc-ri-runtime.xml");

	String[] wsdlarg = new String[4];
	wsdlarg[0] = "-mode";
	wsdlarg[1] = mode;
	wsdlarg[2] = "-tns";
	wsdlarg[3] = tns;
	
	try
	{
	    // The WSDL is generated first from only mode and tns; if it throws, the descriptor file is
	    // not written.
	    JmsWSDLGenerator.main(wsdlarg);

	    PrintWriter ddWritter = new PrintWriter(new FileOutputStream(ddfile));
	    writeDeploymentDescriptor(ddWritter, prop);
	    ddWritter.flush();
	    ddWritter.close();
	}
	catch(Exception e)
	{
	    System.out.println("GOT exception!!!");
	    e.printStackTrace();
	}
    }

    private static void writeDeploymentDescriptor(PrintWriter ddWritter,
						  Properties props)
	throws IOException
    {

	// The oracle prefix declared here is the namespace for the oracle: keys that main adds.
	ddWritter.write(
	    "<?xml version='1.0' encoding='UTF-8'?>\n" +
	    "<endpoints\n" +
	    "   xmlns='http://java.sun.com/xml/ns/jax-rpc/ri/runtime'\n" +
	    "   xmlns:"+RT_PREFIX+"='"+
	    "http://www.oracle.com/xml/ns/jax-rpc/ri/runtime" + "'\n" +
	    "   version='1.0'>\n" +
	    "   <endpoint\n");

	// Properties is hash-based, so attribute order follows key-set iteration rather than insertion
	// order.
	Iterator names = props.keySet().iterator();
	while(names.hasNext())
	{
	    String name = (String)names.next();
	    String value = props.getProperty(name);
	    ddWritter.write("       "+name+"='"+value+"'\n");
	}

	ddWritter.write(
	    "   />\n" +
	    "</endpoints>");
    }

    public static String usage()
    {
	return( " Usage:\n" +
		"java JmsDeployor  \n" +
		"   -urlbase <JAXRPCServlet-URL-pattern-Base>\n" +
		"   -type <queue/topic>\n" +
		"   -dest <queue/topic-resource-ref>\n" +
		"   -connfac <connection-factory-resource-ref>\n" +
		"   -mode <send/receive/both>\n" +
		"   -tns <tragetNamespace>\n"
	    );
    }
}
