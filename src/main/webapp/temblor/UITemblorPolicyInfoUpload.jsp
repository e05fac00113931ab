<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.sylarix.sysframework.common.util.ParamUtils,com.sylarix.temblor.blsvr.misc.BLTemblorPolicyInfo,com.sylarix.temblor.pub.PubToolsForTemblor" %>
<% ParamUtils params = new ParamUtils(request);
   File file = new File(params.getParameter("PolicyInfoFile"));
   BLTemblorPolicyInfo policyInfo = new PubToolsForTemblor().getPolicyExcelData(request, file.getParent() + File.separator, file.getName()); %>
<html><body>
<p>size: <%= policyInfo.getSize() %></p>
<% for (int i = 0; i < policyInfo.getSize(); i++) { %><p>policy: <%= policyInfo.getArr(i).getPolicyNo() %> <%= policyInfo.getArr(i).getInusreListCode() %></p>
<% } %><p>PolicyInfoFailReasons: <%= request.getAttribute("PolicyInfoFailReasons") %></p>
</body></html>
