<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.blsvr.xy.*,com.sylarix.prpall.schema.*" %>
<%-- Credit-limit requests. CertiType C (a policy's request): EditType=SAVE writes the request RequestNo of
     PolicyNo from the parameters (BLPolicy.saveForCredit with SaveFlag I or U), EditType=CONFIRM writes the decision
     (DecisionAmount, DecisionDesc, DecisionFlag, DecisionDate, UnderwriteFlag, ...) on it (BLPolicy.saveForCreditConfirm);
     CertiType T (a proposal's, BLPRPTLIMITREQUEST) and P (an endorsement's, BLPRPPLIMITREQUEST) save the request of
     CertiNo. Then the request is read back. --%>
<%
request.setCharacterEncoding("UTF-8");
String certiType = request.getParameter("CertiType");
String requestNo = request.getParameter("RequestNo");
String certiNo = request.getParameter("CertiNo");
String userCode = (String) session.getAttribute("UserCode");
String comCode = request.getParameter("ComCode");
if ("T".equals(certiType) && "SAVE".equals(request.getParameter("EditType"))) {
    PRPTLIMITREQUESTSchema schema = new PRPTLIMITREQUESTSchema();
    schema.setPROPOSALNO(certiNo); schema.setREQUESTNO(requestNo); schema.setRISKCODE(request.getParameter("RiskCode"));
    schema.setINSUREDNAME(request.getParameter("InsuredName")); schema.setBUYERNAME(request.getParameter("BuyerName"));
    schema.setCURRENCY1(request.getParameter("Currency")); schema.setREQUESTAMOUNT(request.getParameter("RequestAmount"));
    schema.setREQUESTDATE(request.getParameter("RequestDate")); schema.setCOMCODE(comCode); schema.setRMAKECOM(comCode);
    schema.setROPERATORCODE(userCode); schema.setRINPUTDATE(request.getParameter("RequestDate"));
    BLPRPTLIMITREQUEST blT = new BLPRPTLIMITREQUEST();
    blT.setArr(schema);
    blT.cancel(requestNo);
    blT.save();
} else if ("P".equals(certiType) && "SAVE".equals(request.getParameter("EditType"))) {
    PRPPLIMITREQUESTSchema schema = new PRPPLIMITREQUESTSchema();
    schema.setENDORSENO(certiNo); schema.setREQUESTNO(requestNo); schema.setRISKCODE(request.getParameter("RiskCode"));
    schema.setINSUREDNAME(request.getParameter("InsuredName")); schema.setBUYERNAME(request.getParameter("BuyerName"));
    schema.setCURRENCY1(request.getParameter("Currency")); schema.setREQUESTAMOUNT(request.getParameter("RequestAmount"));
    schema.setREQUESTDATE(request.getParameter("RequestDate")); schema.setCOMCODE(comCode); schema.setRMAKECOM(comCode);
    schema.setROPERATORCODE(userCode); schema.setRINPUTDATE(request.getParameter("RequestDate"));
    BLPRPPLIMITREQUEST blP = new BLPRPPLIMITREQUEST();
    blP.setArr(schema);
    blP.cancel(requestNo);
    blP.save();
} else if ("SAVE".equals(request.getParameter("EditType"))) {
    PRPCLIMITREQUESTSchema schema = new PRPCLIMITREQUESTSchema();
    schema.setPOLICYNO(certiNo); schema.setREQUESTNO(requestNo); schema.setRISKCODE(request.getParameter("RiskCode"));
    schema.setINSUREDNAME(request.getParameter("InsuredName")); schema.setBUYERNAME(request.getParameter("BuyerName"));
    schema.setCURRENCY1(request.getParameter("Currency")); schema.setREQUESTAMOUNT(request.getParameter("RequestAmount"));
    schema.setREQUESTDATE(request.getParameter("RequestDate")); schema.setCOMCODE(comCode); schema.setRMAKECOM(comCode);
    schema.setROPERATORCODE(userCode); schema.setRINPUTDATE(request.getParameter("RequestDate"));
    BLPolicy blPolicy = new BLPolicy();
    blPolicy.getBlPRPCLIMITREQUEST().setArr(schema);
    blPolicy.saveForCredit(request.getParameter("SaveFlag"));
} else if ("CONFIRM".equals(request.getParameter("EditType"))) {
    BLPolicy blPolicy = new BLPolicy();
    blPolicy.getBlPRPCLIMITREQUEST().getDataForLimitRequest(requestNo);
    PRPCLIMITREQUESTSchema schema = blPolicy.getBlPRPCLIMITREQUEST().getArr(0);
    schema.setDECISIONAMOUNT(request.getParameter("DecisionAmount")); schema.setCURRENCY2(request.getParameter("Currency"));
    schema.setDECISIONDESC(request.getParameter("DecisionDesc")); schema.setDECISIONFLAG(request.getParameter("DecisionFlag"));
    schema.setDECISIONDATE(request.getParameter("DecisionDate")); schema.setDRINPUTDATE(request.getParameter("DecisionDate"));
    schema.setUNDERWRITEENDDATE(request.getParameter("DecisionDate")); schema.setDMAKECOM(comCode); schema.setDOPERATORCODE(userCode);
    schema.setUNDERWRITEFLAG(request.getParameter("UnderwriteFlag")); schema.setUNDERWRITECODE(userCode);
    schema.setREQUIREMENTDESC(request.getParameter("RequirementDesc")); schema.setCUSTOMERINFORMATION(request.getParameter("CustomerInformation"));
    blPolicy.saveForCreditConfirm("U");
}
BLPRPCLIMITREQUEST blC = new BLPRPCLIMITREQUEST();
blC.getDataForLimitRequest(requestNo);
BLPRPTLIMITREQUEST blT = new BLPRPTLIMITREQUEST();
blT.getData(requestNo);
BLPRPPLIMITREQUEST blP = new BLPRPPLIMITREQUEST();
blP.getData(requestNo);
%>
<html><body>
<% for (int i = 0; i < blC.getSize(); i++) { PRPCLIMITREQUESTSchema r = blC.getArr(i); %>
<p>Request C: <%= r.getREQUESTNO() %>, PolicyNo: <%= r.getPOLICYNO() %>, InsuredName: <%= r.getINSUREDNAME() %>, RequestAmount: <%= r.getREQUESTAMOUNT() %>,
DecisionFlag: <%= r.getDECISIONFLAG() %>, DecisionAmount: <%= r.getDECISIONAMOUNT() %>, DecisionDesc: <%= r.getDECISIONDESC() %>, UnderwriteFlag: <%= r.getUNDERWRITEFLAG() %></p>
<% } for (int i = 0; i < blT.getSize(); i++) { PRPTLIMITREQUESTSchema r = blT.getArr(i); %>
<p>Request T: <%= r.getREQUESTNO() %>, ProposalNo: <%= r.getPROPOSALNO() %>, InsuredName: <%= r.getINSUREDNAME() %>, RequestAmount: <%= r.getREQUESTAMOUNT() %></p>
<% } for (int i = 0; i < blP.getSize(); i++) { PRPPLIMITREQUESTSchema r = blP.getArr(i); %>
<p>Request P: <%= r.getREQUESTNO() %>, EndorseNo: <%= r.getENDORSENO() %>, InsuredName: <%= r.getINSUREDNAME() %>, RequestAmount: <%= r.getREQUESTAMOUNT() %></p>
<% } %>
</body></html>
