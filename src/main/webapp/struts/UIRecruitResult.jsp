<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Forward target of RecruitAction ("proposalsuc"): the business number and the prpallType it appends. --%>
<html><body>
<p>businessno: <%= request.getParameter("businessno") %></p>
<p>prpallType: <%= request.getParameter("prpallType") %></p>
</body></html>
