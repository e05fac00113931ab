<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.prpall.pubfun.SendSMSUtil" %>
<%-- The underwriters to notify of a submitted business: SendSMSUtil.getSendUser finds for each bizNo (repeated)
     of bizType the underwriters of this month (PrpLjobManager, system undwrt) of its company, or of the nearest company
     above it that has any; each is listed with the business, for userFlag to tick (1) and send to /SendSMSForUndwrt.do. --%>
<% request.setCharacterEncoding("UTF-8");
   String bizType = request.getParameter("bizType");
   Map users = SendSMSUtil.getSendUser(request.getParameterValues("bizNo"), bizType);
   List codes = users == null ? new ArrayList() : (List) users.get("UserCode"); %>
<html><body>
<p>underwriters: <%= codes.size() %></p>
<form action="<%= request.getContextPath() %>/SendSMSForUndwrt.do" method="post">
<input type="hidden" name="bizType" value="<%= bizType %>">
<% for (int i = 0; i < codes.size(); i++) {
     String name = (String) ((List) users.get("UserName")).get(i);
     String phone = (String) ((List) users.get("UserPhone")).get(i);
     for (Iterator bizNos = ((List) users.get(codes.get(i))).iterator(); bizNos.hasNext();) { String bizNo = (String) bizNos.next(); %>
<p>user: <%= codes.get(i) %> | <%= name %> | <%= phone %> | <%= bizNo %>
<input type="hidden" name="bizNo" value="<%= bizNo %>"><input type="hidden" name="userName" value="<%= name %>">
<input type="hidden" name="userPhone" value="<%= phone %>">
<select name="userFlag"><option value="">no</option><option value="1">send</option></select></p>
<% } } %>
<input type="submit" value="send">
</form>
</body></html>
