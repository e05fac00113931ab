<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.indiv.ci.interf.*,com.sylarix.indiv.ci.interfS.*,com.sylarix.indiv.ci.national.*,com.sylarix.platform.dto.domain.PrpDuserDto,com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.blsvr.cb.BLCPolicy,com.sylarix.prpall.blsvr.pg.*,com.sylarix.prpall.schema.*,com.sylarix.prpall.pubfun.Bill,com.sylarix.prpall.bl.core.pg.InsuredEndorse,com.sylarix.prpall.vat.service.VatCommonService,com.sylarix.utility.SysConfig,com.sylarix.utility.string.ChgDate,com.sylarix.utility.database.DbPool,com.sylarix.indiv.ci.schema.CIEndorValidSchema,java.sql.ResultSet,com.sylarix.nyx.schema.*,com.sylarix.temblor.schema.*" %>
<%-- The endorsement page: the policy with the entered changes (InsuredName; Premium of the first kind and SumPremium; KindFlag of each kind,
     B for a kind withdrawn), calculated into an
     endorsement (BLEndorse.generateSpecial, generatePtext, VatCommonService.dealPMainForYGZ) and, with Confirm=1, settled (settleBeforeSave) and,
     where its VAT was worked out, saved (save, and the endorsed policy with its VAT: BLCPolicy.saveForEndor).
     A farmer (or earthquake) list uploaded for the endorsement (BIZTYPE=ENDORSE, kept in the session by the upload's result
     page) joins the policy's list (getNyxPolicyData, getTemblorPolicyData); evaluateNyxFromPolicyToEndor
     (evaluateTemblorFromPolicyToEndor) works out its change details and head, which the confirmation saves with the
     endorsed list copy (saveNyxInsureList, saveTemblorInsureList). --%>
<% String policyNo = request.getParameter("PolicyNo");
   PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
   BLPolicy blPolicy = new BLPolicy();
   blPolicy.getData(policyNo);
   // the motor platform's endorsement query kept for the policy (/ciplatform/UIDaaPlatformExchange.jsp) and not yet taken by an endorsement
   DbPool validPool = new DbPool();
   validPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try {
     validPool.prepareStatement("SELECT * FROM CIEndorValid WHERE PolicyNo = ? AND (EndorseNo IS NULL OR EndorseNo = '') AND EndorseDemandNo NOT IN"
         + " (SELECT EndorseDemandNo FROM CIEndorValid WHERE EndorseNo > ' ' AND EndorseDemandNo > ' ')");
     validPool.setString(1, policyNo);
     ResultSet rs = validPool.executePreparedQuery();
     while (rs.next()) {
       // the fields DBCIEndorValid reads and writes back
       CIEndorValidSchema endorValid = new CIEndorValidSchema();
       endorValid.setValidNo(rs.getString("EndorsevalidNo"));
       endorValid.setDemandNo(rs.getString("EndorsedemandNo"));
       endorValid.setPolicyValidNo(rs.getString("PolicyvalidNo"));
       endorValid.setEndorseNo(rs.getString("endorseNo"));
       endorValid.setPolicyNo(rs.getString("policyNo"));
       endorValid.setEndorseReasonCode(rs.getString("EndorseReasonCode"));
       endorValid.setEndorseReasonDesc(rs.getString("EndorseReasonDesc"));
       endorValid.setChgPremium(rs.getString("chgPremium"));
       endorValid.setPtext(rs.getString("ptext"));
       endorValid.setValidTime(String.valueOf(rs.getDate("validTime")));
       endorValid.setValidStatus(rs.getString("validStatus"));
       endorValid.setAmendBasedPremium(rs.getString("AmendBasedPremium"));
       endorValid.setAmendStandArdPremium(rs.getString("AmendStandArdPremium"));
       endorValid.setDzFlag(rs.getString("DzFlag"));
       endorValid.setRestricFlag(rs.getString("RestricFlag"));
       endorValid.setPreferentialPremium(rs.getString("PreferentialPremium"));
       endorValid.setPreferentialFormula(rs.getString("PreferentialFormula"));
       endorValid.setPreferentialDay(rs.getString("PreferentialDay"));
       endorValid.setCancelTax(rs.getString("CancelTax"));
       endorValid.setDeclareFlag(rs.getString("DeclareFlag"));
       endorValid.setEndorFlag(rs.getString("EndorFlag"));
       endorValid.setFlag(rs.getString("flag"));
       blPolicy.getBLCIEndorValid().setArr(endorValid);
     }
     rs.close();
     validPool.closePreparedStatement();
   } finally {
     validPool.close();
   }
   PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
   if (request.getParameter("InsuredName") != null) {
     prpCmainSchema.setInsuredName(request.getParameter("InsuredName"));
     blPolicy.getBLPrpCinsured().getArr(0).setInsuredName(request.getParameter("InsuredName"));
     String flag = blPolicy.getBLPrpCinsured().getArr(0).getFlag();
     blPolicy.getBLPrpCinsured().getArr(0).setFlag("U" + (flag.length() > 0 ? flag.substring(1) : ""));
   }
   if (request.getParameter("Premium") != null) {
     blPolicy.getBLPrpCitemKind().getArr(0).setPremium(request.getParameter("Premium"));
     String flag = blPolicy.getBLPrpCitemKind().getArr(0).getFlag();
     blPolicy.getBLPrpCitemKind().getArr(0).setFlag("U" + (flag.length() > 0 ? flag.substring(1) : ""));
     prpCmainSchema.setSumPremium(request.getParameter("SumPremium"));
   }
   String[] kindFlags = request.getParameterValues("KindFlag");
   for (int i = 0; kindFlags != null && i < kindFlags.length; i++) {
     blPolicy.getBLPrpCitemKind().getArr(i).setFlag(kindFlags[i]);
   }
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   prpPheadSchema.setEndorseNo(new Bill().getNo(SysConfig.getProperty("ENDORSRE_TABLE").trim(), policyNo));
   prpPheadSchema.setPolicyNo(policyNo);
   prpPheadSchema.setMakeCom(user.getComCode());
   prpPheadSchema.setEndorType(request.getParameter("EndorType"));
   prpPheadSchema.setEndorDate(request.getParameter("EndorDate"));
   prpPheadSchema.setValidDate(request.getParameter("ValidDate"));
   prpPheadSchema.setValidHour("0");
   prpPheadSchema.setOperatorCode(user.getUserCode());
   prpPheadSchema.setInputDate(new ChgDate().getCurrentTime("yyyy-MM-dd"));
   prpPheadSchema.setInputHour(new ChgDate().getCurrentTime("HH"));
   prpPheadSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
   blPrpPhead.setArr(prpPheadSchema);
   BLEndorse blEndorse = new BLEndorse();
   blEndorse.setBLPrpPhead(blPrpPhead);
   // a surrender (21) of a policy the platform confirms (0507, or 0501 of a Shanghai branch, as BLSubmitCI sends them): the
   // platform's withdrawal query first, of the province variant BLPrpFeedBackCI confirms it with; its CIEndorValid row is the endorsement's
   String comCode = prpCmainSchema.getComCode(), cancelReason = request.getParameter("CancelReason");
   if ("21".equals(prpPheadSchema.getEndorType()) && ("0507".equals(prpCmainSchema.getRiskCode())
       || "0501".equals(prpCmainSchema.getRiskCode()) && comCode.startsWith("31"))) {
     String flag = com.sylarix.indiv.ci.interf.PubTools.getCIinsure_ComCod(user.getComCode()), query;
     if (comCode.startsWith("11")) {
       query = EbaoProxy.getInstance().request(new PolicyWithDrawQuery11Encoder().encode(blEndorse, cancelReason), comCode);
       new PolicyWithDrawQuery11Decoder().decode(blEndorse, query, cancelReason);
     } else if ("4Y".equals(flag) || "2Y".equals(flag)) {
       query = EbaoProxy.getInstance().request(new PolicyWithDrawQueryNationalEncoder().encode(blEndorse, cancelReason), user.getComCode());
       new PolicyWithDrawQueryNationalDecoder().decode(blEndorse, query, cancelReason);
     } else if (comCode.startsWith("31")) {
       query = EbaoProxy.getInstance().request(new PolicyWithDrawQuery31Encoder().encode(blEndorse, blPolicy, cancelReason), comCode);
       new PolicyWithDrawQuery31Decoder().decode(blEndorse, query, cancelReason);
     } else {
       query = EbaoProxy.getInstance().request(new PolicyWithDrawQueryOtherEncoder().encode(blEndorse, cancelReason), comCode);
       new PolicyWithDrawQueryOtherDecoder().decode(blEndorse, query, cancelReason);
     }
     // where the platform prices it (BZ_<ComCode>_USEFLAG/RISKCODE), generateSpecial runs no calculator: each kind withdrawn (B) is stopped
     // here as the calculator stops it (no amount, ended on the valid date, the short rate of its days run), the first kind refunding the platform's answer
     if (new com.sylarix.utility.UtiPower().checkCIInsureByBZApp(prpCmainSchema.getRiskCode(), comCode, blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())) {
       for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
         PrpCitemKindSchema kind = blPolicy.getBLPrpCitemKind().getArr(i);
         if (!kind.getFlag().startsWith("B")) continue;
         double chgPremium = i > 0 ? 0 : -Math.abs(Double.parseDouble(blEndorse.getBLCIEndorValid().getArr(0).getChgPremium()));
         com.sylarix.utility.string.Date start = new com.sylarix.utility.string.Date(kind.getStartDate());
         int startHour = Integer.parseInt(kind.getStartHour());
         kind.setShortRate(String.valueOf(com.sylarix.prpall.pubfun.PubTools.getDayMinus(start, startHour, new com.sylarix.utility.string.Date(prpPheadSchema.getValidDate()), 0) * 100.0
             / com.sylarix.prpall.pubfun.PubTools.getDayMinus(start, startHour, new com.sylarix.utility.string.Date(kind.getEndDate()), Integer.parseInt(kind.getEndHour()))));
         kind.setAmount("0");
         kind.setPremium(String.valueOf(com.sylarix.utility.string.Str.round(Double.parseDouble(kind.getPremium()) + chgPremium, 2)));
         kind.setEndDate(prpPheadSchema.getValidDate());
         kind.setChgPremium(String.valueOf(chgPremium));
       }
     }
   }
   blPolicy = blEndorse.generateSpecial(blPolicy);
   blEndorse.generatePtext(blPolicy);
   boolean confirm = "1".equals(request.getParameter("Confirm"));
   java.util.List listItems = (java.util.List) session.getAttribute("EndorseInsureList" + policyNo);
   boolean nyxList = listItems != null && listItems.size() > 0 && listItems.get(0) instanceof NyxPolicyListSchema;
   boolean temblorList = listItems != null && listItems.size() > 0 && listItems.get(0) instanceof TemblorPolicylistSchema;
   if (nyxList || temblorList) {
     BLPolicy blListPolicy = new BLPolicy();
     DbPool nxda = new DbPool();
     nxda.open("NXDADataSource");
     try {
       if (nyxList) { blListPolicy.getNyxPolicyData(nxda, policyNo); blPolicy.getNyxPolicyData(nxda, policyNo); }
       else { blListPolicy.getTemblorPolicyData(nxda, policyNo); blPolicy.getTemblorPolicyData(nxda, policyNo); }
     } finally {
       nxda.close();
     }
     String listCode = blPolicy.getBLInsureMainList().getArr(0).getInusreListCode();
     for (Object item : listItems) {
       if (nyxList) { ((NyxPolicyListSchema) item).setInusreListCode(listCode); ((NyxPolicyListSchema) item).setBusinessNo(policyNo); blPolicy.getbLNyxPolicyList().setArr((NyxPolicyListSchema) item); }
       else { ((TemblorPolicylistSchema) item).setInusrelistCode(listCode); ((TemblorPolicylistSchema) item).setBusinessNo(policyNo); blPolicy.getbLTemblorPolicylist().setArr((TemblorPolicylistSchema) item); }
     }
     if (nyxList) {
       NyxEndorHeadSchema head = new NyxEndorHeadSchema();
       head.setInusreListCode(listCode);
       head.setEndorseNo(prpPheadSchema.getEndorseNo());
       blEndorse.getBLNyxEndorHead().setArr(head);
       blEndorse.evaluateNyxFromPolicyToEndor(blListPolicy, blPolicy);
     } else {
       TemblorEndorHeadSchema head = new TemblorEndorHeadSchema();
       head.setInusrelistCode(listCode);
       head.setEndorseNo(prpPheadSchema.getEndorseNo());
       blEndorse.getBLTemblorEndorHead().setArr(head);
       blEndorse.evaluateTemblorFromPolicyToEndor(blListPolicy, blPolicy);
     }
   }
   if (confirm) {
     blPolicy.getBLPrpCmain().getArr(0).setEndorseTimes(String.valueOf(Integer.parseInt(prpCmainSchema.getEndorseTimes()) + 1));
     blEndorse.settleBeforeSave(blPolicy);
   }
   String vat = "";
   BLCPolicy blCPolicy = new BLCPolicy();
   try {
     blCPolicy.evaluateFromCToCP(blPolicy);
     new VatCommonService().dealPMainForYGZ(blCPolicy, blPolicy, blEndorse);
   } catch (Exception e) {
     vat = String.valueOf(e);
   }
   PrpPmainSchema prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
   if (confirm && vat.length() == 0) {
     blEndorse.save(blPolicy);
     if (nyxList || temblorList) {
       if (nyxList) blEndorse.saveNyxInsureList(blPolicy); else blEndorse.saveTemblorInsureList(blPolicy);
       session.removeAttribute("EndorseInsureList" + policyNo);
     }
     // the endorsed policy (PrpCP*) saved again with its VAT, as an endorsement's copy (saveForEndor)
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try {
       dbpool.beginTransaction();
       blCPolicy.saveForEndor(dbpool);
       dbpool.commitTransaction();
     } catch (Exception e) {
       dbpool.rollbackTransaction();
       throw e;
     } finally {
       dbpool.close();
     }
   } %>
<html><body>
<p>EndorseNo: <%= prpPheadSchema.getEndorseNo() %>, EndorType: <%= prpPheadSchema.getEndorType() %>, Confirm: <%= request.getParameter("Confirm") %><%= confirm && vat.length() > 0 ? " (not saved)" : "" %></p>
<p>ChgAmount: <%= prpPmainSchema.getChgAmount() %>, ChgPremium: <%= prpPmainSchema.getChgPremium() %>, ChgNoTaxPremium: <%= prpPmainSchema.getChgNoTaxPremium() %>, ChgTaxFee: <%= prpPmainSchema.getChgTaxFee() %> <%= vat %></p>
<% for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++) { PrpPitemKindSchema kind = blEndorse.getBLPrpPitemKind().getArr(i); %>
<p>kind: <%= kind.getKindCode() %> | <%= kind.getFlag() %> | <%= kind.getPremium() %> | <%= kind.getChgPremium() %></p>
<% } %>
<% for (Object entry : new InsuredEndorse(blPolicy, blEndorse).getEndorseInsuredList()) { %>
<p>insured: <%= entry %></p>
<% } %>
<% for (int i = 0; i < blEndorse.getBLCIEndorValid().getSize(); i++) { %>
<p>platform: <%= blEndorse.getBLCIEndorValid().getArr(i).getDemandNo() %> | <%= blEndorse.getBLCIEndorValid().getArr(i).getChgPremium() %> | <%= blEndorse.getBLCIEndorValid().getArr(i).getPtext() %></p>
<% } %>
<pre><% for (int i = 0; i < blEndorse.getBLPrpPtext().getSize(); i++) { %><%= blEndorse.getBLPrpPtext().getArr(i).getEndorseText() %>
<% } %></pre>
</body></html>
