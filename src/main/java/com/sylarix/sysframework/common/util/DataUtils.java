package com.sylarix.sysframework.common.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Copies the values of one bean into another.
 */
public class DataUtils {
	private DataUtils() {
	}

	/**
	 * Copies every property that both objects have, by name: for each public setter setX of dest (the first argument)
	 * whose type takes what source's public getter getX (or isX) returns, dest.setX(source.getX()).
	 * The two objects may be of different classes; other properties of dest stay as they are.
	 */
	public static void copySimpleObject(Object dest, Object source) throws Exception {
		Method[] setters = dest.getClass().getMethods();
		for (int i = 0; i < setters.length; i++) {
			Method setter = setters[i];
			String name = setter.getName();
			// getMethods() lists public methods only, inherited ones included; a bare "set", a
			// static method or a setter with other than one argument is skipped.
			if (!name.startsWith("set") || name.length() == 3 || setter.getParameterTypes().length != 1
					|| Modifier.isStatic(setter.getModifiers())) {
				continue;
			}
			Class type = setter.getParameterTypes()[0];
			// The property part keeps its case, so setName looks for getName, then isName.
			Method getter = findGetter(source.getClass(), name.substring(3));
			// A primitive setter takes only a getter of the same primitive type; an object setter
			// also takes a getter returning a subtype.
			if (getter != null && (type.equals(getter.getReturnType())
					|| !type.isPrimitive() && type.isAssignableFrom(getter.getReturnType()))) {
				setter.invoke(dest, new Object[] { getter.invoke(source, new Object[0]) });
			}
		}
	}

	private static Method findGetter(Class clazz, String property) {
		String[] names = { "get" + property, "is" + property };
		for (int i = 0; i < names.length; i++) {
			try {
				Method getter = clazz.getMethod(names[i], new Class[0]);
				if (!Modifier.isStatic(getter.getModifiers()) && getter.getReturnType() != void.class) {
					return getter;
				}
			} catch (NoSuchMethodException e) {
				// no getter of this form
			}
		}
		return null;
	}
}
