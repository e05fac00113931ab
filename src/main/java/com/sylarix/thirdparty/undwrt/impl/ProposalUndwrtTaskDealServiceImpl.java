/*
 * Records an underwriting decision on a proposal and then takes one of two paths. If the fee check
 * on the proposal is true, it logs a pay-before-issue timing row, marks the proposal with flag "5"
 * and sends fee data, without creating a policy. Otherwise it converts the proposal into a policy,
 * marks its documents as used, writes log and payment/reinsurance interface rows, and submits to
 * the platform. Every step shares the caller's DBManager, and the loaded PrpTmainDto is updated in
 * place and written back. The method returns the new policy number, or an empty string on the
 * pay-before-issue path.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.indiv.ci.interf.ProposalQuery11EncoderDH;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCbatch;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;
import com.sylarix.prpall.blsvr.tb.BLProposalPolicy;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemCar;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpJFTime;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTmain;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpJLogSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.reins.interf.bl.action.custom.BLReinsUndrtInterfAction;
import com.sylarix.sinoiaci.bl.action.domain.BLPrpJLogAction;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sinoiaci.util.UUID;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLCovernoteFeeBackPayment;
import com.sylarix.thirdparty.undwrt.blsvr.BLFeeBackPayment;
import com.sylarix.thirdparty.undwrt.blsvr.BLSubmitCI;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.bl.action.custom.BLInterfaceVsMarkAction;

import net.vicp.vissoft.util.StringUtils;

/**
 * Holds no fields. Each call builds its own helper objects over the DBManager it is given, so all
 * writes go through the caller's connection.
 */
public class ProposalUndwrtTaskDealServiceImpl implements UndwrtTaskDealService {
    /**
     * 投保单核保处理，核保通过且非见费出单时生成保单并返回保单号
     */
    @Override
    public String undwrtAudited(DBManager dBManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception {
        String businessType = undwrtSubmitDto.getBusinessType();
        String policyNo = "";
        String businessNo = undwrtSubmitDto.getBusinessNo();
        String flag = undwrtSubmitDto.getFlag();
        String userCode = undwrtSubmitDto.getUserCode();
        String underWriteFlag = undwrtSubmitDto.getUnderWriteFlag();
        String underWriterCode = undwrtSubmitDto.getUserCode();
        // Keeps only the first ten characters of the current timestamp, so the underwriting end
        // date and pre-check date hold the date part with no time.
        DateTime underWriteDate = new DateTime(DateTime.current().toString().substring(0, 10));
        //根据投保单
        DBPrpTmain dbPrpTmain = new DBPrpTmain(dBManager);
        PrpTmainDto prpTmainDto = new PrpTmainDto();

        // Every later underwriting field is set on this loaded proposal record, which is then
        // written back with dbPrpTmain.update.
        prpTmainDto = dbPrpTmain.findByPrimaryKey(businessNo);
        //取第一期缴费计划
        BLPrpTplan blPrpTplan = new BLPrpTplan();
        PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
        String strSql = "proposalno='" + escapeSqlLiteral(businessNo)
                + "'";
        blPrpTplan.query(strSql);

        // The loop does not stop at the first match, so the last plan row with payNo "1" wins. If
        // no row matches, the empty schema created above is passed on to the non-car fee
        // submission.
        for (int i = 0; i < blPrpTplan.getSize(); i++) {
            if ("1".equals(blPrpTplan.getArr(i).getPayNo()))
                prpTplanSchema = blPrpTplan.getArr(i);
        }
        BLPrpTmain blprpTmain = new BLPrpTmain();
        BLPrpJLogAction blPrpJLogActionDH = new BLPrpJLogAction();
        ProposalQuery11EncoderDH proposalQuery11EncoderDH = new ProposalQuery11EncoderDH();
        PrpJLogDto logDH = new PrpJLogDto();

        //查询车险单证号码
        BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();
        PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
        blPrpTitemCar.query("proposalno = '" + escapeSqlLiteral(businessNo) + "'");//获取车险单证号码
        PrpTmainSchema prpTmainDHSchema = null;
        new BLPrpJLog();
        new PrpJLogSchema();
        // When the proposal has no car item row, the empty schema stays in place and supplies the
        // second document's code and print number.
        if (blPrpTitemCar.getSize() > 0) {
            prpTitemCarSchema = blPrpTitemCar.getArr(0);
        }
        // The car item's carDealerCode value is used as the print number of the second document,
        // paired with the car item's visaCode. Both are marked used for class "05" once the policy
        // exists.
        String strPrintNoBZ = prpTitemCarSchema.getCarDealerCode();
        String strVisaCodeBZ = prpTitemCarSchema.getVisaCode();

        String strClassCode = prpTmainDto.getClassCode(); //大类代码
        String strPrintNo = prpTmainDto.getPrintNo(); //单证号
        String strVisaCode = prpTmainDto.getVisaCode(); //单证代码
        String strHandler1Code = prpTmainDto.getHandler1Code();//经办人代码
        String comcode = prpTmainDto.getComCode();  //机构代码
        String strOperatorCode = prpTmainDto.getOperatorCode();//录单员代码

        String strUnderWriteCode = userCode;

        BLSubmitCI blSubmitCI = new BLSubmitCI();
        DbPool dbPool = new DbPool();
        dbPool.setDBManager(dBManager);
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        String iwhere = "riskcode ='" + escapeSqlLiteral(prpTmainDto.getRiskCode()) + "'";
        blPrpDrisk.query(dbPool, iwhere);

        PlatFormFactory.getInsurePaymentInstance();
        new BLReinsUndrtInterfAction();
        BLCovernoteFeeBackPayment blCovernoteFeeBackPayment = new BLCovernoteFeeBackPayment();
        BLPrpFeedBackImpl blPrpFeedBackImpl = new BLPrpFeedBackImpl();

        boolean blnJFFlag = false;
        // The result of this check picks the branch below: true means pay-before-issue with no
        // policy yet, and false means immediate policy generation.
        blnJFFlag = blPrpFeedBackImpl.check(businessNo);

        String strRiskCode = prpTmainDto.getRiskCode();

        // Only flag "1" writes the submitted underwriting result. Any other flag skips this block
        // and goes straight to the branch on the fee check.
        if ("1".equals(flag)) {
            // With underwriting flag "2", the underwriter code is cleared, so the else branch
            // below stores an empty code, name and approver.
            if ("2".equals(underWriteFlag.trim()))//核保收回的时候使核保员信息为空
                strUnderWriteCode = "";
            // A named underwriter has its name looked up in the user table. An empty code or
            // "AUTO" is stored as both the code and the name.
            if (!"".trim().equals(strUnderWriteCode) && !"AUTO".trim().equals(strUnderWriteCode)) {    //选中了核保员
                //根据核保员代码查核保员信息
                DBPrpDuser dbPrpDuser = new DBPrpDuser(dBManager);
                PrpDuserDto prpDuserDto = new PrpDuserDto();
                prpDuserDto = dbPrpDuser.findByPrimaryKey(strUnderWriteCode);
                prpTmainDto.setUnderWriteFlag(underWriteFlag);
                prpTmainDto.setUnderWriteCode(strUnderWriteCode);
                prpTmainDto.setUnderWriteName(prpDuserDto.getUserName());
                prpTmainDto.setUnderWriteEndDate(underWriteDate);
                prpTmainDto.setApproverCode(strUnderWriteCode);//核保时将记录核保人
                dbPrpTmain.update(prpTmainDto);
            } else {
                prpTmainDto.setUnderWriteFlag(underWriteFlag);
                prpTmainDto.setUnderWriteCode(strUnderWriteCode);
                prpTmainDto.setUnderWriteName(strUnderWriteCode);
                prpTmainDto.setUnderWriteEndDate(underWriteDate);
                prpTmainDto.setApproverCode(strUnderWriteCode);//核保时将记录核保人
                dbPrpTmain.update(prpTmainDto);
            }
        }

        // On this path policyNo stays empty. The underwriting flag is overwritten with "5"
        // whatever flag was submitted, and the pre-check date is set to the same day as
        // underwriting.
        if (blnJFFlag) //见费出单
        {
            if ("05".equals(strClassCode)) //车险
            {
                // The timing row holds the proposal number, certificate type "T" and the full
                // current timestamp, not the truncated date.
                PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
                DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dBManager);
                prpJFTimeDto.setBusinessNo(businessNo);
                prpJFTimeDto.setCertiType("T");
                prpJFTimeDto.setPrePayRefTime(DateTime.current());
                dbPrpJFTime.insert(prpJFTimeDto);
                if (!"".equals(strUnderWriteCode) && !"AUTO".equals(strUnderWriteCode))//选中了核保员
                {
                    //根据核保员代码查核保员信息
                    DBPrpDuser dbPrpDuser = new DBPrpDuser(dBManager);
                    PrpDuserDto prpDuserDto = new PrpDuserDto();
                    prpDuserDto = dbPrpDuser.findByPrimaryKey(strUnderWriteCode);
                    // This overrides any underWriteFlag stored in the flag "1" block above, so
                    // every proposal on this path is saved with "5".
                    prpTmainDto.setUnderWriteFlag("5");
                    prpTmainDto.setUnderWriteCode(strUnderWriteCode);
                    prpTmainDto.setUnderWriteName(prpDuserDto.getUserName());
                    prpTmainDto.setUnderWriteEndDate(underWriteDate);
                    prpTmainDto.setApproverCode(strUnderWriteCode);//核保时将记录核保人
                    prpTmainDto.setPreCheckDate(underWriteDate);//自动审核时间与核保时间一致
                    dbPrpTmain.update(prpTmainDto);
                } else {
                    prpTmainDto.setUnderWriteFlag("5");
                    prpTmainDto.setUnderWriteCode(strUnderWriteCode);
                    prpTmainDto.setUnderWriteName(strUnderWriteCode);
                    prpTmainDto.setUnderWriteEndDate(underWriteDate);
                    prpTmainDto.setApproverCode(strUnderWriteCode);//核保时将记录核保人
                    prpTmainDto.setPreCheckDate(underWriteDate);//自动审核时间与核保时间一致
                    dbPrpTmain.update(prpTmainDto);
                }

                //提交见费数据
                blPrpFeedBackImpl.mainToJplanFeeSendJF(dBManager, prpTmainDto);

                // Only risk codes "0507" and "0501" are sent to the platform here. A failure is
                // printed and rethrown with the original message appended, which ends the method.
                if (strRiskCode.trim().equals("0507") || strRiskCode.trim().equals("0501")) {
                    try {
                        blSubmitCI.submitCIJF(dBManager, businessType, businessNo,comcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new Exception("见费出单平台交互异常信息,异常信息：" + e.getMessage());
                    }
                }
            } else // 非车险
            {
                // For non-car classes the same timing row is written. The fee data sent afterwards
                // includes the first-period plan chosen earlier.
                PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
                DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dBManager);
                prpJFTimeDto.setBusinessNo(businessNo);
                prpJFTimeDto.setCertiType("T");
                prpJFTimeDto.setPrePayRefTime(DateTime.current());
                dbPrpJFTime.insert(prpJFTimeDto);
                if (!"".equals(strUnderWriteCode) && !"AUTO".equals(strUnderWriteCode)) {
                    //根据核保员代码查核保员信息
                    DBPrpDuser dbPrpDuser = new DBPrpDuser(dBManager);
                    PrpDuserDto prpDuserDto = new PrpDuserDto();
                    prpDuserDto = dbPrpDuser.findByPrimaryKey(strUnderWriteCode);
                    prpTmainDto.setUnderWriteFlag("5");
                    prpTmainDto.setUnderWriteCode(strUnderWriteCode);
                    prpTmainDto.setUnderWriteName(prpDuserDto.getUserName());
                    prpTmainDto.setUnderWriteEndDate(underWriteDate);
                    prpTmainDto.setApproverCode(strUnderWriteCode);//核保时将记录核保人
                    prpTmainDto.setPreCheckDate(underWriteDate);//自动审核时间与核保时间一致
                    dbPrpTmain.update(prpTmainDto);
                } else {
                    prpTmainDto.setUnderWriteFlag("5");
                    prpTmainDto.setUnderWriteCode(strUnderWriteCode);
                    prpTmainDto.setUnderWriteName(strUnderWriteCode);
                    prpTmainDto.setUnderWriteEndDate(underWriteDate);
                    prpTmainDto.setApproverCode(strUnderWriteCode);//核保时将记录核保人
                    prpTmainDto.setPreCheckDate(underWriteDate);//自动审核时间与核保时间一致
                    dbPrpTmain.update(prpTmainDto);
                }

                //提交见费数据
                blPrpFeedBackImpl.mainToNonCarJplanFeeSendJF(dBManager, prpTmainDto, prpTplanSchema);
            }
        } else //非见费出单，核保通过生成保单
        {
            DbPool dbpool = new DbPool();
            dbpool.setDBManager(dBManager);
            // The policy is generated from the proposal using the "00" argument, and the returned
            // number becomes the method's result.
            policyNo = new BLProposalPolicy().proposalToPolicy(dbpool, businessNo, "00");
            blSubmitCI.echoMainSub(dBManager, businessNo);
            System.out.println(" ----核保通过第一部 生成保单，保单号为 ---" + policyNo);

            //北京电销渠道车险记录承保通知报文
            blprpTmain.getData(businessNo);
            if (blprpTmain.getSize() > 0) {
                prpTmainDHSchema = blprpTmain.getArr(0);
                // A DH log row is written only when the business channel is "0105", the class is
                // "05" and the company code starts with "11". Its XML is encoded from the proposal
                // and policy numbers.
                if ("0105".equals(prpTmainDHSchema.getBusinessChannel()) &&
                        "05".equals(prpTmainDHSchema.getClassCode()) &&
                        "11".equals(prpTmainDHSchema.getComCode().substring(0, 2))
                        ) {
                    logDH.setId(UUID.generate());
                    logDH.setCertiNo(policyNo);
                    logDH.setCertiType("DH");
                    logDH.setInputDate(DateTime.current());
                    logDH.setXmlContent(proposalQuery11EncoderDH.encode(businessNo, policyNo));
                    System.out.println("保单--更新--给北京电销给电话接入的串" + logDH.getXmlContent());
                    blPrpJLogActionDH.insert(dBManager, logDH);//核保通过了   将报文插入到  北京电销的日志表 来
                }
            }
            BLPolicy blPolicy = new BLPolicy();
            // Loads the new policy so that the document marking and payment steps can read its
            // main rows, batch rows, premium and business nature.
            blPolicy.getData(dbpool, policyNo);
            //核保通过，将单证标记为已使用
            if ("05".equals(strClassCode)) {
                ChangeVisaStatus(dBManager, strVisaCode, strPrintNo, strOperatorCode, policyNo, blPolicy);
                ChangeVisaStatus(dBManager, strVisaCodeBZ, strPrintNoBZ, strOperatorCode, policyNo, blPolicy);
            } else {
                ChangeVisaStatus(dBManager, strVisaCode, strPrintNo, strHandler1Code, policyNo, blPolicy);
            }
            System.out.println(" ----核保通过 回写单证成功---");

            //记录日志并存储送收付、送再保接口表数据
            try {
                BLPrpJLogAction bLPrpJLogAction = new BLPrpJLogAction();
                PrpJLogDto logR = new PrpJLogDto();
                // The "RP" log takes its certificate number from the first policy main row. Its
                // record flag is then set to "N" through the id assigned just before the insert.
                logR.setCertiNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
                logR.setCertiType("RP");
                logR.setInputDate(DateTime.current());
                logR.setId(UUID.generate());
                bLPrpJLogAction.insert(dBManager, logR);

                bLPrpJLogAction.updateRecordFlag(dBManager, logR.getId(), "N");

                if (blPolicy.getBLPrpCmain().getSize() > 0) {
                    // With business nature "h", the interface rows are skipped, but the "RP" log
                    // above has already been written.
                    if (!"h".equals(blPolicy.getBLPrpCmain().getArr(0).getBusinessNature())) { // 业务性质为h的不走接口表
                        //存储 送收付、送再保接口表数据(核保通过 ，回写保单 signdate 后)
                        if ("9999".equals(strRiskCode)) {
                            // The covernote risk "9999" parses the total premium as a double and
                            // skips the payment rows when it is zero. It passes the proposal
                            // number with "C", while other risks pass the policy number with "T"
                            // and "0".
                            double planfee = Double.parseDouble(blPolicy.getBLPrpCmain().getArr(0).getSumPremium());
                            if (planfee != 0) blCovernoteFeeBackPayment.paymentFeeBack(blPolicy, businessNo, "C", dBManager, underWriterCode);
                        } else {
                            BLFeeBackPayment blFeeBackPayment = new BLFeeBackPayment();
                            blFeeBackPayment.paymentFeeBack(blPolicy, policyNo, "T", dBManager, underWriterCode, "0");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while logging or writing the interface rows is printed and rethrown,
                // even though the policy has already been generated by then.
                throw new Exception("存储送收付、送再保接口表数据失败，,异常信息：" + e.getMessage());
            }
            System.out.println(" ----核保通过接口表数据成功 ---");

            //核保通过，与平台交互
            try {
                // Submission to the platform is the last step of the policy path, after the
                // interface rows have been stored.
                blSubmitCI.submitCI(dBManager, businessType, businessNo);
            } catch (Exception e) {
                // Before rethrowing, the policy number is handed to Bill.putNo together with
                // "prpcmain".
                Bill bill = new Bill();
                bill.putNo("prpcmain", policyNo);
                e.printStackTrace();
                throw new Exception("平台交互异常信息,异常信息：" + e.getMessage());
            }
            System.out.println(" ----核保通过平台交互成功 ---");
        }
        // Empty when the pay-before-issue branch ran, and the generated policy number otherwise.
        return policyNo;
    }

    /**
     * 回写单证状态，保单类型为8时按批次逐张回写
     *
     * @throws Exception
     */
    private boolean ChangeVisaStatus(DBManager con, String visacode, String PrintNo, String Handler1Code, String bizNo, BLPolicy blPolicy) throws Exception {
        // 无单证号且保单类型不为8时不回写
        if (("".equals(PrintNo) || "".equals(visacode)) && !"8".equals(blPolicy.getBLPrpCmain().getArr(0).getPolicySort())) {
            // No marking is done when the print number or document code equals "" and the policy
            // sort is not "8". A null value is not equal to "", so it falls through to the marking
            // branch.
            return true;
        } else {
            // 回写单证状态 
            BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();

            //根据处理人代码 查处理人名称
            BLPrpDuser bLPrpDuser = new BLPrpDuser();
            PrpDuserSchema prpDuserSchema = new PrpDuserSchema();
            // The user name passed to each doUsed call comes from the first row found for the
            // given handler code.
            String iWhere = "usercode='" + escapeSqlLiteral(Handler1Code) + "'";
            bLPrpDuser.query(iWhere);
            prpDuserSchema = bLPrpDuser.getArr(0);

            // For any policy sort other than "8", exactly one document, the given code and print
            // number, is marked used.
            if (!"8".equals(blPolicy.getBLPrpCmain().getArr(0).getPolicySort())) {
                blInterfaceVsMarkAction.doUsed(con, visacode, PrintNo, bizNo, Handler1Code, prpDuserSchema.getUserName());
            } else {
                // For sort "8", the visacode and PrintNo arguments are ignored. Each batch row
                // supplies its own document code and a run of consecutive bill numbers.
                BLPrpCbatch blPrpCbatch = blPolicy.getBLPrpCbatch();
                PrpCbatchSchema prpCbatchSchema = null;
                int intBillCount = 0;
                int intBillStartNo = 0;
                int intBillNoLength = 0;
                String strBillNo = null;
                String strVisaCode = null;
                for (int i = 0; i < blPrpCbatch.getSize(); i++) {
                    prpCbatchSchema = blPrpCbatch.getArr(i);
                    intBillCount = Integer.parseInt(prpCbatchSchema.getBillCount());
                    intBillStartNo = Integer.parseInt(prpCbatchSchema.getBillStartNo());
                    // The width comes from the start number's text. For example, start "00045"
                    // with count 3 gives width 5, and the numbers 45, 46 and 47 are each passed to
                    // StringUtils.newString with '0' and width 5.
                    intBillNoLength = prpCbatchSchema.getBillStartNo().length();
                    strVisaCode = prpCbatchSchema.getVisaCode();
                    for (int j = 0; j < intBillCount; j++) {
                        // The post-increment uses the current start number and then advances it,
                        // so a batch with count 3 produces three consecutive numbers.
                        strBillNo = StringUtils.newString(intBillStartNo++ + "", '0', intBillNoLength);
                        blInterfaceVsMarkAction.doUsed(con, strVisaCode, strBillNo, bizNo, Handler1Code, prpDuserSchema.getUserName());
                    }
                }
            }
            return true;
        }
    }

    /**
     * 将字符串值转义为SQL字符串常量内容（单引号加倍）
     */
    private static String escapeSqlLiteral(String value) {
        // Doubles every single quote so the value can sit inside a quoted SQL literal; for
        // example, ab'c becomes ab''c. Null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }
}
