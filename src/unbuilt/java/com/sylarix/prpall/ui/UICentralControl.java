/*
 * Routes form submissions to a follow-up page through a servlet that shares one static map from
 * source page file names to target pages, loaded from an XML file by reconfigure and configure.
 * reconfigure records the configuration path in a companion file so an uninitialized servlet can
 * load it lazily. It also snapshots the file's modification time, so doPost reloads the file once
 * it changes. doPost takes the target from the NextPage parameter for logged-in users, or else
 * looks up SelfPage in the map. It then refuses WEB-INF/META-INF or missing resources and forwards
 * the request, and any error forwards a UserException to /UIErrorPage.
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 这个类将页面上的表单跳转到后台操作类，这个操作类应该是UIXXX.jsp
 */

public final class UICentralControl extends HttpServlet {

	/**
	 * 得到Log类
	 */
	private final static Log logger = LogFactory.getLog(UICentralControl.class);

	/**
	 * 用来保存页面的对应关系
	 */
	private static TreeMap nextPageTreeMap = null;

	/**
	 * riskcode的替换字符
	 */
	private static String riskCodeDelimiter = "";

	/**
	 * 初始化是否已完成
	 */
	private static boolean init = false;
	
	/**
	 * 用来保存用户建立的配置文件的配置文件的路径
	 * 用途：用户自己手动建立的配置文件需要需要热部署后才能加载
	 */
	private static final File CONFIG_FILE = 
	    FileUtils.getUniqueFile(UICentralControl.class, ".config");
	
	/**
	 * 保存配置文件的上一次的修改时间
	 */
	private static long lastModified = 0;
	
	/**
	 * 保存配置文件
	 */
	private static File localConfigFile;

	/**
	 * 获取当前Control是否已经初始化
	 * @return	已初始化为<code>true</code>；否则为<code>false</code>。
	 */
	public static boolean isInited() {
		return init;
	}
	
	/**
	 * 初始化配置文件
	 * 
	 * @param pageControlConfig 要加载的配置文件的路径
	 * @param forceInit 是否需要强制重新初始化
	 * @throws Exception 配置文件不存在或非法
	 */
	public static synchronized void init(String pageControlConfig,
			boolean forceInit) throws Exception {
		// With forceInit true the file is reloaded even after a successful load; otherwise only
		// the first successful call loads it.
		if (forceInit || !isInited()) {
			reconfigure(pageControlConfig);
		}
	}

	/**
	 * 初始化配置文件
	 * 
	 * @param fileName 要加载的配置文件的路径
	 * @throws Exception 参考init(String, boolean)类注释 
	 */
	public static synchronized  void init(String fileName) throws Exception {
		// Unlike the two-argument form, this never reloads once init is set.
		if (!isInited()) {
			reconfigure(fileName);
		}
	}
	
	/**
	 * 重新配置粒度控制器
	 * @param fileName 要加载的配置文件的路径
	 * @throws Exception 参考init(String, boolean)类注释 
	 */
	public static synchronized void reconfigure(String fileName) throws Exception {
		try {
            // The file handle, its timestamp and the companion path file are all updated before
            // parsing. So doPost's change check compares against this snapshot even if parsing
            // then fails.
            localConfigFile = new File(fileName);
		    lastModified = localConfigFile.lastModified();
			//  记录配置文件路径，供未初始化时重新加载
		    FileUtils.write(fileName, CONFIG_FILE);
			configure(new BufferedInputStream(new FileInputStream(fileName)));
			// Reached only when configure returns normally, so a failed parse leaves init
			// unchanged.
			init = true;
		} catch (Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug(
                    "reconfigure(String) - " + "Fail load UICentralControl configuration at \"" + fileName + "\".");
            }
            // Rethrown after logging so init callers and doPost both see the failure.
            throw e;
		}
	}

	/**
	 * 配置页面跳转对应关系
	 * 
	 * @param inputStream
	 *            通过inputStream以流的形势获得配置的xml文件，然后再根据dom解析之
	 * @throws Exception 
	 */
	public static synchronized void configure(InputStream inputStream) throws Exception {
		// Each call starts a fresh map, so entries from an earlier configuration do not survive a
		// reload.
		nextPageTreeMap = new TreeMap();
		// 使用DOM方法解析XML
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		// 禁止解析外部实体
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		docBuilderFactory.setXIncludeAware(false);
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		Document document = docBuilder.parse(inputStream);
		document.normalize();

		// Only the first RISKCODE_DELIMITER element is read. If it is missing or has no child,
		// item(0) or getFirstChild yields null and a NullPointerException ends the load.
		riskCodeDelimiter = document.getElementsByTagName("RISKCODE_DELIMITER")
				.item(0).getFirstChild().getNodeValue();

		String source = "";
		String target = "";

		NodeList nodes = document.getElementsByTagName("node");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element element = (Element) nodes.item(i);
			source = element.getElementsByTagName("source").item(0)
					.getFirstChild().getNodeValue();

			target = element.getElementsByTagName("target").item(0)
					.getFirstChild().getNodeValue();

			// If two nodes share a source, the later one overwrites the earlier mapping.
			nextPageTreeMap.put(source, target);
		}
		inputStream.close();
	}
	
	/**
	 * doGet
	 * 
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * doPost
	 * 
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String nextPage = request.getParameter("NextPage");
		String selfPage = request.getParameter("SelfPage");
		
		// A non-blank UserCode session attribute is what marks the user as logged in below.
		String strUserCode = (String) (request.getSession().getAttribute("UserCode"));

		String strRiskCode = request.getParameter("RiskCode");

        String logonType = request.getParameter("logonType");
        // For sso logons the risk code comes from centercode; a non-empty CommonRisk parameter
        // then overrides either source.
        if("sso".equals(logonType)){
            strRiskCode = request.getParameter("centercode");
        }
			

		String strCommonRiskCode = request.getParameter("CommonRisk");

		if (strCommonRiskCode != null && strCommonRiskCode.trim().length() > 0) {
			strRiskCode = strCommonRiskCode;
		}

		// Anonymous requests cannot choose their destination, so the mapped page is used instead.
		if (strUserCode == null || strUserCode.trim().equals("")) {
			// 未登录时不接受客户端指定的NextPage，由配置文件确定跳转页面
			nextPage = null;
		}

		// Only a request whose SelfPage ends with UILogonInput.jsp may proceed without a session
		// user; all others fail with code -1010.
		if (selfPage == null || !selfPage.endsWith("UILogonInput.jsp")) {
			if (strUserCode == null || strUserCode.trim().equals("")) {
				UserException ue = new UserException(-98, -1010,
						"UICenralControl.doPost", "用户的Session值为空");
				handleException(ue, request, response);
				return;
			}
		}

		if (nextPage == null || nextPage.trim().equals("")) {
			if (selfPage == null) {
				UserException ue = new UserException(-98, -1011,
						"UICenralControl.doPost", "没有设置SelfPage参数");
				handleException(ue, request, response);
				return;
			}

			// For example, "/prpall/UIPolicyInput.jsp" gives selfPath "/prpall" and the bare name
			// "UIPolicyInput.jsp", which is the map key.
			int index = selfPage.lastIndexOf("/");
			String selfPath = selfPage.substring(0, index);
			selfPage = selfPage.substring(index + 1);
            try {
                // Before the first load, the path saved in the companion file is loaded if that
                // file exists. Afterwards, the configuration is reloaded whenever its modification
                // time is newer than the snapshot.
                if (!init) {
                    String fileName = FileUtils.read(CONFIG_FILE);
                    if (new File(fileName).exists()) {
                        reconfigure(fileName);
                    }
                } else {
                    if(lastModified < localConfigFile.lastModified()) {
                        reconfigure(localConfigFile.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
				UserException ue = new UserException(-98, -999,
						"UICenralControl.doPost", "UICentralControl类初始化失败");
				handleException(ue, request, response);
				return;
			}

			nextPage = (String) (nextPageTreeMap.get(selfPage));
			
			// When the bare name has no entry and a risk code is known, the name is rewritten with
			// Str.replace, using the risk code and the delimiter, and looked up again. This lets
			// one configured entry serve many risk codes.
			if (nextPage == null && strRiskCode != null
					&& !strRiskCode.trim().equals("")) {
				selfPage = Str.replace(selfPage, strRiskCode,
						riskCodeDelimiter);
				nextPage = (String) (nextPageTreeMap.get(selfPage));
			}

			if (nextPage == null) {
				UserException ue = new UserException(-98, -1011,
						"UICenralControl.doPost", "配置文件中不存在" + selfPage
								+ "对应的目标页面");
				handleException(ue, request, response);
				return;
			}

			// The delimiter in the target is swapped back for the request's risk code, and the
			// target is resolved relative to the caller's directory.
			nextPage = Str.replace(nextPage, riskCodeDelimiter, strRiskCode);
			nextPage = selfPath + "/" + nextPage;
		}

		// Applies to client-supplied and mapped targets alike; a null resource from the servlet
		// context means nothing exists at that path.
		if (isProtectedPath(nextPage)
				|| this.getServletContext().getResource(nextPage) == null) {
			UserException ue = new UserException(-98, -1011,
					"UICenralControl.doPost", "文件不存在: " + nextPage);
			handleException(ue, request, response);
			return;
		}

		request.getRequestDispatcher(nextPage).forward(request, response);
	}

	/**
	 * 判断路径是否指向WEB-INF或META-INF目录
	 * 
	 * @param path
	 * @return
	 */
	private static boolean isProtectedPath(String path) {
		// The path is normalized before the check: backslashes become slashes, the query is
		// stripped and ";" parameters are removed. Empty and "." segments are skipped, and ".."
		// pops the previous segment. For example, "/a/../web-inf/x.jsp" reduces to [web-inf,
		// x.jsp] and is reported protected.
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
		// A path such as "/" or "/.." leaves no segments and is not treated as protected.
		if (segments.isEmpty()) {
			return false;
		}
		// Trimming and upper-casing make the comparison ignore case and surrounding blanks.
		String first = ((String) segments.getFirst()).trim().toUpperCase();
		return first.equals("WEB-INF") || first.equals("META-INF");
	}

	/**
	 * 跳转到UIErrorPage
	 * 
	 * @param exception
	 * @param request
	 * @param response
	 */
	private void handleException(Exception exception,
			HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Stored under the standard JSP exception attribute so the error page can read it as its
		// exception.
		request.setAttribute("javax.servlet.jsp.jspException", exception);
		request.getRequestDispatcher("/UIErrorPage").forward(request, response);
	}

}
