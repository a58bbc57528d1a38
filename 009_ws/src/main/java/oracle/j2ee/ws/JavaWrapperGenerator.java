/*
 * Builds the source text of a wrapper class. generate loads the published interface and writes the
 * package, imports and class header. It then writes a getTarget that keeps the target in the HTTP
 * session or in a field set by init, and an invokeMethod with one if-branch per distinct public
 * instance method found in a breadth-first walk of the interface and its supertypes. The text is
 * kept in m_source for getGeneratedSource, and a call that matches no branch throws a
 * SOAPException.
 */
package oracle.j2ee.ws;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;

import javax.servlet.ServletException;

import oracle.aurora.ncomp.jasper.binary.BinaryFieldInspector;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.BatchEnvironment;

/**
 * Writes the Java source of the InvocationWrapper of a published interface, as
 * oracle.j2ee.ws.template.__StatefullTestImplStatefullWrapper shows: invokeMethod calls the named
 * method on the target with the arguments and returns the result in a Bean. The methods are those
 * forEachField hands on from the definitions of the interface and its supertypes. A "Statefull"
 * builder keeps a target per HTTP session; any other makes one target when the wrapper starts.
 */
public class JavaWrapperGenerator
{
  /**
   * Only the exact value "Statefull" selects the per-session target; any other value gives the
   * single shared target.
   */
  protected String builderClassName;
  protected String interfaceName;
  protected String className;
  protected String generatedClassName;
  /**
   * Null until generate has run; getGeneratedSource returns it as it is.
   */
  private String m_source;

  public JavaWrapperGenerator(String builderClassName, String interfaceName,
                              String className, String generatedClassName)
  {
    this.builderClassName = builderClassName;
    this.interfaceName = interfaceName;
    this.className = className;
    this.generatedClassName = generatedClassName;
  }

  public void generate(ClassLoader loader) throws ServletException
  {
    Class face;
    try
    {
      face = loader.loadClass(interfaceName);
    }
    catch (ClassNotFoundException e)
    {
      throw new ServletException("Cannot find Class: " + interfaceName, e);
    }
    // Class.getName joins nested classes with '$', but source needs dots, so a.Outer$Api becomes
    // a.Outer.Api.
    String type = face.getName().replace('$', '.');
    boolean statefull = "Statefull".equals(builderClassName);
    // For a.b.__FooImplStatefullWrapper, dot is 3, which gives package a.b and class
    // __FooImplStatefullWrapper; with no dot it is -1, no package line is written and substring(0)
    // keeps the whole name.
    int dot = generatedClassName.lastIndexOf('.');

    StringBuffer src = new StringBuffer();
    if (dot > 0)
      src.append("package ").append(generatedClassName.substring(0, dot)).append(";\n\n");
    src.append("import org.apache.soap.Constants;\nimport org.apache.soap.SOAPException;\n")
       .append("import org.apache.soap.rpc.SOAPContext;\nimport org.apache.soap.util.Bean;\n\n")
       .append("/** Invokes the methods of ").append(type).append(" for its web service. */\n")
       .append("public class ").append(generatedClassName.substring(dot + 1))
       .append(" extends oracle.j2ee.ws.InvocationWrapper\n{\n");
    // The session comes from the request context, or is created with the service's timeout when
    // the request has none, and its target attribute gets a new implementation object whenever it
    // is still empty.
    if (statefull)
      src.append("  static final String TARGET_ATTRIBUTE = \"web-service-target\";\n\n")
         .append("  protected ").append(type).append(" getTarget(SOAPContext reqCtx) throws javax.servlet.ServletException\n  {\n")
         .append("    javax.servlet.http.HttpSession httpSession = (javax.servlet.http.HttpSession)reqCtx.getProperty(Constants.BAG_HTTPSESSION);\n")
         .append("    if (httpSession == null)\n    {\n")
         .append("      httpSession = ((javax.servlet.http.HttpServletRequest)reqCtx.getProperty(Constants.BAG_HTTPSERVLETREQUEST)).getSession(true);\n")
         .append("      httpSession.setMaxInactiveInterval(getSessionTimeout());\n    }\n")
         .append("    ").append(type).append(" target = (").append(type).append(")httpSession.getAttribute(TARGET_ATTRIBUTE);\n")
         .append("    if (target == null)\n    {\n      target = new ").append(className).append("();\n")
         .append("      httpSession.setAttribute(TARGET_ATTRIBUTE, target);\n    }\n    return target;\n  }\n\n");
    else
      src.append("  private ").append(type).append(" m_target;\n\n")
         .append("  protected void init()\n  {\n    m_target = new ").append(className).append("();\n  }\n\n")
         .append("  protected ").append(type).append(" getTarget(SOAPContext reqCtx)\n  {\n    return m_target;\n  }\n\n");
    src.append("  protected Bean invokeMethod(String targetObjectURI, String methodName, Object[] args,\n")
       .append("                              SOAPContext reqCtx, SOAPContext respCtx) throws Exception\n  {\n")
       .append("    ").append(type).append(" target = getTarget(reqCtx);\n")
       .append("    int count = args == null ? 0 : args.length;\n");

    // the methods the interface, its superclasses (but Object) and superinterfaces declare
    final StringBuffer branches = new StringBuffer();
    final HashSet seen = new HashSet();
    BinaryFieldInspector handler = new BinaryFieldInspector() {
      public void run(BinaryField field)
      {
        Method m = (Method)field.getMember();
        // Static methods are not called on a target and bridge methods duplicate a real one, so
        // neither gets a branch.
        if (Modifier.isStatic(m.getModifiers()) || m.isBridge())
          return;
        // The key is the name plus the parameter types, so an overload gets its own branch while a
        // method redeclared in a supertype is added once, from the type reached first.
        String signature = m.getName() + Arrays.asList(m.getParameterTypes());
        if (seen.add(signature))
          branches.append(branch(m));
      }
    };
    LinkedList types = new LinkedList();
    types.add(face);
    // Breadth-first: the interface itself, then its superclass and superinterfaces, and so on;
    // Object's methods are never offered.
    while (!types.isEmpty())
    {
      Class c = (Class)types.removeFirst();
      if (c == Object.class)
        continue;
      forEachField(new ClassDefinition(c), null, handler);
      if (c.getSuperclass() != null)
        types.add(c.getSuperclass());
      types.addAll(Arrays.asList(c.getInterfaces()));
    }
    // Branches are tested in the order the walk found them, so among overloads with the same count
    // the first whose argument types fit is called.
    src.append(branches);
    src.append("    throw new SOAPException(Constants.FAULT_CODE_SERVER,\n")
       .append("      \"Exception while handling service request: no such method '\" + methodName + \"' on class ")
       .append(face.getName()).append("\");\n  }\n}\n");
    m_source = src.toString();
  }

  /** Hands the public methods the class definition declares to the handler. */
  public void forEachField(ClassDefinition definition, BatchEnvironment environment,
                           BinaryFieldInspector handler) throws JasperGenerationError
  {
    // Walks the definition's linked field list and passes on only the methods that are public.
    for (FieldDefinition f = definition.getFirstField(); f != null; f = f.getNextField())
      if (f.isMethod() && f.isPublic())
        handler.run((BinaryField)f);
  }

  /** The dispatch of invokeMethod to the method. */
  private static String branch(Method m)
  {
    Class[] params = m.getParameterTypes();
    StringBuffer call = new StringBuffer("target.").append(m.getName()).append('(');
    StringBuffer test = new StringBuffer();
    for (int p = 0; p < params.length; p++)
    {
      String arg = "args[" + p + "]";
      // A primitive parameter needs a non-null boxed argument; a reference parameter takes null or
      // an instance of its type.
      test.append(" && ").append(params[p].isPrimitive()
        ? arg + " instanceof " + boxed(params[p]).getName()
        : "(" + arg + " == null || " + arg + " instanceof " + params[p].getCanonicalName() + ")");
      call.append(p > 0 ? ", " : "").append(params[p].isPrimitive()
        ? "((" + boxed(params[p]).getName() + ")" + arg + ")." + params[p].getName() + "Value()"
        : "(" + params[p].getCanonicalName() + ")" + arg);
    }
    call.append(')');
    Class ret = m.getReturnType();
    // For int add(String s, int n) the test is methodName.equals("add") && count == 2 && (args[0]
    // == null || args[0] instanceof java.lang.String) && args[1] instanceof java.lang.Integer. The
    // branch then calls target.add((java.lang.String)args[0],
    // ((java.lang.Integer)args[1]).intValue()) and returns new Bean(java.lang.Integer.class,
    // java.lang.Integer.valueOf(...)).
    StringBuffer src = new StringBuffer("    if (methodName.equals(\"").append(m.getName())
      .append("\") && count == ").append(params.length).append(test).append(")\n    {\n");
    if (ret == void.class)
      src.append("      ").append(call).append(";\n      return new Bean(void.class, null);\n");
    else
      src.append("      return new Bean(").append(boxed(ret).getCanonicalName()).append(".class, ")
         .append(ret.isPrimitive() ? boxed(ret).getName() + ".valueOf(" + call + ")" : call.toString()).append(");\n");
    return src.append("    }\n").toString();
  }

  public String getGeneratedSource()
  {
    return m_source;
  }

  private static Class boxed(Class c)
  {
    // Reference types come back unchanged; double is the last primitive left, since branch handles
    // a void return before boxing and a parameter is never void.
    if (!c.isPrimitive()) return c;
    if (c == int.class) return Integer.class;
    if (c == boolean.class) return Boolean.class;
    if (c == long.class) return Long.class;
    if (c == short.class) return Short.class;
    if (c == byte.class) return Byte.class;
    if (c == char.class) return Character.class;
    if (c == float.class) return Float.class;
    return Double.class;
  }
}
