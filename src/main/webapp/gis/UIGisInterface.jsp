<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.gis.client.ui.UIGisInterface" %>
<%-- The GIS links of an agricultural policy, UIGisInterface: Operation addRFPolicyJoin (the policy's fields of
     its large farmer, by ProposalNo), addPolicyRelList (its relation list of households, ProposalNo), updatePolicyRelList
     (their state after the endorsement EndorseNo, or BusinessNo and RiskCode); shows what the GIS system answered
     (null: nothing sent). --%>
<% String operation = request.getParameter("Operation");
   String userCode = (String) session.getAttribute("UserCode");
   UIGisInterface gis = new UIGisInterface();
   Boolean result;
   if ("addRFPolicyJoin".equals(operation)) result = gis.addRFPolicyJoin(request.getParameter("ProposalNo"));
   else if ("addPolicyRelList".equals(operation)) result = gis.addPolicyRelList(request.getParameter("ProposalNo"), userCode);
   else if (request.getParameter("EndorseNo") != null) result = gis.updatePolicyRelList(request.getParameter("EndorseNo"), userCode);
   else result = gis.updatePolicyRelList(request.getParameter("BusinessNo"), request.getParameter("RiskCode"), userCode); %>
<html><body><p>result: <%= result %></p></body></html>
