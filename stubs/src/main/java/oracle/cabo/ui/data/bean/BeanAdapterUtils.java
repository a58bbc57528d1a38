// Stand-in for the HTML UI toolkit (oracle.cabo): makes a data object of a value: a data object
// is itself, a map gives its entries by key, any other object its bean properties (the key
// "start" calls getStart() or isStart()); null has none.
package oracle.cabo.ui.data.bean;

import java.lang.reflect.Method;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class BeanAdapterUtils
{
  public static DataObject getAdapter(RenderingContext context, Object instance)
  {
    if (instance == null || instance instanceof DataObject)
      return (DataObject)instance;
    if (instance instanceof Map)
    {
      final Map map = (Map)instance;
      return new DataObject()
      {
        public Object selectValue(RenderingContext rc, Object select) { return map.get(select); }
      };
    }
    final Object bean = instance;
    return new DataObject()
    {
      public Object selectValue(RenderingContext rc, Object select)
      {
        if (!(select instanceof String) || ((String)select).length() == 0)
          return null;
        String name = (String)select;
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        Method m = _getter(bean.getClass(), "get" + suffix);
        if (m == null)
          m = _getter(bean.getClass(), "is" + suffix);
        if (m == null)
          return null;
        try
        {
          return m.invoke(bean, new Object[0]);
        }
        catch (Exception e)
        {
          throw new IllegalStateException(name + " of " + bean.getClass().getName() + ": " + e);
        }
      }
    };
  }

  private static Method _getter(Class c, String name)
  {
    try
    {
      return c.getMethod(name, new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
  }
}
