<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.blsvr.tb.BLPrpTname,com.sylarix.prpall.schema.PrpTnameSchema" %>
<% BLPrpTname names = (BLPrpTname) request.getAttribute("UploadEmployee"); %>
<html><body>
<% for (int i = 0; i < names.getSize(); i++) { PrpTnameSchema s = names.getArr(i); %>
<p>employee: <%= s.getEmployeeName() %> | <%= s.getSex() %> | <%= s.getAge() %> | <%= s.getIdentifyNumber() %> | <%= s.getJobCode() %> | <%= s.getMonthWage() %></p>
<% } %>
</body></html>
