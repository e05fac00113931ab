/*
 * Builds one payment message for a policy, surrender or endorsement and hands it to the
 * insure-payment service in a single call. paymentFeeBack reads the first main-policy row of the
 * supplied BLPolicy into a PaymentCmainDto. It then fills the lists on a PrpMainInfoDto:
 * coinsurance, payment plan, commission, business kind, vehicle and vessel tax, exchange rate,
 * handler and subsidy. Extra tables are queried through a DbPool bound to the caller's DBManager.
 * certiType picks the source of most lists: "T" reads the policy's own rows, "E" reads endorsement
 * tables keyed by businessNo, and commissionflag further splits the "E" path. quote escapes every
 * value placed inside the hand-built where clauses, and the message is sent only after all lists
 * are filled.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.InsurePaymentService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentAgent;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentBusinessKind;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCarShipTax;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoins;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoinsDetail;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCommission;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCplan;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentHandlerCode;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentIncome;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.List;

/**
 * 回传应收代付信息接口
 */

public class BLFeeBackPayment {
    /**
     * @param blPolicy 保单Dto
     * @param businessNo 保单号或批单号
     * @param certiType  P保单 T退保 E 批改
     * @param commissionflag   0百分比   1定额佣金
     */
    public void paymentFeeBack(BLPolicy blPolicy, String businessNo, String certiType, DBManager dbManager, String underWriterCode, String commissionflag) throws Exception {

        // These three loaders are used only on the "E" path and for the sub-policy link. Each
        // query replaces whatever rows the loader held before.
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPrpCmainSub blCmainSub = new BLPrpCmainSub();
        // iWherePart is reassigned by several later steps, so it always holds the clause of the
        // most recent endorsement query that set it.
        String iWherePart = "";
        String iWherePartDate = "";
        String OthFlag = "";
        String Validdate = "";
        String iWherePartCover = "";

        // The service is obtained before any work, but it is called only once, as the last step.
        InsurePaymentService Paymentvr = PlatFormFactory.getInsurePaymentInstance();
        PrpMainInfoDto prpMainInfoDto = new PrpMainInfoDto();
        // Every query in this method goes through this pool, so all of them run on the DBManager
        // the caller passed in.
        DbPool dbPool = new DbPool();
        dbPool.setDBManager(dbManager);

        // businessType carries certiType unchanged ("P", "T" or "E"). chargesFlag carries
        // commissionflag, which later selects the commission and currency rules for endorsements.
        prpMainInfoDto.setBusinessType(certiType);
        prpMainInfoDto.setChargesFlag(commissionflag);

        // For an endorsement, the endorsement main row is loaded by businessNo and OthFlag is
        // taken from its first row. For other types OthFlag stays "".
        if ("E".trim().equals(certiType)) {
            iWherePart = "endorseno = '" + quote(businessNo) + "'";
            blPrpPmain.query(dbPool, iWherePart);
            if (blPrpPmain.getSize() > 0) {
                OthFlag = blPrpPmain.getArr(0).getOthFlag();
            }
        }

        if ("E".trim().equals(certiType)) {
            iWherePartDate = "endorseno = '" + quote(businessNo) + "'";
            // The head table is queried with iWherePart, the same endorsement clause built just
            // above. If no row matches, Validdate stays "", and that empty string is later wrapped
            // in a DateTime for the valid date.
            blPrpPhead.query(dbPool, iWherePart);
            if (blPrpPhead.getSize() > 0) {
                Validdate = blPrpPhead.getArr(0).getValidDate();
            }
        }
        PaymentCmainDto paymentCmainDto = new PaymentCmainDto();
        // The policy must carry at least one main row, or getArr(0) cannot return one. Only this
        // first row feeds the main DTO and the later proposal lookups.
        PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
        // correctType comes from the policy main row's othFlag, not from the endorsement row read
        // above.
        prpMainInfoDto.setCorrectType(prpCmainSchema.getOthFlag());
        paymentCmainDto.setPolicyNo(prpCmainSchema.getPolicyNo());
        paymentCmainDto.setClassCode(prpCmainSchema.getClassCode());
        paymentCmainDto.setRiskCode(prpCmainSchema.getRiskCode());
        paymentCmainDto.setAppliCode(prpCmainSchema.getAppliCode());
        paymentCmainDto.setAppliName(prpCmainSchema.getAppliName());
        paymentCmainDto.setInsuredCode(prpCmainSchema.getInsuredCode());
        paymentCmainDto.setInsuredName(prpCmainSchema.getInsuredName());
        paymentCmainDto.setStartDate(new DateTime(prpCmainSchema.getStartDate()));
        paymentCmainDto.setEndDate(new DateTime(prpCmainSchema.getEndDate()));
        paymentCmainDto.setHandlerCode(prpCmainSchema.getHandlerCode());
        paymentCmainDto.setCoinsFlag(prpCmainSchema.getCoinsFlag());
        // Integer.parseInt throws NumberFormatException when payTimes is empty or not a whole
        // number. Nothing here catches it, so the exception ends the call before anything is sent.
        paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
        paymentCmainDto.setAgriType(prpCmainSchema.getAgriType());
        paymentCmainDto.setComCode(prpCmainSchema.getComCode());
        paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));
        paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));
        paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
        // The underwrite end date is the current time at the moment this method runs, not a value
        // stored on the policy.
        DateTime date = new DateTime();
        paymentCmainDto.setUnderWriteEndDate(date.current());
        paymentCmainDto.setBusinessKind(prpCmainSchema.getBusinessKind());
        paymentCmainDto.setValiddate(new DateTime(Validdate));
        paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());
        // For class codes other than "05", a sub-policy link is looked up. If it exists, the main
        // policy it points to is loaded, and its number becomes the contract number only when that
        // policy's risk code is "9999".
        if (!"05".equals(prpCmainSchema.getClassCode())) {
            iWherePartCover = "policyno ='" + quote(prpCmainSchema.getPolicyNo()) + "'";
            blCmainSub.query(dbPool, iWherePartCover);
            if (blCmainSub.getSize() > 0) {
                BLPrpCmain blPrpCmain = new BLPrpCmain();
                iWherePartCover = "policyno ='" + quote(blCmainSub.getArr(0).getMainPolicyNo()) + "'";
                blPrpCmain.query(dbPool, iWherePartCover);
                // If the linked main policy is missing, the contract number is set to "". If no
                // sub-policy row exists at all, the contract number is left unset.
                if (blPrpCmain.getSize() > 0) {
                    if ("9999".equals(blPrpCmain.getArr(0).getRiskCode())) {
                        paymentCmainDto.setContractNo(blCmainSub.getArr(0).getMainPolicyNo());
                    }
                } else {
                    paymentCmainDto.setContractNo("");
                }
            }
        } else {
            paymentCmainDto.setContractNo("");
        }
        paymentCmainDto.setAgentCode(prpCmainSchema.getAgentCode());
        paymentCmainDto.setMakeCom(prpCmainSchema.getMakeCom());
        // The agent name is filled only when an agent row matches. The same loader is reused later
        // for each commission agent.
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        String iWhere = "AgentCode ='" + quote(prpCmainSchema.getAgentCode()) + "'";
        blPrpDagent.query(dbPool, iWhere);
        if (blPrpDagent.getSize() > 0) {
            paymentCmainDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
        }
        // For a surrender, the endorsement number field carries the policy number. For "E" it is
        // set to businessNo just before sending.
        if ("T".equals(certiType)) {
            paymentCmainDto.setEndorseNo(prpCmainSchema.getPolicyNo());
        }

        paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());

        paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());

        // createCommission runs before the query, so the query sees the commission rows that call
        // produces. "E" keys them by the endorsement number; "P" and "T" both use "P" and the
        // policy number.
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        String iWherePartCommission = null;
        if ("E".trim().equals(certiType)) {
            blPrpCommission.createCommission(dbPool, "E", businessNo);
            iWherePartCommission = "certino = '" + quote(businessNo) + "'";

        } else {
            blPrpCommission.createCommission(dbPool, "P", prpCmainSchema.getPolicyNo());
            iWherePartCommission = "certino = '" + quote(prpCmainSchema.getPolicyNo()) + "'";
        }
        blPrpCommission.query(dbPool, iWherePartCommission);

        // The coinsurance list is built only when the main row's coinsFlag is not "0" and the
        // policy has coinsurance rows.
        if (!"0".equals(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag())) {
            if (blPolicy.getBLPrpCcoins().getSize() > 0) {
                // 循环赋PrpCcoins和PrpCcoinsDetail的值
                List<PaymentCoins> paymentCoinsList = new ArrayList<PaymentCoins>(2);
                BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
                // Endorsement coinsurance details are loaded once, before the loop. They are then
                // read by the same index i as the policy's coinsurance rows.
                if ("E".equals(certiType)) {
                    iWherePart = "endorseno = '" + quote(businessNo) + "'";
                    blPrpPcoinsDetail.query(dbPool, iWherePart);
                }
                for (int i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {//查询应收代付类信息
                    PrpCcoinsSchema prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
                    // Detail rows are matched to coinsurance rows by position. Row i of the detail
                    // list pairs with row i of the coinsurance list.
                    PrpCcoinsDetailSchema prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
                    PaymentCoins paymentCoins = new PaymentCoins();
                    // Coinsurers with ReinsCiFlag "2" are skipped entirely and do not appear in
                    // the list.
                    if (!"2".equals(prpCcoinsSchema.getReinsCiFlag())) {
                        // Each kept coinsurer gets its own detail list and agent list.
                        List<PaymentCoinsDetail> paymentCoinsDetaiList = new ArrayList<PaymentCoinsDetail>();
                        List<PaymentAgent> paymentAgentList = new ArrayList<PaymentAgent>();
                        paymentCoins.setPolicyNo(prpCcoinsSchema.getPolicyNo());
                        paymentCoins.setSerialNo(Integer.parseInt(prpCcoinsSchema.getSerialNo()));
                        paymentCoins.setCoinsName(prpCcoinsSchema.getCoinsName());
                        paymentCoins.setCoinsCode(prpCcoinsSchema.getCoinsCode());
                        paymentCoins.setCoinsType(prpCcoinsSchema.getCoinsType());
                        paymentCoins.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
                        paymentCoins.setChiefFlag(prpCcoinsSchema.getChiefFlag());
                        paymentCoins.setCoinsRate(Double.parseDouble(prpCcoinsSchema.getCoinsRate()));
                        paymentCoins.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
                        // "T" copies the policy detail amounts as they stand. "E" copies the Chg*
                        // change amounts from endorsement detail row i. For "P" no detail list is
                        // attached.
                        if ("T".equals(certiType)) {//取PrpCcoinsDetail的值
                            PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
                            paymentCoinsDetail.setAgentFee(Double.parseDouble(prpCcoinsDetailSchema.getAgentFee()));
                            paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium()));
                            paymentCoinsDetail.setCurrency(prpCcoinsDetailSchema.getCurrency());
                            paymentCoinsDetail.setFlag(prpCcoinsDetailSchema.getFlag());
                            paymentCoinsDetail.setOperateFee(Double.parseDouble(prpCcoinsDetailSchema.getOperateFee()));
                            paymentCoinsDetaiList.add(paymentCoinsDetail);
                            paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
                        } else if ("E".equals(certiType)) {//取PrpPcoinsDetail的值
                            PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
                            PrpPcoinsDetailSchema prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
                            paymentCoinsDetail.setAgentFee(Double.parseDouble(prpPcoinsDetailSchema.getChgAgentFee()));
                            paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsPremium()));
                            paymentCoinsDetail.setCurrency(prpPcoinsDetailSchema.getCurrency());
                            paymentCoinsDetail.setFlag(prpPcoinsDetailSchema.getFlag());
                            paymentCoinsDetail.setOperateFee(Double.parseDouble(prpPcoinsDetailSchema.getChgOperateFee()));
                            paymentCoinsDetaiList.add(paymentCoinsDetail);
                            paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
                        }
                        // Only the first commission row's agent is attached, with businessNo as
                        // its certificate number, and the same agent goes to every kept coinsurer.
                        if (blPrpCommission != null && blPrpCommission.getSize() > 0) {
                            PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(0);
                            PaymentAgent paymentAgent = new PaymentAgent();
                            paymentAgent.setAgentCode(prpCommissionSchema.getAgentCode());
                            paymentAgent.setCertiNo(businessNo);
                            paymentAgentList.add(paymentAgent);
                            paymentCoins.setPaymentAgentList(paymentAgentList);
                        }

                        paymentCoinsList.add(paymentCoins);//加入list
                    }
                }
                // The list is set even when every row was skipped, so the message can carry an
                // empty coinsurance list.
                prpMainInfoDto.setPaymentCoinsList(paymentCoinsList);
            }
        }
        // Plan rows are taken from the policy. Serial numbers are assigned by the running counter
        // index, not copied from the rows.
        if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
            List<PaymentCplan> paymentCplanList = new ArrayList<PaymentCplan>(2);
            int index = 0;
            String planDate = "";
            System.out.println(blPolicy.getBLPrpCplan().getSize());
            // planDate starts from the first plan row. For "E" it is then raised to the latest
            // start date found among the rows.
            planDate = blPolicy.getBLPrpCplan().getArr(0).getPlanStartDate();
            for (int i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
                PrpCplanSchema prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);


                if ("E".equals(certiType)) {
                    // Dates are compared by year, then month, then day, and planDate is replaced
                    // only by a strictly later date. For example, a row with the same year and a
                    // higher month replaces it; a row with the same year, same month and lower day
                    // does not.
                    if(new DateTime(planDate).getYear()<=new DateTime(prpCplanSchema.getPlanStartDate()).getYear()){
                        if(new DateTime(planDate).getYear()<new DateTime(prpCplanSchema.getPlanStartDate()).getYear()){
                            planDate = prpCplanSchema.getPlanStartDate();
                        }else{
                            if(new DateTime(planDate).getMonth() <=new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()){
                                if(new DateTime(planDate).getMonth()<new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()){
                                    planDate = prpCplanSchema.getPlanStartDate();
                                }else{
                                    if(new DateTime(planDate).getDay() <=new DateTime(prpCplanSchema.getPlanStartDate()).getDay()){
                                        if(new DateTime(planDate).getDay()<new DateTime(prpCplanSchema.getPlanStartDate()).getDay()){
                                            planDate = prpCplanSchema.getPlanStartDate();
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // Because && binds tighter than ||, a row passes when its endorsement number is
                // non-empty and non-null, or when certiType is not "E". Every row passes for "P"
                // and "T".
                if (!"".equals(prpCplanSchema.getEndorseNo()) && prpCplanSchema.getEndorseNo() != null
                        || !"E".equals(certiType)) {
                    // index counts every row that passes the filter, not only the rows added. For
                    // "E", plan rows of endorsement A and then businessNo give serial 2 to the
                    // only added row. For "P" rows are counted but none are added.
                    index++;
                    PaymentCplan paymentCplan = new PaymentCplan();
                    paymentCplan.setCurrency(prpCplanSchema.getCurrency());
                    // A surrender keeps each row's own start date. An endorsement stamps every
                    // matching row with planDate, the latest start date across all plan rows.
                    if ("T".equals(certiType)) {
                        paymentCplan.setEndorseNo(prpCplanSchema.getEndorseNo());
                        paymentCplan.setPayReason(prpCplanSchema.getPayReason());
                        paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanStartDate()));
                        paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
                        paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
                        paymentCplan.setSerialNo(index);
                        paymentCplanList.add(paymentCplan);
                    } else if ("E".equals(certiType) && prpCplanSchema.getEndorseNo().equals(businessNo)) {
                        paymentCplan.setEndorseNo(businessNo);
                        paymentCplan.setPayReason(prpCplanSchema.getPayReason());
                        paymentCplan.setPlanDate(new DateTime(planDate));
                        paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
                        paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
                        paymentCplan.setSerialNo(index);
                        paymentCplanList.add(paymentCplan);
                    }
                }

            }
            prpMainInfoDto.setPaymentCplanList(paymentCplanList);
        }
        // For a surrender, every commission row is sent with its agent name. Business kinds come
        // from the policy's item kinds.
        if ("T".equals(certiType)) {
            if (blPrpCommission.getSize() > 0) {
                List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                for (int i = 0; i < blPrpCommission.getSize(); i++) {
                    PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                    PaymentCommission paymentCommission = new PaymentCommission();
                    // The agent lookup is rebuilt per commission row. The shared loader's rows are
                    // replaced on each query, so the name always matches the current agent.
                    iWhere = "AgentCode ='" + quote(prpCommissionSchema.getAgentCode()) + "'";
                    paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
                    paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
                    paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
                    paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));
                    paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
                    paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
                    paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());
                    blPrpDagent.query(dbPool, iWhere);
                    if (blPrpDagent.getSize() > 0) {
                        paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                    }
                    paymentCommissionList.add(paymentCommission);
                }
                prpMainInfoDto.setPaymentCommissionList(paymentCommissionList);
            }
            if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                    PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                    double d = Double.parseDouble(PrpCitemKindSchema.getPremium());
                    // Item kinds with zero premium are left out of the surrender business-kind
                    // list.
                    if (d == 0) {

                    } else {
                        PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();//险种
                        paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));
                        paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());
                        paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());
                        paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());
                        paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());
                        PaymentBusinessKindList.add(paymentBusinessKind);
                    }
                }
                prpMainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
            }
        } else if ("E".equals(certiType)) {
            // Endorsements with commissionflag "0" also get a charge rate and take business kinds
            // and currencies from the endorsement item kinds.
            if ("0".equals(commissionflag)) {
                if (blPrpCommission.getSize() > 0) {
                    List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                    for (int i = 0; i < blPrpCommission.getSize(); i++) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                        PaymentCommission paymentCommission = new PaymentCommission();
                        BLPrpTAgent blPrpTAgent = new BLPrpTAgent();
                        BLPrpTmain blPrpTmain = new BLPrpTmain();
                        iWhere = "AgentCode ='" + quote(prpCommissionSchema.getAgentCode()) + "'";
                        // The agent clause is joined to the proposal clause with no space before
                        // "and". The proposal number comes from the policy main row.
                        String iWhereagent = "proposalno = '" + quote(prpCmainSchema.getProposalNo()) + "'" +
                                "and AgentCode ='" + quote(prpCommissionSchema.getAgentCode()) + "'";
                        String iWhereRate = "proposalno = '" + quote(prpCmainSchema.getProposalNo()) + "'";
                        paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
                        paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
                        paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
                        paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));
                        paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
                        paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
                        paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());
                        blPrpDagent.query(dbPool, iWhere);

                        blPrpTAgent.query(dbPool, iWhereagent);
                        blPrpTmain.query(dbPool, iWhereRate);
                        // The charge rate needs both the proposal main row and the proposal agent
                        // row; if either is missing the rate stays unset. Only the first row of
                        // each is read.
                        if (blPrpTmain.getSize() > 0) {
                            double rateT = Double.parseDouble(blPrpTmain.getArr(0).getDisRate());
                            if (blPrpTAgent.getSize() > 0) {
                                double rate = Double.parseDouble(blPrpTAgent.getArr(0).getCommissionPercent());
                                // For example, disRate 20 and commissionPercent 50 give 20 * 50 /
                                // 10000 = 0.1.
                                paymentCommission.setChargeRate(rateT * rate / 10000);
                            }
                        }
                        if (blPrpDagent.getSize() > 0) {
                            paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }
                        paymentCommissionList.add(paymentCommission);
                    }
                    prpMainInfoDto.setPaymentCommissionList(paymentCommissionList);
                }
                // Business kinds for this path come from the endorsement item kinds and use the
                // change in premium. The list is set only when at least one endorsement row
                // exists.
                BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
                List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                String iWhereKind = "Endorseno ='" + quote(businessNo) + "'";
                blPrpPitemKind.query(dbPool, iWhereKind);
                if (blPrpPitemKind.getSize() > 0) {
                    for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                        PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);
                        Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                        // Comparing the Double with 0 unboxes it, so the check is numeric. Kinds
                        // whose premium did not change are left out.
                        if (ChgPremium == 0) {

                        } else {
                            PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();//险种
                            paymentBusinessKind.setAmount(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
                            paymentBusinessKind.setCurrency(prpPitemKindSchema.getCurrency());
                            paymentBusinessKind.setKindCode(prpPitemKindSchema.getKindCode());
                            paymentBusinessKind.setKindName(prpPitemKindSchema.getKindName());
                            paymentBusinessKind.setRiskCode(prpPitemKindSchema.getRiskCode());
                            PaymentBusinessKindList.add(paymentBusinessKind);
                        }

                    }
                    prpMainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
                }

            } else if ("1".equals(commissionflag)) {
                // Endorsements with commissionflag "1" send commission rows without any charge
                // rate.
                if (blPrpCommission.getSize() > 0) {
                    List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                    for (int i = 0; i < blPrpCommission.getSize(); i++) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                        PaymentCommission paymentCommission = new PaymentCommission();
                        iWhere = "AgentCode ='" + quote(prpCommissionSchema.getAgentCode()) + "'";
                        paymentCommission.setCertiNo(prpCommissionSchema.getCertiNo());
                        paymentCommission.setCurrency(prpCommissionSchema.getCurrency());
                        paymentCommission.setDisFee(Double.parseDouble(prpCommissionSchema.getDisFee()));
                        paymentCommission.setGenerateDate(new DateTime(prpCommissionSchema.getGenerateDate()));
                        paymentCommission.setGenerateTime(prpCommissionSchema.getGenerateTime());
                        paymentCommission.setPolicyNo(prpCommissionSchema.getPolicyNo());
                        paymentCommission.setAgentCode(prpCommissionSchema.getAgentCode());
                        blPrpDagent.query(dbPool, iWhere);
                        if (blPrpDagent.getSize() > 0) {
                            paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }
                        paymentCommissionList.add(paymentCommission);
                    }
                    prpMainInfoDto.setPaymentCommissionList(paymentCommissionList);
                }
                // Here every policy item kind is sent with its full premium, including
                // zero-premium kinds, unlike the surrender path.
                if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                    List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                        PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                        PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();//险种
                        paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));
                        paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());
                        paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());
                        paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());
                        paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());
                        PaymentBusinessKindList.add(paymentBusinessKind);
                    }
                    prpMainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
                }
            }
        }
        //查询车船税信息
        if ("T".equals(certiType)) {
            // A surrender sends only the first tax row, with serial 1 and currency fixed to "CNY".
            // The row's com code fills the agent, sub-company and department fields.
            if (blPolicy.getBLPrpCcarshipTax() != null && blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
                PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
                List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();
                PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
                paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());
                paymentCarShipTax.setBusinessAttr("1");
                paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());
                paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
                paymentCarShipTax.setEndorseNo(businessNo);
                paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());
                paymentCarShipTax.setSerialNo(1);
                paymentCarShipTax.setSumPayTax(Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax()));
                paymentCarShipTax.setCurrency("CNY");
                paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode());
                paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName());
                paymentCarShipTax.setCurrencyCode("CNY");
                paymentCarShipTaxList.add(paymentCarShipTax);
                prpMainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
            }
        } else if ("E".equals(certiType)) {
            // An endorsement sends a tax row only when the endorsement tax change is non-zero. Its
            // amount is that change, while the other fields come from the policy's first tax row.
            if (blPolicy.getBLPrpCcarshipTax() != null && blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
                PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
                List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();
                BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
                iWherePart = "endorseno = '" + quote(businessNo) + "'";
                // If no endorsement tax row exists, or the change is zero, no tax list is set at
                // all.
                blPrpPcarshipTax.query(dbPool, iWherePart);
                if (blPrpPcarshipTax.getSize() > 0) {
                    double d = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
                    if (d == 0) {

                    } else {
                        PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
                        paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());
                        paymentCarShipTax.setBusinessAttr("1");
                        paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());
                        paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
                        paymentCarShipTax.setEndorseNo(businessNo);
                        paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());
                        paymentCarShipTax.setSerialNo(1);
                        paymentCarShipTax.setSumPayTax(Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax()));
                        paymentCarShipTax.setCurrency("CNY");
                        paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode());
                        paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName());
                        paymentCarShipTax.setCurrencyCode("CNY");
                        paymentCarShipTaxList.add(paymentCarShipTax);
                        prpMainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
                    }
                }
            }
        }


        //赋汇率信息
        if ("T".equals(certiType)) {
            // For a surrender, one currency pair is sent per policy item kind. The pay currency is
            // the first plan row's currency, and no list is set when the policy has no plan rows.
            if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
                String CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
                if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                    List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
                    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                        PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                        String CurrencyKind = prpCitemKindSchema.getCurrency();
                        PaymentCurrency paymentCurrency = new PaymentCurrency();
                        paymentCurrency.setKindCurrency(CurrencyKind);
                        paymentCurrency.setPayCurrency(CurrencyPlan);
                        // Rows are ordered newest first, and the first row's rate is used as the
                        // latest known rate from the kind currency to the plan currency.
                        iWhere = "basecurrency = '" + quote(CurrencyKind) + "' And exchcurrency = '" + quote(CurrencyPlan) + "' Order  By exchdate desc";
                        BLPrpDexch blPrpDexch = new BLPrpDexch();
                        blPrpDexch.query(dbPool, iWhere);
                        // When no exchange row matches, the pair is still added but its rate is
                        // left unset.
                        if (blPrpDexch.getSize() > 0) {
                            paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                        }
                        PaymentCurrencyList.add(paymentCurrency);
                    }
                    prpMainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
                }
            }
        } else if ("E".equals(certiType)) {
            // Only commissionflag "0" builds a currency list for endorsements, one pair per
            // endorsement item kind with a non-zero premium change. The "1" branch adds no
            // currency list.
            if ("0".equals(commissionflag)) {
                BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
                String iWhereKind = "Endorseno ='" + quote(businessNo) + "'";
                blPrpPitemKind.query(dbPool, iWhereKind);
                String CurrencyPlan = "";
                if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
                    CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
                }
                if (blPrpPitemKind.getSize() > 0) {
                    List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
                    for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                        PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);
                        Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                        if (ChgPremium == 0) {

                        } else {
                            String CurrencyKind = prpPitemKindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(CurrencyPlan);
                            // For E the rate is quoted as for T: kind currency to plan currency.
                            // CurrencyPlan stays "" when the policy has no plan rows, and then no
                            // exchange row is expected to match.
                            iWhere = "basecurrency = '" + quote(CurrencyKind) + "' And exchcurrency = '" + quote(CurrencyPlan) + "' Order  By exchdate desc";
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbPool, iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            PaymentCurrencyList.add(paymentCurrency);
                        }

                    }
                    prpMainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
                }

            } else if ("1".equals(commissionflag)) {

            }
        }
        // Handler rows are sent for every certiType, copied one to one from the policy.
        if (blPolicy.getBLPrpCHandler() != null && blPolicy.getBLPrpCHandler().getSize() > 0) {
            List<PaymentHandlerCode> paymentHandlerCodeList = new ArrayList<PaymentHandlerCode>(2);
            for (int i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
                PrpCHandlerSchema prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
                PaymentHandlerCode paymentHandlerCode = new PaymentHandlerCode();
                paymentHandlerCode.setComCode(prpCHandlerSchema.getComCode());
                paymentHandlerCode.setComName(prpCHandlerSchema.getComName());
                paymentHandlerCode.setHandlerCode(prpCHandlerSchema.getHandlerCode());
                paymentHandlerCode.setHandlerName(prpCHandlerSchema.getHandlerName());
                paymentHandlerCode.setPerforPercentage(prpCHandlerSchema.getPerforPercentage());

                paymentHandlerCodeList.add(paymentHandlerCode);
            }
            prpMainInfoDto.setPaymentHandlerCodeList(paymentHandlerCodeList);
        }
        // Subsidy rows are sent for every certiType. A serial number, premium or rate that cannot
        // be parsed throws and ends the call before anything is sent.
        if (blPolicy.getBlPrpCsubsidy() != null && blPolicy.getBlPrpCsubsidy().getSize() > 0) {
            List<PaymentIncome> paymentIncomeList = new ArrayList<PaymentIncome>(2);
            for (int i = 0; i < blPolicy.getBlPrpCsubsidy().getSize(); i++) {
                PrpCsubsidySchema prpCsubsidySchema = blPolicy.getBlPrpCsubsidy().getArr(i);
                PaymentIncome paymentIncome = new PaymentIncome();
                paymentIncome.setCurrency(prpCsubsidySchema.getCurrency());
                paymentIncome.setPolicy(prpCsubsidySchema.getPolicyNo());
                paymentIncome.setRiskCode(prpCsubsidySchema.getRiskCode());
                paymentIncome.setSerialNo(Integer.parseInt(prpCsubsidySchema.getSerialNo()));
                paymentIncome.setSubsidyPremium(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()));
                paymentIncome.setSubsidySort(prpCsubsidySchema.getSubsidySort());
                paymentIncome.setSubsidySortName(prpCsubsidySchema.getSubsidySortName());
                paymentIncome.setSubsidyRate(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
                paymentIncomeList.add(paymentIncome);

            }
            prpMainInfoDto.setPaymentIncomeList(paymentIncomeList);
        }
        // For "E" the endorsement number is set only now, after all list building is done.
        if ("E".equals(certiType)) {
            paymentCmainDto.setEndorseNo(businessNo);
        }
        // The main DTO is attached last, so the service receives one complete object with every
        // list already set.
        prpMainInfoDto.setPaymentCmainDto(paymentCmainDto);

        // The caller's DBManager and underwriter code are passed along with the message. Any
        // exception from the service propagates out of this method.
        Paymentvr.sendInsureCommon(prpMainInfoDto, dbManager, underWriterCode);
    }

    /**
     * 将值转为SQL字符串字面量内容（单引号加倍）
     */
    private static String quote(String value) {
        // String.valueOf turns a null value into the text "null". Each single quote is doubled so
        // the value can sit inside '...', so a'b becomes a''b.
        return String.valueOf(value).replace("'", "''");
    }
}
