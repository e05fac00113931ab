<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.xbt.bl.BLAutoCheckAccount" %>
<% String returnFlag = new BLAutoCheckAccount().execute(request.getParameter("TranDate")); %>
<html><body>
<p>returnFlag: <%= returnFlag %></p>
</body></html>
