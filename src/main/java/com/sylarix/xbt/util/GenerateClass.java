/*
 * Generates Java source for DTO classes from an XML template. main finds PreminuDudgetApply.xml
 * under the classpath root and parses it with JDOM. It then targets a dto folder beside the XML's
 * folder. buildClass writes one class per element: a String field for each childless child, and a
 * typed field for each child that has children. For each typed field it recurses to write that
 * child's own class. XML comments placed before a child become that field's doc comment.
 */
package com.sylarix.xbt.util;

import com.sylarix.xbt.xml.XmlHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Comment;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class GenerateClass {
	
	public static void main(String [] args) throws Exception{
		String path = XmlHandler.class.getClassLoader().getResource("").getPath();
		// Drops the first character of the resource path, for example "/C:/app/classes/" becomes
		// "C:/app/classes/".
		path = path.substring(1,path.length());
		
		path = path + "com/sylarix/xbt/xml/PreminuDudgetApply.xml"; 
		path = path.replaceAll("//",File.separator); 

		File file = new File(path);
		
		SAXBuilder sb = new SAXBuilder();
		Document doc = sb.build(new FileInputStream(file));
		// The output folder is the XML folder's parent plus "dto", giving
		// .../com/sylarix/xbt/dto/.
		String targetDir = file.getParentFile().getParent() + File.separator + "dto" + File.separator;
		
		String targetFile = file.getName();
		// The class name is the file name up to its first dot, here PreminuDudgetApply.
		String fileName = targetFile.substring(0,targetFile.indexOf("."));
		
		Element root = doc.getRootElement();

		buildClass(root,targetDir,fileName);
		
	}
	
	public static void buildClass(Element element,String dir,String fileName) throws Exception{
		
		File file = new File(dir);
		if(!file.exists()){
			file.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(dir + File.separator + fileName + ".java");
		System.out.println(dir);
		
		List elements = element.getChildren();
		// getChildren holds only elements, while getContent also holds comments and text, so the
		// loop below walks getContent to see which comment precedes which element.
		List contents = element.getContent();
		List comments = new ArrayList();
		int countComment = 0;
		int countElement = 0;
		
		// 为每个子元素配一条注释，没有注释的补空注释
		for(int j = 0; j < contents.size(); j ++)
		{
			Object obj = contents.get(j);

			if(obj instanceof Comment)
			{
				Comment cc = (Comment) obj;
				comments.add(obj);
				countComment ++;
			} else if(obj instanceof Element)
			{
				countElement ++;
			} 
			// Keeps comments aligned by index with elements. For content [comment A, x, y],
			// comments becomes [A, ""]. For [x, comment B, y], it becomes ["", B], so B documents
			// y.
			if(countElement > countComment){
				comments.add(new Comment(""));
				countComment ++;
			}
		}
		
		StringBuffer buff = new StringBuffer();
		buff.append("package com.sylarix.xbt.dto;\r\n");
		buff.append("public class " + fileName + "\r\n");
		buff.append("{");
		int index = 0;
		for(int i = 0; i < elements.size(); i++){
			
			Element subElement = (Element) elements .get(i);
			Comment comment = (Comment)comments.get(i);
			
			// A childless element becomes a String field. Otherwise the field type is the
			// capitalised element name, and a class of that name is written into the same folder.
			// A second nested element with the same name rewrites that file.
			if(subElement.getChildren().size() == 0){
				buff.append("\t/** " + comment.getValue() + " */\r\n");
				buff.append("\tprivate String " + lowerFirst(subElement.getName()) + ";\r\n" );
				
			}else{
				buff.append("\t/** " + comment.getValue() + " */\r\n");
				buff.append("\tprivate " + upperFirst(subElement.getName()) + " " + lowerFirst(subElement.getName()) + ";\r\n" );
				buildClass(subElement, dir, upperFirst(subElement.getName()));
				index++;
			}
		}
		
		buff.append("}\r\n");
		
		System.out.println(buff.toString());
		// getBytes uses the platform default charset for the generated source.
		out.write(buff.toString().getBytes());
		out.close();
	}
	
	/**
	 * Null or empty input gives "", and "ApplyNo" becomes "applyNo".
	 */
	public static String lowerFirst(String source){
		if(source == null || source.length() < 1) return "";
		
		return source.substring(0,1).toLowerCase() + source.substring(1);
	}
	
	public static String upperFirst(String source){
		if(source == null || source.length() < 1) return "";
		
		return source.substring(0,1).toUpperCase() + source.substring(1);
	}
	
}
