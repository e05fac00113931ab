<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.fxq.bl.facade.BLTerroristFacade,com.sylarix.fxq.dto.domain.TerroristDto" %>
<%-- The anti-terrorism list (BLTerroristFacade on fxqdb.cc_terrorist): with TerroristCName, adds an entry under
     the next code (getMaxTerroristCode + 1, ten digits); then lists the valid entries whose name holds Name or whose
     identity number is IdentifyNumber. --%>
<% request.setCharacterEncoding("UTF-8");
   BLTerroristFacade facade = new BLTerroristFacade();
   if (request.getParameter("TerroristCName") != null) {
     TerroristDto entry = new TerroristDto();
     entry.setTerroristCode(facade.convertToTerroristCode(10, String.valueOf(facade.getMaxTerroristCode() + 1)));
     entry.setTerroristCName(request.getParameter("TerroristCName"));
     entry.setTerroristEName(request.getParameter("TerroristEName"));
     entry.setNationality(request.getParameter("Nationality"));
     entry.setIdentifyNumber(request.getParameter("EntryIdentifyNumber"));
     entry.setValidStatus("1");
     facade.insert(entry);
   }
   String name = String.valueOf(request.getParameter("Name")).replace("'", "''");
   String id = String.valueOf(request.getParameter("IdentifyNumber")).replace("'", "''");
   Collection found = facade.findByConditions("ValidStatus = '1' AND (TerroristCName LIKE '%" + name + "%' OR IdentifyNumber = '"
       + id + "') ORDER BY TerroristCode"); %>
<html><body>
<p>found: <%= found.size() %></p>
<% for (Iterator it = found.iterator(); it.hasNext();) { TerroristDto t = (TerroristDto) it.next(); %>
<p>entry <%= t.getTerroristCode() %> | <%= t.getTerroristCName() %> | <%= t.getTerroristEName() %> | <%= t.getIdentifyNumber() %></p>
<% } %>
</body></html>
