<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.Ecommerce.BLEcommerce,com.sylarix.prpall.blsvr.sf.BLPrpJEcommerce,com.sylarix.prpall.schema.sf.PrpJEcommerceSchema,com.sylarix.sysframework.reference.DBManager" %>
<%-- The e-commerce orders to issue: BLEcommerce.policyGenerate on the data source ddccDataSource takes the
     orders stored by echoPolicyOriginal (PrpJEcommerce, Validstatus 00), marks them 01, and for each makes and saves its
     policy (BLEcommerceAction), writes off its certificate, runs the danger unit, cession and payment (PaymentEcommerce)
     and marks it 99, or ZZ where that fails (its work rolled back); shows the orders it took as they stand after. --%>
<% BLEcommerce blEcommerce = new BLEcommerce();
   BLPrpJEcommerce taken = blEcommerce.selectValidstatus();
   blEcommerce.policyGenerate(new DBManager().getDataSource("ddccDataSource")); %>
<html><body>
<p>orders: <%= taken.getSize() %></p>
<% for (int i = 0; i < taken.getSize(); i++) {
     BLPrpJEcommerce order = new BLPrpJEcommerce();
     order.query("PolicyNo = '" + taken.getArr(i).getPolicyNo().replace("'", "''") + "' AND Validstatus <> 'NA'", 0);
     for (int j = 0; j < order.getSize(); j++) { PrpJEcommerceSchema row = order.getArr(j); %>
<p>order: <%= row.getPolicyNo() %> | <%= row.getRiskCode() %> | <%= row.getValidstatus() %> | <%= row.getSumAmount() %> | <%= row.getSumPremium() %> | <%= row.getDisFee() %></p>
<% } } %>
</body></html>
