<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.longrise.services.ImportCaseService,com.sylarix.longrise.services.guizhou.ImportGZCaseService" %>
<%-- Case push to the traffic-accident platforms: Platform HN (ImportCaseService, to sysconst.HN_ADDRESS) or GZ
     (ImportGZCaseService, to sysconst.GZ_ADDRESS); Phase 1 policies, 2 claims, 3 closed claims of StartDate..EndDate
     (yyyy-MM-dd), at most Rows, for ComCode, or with Condition in place of the date range; Delete=1 clears the upload
     records of the phase (HN: of ComCode and StartDate..EndDate). --%>
<%
request.setCharacterEncoding("UTF-8");
String platform = request.getParameter("Platform");
String phase = request.getParameter("Phase");
String startDate = request.getParameter("StartDate");
String endDate = request.getParameter("EndDate");
String comCode = request.getParameter("ComCode");
String condition = request.getParameter("Condition") == null ? "" : request.getParameter("Condition");
int rows = Integer.parseInt(request.getParameter("Rows") == null ? "100" : request.getParameter("Rows"));
boolean delete = "1".equals(request.getParameter("Delete"));
String message;
if ("GZ".equals(platform)) {
    ImportGZCaseService service = new ImportGZCaseService();
    if (delete) {
        message = service.deleteBusinesses(phase);
    } else if ("2".equals(phase)) {
        message = service.importClaiminfo(startDate, endDate, rows, comCode, condition);
    } else if ("3".equals(phase)) {
        message = service.importEndcaseinfo(startDate, endDate, rows, comCode, condition);
    } else {
        message = service.policyCaseToPlat(startDate, endDate, rows, comCode, condition);
    }
} else {
    ImportCaseService service = new ImportCaseService();
    if (delete) {
        message = service.deleteBusinesses(phase, comCode, startDate, endDate);
    } else if ("2".equals(phase)) {
        message = service.importClaiminfo(startDate, endDate, rows, comCode, condition);
    } else if ("3".equals(phase)) {
        message = service.importEndcaseinfo(startDate, endDate, rows, comCode, condition);
    } else {
        message = service.policyCaseToPlat(startDate, endDate, rows, comCode, condition);
    }
}
%>
<html><body>
<p>Platform: <%= platform %> Phase: <%= phase %></p>
<p>message: <%= message %></p>
</body></html>
