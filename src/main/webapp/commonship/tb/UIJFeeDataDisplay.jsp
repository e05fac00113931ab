<%-- The non-car transfer list (PrpNonCarJFeeTDataProcess): the same as the car one. --%>
<%@ include file="/common/tb/UIJFeeDataDisplay.jsp" %>
