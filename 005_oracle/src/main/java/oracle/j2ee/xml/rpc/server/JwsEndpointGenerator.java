/*
 * Builds a runtime endpoint description on demand from a .jws or Java source file found under the
 * web application's root, named by the request path. getEndpointFor maps the path info to a
 * working directory under tmp and copies .jws source to a .java file. It then compiles the source
 * with the system Java compiler, derives endpoint info through JwsWrapperGenerator and runs
 * EndpointCompileTool. Finally it loads the generated classes through a new URLClassLoader. The
 * per-request paths live in protected fields that later steps read, so these steps depend on the
 * order getEndpointFor calls them. processAnnotation, getWebServicesInfo and
 * processRuntimeEndpointInfo are overridable hooks.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;
import com.sun.xml.rpc.tools.wsdeploy.EndpointCompileTool;
import com.sun.xml.rpc.tools.wsdeploy.EndpointInfo;
import com.sun.xml.rpc.tools.wsdeploy.WebServicesInfo;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.j2ee.xml.rpc.tools.utils.JwsWrapperGenerator;

import javax.tools.ToolProvider;

public class JwsEndpointGenerator {
  protected ServletContext  m_servletContext;
  protected File m_containerDir = null;
  protected File m_tempDir = null;
  protected File m_endpointDir = null;
  protected File m_webinfDir = null;
  protected File m_classesDir = null;
  protected File m_endpointFile = null;
  protected String m_endpointName;
  
  public JwsEndpointGenerator(ServletContext servletContext) {
    m_servletContext = servletContext;
    
    // Working directories are created under a tmp folder inside the application's root on disk.
    m_containerDir = new File(m_servletContext.getRealPath(""));
    m_tempDir = new File(m_containerDir, "tmp");
  }
  
  /**
   * Empty hook called with the source file before compilation; any exception it throws becomes a
   * RuntimeException in getEndpointFor.
   */
  protected void processAnnotation(File endpointFile)
    throws Exception {
  }
  
  /**
   * Compiles into m_classesDir with that directory ahead of the JVM class path, so generated
   * classes are found first. Diagnostics go to System.out.
   */
  protected EndpointInfo[] generateEndpointInfo()
    throws Exception {
    
    String classes = m_classesDir.toString();
    String endpoint = m_endpointFile.toString();
    String classpath = classes + File.pathSeparator + System.getProperty("java.class.path");
    
    String[] args = {
      "-nowarn",
        "-d",
        classes,
        "-classpath",
        classpath,
        endpoint
    };
    
    ToolProvider.getSystemJavaCompiler().run(null, System.out, System.out, args);
    
    // Strips the extension, e.g. "foo/Hello.jws" gives "foo/Hello", which is passed as the class
    // to inspect.
    String clsname = m_endpointName.substring(0, m_endpointName.lastIndexOf('.'));
    
    args = new String[]{
      "-keep",
        "-inputDir",
        m_classesDir.toString(),
        "-outputDir",
        m_classesDir.toString(),
        "-class",
        clsname};
    
    return JwsWrapperGenerator.getEndpoints(args);
  }
  
  protected WebServicesInfo getWebServicesInfo() {
    WebServicesInfo webServicesInfo = new WebServicesInfo();
    
    webServicesInfo.setTargetNamespaceBase("http://webservices.example/wsdl");
    webServicesInfo.setTypeNamespaceBase("http://webservices.example/types");
    webServicesInfo.setUrlPatternBase("/");
    
    return webServicesInfo;
  }
  
  /**
   * Marks every generated endpoint with the "java" QName factory type.
   */
  protected void processRuntimeEndpointInfo(RuntimeEndpointInfo rei) {
    rei.setExtensibleAttribute(ServerConstants.QNAME_FACTORY_TYPE,
                               "java");
  }
                                    
  protected RuntimeEndpointInfo getEndpointFor(HttpServletRequest request) {
    RuntimeEndpointInfo result = null;
    
    String pathInfo = request.getPathInfo();
    
    // For path info "/foo/Hello.jws" this gives the working directory tmp/foo/Hello.jws, the name
    // "foo/Hello.jws" and the source file <root>/foo/Hello.jws.
    m_endpointDir = new File(m_tempDir, pathInfo);
    m_endpointName = pathInfo.substring(1, pathInfo.length());
    m_endpointFile = new File(m_containerDir, m_endpointName);
    // Rejects paths such as "/../x" that would resolve outside the tmp directory or the
    // application root.
    if (!isWithin(m_tempDir, m_endpointDir) || !isWithin(m_containerDir, m_endpointFile)) {
      throw new RuntimeException("Endpoint file not found:" + m_endpointName);
    }
    
    m_webinfDir = new File(m_endpointDir, "WEB-INF");
    m_classesDir = new File(m_webinfDir, "classes");
    // Output directories are created before the source's existence is checked.
    m_classesDir.mkdirs();
    
    if (!m_endpointFile.exists()) {
      throw new RuntimeException("Endpoint file not found:" + m_endpointName);
    }
    
    if (m_endpointName.endsWith(".jws")) {
      // Replaces only the "jws" suffix, so "foo/Hello.jws" becomes "foo/Hello.java" inside the
      // working directory.
      File javaFile = new File(m_endpointDir, m_endpointName.substring(0, m_endpointName.length() - 3) + "java");
      if (!isWithin(m_endpointDir, javaFile)) {
        throw new RuntimeException("Endpoint file not found:" + m_endpointName);
      }
      
      try {
        javaFile.getParentFile().mkdirs();
        FileReader fr = new FileReader(m_endpointFile);
        FileWriter fw = new FileWriter(javaFile);
        int read;
        char[] buf = new char[4096];
        // Reads at most 4095 chars per pass into the 4096-char buffer and stops when read returns
        // -1 at end of file.
        while ((read = fr.read(buf, 0, 4095)) >= 0) {
          fw.write(buf, 0, read);
        }
        
        fw.close();
        fr.close();
        
        // Later steps compile the .java copy instead of the .jws file.
        m_endpointFile = javaFile;
      } catch (IOException e) {
        throw new RuntimeException("File IO errer");
      }
    }
    
    try {
      processAnnotation(m_endpointFile);
    } catch (Throwable t) {
      throw new RuntimeException("Annotation errer");
    }
    
    EndpointInfo[] endpoints;
    
    try {
      endpoints = generateEndpointInfo();
    } catch (Throwable t) {
      throw new RuntimeException("Wrapper Generation errer");
    }
    
    WebServicesInfo webServicesInfo = getWebServicesInfo();
    // Only the first endpoint found is used, and the tool writes its output under the working
    // directory.
    EndpointCompileTool compiler = new EndpointCompileTool(System.out, "EndpointGenerator",
                                                           endpoints[0], webServicesInfo,
                                                           m_endpointDir, null, new java.util.Properties(), "", null);
    
    try {
      // Failures are printed and the method carries on building the result.
      compiler.run();
    } catch (Throwable e) {
      e.printStackTrace(System.out);
    }
    
    result = new RuntimeEndpointInfo();
    
    result.setName(endpoints[0].getName());
    // For "/foo/Hello.jws" and endpoint name Hello this is
    // "/tmp/foo/Hello.jws/WEB-INF/Hello.wsdl", a path relative to the application root.
    result.setWSDLFileName("/tmp" + pathInfo + "/WEB-INF/" + endpoints[0].getName() + ".wsdl");
    result.setServiceName(endpoints[0].getRuntimeServiceName());
    result.setPortName(endpoints[0].getRuntimePortName());
    
    URL[] urls = new URL[1];
    try {
      urls[0] = m_classesDir.toURL();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    
    URLClassLoader cl = new URLClassLoader(urls);
    
    try {
      // A missing class is printed and leaves that class unset on the result.
      result.setImplementationClass(cl.loadClass(endpoints[0].getImplementation()));
      result.setTieClass(cl.loadClass(endpoints[0].getRuntimeTie()));
      result.setRemoteInterface(cl.loadClass(endpoints[0].getInterface()));
    } catch (java.lang.ClassNotFoundException e) {
      e.printStackTrace(System.out);
    }
    
    processRuntimeEndpointInfo(result);
    
    return result;
  }
  
  /**
   * Canonical paths resolve ".." and symbolic links. The appended separator keeps "/a/tmp2" from
   * counting as inside "/a/tmp", and an I/O error counts as outside.
   */
  private static boolean isWithin(File base, File file) {
    try {
      String basePath = base.getCanonicalPath();
      String filePath = file.getCanonicalPath();
      String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      return filePath.equals(basePath) || filePath.startsWith(prefix);
    } catch (IOException e) {
      return false;
    }
  }
}
