<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.sylarix.sysframework.common.util.ParamUtils,com.sylarix.temblor.blsvr.misc.BLTemblorUploadInsuranceList,com.sylarix.temblor.pub.PubToolsForTemblor" %>
<% ParamUtils params = new ParamUtils(request);
   File file = new File(params.getParameter("InsuranceListFile"));
   BLTemblorUploadInsuranceList insuranceList = new PubToolsForTemblor().getExcelData(request, file.getParent() + File.separator, file.getName()); %>
<html><body>
<p>size: <%= insuranceList.getSize() %></p>
<% for (int i = 0; i < insuranceList.getSize(); i++) { %><p>insured: <%= insuranceList.getArr(i).getIdcard() %> <%= insuranceList.getArr(i).getInusrelistCode() %></p>
<% } %></body></html>
