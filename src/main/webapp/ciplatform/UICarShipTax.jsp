<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.indiv.ci.blsvr.*,com.sylarix.indiv.ci.schema.*" %>
<%-- The car-ship tax exchanges with the compulsory-motor platform of the company ComCode (EbaoProxy, CI_INSURED_<area>_URL):
     Step=SINGLE the record of a pay number PayNo (BLCICarShipSingleQuery, request 80); BOOKQUERY the pay numbers of a declaration
     DeclareNo, PageLength a page, page PageNumber (BLCICarShipPayBookQuery, 81); PAYBOOK the declaration's pay book, saved
     (BLCICarShipPayBook.generatePayBook, 82); UPDATE the pay number PayNo of the policy PolicyNo from the tax office Department,
     UpdateType 1 paid, else exempt (BLCICarShipTaxPayNoUpdate, 83), EMERGENCY the same for the tax year YearNo
     (BLCICarShipTaxPayNoUpdateForEmergency, 84); DOWNLOAD the policy's pay number from the platform (BLCICarShipTaxPayNoDownload, 85) --%>
<%
request.setCharacterEncoding("UTF-8");
String step = request.getParameter("Step");
String comCode = request.getParameter("ComCode") != null ? request.getParameter("ComCode") : (String) session.getAttribute("ComCode");
String policyNo = request.getParameter("PolicyNo");
StringBuilder shown = new StringBuilder();
String error = null;
try {
    if ("SINGLE".equals(step)) {
        BLCICarShipSingleQuery query = new BLCICarShipSingleQuery();
        query.singleQuery(comCode, request.getParameter("PayNo"));
        for (int i = 0; i < query.getSize(); i++) {
            CICarShipSingleQuerySchema s = query.getArr(i);
            shown.append("<p>PayNo ").append(s.getPayNo()).append(": policy ").append(s.getPolicyNo()).append(", confirmation ")
                .append(s.getConfirmSeqNo()).append(", ").append(s.getOwner()).append(" ").append(s.getCarMark()).append(" ")
                .append(s.getVehicleType()).append(", tax ").append(s.getCurrentTax()).append(" + ").append(s.getLateFee()).append(" from ")
                .append(s.getTaxStartDate()).append(" to ").append(s.getTaxEndDate()).append(", filled ").append(s.getFillDate()).append("</p>");
        }
    } else if ("BOOKQUERY".equals(step)) {
        CICarShipPayBookQuerySchema condition = new CICarShipPayBookQuerySchema();
        condition.setDeclareNo(request.getParameter("DeclareNo"));
        condition.setPageLength(request.getParameter("PageLength"));
        condition.setPageNumber(request.getParameter("PageNumber"));
        BLCICarShipPayBookQuery query = new BLCICarShipPayBookQuery();
        query.payBookQuery(comCode, condition);
        for (int i = 0; i < query.getSize(); i++) {
            CICarShipPayBookQuerySchema s = query.getArr(i);
            shown.append("<p>Page ").append(s.getPageNumber()).append(" of ").append(s.getTotalPage()).append(" (").append(s.getSheetPayNo())
                .append(" of ").append(s.getTotalPayNo()).append("): PayNo ").append(s.getPayNo()).append(", ").append(s.getOwner()).append(" ")
                .append(s.getCarMark()).append(", tax ").append(s.getCurrentTax()).append("</p>");
        }
    } else if ("PAYBOOK".equals(step)) {
        CICarShipPayBookSchema payBook = new CICarShipPayBookSchema();
        payBook.setDeclareNo(request.getParameter("DeclareNo"));
        BLCICarShipPayBook blPayBook = new BLCICarShipPayBook();
        BLCICarShipRatePayingItem items = new BLCICarShipRatePayingItem();
        blPayBook.generatePayBook(comCode, payBook, items);
        shown.append("<p>Pay book ").append(blPayBook.getArr(0).getPaymentCode()).append(" of ").append(blPayBook.getArr(0).getDeclareNo())
            .append(", ").append(blPayBook.getArr(0).getDepartment()).append(": total ").append(blPayBook.getArr(0).getTotalTax()).append("</p>");
        for (int i = 0; i < items.getSize(); i++) {
            CICarShipRatePayingItemSchema s = items.getArr(i);
            shown.append("<p>Item ").append(s.getSubjectName()).append(": ").append(s.getTaxActionNum()).append(", ").append(s.getRecordTaxFee())
                .append(" / ").append(s.getActualTaxFee()).append("</p>");
        }
    } else if ("UPDATE".equals(step)) {
        new BLCICarShipTaxPayNoUpdate().updatePayNo(policyNo, request.getParameter("PayNo"), request.getParameter("Department"), comCode,
            request.getParameter("UpdateType"));
        shown.append("<p>Updated: ").append(policyNo).append("</p>");
    } else if ("EMERGENCY".equals(step)) {
        new BLCICarShipTaxPayNoUpdateForEmergency().updatePayNo(policyNo, request.getParameter("PayNo"), request.getParameter("Department"),
            comCode, request.getParameter("UpdateType"), request.getParameter("YearNo"));
        shown.append("<p>Updated: ").append(policyNo).append("</p>");
    } else if ("DOWNLOAD".equals(step)) {
        BLCICarShipTaxPayNoDownload download = new BLCICarShipTaxPayNoDownload();
        download.downloadPayNo(policyNo, comCode);
        shown.append("<p>Downloaded: ").append(policyNo).append(", PayId ").append(download.payId).append(", PayNo ").append(download.payNo)
            .append(", Department ").append(download.department).append("</p>");
    }
} catch (Exception e) { error = e.getMessage(); }
%>
<html><body>
<p>Step: <%= step %></p>
<%= shown %>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
</body></html>
