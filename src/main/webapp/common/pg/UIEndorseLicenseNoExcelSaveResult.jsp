<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.platform.dto.domain.PrpDuserDto,com.sylarix.prpall.schema.ChangeLicenseNoRequestSchema" %>
<%-- The upload's result page: keeps the file and the request of the signed-in user for ChangeLicenseDataProcess, which reads them from the session. --%>
<% PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
   ChangeLicenseNoRequestSchema requestData = new ChangeLicenseNoRequestSchema();
   requestData.setUser(user);
   requestData.setUserCode(user.getUserCode());
   requestData.setComCode(user.getComCode());
   requestData.setComName(user.getComName());
   requestData.setEndorType((String) request.getAttribute("EndorType"));
   session.setAttribute("licenseExcelPath", request.getAttribute("licenseExcelPath"));
   session.setAttribute("requestData", requestData); %>
<html><body>
<p>licenseExcelPath: <%= request.getAttribute("licenseExcelPath") %>, EndorType: <%= request.getAttribute("EndorType") %></p>
</body></html>
