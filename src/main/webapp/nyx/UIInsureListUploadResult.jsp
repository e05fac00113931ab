<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>strPolicyNo: <%= request.getAttribute("strPolicyNo") %></p>
<p>strRiskCode: <%= request.getAttribute("strRiskCode") %></p>
<p>BIZTYPE: <%= request.getAttribute("BIZTYPE") %></p>
<p>insertFlag: <%= request.getAttribute("insertFlag") %></p>
<p>strMessage: <%= request.getAttribute("strMessage") %></p>
<p>allItemList: <%= request.getAttribute("allItemList") %></p>
<p>errorMessage: <%= request.getAttribute("errorMessage") %></p>
</body></html>
