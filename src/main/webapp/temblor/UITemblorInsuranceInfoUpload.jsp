<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.sylarix.sysframework.common.util.ParamUtils,com.sylarix.temblor.blsvr.misc.BLTemblorInsuranceInfo,com.sylarix.temblor.pub.PubToolsForTemblor" %>
<% ParamUtils params = new ParamUtils(request);
   File file = new File(params.getParameter("InsuranceInfoFile"));
   BLTemblorInsuranceInfo insuranceInfo = new PubToolsForTemblor().getInsuranceExcelData(request, file.getParent() + File.separator, file.getName()); %>
<html><body>
<p>size: <%= insuranceInfo.getSize() %></p>
<% for (int i = 0; i < insuranceInfo.getSize(); i++) { %><p>item: <%= insuranceInfo.getArr(i).getPolicyNo() %> <%= insuranceInfo.getArr(i).getItemIndexNo() %> <%= insuranceInfo.getArr(i).getInusreListCode() %></p>
<% } %><p>InsuranceInfoFailReasons: <%= request.getAttribute("InsuranceInfoFailReasons") %></p>
</body></html>
