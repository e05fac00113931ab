<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.prpall.schema.PrpGroupDTO" %>
<%-- The group insured list as the upload left it: prpGroupDTOs (UIPrpTMessAction) or SaveTempFlag and the session's MapHealth (UIUploadExcel). --%>
<% List groups = (List) request.getAttribute("prpGroupDTOs");
   Map health = (Map) session.getAttribute("MapHealth"); %>
<html><body>
<p>SaveTempFlag: <%= request.getAttribute("SaveTempFlag") %>, MapHealth: <%= health == null ? null : health.keySet() %></p>
<% if (groups != null) { for (Iterator it = groups.iterator(); it.hasNext();) { PrpGroupDTO g = (PrpGroupDTO) it.next(); %>
<p>insured: <%= g.getnumberNO() %> | <%= g.getProjectCode() %> | <%= g.getInsuredName() %> | <%= g.getSex() %> | <%= g.getAge() %> | <%= g.getIdentifyNo() %> | <%= g.getInsuredCode() %></p>
<% } } %>
</body></html>
