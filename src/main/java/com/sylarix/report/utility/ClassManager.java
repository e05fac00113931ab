/*
 * Creates an object by reflection from a class name, or reports an object's fully qualified class
 * name; the named class must be loadable and have an accessible no-argument constructor.
 */
package com.sylarix.report.utility;

/**
 * 根据类名生成实例的工具类
 *
 */
public class ClassManager {
	
    public static Object createClassInstance(String className) throws Exception{
        
        // A null name is rejected with a bare Exception that has no message. Whitespace around the
        // name is trimmed before the lookup.
        if(className == null)
            throw new Exception();
        className = className.trim();

        Class tClass = Class.forName(className);
        return tClass.newInstance();
    }

    /**
     * 获得object类的完整类名
     * @param Object Object
     * @return String
     */
    public static String getClassName(Object Object){
        Class objectClass = Object.getClass();
        return objectClass.getName();
    }
        
}
