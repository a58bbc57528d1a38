/*
 * Scans a directory of compiled classes for CORBA interfaces and, for each one found, writes and
 * compiles a Java remote interface and an implementing class that forwards every call to the CORBA
 * object. A class file counts as a CORBA interface when a sibling class with the same name plus
 * "Helper" loads and has a public narrow method taking org.omg.CORBA.Object. main parses the
 * flags, lookupInterfaces walks the tree, and genWrapperClasses derives names, records an endpoint
 * in the shared DeploymentDescriptorGenerator, emits source through the write helpers in a fixed
 * order, then runs the system compiler. When every interface succeeds, the collected descriptor is
 * written to jaxrpc-ri.xml. Three static Class fields are filled lazily by classForName on first
 * use and then reused by every later call.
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

/**
 * This utility class generates Wrapper code for CORBA interfaces
 *
 */

public class CorbaWrapperGenerator 
{
    //
    // static attributes, a CONSTANT 
    //
    public static final int INDENT_TAB = 4;
    /**
     * Generated parameter names are this prefix plus the parameter index, such as _p0 and _p1;
     * genFormals and genActuals both build names this way, so the forwarded call uses the same
     * names the signature declares.
     */
    public static final String PARAM_PREFIX      = "_p";

    //
    // Cached class objects, loaded on first use
    //
    static Class corbaObjectClass;
    /**
     * Like corbaObjectClass, these stay null until the first code path that needs them calls
     * classForName, and the loaded Class is reused from then on.
     */
    static Class streamableValueClass;
    static Class remoteExceptionClass;

    /**
     * Get the endpoints information after processing all CORBA interface
     * @param args command line parameters
     * @return an array of endpoint information
     */
    public static EndpointInfo[] getEndpoints( String[] args )
    {
        // Endpoints are added inside genWrapperClasses before its sources are written or compiled,
        // so the returned array also covers interfaces whose compilation failed; bad arguments
        // cause an early return with no endpoints added.
        DeploymentDescriptorGenerator ddgen = new DeploymentDescriptorGenerator();
        main( args, ddgen );
        return ddgen.getEndpointInfos();
    }

    /**
     * The main entry method to generate CORBA wrapper
     * @param args command line parameters
     */
    public static void main( String[] args )
    {
        // Passing null makes the private overload create its own generator, so the descriptor is
        // only written to disk and not returned.
        main( args, null );
    }

    /**
     * The main entry method to generate CORBA wrapper
     * @param args command line parameters
     */
    private static void main( String[] args, DeploymentDescriptorGenerator ddgen )
    {
        if ( ddgen == null ) ddgen = new DeploymentDescriptorGenerator();
        String inputDir  = null;
        String outputDir = null;
        boolean keep = false;
                
        int numargs = args.length;
        int i;

        // Both -inputDir and -outputDir take a value, so fewer than four tokens can never supply
        // both; -keep is optional.
        if (numargs < 4) 
        {
            System.out.println( "Incorrect argument specification" + usage() );
            return;
        }

        for (i = 0; i < numargs; i++) 
        {
            if (args[i].equals("-inputDir")) 
            {
                // The pre-increment consumes the next token as the value; a flag given as the last
                // token leaves no value, and the array access throws.
                inputDir = args[++i];
            } 
            else if (args[i].equals("-outputDir")) 
            {
                outputDir = args[++i];
            }
            else if (args[i].equals("-keep")) 
            {
                // With -keep the generated .java files stay beside the compiled classes instead of
                // being deleted after compilation.
                keep = true;
            }
            else 
            {
                // Any other token, including an extra value after a flag, aborts before any
                // scanning or generation.
                System.out.println( "Incorrect argument: " + args[i] );
                System.out.println( usage() );
                return;
            }
        }

        // The count check alone is not enough: for example "-inputDir a -keep -keep" has four
        // tokens but no output directory.
        if (( inputDir == null) || (outputDir == null)) 
        {
            System.out.println( usage() );
            return;
        }

        // lookupInterfaces throws a RuntimeException when inputDir is missing or not a directory,
        // and nothing here catches it.
        String[] intfs = lookupInterfaces( inputDir );
        
        boolean success = true;

        for ( i = 0; i < intfs.length; i ++ ) 
        {
            // Each interface is processed even after an earlier one failed, so every failure is
            // reported in one run.
            boolean scs = genWrapperClasses( ddgen, intfs[i], inputDir, outputDir, keep );
            System.out.println( "Generating Wrapper for " + intfs[ i ] + " ----> " + (scs? "success" : "fail" ) );

            success &= scs;
        }            

        // The descriptor is written only when every interface succeeded; with no interfaces found
        // success stays true and the descriptor is still written.
        if ( success )
        {
            // FileOutputStream replaces any existing jaxrpc-ri.xml in the output directory.
            File dd = new File( outputDir, "jaxrpc-ri.xml" );

            try
            {
                PrintWriter ddWritter = new PrintWriter( new FileOutputStream( dd ) );
                ddWritter.write( ddgen.getXMLString() );
                ddWritter.flush();
                ddWritter.close();
            }
            catch ( Exception e )
            {
                success = false;
                System.out.println( "GOT exception!!!" );
                e.printStackTrace();
            }
            System.out.println( "Code generation succeeded" );
        }
        else
        {
            System.out.println( "Code generation failed" );
        }
    }


    /**
     * Verify existence of Helper and the validation
     * @param rootPath root directory of the classes
     * @param helperPath path of the helper class file
     * @return whether the helper exists and provides a narrow method
     */
    public static boolean verifyHelper(  String rootPath, String helperPath )
    {

        // A missing helper file means the class is not taken as a CORBA interface, and nothing is
        // loaded.
        boolean ret = (new File(helperPath)).exists();

        if ( !ret ) return ret;

        // Strips the root prefix with its separator and the extension; for example rootPath "/cls"
        // and helperPath "/cls/demo/HelloHelper.class" give "demo/HelloHelper", then
        // "demo.HelloHelper" below. helperPath must start with rootPath followed by one separator.
        String helper = helperPath.substring( rootPath.length() + 1, helperPath.lastIndexOf(".") );
        String fileSeparator =  System.getProperty("file.separator");

        try
        {
            URL[] urls = new URL[ 1 ];
            urls[0] = ( new File( rootPath ) ).toURL();

            // A new loader rooted at rootPath is made for each check; it delegates to its parent
            // first, so org.omg classes resolve to the same Class objects the tool itself uses.
            URLClassLoader cl = new URLClassLoader( urls );

            Class helpClass = cl.loadClass( helper.replace(fileSeparator.charAt(0), '.') );

            Class[] param = { (corbaObjectClass ==  null? corbaObjectClass = classForName("org.omg.CORBA.Object"): corbaObjectClass)};

            // getMethod finds only public methods and throws NoSuchMethodException when none
            // matches, so a missing narrow ends in the catch below.
            ret = ( null != helpClass.getMethod( "narrow", param ) );
        }
        catch ( Exception e )
        {
            // Any failure to load the helper or find narrow means the class is not treated as a
            // CORBA interface.
            ret = false;
        }

        return ret;
    }

    /**
     * Lookup CORBA Object interface
     * @param rootPath root directory of the classes
     * @param inputDir directory to search
     * @return ArrayList of File
     */
    public static ArrayList lookupInterfaces( String rootPath, File inputDir )
    {
        ArrayList res = new ArrayList();

        // Directories are searched depth first, and results keep the order listFiles returns.
        File[] files = inputDir.listFiles();
        
        for ( int i = 0; i < files.length; i ++ )
        {
            if ( files[i].isDirectory() )
            {
                res.addAll( lookupInterfaces( rootPath, files[ i ] ) );
            }
            else
            {
                String path   = files[ i ].getPath();
                String fext   = path.substring( path.lastIndexOf(".") + 1, path.length() );

                // For "/cls/demo/Hello.class" this gives "/cls/demo/HelloHelper.class"; the helper
                // class itself maps to "HelloHelperHelper.class", which normally fails the check
                // and is excluded.
                String helperPath = path.substring( 0, path.lastIndexOf(".") ) + "Helper.class";
                
                // The extension match ignores case, and the short-circuit means the helper is
                // loaded only for class files.
                if (( fext.toLowerCase().equals( "class" ))&& verifyHelper( rootPath, helperPath ) )
                {
                    res.add( files[ i ] );
                }
            }
        }

        return res;
    }

    /**
     * Lookup CORBA Object interface
     * @param inputDir root directory of the classes
     * @return String[] contains all corba CORBA object qualified names
     */
    public static String[] lookupInterfaces( String inputDir )
    {
        File root = new File( inputDir );

        if ( ! root.exists() )
        {
           throw new RuntimeException( "inputDir does not exit" );
        }

        if ( !root.isDirectory() )
        {
           throw new RuntimeException( "inputDir is not a directory" );
        }
        // The length of this path is the prefix cut from every found file, so found paths must
        // start with it exactly, which holds because they come from listFiles below this File.
        String  rootPath = root.getPath(); 
        ArrayList files = lookupInterfaces( rootPath, root );
        String[] ret = new String[ files.size() ];
        int index = 0;

        for ( Iterator i = files.iterator(); i.hasNext(); )
        {
            File file = (File) i.next();
            String path = file.getPath();
            // For rootPath "/cls" and file "/cls/demo/Hello.class" this yields "demo/Hello", which
            // the replace below turns into "demo.Hello".
            String intf = path.substring( rootPath.length() + 1, path.lastIndexOf(".") );
            String fileSeparator =  System.getProperty("file.separator");
            ret[ index++ ] = intf.replace( fileSeparator.charAt(0), '.' );
        }

        return ret;
    }
        
    /**
     * Produces, compiles and registers the wrapper pair for one interface. It returns false when
     * compilation fails or any step throws, and the exception is printed instead of propagating.
     */
    public static boolean genWrapperClasses( DeploymentDescriptorGenerator ddgen, String corbaIntfName, 
                                             String inputDir, String outputDir, boolean keep )
    {
        boolean success = true;

        try
        {
            URL[] urls = new URL[1];
            urls[0] = ( new File( inputDir ) ).toURL();

            // The interface is loaded through a loader on inputDir so its supertypes and method
            // signatures resolve against the IDL-generated classes.
            URLClassLoader cl = new URLClassLoader(urls);
            
            Class corbaIntf = cl.loadClass( corbaIntfName );
            
            HolderMappingRegistry mappingRegistry  = new HolderMappingRegistry();
            HolderGenerator       holdergen        = new HolderGenerator( inputDir, outputDir, keep );

            // The registry gets the holder generator before any method is written, since
            // genFormals asks the registry for holder mappings for each parameter type.
            mappingRegistry.setHolderGenerator( holdergen );

            int dindex = corbaIntfName.lastIndexOf( "." );

            String packageName = null;
            File   classDir;
            String intfName;


            if ( dindex != -1 )
            {
                packageName = corbaIntfName.substring( 0, dindex );

                String fileSeparator =  System.getProperty("file.separator");

                String offset = packageName.replace( '.', fileSeparator.charAt(0) );

                // The output directory mirrors the package; for "demo.Hello" this is
                // outputDir/demo and intfName becomes "Hello".
                classDir = new File( new File( outputDir ), offset );

                intfName = corbaIntfName.substring( packageName.length() + 1 );
            }
            else
            {
                classDir = new File( outputDir );

                intfName = corbaIntfName;
            }
            
            String urlPattern = "/" + intfName;

            // clssName is taken before the suffix is added to intfName, so "Hello" gives interface
            // "HelloPort" and class "HelloPortImpl" rather than "HelloPortPortImpl".
            String clssName = intfName + "PortImpl";
            intfName       += "Port";

            File intfFile  = new File( classDir, intfName + ".java" );
            File clssFile  = new File( classDir, clssName + ".java" );
            
            if ( packageName != null )
            {
                // Directories are created only for packaged names; a default-package interface is
                // written straight into outputDir, which must then exist.
                intfFile.getParentFile().mkdirs();

                // For "demo.Hello" the pattern becomes "/demo/Hello"; in the default package it
                // stays "/Hello".
                urlPattern = "/" + packageName.replace( '.', '/' ) + urlPattern;
            }

            // The endpoint name replaces dots with underscores, for example "demo_Hello", and it
            // is registered before any file is written, so it remains even when a later step
            // fails.
            ddgen.addEndpoint( corbaIntfName.replace( '.', '_' ), 
                     corbaIntfName + " Web Service", 
                     "Web Services for CORBA: " + corbaIntfName,
                     (( packageName != null )? ( packageName + "." ) : "" ) + intfName,
                     (( packageName != null )? ( packageName + "." ) : "" ) + clssName,
                     urlPattern );

            PrintWriter intfWritter = new PrintWriter( new FileOutputStream( intfFile ) );
            PrintWriter clssWritter = new PrintWriter( new FileOutputStream( clssFile ) );
            
            // The order is required: header, package and imports must precede the declarations,
            // and members follow; the two closing braces below end both types.
            writeHeader(        intfWritter, clssWritter );
            writePackage(       packageName, intfWritter, clssWritter );
            writeImports(                    intfWritter, clssWritter );
            writeDeclaration(   intfName, clssName,       intfWritter, clssWritter );
            writeConstructor(   clssName,                 clssWritter );
            writeMethods(       corbaIntf,    intfWritter, clssWritter, mappingRegistry );
            writeGetRefMethod(  corbaIntfName,            clssWritter );
            writeInitializeMethod(                        clssWritter );
            writeMemberVariables( corbaIntfName,          clssWritter );
            
            intfWritter.println( indent(0) + "}" );
            clssWritter.println( indent(0) + "}" );
            
            clssWritter.flush();
            intfWritter.flush();
            clssWritter.close();
            intfWritter.close();

            // Compilation runs only after both writers are closed, so the compiler reads complete
            // files.
            success = compile( inputDir, outputDir, intfFile, clssFile );

            // Only the sources are deleted; the compiled classes stay in outputDir.
            if ( !keep )
            {
                intfFile.delete();
                clssFile.delete();
            }
        }
        catch ( Exception e )
        {
            success = false;
            System.out.println( "GOT exception!!!" );
            e.printStackTrace();
        }

        return success; 
    }

    private static void writeHeader( PrintWriter intfWritter, PrintWriter clssWritter )
    {
        String header = "/* This is generated code, do not modify! */";
        intfWritter.println( header );
        clssWritter.println( header );
    }
            
    /**
     * Runs the JDK compiler on both sources together, since the class implements the interface.
     * The classpath puts inputDir before the running classpath so IDL-generated types resolve;
     * getSystemJavaCompiler returns null on a runtime without a compiler, and the resulting
     * exception ends in the caller's catch.
     */
    private static boolean compile( String inputDir, String outputDir, File intfFile, File clssFile )
    {
        boolean success = true;
        String  classpath = inputDir + File.pathSeparator + System.getProperty("java.class.path");

        String[] args = new String [7];
        
        args[ 0 ] = "-nowarn";        // do not output warnings
        args[ 1 ] = "-d";             // destination directory
        args[ 2 ] = outputDir.toString();
        args[ 3 ] = "-classpath";
        args[ 4 ] = classpath;
        args[ 5 ] = intfFile.toString();
        args[ 6 ] = clssFile.toString();
                
        // run returns 0 on success; diagnostics go to standard output together with the tool's own
        // messages.
        int javacStatus = ToolProvider.getSystemJavaCompiler().run(null, System.out, System.out, args);
        
        if ( javacStatus != 0 )
        {
            success = false;
            System.out.println( "Compilation failed!!!" );
        }
        return success;
    }
                                        
    private static void writePackage( String packageName, PrintWriter intfWritter, PrintWriter clssWritter )
    {
        // A null package name stands for the default package, where no package statement is
        // written.
        if ( packageName != null )
        {
            intfWritter.println( indent(0) + "package " + packageName + ";" );
            intfWritter.println();
            clssWritter.println( indent(0) + "package " + packageName + ";" );
            clssWritter.println();
        }
    }
            
    private static void writeConstructor( String clssName, PrintWriter clssWritter )
    {
        clssWritter.println( indent(4) + "public "  + clssName + "()" );
        clssWritter.println( indent(4) + "{" );
        clssWritter.println( indent(8) + "super();" );
        clssWritter.println( indent(4) + "}" );
        clssWritter.println();
    }

    private static void writeDeclaration( String intfName, String clssName, PrintWriter intfWritter, PrintWriter clssWritter )
    {
        // Every generated method declares RemoteException through genExceptionSig, matching this
        // interface's extension of java.rmi.Remote.
        intfWritter.println( indent(0) + "public interface " + intfName + " extends java.rmi.Remote" );
        intfWritter.println( indent(0) + "{"                );
        clssWritter.println( indent(0) + "public class " + clssName + " implements oracle.j2ee.xml.rpc.server.CorbaWrapper, " + intfName );
        clssWritter.println( indent(0) + "{" );
    }
    
    private static void writeImports( PrintWriter intfWritter, PrintWriter clssWritter )
    {
        intfWritter.println( indent(0) + "import java.rmi.RemoteException;" );
        intfWritter.println();

        // COMM_FAILURE and CompletionStatus are used by the retry code emitted in writeMethod, and
        // CorbaImplementor by the field and initialize method.
        clssWritter.println( indent(0) + "import oracle.j2ee.xml.rpc.server.CorbaImplementor;" );
        clssWritter.println( indent(0) + "import org.omg.CORBA.CompletionStatus;" );
        clssWritter.println( indent(0) + "import org.omg.CORBA.COMM_FAILURE;" );
        clssWritter.println( indent(0) + "import org.omg.CORBA.ORB;" );
        clssWritter.println( indent(0) + "import org.omg.CosNaming.NameComponent;" );
        clssWritter.println( indent(0) + "import org.omg.CosNaming.NamingContext;" );
        clssWritter.println( indent(0) + "import org.omg.CosNaming.NamingContextHelper;" );
        clssWritter.println( indent(0) + "import java.rmi.RemoteException;" );
        clssWritter.println();
    }
    
    /**
     * For an IDL interface such as Hello extending HelloOperations, org.omg.CORBA.Object and
     * IDLEntity, the methods come from HelloOperations through getMethods, then from Hello's own
     * declared methods.
     */
    private static void writeMethods( Class corbaIntf, PrintWriter intfWritter, PrintWriter clssWritter, HolderMappingRegistry mappingRegistry )
             throws Exception
    {
        Method[] methods = null;
        
        Class[] interfaces = corbaIntf.getInterfaces();

        // The loop runs one extra time, with j equal to the interface count, to emit the
        // interface's own declared methods after those of its supertypes.
        for ( int j = 0; j <= interfaces.length; j ++ )
        {
            if ( j < interfaces.length )
            {
                // org.omg.CORBA.Object and IDLEntity are skipped so their methods are not emitted
                // as web service operations. Parent CORBA interfaces are skipped as well, since
                // their operations are reached through the operations interface's getMethods.
                if ((interfaces[j].getName().equals( "org.omg.CORBA.Object" ))||
                    (interfaces[j].getName().equals( "org.omg.CORBA.portable.IDLEntity" ))||
                    (corbaObjectClass == null? corbaObjectClass = classForName("org.omg.CORBA.Object"): corbaObjectClass).isAssignableFrom( interfaces[j] ))
                {
                    continue;
                }
                methods = interfaces[j].getMethods();

            }
            else 
            {
                // getDeclaredMethods excludes inherited methods, so supertype operations are
                // written only by the passes above.
                methods = corbaIntf.getDeclaredMethods();
            } 

            for ( int i = 0; i < methods.length; i ++ )
            {
                Method method  = methods[ i ];

                writeMethod( method, intfWritter, clssWritter, mappingRegistry );
            }
        }
    }

    private static void writeMethod( Method method, PrintWriter intfWritter, PrintWriter clssWritter, HolderMappingRegistry mappingRegistry )
            throws Exception
    {
    
        int mods = method.getModifiers();

        // Non-public methods are skipped, so they appear in neither generated file.
        if ( !Modifier.isPublic( mods ) ) return ;

        Class returnTypeClass = method.getReturnType();

        boolean returnVoid  = ( returnTypeClass == Void.TYPE );
        String  returnType  = classToString( returnTypeClass );
        // A valuetype return is declared as the Impl class by classToString, so the CORBA result
        // must be cast before assignment.
        boolean returnValuetype = (streamableValueClass == null? streamableValueClass = classForName("org.omg.CORBA.portable.StreamableValue"):streamableValueClass).isAssignableFrom( returnTypeClass );
        // This array parallels the parameters; genFormals fills it, and a null entry means the
        // parameter is passed straight through without a holder.
        HolderMapping[] mappings = new HolderMapping[ (method.getParameterTypes()).length ];

        // For int add(int, int) with no holders and no exceptions this gives "public int add(int
        // _p0, int _p1) throws RemoteException".
        String methodSignature = "public " + returnType + " " + method.getName() + "(" + 
               genFormals( method.getParameterTypes(), mappingRegistry, mappings ) + ")" + " " + 
               genExceptionSig( method.getExceptionTypes() );

        intfWritter.println( indent(4) + methodSignature + ";" );

        clssWritter.println( indent(4) + methodSignature );
        clssWritter.println( indent(4) + "{" );

        if ( !returnVoid )
        {
            // The local is left unassigned; the generated try/catch either assigns it or rethrows
            // on every path, which satisfies Java's definite-assignment rule.
            clssWritter.println( indent(8) + returnType + " ret;"  );
        }

        for ( int i = 0; i < mappings.length; i ++ )
        {
            if ( mappings[ i ] != null )
            {
                // Before the call, each holder parameter gets a CORBA holder built from the value
                // of the JAX-RPC holder the caller passed.
                String s = mappings[ i ].getCorbaHolderClass().getName() + " " +  
                           mappings[ i ].getCorbaHolderName() + " = new " +                                    
                           mappings[ i ].getCorbaHolderClass().getName() + "( " +                                    
                           mappings[ i ].getJaxrpcHolderName()  + ".value );";

                clssWritter.println( indent(8) + s );
            }
        }

        // The reference is fetched lazily on the first call and kept in the field for later calls.
        clssWritter.println(indent( 8 ) + "if(m_remoteObjRef==null) m_remoteObjRef = getRef();" );

        String invocation = "m_remoteObjRef." + method.getName() + "(" + genActuals(method.getParameterTypes()) + ")";

        if ( returnValuetype ) 
        {
            invocation = "(" +  returnType + ")" + invocation;
        }

        clssWritter.println( indent(8) + "try" );
        clssWritter.println( indent(8) + "{" );
        // After a successful call each CORBA holder's value is copied back into the caller's
        // JAX-RPC holder.
        clssWritter.println( indent(12)+ (returnVoid? "" : "ret = " )  + invocation + ";");
        for ( int i = 0; i < mappings.length; i ++ )
        {
            if ( mappings[ i ] != null )
            {
                clssWritter.println( indent(12) + wrapCorbaHolderValue( mappings[ i ]) );
            }
        }

        clssWritter.println( indent(8) + "}" );
        clssWritter.println( indent(8) + "catch (COMM_FAILURE e)" );
        clssWritter.println( indent(8) + "{" );
        // The call is retried once, with a fresh reference, only when the failure reports
        // COMPLETED_NO; failures that may have run the operation are rethrown rather than
        // repeated, and the retry itself is not guarded.
        clssWritter.println( indent(12)+ "if (e.completed.equals(CompletionStatus.COMPLETED_NO))" );
        clssWritter.println( indent(12)+ "{" +
                             "\n" + indent(16) + "m_remoteObjRef = getRef();" +
                             "\n" + indent(16) + (returnVoid? "" : "ret = " ) + invocation + ";" );

        // copy out holder
        for ( int i = 0; i < mappings.length; i ++ )
        {
            if ( mappings[ i ] != null )
            {
                clssWritter.println( indent(16) + wrapCorbaHolderValue( mappings[ i ]) );
            }
        }

        clssWritter.println( indent(12)+ "}else{\n" + 
                             indent(16) + "throw e;\n" +
                             indent(12) + "}\n" +
                             indent(8)  + "}" );                             
        

        if ( !returnVoid )
        {
            clssWritter.println( indent(8) + "return ret;"  );
        }

        clssWritter.println( indent(4) + "}" );
        clssWritter.println();
        intfWritter.println();
    }
            
    /**
     * For JAX-RPC holder name a and CORBA holder name b this yields "a.value =b.value;".
     */
    private static String wrapCorbaHolderValue( HolderMapping mapping )
    {
        return mapping.getJaxrpcHolderName()  + ".value =" +
               mapping.getCorbaHolderName() + ".value;";
    }

    private static void writeMemberVariables( String corbaIntfName, PrintWriter clssWritter )
    {
        // Emitted last; the field is typed as the CORBA interface so the forwarded calls compile
        // against its methods.
        clssWritter.println( indent(4) + "private " + corbaIntfName + " m_remoteObjRef;" );
        clssWritter.println( indent(4) + "private CorbaImplementor m_implementor = null;" );
    }

    private static void writeInitializeMethod( PrintWriter clssWritter )
    {
        // The generated class expects initialize before its first operation, because getRef reads
        // the object from m_implementor.
        clssWritter.println( indent(4) + "public void initialize( CorbaImplementor implementor )" );
        clssWritter.println( indent(4) + "{" );
        clssWritter.println( indent(8) + "m_implementor = implementor;" );
        clssWritter.println( indent(4) + "}\n" );
    }

    private static void writeGetRefMethod( String corbaIntfName, PrintWriter clssWritter )
    {
        // For "demo.Hello" the body becomes "return
        // demo.HelloHelper.narrow(m_implementor.getObject());", relying on the helper that
        // verifyHelper confirmed during lookup.
        clssWritter.println( indent(4) + "private " + corbaIntfName + " getRef() " + " throws RemoteException\n" + 
                indent(4)+ "{\n" +
                indent(8)+ "return " + corbaIntfName + "Helper.narrow(m_implementor.getObject());" + "\n" + 
                indent(4)+ "}\n" );
    }


    /**
     * Builds the parameter list and records each holder mapping in mappings at the parameter's
     * index; a mapped parameter is declared with the JAX-RPC holder class and the mapping's holder
     * name.
     */
    private static String genFormals ( Class[] c , HolderMappingRegistry mappingRegistry, HolderMapping[] mappings ) throws Exception
    {
        if (c == null) return "";
        
        String ret = "";
        for (int i = 0; i < c.length; i ++ ) 
        {
            String paramName = PARAM_PREFIX + i;

            HolderMapping mapping = mappingRegistry.getHolderMapping( c[ i ], paramName );
            
            if ( mapping != null )
            {
                mappings[ i ] = mapping;
                ret += mapping.getJaxrpcHolderClass().getName() + " " + mapping.getJaxrpcHolderName() ;
            }
            else 
            {
                mappings[ i ] = null;
                ret += classToString( c[ i ]) + " " + paramName;
            }
            // A comma separator is added after every parameter except the last.
            ret += ( (i == c.length -1)? "" : ", " );
        }
        
        return ret;
    }
    
    /**
     * Lists _p0 to _pN-1 in order; for two parameters this gives "_p0, _p1".
     */
    private static String genActuals ( Class[] c ) throws Exception
    {
        if (c == null) return "";
        
        String ret = "";
        for (int i = 0; i < c.length; i ++ ) 
        {
            ret += PARAM_PREFIX + i;
            ret += ( (i == c.length -1)? "" : ", " );
        }
        return ret;
    }

    /**
     * Arrays recurse on their component type, so a valuetype Foo[][] becomes "FooImpl[][]"; other
     * classes keep their getName form.
     */
    private static String classToString( Class c )
    {
        boolean valuetype = (streamableValueClass == null? streamableValueClass = classForName("org.omg.CORBA.portable.StreamableValue"): streamableValueClass).isAssignableFrom( c );

        if ( c.isArray() )
        {
            return classToString( c.getComponentType() ) + "[]";

        }
        return ( valuetype )? c.getName() + "Impl" : c.getName() ;
    }

    private static String genExceptionSig( Class[] exs ) throws Exception
    {
        // RemoteException is always declared first, so an empty or null exception list still
        // yields a valid clause.
        String ret = "throws RemoteException";

        if ( exs == null || exs.length == 0 )
        {
            return ret;
        }

        for ( int i = 0; i < exs.length; i ++ )
        {
            // A declared RemoteException is skipped to avoid listing it twice; for RemoteException
            // and demo.BadInput the result is "throws RemoteException, demo.BadInput".
            if ( !exs[ i ].equals( remoteExceptionClass == null? remoteExceptionClass = classForName("java.rmi.RemoteException"): remoteExceptionClass ) )
            {
                ret += ", " + classToString( exs[ i ] );
            }
        }

        return ret;
    }
    
    
    private static String indent( int number )
    {
        // Builds the indent from the given count of spaces; generated members use 4, bodies 8, and
        // nested blocks 12 or 16.
        String ws = "";
        for ( int i = 0; i < number ; i ++ )
        {
            ws += " ";
        }
        return ws;
    }

    private static String usage()
    {
        return new String(
     " Usage: java CorbaWrapperGenerator -inputDir < location of Classes generated by IDL to Java Compiler> -outputDir <output directory that contains generated classes>"
    ); 
    }
    
    
    /**
     Loads a class by name, reporting a missing class as NoClassDefFoundError.
    */
         static Class classForName(String className) 
         {
             try {
                 // Resolves through the loader of this class, not the per-directory
                 // URLClassLoaders, so the org.omg types must be on the tool's own classpath.
                 return Class.forName(className);
              } catch (ClassNotFoundException ex) {
                // Wrapping in an Error lets callers use this method without a throws clause; the
                // message keeps the missing class name.
                throw new NoClassDefFoundError(ex.getMessage());
              }
          } 

}
