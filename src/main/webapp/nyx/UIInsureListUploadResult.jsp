<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>strPolicyNo: <%= request.getAttribute("strPolicyNo") %></p>
<p>strRiskCode: <%= request.getAttribute("strRiskCode") %></p>
<p>BIZTYPE: <%= request.getAttribute("BIZTYPE") %></p>
<p>insertFlag: <%= request.getAttribute("insertFlag") %></p>
<p>strMessage: <%= request.getAttribute("strMessage") %></p>
<% java.util.List items = (java.util.List) request.getAttribute("allItemList");
   // a list taken for an endorsement waits in the session for the endorsement's confirmation (UIEndorseCommonInputSave.jsp)
   if ("ENDORSE".equals(request.getAttribute("BIZTYPE")) && "true".equals(request.getAttribute("insertFlag")) && items != null && items.size() > 0) {
     session.setAttribute("EndorseInsureList" + request.getAttribute("strPolicyNo"), items);
   }
   for (int i = 0; items != null && i < items.size(); i++) { %>
<p>item: <%= new java.util.TreeMap(org.apache.commons.beanutils.BeanUtils.describe(items.get(i))) %></p>
<% } %>
<p>errorMessage: <%= request.getAttribute("errorMessage") %></p>
</body></html>
