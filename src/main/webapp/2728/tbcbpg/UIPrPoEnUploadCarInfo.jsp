<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.blsvr.tb.BLPRPTCARINFO,com.sylarix.prpall.schema.PRPTCARINFOSchema" %>
<% BLPRPTCARINFO cars = (BLPRPTCARINFO) request.getAttribute("UploadCarInfo"); %>
<html><body>
<p>drivers: <%= request.getAttribute("DriverCount") %> | passengers: <%= request.getAttribute("PassengerCount") %> | seats: <%= request.getAttribute("MainCount") %></p>
<% for (int i = 0; i < cars.getSize(); i++) { PRPTCARINFOSchema s = cars.getArr(i); %>
<p>vehicle: <%= s.getLICENSENO() %> | <%= s.getENGINENO() %> | <%= s.getCARTYPENAME() %> | <%= s.getDRIVERSEATNUM() %> | <%= s.getPASSENGERSEATNUM() %></p>
<% } %>
</body></html>
