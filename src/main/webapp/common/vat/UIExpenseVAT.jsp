<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.vat.dto.domain.ExpenseVATDto,com.sylarix.prpall.vat.service.ExpenseVATServer" %>
<%-- The value added tax of a commission (手续费; its page was not shipped): ExpenseVATServer.vatCalculate on the company, risk,
     tax type (VatFeeType), fee rate, premium and premium without tax, base (ExpenseCalType 1: the premium, else without tax) and
     formula (Formula) of the request, at the risk's rate of Prpdriskkindtax; shows the fee, its part without tax, the tax and the
     deductible tax. --%>
<% ExpenseVATDto dto = new ExpenseVATDto();
   dto.setComcode(request.getParameter("ComCode"));
   dto.setRiskcode(request.getParameter("RiskCode"));
   dto.setVatFeeType(request.getParameter("VatFeeType"));
   dto.setExpenseCalType(request.getParameter("ExpenseCalType"));
   dto.setFormula(request.getParameter("Formula"));
   dto.setFeeRate(Double.parseDouble(request.getParameter("FeeRate")));
   dto.setSumPremium(Double.parseDouble(request.getParameter("SumPremium")));
   dto.setSumNoTaxPremium(Double.parseDouble(request.getParameter("SumNoTaxPremium")));
   String message = "";
   try {
     dto = new ExpenseVATServer().vatCalculate(dto);
   } catch (Exception e) {
     message = "error: " + e.getMessage();
   } %>
<html><body>
<p><%= message %></p>
<p>TaxRate: <%= dto.getTaxRate() %>, SumFee: <%= dto.getSumFee() %>, SumNoTaxFee: <%= dto.getSumNoTaxFee() %>, SumTaxFee: <%= dto.getSumTaxFee() %>,
DutyRatio: <%= dto.getDutyRatio() %>, TransferTax: <%= dto.getTransferTax() %></p>
</body></html>
