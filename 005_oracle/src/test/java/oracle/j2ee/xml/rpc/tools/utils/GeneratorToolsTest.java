/*
 * Checks five code generators end to end: each test writes its input (compiled Java sources or
 * only command-line options) into a fresh temporary folder, runs the tool's main and then reads
 * the files the tool produced. The two JMS tools run in a child JVM through runIn, given no output
 * folder, and the test reads their output from the working folder it gave them. The other three
 * run in this JVM with explicit input and output folders. Output is checked by substring search on
 * the generated descriptors, WSDL and sources, and the wrapper tests also locate or load the
 * generated classes.
 */
package oracle.j2ee.xml.rpc.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The five generator tools, run through their mains on input the test writes. */
public class GeneratorToolsTest
{
  /**
   * JUnit creates this folder before each test and deletes it afterwards, so every test starts
   * with empty input and output folders.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Writes the sources (path, text pairs) under a new folder and compiles them into it. */
  private File compiled(String dir, String... sources) throws Exception
  {
    File root = tmp.newFolder(dir);
    // The compiler gets the test's own class path, so the written sources can refer to library
    // types such as javax.ejb and org.omg.CORBA that the test run sees.
    List args = new ArrayList(Arrays.asList("-d", root.getPath(), "-classpath",
                                            System.getProperty("java.class.path")));
    // sources alternates path and text, so its length must be even; an odd length makes sources[i
    // + 1] throw ArrayIndexOutOfBoundsException. Paths are relative to root, e.g.
    // demo/Greeter.java lands in root/demo.
    for (int i = 0; i < sources.length; i += 2)
    {
      File f = new File(root, sources[i]);
      // FileWriter does not create missing folders, so the package folders (demo, shop, bank) are
      // made first.
      f.getParentFile().mkdirs();
      write(f, sources[i + 1]);
      args.add(f.getPath());
    }
    // The system compiler's run returns 0 only when compilation succeeded; with null streams its
    // messages go to the standard streams, and -d root puts each class file beside its source.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                                                             (String[])args.toArray(new String[0])));
    return root;
  }

  private static void write(File f, String text) throws Exception
  {
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
  }

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  /** Runs a tool's main in its own JVM, in the given working folder. */
  private static void runIn(File dir, String mainClass, String... args) throws Exception
  {
    // Starts the same JVM that runs this test (java.home) with the same class path, so the tool's
    // classes resolve in the child as they do here.
    List cmd = new ArrayList(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), mainClass));
    cmd.addAll(Arrays.asList(args));
    // stderr is merged into stdout so one stream carries all of the child's output.
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    // Draining the output before waitFor keeps the child from blocking on a full pipe; transferTo
    // returns at end of stream, when the child closes its output.
    p.getInputStream().transferTo(System.out);
    // A nonzero exit code fails the test before any output file is read.
    assertEquals(0, p.waitFor());
  }

  @Test
  public void jmsDeployorWritesTheRuntimeDescriptorAndTheWsdl() throws Exception
  {
    File dir = tmp.newFolder("jms");
    // Mode send with urlbase jms is expected to give the name JmsSend, the URL pattern
    // /jms/JmsSend and a port JmsSendPort in the urn:orders namespace, as the checks below state.
    runIn(dir, "oracle.j2ee.xml.rpc.tools.utils.JmsDeployor", "-mode", "send", "-tns", "urn:orders",
          "-type", "queue", "-dest", "jms/orders", "-connfac", "jms/factory", "-urlbase", "jms");
    String dd = read(new File(dir, "jaxrpc-ri-runtime.xml"));
    assertTrue(dd, dd.contains("urlpattern='/jms/JmsSend'"));
    assertTrue(dd, dd.contains("oracle:queue-resource-ref='jms/orders'"));
    assertTrue(dd, dd.contains("oracle:connection-factory-resource-ref='jms/factory'"));
    assertTrue(dd, dd.contains("oracle:factoryType='jms'"));
    assertTrue(dd, dd.contains("port='{urn:orders}JmsSendPort'"));
    String wsdl = read(new File(dir, "JmsSend.wsdl"));
    assertTrue(wsdl, wsdl.contains("<operation name='send'>"));
    // Mode send must leave out the receive operation; the next test checks that mode both writes
    // both.
    assertFalse(wsdl, wsdl.contains("<operation name='receive'>"));
  }

  @Test
  public void jmsWsdlGeneratorWritesBothOperationsForModeBoth() throws Exception
  {
    File dir = tmp.newFolder("wsdl");
    // Without -dest, -connfac or -urlbase the WSDL generator is still expected to write
    // JmsBoth.wsdl with urn:q as its target namespace.
    runIn(dir, "oracle.j2ee.xml.rpc.tools.utils.JmsWSDLGenerator", "-mode", "both", "-tns", "urn:q");
    String wsdl = read(new File(dir, "JmsBoth.wsdl"));
    assertTrue(wsdl, wsdl.contains("targetNamespace='urn:q'"));
    assertTrue(wsdl, wsdl.contains("<operation name='send'>"));
    assertTrue(wsdl, wsdl.contains("<operation name='receive'>"));
    assertTrue(wsdl, wsdl.contains("<port name='JmsBothPort' binding='tns:JmsBothBinding'>"));
  }

  @Test
  public void jwsWrapperGeneratorWrapsAClassIntoARemotePort() throws Exception
  {
    // Two classes are compiled to test the -class filter: BigGreeter's name contains Greeter, and
    // a later check requires it to be left out of the descriptor.
    File in = compiled("jwsin", "demo/Greeter.java",
      "package demo; public class Greeter { public String greet(String n) { return \"Hi \" + n; } }",
      "demo/BigGreeter.java", "package demo; public class BigGreeter { public int size() { return 2; } }");
    File out = tmp.newFolder("jwsout");
    // Runs in this JVM; -keep is passed and the generated GreeterPortImpl.java is expected to
    // remain in out.
    JwsWrapperGenerator.main(new String[] { "-inputDir", in.getPath(), "-outputDir", out.getPath(),
                                            "-class", "Greeter", "-keep" });
    String dd = read(new File(out, "jaxrpc-ri.xml"));
    assertTrue(dd, dd.contains("interface='demo.GreeterPort'"));
    assertTrue(dd, dd.contains("urlPattern='/demo/Greeter'"));
    assertTrue(new File(out, "demo/GreeterPortImpl.java").exists());
    assertFalse(dd, dd.contains("BigGreeter"));
    // Both folders go on the loader: out for the generated port classes and in for demo.Greeter,
    // since the call below must return Greeter's own result.
    URLClassLoader cl = new URLClassLoader(new URL[] { out.toURI().toURL(), in.toURI().toURL() });
    Class impl = cl.loadClass("demo.GreeterPortImpl");
    assertTrue(java.rmi.Remote.class.isAssignableFrom(impl));
    Method greet = impl.getMethod("greet", String.class);
    // Needs a public no-argument constructor, and greet must return "Hi " + "Ann" as Greeter
    // computes it.
    assertEquals("Hi Ann", greet.invoke(impl.getConstructor().newInstance(), "Ann"));
  }

  @Test
  public void ejbAccessWrapperGeneratorForwardsToTheRemoteReference() throws Exception
  {
    // The remote interface extends EJBObject, so javax.ejb must be on the test class path for this
    // compile to pass.
    File in = compiled("ejbin", "shop/Cart.java",
      "package shop; public interface Cart extends javax.ejb.EJBObject {"
      + " int add(int a, int b) throws java.rmi.RemoteException; }");
    File out = tmp.newFolder("ejbout");
    EjbAccessWrapperGenerator.main(new String[] { "-remoteInterface", "shop.Cart",
                                                  "-ejbJarLocation", in.getPath(), "-outputDir", out.getPath() });
    assertTrue(new File(out, "shop/__CartItf.class").exists());
    String src = read(new File(out, "shop/__CartImpl.java"));
    // The impl must forward add to the remote reference it holds in m_remoteObjRef.
    assertTrue(src, src.contains("return m_remoteObjRef.add("));
  }

  @Test
  public void corbaWrapperGeneratorFindsInterfacesByTheirHelpers() throws Exception
  {
    // Only Account and Savings have Helper classes with narrow; AccountOperations and
    // SavingsOperations have none, and the checks expect ports for the helpered interfaces alone.
    File in = compiled("corbain",
      "bank/AccountOperations.java", "package bank; public interface AccountOperations { int balance(String id); }",
      "bank/Account.java", "package bank; public interface Account extends AccountOperations,"
      + " org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {}",
      "bank/AccountHelper.java", "package bank; public abstract class AccountHelper {"
      + " public static Account narrow(org.omg.CORBA.Object o) { return (Account)o; } }",
      "bank/SavingsOperations.java", "package bank; public interface SavingsOperations extends AccountOperations { double rate(); }",
      "bank/Savings.java", "package bank; public interface Savings extends SavingsOperations, Account,"
      + " org.omg.CORBA.portable.IDLEntity {}",
      "bank/SavingsHelper.java", "package bank; public abstract class SavingsHelper {"
      + " public static Savings narrow(org.omg.CORBA.Object o) { return (Savings)o; } }");
    File out = tmp.newFolder("corbaout");
    CorbaWrapperGenerator.main(new String[] { "-inputDir", in.getPath(), "-outputDir", out.getPath(), "-keep" });
    String dd = read(new File(out, "jaxrpc-ri.xml"));
    assertTrue(dd, dd.contains("implementation='bank.AccountPortImpl'"));
    // An operations interface without a helper must not appear in the descriptor.
    assertFalse(dd, dd.contains("AccountOperations"));
    assertTrue(new File(out, "bank/AccountPortImpl.class").exists());
    assertTrue(read(new File(out, "bank/AccountPort.java")).contains("balance("));
    // an interface inheriting another IDL interface offers the inherited operations too
    String savings = read(new File(out, "bank/SavingsPort.java"));
    // SavingsPort must carry its own rate and the balance it inherits through Account and
    // AccountOperations.
    assertTrue(savings, savings.contains("rate(") && savings.contains("balance("));
  }
}
