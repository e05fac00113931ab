/*
 * Parses XML with JDOM's SAXBuilder into one shared document field and looks up elements by tag
 * name. The document must be parsed, from a file or from a string, before getElement(String) is
 * called; otherwise the field is null and the lookup throws a NullPointerException. The lookups
 * that take an Element work on that element alone and do not use the shared document.
 * getChildrenElement parses its own string, which replaces the document that any later
 * getElement(String) call will search.
 */
package com.sylarix.utility;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;

/**
 * XML 报文读取 (JDOM): 解析文件或字符串，按标签名取元素、子元素个数和子元素文本。
 */
public class OperXML {

    /**
     * Holds only the document parsed last; each parse discards the previous one.
     */
    private Document document;

    public OperXML() {
    }

    /**
     * 解析 XML 文件。
     */
    public void parser(String strFileName) throws JDOMException, IOException {
        document = new SAXBuilder().build(new File(strFileName));
    }

    /**
     * 解析 XML 字符串。
     */
    public void parserFromXMLString(String strXML) throws JDOMException, IOException {
        document = new SAXBuilder().build(new StringReader(strXML));
    }

    /**
     * 已解析文档中标签为 strTagName 的元素: 根元素本身或按文档顺序的第一个同名后代; 没有则为 null。
     */
    public Element getElement(String strTagName) {
        Element root = document.getRootElement();
        if (root.getName().equals(strTagName)) {
            return root;
        }
        // getDescendants leaves out the element it is called on, which is why the root is checked
        // separately above; the walk is depth-first in document order, so the first match is the
        // earliest in the text.
        Iterator iterator = root.getDescendants(new ElementFilter(strTagName));
        return iterator.hasNext() ? (Element) iterator.next() : null;
    }

    /**
     * parent 下第一个标签为 strTagName 的子元素; 没有则为 null。
     */
    public Element getElement(Element parent, String strTagName) {
        return parent.getChild(strTagName);
    }

    /**
     * parent 下第 intIndex 个 (从 0 起) 标签为 strTagName 的子元素。
     */
    public Element getElement(Element parent, String strTagName, int intIndex) {
        // An index past the matching children throws IndexOutOfBoundsException from List.get.
        return (Element) parent.getChildren(strTagName).get(intIndex);
    }

    /**
     * parent 下标签为 strTagName 的子元素个数。
     */
    public int getCountByTag(Element parent, String strTagName) {
        // Only direct children count; in <a><b/><c><b/></c></a>, asking a for b gives 1.
        return parent.getChildren(strTagName).size();
    }

    /**
     * element 下标签为 strTagName 的子元素的文本; 没有该子元素时为 null。
     */
    public String getKeyValue(Element element, String strTagName) {
        return element.getChildText(strTagName);
    }

    /**
     * 解析 XML 字符串，返回其中全部标签为 strTagName 的元素 (按文档顺序)。
     */
    public List getChildrenElement(String strXML, String strTagName) throws JDOMException, IOException {
        parserFromXMLString(strXML);
        List list = new java.util.ArrayList();
        Element root = document.getRootElement();
        // The root is added first so the list keeps document order.
        if (root.getName().equals(strTagName)) {
            list.add(root);
        }
        for (Iterator iterator = root.getDescendants(new ElementFilter(strTagName)); iterator.hasNext();) {
            list.add(iterator.next());
        }
        return list;
    }
}
