<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.daaplatform.client.*,com.sylarix.daaplatform.util.*,com.sylarix.prpall.blsvr.tb.BLProposal,com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.blsvr.pg.BLEndorse,com.sylarix.prpall.interf.CIDemandMainSchema,com.sylarix.prpall.schema.*,com.sylarix.indiv.ci.schema.CIEndorValidSchema,com.sylarix.prpalljqservice.CIJQInsureService,com.sylarix.prpallsyservice.CISYInsureService,com.sylarix.prpalljq.proposalQuery.dto.domain.*,com.sylarix.prpalljq.proposalConfirm.dto.domain.*,com.sylarix.prpalljq.endorseQuery.dto.CIJQEndorseRepOutDto,com.sylarix.prpalljq.endorseConfirm.dto.domain.*,com.sylarix.prpalljq.t_endorseQuery.dto.domain.*,com.sylarix.prpalljq.t_endorseConfirm.dto.domain.*,com.sylarix.prpallsy.proposalQuery.dto.domain.CISYProposalResponseOutDto,com.sylarix.prpallsy.proposalConfirm.dto.domain.CISYProposalConfirmOutResponse,com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYPolicyResponseOutDto,com.sylarix.prpallsy.endorseQuery.dto.domain.CISYEndorseQueryResponseOutDto,com.sylarix.prpallsy.endorseConfirm.dto.domain.CISYEndorConfirmResponseOutDto,com.sylarix.prpallsy.yendorseConfirm.dto.domain.CISYYEndorConfirmResponseOutDto,com.sylarix.utility.string.ChgDate" %>
<%-- An exchange with the motor industry platform (Platform=JQ: CIJQInsureService, SY: CISYInsureService, at sysconst.ServiceClient)
     for a business: the proposal (proposalQuery, proposalConfirm of JQ), the policy (endorseQuery; proposalConfirm, proposalyConfirm of SY)
     or the endorsement (endorseConfirm, yendorseConfirm, t_endorseDemand, t_endorseConfirm) of BusinessNo, loaded as the builder of
     TransDataHelperJQ / TransDataHelperSY takes it (the demand row CIDemandMain from its car, NewCar the new-car flag 1 or 0 that the car row's class does not read, the vehicle tax kind TaxRelifFlag, 1 by default; ValidDate, ConfirmFlag, DrawReason, RequestType),
     sent through CIJQInsureClient / CISYInsureClient; the answer's code, message and numbers shown. The number of an endorsement query is kept
     in CIEndorValid (not yet of an endorsement), where the endorsement save takes it. --%>
<%! /** The platform's demand row of a business: its car and period (and the endorsement's valid date). */
    CIDemandMainSchema demandMain(String licenseNo, String licenseKindCode, String carKindCode, String useNatureCode, String seatCount, String tonCount,
        String engineNo, String frameNo, String enrollDate, String carOwner, String brandName, String exhaustScale, String newVehicleFlag, String runMiles,
        String useYears, String taxRelifFlag, String startDate, String endDate, String validDate) {
      CIDemandMainSchema schema = new CIDemandMainSchema();
      schema.setLicenseNo(licenseNo);
      schema.setLicenseKindCode(licenseKindCode);
      schema.setCarKindCode(carKindCode);
      schema.setUseNatureCode(useNatureCode);
      schema.setSeatCount(seatCount == null || seatCount.length() == 0 ? 0 : (int) Double.parseDouble(seatCount));
      schema.setTonCount(tonCount == null || tonCount.length() == 0 ? 0 : Double.parseDouble(tonCount));
      schema.setEngineNo(engineNo);
      schema.setFrameNo(frameNo);
      schema.setEnrollDate(enrollDate);
      schema.setCarOwner(carOwner);
      schema.setBrandName(brandName);
      schema.setExhaustScale(exhaustScale);
      schema.setNewCar(newVehicleFlag);
      schema.setNewVehicleFlag(newVehicleFlag);
      schema.setStrRunMiles(runMiles);
      schema.setStrUseYears(useYears);
      schema.setStartDate(startDate);
      schema.setEndDate(endDate);
      schema.setValidDate(validDate);
      schema.setDeductionDueProportion("0");
      schema.setTaxRelief("0");
      schema.setTaxRelifFlag(taxRelifFlag);
      return schema;
    } %>
<% String platform = request.getParameter("Platform");
   String exchange = request.getParameter("Exchange");
   String businessNo = request.getParameter("BusinessNo");
   String validDate = request.getParameter("ValidDate") == null ? new ChgDate().getCurrentTime("yyyy-MM-dd") : request.getParameter("ValidDate");
   String taxRelifFlag = request.getParameter("TaxRelifFlag") == null ? "1" : request.getParameter("TaxRelifFlag");
   String code = "", errorCode = "", message = "", numbers = "";
   try {
     if ("JQ".equals(platform)) {
       TransDataHelperJQ helper = new TransDataHelperJQ();
       CIJQInsureService service = CIJQInsureClient.getInstance();
       if ("proposalQuery".equals(exchange) || "proposalConfirm".equals(exchange)) {
         BLProposal blProposal = new BLProposal();
         blProposal.getData(businessNo);
         if ("proposalQuery".equals(exchange)) {
           PrpTmainSchema main = blProposal.getBLPrpTmain().getArr(0);
           PrpTitemCarSchema car = blProposal.getBLPrpTitemCar().getSize() > 0 ? blProposal.getBLPrpTitemCar().getArr(0) : new PrpTitemCarSchema();
           CIJQProposalResponseOutDto reply = service.proposalQuery(helper.transCIProposalRequestInData(blProposal, demandMain(car.getLicenseNo(),
               car.getLicenseKindCode(), car.getCarKindCode(), car.getUseNatureCode(), car.getSeatCount(), car.getTonCount(), car.getEngineNo(),
               car.getFrameNo(), car.getEnrollDate(), car.getCarOwner(), car.getBrandName(), car.getExhaustScale(), request.getParameter("NewCar") == null ? car.getNewVehicleFlag() : request.getParameter("NewCar"),
             car.getRunMiles(), car.getUseYears(), taxRelifFlag, main.getStartDate(), main.getEndDate(), validDate)));
           CIJQInsureDemandRes_HeadDto head = reply.getCiJQInsureDemandRes_HeadDto();
           code = head.getResponse_Code(); errorCode = head.getError_Code(); message = head.getError_Message(); numbers = "query " + head.getQuery_Sequence_No();
         } else {
           CIJQPolicyResponseOutDto reply = service.proposalConfirm(helper.transCIPolicyRequestInData(blProposal, "02"));
           CIJQInsureValidres_HeadDto head = reply.getCiJQInsureValidres_HeadDto();
           code = head.getResponse_Code(); errorCode = head.getError_Code(); message = head.getError_Message();
           numbers = "query " + head.getQuery_Sequence_No() + ", confirmation " + head.getConfirm_Sequence_No();
         }
       } else if ("endorseQuery".equals(exchange)) {
         BLPolicy blPolicy = new BLPolicy();
         blPolicy.getData(businessNo);
         PrpCmainSchema main = blPolicy.getBLPrpCmain().getArr(0);
         PrpCitemCarSchema car = blPolicy.getBLPrpCitemCar().getSize() > 0 ? blPolicy.getBLPrpCitemCar().getArr(0) : new PrpCitemCarSchema();
         CIJQEndorseRepOutDto reply = service.endorseQuery(helper.transCIEndorseRequestInData(blPolicy, demandMain(car.getLicenseNo(),
             car.getLicenseKindCode(), car.getCarKindCode(), car.getUseNatureCode(), car.getSeatCount(), car.getTonCount(), car.getEngineNo(),
             car.getFrameNo(), car.getEnrollDate(), car.getCarOwner(), car.getBrandName(), car.getExhaustScale(), request.getParameter("NewCar"),
             car.getRunMiles(), car.getUseYears(), taxRelifFlag, main.getStartDate(), main.getEndDate(), validDate)));
         code = reply.getCiJQEndorseRes_headDto().getResponseCode(); errorCode = reply.getCiJQEndorseRes_headDto().getErrorCode();
         message = reply.getCiJQEndorseRes_headDto().getErrorMessage(); numbers = "query " + reply.getCiJQEndorseRes_BasePartDto().getAmend_query_no();
         if ("1".equals(code)) {
           CIEndorValidSchema endorValid = new CIEndorValidSchema();
           endorValid.setPolicyNo(businessNo);
           endorValid.setDemandNo(reply.getCiJQEndorseRes_BasePartDto().getAmend_query_no());
           endorValid.setValidTime(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm"));
           endorValid.setValidStatus("0");
           blPolicy.getBLCIEndorValid().setArr(endorValid);
           blPolicy.getBLCIEndorValid().save();
         }
       } else {
         BLEndorse blEndorse = new BLEndorse();
         blEndorse.getData(businessNo);
         if ("endorseConfirm".equals(exchange)) {
           String confirmFlag = request.getParameter("ConfirmFlag") == null ? "1" : request.getParameter("ConfirmFlag");
           CIJQEndorConfirmResponseOutDto reply = service.endorseConfirm(helper.transCIEndorConfirmRequestInData(blEndorse, confirmFlag));
           CIJQEndorValidRes_HeadDto head = reply.getCiJQEndorValidRes_HeadDto();
           code = head.getResponse_Code(); errorCode = head.getError_Code(); message = head.getError_Message(); numbers = "confirmation " + head.getValidNo();
         } else if ("t_endorseDemand".equals(exchange)) {
           CIJQTEndorDemandResponseOutDto reply = service.t_endorseDemand(helper.transCITEndorDemandRequestInData(blEndorse, request.getParameter("DrawReason")));
           CIJQTEndorDemandRes_HeadDto head = reply.getCiJQTEndorDemandRes_HeadDto();
           code = head.getResponse_Code(); errorCode = head.getError_Code(); message = head.getError_Message(); numbers = "query " + head.getDemandNo();
         } else if ("t_endorseConfirm".equals(exchange)) {
           CIJQTEndorConfirmResponseOutDto reply = service.t_endorseConfirm(helper.transCITEndorConfirmRequestInData(blEndorse));
           CIJQTEndorValidRes_HeadDto head = reply.getCiJQTEndorValidRes_HeadDto();
           code = head.getResponse_Code(); errorCode = head.getError_Code(); message = head.getError_Message(); numbers = "confirmation " + head.getValidNo();
         } else {
           message = "no exchange " + exchange + " of JQ";
         }
       }
     } else if ("SY".equals(platform)) {
       TransDataHelperSY helper = new TransDataHelperSY();
       CISYInsureService service = CISYInsureClient.getInstance();
       if ("proposalQuery".equals(exchange)) {
         BLProposal blProposal = new BLProposal();
         blProposal.getData(businessNo);
         CISYProposalResponseOutDto reply = service.proposalQuery(helper.transCIProposalRequestInData(blProposal));
         code = reply.getCiSYInsureDemandRes_HeadDto().getResponseCode(); errorCode = reply.getCiSYInsureDemandRes_HeadDto().getErrorCode();
         message = reply.getCiSYInsureDemandRes_HeadDto().getErrorMessage(); numbers = "query " + reply.getCiSYInsureDemandRes_BasePartDto().getQuerySequenceNo();
       } else if ("proposalConfirm".equals(exchange) || "proposalyConfirm".equals(exchange) || "endorseQuery".equals(exchange)) {
         BLPolicy blPolicy = new BLPolicy();
         blPolicy.getData(businessNo);
         String requestType = request.getParameter("RequestType") == null ? "" : request.getParameter("RequestType");
         if ("proposalConfirm".equals(exchange)) {
           CISYProposalConfirmOutResponse reply = service.proposalConfirm(helper.transCIPolicyRequestInData(blPolicy, requestType));
           code = reply.getCiSYProposalCfRes_HeadDto().getResponseCode(); errorCode = reply.getCiSYProposalCfRes_HeadDto().getErrorCode();
           message = reply.getCiSYProposalCfRes_HeadDto().getErrorMessage(); numbers = "confirmation " + reply.getCISYProposalCfRes_BasePartDto().getConfirmSequenceNo();
         } else if ("proposalyConfirm".equals(exchange)) {
           CISYPolicyResponseOutDto reply = service.proposalyConfirm(helper.transCIPolicyRequestInData(blPolicy, requestType));
           code = reply.getCiSYInsureyValidRes_HeadDto().getResponseCode(); errorCode = reply.getCiSYInsureyValidRes_HeadDto().getErrorCode();
           message = reply.getCiSYInsureyValidRes_HeadDto().getErrorMessage();
         } else {
           // the endorsement asked for: its policy and valid date
           PrpPheadSchema head = new PrpPheadSchema();
           head.setPolicyNo(businessNo);
           head.setValidDate(validDate);
           head.setValidHour("0");
           blPolicy.getBLEndorse().getBLPrpPhead().setArr(head);
           CISYEndorseQueryResponseOutDto reply = service.endorseQuery(helper.transCIEndorseQueryRequestInData(blPolicy));
           code = reply.getCiSYEndorseQueryRes_headDto().getResponseCode(); errorCode = reply.getCiSYEndorseQueryRes_headDto().getErrorCode();
           message = reply.getCiSYEndorseQueryRes_headDto().getErrorMessage(); numbers = "query " + reply.getCiSYEndorseQueryRes_BasePartDto().getAmendQueryNo();
           if ("1".equals(code)) {
             CIEndorValidSchema endorValid = new CIEndorValidSchema();
             endorValid.setPolicyNo(businessNo);
             endorValid.setDemandNo(reply.getCiSYEndorseQueryRes_BasePartDto().getAmendQueryNo());
             endorValid.setValidTime(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm"));
             endorValid.setValidStatus("0");
             blPolicy.getBLCIEndorValid().setArr(endorValid);
             blPolicy.getBLCIEndorValid().save();
           }
         }
       } else if ("endorseConfirm".equals(exchange) || "yendorseConfirm".equals(exchange)) {
         // the endorsement of BusinessNo on its policy
         BLEndorse blEndorse = new BLEndorse();
         blEndorse.getData(businessNo);
         BLPolicy blPolicy = new BLPolicy();
         blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
         blPolicy.getBLEndorse().setBLPrpPhead(blEndorse.getBLPrpPhead());
         blPolicy.getBLEndorse().setBLPrpPmain(blEndorse.getBLPrpPmain());
         String requestType = request.getParameter("RequestType") == null ? "V2109" : request.getParameter("RequestType");
         if ("endorseConfirm".equals(exchange)) {
           CISYEndorConfirmResponseOutDto reply = service.endorseConfirm(helper.transCIEndorConfirmRequestInData(blPolicy, requestType));
           code = reply.getCiSYEndorValidRes_HeadDto().getResponseCode(); errorCode = reply.getCiSYEndorValidRes_HeadDto().getErrorCode();
           message = reply.getCiSYEndorValidRes_HeadDto().getErrorMessage(); numbers = "confirmation " + reply.getCiSYEndorValidRes_HeadDto().getValidNo();
         } else {
           CISYYEndorConfirmResponseOutDto reply = service.yendorseConfirm(helper.transCIEndorConfirmRequestInData(blPolicy, requestType));
           code = reply.getCiSYYEndorValidRes_HeadDto().getResponseCode(); errorCode = reply.getCiSYYEndorValidRes_HeadDto().getErrorCode();
           message = reply.getCiSYYEndorValidRes_HeadDto().getErrorMessage(); numbers = "confirmation " + reply.getCiSYYEndorValidRes_HeadDto().getValidNo();
         }
       } else {
         message = "no exchange " + exchange + " of SY";
       }
     } else {
       message = "no platform " + platform;
     }
   } catch (Exception e) {
     message = "not sent: " + e;
     e.printStackTrace();
   } %>
<html><body>
<p>Platform: <%= platform %>, Exchange: <%= exchange %>, BusinessNo: <%= businessNo %></p>
<p>code: <%= code %>, error: <%= errorCode %>, message: <%= message %></p>
<p>numbers: <%= numbers %></p>
</body></html>
