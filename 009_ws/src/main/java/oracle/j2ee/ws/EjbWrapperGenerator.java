/*
 * Walks the fields of a compiled class definition and passes each public method to a handler,
 * skipping any method whose name matches one declared by javax.ejb.EJBObject. The set of EJBObject
 * names is built once, when the class is initialised, by reflection over that interface's public
 * methods. The home interface name is only stored and returned.
 */
package oracle.j2ee.ws;

import java.lang.reflect.Method;
import java.util.HashSet;

import oracle.aurora.ncomp.jasper.binary.BinaryFieldInspector;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.BatchEnvironment;

public class EjbWrapperGenerator extends JavaWrapperGenerator {
  /**
   * Filled when the class is initialised; every name goes through ClassBuilder.identifier, so
   * lookups in forEachField compare names in that same form.
   */
  private static final HashSet EJBObjectMethodNames = initializeEJBObject();
  private String homeInterfaceName;
  /**
   * Caches the loaded EJBObject class. It has no initializer, so the value assigned during
   * initializeEJBObject is not overwritten afterwards.
   */
  static Class ejbObjectClass;

  public EjbWrapperGenerator(String builderClassName,
                             String remoteInterfaceName,
                             String homeInterfaceName,
                             String generatedClassName) {
    super(builderClassName, remoteInterfaceName, null,
          generatedClassName);
    this.homeInterfaceName = homeInterfaceName;
  }

  public void forEachField(
      ClassDefinition definition, BatchEnvironment environment,
      BinaryFieldInspector handler) throws oracle.j2ee.ws.JasperGenerationError {
    BinaryField bf;
    ClassDefinition baseClass = definition;
    for (FieldDefinition f = baseClass.getFirstField(); f != null;
         f = f.getNextField()) {
      Object temp = (Object) f;
      // Only BinaryField entries are considered; any other kind of field definition is passed
      // over.
      if (temp == null || !(temp instanceof BinaryField)) {
        continue;
      }
      bf = (BinaryField) temp;
      // Skip non-public members and the methods inherited from EJBObject
      if ((! bf.isMethod())
           || (! bf.isPublic())
           || EJBObjectMethodNames.contains(bf.getName())) {
        continue;
      }
      handler.run(bf);
    }
  }

  public String homeInterfaceName() {
    return homeInterfaceName;
  }

  protected static HashSet initializeEJBObject() {
    HashSet methodNames = new HashSet();
    // getMethods includes inherited public methods, so names EJBObject gets from java.rmi.Remote
    // or Object are excluded as well.
    Method[] ejbObj = (ejbObjectClass == null
        ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass).getMethods();
    for (int i=0; i < ejbObj.length; i++) {
      Method method = ejbObj[i];
      methodNames.add(ClassBuilder.identifier(method.getName()));
    }
    return methodNames;
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      // Rethrown as an Error, so a missing EJBObject class fails the static initialisation of
      // EjbWrapperGenerator itself.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
