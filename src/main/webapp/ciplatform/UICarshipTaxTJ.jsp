<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.indiv.ci.interf.tj.*,com.sylarix.indiv.ci.schema.*,org.apache.poi.hssf.usermodel.HSSFSheet" %>
<%-- Tianjin vehicle and vessel tax: ReportNo B09 sends the tax records of StartDate..EndDate
     (ReportCarShipTJB09Creator.creatB09XML), B10 their summary (ReportCarShipTJB10Encoder.encode), to the platform
     (CarshipTaxTJProxy.request, at sysconst.TJ_CARSHIPTAX_URL); its answer is read by ReportCarShipTJB10Decoder and the
     records refused are listed as ReportCarShipTJB93Creator puts them in its workbook. --%>
<%
String startDate = request.getParameter("StartDate");
String endDate = request.getParameter("EndDate");
String requestXml = "B10".equals(request.getParameter("ReportNo"))
        ? new ReportCarShipTJB10Encoder().encode(startDate, endDate)
        : new ReportCarShipTJB09Creator().creatB09XML(startDate, endDate);
String responseXml = CarshipTaxTJProxy.getInstance().request(requestXml);
ResponseB93Schema_List refused = new ReportCarShipTJB10Decoder().decode(responseXml);
HSSFSheet sheet = new ReportCarShipTJB93Creator().getErrorMsgExcel(refused).getSheetAt(0);
%>
<html><body>
<p>ReportNo: <%= request.getParameter("ReportNo") %>, Refused: <%= refused.getSize() %></p>
<% for (int i = 1; i <= sheet.getLastRowNum(); i++) { %>
<p>Refused <%= sheet.getRow(i).getCell((short) 0).getStringCellValue() %>: <%= sheet.getRow(i).getCell((short) 5).getStringCellValue() %>,
BWBH <%= sheet.getRow(i).getCell((short) 2).getStringCellValue() %>, CWZD <%= sheet.getRow(i).getCell((short) 7).getStringCellValue() %></p>
<% } %>
</body></html>
