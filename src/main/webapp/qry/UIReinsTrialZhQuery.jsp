<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.prpall.blsvr.qry.BLReinsTrialZhQuery,com.sylarix.prpall.schema.*" %>
<%-- The trial cession of a business by danger unit: BLReinsTrialZhQuery.get<Info>(No), Info TreinsTrialInfo
     (proposal), CreinsTrialInfo or NewCreinsTrialInfo (policy), PreinsTrialInfo (endorsement), ClaimRepayInfo (claim) or
     CmainRepayInfo (policy). --%>
<% BLReinsTrialZhQuery query = new BLReinsTrialZhQuery();
   BLReinsTrialZhQuery.class.getMethod("get" + request.getParameter("Info"), String.class).invoke(query, request.getParameter("No")); %>
<html><body>
<% for (int i = 0; i < query.getSize(); i++) {
     for (Iterator it = query.getArr(i).getCollection().iterator(); it.hasNext();) { ZhQueryReinsTrialSchema s = (ZhQueryReinsTrialSchema) it.next(); %>
<p>danger <%= query.getArr(i).getDangerNo() %>: <%= s.getTreatyNo() %> | <%= s.getTreatyName() %> | <%= s.getCurrency() %> | <%= s.getShareRate() %> | <%= s.getAmount() %> | <%= s.getPremium() %></p>
<% } } %>
</body></html>
