<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.lang.reflect.*,java.util.*,com.sylarix.sysframework.common.datatype.DateTime,com.sylarix.sysframework.web.model.BaseCommand" %>
<%-- The cession schemes of a proposal, policy, endorsement or endorsed policy: the commands
     Prp<Kind>reinsCeded<Operation>Command of prpall.ui.model, Kind T (proposal, ProposalNo), C (policy, PolicyNo),
     P (endorsement, EndorseNo) or CP (endorsed policy, PolicyNo). Operation Insert or Update takes the scheme's
     fields as parameters named after the DTO's (policyNo, outReinsCode, outShareRate, ...), Delete and FindByPrimaryKey
     the key, DeleteByConditions the key and the fields given (such as the reinsurer outReinsCode) as its conditions; then
     the schemes of that key are listed (FindByConditions, GetCount). --%>
<% request.setCharacterEncoding("UTF-8");
   String kind = request.getParameter("Kind");
   String operation = request.getParameter("Operation");
   String keyField = "T".equals(kind) ? "proposalNo" : "P".equals(kind) ? "endorseNo" : "policyNo";
   String key = request.getParameter(keyField);
   String model = "com.sylarix.prpall.ui.model.Prp" + kind + "reinsCeded";
   Class dtoClass = Class.forName("com.sylarix.prpall.dto.domain.Prp" + kind + "reinsCededDto");
   Object found = null;
   if ("Insert".equals(operation) || "Update".equals(operation)) {
     Object dto = dtoClass.newInstance();
     Method[] setters = dtoClass.getMethods();
     for (int i = 0; i < setters.length; i++) {
       if (!setters[i].getName().startsWith("set") || setters[i].getParameterTypes().length != 1) continue;
       String field = setters[i].getName().substring(3);
       String value = request.getParameter(Character.toLowerCase(field.charAt(0)) + field.substring(1));
       if (value == null) continue;
       Class type = setters[i].getParameterTypes()[0];
       setters[i].invoke(dto, type == double.class ? (Object) Double.valueOf(value) : type == long.class ? (Object) Long.valueOf(value)
           : type == int.class ? (Object) Integer.valueOf(value) : type == DateTime.class ? (Object) new DateTime(value) : value);
     }
     ((BaseCommand) Class.forName(model + operation + "Command").getConstructor(dtoClass).newInstance(dto)).execute();
   } else if ("DeleteByConditions".equals(operation)) {
     StringBuffer deleteConditions = new StringBuffer(keyField + " = '" + key.replace("'", "''") + "'");
     Method[] setters = dtoClass.getMethods();
     for (int i = 0; i < setters.length; i++) {
       if (!setters[i].getName().startsWith("set") || setters[i].getParameterTypes().length != 1) continue;
       String field = setters[i].getName().substring(3);
       String name = Character.toLowerCase(field.charAt(0)) + field.substring(1);
       String value = request.getParameter(name);
       if (value == null || name.equals(keyField)) continue;
       deleteConditions.append(" AND ").append(field).append(" = '").append(value.replace("'", "''")).append("'");
     }
     ((BaseCommand) Class.forName(model + operation + "Command").getConstructor(String.class).newInstance(deleteConditions.toString())).execute();
   } else if ("Delete".equals(operation) || "FindByPrimaryKey".equals(operation)) {
     found = ((BaseCommand) Class.forName(model + operation + "Command").getConstructor(String.class).newInstance(key)).execute();
   }
   String conditions = keyField + " = '" + key.replace("'", "''") + "'";
   Collection schemes = (Collection) ((BaseCommand) Class.forName(model + "FindByConditionsCommand").getConstructor(String.class)
       .newInstance(conditions)).execute();
   Object count = ((BaseCommand) Class.forName(model + "GetCountCommand").getConstructor(String.class).newInstance(conditions)).execute();
   Method[] getters = dtoClass.getMethods(); %>
<html><body>
<p>count: <%= count %></p>
<% List rows = new ArrayList(schemes); if (found != null) rows.add(0, found);
   for (Iterator it = rows.iterator(); it.hasNext();) { Object scheme = it.next(); %>
<p><%= scheme == found ? "found" : "scheme" %>:<% for (int i = 0; i < getters.length; i++) {
     if (!getters[i].getName().startsWith("get") || getters[i].getParameterTypes().length != 0 || getters[i].getName().equals("getClass")) continue;
     Object value = getters[i].invoke(scheme);
     if (value == null || "".equals(value) || Double.valueOf(0).equals(value) || Long.valueOf(0).equals(value) || Integer.valueOf(0).equals(value)) continue; %> <%= getters[i].getName().substring(3) %>=<%= value %>;<% } %></p>
<% } %>
</body></html>
