/*
 * Command-line tool that loads a remote interface class from a given jar or directory and writes
 * Java source for two types: a wrapper interface with the same public methods and a class that
 * forwards each call to a stored remote reference. main reads three flag and value pairs and
 * passes them to genWrapperClasses, which reflects on the interface's declared methods and uses
 * private helpers to turn parameter, return and exception types into source text. Both sources go
 * under the output directory in the interface's package path and are then compiled with the
 * platform Java compiler into that same directory. The generated class reaches the remote object
 * only through a field that its setRemoteRef method sets.
 */
package oracle.j2ee.xml.rpc.tools.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;

import javax.tools.ToolProvider;

public class EjbAccessWrapperGenerator {
            
    //Generate remote ejb access Java helper class
    //given remote interface name and the jar/directory containing the
    // remote interface and output directory where the generated java helper
    // class is written
    public static void main(String[] args)
    {
        // Each stays null unless its flag appears among the arguments.
        String remoteInterface = null;
        String ejbJarLocation = null;
        String outputDir = null;
        int numargs = args.length;
        // Exactly six tokens are expected, three flag and value pairs, for example
        // -remoteInterface p.q.Account -ejbJarLocation x.jar -outputDir out.
        if( numargs != 6 )
        {
            System.out.println("Incorrect argument specification" + usage());
            return;
        }
        // A recognised flag consumes the next token through ++i, so the loop steps over that
        // value; a token matching no flag is skipped, and the token after it is examined as a
        // flag.
        for( int i=0; i < numargs; i++ )
        {
            if( args[i].equals( "-remoteInterface" ) )
                remoteInterface = args[++i];
            else if( args[i].equals( "-ejbJarLocation" ))
                ejbJarLocation = args[++i];
            else if( args[i].equals( "-outputDir" ))
                outputDir = args[++i];
        }
    
        if( (remoteInterface == null) || (ejbJarLocation == null)||
             (outputDir == null) )
        {
            System.out.println(usage());
        }

        boolean success = genWrapperClasses(remoteInterface,ejbJarLocation,
                                              outputDir);
        if (success)
            System.out.println("Code generation succeeded");
        else
            System.out.println("Code generation failed");
    }

    /**
     * Generates the wrapper interface and implementation class and compiles them
     */
    public static boolean 
        genWrapperClasses(String remoteInterfaceName,
                          String ejbJarLocation,
                          String outputDir) {
        // Stays true unless the compiler reports a non-zero status or any exception is raised;
        // every exception is caught below and turns the result to false.
        boolean success = true;
        try {
            // Base indentation width; all generated lines are indented by an offset from it.
            final int il = 0;
            URL urls[] = new URL[1];
            urls[0] = new File(ejbJarLocation).toURL();
            // Class loader over the single jar or directory; with this constructor its parent is
            // the system class loader, and a missing class makes loadClass throw
            // ClassNotFoundException into the catch below.
            URLClassLoader cl = new URLClassLoader(urls);
            Class c = cl.loadClass(remoteInterfaceName);

            String FS = System.getProperty("file.separator");
            // Splits at the last dot. Example: p.q.Account gives package p.q, output folder
            // out/p/q with the platform separator, and simple name Account.
            int dotLoc = remoteInterfaceName.lastIndexOf(".");
            String packageName = null;
            File classDir;
            String itfName;
            if (dotLoc != -1) {
                packageName = remoteInterfaceName.substring(0,dotLoc);
                String offset = packageName.replace('.', FS.charAt(0));
                classDir = new File(new File(outputDir), offset);
                String simpleItfName = 
                         remoteInterfaceName.substring(packageName.length() + 1);
                itfName = simpleItfName;
            }
            else {
                // No package: sources go straight into the output directory and no package
                // statement is written.
                classDir = new File(outputDir);
                itfName = remoteInterfaceName;
            }

  
            //Class name is derived from the remote interface name
            String className = 
                new StringBuffer().append("__").append(itfName).append("Impl").toString();
            //Name of the interface implemented by the class
            itfName = 
                new StringBuffer().append("__").append(itfName).append("Itf").toString();
      
            //Open output files for generated interface and helper class
            File riLocation = new File(classDir, new StringBuffer().append(itfName).append(".java").toString());
            // Example: Account yields interface __AccountItf in __AccountItf.java and class
            // __AccountImpl in __AccountImpl.java, both in the same folder.
            File clLocation = new File(classDir, new StringBuffer().append(className).append(".java").toString());
            
            // Both files share one folder, so creating it once covers both; in the default-package
            // case the output directory is not created here and must already exist.
            if (packageName != null)
            {
                riLocation.getParentFile().mkdirs();
            }
                
            // Opening the streams creates or overwrites both source files before any text is
            // written.
            FileOutputStream itfostr = new FileOutputStream(riLocation);
            PrintWriter itfpw = new PrintWriter(itfostr);
            FileOutputStream clostr = new FileOutputStream(clLocation);
            PrintWriter clpw = new PrintWriter(clostr);

            //Generate package name, if required
            if (packageName != null)
                itfpw.println( new StringBuffer().append(wsInsert(il)).append("package ").append(packageName).append(";").toString());

            //Generate interface declaration
            itfpw.println(
               new StringBuffer().append( wsInsert(il)).append("public interface ").append(itfName).append(" extends  java.rmi.Remote ").toString());
            // Layout: type braces at indent 4, members at 6, method braces at 8, statements at 10.
            itfpw.println(new StringBuffer().append(wsInsert(il+4)).append("{").toString());
            //Generate class declaration
            if (packageName != null)
                clpw.println( new StringBuffer().append(wsInsert(il)).append("package ").append(packageName).append(";").toString());
            // The generated class implements the generated interface, which extends
            // java.rmi.Remote.
            clpw.println(
               new StringBuffer().append( wsInsert(il)).append("public class ").append(className).append(" implements  ").append(itfName).toString());
            clpw.println(new StringBuffer().append(wsInsert(il+4)).append("{").toString());

            //Generate class constructor
            clpw.println(new StringBuffer().append(wsInsert(il+6)).append("public ").append(className).append("()").toString());
            clpw.println(new StringBuffer().append(wsInsert(il+8)).append("{").toString());
            clpw.println(new StringBuffer().append(wsInsert(il+10)).append("super();").toString());
            clpw.println(new StringBuffer().append(wsInsert(il+8)).append("}").toString());
            clpw.println();
            
            //
            // Add setRemoteRef method
            //
            clpw.println(new StringBuffer().append(wsInsert(il+6)).append("public ").append("void  setRemoteRef( java.rmi.Remote remoteObjRef)").toString());
            clpw.println(new StringBuffer().append(wsInsert(il+8)).append("{").toString());
            // Casts the incoming reference to the loaded interface type by its full name;
            // setRemoteRef exists only on the class, not on the generated interface.
            clpw.println(new StringBuffer().append(wsInsert(il+10)).append("m_remoteObjRef =").append( "(").append( remoteInterfaceName ).append( ")").append( "remoteObjRef ;").toString());
            clpw.println(new StringBuffer().append(wsInsert(il+8)).append("}").toString());
            clpw.println();
          
            //Generate methods from all methods in interface
            Method[] methods = c.getDeclaredMethods();
            // getDeclaredMethods returns only the methods declared directly on the loaded type,
            // not those inherited from its super-interfaces, in no guaranteed order.
            for (int i=0; i < methods.length; i++) {
                int mods = methods[i].getModifiers();
                if (Modifier.isPublic(mods)) {
                    Class retTypeClass = methods[i].getReturnType();
                    // For void methods the forwarding statement is emitted without return.
                    boolean noRet = (retTypeClass == void.class);
                    String retType = xlate(retTypeClass);
                    String header = 
                        new StringBuffer().append( "public ").append(retType).append( " ").append(methods[i].getName()).append("(").append(genFormals(methods[i].getParameterTypes())).append(")").append(genExceptionSig(methods[i].getExceptionTypes())).toString();
                    // The same header ends with a semicolon in the interface and opens a body in
                    // the class. Example: int add(int, String[]) throws RemoteException becomes
                    // public int add(int __p0, java.lang.String[] __p1) throws
                    // java.rmi.RemoteException.
                    itfpw.println(new StringBuffer().append(wsInsert(il+6)).append(header).append(";").toString());
                    clpw.println(new StringBuffer().append(wsInsert(il+6)).append(header).toString());
                    clpw.println(new StringBuffer().append(wsInsert(il+8)).append("{").toString());
                    String invokeCmd  =
                        new StringBuffer().append("m_remoteObjRef.").append(methods[i].getName()).append("(").append(genActuals(methods[i].getParameterTypes())).append(")").toString();
                    // Forwards the call with arguments __p0, __p1 and so on, which match the
                    // parameter names genFormals produced for the header.
                    clpw.println(new StringBuffer().append(wsInsert(il+10)).append(noRet ? "" : "return ").append(invokeCmd).append(";").toString());
                    clpw.println(new StringBuffer().append(wsInsert(il+8)).append("}").toString());
                    clpw.println();
                    itfpw.println();
                }
            }
            //Generate private class data
            clpw.println( new StringBuffer().append(wsInsert(il+6)).append("private ").append(remoteInterfaceName).append("  m_remoteObjRef;").toString());
            //Generate close of Itf/class declaration
            itfpw.println(new StringBuffer().append(wsInsert(il+4)).append("}").toString());
            // Closes the class after the private remote reference field, which is written last.
            clpw.println(new StringBuffer().append(wsInsert(il+4)).append("}").toString());
            clpw.flush();
            // Both files are flushed and closed before compiling so the compiler reads complete
            // sources.
            clostr.close();
            itfpw.flush();
            itfostr.close();

            //Create classpath that includes jar file that contains
            //the remote interface and remote ejb classes
            String classpath = 
                new StringBuffer().append(ejbJarLocation).append(File.pathSeparator).append(System.getProperty("java.class.path")).toString();
            // The output directory is both the source root and the class-file destination; the
            // classpath puts the jar first, then this tool's own class path, so the remote
            // interface and its types resolve. If the runtime provides no system compiler,
            // getSystemJavaCompiler returns null and the resulting exception is caught below.
            String args[] = new String[6];
            args[0] = "-d";
            args[1] = outputDir.toString();
            args[2] = "-classpath";
            args[3] = classpath;
            args[4] = riLocation.toString();
            args[5] = clLocation.toString();
     
            //Compile the generated code to generate class files
            int javacStatus = ToolProvider.getSystemJavaCompiler().run(null, System.out, System.out, args);
            
            // The compiler writes its diagnostics to System.out; a non-zero status means
            // compilation failed.
            if (javacStatus != 0) {
                success = false;
                System.out.println("Compilation failed!!!");
            }
        }
        catch (Exception e) {
            success = false;
            System.out.println("GOT exception!!!");
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Names parameters by position. Example: [int, String[]] gives int __p0, java.lang.String[]
     * __p1; an empty array gives an empty string.
     */
    private static String genFormals(Class c[]) throws Exception {
        if (c == null) return "";
        String ret = "";
        for (int i = 0; i < c.length; i++) {
            ret = new StringBuffer().append(ret).append(xlate(c[i])).append(" __p").append(i).toString();
            ret = new StringBuffer().append( ret ).append(i == (c.length - 1) ? "" : ", ").toString();
        }
        return ret;
    }

    /**
     * Recurses through array component types, so int[][] becomes int[][]; other types use
     * Class.getName, the binary name.
     */
    private static String xlate(Class c) throws Exception {
        return c.isArray() ? new StringBuffer().append(xlate(c.getComponentType())).append("[]").toString() : c.getName();
    }

    /**
     * The result starts with a space so it can follow the closing parenthesis directly. Example:
     * two exceptions give throws java.rmi.RemoteException , java.io.IOException.
     */
    private static String genExceptionSig(Class exs[]) throws Exception {
        if (exs == null || exs.length == 0) return ("");
        String ret = " ";
        for (int i = 0; i < exs.length; i++) {
            if ( i== 0)
                ret = new StringBuffer().append( ret ).append("throws ").append(xlate(exs[i])).toString();
            else
                ret = new StringBuffer().append( ret ).append(" , ").append( xlate(exs[i]) ).toString();
        }
        return ret;
    }

    /**
     * Produces __p0, __p1 and so on by index, matching genFormals for the same array.
     */
    private static String genActuals(Class c[]) throws Exception {
        if (c == null) return "";
        String ret = "";
        for (int i = 0; i < c.length; i++) {
            ret = new StringBuffer().append( ret ).append("__p").append(i).toString();
            ret = new StringBuffer().append( ret ).append(i == (c.length - 1) ? "" : ", ").toString();
        }
        return ret;
     }

     /**
      * Returns a string of that many spaces; zero or a negative count gives an empty string.
      */
     private static String wsInsert(int number) {
        String ws  = "";
        for( int i=0; i < number; i++)
             ws = new StringBuffer().append( ws ).append( " ").toString();
        return ws;
     }

    private static String usage() {
        return new String(" Usage: java JAXRPCEjbAccessWrapperGenerator -remoteInterface <remote interface ejb class name> -ejbJarLocation < location of ejb jar> -outputDir <output directory that contains generated classes>");
    }
    
}
