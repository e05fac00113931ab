<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.blsvr.tb.BLPrpTname,com.sylarix.prpall.schema.PrpTnameSchema" %>
<% BLPrpTname names = (BLPrpTname) request.getAttribute("StudentUpload"); %>
<html><body>
<% for (int i = 0; i < names.getSize(); i++) { PrpTnameSchema s = names.getArr(i); %>
<p>student: <%= s.getEmployeeName() %> | <%= s.getJobCode() %> | <%= s.getSex() %> | <%= s.getAge() %> | <%= s.getHealth() %> | <%= s.getJobName() %> | <%= s.getJobUnit() %></p>
<% } %>
</body></html>
