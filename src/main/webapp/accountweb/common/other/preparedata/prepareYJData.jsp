<%@ page contentType="text/html; charset=UTF-8" import="java.time.LocalDate,com.sylarix.anarep.blsvr.BLPreRptYj,com.sylarix.anarep.blsvr.BLPreRptYjCw,com.sylarix.anarep.blsvr.BLPreRptYjCrm" %>
<%-- The early-warning data that the trigger anarep.blsvr.ServletConnector posts to (no sign-in): the days
     StatBeginDate to StatEndDate, by default yesterday, through BLPreRptYj.prepareYJAllData, BLPreRptYjCw and BLPreRptYjCrm. --%>
<% String begin = request.getParameter("StatBeginDate");
   String end = request.getParameter("StatEndDate");
   if (begin == null) begin = LocalDate.now().minusDays(1).toString();
   if (end == null) end = begin;
   new BLPreRptYj().prepareYJAllData(begin, end);
   new BLPreRptYjCw().prepareYJCwData(begin, end);
   new BLPreRptYjCrm().prepareYJCrmData(begin, end); %>
<html><body><p>prepared: <%= begin %> to <%= end %></p></body></html>
