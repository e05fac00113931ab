<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.List,com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.schema.PrpCitemKindSchema,com.sylarix.prpall.bl.core.print.PolicyPrint,com.sylarix.prpall.ui.UIItemKindPrint,com.sylarix.prpall.print.dto.Policy0599Dto,com.sylarix.prpall.print.mgr.PrintDataMgr,com.sylarix.prpall.print.datasource.DataSource0599PolicySingleCar" %>
<%-- The print data of a policy (its print page was not shipped): the policy (PolicyNo) with its kind codes turned to those of
     the clause type (UIItemKindPrint, ClauseType), its texts for the print (PolicyPrint: period, days, clauses, dispute settlement,
     operate date), kept in the session for the print (PrintDataMgr) and read back as the XML data source of the single-car
     policy (DataSource0599PolicySingleCar). --%>
<% String policyNo = request.getParameter("PolicyNo");
   BLPolicy blPolicy = new BLPolicy();
   blPolicy.getData(policyNo);
   new UIItemKindPrint().get(blPolicy.getBLPrpCitemKind(), request.getParameter("ClauseType"));
   PolicyPrint policyPrint = new PolicyPrint(blPolicy);
   Policy0599Dto dto = new Policy0599Dto();
   dto.setStrPolicyNo(policyNo);
   dto.setStrInsuredName(blPolicy.getBLPrpCmain().getArr(0).getInsuredName());
   dto.setStrSumPremium(blPolicy.getBLPrpCmain().getArr(0).getSumPremium());
   dto.setStrClauses(policyPrint.getClausesText(3));
   dto.setStrArgueSolution(policyPrint.getArgueSolution());
   dto.setStrOperateDate(policyPrint.getOperateDate());
   List kinds = policyPrint.getPrpCitemKindSchemaList();
   for (int i = 0; i < kinds.size(); i++) {
     PrpCitemKindSchema kind = (PrpCitemKindSchema) kinds.get(i);
     dto.getKindNameList().add(kind.getKindCode());
     dto.getKindBaoeList().add(kind.getAmount());
     dto.getKindBaofList().add(kind.getPremium());
   }
   PrintDataMgr.addPrintDto(request, policyNo, dto);
   String xml = new DataSource0599PolicySingleCar().getXmlDataSource(PrintDataMgr.getPrintDto(request, policyNo)); %>
<html><body>
<p>period: <%= policyPrint.getPeriod() %>, <%= policyPrint.getAllPeriodDays() %></p>
<p>main kinds: <%= kinds.size() %>, additional kinds: <%= policyPrint.getPrpCitemKindSchemaSubList().size() %></p>
<pre><%= xml.replace("&", "&amp;").replace("<", "&lt;") %></pre>
</body></html>
