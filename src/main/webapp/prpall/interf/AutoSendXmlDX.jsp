<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,javax.sql.DataSource,com.sylarix.prpall.interf.BLSendXmlFacadeDX,com.sylarix.sinoiaci.dto.domain.PrpJLogDto,com.sylarix.sysframework.reference.DBManager,com.sylarix.utility.SysConst" %>
<%-- Sends the telemarketing (DH) log rows still flagged N to the telemarketing peer, then shows those still pending --%>
<% DataSource dataSource = new DBManager().getDataSource(SysConst.getProperty("DDCCDATASOURCE"));
   BLSendXmlFacadeDX facade = new BLSendXmlFacadeDX();
   String error = null;
   try { facade.autoSendXml(dataSource); } catch (Exception e) { error = e.getMessage(); }
   Collection pending = facade.selectRecordFlag(dataSource); %>
<html><body>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
<p>pending: <%= pending.size() %></p>
<% for (Iterator it = pending.iterator(); it.hasNext();) { PrpJLogDto d = (PrpJLogDto) it.next(); %>
<p>pending: <%= d.getId() %> | <%= d.getCertiNo() %></p>
<% } %>
</body></html>
