/*
 * Generates JAX-RPC wrapper code for compiled classes. Every class file whose name matches
 * `-class` under `-inputDir` gets a `<Name>Port` interface extending `java.rmi.Remote` and a
 * `<Name>PortImpl` class. The implementation forwards each public declared method to a lazily
 * created instance of the source class. `main` parses the flags, finds the classes with
 * `lookupInterfaces` and calls `genWrapperClasses` for each one. That method registers an endpoint
 * with the shared `DeploymentDescriptorGenerator`, writes both sources through the `write*`
 * helpers in a fixed order, then compiles them with the system Java compiler. If every class
 * succeeds, the collected endpoints are written to `jaxrpc-ri.xml` in the output directory.
 */
package oracle.j2ee.xml.rpc.tools.utils;

import com.sun.xml.rpc.tools.wsdeploy.EndpointInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;

import javax.tools.ToolProvider;

public class JwsWrapperGenerator {
    /**
     * Number of spaces per nesting level in the generated sources; members are indented once and
     * statements twice.
     */
    public static final int INDENT_TAB = 4;
    /**
     * Prefix of generated parameter names. `genFormals` and `genActuals` both append the parameter
     * index, so declarations and forwarded arguments line up as `_p0`, `_p1` and so on.
     */
    public static final String PARAM_PREFIX = "_p";
    /**
     * Cache of `java.rmi.RemoteException`, filled on first use by `genExceptionSig` and reused for
     * every later method.
     */
    static Class remoteExceptionClass;

    /* runs the generator and returns the EndpointInfo collected by the
     * DeploymentDescriptorGenerator
     */
    public static EndpointInfo[] getEndpoints(String[] args) {
        // A fresh generator is passed into the shared driver so the caller gets back exactly the
        // endpoints recorded during this run.
        DeploymentDescriptorGenerator ddgen =
          new DeploymentDescriptorGenerator();

        main(args, ddgen);
        return ddgen.getEndpointInfos();
    }


    public static void main(String[] args) {
        main(args, null);
    }

    /**
     * The `getEndpoints` path supplies its own `ddgen` and the public `main` passes null, so a
     * generator is created here when none was given.
     */
    private static void main(String[] args,
                             DeploymentDescriptorGenerator ddgen) {
        if (ddgen == null)
            ddgen = new DeploymentDescriptorGenerator();
        String inputDir = null;
        String outputDir = null;
        boolean keep = false;
        int numargs = args.length;
        boolean success = true;
        String classname = null;
        // `-inputDir`, `-outputDir` and `-class` each take a value, so six entries are the least
        // that can carry all three.
        if (numargs < 6) {
            System.out.println("Incorrect argument specification" + usage());
            return;
        }
        // A flag that takes a value advances `i` past that value, so the value is not parsed again
        // as a flag; an unknown flag stops the run before anything is generated.
        for (int i = 0; i < numargs; i++) {
            if (args[i].equals("-inputDir")) {
                ++i;
                inputDir = args[i];
            } else if (args[i].equals("-outputDir")) {
                ++i;
                outputDir = args[i];
            } else if (args[i].equals("-class")) {
                ++i;
                classname = args[i];
            } else if (args[i].equals("-keep")) {
                keep = true;
            } else {
                System.out.println("Incorrect argument: " + args[i]);
                System.out.println(usage());
                return;
            }
        }
        //read the updated file and generate classes
        String[] intfs = lookupInterfaces(inputDir, classname);
        if (inputDir == null || outputDir == null) {
            System.out.println(usage());
        }
        // Each matching class is generated and compiled independently, so one failure does not
        // stop the remaining classes.
        for (int k = 0; k < intfs.length; k++) {

            boolean scs =
              genWrapperClasses(ddgen, intfs[k], inputDir, outputDir, keep);
            System.out.println("Generating Wrapper for " + intfs[k] + " ----> " +
                               (scs ? "success" : "fail"));
            // One failed class makes the whole run fail, which also suppresses writing the
            // deployment descriptor below.
            success &= scs;
        }
        
        // The descriptor contains every endpoint registered by `genWrapperClasses`, and it is
        // written only after all classes compiled.
        if (success) {
          File dd = new File(outputDir, "jaxrpc-ri.xml");
          try {
            java.io.PrintWriter ddWritter  = new PrintWriter(new FileOutputStream(dd));
            ddWritter.write(ddgen.getXMLString());
            ddWritter.flush();
            ddWritter.close();
          } catch(Exception e) {
            success = false;
            System.out.println("GOT exception!!!");
            e.printStackTrace();            
          }
        }
        System.out.println(success ? "Code generation succeeded" : "Code generation failed");
    }


    /**
     * Walks `inputDir` recursively and collects matching class files. `rootPath` is only passed
     * down unchanged; the caller uses it afterwards to strip the root from each result.
     */
    public static ArrayList lookupInterfaces(String rootPath, File inputDir,
                                             String name) {
        ArrayList res = new ArrayList();
        final File[] files = inputDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory())
                res.addAll(lookupInterfaces(rootPath, files[i], name));
            else {
                String path = files[i].getPath();
                // Matches by whole file name at the end of the path, so a name of "Foo" matches
                // "Foo.class" in any subdirectory; every match becomes its own wrapper.
                if (path.endsWith(File.separator + name + ".class"))
                    res.add(files[i]);
            }
        }
        return res;
    }


    /**
     * Turns each matching class file into a fully qualified class name relative to the input root;
     * a missing or non-directory root throws before any search.
     */
    public static String[] lookupInterfaces(String inputDir, String name) {
        File root = new File(inputDir);
        if (!root.exists())
            throw new RuntimeException("inputDir does not exit");
        if (!root.isDirectory())
            throw new RuntimeException("inputDir is not a directory");
        String rootPath = root.getPath();
        ArrayList files = lookupInterfaces(rootPath, root, name);
        String[] ret = new String[files.size()];
        int index = 0;
        for (Iterator i = files.iterator(); i.hasNext(); ) {
            File file = (File)i.next();
            String path = file.getPath();
            // Drops the root plus its separator and the extension. For root `in` and file
            // `in/com/acme/Foo.class`, `path` becomes `com/acme/Foo`, and the separator
            // replacement then gives `com.acme.Foo`.
            String intf =
                path.substring(rootPath.length() + 1, path.lastIndexOf("."));
            String fileSeparator = System.getProperty("file.separator");
            ret[index++] = intf.replace(fileSeparator.charAt(0), '.');
        }
        return ret;
    }


    public static boolean genWrapperClasses(DeploymentDescriptorGenerator ddgen,
                                            String srcClassName,
                                            String inputDir, String outputDir,
                                            boolean keep) {
        boolean success = true;
        File intfFile = null;
        File clssFile = null;


        try {
            URL[] urls = new URL[1];
            urls[0] = new File(inputDir).toURL();
            // The loader reads classes from `inputDir`, so the source class only needs to be on
            // that path, not on the tool's own classpath.
            URLClassLoader cl = new URLClassLoader(urls);
            Class srcClass = cl.loadClass(srcClassName);

            int dindex = srcClassName.lastIndexOf(".");
            String clssName, intfName;
            String packageName, urlPattern;
            File classDir;
            packageName = null;
            // For `com.acme.Foo`, the package becomes `com.acme` and sources go to
            // `outputDir/com/acme`. The names become `FooPort` and `FooPortImpl`, and the URL
            // pattern becomes `/com/acme/Foo`. A class with no package writes straight into
            // `outputDir` and gets the pattern `/Foo`.
            if (dindex != -1) {
                packageName = srcClassName.substring(0,dindex);
                String fileSeparator = System.getProperty("file.separator");
                String offset = packageName.replace('.', fileSeparator.charAt(0));
                classDir = new File(new File(outputDir), offset);
                intfName = srcClassName.substring(packageName.length() + 1);
            } else {
                classDir = new File(outputDir);
                intfName = srcClassName;
            }
            urlPattern = "/" + intfName;
            clssName = intfName + "PortImpl";
            intfName += "Port";
            intfFile = new File(classDir, intfName + ".java");
            clssFile = new File(classDir, clssName + ".java");
            if (packageName != null) {
                // Only the package directory is created; in the default package, `outputDir` must
                // already exist for the file streams to open.
                intfFile.getParentFile().mkdirs();
                urlPattern = "/" + packageName.replace('.','/') +urlPattern;
            }
            // The endpoint is recorded before the sources are written or compiled. The name
            // replaces dots with underscores, for example `com_acme_Foo`, and the interface and
            // implementation are given with their package prefix.
            ddgen.addEndpoint(srcClassName.replace('.', '_'),
                              srcClassName + " Web Service",
                              "Web Services for Java Class: " + srcClassName,
                              (packageName != null ? packageName + "." : "") +
                              intfName,
                              (packageName != null ? packageName + "." : "") +
                              clssName,
                              urlPattern);
            PrintWriter intfWritter =
                new PrintWriter(new FileOutputStream(intfFile));
            PrintWriter clssWritter =
                new PrintWriter(new FileOutputStream(clssFile));
            // The order follows Java source layout: header comment, package, imports, type
            // declaration, then members, with the closing braces written last.
            writeHeader(intfWritter, clssWritter);
            writePackage(packageName, intfWritter, clssWritter);
            writeImports(intfWritter, clssWritter);
            writeDeclaration(intfName, clssName, intfWritter, clssWritter);
            writeConstructor(clssName, clssWritter);
            writeMethods(srcClass, intfWritter, clssWritter);
            writeGetRefMethod(srcClassName, clssWritter);
            writeMemberVariables(srcClassName, clssWritter);
            //write closing curly braces
            intfWritter.println(indent(0) + "}");
            clssWritter.println(indent(0) + "}");
            clssWritter.flush();
            intfWritter.flush();
            clssWritter.close();
            intfWritter.close();
            //compile
            success = compile(inputDir, outputDir, intfFile, clssFile);
            // Without `-keep`, the generated sources are deleted whether or not compilation
            // succeeded; only the compiled classes in `outputDir` remain.
            if (!keep) {
                intfFile.delete();
                clssFile.delete();
            }
        } catch (Exception e) {
            success = false;
            System.out.println("GOT exception!!!");
            e.printStackTrace();
        }
        return success;
    }


    private static void writeHeader(PrintWriter intfWritter,
                                    PrintWriter clssWritter) {
        final String header = "/* This is generated code, do not modify! */";
        intfWritter.println(header);
        clssWritter.println(header);
    }


    private static boolean compile(String inputDir, String outputDir,
                                   File intfFile, File clssFile) {
        boolean success = true;
        String[] compilerArgs;
        //java compile the classes
        String classpath =
          inputDir + File.pathSeparator + System.getProperty("java.class.path");
        compilerArgs = new String[7];
        compilerArgs[0] = "-nowarn";
        compilerArgs[1] = "-d";
        compilerArgs[2] = outputDir.toString();

        compilerArgs[3] = "-classpath";
        compilerArgs[4] = classpath;
        compilerArgs[5] = intfFile.toString();
        compilerArgs[6] = clssFile.toString();
        // The compiler output and errors both go to standard output; a non-zero status marks the
        // class as failed.
        int javacStatus = ToolProvider.getSystemJavaCompiler().run(null, System.out, System.out, compilerArgs);
        if (javacStatus != 0) {
            success = false;
            System.out.println("Compilation failed!!!");
        }
        return success;
    }


    private static void writePackage(String packageName,
                                     PrintWriter intfWritter,
                                     PrintWriter clssWritter) {
        if (packageName != null) {
            intfWritter.println(indent(0) + "package " + packageName + ";");
            intfWritter.println();
            clssWritter.println(indent(0) + "package " + packageName + ";");
            clssWritter.println();
        }
    }


    private static void writeConstructor(final String clssName,
                                         PrintWriter clssWritter) {
        //class has a public no param constructor that has empty body
        clssWritter.println(indent(INDENT_TAB) + "public " + clssName + "()");
        clssWritter.println(indent(INDENT_TAB) + "{");
        clssWritter.println(indent(INDENT_TAB * 2) + "super();");
        clssWritter.println(indent(INDENT_TAB) + "}");
        clssWritter.println();
    }


    private static void writeDeclaration(String intfName, String clssName,
                                         PrintWriter intfWritter,
                                         PrintWriter clssWritter) {
        //public interface that extends Remote
        intfWritter.println(indent(0) + "public interface " + intfName +
                            " extends java.rmi.Remote");
        intfWritter.println(indent(0) + "{");
        clssWritter.println(indent(0) + "public class " + clssName +
                            " implements " + intfName);
        clssWritter.println(indent(0) + "{");

    }


    private static void writeImports(PrintWriter intfWritter,
                                     PrintWriter clssWritter) {
        intfWritter.println(indent(0) + "import java.rmi.RemoteException;");
        clssWritter.println(indent(0) + "import java.rmi.RemoteException;");
        clssWritter.println();
    }


    private static void writeMethods(Class srcClass, PrintWriter intfWritter,
                                     PrintWriter clssWritter) throws Exception {
        // Only methods declared by the source class itself are considered, not inherited ones;
        // `writeMethod` then skips any that are not public.
        Method[] methods = srcClass.getDeclaredMethods();
        
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            writeMethod(method, intfWritter, clssWritter);
        }
    }


    private static void writeMethod(Method method, PrintWriter intfWritter,
                                    PrintWriter clssWritter) throws Exception {
        //only public methods are added
        int mods = method.getModifiers();
        if (!Modifier.isPublic(mods))
            return;
        //initialize local var
        Class returnTypeClass = method.getReturnType();        
        boolean returnVoid = returnTypeClass == Void.TYPE;
        String returnType = classToString(returnTypeClass);
        HolderMapping[] mappings =
            new HolderMapping[method.getParameterTypes().length];
        // For `int add(int a, int b) throws java.io.IOException`, the result is `public int
        // add(int _p0, int _p1) throws RemoteException, java.io.IOException`. The same line ends
        // in `;` in the interface and opens a method body in the class.
        String methodSignature =
            "public " + returnType + " " + method.getName() + "(" +
            genFormals(method.getParameterTypes()) + ")" +
            " " + genExceptionSig(method.getExceptionTypes());
        intfWritter.println(indent(INDENT_TAB) + methodSignature + ";");
        clssWritter.println(indent(INDENT_TAB) + methodSignature);
        clssWritter.println(indent(INDENT_TAB) + "{");
        if (!returnVoid)
            clssWritter.println(indent(INDENT_TAB * 2) + returnType + " ret;");
        // The target object is created on the first call of any wrapper method and then reused by
        // later calls on the same `PortImpl` instance.
        clssWritter.println(indent(INDENT_TAB * 2) +
                            "if(m_remoteObjRef==null) m_remoteObjRef = getRef();");
        //delegate directly to the remote object
        String invocation =
            "m_remoteObjRef." + method.getName() + "(" +
            genActuals(method.getParameterTypes()) + ")";
        // For `add`, this emits `ret = m_remoteObjRef.add(_p0, _p1);`; void methods omit the `ret
        // = ` part and the return statement.
        clssWritter.println(indent(INDENT_TAB * 2) + (returnVoid ? "" : "ret = ") +
                            invocation + ";");
        if (!returnVoid)
            clssWritter.println(indent(INDENT_TAB * 2) + "return ret;");
        //the end of the implementation method
        clssWritter.println(indent(INDENT_TAB) + "}");
        clssWritter.println();
        intfWritter.println();
    }

    private static void writeMemberVariables(String srcClassName,
                                             PrintWriter clssWritter) {
        // The field is written after the methods because Java allows member declarations in any
        // order inside a class body.
        clssWritter.println(indent(INDENT_TAB) + "private " + srcClassName +
                            " m_remoteObjRef;");
    }

    private static void writeGetRefMethod(String srcClassName,
                                          PrintWriter clssWritter) {

        // The generated `getRef` calls the source class's no-argument constructor, so that
        // constructor must exist and be accessible for compilation to succeed.
        clssWritter.println(indent(INDENT_TAB) + "private " + srcClassName +
                            " getRef()  throws RemoteException\n" + indent(INDENT_TAB) +
                            "{\n" + indent(INDENT_TAB * 2) + "return new " +
                            srcClassName + "();" + "\n" + indent(INDENT_TAB) +
                            "}\n");
    }

    private static String genFormals(Class[] c)
        throws Exception {
        if (c == null) {
            return "";
        } else {
            String ret = "";
            // A comma is added after every parameter except the last; an empty array yields an
            // empty parameter list.
            for (int i = 0; i < c.length; i++) {
                String paramName = PARAM_PREFIX + i;
                ret += classToString(c[i]) + " " + paramName;
                ret += (i != c.length - 1 ? ", " : "");
            }
            return ret;
        }
    }    

    private static String genActuals(Class[] c)
        throws Exception {
        if (c == null) {
            return "";
        } else {
            String ret = "";
            for (int i = 0; i < c.length; i++) {                
                // Produces the same `_p`-indexed names as `genFormals`, without types, so each
                // argument matches its declared parameter.
                ret += PARAM_PREFIX + i;
                ret += (i != c.length - 1 ? ", " : "");
            }
            return ret;
        }
    }    


    private static String classToString(Class c) {
        // Array types are spelled through their component type because `getName` on an array
        // returns a descriptor form rather than Java syntax; for example `int[][]` recurses twice
        // and yields `int[][]`.
        return c.isArray() ?
            (classToString(c.getComponentType()) + "[]") : c.getName();
    }


    private static String genExceptionSig(Class[] exs) throws Exception {
        // Every generated method declares `RemoteException`, since methods of an interface
        // extending `java.rmi.Remote` must declare it under the RMI rules.
        String ret = "throws RemoteException";
        if (exs == null || exs.length == 0) {
            return ret;
        } else {
            for (int i = 0; i < exs.length; i++) {
                // Only exactly `RemoteException` is skipped, to avoid declaring it twice; its
                // subclasses and all other declared exceptions are appended.
                if (!exs[i].equals(remoteExceptionClass != null ?
                                   remoteExceptionClass : (remoteExceptionClass =
                                                classForName("java.rmi.RemoteException")))) { // get rid of RemoteException
                    ret += ", " + classToString(exs[i]);
                }
            }
            return ret;
        }
    }


    private static String indent(int number) {
        // Builds a string of `number` spaces; zero yields an empty string.
        String ws = "";
        for (int i = 0; i < number; i++) {
            ws += " ";
        }
        return ws;
    }


    private static String usage() {
        return " Usage: java JwsWrapperGenerator [-keep] " +
                "-inputDir < location of Classes generated by IDL to Java Compiler> " +
                "-outputDir <output directory that contains generated classes>";
    }


    static Class classForName(String className) {
        try {
            // A missing class is rethrown as an `Error`, which the `catch (Exception)` blocks in
            // this class do not intercept.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
