package oracle.sqlj.runtime;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;

import oracle.jsp.dbutil.ConnBean;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.error.RuntimeErrors;
import sqlj.runtime.ref.DefaultContext;

/** 
   Connection bean that hands out SQLJ connection contexts built on its JDBC connection.
   Without a context class, <b>getContext()</b> returns a
   <a href="../../../sqlj/runtime/ref/DefaultContext.html">DefaultContext</a>.
 */
public class SqljConnBean extends ConnBean implements Serializable
{
 private Class m_contextClass = null;
    // the configured context class name and the current context
    private String                      m_contextClassName = null;
    /**
     * Not serialized: a deserialized bean has no context, and the next getContext call builds one
     * on the bean's connection.
     */
    private transient ConnectionContext ctx = null;

    public SqljConnBean() throws SQLException
    {
        super();
    }

    // cached argument types for the reflective registerCloseCallback lookup
    static Class oracleCloseCallbackClass, objectClass;

    static Class loadClass(String className)
    {
        Class returnValue = null;
        
        try
        {
            returnValue = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an Error; the callers' catch of Throwable absorbs
            // it, so a missing driver class only skips callback registration.
            throw new NoClassDefFoundError(e.getMessage());
        }
        
        return returnValue;
    }

    /**
    * Returns a SQLJ connection context of the configured context class, or the
    * default context when no context class is set.  An existing context of another
    * class is closed and replaced.
    * @return ConnectionContext 
    */
    public ConnectionContext  getContext() throws SQLException
    {
        
        if (m_contextClass == null)
        {
            // With no resolved context class, the default-context rules apply, including reuse of
            // any DefaultContext subclass.
            return (ConnectionContext) getDefaultContext();
        }
        else
        {
            // First, check the ctx.
            if (ctx != null)
            {
                // Exact class match, not instanceof, so a context of a subclass or superclass is
                // closed and replaced.
                if (ctx.getClass().equals(m_contextClass))
                {
                    return ctx;
                }
                else
                {
                    // false closes only the context and leaves m_conn open, so the replacement
                    // context can be built on the same connection.
                    ctx.close(false);
                    ctx = null;
                }
            }
            
            // Second, check the connection.
            
            if (m_conn == null)
            {
                // A connection is opened only when none exists; every context this bean hands out
                // shares m_conn.
                connect();
            }
            
            Constructor constr = null;
            try
            {
                // The context class must have a public constructor taking exactly one
                // java.sql.Connection.
                constr = m_contextClass.getConstructor(new Class[] { Class.forName("java.sql.Connection") });
            }
            catch (ClassNotFoundException e)
            {
                RuntimeErrors.raise_GET_CONTEXT();
            }
            catch (NoSuchMethodException e)
            {
                RuntimeErrors.raise_GET_CONTEXT();
            }
            
            try
            {
                ctx = (ConnectionContext) constr.newInstance(new Object[] {m_conn});
            }
            catch (InstantiationException e)
            {
                RuntimeErrors.raise_GET_CONTEXT();
            }
            catch (IllegalAccessException e)
            {
                RuntimeErrors.raise_GET_CONTEXT();
            }
            catch (InvocationTargetException e)
            {
                RuntimeErrors.raise_GET_CONTEXT();
            }
            
            // Register a callback listener to close the ctx if the conn closes.
            
            try
            {
                Class clazz = m_conn.getClass();
                // Looked up by reflection so the bean still works with connections that lack this
                // method; any failure is ignored and the context is then not closed when the
                // connection closes.
                Method meth = clazz.getMethod("registerCloseCallback", new Class[]
                { (oracleCloseCallbackClass != null ? oracleCloseCallbackClass : (oracleCloseCallbackClass = loadClass("oracle.jdbc.driver.OracleCloseCallback"))),
                  (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
                
                meth.invoke(m_conn, new Object[] { new OracleConnectionCloseCallback(), ctx });
            }
            catch (Throwable e)
            {
            }
            
            
            return ctx;
        }
    }

    /**
    * Returns a SQLJ connection context of the requested class.  An existing context
    * of another class is closed and replaced.
    * @param   context - The connection context class to instantiate.
    * @return ConnectionContext 
    */
    public ConnectionContext  getContext(Class context) throws SQLException
    {
        // First, check the ctx.
        
        if (ctx != null)
        {
            // Same exact-class rule as getContext(): only a context of exactly this class is
            // reused.
            if (ctx.getClass().equals(context))
            {
                return ctx;
            }
            else
            {
                ctx.close(false);
                ctx = null;
            }
        }
        
        
        if (m_conn == null)
        {
            connect();
        }
        
        Constructor constr = null;
        try
        {
            constr = context.getConstructor(new Class[] { Class.forName("java.sql.Connection") });
        }
        catch (ClassNotFoundException e)
        {
            RuntimeErrors.raise_GET_CONTEXT();
        }
        catch (NoSuchMethodException e)
        {
            RuntimeErrors.raise_GET_CONTEXT();
        }
        
        try
        {
            ctx = (ConnectionContext) constr.newInstance(new Object[] {m_conn});
        }
        catch (InstantiationException e)
        {
            RuntimeErrors.raise_GET_CONTEXT();
        }
        catch (IllegalAccessException e)
        {
            RuntimeErrors.raise_GET_CONTEXT();
        }
        catch (InvocationTargetException e)
        {
            RuntimeErrors.raise_GET_CONTEXT();
        }
        
        // Register a callback listener to close the ctx if the conn closes.
        
        try
        {
            Class clazz = m_conn.getClass();
            Method meth = clazz.getMethod("registerCloseCallback", new Class[]
            { (oracleCloseCallbackClass != null ? oracleCloseCallbackClass : (oracleCloseCallbackClass = loadClass("oracle.jdbc.driver.OracleCloseCallback"))),
              (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
            
            meth.invoke(m_conn, new Object[] { new OracleConnectionCloseCallback(), ctx });
        }
        catch (Throwable e)
        {
        }
        
        
        return ctx;
    }

    /**
    * Returns a SQLJ connection context and sets the auto-commit mode of its connection.
    * @param autoCommit - The auto-commit mode to set on the context's connection.
    * @return ConnectionContext 
    */
    public ConnectionContext getContext(boolean autoCommit) throws SQLException
    {
        ctx = getContext();
        // Auto-commit is set on the connection the context was built on, so it also applies to
        // later contexts this bean builds on that connection.
        ctx.getConnection().setAutoCommit(autoCommit);
        return ctx;
    }


    /**
    * Returns a SQLJ connection context of the requested class and sets the auto-commit
    * mode of its connection.
    * @param context The connection context class to instantiate.
    * @param autoCommit The auto-commit mode to set on the context's connection.
    * @return ConnectionContext 
    */
    public ConnectionContext getContext(Class context, boolean autoCommit) throws SQLException
    {
        ctx = getContext(context);
        ctx.getConnection().setAutoCommit(autoCommit);
        return ctx;
    }


    /**
    * Returns the fully qualified class name of the SQLJ context.
    */
    synchronized public  String      getContextClass()
    {
        return m_contextClassName;
    }

    /** 
    Returns a <a href="../../../sqlj/runtime/ref/DefaultContext.html">DefaultContext</a>,
    replacing an existing context of another type.
    */
    public DefaultContext getDefaultContext() throws SQLException
    {
        if (ctx != null)
        {
            // Unlike getContext(Class), instanceof is used here, so any DefaultContext subclass is
            // returned as is.
            if (ctx instanceof DefaultContext)
            {
                return (DefaultContext) ctx;
            }
            else
            {
                ctx.close(false);
                ctx = null;
            }
        }
        
        if (m_conn == null)
        {
            connect();
        }
        
        // The context is always built on m_conn, which is opened above if it was missing.
        ctx = new DefaultContext(m_conn);
        
        // Register a callback listener to close the ctx if the conn closes.
        
        try
        {
            Class clazz = m_conn.getClass();
            Method meth = clazz.getMethod("registerCloseCallback", new Class[]
            { (oracleCloseCallbackClass != null ? oracleCloseCallbackClass : (oracleCloseCallbackClass = loadClass("oracle.jdbc.driver.OracleCloseCallback"))),
              (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
            
            meth.invoke(m_conn, new Object[] { new OracleConnectionCloseCallback(), ctx });
        }
        catch (Throwable e)
        {
        }
        
        return (DefaultContext) ctx;
    }

    /** 
    Returns a <a href="../../../sqlj/runtime/ref/DefaultContext.html">DefaultContext</a>
    and sets the auto-commit mode of its connection.
    */
    public DefaultContext getDefaultContext(boolean autoCommit) throws SQLException
    {
        // Same shared-connection effect on auto-commit as getContext(boolean).
        ctx = getDefaultContext();
        ctx.getConnection().setAutoCommit(autoCommit);
        return (DefaultContext) ctx;
    }

    /**
    * Set the name of the context class to be instantiated/used.
    */
    synchronized public  void      setContextClass(String className)
    {
        this.m_contextClassName = className;
        try
        {
            // If the name cannot be loaded, the name is still stored but m_contextClass keeps its
            // previous value.
            m_contextClass = Class.forName(m_contextClassName);
        }
        catch (ClassNotFoundException e)
        {
        }
    }
}
