<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpallzyservice.BLZYZCNXAsyncQuery" %>
<% String msg = new BLZYZCNXAsyncQuery().zongQueryAsync(request.getParameter("themeType"), request.getParameter("startDate"),
           request.getParameter("endDate"), Integer.parseInt(request.getParameter("listSize"))); %>
<html><body>
<p>msg: <%= msg %></p>
</body></html>
