<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.sylarix.sysframework.common.util.ParamUtils,com.sylarix.jkx.blsvr.BLMedicalUploadInsuranceList,com.sylarix.jkx.pub.PubToolsForJkx" %>
<% ParamUtils params = new ParamUtils(request);
   File file = new File(params.getParameter("InsuranceListFile"));
   BLMedicalUploadInsuranceList insuranceList = new PubToolsForJkx().getExcelData(request, file.getParent() + File.separator, file.getName()); %>
<html><body>
<p>size: <%= insuranceList.getSize() %></p>
<% for (int i = 0; i < insuranceList.getSize(); i++) { %><p>insured: <%= insuranceList.getArr(i).getIdCard() %> <%= insuranceList.getArr(i).getInusreListCode() %></p>
<% } %></body></html>
