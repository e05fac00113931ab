<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.utility.string.ChgDate,com.sylarix.xbt.bl.BLAutoCheckAccount,com.sylarix.xbt.bl.BLCheckAccountFacade,com.sylarix.xbt.dto.CheckAccountDto" %>
<%-- The bank's daily account check: BLAutoCheckAccount checks the file of TranDate against today's policies, then
     the day's rows of XBT_CheckAccount (BLCheckAccountFacade: the policies underwritten today) are listed, page PageNum
     (default 1) of PageCount rows (default 20). --%>
<% String returnFlag = new BLAutoCheckAccount().execute(request.getParameter("TranDate"));
   String conditions = "underWriteEndDate = date'" + ChgDate.getCurrentTime("yyyy-MM-dd") + "'";
   BLCheckAccountFacade blCheckAccountFacade = new BLCheckAccountFacade();
   int count = blCheckAccountFacade.getCount(conditions);
   List rows = blCheckAccountFacade.query(conditions, request.getParameter("PageNum") == null ? 1 : Integer.parseInt(request.getParameter("PageNum")),
       request.getParameter("PageCount") == null ? 20 : Integer.parseInt(request.getParameter("PageCount"))); %>
<html><body>
<p>returnFlag: <%= returnFlag %></p>
<p>rows: <%= count %></p>
<% for (Iterator it = rows.iterator(); it.hasNext();) { CheckAccountDto row = (CheckAccountDto) it.next(); %>
<p>row: <%= row.getPolicyNo() %> | <%= row.getInsuredName() %> | <%= row.getPremium() %> | <%= row.getAmount() %> | <%= row.getStatus() %> | <%= row.getFlag() %> | <%= row.getTransRefGUID() %> | <%= row.getUnderWriteEndDate() %></p>
<% } %>
</body></html>
