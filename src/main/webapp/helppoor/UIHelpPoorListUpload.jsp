<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.sylarix.sysframework.common.util.ParamUtils,com.sylarix.helppoor.pub.PubToolsForHelpPoor" %>
<% ParamUtils params = new ParamUtils(request);
   File file = new File(params.getParameter("HelpPoorFile"));
   StringBuffer errMessage = new PubToolsForHelpPoor().getHelpPoorExcelData(request, file.getParent() + File.separator, file.getName(), params.getParameter("AreaCode")); %>
<html><body>
<p>result: <%= request.getAttribute("result") %></p>
<p>errMessage: <%= errMessage %></p>
</body></html>
