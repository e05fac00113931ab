<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.lang.reflect.*,java.util.*" %>
<%-- The combined (Zh) and sum queries of prpall.blsvr.qry: runs Method (getZhQueryData, getSumQueryData, ...)
     of Query (the class BL<Query>, e.g. PolicyZhQuery, ProposalSumQuery) on the conditions Column=Value (repeated pairs,
     joined by AND), with ClassCode, PageNum and
     PageCount where it takes them, GroupBy columns (repeated) as the sum queries' other part, and shows the rows (a schema's
     fields, a Hashtable's keys). The invoice sums (three parts) take the conditions after their own, with AND. --%>
<% String[] columns = request.getParameterValues("Column");
   String[] values = request.getParameterValues("Value");
   StringBuilder where = new StringBuilder(" ");
   for (int i = 0; columns != null && i < columns.length; i++) {
     if (!columns[i].matches("[A-Za-z0-9_.]+")) throw new IllegalArgumentException("Invalid column: " + columns[i]);
     where.append(i == 0 ? "" : " AND ").append(columns[i]).append(" = '").append(values[i].replace("'", "''")).append("'");
   }
   String[] groupBy = request.getParameterValues("GroupBy");
   StringBuilder other = new StringBuilder();
   for (int i = 0; groupBy != null && i < groupBy.length; i++) {
     if (!groupBy[i].matches("[A-Za-z0-9_.]+")) throw new IllegalArgumentException("Invalid column: " + groupBy[i]);
     other.append(i == 0 ? " GROUP BY " : ", ").append(groupBy[i]);
   }
   Class query = Class.forName("com.sylarix.prpall.blsvr.qry.BL" + request.getParameter("Query"));
   Object bl = query.newInstance();
   Method method = null;
   Method[] methods = query.getMethods();
   for (int i = 0; i < methods.length; i++) {
     Class[] types = methods[i].getParameterTypes();
     if (methods[i].getName().equals(request.getParameter("Method")) && (types.length == 0 || types[0] == String.class)) method = methods[i];
   }
   Object[] args;
   switch (method.getParameterTypes().length) {
     case 1: args = new Object[] {where.toString()}; break;
     case 2: args = new Object[] {where.toString(), other.toString()}; break;
     case 3: args = new Object[] {"", columns == null ? "" : " AND" + where, other.toString()}; break;
     default: args = new Object[] {where.toString(), request.getParameter("ClassCode"), Integer.valueOf(request.getParameter("PageNum")),
         Integer.valueOf(request.getParameter("PageCount"))};
   }
   Object returned;
   try {
     returned = method.invoke(bl, args);
   } catch (InvocationTargetException e) {
     throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
   }
   List rows = new ArrayList();
   if (returned instanceof Collection) rows.addAll((Collection) returned);
   else {
     Method getArr = null;
     for (int i = 0; i < methods.length; i++) {
       if (methods[i].getName().endsWith("Arr") && Arrays.equals(methods[i].getParameterTypes(), new Class[] {int.class})) getArr = methods[i];
     }
     for (int i = 0; i < ((Integer) query.getMethod("getSize").invoke(bl)).intValue(); i++) rows.add(getArr.invoke(bl, i));
   } %>
<html><body>
<p>rows: <%= rows.size() %></p>
<% for (Iterator it = rows.iterator(); it.hasNext();) { Object row = it.next(); Method[] getters = row.getClass().getMethods(); %>
<p>row:<% if (row instanceof Map) for (Iterator fields = new TreeMap((Map) row).entrySet().iterator(); fields.hasNext();) {
     Map.Entry field = (Map.Entry) fields.next();
     if (field.getValue() == null || "".equals(field.getValue())) continue; %> <%= field.getKey() %>=<%= field.getValue() %>;<% }
   else for (int i = 0; i < getters.length; i++) {
     if (!getters[i].getName().startsWith("get") || getters[i].getParameterTypes().length != 0 || getters[i].getName().equals("getClass")) continue;
     Object value = getters[i].invoke(row);
     if (value == null || "".equals(value)) continue; %> <%= getters[i].getName().substring(3) %>=<%= value %>;<% } %></p>
<% } %>
</body></html>
