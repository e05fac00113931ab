<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid,com.sylarix.indiv.sh.schema.*" %>
<%-- Shanghai motor platform, endorsements of a confirmed policy (BLPrpExtraBEndorValid): EditType=DEMAND asks the
     change of premium of an endorsement (requestDemand: TBValidNo, ValidDate, ThirdAmount, UseNatureCode, CarKindCode,
     SeatCount, TonCount, ExhaustScale, EndDate, LicenseNo, EngineNo, FrameNo), DRAW of a cancellation (requestDrawDemand:
     TBValidNo, DrawReason, ValidDate); each is kept for PolicyNo (save). VALID and DRAWVALID confirm the query DemandNo
     (getInfo, requestValid or requestDrawValid, update); CLEAN takes back the queries of PolicyNo left without an
     endorsement (cleanLastDemand). Then the queries of PolicyNo are shown. --%>
<%
request.setCharacterEncoding("UTF-8");
String editType = request.getParameter("EditType");
String policyNo = request.getParameter("PolicyNo");
String stored = "";
BLPrpExtraBEndorValid bl = new BLPrpExtraBEndorValid();
if ("DEMAND".equals(editType) || "DRAW".equals(editType)) {
    PrpExtraBEndorseSchema endorse = new PrpExtraBEndorseSchema();
    endorse.setTBValidNo(request.getParameter("TBValidNo"));
    endorse.setValidDate(request.getParameter("ValidDate"));
    if ("DEMAND".equals(editType)) {
        endorse.setThirdAmount(request.getParameter("ThirdAmount"));
        endorse.setUseNatureCode(request.getParameter("UseNatureCode"));
        endorse.setCarKindCode(request.getParameter("CarKindCode"));
        endorse.setSeatCount(request.getParameter("SeatCount"));
        endorse.setTonCount(request.getParameter("TonCount"));
        endorse.setExhaustScale(request.getParameter("ExhaustScale"));
        endorse.setEndDate(request.getParameter("EndDate"));
        endorse.setLicenseNo(request.getParameter("LicenseNo"));
        endorse.setEngineNo(request.getParameter("EngineNo"));
        endorse.setFrameNo(request.getParameter("FrameNo"));
        bl.requestDemand(endorse);
    } else {
        endorse.setDrawReason(request.getParameter("DrawReason"));
        bl.requestDrawDemand(endorse);
    }
    bl.getArr(0).setPolicyNo(policyNo);
    bl.save();
} else if ("VALID".equals(editType) || "DRAWVALID".equals(editType)) {
    bl.getInfo(request.getParameter("DemandNo"));
    if ("VALID".equals(editType)) {
        bl.requestValid();
    } else {
        bl.requestDrawValid();
    }
    PrpExtraBEndorValidSchema answer = bl.getArr(0);
    stored = "Confirmed: " + answer.getValidNo() + ", ChgPremium: " + answer.getChgPremium() + ", Ptext: " + answer.getPtext();
    try {
        bl.update();
    } catch (Exception e) {
        stored += " (not stored: " + e.getMessage() + ")";
    }
} else if ("CLEAN".equals(editType)) {
    bl.cleanLastDemand(policyNo);
}
BLPrpExtraBEndorValid kept = new BLPrpExtraBEndorValid();
kept.query("SELECT * FROM PrpExtraBEndorValid WHERE PolicyNo = '" + policyNo.replace("'", "''") + "' ORDER BY DemandNo");
%>
<html><body>
<p><%= stored %></p>
<% for (int i = 0; i < kept.getSize(); i++) { PrpExtraBEndorValidSchema v = kept.getArr(i); %>
<p>Query <%= v.getDemandNo() %>: ChgPremium <%= v.getChgPremium() %>, Ptext <%= v.getPtext() %>, ValidNo <%= v.getValidNo() %>, ValidStatus <%= v.getValidStatus() %></p>
<% } %>
</body></html>
