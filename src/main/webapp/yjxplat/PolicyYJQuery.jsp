<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.yjxplat.indiv.ci.interf.PolicyYJQueryAction,com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo" %>
<%-- The underwriting (RequestType U01) or policy (N01) upload of a policy to the accident and health platform (PolicyYJQueryAction.echoYJSubmit) --%>
<% PropReturnInfo info = new PolicyYJQueryAction().echoYJSubmit(request.getParameter("PolicyNo"), request.getParameter("RequestType")); %>
<html><body>
<% if (info == null) { %><p>result: none</p><% } else { %>
<p>result: <%= info.getFlag() %>, PolicyNo: <%= info.getPolicyNo() %>, SequenceNo: <%= info.getSequenceNo() %>, ErrorMessage: <%= info.getErrorMessage() %></p>
<% } %>
</body></html>
