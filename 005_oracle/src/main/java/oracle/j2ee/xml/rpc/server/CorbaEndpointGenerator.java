/*
 * Builds CORBA-backed endpoints from an IDL endpoint file. processAnnotation reads the idlj path
 * and the corbaname from the file's first two lines. generateEndpointInfo then runs idlj, compiles
 * the generated Java with the system compiler and asks CorbaWrapperGenerator for the endpoints.
 * processRuntimeEndpointInfo tags each runtime endpoint as CORBA and records the corbaname.
 * processAnnotation must run first, because the later steps read its two fields.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;
import com.sun.xml.rpc.tools.wsdeploy.EndpointInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import javax.servlet.ServletContext;

import oracle.j2ee.xml.rpc.tools.utils.CorbaWrapperGenerator;

import javax.tools.ToolProvider;

public class CorbaEndpointGenerator
  extends JwsEndpointGenerator
{
  private String m_idljPath;
  private String m_corbaname;
  
  public CorbaEndpointGenerator(ServletContext servletContext)
  {
    super(servletContext);
  }
  
  protected void processAnnotation(File endpointFile)
    throws Exception
  {
    BufferedReader reader = null;
    try
    {
      reader = new BufferedReader(new FileReader(endpointFile));
      m_idljPath = reader.readLine();
      // Each line loses its first two characters and then any surrounding whitespace; a file with
      // fewer than two lines fails here with a NullPointerException.
      m_idljPath = m_idljPath.substring(2, m_idljPath.length()).trim();
      m_corbaname = reader.readLine();
      m_corbaname = m_corbaname.substring(2, m_corbaname.length()).trim();
    }
    finally
    {
      if (reader != null)
        reader.close();
    }
  }
  
  protected EndpointInfo[] generateEndpointInfo()
    throws Exception
  {
    // compile idl
    
    String[] cmd = {"idlj", "-fall", "-td", m_classesDir.toString(), m_endpointName};
    String[] envs = {m_idljPath};
    try 
    {
      // idlj runs in the container directory, with the path line read by processAnnotation as its
      // only environment entry, and writes its sources under the classes directory.
      Process process = Runtime.getRuntime().exec(cmd, envs, m_containerDir);

      int exitCode = process.waitFor();
      if (exitCode != 0)
        throw new Exception("idlj exited with code " + exitCode);
    }
    catch (Throwable e)
    { 
      // idlj failures are printed and rethrown; the steps below do not run.
      e.printStackTrace(System.out);
      throw new Exception("idlj failed", e);
    }
    
    // gather a list of all java files under dir
    
    String[] fileList = getIDLGenFileList(m_classesDir);
    
    // compile java classes
    
    String classpath = m_classesDir.toString() + File.pathSeparator + System.getProperty("java.class.path");
    // Five fixed options come before the file names; with two generated files the array has seven
    // slots, and the files sit at indexes 5 and 6.
    String[] args = new String[5 + fileList.length];
    args[0] = "-nowarn";
    args[1] = "-d";
    args[2] = m_classesDir.toString();
    args[3] = "-classpath";
    args[4] = classpath;
    System.arraycopy(fileList, 0, args, 5, fileList.length);
    ToolProvider.getSystemJavaCompiler().run(null, System.out, System.out, args);

    // generate the wrapper classes and collect the endpoints
    
    args = new String[5];
    args[0] = "-keep";
    args[1] = "-inputDir";
    args[2] = m_classesDir.toString();
    args[3] = "-outputDir";
    args[4] = m_classesDir.toString();
    return CorbaWrapperGenerator.getEndpoints(args);
  }
  
  protected void processRuntimeEndpointInfo(RuntimeEndpointInfo rei)
  {
    // This factory type leads ImplementorFactoryFactory to CorbaImplementorFactory, and
    // CorbaImplementor.getObject reads the corbaname URL first.
    rei.setExtensibleAttribute(ServerConstants.QNAME_FACTORY_TYPE, ImplementorFactoryFactory.CORBA);
    rei.setExtensibleAttribute(ServerConstants.QNAME_CORBA_NAME_URL, m_corbaname);
  }

  private String[] getIDLGenFileList(File clsdir)
  {
    ArrayList list = new ArrayList();
    getIDLGenFileList(list, clsdir);
    String[] ret = new String[list.size()];
    list.toArray(ret);
    return ret;
  }
  
  /* local method to get java files, recursively */
  
  private void getIDLGenFileList(ArrayList list, File file)
  {
    if (file.isDirectory())
    {
      File[] files = file.listFiles();
      for (int i = 0; i < files.length; i++)
      {
        getIDLGenFileList(list, files[i]);
      }
      return ;
    }
    // Every .java file under the classes directory is collected as an absolute path, including any
    // that idlj did not produce.
    if (file.toString().endsWith(".java"))
      list.add(file.getAbsolutePath());
  }
}
