package oracle.ias.cache;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Utility for estimating the size of fully-connected Java objects, by summing
 * the primitive fields and primitive arrays reachable from them.
 */
class ObjectExaminer
{  
  /**
   * Trace stream shared by all instances; null turns every trace print off.
   */
  private static PrintStream out_ = null;
  private static int INC_INDENT = 3;
  
  /**
   * Index order must match PRIMITIVE_SIZE and the PRIMITIVE_*_TYPE constants. A primitive Class
   * prints as its bare name, e.g. "int", which is what gets matched here.
   */
  private static final String[] PRIMITIVE_NAMES = 
  { "boolean", "byte", "char", "short", "int", "long", "float", "double" };
  
  /**
   * Bytes per value, e.g. an int field counts 4 and a long[3] counts 24. No header or reference
   * size is ever added.
   */
  private static final int[] PRIMITIVE_SIZE =
  { 1, 1, 2, 2, 4, 8, 4, 8 };
  
  private static final int PRIMITIVE_BOOLEAN_TYPE = 0;
  private static final int PRIMITIVE_BYTE_TYPE = 1;
  private static final int PRIMITIVE_CHAR_TYPE = 2;
  private static final int PRIMITIVE_SHORT_TYPE = 3;
  private static final int PRIMITIVE_INT_TYPE = 4;
  private static final int PRIMITIVE_LONG_TYPE = 5;
  private static final int PRIMITIVE_FLOAT_TYPE = 6;
  private static final int PRIMITIVE_DOUBLE_TYPE = 7;

  /**
   * We keep the identity hash codes of the object refs we visit, so we don't
   * double count shared objects.
   */
  private HashSet objRefMap_; 
  private long size_;

  public ObjectExaminer()
  {
    resetShareObjectRefs();
  }
  
  /**
   * The live set of Integer identity hash codes recorded by getSize, as compared by isOverlapped.
   */
  public HashSet getShareObjectRefs() 
  {
    return objRefMap_;
  }
  
  /**
   * A fresh set is needed between walks; otherwise objects recorded by an earlier getSize on this
   * instance are skipped and count nothing.
   */
  public void resetShareObjectRefs()
  {
    objRefMap_ = new HashSet(); 
  }
  
  /**
   * Returns the summed size (in bytes) of the primitive fields and primitive
   * arrays reachable from an object.
   * @param object  object to examine
   * @param skipStatic flag indicating to exclude static fields
   * @param skipTransient flag indicating to exclude transient fields
   */
  public long getSize(Object object, boolean skipStatic, boolean skipTransient)
    throws IllegalAccessException 
  {
    // A top-level Object[] is sized element by element. The root object itself is never recorded
    // in the set; only the elements of a top-level Object[] and objects reached through fields are.
    if ( object instanceof Object [] ) 
    {
      return walkArrayObjectMap((Object []) object, 0, objRefMap_, skipStatic,
        skipTransient);      
    } else {
      return walkObjectMap(object, 0, objRefMap_, skipStatic, skipTransient);
    }    
  }
  
  public static long getEntireObjectSize(Object obj)
  {
    return getEntireObjectSize(obj, false);
  }
  
  /**
   * Returns 0 for null, and also 0 when the walk throws IllegalAccessException, since the partial
   * sum is not kept. Transient fields are always counted.
   */
  public static long getEntireObjectSize(Object obj, boolean skipStatic)
  {
    long size = 0;
    if( obj == null )
    {
      return 0;
    }
    try
    {
      ObjectExaminer oe = new ObjectExaminer();
      size = oe.getSize(obj, skipStatic, false);
    }
    catch( IllegalAccessException e )
    {
      e.printStackTrace(out_);
    }
    return size;
  }
  
  /**
   * Set of hash codes reached from obj (transient fields included), or null for null input.
   */
  public static HashSet getRefMap(Object obj, boolean skipStatic)
  {
    HashSet refMap = null;  
    if( obj == null )
    {
      return null;
    }
    try
    {
      ObjectExaminer oe = new ObjectExaminer();
      oe.getSize(obj, skipStatic, false);
      refMap = oe.getShareObjectRefs();
    }
    catch( IllegalAccessException e )
    {
      e.printStackTrace(out_);
    }
    return refMap;     
  }

  /**
   * True when the sets share at least one hash code; false if either is null or empty. Stops at
   * the first match.
   */
  public static boolean isOverlapped(HashSet originRefMap, HashSet refMap)
  {
     boolean isOverlapped = false;
     if( originRefMap == null || refMap == null)
     {
       return false;
     }
     if( originRefMap.size() == 0 || refMap.size() == 0 )
     {
       return false;
     }
     Iterator iter = refMap.iterator();
     while( iter.hasNext() )
     {
       if( originRefMap.contains(iter.next()) )
       {
         isOverlapped = true;
         break;
       }
     }
     return isOverlapped;
  }
  
  public static void setVerboseOutput(PrintStream out)
  {
    out_ = out;
  }
  
  /**
   * Sizes the system properties with statics skipped; any argument sends the trace to standard
   * output.
   */
  public static void main(String argv[])
  {    
    System.out.println("Usage: java ObjectExaminer [verbose]");
    
    try
    {
      if( argv.length > 0 )
      {
        ObjectExaminer.setVerboseOutput(System.out);
      }
      
      long start = System.currentTimeMillis();
      long size = ObjectExaminer.getEntireObjectSize(
        System.getProperties(), true);
      
      long end = System.currentTimeMillis();
      System.out.println("Size: " + size + " bytes. Elasped: " 
        + (end - start) + " msec.");
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  /**
   * Null elements add nothing. All elements share objRefMap, so an object held twice or reached
   * from two elements through fields is counted once.
   */
  private static long walkArrayObjectMap(Object[] array, int indent, 
    HashSet objRefMap, boolean skipStatic, boolean skipTransient)
    throws IllegalAccessException 
  {
    long size = 0;
    int idx = 0;     
    
    Class cls = null;
    cls = array.getClass();
            
    if( out_!=null )
      out_.println( indent(indent) + 
        cls + " at 0x" + Integer.toHexString(array.hashCode()).toUpperCase());          
   
    if( array == null )
    {
      return size;
    }
    
    for( idx = 0; idx < array.length; ++idx )
    {    
      if( array[idx] != null && objRefMap.add(new Integer(System.identityHashCode(array[idx]))) )
      {
        size += walkObjectMap(array[idx], indent + INC_INDENT, 
          objRefMap, skipStatic,
          skipTransient);
      }
    }
    return size;
  }
  
  /**
   * An array counts only when its component type is primitive, as length times element size. A
   * reference array arriving here adds 0 and its elements are not walked.
   */
  private static long walkObjectMap(Object obj, int indent, 
    HashSet objRefMap, boolean skipStatic, boolean skipTransient)
    throws IllegalAccessException 
  {
    long size = 0;
    long primSize = 0;
    
    Class cls = null;
    cls = obj.getClass();
            
    if( out_!=null )
      out_.println( indent(indent) + 
        cls + " at 0x" + Integer.toHexString(obj.hashCode()).toUpperCase());
    

    if( obj.getClass().isArray() )
    {
      Class subClass = cls.getComponentType();
      if( subClass != null && subClass.isPrimitive() )
      {
        primSize = getPrimitiveArrayLength(subClass, obj);
        if( out_!=null )
          out_.println( " (" + primSize + ")" );
        size += primSize;
      }
    } else {
      size += walkMap(cls, obj, indent, objRefMap, skipStatic, skipTransient);
    }
    return size;    
  }
    
  /**
   * Sums the fields of cls and all its superclasses. Reference fields add no bytes themselves.
   * Their targets are walked once per distinct identity hash code, and the code is recorded before
   * recursing, so a cycle back to an object still being walked stops there.
   */
  private static long walkMap(Class cls, Object obj, int indent, HashSet objRefMap,
    boolean skipStatic, boolean skipTransient) 
    throws IllegalAccessException
  {
    long size = 0;
    long primSize = 0;    
    int idx1 = 0, idx2 = 0; 
    int modifiers = 0;
    int numElements = 0;
    Integer objectHash = null;
    Object subObj = null;
    Field[] fields = null;    
        
    fields = getAllFields(cls);
    
    for( idx1 = 0; idx1 < fields.length; ++idx1 )
    {
      Field field = fields[idx1];
      // Required so field.get works on non-public fields, which would otherwise throw
      // IllegalAccessException.
      field.setAccessible(true);

      modifiers = field.getModifiers();
      
      // If we're skipping "transient" or "static" fields then don't bother 
      // with walking over them.
      if( (skipTransient && Modifier.isTransient(modifiers)) || 
          (skipStatic && Modifier.isStatic(modifiers)) ) 
      {
        continue;
      }

      if( out_!=null )
        out_.print( indent(indent + INC_INDENT) + field);

      if( field.getType().isPrimitive() )
      {
        // field is a primitive type.

        // The size of each primitive type is taken from PRIMITIVE_SIZE.
        primSize = getPrimitiveLength(field.getType().toString());

        if( out_!=null )
          out_.println( " (" + primSize + ")" );

        size += primSize;
              
      } else if( field.getType().isArray() ) {
        // object is an array of other objects

        // If the array component is primitive, then add it's size, 
        // otherwise recurse into it.

        Class subClass = field.getType().getComponentType();

        if( subClass.isPrimitive() )
        {
          // A null array field adds 0.
          primSize = getPrimitiveArrayLength(subClass, field.get(obj));
          if( out_!=null )
            out_.println( " (" + primSize + ")" );
          size += primSize;            
        } else {
          if( out_!=null )
            out_.println("");
          
          // An Object array, make sure we aren't trying to recurse over the same
          // member array, to avoid mem and cpu churn.
          subObj = field.get(obj);
          if( subObj != null )
          {
            // The hash is recorded before the elements are walked, so an array that reaches itself
            // again is not re-entered.
            objectHash = new Integer(subObj.hashCode());       

            if( !objRefMap.contains(objectHash) )
            {     
              objRefMap.add(objectHash);
              numElements = Array.getLength(subObj);
              
              for( idx2 = 0; idx2 < numElements; ++idx2 )
              {
                Object element = Array.get(subObj, idx2);
                if( element != null && objRefMap.add(new Integer(System.identityHashCode(element))) )
                {
                  size += walkObjectMap(element, indent + INC_INDENT, 
                    objRefMap, skipStatic, skipTransient);
                }
              }
            }
          }
        }
      } else {

        // object is a non-primitive: recurse into it for sizing.
        if( out_!=null )
          out_.println("");
          
        subObj = field.get(obj);        
        if( subObj != null )
        {
          objectHash = new Integer(System.identityHashCode(subObj));
          
          if( !objRefMap.contains(objectHash) )
          {
            objRefMap.add(objectHash);            
            size += walkObjectMap(subObj, indent + INC_INDENT, 
              objRefMap, skipStatic, skipTransient);
          }
        }
      }
    }
    return size;    
 }
 
  /**
   * Declared fields of cls come first, then those of each superclass in turn. Static fields are
   * included and are filtered only by walkMap when skipStatic is set.
   */
  private static Field[] getAllFields(Class cls)
  {
    Field[] cfields = null;
    Field[] ofields = null;
    Field[] allfields = null;
    
    Class superClass = cls.getSuperclass();
    if( superClass != null )
    {
      ofields = getAllFields(superClass);
      cfields = cls.getDeclaredFields();
      
      allfields = new Field[cfields.length + ofields.length];
      
      System.arraycopy(cfields, 0, allfields, 0, cfields.length);
      System.arraycopy(ofields, 0, allfields, cfields.length, ofields.length);
    } else {
      allfields = cls.getDeclaredFields();
    }
    
    return allfields;
  }
    
  /**
   * Gives 0 for any name not in the table.
   */
  private static int getPrimitiveLength(String primName)
  {
    int idx = 0;
    for( idx = 0; idx < PRIMITIVE_NAMES.length; ++idx )
    {
      if( primName.equals(PRIMITIVE_NAMES[idx]) )
      {
        return PRIMITIVE_SIZE[idx];
      }
    } //for
    
    return 0;
  }
  
  /**
   * Length times element size, e.g. a char[10] gives 20. A null obj gives 0. idx matches the case
   * constants.
   */
  private static long getPrimitiveArrayLength(Class subClass, Object obj)
    throws IllegalAccessException 
  {
    int idx = 0;
    long primSize = 0; 
    if( obj == null )
    {
      return 0;
    }
      
    for( idx = 0; idx < PRIMITIVE_NAMES.length; ++idx )
    {
      if( !subClass.toString().equals(PRIMITIVE_NAMES[idx]) )
      {
        continue;
      }
      switch( idx )
      {
        case PRIMITIVE_BOOLEAN_TYPE:
          primSize = ((boolean[]) obj).length * PRIMITIVE_SIZE[0];
          break;
        case PRIMITIVE_BYTE_TYPE:
          primSize = ((byte[]) obj).length * PRIMITIVE_SIZE[1];
          break;
        case PRIMITIVE_CHAR_TYPE:
          primSize = ((char[]) obj).length * PRIMITIVE_SIZE[2];
          break;
        case PRIMITIVE_SHORT_TYPE:
          primSize = ((short[]) obj).length * PRIMITIVE_SIZE[3];
          break;
        case PRIMITIVE_INT_TYPE:
          primSize = ((int[]) obj).length * PRIMITIVE_SIZE[4];
          break;
        case PRIMITIVE_LONG_TYPE:
          primSize = ((long[]) obj).length * PRIMITIVE_SIZE[5];
          break;
        case PRIMITIVE_FLOAT_TYPE:
          primSize = ((float[]) obj).length * PRIMITIVE_SIZE[6];
          break;
        case PRIMITIVE_DOUBLE_TYPE:
          primSize = ((double[]) obj).length * PRIMITIVE_SIZE[7];
          break;
      }//switch
    
      break;
    } //for
    
    return primSize;   
  }
  
  private static String indent(int cnt)
  {
    char[] indentArray = new char[cnt];
    Arrays.fill(indentArray, ' ');
    return new String(indentArray);
  }
}
