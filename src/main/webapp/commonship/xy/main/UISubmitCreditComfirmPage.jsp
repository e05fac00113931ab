<%@ page contentType="text/html; charset=UTF-8" import="java.util.List,cn.com.cis.undwrt.bpm.common.BpmBusiness" %>
<html><body>
<% for (BpmBusiness b : (List<BpmBusiness>) request.getAttribute("bpmBusinessList")) { %>
<p>submitted: <%= b.getBusinessNo() %> | <%= b.getBusinessType() %></p>
<% } %>
</body></html>
