/*
 * Builds a DTO object graph from a dom4j document by reflection. The root element maps to
 * packageName.className, created through its no-argument constructor. Each childless child's
 * trimmed text is passed to a setter taking String. Each child with children becomes a nested
 * object of the class named by upper-casing the node name's first letter. That object is set
 * through a setter declared with exactly that class. Any failure is printed and transXmlToDto
 * returns null.
 */
package com.sylarix.xbt.util;

import java.lang.reflect.Method;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class TransData2 {
	
	public static Object transXmlToDto(Document doc,String packageName,String className){
		try{
			
			Element root = doc.getRootElement();
			
			return copyValue(root,packageName,className);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 拷贝属性值
	 */
	public static Object copyValue(Element element,String packageName,String className) throws Exception{
		List list = element.elements();
		Class c = Class.forName(packageName + "." + className);
		Object obj = c.newInstance();

		for(int i = 0;i < list.size();i ++){
			
			Element subElement = (Element) list.get(i);
			String nodeName = subElement.getName();
			if(subElement.elements().size() == 0){
				Class[] paramsTypes = {String.class};
				// getTextTrim strips surrounding whitespace from the leaf text before it is set.
				Object[] params = { subElement.getTextTrim()};
				
				Method method = c.getMethod(addSetMethod(nodeName),paramsTypes);
				method.invoke(obj,params);
				
			}else{
				// Node "insured" creates packageName.Insured. A missing class or setter throws,
				// which aborts the whole conversion.
				Object subObj = copyValue(subElement,packageName,nodeName.substring(0,1).toUpperCase() + nodeName.substring(1));
				
				Class[] paramsTypes = { subObj.getClass()};
				Object[] params = {subObj};
				
				Method method = c.getMethod(addSetMethod(nodeName),paramsTypes);
				method.invoke(obj,params);
			}
		}
			
		
		return obj;
	}
	/**
	 * 将DTO 转换为 XML
	 *
	 */
	public static void transDtoToXml(){
		
	}
	/**
	 * "applyNo" gives "setApplyNo"; an empty name throws StringIndexOutOfBoundsException.
	 */
	public static String addSetMethod(String name){
		return "set" + name.substring(0,1).toUpperCase() + name.substring(1);
	}
}
