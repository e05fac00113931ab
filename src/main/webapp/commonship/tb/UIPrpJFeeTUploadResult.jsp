<%-- The non-car upload's result page (UIPrpNonCarJFeeTUpload): the same as the car one, which keeps the batch for the next step. --%>
<%@ include file="/common/tb/UIPrpJFeeTUploadResult.jsp" %>
