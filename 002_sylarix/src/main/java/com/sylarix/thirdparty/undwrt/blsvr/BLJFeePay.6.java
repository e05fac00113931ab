package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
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
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentAgent;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentBusinessKind;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCarShipTax;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoins;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCoinsDetail;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCommission;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCplan;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentFee;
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
 * Builds the fee-payment message for an issued policy ("T") or an endorsement ("E") from the
 * policy's in-memory tables and database lookups, then hands it to the fee service. Any business
 * type other than "T" or "E" gets only the shared parts: main info, co-insurance, plans, handlers,
 * subsidies and fees.
 */
public class BLJFeePay {

    /**
     * Precondition: blPolicy holds at least one main row and a non-null car table. Numeric text
     * fields are read with parseInt/parseDouble, so a null or non-numeric value throws and nothing
     * reaches the fee service. All queries except the first agent lookup run on the connection
     * wrapped from dbManager, and the same dbManager goes to payHandle.
     */
    public void paymentFeeBack(BLPolicy blPolicy, String businessNo, String businessType, DBManager dbManager, String passUnderWriteCode, String commissionflag) throws Exception {

        BLPrpPhead blPrpPhead = new BLPrpPhead();

        String iWherePart = "";
        String iWherePartCommission = null;
        String Validdate = "";

        //构建结构
        PrpMainInfoDto mainInfoDto = new PrpMainInfoDto();

        //构建数据库链接
        DbPool dbPool = new DbPool();
        dbPool.setDBManager(dbManager);


        //添加任务类型
        mainInfoDto.setBusinessType(businessType);

        //是否清分
        mainInfoDto.setChargesFlag(commissionflag);

        // Only endorsements have a head row. For other types Validdate stays empty and that empty
        // value reaches 106.
        if ("E".trim().equals(businessType)) {
            iWherePart = "endorseno = '" + quoteLiteral(businessNo) + "'";
            blPrpPhead.query(dbPool, iWherePart);
            if (blPrpPhead.getSize() > 0) {
                // Only the first head row's valid date is used.
                Validdate = blPrpPhead.getArr(0).getValidDate();
            }
        }

        //创建对象
        PaymentCmainDto paymentCmainDto = new PaymentCmainDto();

        PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);

        mainInfoDto.setCorrectType(prpCmainSchema.getOthFlag());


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
        // Pay times must be an integer string, otherwise parseInt throws.
        paymentCmainDto.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
        paymentCmainDto.setAgriType(prpCmainSchema.getAgriType());

        paymentCmainDto.setComCode(prpCmainSchema.getComCode());                    //归属机构
        paymentCmainDto.setInputDate(new DateTime(prpCmainSchema.getInputDate()));  //录入日期
        paymentCmainDto.setOperateDate(new DateTime(prpCmainSchema.getOperateDate()));//操作日期
        paymentCmainDto.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
        paymentCmainDto.setUnderWriteEndDate(DateTime.current());                   //核保日期
        paymentCmainDto.setBusinessKind(prpCmainSchema.getBusinessKind());
        paymentCmainDto.setValiddate(new DateTime(Validdate));                      //有效校验日期
        paymentCmainDto.setBusinessnature(prpCmainSchema.getBusinessNature());      //业务性质
        paymentCmainDto.setContractNo("");                                          //业务合同号
        paymentCmainDto.setAgentCode(prpCmainSchema.getAgentCode());

        BLPrpDagent blPrpDagent = new BLPrpDagent();
        String iWhere = "AgentCode ='" + quoteLiteral(prpCmainSchema.getAgentCode()) + "'";
        blPrpDagent.query(iWhere);
        // The agent name stays unset when no agent row matches.
        if (blPrpDagent.getSize() > 0) {
            paymentCmainDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
        }

        if ("T".equals(businessType)) {
            paymentCmainDto.setEndorseNo(prpCmainSchema.getPolicyNo());         //批单号
        }

        paymentCmainDto.setHandler1Code(prpCmainSchema.getHandler1Code());
        paymentCmainDto.setCurrency(prpCmainSchema.getCurrency());                  //币种


        BLPrpCommission blPrpCommission = new BLPrpCommission();
        if ("E".trim().equals(businessType)) {
            // Commission rows are generated first and then read back by the same certificate
            // number: the endorsement number for "E", the policy number otherwise.
            blPrpCommission.createCommission(dbPool, "E", businessNo);
            iWherePartCommission = "certino = '" + quoteLiteral(businessNo) + "'";
        } else {
            blPrpCommission.createCommission(dbPool, "P", prpCmainSchema.getPolicyNo());
            iWherePartCommission = "certino = '" + quoteLiteral(prpCmainSchema.getPolicyNo()) + "'";
        }
        blPrpCommission.query(dbPool, iWherePartCommission);
        //增加共保费用
        //判断此任务信息是否共保任务
        if (!("0".equals(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag())) && blPolicy.getBLPrpCcoins().getSize() > 0) {
            //创建共保明细list
            List<PaymentCoins> paymentCoinsList = new ArrayList<PaymentCoins>(2);

            // One detail list and one agent list are shared by every co-insurance entry. Each
            // entry holds the same list reference, so every entry sees the details and agents
            // added for all entries, not only its own.
            List<PaymentCoinsDetail> paymentCoinsDetaiList = new ArrayList<PaymentCoinsDetail>();

            List<PaymentAgent> paymentAgentList = new ArrayList<PaymentAgent>();

            BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
            if ("E".equals(businessType)) {
                // iWherePart is the endorsement-number condition built at 71. It is only set for
                // "E", which is why this query runs only then.
                blPrpPcoinsDetail.query(dbPool, iWherePart);
            }
            for (int i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
                PrpCcoinsSchema prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);

                // Coins rows and coins-detail rows are paired by position i. The detail table must
                // be in the same order and have at least as many rows as the coins table.
                PrpCcoinsDetailSchema prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);

                //共保详细
                PaymentCoins paymentCoins = new PaymentCoins();
                // Rows whose ReinsCiFlag is "2" are left out entirely. They add nothing to the
                // coins list, the shared detail list or the agent list.
                if (!"2".equals(prpCcoinsSchema.getReinsCiFlag())) {
                    paymentCoins.setPolicyNo(prpCcoinsSchema.getPolicyNo());         //保单、批单号
                    paymentCoins.setSerialNo(Integer.parseInt(prpCcoinsSchema.getSerialNo()));            //分单序列
                    paymentCoins.setCoinsName(prpCcoinsSchema.getCoinsName());       //合同名称
                    paymentCoins.setCoinsCode(prpCcoinsSchema.getCoinsCode());       //合同代码
                    paymentCoins.setCoinsType(prpCcoinsSchema.getCoinsType());       //合同类型
                    paymentCoins.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
                    paymentCoins.setChiefFlag(prpCcoinsSchema.getChiefFlag());
                    paymentCoins.setCoinsRate(Double.parseDouble(prpCcoinsSchema.getCoinsRate()));             //分入百分比
                    paymentCoins.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo()); //主共保单

                    if ("T".equals(businessType)) {
                        //共保费用
                        PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
                        paymentCoinsDetail.setAgentFee(Double.parseDouble(prpCcoinsDetailSchema.getAgentFee()));
                        paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium()));
                        paymentCoinsDetail.setCurrency(prpCcoinsDetailSchema.getCurrency());
                        paymentCoinsDetail.setFlag(prpCcoinsDetailSchema.getFlag());
                        paymentCoinsDetail.setOperateFee(Double.parseDouble(prpCcoinsDetailSchema.getOperateFee()));
                        paymentCoinsDetaiList.add(paymentCoinsDetail);
                        paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
                    } else if ("E".equals(businessType)) {
                        PaymentCoinsDetail paymentCoinsDetail = new PaymentCoinsDetail();
                        // Endorsement detail rows are also paired by position i with the policy's
                        // coins rows. The query at 147 must return them in the same order and with
                        // enough rows.
                        PrpPcoinsDetailSchema prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
                        paymentCoinsDetail.setAgentFee(Double.parseDouble(prpPcoinsDetailSchema.getChgAgentFee()));
                        paymentCoinsDetail.setCoinsPremium(Double.parseDouble(prpPcoinsDetailSchema.getChgCoinsPremium()));
                        paymentCoinsDetail.setCurrency(prpPcoinsDetailSchema.getCurrency());
                        paymentCoinsDetail.setFlag(prpPcoinsDetailSchema.getFlag());
                        paymentCoinsDetail.setOperateFee(Double.parseDouble(prpPcoinsDetailSchema.getChgOperateFee()));
                        paymentCoinsDetaiList.add(paymentCoinsDetail);
                        paymentCoins.setPaymentCoinsDetailList(paymentCoinsDetaiList);
                    }

                    //佣金
                    if (blPrpCommission != null && blPrpCommission.getSize() > 0) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(0);
                        PaymentAgent paymentAgent = new PaymentAgent();
                        paymentAgent.setAgentCode(prpCommissionSchema.getAgentCode());
                        iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                        blPrpDagent.query(dbPool, iWhere);
                        if (blPrpDagent.getSize() > 0) {
                            paymentAgent.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }

                        paymentAgent.setCertiNo(businessNo);
                        paymentAgentList.add(paymentAgent);
                        paymentCoins.setPaymentAgentList(paymentAgentList);
                    }

                    paymentCoinsList.add(paymentCoins);
                }
            }
            mainInfoDto.setPaymentCoinsList(paymentCoinsList);
        }
        //缴费计划
        if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
            //创建缴费计划list
            List<PaymentCplan> paymentCplanList = new ArrayList<PaymentCplan>(2);

            int index = 0;
            String planDate = "";
            System.out.println(blPolicy.getBLPrpCplan().getSize());
            // The first plan's start date seeds the search. For "E" the loop keeps the latest
            // start date. With 2023-05-10 first and a later row of 2023-05-20, planDate ends as
            // 2023-05-20; equal dates keep the one already held.
            planDate = blPolicy.getBLPrpCplan().getArr(0).getPlanStartDate();
            for (int i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
                PrpCplanSchema prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
                if ("E".equals(businessType)) {

                    //按年、月、日比较，取计划起始日期中最晚的一个
                    if (new DateTime(planDate).getYear() <= new DateTime(prpCplanSchema.getPlanStartDate()).getYear()) {
                        if (new DateTime(planDate).getYear() < new DateTime(prpCplanSchema.getPlanStartDate()).getYear()) {
                            planDate = prpCplanSchema.getPlanStartDate();
                        } else if (new DateTime(planDate).getMonth() <= new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()) {

                            if (new DateTime(planDate).getMonth() < new DateTime(prpCplanSchema.getPlanStartDate()).getMonth()) {
                                planDate = prpCplanSchema.getPlanStartDate();
                            } else if (new DateTime(planDate).getDay() <= new DateTime(prpCplanSchema.getPlanStartDate()).getDay()) {
                                if (new DateTime(planDate).getDay() < new DateTime(prpCplanSchema.getPlanStartDate()).getDay()) {
                                    planDate = prpCplanSchema.getPlanStartDate();
                                }
                            }
                        }
                    }
                }

                // Issued policies take every plan row. Endorsements skip rows whose endorsement
                // number is empty or null. The empty check comes first, so a null value fails it
                // and is then caught by the null test.
                if (!("".equals(prpCplanSchema.getEndorseNo()) || prpCplanSchema.getEndorseNo() == null) || !("E".equals(businessType))) {
                    // index counts every row that passes the filter, so it becomes a 1-based
                    // serial number.
                    index++;
                    //添加计划信息
                    PaymentCplan paymentCplan = new PaymentCplan();
                    paymentCplan.setCurrency(prpCplanSchema.getCurrency());

                    if ("T".equals(businessType)) {
                        paymentCplan.setEndorseNo(prpCplanSchema.getEndorseNo());
                        paymentCplan.setPayReason(prpCplanSchema.getPayReason());
                        paymentCplan.setPlanDate(new DateTime(prpCplanSchema.getPlanStartDate()));
                        paymentCplan.setPlanFee(Double.parseDouble(prpCplanSchema.getPlanFee()));
                        paymentCplan.setPolicyNo(prpCplanSchema.getPolicyNo());
                        paymentCplan.setSerialNo(index);
                        paymentCplanList.add(paymentCplan);
                    }

                    // For "E" only rows of this endorsement are sent, all dated with the latest
                    // start date found above. index still advances for rows of other endorsements,
                    // so serials can skip: rows for A, then this endorsement, give serial 2.
                    if ("E".equals(businessType) && prpCplanSchema.getEndorseNo().equals(businessNo)) {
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

            //将计划list添加到基础数据
            mainInfoDto.setPaymentCplanList(paymentCplanList);
        }
        //佣金
        if ("T".equals(businessType)) {
            if (blPrpCommission.getSize() > 0) {
                List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                for (int i = 0; i < blPrpCommission.getSize(); i++) {
                    PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);

                    PaymentCommission paymentCommission = new PaymentCommission();
                    iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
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
                mainInfoDto.setPaymentCommissionList(paymentCommissionList);
            }

            //业务信息
            if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                    PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                    //当前业务信息保费不等于0则提取业务信息

                    double premium = Double.parseDouble(PrpCitemKindSchema.getPremium());
                    // Kinds with zero premium are skipped. The currency list at 506 does not skip
                    // them, so the two lists can differ in length.
                    if (premium != 0) {
                        PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
                        paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));  //保费
                        paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());                    //币种
                        paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());                    //险别代码
                        paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());                    //险别名称
                        paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());                    //险种代码

                        PaymentBusinessKindList.add(paymentBusinessKind);
                    }

                }
                //业务信息保存
                mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
            }
        }
        //批改
        else if ("E".equals(businessType)) {
            // Flag "0" takes the changed premiums from the endorsement's item kinds. Flag "1"
            // takes the full premiums from the policy's item kinds.
            if ("0".equals(commissionflag)) {
                //佣金
                if (blPrpCommission.getSize() > 0) {
                    List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                    for (int i = 0; i < blPrpCommission.getSize(); i++) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                        PaymentCommission paymentCommission = new PaymentCommission();
                        BLPrpTAgent blPrpTAgent = new BLPrpTAgent();
                        BLPrpTmain blPrpTmain = new BLPrpTmain();
                        iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                        // There is no space before "and", so the condition relies on the closing
                        // quote to separate the tokens.
                        String iWhereagent = "proposalno = '" + quoteLiteral(prpCmainSchema.getProposalNo()) + "'" + "and AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";
                        String iWhereRate = "proposalno = '" + quoteLiteral(prpCmainSchema.getProposalNo()) + "'";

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

                        if (blPrpTmain.getSize() > 0) {
                            double rateT = Double.parseDouble(blPrpTmain.getArr(0).getDisRate());
                            if (blPrpTAgent.getSize() > 0) {
                                double rate = Double.parseDouble(blPrpTAgent.getArr(0).getCommissionPercent());
                                // Both inputs are percentages, hence the division by 10000. A
                                // discount rate of 20 and a commission percent of 50 give 20 * 50
                                // / 10000 = 0.1. The charge rate stays unset unless both proposal
                                // rows are found.
                                paymentCommission.setChargeRate(rateT * rate / 10000);
                            }
                        }

                        if (blPrpDagent.getSize() > 0) {
                            paymentCommission.setAgentName(blPrpDagent.getArr(0).getAgentName());
                        }

                        paymentCommissionList.add(paymentCommission);
                    }
                    mainInfoDto.setPaymentCommissionList(paymentCommissionList);
                }

                //业务信息
                BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
                List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                String iWhereKind = "Endorseno ='" + quoteLiteral(businessNo) + "'";
                blPrpPitemKind.query(dbPool, iWhereKind);
                if (blPrpPitemKind.getSize() > 0) {
                    for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                        PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);

                        Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                        // Kinds whose changed premium is zero are not sent. The same rule is
                        // applied again at 548 for currencies, so both lists cover the same kinds.
                        if (ChgPremium != 0) {
                            PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
                            paymentBusinessKind.setAmount(Double.parseDouble(prpPitemKindSchema.getChgPremium()));  //保费
                            paymentBusinessKind.setCurrency(prpPitemKindSchema.getCurrency());                    //币种
                            paymentBusinessKind.setKindCode(prpPitemKindSchema.getKindCode());                    //险别代码
                            paymentBusinessKind.setKindName(prpPitemKindSchema.getKindName());                    //险别名称
                            paymentBusinessKind.setRiskCode(prpPitemKindSchema.getRiskCode());                    //险种代码

                            PaymentBusinessKindList.add(paymentBusinessKind);
                        }

                    }
                    //业务信息保存
                    mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
                }
            } else if ("1".equals(commissionflag)) {
                //佣金
                if (blPrpCommission.getSize() > 0) {
                    List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
                    for (int i = 0; i < blPrpCommission.getSize(); i++) {
                        PrpCommissionSchema prpCommissionSchema = blPrpCommission.getArr(i);
                        PaymentCommission paymentCommission = new PaymentCommission();
                        iWhere = "AgentCode ='" + quoteLiteral(prpCommissionSchema.getAgentCode()) + "'";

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
                    mainInfoDto.setPaymentCommissionList(paymentCommissionList);
                }

                // Unlike the "T" branch, zero-premium kinds are kept here, and they come from the
                // policy, not the endorsement.
                if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                    List<PaymentBusinessKind> PaymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
                    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                        PrpCitemKindSchema PrpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                        PaymentBusinessKind paymentBusinessKind = new PaymentBusinessKind();
                        paymentBusinessKind.setAmount(Double.parseDouble(PrpCitemKindSchema.getPremium()));  //保费
                        paymentBusinessKind.setCurrency(PrpCitemKindSchema.getCurrency());                    //币种
                        paymentBusinessKind.setKindCode(PrpCitemKindSchema.getKindCode());                    //险别代码
                        paymentBusinessKind.setKindName(PrpCitemKindSchema.getKindName());                    //险别名称
                        paymentBusinessKind.setRiskCode(PrpCitemKindSchema.getRiskCode());                    //险种代码

                        PaymentBusinessKindList.add(paymentBusinessKind);
                    }
                    mainInfoDto.setPaymentBusinessKindList(PaymentBusinessKindList);
                }
            }

        }
        //车船税
        if ("T".equals(businessType)) {
            // Only the first car and ship tax row is used, and only when its total tax is present
            // and not zero.
            if (blPolicy.getBLPrpCcarshipTax() != null && blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
                PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
                if (prpCcarshipTaxSchema.getSumPayTax() != null && Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax()) != 0) {
                    List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();

                    PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
                    // The agent and department fields take the organisation code, just like the
                    // subsidiary company field.
                    paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());    //代理人
                    paymentCarShipTax.setBusinessAttr("1");
                    paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());   //归属机构
                    paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());    //保单号
                    paymentCarShipTax.setEndorseNo(businessNo);                           //批单号
                    paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());//部门代码
                    paymentCarShipTax.setSerialNo(1);                                     //序列号
                    paymentCarShipTax.setSumPayTax(Double.parseDouble(prpCcarshipTaxSchema.getSumPayTax()));     //车船税
                    paymentCarShipTax.setCurrency("CNY");                                 //币种
                    paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode()); //缴纳单位代码
                    paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName()); //缴纳单位名称
                    paymentCarShipTax.setCurrencyCode("CNY");                             //币种代码


                    paymentCarShipTaxList.add(paymentCarShipTax);
                    mainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
                }
            }
        } else if ("E".equals(businessType)) {
            //车船信息
            if (blPolicy.getBLPrpCcarshipTax() != null && blPolicy.getBLPrpCcarshipTax().getSize() > 0) {
                PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);

                List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();

                BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
                // The endorsement's tax change row is found through the endorsement-number
                // condition from 71. Only a non-zero change is sent.
                blPrpPcarshipTax.query(dbPool, iWherePart);
                if (blPrpPcarshipTax.getSize() > 0) {
                    double ChgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
                    if (ChgSumPayTax != 0) {

                        PaymentCarShipTax paymentCarShipTax = new PaymentCarShipTax();
                        paymentCarShipTax.setAgentcode(prpCcarshipTaxSchema.getComCode());    //代理人
                        paymentCarShipTax.setBusinessAttr("1");
                        paymentCarShipTax.setSubCompany(prpCcarshipTaxSchema.getComCode());   //归属机构
                        paymentCarShipTax.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());    //保单号
                        paymentCarShipTax.setEndorseNo(businessNo);                           //批单号
                        paymentCarShipTax.setDepartMentcode(prpCcarshipTaxSchema.getComCode());//部门代码
                        paymentCarShipTax.setSerialNo(1);                                     //序列号
                        paymentCarShipTax.setSumPayTax(Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax()));     //车船税
                        paymentCarShipTax.setCurrency("CNY");                                 //币种
                        paymentCarShipTax.setTaxpayerCode(prpCcarshipTaxSchema.getTaxPayerCode()); //缴纳单位代码
                        paymentCarShipTax.setTaxpayerName(prpCcarshipTaxSchema.getTaxPayerName()); //缴纳单位名称
                        paymentCarShipTax.setCurrencyCode("CNY");                             //币种代码
                        paymentCarShipTaxList.add(paymentCarShipTax);

                        mainInfoDto.setPaymentCarShipTaxList(paymentCarShipTaxList);
                    }

                }
            }
        }
        //币种信息
        if ("T".equals(businessType)) {
            if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
                //获取计划中的币种信息
                String CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();

                if (blPolicy.getBLPrpCitemKind() != null && blPolicy.getBLPrpCitemKind().getSize() > 0) {
                    //获取业务信息
                    List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
                    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                        PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                        //业务信息币种
                        String CurrencyKind = prpCitemKindSchema.getCurrency();

                        PaymentCurrency paymentCurrency = new PaymentCurrency();
                        paymentCurrency.setKindCurrency(CurrencyKind);
                        paymentCurrency.setPayCurrency(CurrencyPlan);

                        //取最新汇率
                        iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "'" + " And exchcurrency = '" + quoteLiteral(CurrencyPlan) + "'" + " Order  By exchdate desc";
                        BLPrpDexch blPrpDexch = new BLPrpDexch();
                        blPrpDexch.query(dbPool, iWhere);
                        if (blPrpDexch.getSize() > 0) {
                            // When no rate row exists the rate is left unset rather than
                            // defaulted.
                            paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                        }

                        PaymentCurrencyList.add(paymentCurrency);
                    }
                    mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
                }
            }
        } else if ("E".equals(businessType)) {
            // Flag "1" sends no currency list for endorsements.
            if ("0".equals(commissionflag)) {
                BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
                String iWhereKind = "Endorseno ='" + quoteLiteral(businessNo) + "'";
                blPrpPitemKind.query(dbPool, iWhereKind);

                String CurrencyPlan = "";
                if (blPolicy.getBLPrpCplan() != null && blPolicy.getBLPrpCplan().getSize() > 0) {
                    //获取计划中的币种信息
                    CurrencyPlan = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
                }


                if (blPrpPitemKind.getSize() > 0) {
                    //获取业务信息
                    List<PaymentCurrency> PaymentCurrencyList = new ArrayList<PaymentCurrency>();
                    for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                        PrpPitemKindSchema prpPitemKindSchema = blPrpPitemKind.getArr(i);

                        Double ChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                        if (ChgPremium != 0) {
                            //业务信息币种
                            String CurrencyKind = prpPitemKindSchema.getCurrency();

                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(CurrencyPlan);
                            //取最新汇率
                            iWhere = "basecurrency = '" + quoteLiteral(CurrencyPlan) + "'" + " And exchcurrency = '" + quoteLiteral(CurrencyKind) + "'" + " Order  By exchdate desc";
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbPool, iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }

                            PaymentCurrencyList.add(paymentCurrency);
                        }

                    }
                    mainInfoDto.setPaymentCurrencyList(PaymentCurrencyList);
                }
            } else if ("1".equals(commissionflag)) {

            }
        }

        //经办人信息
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
            mainInfoDto.setPaymentHandlerCodeList(paymentHandlerCodeList);
        }

        //补贴信息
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
            mainInfoDto.setPaymentIncomeList(paymentIncomeList);
        }

        //保单主信息
        if ("E".equals(businessType)) {
            // For endorsements this replaces the endorsement number. For "T", 119 had already set
            // it to the policy number.
            paymentCmainDto.setEndorseNo(businessNo);
        }
        mainInfoDto.setPaymentCmainDto(paymentCmainDto);
        // getBLPrpCitemCar() is dereferenced without a null check; only the first plate number is
        // sent.
        if (blPolicy.getBLPrpCitemCar().getSize() > 0) {
            mainInfoDto.setVehicleNo(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
        }

        //费用信息
        //创建费用信息list
        if ("E".equals(businessType)) {
            List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();
            // Endorsement fees are looked up by the endorsement number. Otherwise 629 uses the
            // proposal number for detail fees while 630 still passes businessNo for tax fees.
            paymentFeeList.addAll(operationDetailsFeeList(dbPool, businessNo, prpCmainSchema.getPolicyNo(), businessType));
            paymentFeeList.addAll(operationTaxFeeList(dbPool, businessNo, prpCmainSchema.getPolicyNo(), businessType));

            //将费用信息添加至基础数据
            mainInfoDto.setPaymentFeeList(paymentFeeList);
        } else {
            List<PaymentFee> pastTaxFeeList = new ArrayList<PaymentFee>();
            pastTaxFeeList.addAll(operationDetailsFeeList(dbPool, prpCmainSchema.getProposalNo(), prpCmainSchema.getPolicyNo(), businessType));
            pastTaxFeeList.addAll(operationTaxFeeList(dbPool, businessNo, prpCmainSchema.getPolicyNo(), businessType));

            mainInfoDto.setPaymentFeeList(pastTaxFeeList);
        }

        FeeService service = PlatFormFactory.getInsureConfirm();
        // The service writes the data itself through the caller's dbManager in "AUTO" mode.
        // Transaction handling stays with the caller.
        service.payHandle(mainInfoDto, dbManager, "AUTO");  //直接操作数据
    }

    /**
     * Doubles each single quote so a value can sit inside a SQL string literal, e.g. O'Brien
     * becomes O''Brien. Null stays null, so the string concatenation around it writes the word
     * null into the condition.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
