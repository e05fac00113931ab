package com.sylarix.utility.error;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>Title: 用户业务错误</p>
 * <p>Description: a business error raised by the application: an error type (-98 for the business
 * classes), an error code, the place that raised it and an optional detail. The text of each
 * type/code pair comes from UserExceptionConfig.xml (&lt;error type="-98" code="-1003"&gt;text&lt;/error&gt;),
 * loaded by PrpallInit or, at the first error, from ${ddccallwebHome}/config/UserExceptionConfig.xml.</p>
 */
public class UserException extends Exception {
    /**
     * Keyed "type,code" exactly as the numbers print, e.g. "-98,-1003", so an attribute written
     * "-098" never matches.
     */
    private static HashMap messages = new HashMap();
    private static boolean inited = false;

    private String errorMessage;

    public UserException(int errorType, int errorCode, String errorSource) {
        this(errorType, errorCode, errorSource, null);
    }

    public UserException(int errorType, int errorCode, String errorSource, String errorDetail) {
        // The exception message also carries the codes and the place, as "[-98,-1003] source: text
        // detail".
        super("[" + errorType + "," + errorCode + "] " + errorSource + ": "
                + text(errorType, errorCode, errorDetail));
        errorMessage = text(errorType, errorCode, errorDetail);
    }

    public static boolean isInited() {
        return inited;
    }

    /**
     * Loads the messages of the file; a second call only reloads when bReload is true.
     */
    public static synchronized void init(String fileName, boolean bReload) throws Exception {
        if (inited && !bReload) {
            return;
        }
        // the JDK's own parser: the old Xerces among the libraries lacks DOM level 3
        Document document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
                .parse(new File(fileName));
        HashMap map = new HashMap();
        // Every error element in the document counts, at any depth. A missing attribute reads as
        // "".
        NodeList nodes = document.getElementsByTagName("error");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            map.put(element.getAttribute("type") + "," + element.getAttribute("code"),
                    element.getTextContent().trim());
        }
        // Swapped in only after the whole file has parsed, so a failed reload keeps the old
        // messages.
        messages = map;
        inited = true;
    }

    /**
     * The configured text of the error followed by its detail.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    private static synchronized String text(int errorType, int errorCode, String errorDetail) {
        // A failed load leaves inited false, so every later error tries the file again.
        if (!inited) {
            try {
                init(System.getProperty("ddccallwebHome") + File.separator + "config" + File.separator
                        + "UserExceptionConfig.xml", false);
            } catch (Exception e) {
                // without the file the error keeps its codes, place and detail
            }
        }
        String text = (String) messages.get(errorType + "," + errorCode);
        if (text == null) {
            text = "";
        }
        // Text and detail are joined by one space. With no configured text the detail stands
        // alone; with neither, the result is "".
        if (errorDetail != null) {
            text = text.length() == 0 ? errorDetail : text + " " + errorDetail;
        }
        return text;
    }
}
