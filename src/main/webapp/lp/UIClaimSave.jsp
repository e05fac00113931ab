<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.blsvr.cb.BLPrpCmain,com.sylarix.prpall.schema.*" %>
<%-- Claims, the claim on a registered case: BLClaim.save writes PrpLclaim; a new claim counts on the policy
     (PrpCmain.ClaimTimes) and its number goes into the survey (PrpLcheck.ClaimNo). The claim takes the policy's period, sum insured and
     making company, and is pending (CaseType 1) until closed. The claim is shown as UIClaimShow.jsp shows it. --%>
<%
request.setCharacterEncoding("UTF-8");
PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
prpLclaimSchema.setClaimNo(request.getParameter("ClaimNo"));
prpLclaimSchema.setRegistNo(request.getParameter("RegistNo"));
prpLclaimSchema.setPolicyNo(request.getParameter("PolicyNo"));
prpLclaimSchema.setClassCode(request.getParameter("ClassCode"));
prpLclaimSchema.setRiskCode(request.getParameter("RiskCode"));
prpLclaimSchema.setInsuredName(request.getParameter("InsuredName"));
prpLclaimSchema.setDamageStartDate(request.getParameter("DamageStartDate"));
prpLclaimSchema.setDamageName(request.getParameter("DamageName"));
prpLclaimSchema.setClaimDate(request.getParameter("ClaimDate"));
prpLclaimSchema.setCurrency(request.getParameter("Currency"));
prpLclaimSchema.setSumClaim(request.getParameter("SumClaim"));
prpLclaimSchema.setIndemnityDuty(request.getParameter("IndemnityDuty"));
prpLclaimSchema.setComCode(request.getParameter("ComCode"));
prpLclaimSchema.setOperatorCode(request.getParameter("OperatorCode"));
prpLclaimSchema.setInputDate(request.getParameter("ClaimDate"));
BLPrpCmain blPrpCmain = new BLPrpCmain();
blPrpCmain.getData(request.getParameter("PolicyNo"));
if (blPrpCmain.getSize() > 0) {
  prpLclaimSchema.setStartDate(blPrpCmain.getArr(0).getStartDate());
  prpLclaimSchema.setEndDate(blPrpCmain.getArr(0).getEndDate());
  prpLclaimSchema.setSumAmount(blPrpCmain.getArr(0).getSumAmount());
  prpLclaimSchema.setMakeCom(blPrpCmain.getArr(0).getMakeCom());
}
prpLclaimSchema.setCaseType("1");
BLClaim blClaim = new BLClaim();
blClaim.getBLPrpLclaim().setArr(prpLclaimSchema);
blClaim.save(request.getParameter("RegistNo"));
%>
<jsp:forward page="UIClaimShow.jsp"/>
