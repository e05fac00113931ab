/*
 * Forwards each request to a next page, either the one the client names or one looked up in an XML
 * file that maps source page names to target page names. The mapping, the risk-code delimiter, the
 * init flag, the config file and its modification time are static, so every instance of the
 * servlet shares them. reconfigure stores the config path in a companion file, which lets doPost
 * load the mapping from that stored path when nothing has initialized it yet. doPost also reloads
 * the mapping when the file's modification time moves forward. Every target is checked for
 * WEB-INF/META-INF and for existence in the servlet context before forwarding, and each failure is
 * sent to /UIErrorPage as a UserException.
 */
package com.sylarix.prpall.ui;

import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * <p>ClassName: UICentralControl </p> <p>Description: UI类 </p>
*/

public final class UICentralControl extends HttpServlet {
  // 页面跳转控制
  private static TreeMap nextPageTreeMap = null;
  // 跳转页面名称中的险种代码定界符，替换为实际的险种代码
  private static String riskCodeDelimiter = "";
  // 是否初始化完毕标志
  private static boolean init = false;
  // 定义本地配置文件
  private final static File CONFIG_FILE = FileUtils.getUniqueFile(
      UICentralControl.class, ".config");
  // 配置文件最后修改时间
  private static long lastModified = 0;
  // 保存实际配置文件
  private static File localConfigFile;

  public static boolean isInited() {
    return init;
  }

  /**
   * With forceInit true the mapping is reloaded even if it is already loaded; otherwise only the
   * first call loads it.
   */
  public synchronized static void init(String pageControlConfig, boolean
                                       forceInit) throws Exception {
    if (forceInit || !init) {
      reconfigure(pageControlConfig);
    }
  }

  /**
   * Loads the mapping only if no earlier load succeeded; later calls do nothing.
   */
  public synchronized static void init(String fileName) throws Exception {
    if (!init) {
      reconfigure(fileName);
    }
  }

  /**
   * The timestamp and file are recorded before parsing, and init is set only after configure
   * returns, so a failed parse leaves init false while the path is already stored.
   */
  public synchronized static void reconfigure(String fileName) throws Exception {
    try {
      localConfigFile = new File(fileName);
      lastModified = localConfigFile.lastModified();

      // 将配置文件路径写入本地文件
      FileUtils.write(fileName, CONFIG_FILE);

      configure(new BufferedInputStream(new FileInputStream(fileName)));
      System.out.println("Success load UICentralControl configuration at \"" +
                         fileName + "\".");
      init = true;
    }
    catch (Exception e) {
      System.out.println("Fail load UICentralControl configuration at \"" +
                         fileName + "\".");
      throw e;
    }
  }

  public synchronized static void configure(InputStream inputStream) throws
      Exception {
    // A fresh map replaces the old one before parsing begins, rather than merging with it.
    nextPageTreeMap = new TreeMap();
    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.
        newInstance();
    // 禁止解析外部实体
    docBuilderFactory.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
    docBuilderFactory.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false);
    DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
    Document document = docBuilder.parse(inputStream);
    document.normalize();
    // Takes the text of the first RISKCODE_DELIMITER element; if that element or its text is
    // absent, the chained calls throw.
    riskCodeDelimiter = document.getElementsByTagName("RISKCODE_DELIMITER").
        item(0).getFirstChild().getNodeValue();
    String source = "";
    String target = "";
    NodeList nodes = document.getElementsByTagName("node");
    // Each node element adds its first source and first target text; a repeated source keeps the
    // target of the last such node.
    for (int i = 0; i < nodes.getLength(); i++) {
      Element element = (Element) nodes.item(i);
      source = element.getElementsByTagName("source").item(0).getFirstChild().
          getNodeValue();
      target = element.getElementsByTagName("target").item(0).getFirstChild().
          getNodeValue();
      nextPageTreeMap.put(source, target);
    }
    // Reached only when parsing succeeds.
    inputStream.close();
  }

  //按get提交时调用的方法
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws
      ServletException, IOException {
    // GET requests follow the same path as POST.
    doPost(request, response);
  }

  //按post提交时调用的方法
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws
      ServletException, IOException {

    String nextPage = request.getParameter("NextPage");
    System.out.println("---------nextPage--------------"+nextPage);
    String selfPage = request.getParameter("SelfPage");
    String strUserCode = (String) request.getSession().getAttribute("UserCode");
    String strRiskCode = request.getParameter("RiskCode");

        // For sso logons, centercode takes the place of RiskCode.
        String logonType = request.getParameter("logonType");
        if("sso".equals(logonType)){
            strRiskCode = request.getParameter("centercode");
        }
			

		String strCommonRiskCode = request.getParameter("CommonRisk");

		// A non-blank CommonRisk overrides both RiskCode and centercode.
		if (strCommonRiskCode != null && strCommonRiskCode.trim().length() > 0) {
			strRiskCode = strCommonRiskCode;
		}

    if (strUserCode == null || strUserCode.trim().equals("")) {
      // 未登录时不接受客户端指定的NextPage，由配置文件确定跳转页面
      nextPage = null;
    }
    // 取session中当前用户代码，用以判断是否正常处理页面的跳转,若为空，则默认为页面前置未处理好
    if ((selfPage == null || !selfPage.endsWith("UILogonInput.jsp")) && (strUserCode == null || strUserCode.
        trim().equals(""))) {
      // Only the logon input page may submit without a session user; every other page is sent to
      // the error page.
      UserException ue = new UserException( -98, -1010,
                                           "UICenralControl.doPost",
                                           "用户的Session值为空");
      handleException(ue, request, response);
      return;
    }
    // 未指定NextPage时，根据配置文件确定跳转页面
    if ( (nextPage == null || nextPage.trim().equals(""))) {
      if (selfPage == null) {
        UserException ue = new UserException( -98, -1011,
                                             "UICenralControl.doPost",
            "没有设置SelfPage参数");
        handleException(ue, request, response);
        return;
      }
      // 当前根路径
      int index = selfPage.lastIndexOf("/");
      String selfPath = selfPage.substring(0, index);
      // 当前JSP名称
      selfPage = selfPage.substring(index + 1);

      //刷新跳转页面map
      try{
      // When no load has succeeded yet, the path saved by an earlier reconfigure is read back, and
      // a load is attempted only if that file still exists.
      if (!init) {
    	  String fileName = FileUtils.read(CONFIG_FILE);
    	  
    	  if (new File(fileName).exists()){
    		  reconfigure(fileName);
    	  }
      }
      else if (lastModified < localConfigFile.lastModified()) {
          reconfigure(localConfigFile.getAbsolutePath());
        }
        }catch(Exception e){
      	  UserException ue = new UserException( -98, -999,
                "UICenralControl.doPost",
                "UICentralControl类初始化失败");
      	  handleException(ue, request, response);
          return ;
       }
      // Looks up the bare JSP name, without its directory.
      nextPage = (String) nextPageTreeMap.get(selfPage);
      // 未查到配置时，将页面名称中的险种代码替换为定界符后再查询
      if (nextPage == null && strRiskCode != null && !strRiskCode.trim().
          equals("")) {
        // With risk code 0510, a name containing 0510 is retried with the delimiter in its place,
        // so one generic entry can serve many risk codes.
        selfPage = Str.replace(selfPage, strRiskCode, riskCodeDelimiter);
        nextPage = (String) nextPageTreeMap.get(selfPage);
      }
      System.out.println("selfPage====================" + selfPage +
          "     nextPage====" + nextPage);
      if (nextPage == null) {
        // These two pages have built-in targets and are used when the config has no entry for
        // them.
        if ("UIPrPoEnDlInput.jsp".equals(selfPage)) {
          nextPage = "UIPrPoEnDlInputNext.jsp";
        }
        else if ("UIPrPoEn0910Input.jsp".equals(selfPage)){
          nextPage = "UIPrPoEn0910InputNext.jsp";
          
        } else {
          UserException ue = new UserException( -98, -1011,
                                               "UICenralControl.doPost",
              "配置文件中不存在" + selfPage + "对应的目标页面");
          handleException(ue, request, response);
          return;
        }
        System.out.println("selfPage====================" + selfPage +
                           "     nextPage====" + nextPage);
      }

      // 将跳转页面中的定界符替换为实际的险种代码
      nextPage = Str.replace(nextPage, riskCodeDelimiter, strRiskCode);
      // 跳转到JSP的根路径
      nextPage = selfPath + "/" + nextPage;
    }
    // The check covers both a client-supplied NextPage and a configured one, and getResource must
    // find the path in the web application.
    if (isProtectedPath(nextPage) ||
        getServletContext().getResource(nextPage) == null) {
      UserException ue = new UserException( -98, -1011,
                                           "UICenralControl.doPost",
                                           "文件不存在: " + nextPage);
      handleException(ue, request, response);
      return;
    }
    request.getRequestDispatcher(nextPage).forward(request, response);
  }

  // 判断路径是否指向WEB-INF或META-INF目录
  private static boolean isProtectedPath(String path) {
    // Backslashes become "/", the query string is dropped, and any ";" parameters are removed from
    // each segment. Empty and "." segments are skipped, and ".." pops the previous segment. So
    // "/a/../web-inf/x.jsp" reduces to [web-inf, x.jsp] and returns true.
    String p = path.replace('\\', '/');
    int cut = p.indexOf('?');
    if (cut >= 0) {
      p = p.substring(0, cut);
    }
    LinkedList segments = new LinkedList();
    String[] parts = p.split("/");
    for (int i = 0; i < parts.length; i++) {
      String part = parts[i];
      int semi = part.indexOf(';');
      if (semi >= 0) {
        part = part.substring(0, semi);
      }
      if (part.length() == 0 || part.equals(".")) {
        continue;
      }
      if (part.equals("..")) {
        if (!segments.isEmpty()) {
          segments.removeLast();
        }
        continue;
      }
      segments.add(part);
    }
    // A path with no segments left, such as "/", is not treated as protected.
    if (segments.isEmpty()) {
      return false;
    }
    // trim and toUpperCase make the comparison ignore case and surrounding spaces.
    String first = ((String) segments.getFirst()).trim().toUpperCase();
    return first.equals("WEB-INF") || first.equals("META-INF");
  }

  // 异常处理，转发给统一的错误页面
  private void handleException(Exception exception, HttpServletRequest
                               request, HttpServletResponse response) throws
      ServletException, IOException {
    // Stored under the standard JSP exception attribute so the error page can read it.
    request.setAttribute("javax.servlet.jsp.jspException", exception);
    request.getRequestDispatcher("/UIErrorPage").forward(request, response);
  }

}
