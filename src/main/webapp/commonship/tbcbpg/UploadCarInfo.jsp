<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice,com.sylarix.prpall.schema.PrpTitemDeviceSchema" %>
<% BLPrpTitemDevice devices = (BLPrpTitemDevice) request.getAttribute("UploadCarInfo"); %>
<html><body>
<% for (int i = 0; i < devices.getSize(); i++) { PrpTitemDeviceSchema s = devices.getArr(i); %>
<p>vehicle: <%= s.getDeviceNo() %> | <%= s.getModel() %> | <%= s.getPreUsePressure() %> | <%= s.getCapacity() %> | <%= s.getMakeFactory() %></p>
<% } %>
</body></html>
