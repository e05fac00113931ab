/*
 * Turns one incoming e-commerce sales record (PrpJEcommerceSchema) into the row sets of a policy
 * held by a BLPolicy, and marks the sold document as used. Each public policy... method builds one
 * or more schema rows from the record, adds them to a new BL container, hands that container to
 * blPolicy through its setter, and returns the same blPolicy, so the calls can be chained. The
 * methods keep no fields and share no state. The one required order is that policyKind must run
 * before policyKindOrigin, which copies the item kinds already stored on blPolicy. Names are
 * filled through translateCode lookups on users, agents, companies, kinds and items, and only
 * policyKind queries the ration detail table. policyVisa stands apart: it works inside the
 * caller's DBManager and returns true when no exception is thrown.
 */
package com.sylarix.prpall.Ecommerce;

import com.sylarix.prpall.blsvr.cb.BLPRPCCARINFO;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCAgent;
import com.sylarix.prpall.blsvr.cb.BLPrpCHandler;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCfeeOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;
import com.sylarix.prpall.ui.UIItemKindUpload;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.blsvr.BLPrpDrationDetail;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.bl.action.custom.BLInterfaceVsMarkAction;

/**
 * 电子商务销售 划账和核销类
 */
public class BLEcommerceAction
{
    /**
     * 生成Main主单信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyMain(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // ui is used only to build the applicant and insured codes. Each call passes an ID number,
        // a name, the fixed arguments "0" and "9", and the company code. policyMainOrigin and
        // policyPerson repeat the same call shape, so a change to these arguments should be made
        // in all three places.
        UIItemKindUpload ui = new UIItemKindUpload();
        // blPrpDuser is used further down to turn the two handler user codes into names, which
        // fill Handler1Name and HandlerName on the main row.
        BLPrpDuser blPrpDuser = new BLPrpDuser();

        // Each call builds a new container holding exactly one main row. blPolicy only receives it
        // at the end, through setBLPrpCmain.
        BLPrpCmain blMain = new BLPrpCmain();
        PrpCmainSchema Main = new PrpCmainSchema();
        // The policy number, class, risk and sort are copied straight from the incoming record,
        // and this method does no checking of its own. The risk code copied here also selects the
        // flag branch at the end of the method.
        Main.setPolicyNo(inEcommerce.getPolicyNo());
        Main.setClassCode(inEcommerce.getClassCode());
        Main.setRiskCode(inEcommerce.getRiskCode());
        Main.setPolicySort(inEcommerce.getPolicySort());
        // The print number is taken from the visa serial number. policyVisa later passes that same
        // serial number to doUsed, so the main row and the used document refer to the same serial.
        Main.setPrintNo(inEcommerce.getVisaSerialNo());
        Main.setBusinessNature(inEcommerce.getBusinessNature());

        // Language, coinsurance flag and policy type are constants and are never read from the
        // record. policyMainOrigin writes the same three literals.
        Main.setLanguage("C");
        Main.setCoinsFlag("0");
        Main.setPolicyType("01");
        //投保人
        Main.setAppliCode(ui.getInsuredCode(inEcommerce.getAppliIDNumber(),
                inEcommerce.getAppliName(), "0", "9", inEcommerce.getComCode()));//电商传过来的身份证号拼接成InsuredCode
        Main.setAppliName(inEcommerce.getAppliName());
        //被保人
        Main.setInsuredCode(ui.getInsuredCode(inEcommerce.getInsuredIDNumber(),
                inEcommerce.getInsuredName(), "0", "9", inEcommerce.getComCode()));
        Main.setInsuredName(inEcommerce.getInsuredName());
        Main.setOperateDate(inEcommerce.getOperateDate());//电商传过来的日期
        Main.setStartDate(inEcommerce.getStartDate());
        Main.setEndDate(inEcommerce.getEndDate());
        // PureRate is fixed at a zero-valued string, while DisRate is whatever discount the
        // incoming record carries. The two are not calculated from each other here.
        Main.setPureRate("0.0000");
        Main.setDisRate(inEcommerce.getDisRate()); //取电商折扣
        Main.setCurrency(inEcommerce.getCurrency());
        // SumAmount and SumPremium are the record's totals. policyFee, policyFeeOrigin and
        // policyPlan reuse them unchanged, and policyKind copies them for ration codes INBG001,
        // INBG002, INBG005 and INBG006.
        Main.setSumAmount(inEcommerce.getSumAmount());//取电商传过来的保险金额
        Main.setSumPremium(inEcommerce.getSumPremium());
        Main.setPayTimes(inEcommerce.getPayTimes());
        // MakeCom and ComCode are copied separately. ComCode is also the last argument of every
        // getInsuredCode call, and policyHandlerCode uses it for the company name.
        Main.setMakeCom(inEcommerce.getMakeCom());
        Main.setComCode(inEcommerce.getComCode());
        // Both handler codes are stored as given. Their names are looked up further down.
        // policyHandlerCode and policyVisa use only Handler1Code.
        Main.setHandler1Code(inEcommerce.getHandler1Code());
        Main.setHandlerCode(inEcommerce.getHandlerCode());
        Main.setInputDate(inEcommerce.getInputDate());
        // The underwrite end date is set to the input date, because underwriting is marked
        // automatic ("AUTO", flag "1").
        Main.setUnderWriteEndDate(inEcommerce.getInputDate());
        // The agent code is copied here, and policyAgent and policyCommission read the same record
        // field. The three rows therefore carry the same agent code.
        Main.setAgentCode(inEcommerce.getAgentCode());
        // ReinsFlag, ManualType, UnderWriteFlag, NationFlag, AgriType and BusinessKind are fixed
        // literals. StartHour "0" and EndHour "24" match the hours that policyKind writes on every
        // item kind.
        Main.setReinsFlag("0");
        Main.setSignDate(inEcommerce.getSignDate());
        Main.setVisaCode(inEcommerce.getVisaCode());
        Main.setManualType("0");
        Main.setUnderWriteFlag("1");
        Main.setNationFlag("1");
        Main.setEndHour("24");
        Main.setAgriType("0");
        Main.setStartHour("0");
        Main.setBusinessKind("00");
        Main.setUnderWriteCode("AUTO");
        // The channel and the agent type come from the record with no translation or default.
        Main.setBusinessChannel(inEcommerce.getBusinessChannel());//渠道
        Main.setBusinessAgentType(inEcommerce.getBusinessAgentType());
        // The handler names are looked up from the user codes, not taken from the incoming record.
        Main.setHandler1Name(blPrpDuser.translateCode(inEcommerce.getHandler1Code(), true));
        Main.setHandlerName(blPrpDuser.translateCode(inEcommerce.getHandlerCode(), true));
        // The agreement number and the operator code are stored as they arrive.
        Main.setAgreementNo(inEcommerce.getAgreementNo());
        Main.setOperatorCode(inEcommerce.getOperatorCode());
        // OthFlag is a fixed literal, and policyMainOrigin repeats it character for character.
        Main.setOthFlag("000000YY000000000000");
        // Only risk 2739 sets the main flag, and the value carries a leading space. Item kinds use
        // the same " 1"/" 2" form.
        if ("2739".equals(inEcommerce.getRiskCode()))
        {
            Main.setFlag(" 2");
        }

        // setArr adds the single main row to the container before the container is attached to
        // blPolicy.
        blMain.setArr(Main);
        blPolicy.setBLPrpCmain(blMain);
        // The same blPolicy instance that was passed in is returned, now holding the main
        // container.
        return blPolicy;
    }

    /**
     * 生成主单备份信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyMainOrigin(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // Builds the backup main row from the same record. Unlike policyMain, it sets no handler
        // names, no NationFlag and no UnderWriteEndDate, and it does no user lookups.
        UIItemKindUpload ui = new UIItemKindUpload();
        BLPrpCmainOrigin blMainOrigin = new BLPrpCmainOrigin();
        PrpCmainOriginSchema MainOrigin = new PrpCmainOriginSchema();
        MainOrigin.setPolicyNo(inEcommerce.getPolicyNo());
        MainOrigin.setClassCode(inEcommerce.getClassCode());
        MainOrigin.setRiskCode(inEcommerce.getRiskCode());

        // As in policyMain, the print number is the visa serial number, so the main row and its
        // backup agree on it.
        MainOrigin.setPrintNo(inEcommerce.getVisaSerialNo()); //单证流水号
        MainOrigin.setBusinessNature(inEcommerce.getBusinessNature());
        MainOrigin.setLanguage("C");
        MainOrigin.setCoinsFlag("0");
        MainOrigin.setPolicyType("01");
        // These fields mirror policyMain, so a change to one method's values likely needs the same
        // change in the other.
        MainOrigin.setAppliCode(ui.getInsuredCode(inEcommerce.getAppliIDNumber(),
                inEcommerce.getAppliName(), "0", "9", inEcommerce.getComCode()));//电商传过来的身份证号拼接成InsuredCode
        MainOrigin.setAppliName(inEcommerce.getAppliName());
        MainOrigin.setInsuredCode(ui.getInsuredCode(inEcommerce.getInsuredIDNumber(),
                inEcommerce.getInsuredName(), "0", "9", inEcommerce.getComCode()));
        MainOrigin.setInsuredName(inEcommerce.getInsuredName());
        MainOrigin.setOperateDate(inEcommerce.getOperateDate());//电商传过来的日期
        // PolicySort is set later here than in policyMain, but it is the same field copied from
        // the same source.
        MainOrigin.setPolicySort(inEcommerce.getPolicySort());
        MainOrigin.setStartDate(inEcommerce.getStartDate());
        MainOrigin.setEndDate(inEcommerce.getEndDate());
        MainOrigin.setPureRate("0.0000");
        MainOrigin.setDisRate(inEcommerce.getDisRate()); //取电商折扣
        MainOrigin.setCurrency(inEcommerce.getCurrency());
        MainOrigin.setSumAmount(inEcommerce.getSumAmount());//取电商传过来的保险金额
        MainOrigin.setSumPremium(inEcommerce.getSumPremium());
        MainOrigin.setPayTimes(inEcommerce.getPayTimes());
        MainOrigin.setMakeCom(inEcommerce.getMakeCom());
        MainOrigin.setComCode(inEcommerce.getComCode());
        MainOrigin.setHandler1Code(inEcommerce.getHandler1Code());
        MainOrigin.setHandlerCode(inEcommerce.getHandlerCode());
        // InputDate is copied, but unlike policyMain the backup row does not reuse it as an
        // underwrite end date.
        MainOrigin.setInputDate(inEcommerce.getInputDate());
        MainOrigin.setAgentCode(inEcommerce.getAgentCode());
        MainOrigin.setReinsFlag("0");
        MainOrigin.setSignDate(inEcommerce.getSignDate());
        MainOrigin.setVisaCode(inEcommerce.getVisaCode());
        MainOrigin.setManualType("0");
        MainOrigin.setUnderWriteFlag("1");
        MainOrigin.setEndHour("24");
        MainOrigin.setAgriType("0");
        MainOrigin.setStartHour("0");
        MainOrigin.setBusinessKind("00");
        MainOrigin.setUnderWriteCode("AUTO");
        MainOrigin.setBusinessChannel(inEcommerce.getBusinessChannel());//渠道
        MainOrigin.setBusinessAgentType(inEcommerce.getBusinessAgentType());
        MainOrigin.setAgreementNo(inEcommerce.getAgreementNo());
        MainOrigin.setOperatorCode(inEcommerce.getOperatorCode());
        MainOrigin.setOthFlag("000000YY000000000000");
        // The same risk 2739 rule as on the main row applies here, so both rows carry " 2" for
        // that risk. For other risks Flag is left unset on both rows.
        if ("2739".equals(inEcommerce.getRiskCode()))
        {
            MainOrigin.setFlag(" 2");
        }

        // The backup container holds one row and is attached through its own setter, separate from
        // the main container.
        blMainOrigin.setArr(MainOrigin);
        blPolicy.setBLPrpCmainOrigin(blMainOrigin);
        return blPolicy;
    }

    /**
     * 生成投保人被保人信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyPerson(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce)
            throws Exception
    {
        // Two containers are filled side by side. Each loop pass adds one insured row and then its
        // matching nature row, so the two containers always end with the same count.
        BLPrpCinsured blCinsured = new BLPrpCinsured();
        BLPrpCinsuredNature blCinsuredNature = new BLPrpCinsuredNature();
        // Both schema references are reassigned to a new object on every pass, so no row is
        // changed after it has been added.
        PrpCinsuredNatureSchema CinsuredNature = null;
        PrpCinsuredSchema Cinsured = null;
        UIItemKindUpload ui = new UIItemKindUpload();
        // serialNo starts at 1 in both branches and only grows, so serial numbers within a policy
        // never repeat.
        int serialNo = 1;
        // Risk 2739 always produces six insured rows: the applicant, one driver, and passengers
        // 乘客1 to 乘客4. The passenger number is i - 1, so i = 2 gives 乘客1.
        if ("2739".equals(inEcommerce.getRiskCode()))
        {
            // Six passes give serial numbers 1 to 6: serial 1 is the applicant, 2 the driver and 3
            // to 6 the passengers.
            for (int i = 0; i < 6; i++)
            {
                Cinsured = new PrpCinsuredSchema();
                Cinsured.setPolicyNo(inEcommerce.getPolicyNo());
                Cinsured.setRiskCode(inEcommerce.getRiskCode());
                // The insured row and its nature row share one serial number. serialNo is only
                // incremented when the nature row is built, so the pairs run 1, 2, 3 ….
                Cinsured.setSerialNo(Integer.toString(serialNo));
                Cinsured.setLanguage("C");

                // The type, nature, relation serial and phone are set the same way for every row
                // before the per-row fields.
                Cinsured.setInsuredType("1");//1为个人
                Cinsured.setInsuredNature("3");
                Cinsured.setRelateSerialNo("0");
                // Every row gets the applicant's phone number, including the generic driver and
                // passenger rows.
                Cinsured.setPhoneNumber(inEcommerce.getApplilPhone());
                if (i == 0)
                {
                    Cinsured.setInsuredName(inEcommerce.getAppliName());
                    // The code is built from the insured's ID number and name even though the row
                    // carries the applicant's name.
                    Cinsured.setInsuredCode(ui.getInsuredCode(inEcommerce.getInsuredIDNumber(),
                            inEcommerce.getInsuredName(), "0", "9", inEcommerce.getComCode()));
                    Cinsured.setInsuredFlag("2");//投保人和被保人
                    Cinsured.setInsuredIdentity("01");
                    // The applicant row stores a fixed identify number literal rather than an
                    // incoming ID number. The driver and passenger rows set no identify number.
                    Cinsured.setIdentifyNumber("999999999999999");
                }
                else if (i == 1) //第二条是驾驶人员
                {
                    Cinsured.setInsuredName("驾驶员");
                    // The driver code is built from an empty ID number and the name set on the
                    // line before. That name must therefore be set before getInsuredCode runs.
                    Cinsured.setInsuredCode(ui.getInsuredCode("", Cinsured.getInsuredName(),
                            "0", "9", inEcommerce.getComCode()));
                    Cinsured.setInsuredFlag("1");//被保人
                    Cinsured.setBenefitFlag("N");
                    Cinsured.setBenefitRate("0.00");
                    Cinsured.setInsuredIdentity("01");
                }
                else
                {
                    //第3条开始记录乘客
                    Cinsured.setInsuredName("乘客" + (i - 1));
                    // Passenger codes follow the driver pattern: an empty ID number and the name
                    // just set. With i = 5 the name is 乘客4, and that name goes into the code call.
                    Cinsured.setInsuredCode(ui.getInsuredCode("", Cinsured.getInsuredName(),
                            "0", "9", inEcommerce.getComCode()));
                    Cinsured.setInsuredFlag("1");//被保人
                    Cinsured.setBenefitFlag("N");
                    Cinsured.setBenefitRate("0.00");
                    Cinsured.setInsuredIdentity("01");
                }

                blCinsured.setArr(Cinsured);

                // The nature row takes serialNo and then increments it. The next pass's insured
                // row therefore starts one higher, so pass 0 uses 1 and pass 1 uses 2.
                CinsuredNature = new PrpCinsuredNatureSchema();
                CinsuredNature.setPolicyNo(inEcommerce.getPolicyNo());
                CinsuredNature.setSerialNo(String.valueOf(serialNo++));
                // Only the first row, the applicant, gets sex "9" and an empty unit type. Every
                // later row gets "0" and "00".
                if (i == 0)//如果为投保人 sex设为9
                {
                    CinsuredNature.setInsuredFlag("2"); //投保人和被保人
                    CinsuredNature.setSex("9");
                    CinsuredNature.setUnitType("");
                }
                else
                {
                    CinsuredNature.setInsuredFlag("1"); //被保人
                    CinsuredNature.setSex("0");
                    CinsuredNature.setUnitType("00");
                }

                // Age, work years, incomes, family count and marriage are the same constants on
                // every row in this branch, and in the other branch too.
                CinsuredNature.setAge("0");
                CinsuredNature.setLoacalWorkYears("0");//本地工作年限
                CinsuredNature.setTotalWorkYears("0");//总工作年限
                CinsuredNature.setSelfMonthIncome("0.00");//个人月收入
                CinsuredNature.setFamilyMonthIncome("0.00");//家庭月收入
                CinsuredNature.setFamilySumQuantity("0.00");//家庭总人数
                CinsuredNature.setMarriage("90");//婚姻情况
                blCinsuredNature.setArr(CinsuredNature);
            }
        }
        else
        {
            //是否有三条被保人记录
            boolean isThreeInsr = ((inEcommerce.getBenefitName() != null ) &&
                !("".equals(inEcommerce.getBenefitName())));
            // Two rows are the default. A BenefitName that is neither null nor empty raises this
            // to three. For example, "" gives 2 rows, while a name of a single space still gives
            // 3, because only the exact empty string is excluded.
            int insuredNum = 2;
            if (isThreeInsr)
            {
                insuredNum = 3;
            }

            //一条为投保人和被保人，一条为被保人(自己)，有受益人时再加一条受益人
            for (int i = 0; i < insuredNum; i++)
            {
                Cinsured = new PrpCinsuredSchema();
                Cinsured.setPolicyNo(inEcommerce.getPolicyNo());
                Cinsured.setRiskCode(inEcommerce.getRiskCode());
                // In this branch the serial numbers run 1, 2 and, when there is a beneficiary, 3.
                // The beneficiary row's fixed relation to serial 2 depends on this order.
                Cinsured.setSerialNo(Integer.toString(serialNo));
                Cinsured.setLanguage("C");
                Cinsured.setInsuredType("1");//1为个人
                Cinsured.setInsuredNature("3");
                Cinsured.setRelateSerialNo("0");
                Cinsured.setPhoneNumber(inEcommerce.getApplilPhone());
                if (i == 0) //第一条是投保人和被保人
                {
                    Cinsured.setInsuredName(inEcommerce.getAppliName());
                    Cinsured.setInsuredCode(ui.getInsuredCode(inEcommerce.getInsuredIDNumber(),
                            inEcommerce.getInsuredName(), "0", "9", inEcommerce.getComCode()));
                    Cinsured.setInsuredFlag("2");//投保人和被保人
                    // Like the 2739 applicant row, this row stores the fixed identify number
                    // literal, not the incoming ID number.
                    Cinsured.setIdentifyNumber("999999999999999");
                    Cinsured.setInsuredIdentity("01");
                }
                else if (i == 1) //第二条是被保人本人
                {
                    Cinsured.setInsuredName(inEcommerce.getInsuredName());
                    Cinsured.setInsuredCode(ui.getInsuredCode(inEcommerce.getInsuredIDNumber(),
                            inEcommerce.getInsuredName(), "0", "9", inEcommerce.getComCode()));
                    Cinsured.setInsuredFlag("1"); //被保人
                    // Only the insured-self row stores the incoming insured ID number as its
                    // identify number.
                    Cinsured.setIdentifyNumber(inEcommerce.getInsuredIDNumber());
                    Cinsured.setBenefitFlag("N");
                    Cinsured.setBenefitRate("0.00");
                    Cinsured.setInsuredIdentity("01");
                }
                else //第3条为受益人
                {
                    Cinsured.setInsuredName(inEcommerce.getBenefitName());
                    // The beneficiary's code is derived from the insured's ID number and name, not
                    // from the beneficiary's own details.
                    Cinsured.setInsuredCode(ui.getInsuredCode(inEcommerce.getInsuredIDNumber(),
                            inEcommerce.getInsuredName(), "0", "9", inEcommerce.getComCode()));
                    Cinsured.setInsuredFlag("9");//受益人
                    // The beneficiary points at serial 2, which is the insured-self row built just
                    // before it.
                    Cinsured.setRelateSerialNo("2");
                    // The beneficiary row takes its identity from BenefitType and sets no
                    // BenefitRate, while the insured-self row sets "0.00".
                    Cinsured.setBenefitFlag("Y");
                    Cinsured.setInsuredIdentity(inEcommerce.getBenefitType());
                }

                blCinsured.setArr(Cinsured);

                CinsuredNature = new PrpCinsuredNatureSchema();
                CinsuredNature.setPolicyNo(inEcommerce.getPolicyNo());
                // In this branch the nature rows set no InsuredFlag, Sex or UnitType. Those three
                // fields are filled only in the risk 2739 branch.
                CinsuredNature.setSerialNo(String.valueOf(serialNo++));
                CinsuredNature.setAge("0");
                CinsuredNature.setLoacalWorkYears("0");//本地工作年限
                CinsuredNature.setTotalWorkYears("0");//总工作年限
                CinsuredNature.setSelfMonthIncome("0.00");//个人月收入
                CinsuredNature.setFamilyMonthIncome("0.00");//家庭月收入
                CinsuredNature.setFamilySumQuantity("0.00");//家庭总人数
                CinsuredNature.setMarriage("90");//婚姻情况
                blCinsuredNature.setArr(CinsuredNature);
            }
        }
        // Both containers are attached after the loops. Every path adds at least two rows, so
        // neither container is empty on return.
        blPolicy.setBLPrpCinsuredNature(blCinsuredNature);
        blPolicy.setBLPrpCinsured(blCinsured);
        return blPolicy;
    }

    /**
     * 生成险别信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyKind(BLPolicy blPolicy,
                               PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // blitemKind collects every item kind this method builds. It is attached even if no branch
        // adds a row.
        BLPrpCitemKind blitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema itemKind = null;
        // blPrpDrationDetail is queried only in the second risk branch. blPrpDkind and blPrpDitem
        // turn the kind and item codes from its rows into names.
        BLPrpDrationDetail blPrpDrationDetail = new BLPrpDrationDetail();
        BLPrpDkind blPrpDkind = new BLPrpDkind();
        BLPrpDitem blPrpDitem = new BLPrpDitem();
        // The risk code is matched as a substring of this comma list, not against whole entries,
        // so a null risk code throws a NullPointerException here. Risk codes outside both lists
        // leave the item kind set empty.
        if ("2702,2721,2703".indexOf(inEcommerce.getRiskCode()) > -1)
        {
            // Ration codes INBG001 and INBG002 take amount and premium directly from the incoming
            // totals, with no per-share arithmetic. Any other ration code under these risks adds
            // no item kind.
            if ("INBG001".equals(inEcommerce.getRatinoCode()) ||
                "INBG002".equals(inEcommerce.getRatinoCode()))
            {
                // One row is built with fixed kind code, kind name and item code, whichever of the
                // listed risk codes matched.
                itemKind = new PrpCitemKindSchema();
                itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                itemKind.setRiskCode(inEcommerce.getRiskCode());
                itemKind.setItemKindNo("1");
                itemKind.setFamilyNo("2");
                itemKind.setRationType("0");
                itemKind.setKindCode("2702001");
                itemKind.setKindName("个人意外伤害保险(B款)");

                itemKind.setItemNo("0");
                itemKind.setItemCode("0001");
                itemKind.setItemDetailName("意外伤害保险");
                itemKind.setStartDate(inEcommerce.getStartDate());
                itemKind.setStartHour("0");
                itemKind.setEndDate(inEcommerce.getEndDate());
                itemKind.setEndHour("24");
                itemKind.setAddressNo("0");
                itemKind.setCalculateFlag("Y");
                itemKind.setCurrency("CNY");
                // UnitAmount and Amount are both the incoming SumAmount. Quantity is the fixed
                // "1.00", and Value keeps the incoming share count as its raw string.
                itemKind.setUnitAmount(inEcommerce.getSumAmount());
                itemKind.setQuantity("1.00");
                itemKind.setValue(inEcommerce.getQuantity());
                itemKind.setAmount(inEcommerce.getSumAmount()); //险别保额
                itemKind.setPremium(inEcommerce.getSumPremium());
                // The rate is a fixed literal in this branch and is not read from the ration
                // table.
                itemKind.setRate("0.96000");
                itemKind.setShortRateFlag("3"); //年单
                itemKind.setShortRate("100.0000");
                itemKind.setDiscount("100.0000");
                itemKind.setFlag(" 1");
                blitemKind.setArr(itemKind);
            }
            else if ("INBG003".equals(inEcommerce.getRatinoCode()) ||
                     "INBG004".equals(inEcommerce.getRatinoCode()))
            {
                // Ration codes INBG003 and INBG004 always produce exactly four rows, one per item
                // code 0001 to 0004.
                for (int i = 0; i < 4; i++)
                {
                    // Each pass builds a new row. Only the item code, detail name, amounts,
                    // premium and rate differ between the four rows.
                    itemKind = new PrpCitemKindSchema();
                    itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                    itemKind.setRiskCode(inEcommerce.getRiskCode());
                    itemKind.setFamilyNo("2");
                    itemKind.setRationType("0");
                    itemKind.setKindCode("2703001");
                    itemKind.setKindName("机动车驾驶人员意外伤害保险");
                    itemKind.setItemNo("0");
                    itemKind.setStartDate(inEcommerce.getStartDate());
                    itemKind.setStartHour("0");
                    itemKind.setEndDate(inEcommerce.getEndDate());
                    itemKind.setEndHour("24");
                    itemKind.setAddressNo("0");
                    itemKind.setCalculateFlag("Y");
                    itemKind.setCurrency("CNY");
                    itemKind.setQuantity("1.00");
                    itemKind.setValue(inEcommerce.getQuantity());
                    // Quantity is parsed again for every amount and premium. A null quantity
                    // throws a NullPointerException and a non-numeric one a NumberFormatException,
                    // both before the first row is added. With quantity "1" the four premiums are
                    // 30.0, 10.0, 10.0 and 14.0, a total of 64.0.
                    if (i == 0)
                    {
                        itemKind.setItemKindNo("1");
                        itemKind.setItemCode("0001");
                        itemKind.setItemDetailName("飞机");
                        // These fixed per-share amounts and premiums are multiplied by quantity.
                        // For example, quantity "2" gives an amount of 1200000.0 and a premium of
                        // 60.0 for this row. All four rows share ItemKindNo "1" and differ only by
                        // item code.
                        itemKind.setUnitAmount(String.valueOf(600000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        // Amount equals UnitAmount on every row here. String.valueOf switches to
                        // exponent form from ten million upward, so quantity "20" turns 600000
                        // into "1.2E7".
                        itemKind.setAmount(String.valueOf(600000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        itemKind.setPremium(String.valueOf(30.00 * Double.parseDouble(inEcommerce.
                                getQuantity())));
                        itemKind.setRate("0.05000");
                    }
                    else if (i == 1)
                    {
                        itemKind.setItemKindNo("1");
                        itemKind.setItemCode("0002");
                        itemKind.setItemDetailName("火车");
                        // The train row is 100000 per share with a premium of 10, so quantity "3"
                        // gives 300000.0 and 30.0.
                        itemKind.setUnitAmount(String.valueOf(100000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        itemKind.setAmount(String.valueOf(100000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        itemKind.setPremium(String.valueOf(10.00 * Double.parseDouble(inEcommerce.
                                getQuantity())));
                        itemKind.setRate("0.10000");
                    }
                    else if (i == 2)
                    {
                        itemKind.setItemKindNo("1");
                        itemKind.setItemCode("0003");
                        itemKind.setItemDetailName("轮船");
                        // The ship row uses the same per-share figures as the train row and
                        // differs only in item code, detail name and position.
                        itemKind.setUnitAmount(String.valueOf(100000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        itemKind.setAmount(String.valueOf(100000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        itemKind.setPremium(String.valueOf(10.00 * Double.parseDouble(inEcommerce.
                                getQuantity())));
                        itemKind.setRate("0.10000");
                    }
                    else if (i == 3)
                    {
                        itemKind.setItemKindNo("1");
                        itemKind.setItemCode("0004");
                        itemKind.setItemDetailName("汽车");
                        // The car row is 50000 per share with a premium of 14, so quantity "2"
                        // gives 100000.0 and 28.0.
                        itemKind.setUnitAmount(String.valueOf(50000.00 * Double.parseDouble(
                                inEcommerce.getQuantity())));
                        itemKind.setAmount(String.valueOf(50000.00 * Double.parseDouble(inEcommerce.
                                getQuantity())));
                        itemKind.setPremium(String.valueOf(14.00 * Double.parseDouble(inEcommerce.
                                getQuantity())));
                        itemKind.setRate("0.28000");
                    }
                    // These closing fields are shared by all four rows and are set after the
                    // per-row branch, so every row gets them.
                    itemKind.setShortRateFlag("3"); //年单
                    itemKind.setShortRate("100.0000");
                    itemKind.setDiscount("100.0000");
                    itemKind.setFlag(" 1");
                    blitemKind.setArr(itemKind);
                }
            }
            else if ("INBG005".equals(inEcommerce.getRatinoCode()) ||
                     "INBG006".equals(inEcommerce.getRatinoCode()))
            {
                // Ration codes INBG005 and INBG006 give a single row, like INBG001 and INBG002,
                // but with kind code 2703001 and item code "0003". The amount and premium are
                // again the incoming totals.
                itemKind = new PrpCitemKindSchema();
                itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                itemKind.setRiskCode(inEcommerce.getRiskCode());
                itemKind.setItemKindNo("1");
                itemKind.setFamilyNo("2");
                itemKind.setRationType("0");
                itemKind.setKindCode("2703001");
                itemKind.setKindName("机动车驾驶人员意外伤害保险");
                itemKind.setItemNo("0");
                itemKind.setItemCode("0003");
                itemKind.setItemDetailName("意外伤害保险");
                itemKind.setStartDate(inEcommerce.getStartDate());
                itemKind.setStartHour("0");
                itemKind.setEndDate(inEcommerce.getEndDate());
                itemKind.setEndHour("24");
                itemKind.setAddressNo("0");
                itemKind.setCalculateFlag("Y");
                itemKind.setCurrency("CNY");
                itemKind.setUnitAmount(inEcommerce.getSumAmount());
                itemKind.setQuantity("1.00");
                itemKind.setValue(inEcommerce.getQuantity());
                itemKind.setAmount(inEcommerce.getSumAmount()); //险别保额
                itemKind.setPremium(inEcommerce.getSumPremium());
                // The rate is again a fixed literal, different from the INBG001/INBG002 one.
                itemKind.setRate("0.00267");
                itemKind.setShortRateFlag("3"); //年单
                itemKind.setShortRate("100.0000");
                itemKind.setDiscount("100.0000");
                itemKind.setFlag(" 1");
                blitemKind.setArr(itemKind);
            }

        }
        else if ("2730,2739,2731".indexOf(inEcommerce.getRiskCode()) > -1)
        {
            // Both values are embedded in a SQL literal, so escapeSql doubles any single quote
            // first. Only rows with validstatus '1' for this risk and ration type drive the loop
            // below.
            String wherePart = "riskCode = '" + escapeSql(inEcommerce.getRiskCode()) +
                               "' and rationtype = '" + escapeSql(inEcommerce.getRatinoCode()) +
                               "' and validstatus = '1'";
            // The query fills blPrpDrationDetail in place. If no rows match, the loop below does
            // not run and the item kind container stays empty.
            blPrpDrationDetail.query(wherePart);
            // mainKind is not reset between ration rows, so ItemKindNo runs 1, 2, 3 … across every
            // row this method adds, and each number is unique within the policy.
            int mainKind = 1;
            // subKind is declared outside the loop but set again at the top of each pass, so one
            // ration row's FamilyNo numbers never carry into the next.
            int subKind = 0;
            for (int i = 0; i < blPrpDrationDetail.getSize(); i++)
            {
                // subKind is reset to 3 for every ration row. As a result, the FamilyNo values
                // produced by the four-row branch always run 3 to 6.
                subKind = 3;
                // Each branch needs both the ration type of the queried row and the incoming risk
                // code to match. A row that matches no branch adds nothing.
                if ("D00001".equals(blPrpDrationDetail.getArr(i).getRationType()) &&
                    "2739".equals(inEcommerce.getRiskCode())
                   )
                {
                    // A ration row with flag "0" becomes exactly one item kind with FamilyNo "2".
                    if ("0".equals(blPrpDrationDetail.getArr(i).getFlag()))
                    {
                        itemKind = new PrpCitemKindSchema();
                        itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                        itemKind.setRiskCode(inEcommerce.getRiskCode());
                        // The item kind number advances only when a row is actually added.
                        itemKind.setItemKindNo(String.valueOf(mainKind++));
                        itemKind.setFamilyNo("2");
                        // RationType is written from the incoming ration code. The query filtered
                        // on that same value, so it matches the ration row's own type.
                        itemKind.setRationType(inEcommerce.getRatinoCode());
                        itemKind.setKindCode(blPrpDrationDetail.getArr(i).getKindCode());
                        // The kind name lookup reads the risk code and kind code already set on
                        // itemKind, so those two setters must run first. The item name lookup
                        // below relies on setItemCode in the same way.
                        itemKind.setKindName(blPrpDkind.translateCode( itemKind.getRiskCode(),itemKind.getKindCode(), true));
                        itemKind.setItemNo("0");
                        itemKind.setItemCode(blPrpDrationDetail.getArr(i).getItemCode());
                        itemKind.setItemDetailName(blPrpDitem.translateCode( itemKind.getRiskCode(),
                            itemKind.getItemCode(), true));
                        itemKind.setStartDate(inEcommerce.getStartDate());
                        itemKind.setStartHour("0");
                        itemKind.setEndDate(inEcommerce.getEndDate());
                        itemKind.setEndHour("24");
                        itemKind.setAddressNo("0");
                        itemKind.setCalculateFlag("Y");
                        itemKind.setCurrency("CNY");
                        // UnitAmount and Amount are the rated amount per share times the number of
                        // shares. For example, an amount of 20000 with quantity "2" gives 40000.0.
                        // A non-numeric quantity throws a NumberFormatException.
                        itemKind.setUnitAmount(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        // Quantity is fixed at "1.00", while the real share count goes into Value
                        // and into the multiplied amounts.
                        itemKind.setQuantity("1.00");
                        if ("0000".equals(blPrpDrationDetail.getArr(i).getItemCode()))
                        {
                            // For item code "0000", Unit is the per-share amount spread over 180
                            // and then scaled by quantity. For example, 18000 / 180 * 2 gives
                            // 200.0. Flag " 2" marks these rows, and " 1" marks the others.
                            itemKind.setUnit(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() /
                                180 *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setFlag(" 2");
                        }
                        else
                        {
                            itemKind.setFlag(" 1");
                        }
                        // Value keeps the incoming quantity string unchanged, so a quantity of "2"
                        // stays "2" here even though the amounts are doubled.
                        itemKind.setValue(inEcommerce.getQuantity());
                        itemKind.setAmount(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        // The premium is the per-share premium from the ration row times quantity.
                        // For example, 5 with quantity "3" gives 15.0.
                        itemKind.setPremium(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getPremium()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        // The rate from the ration table is multiplied by 1000 before it is
                        // stored. For example, 0.00267 becomes 2.67.
                        itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                            getRate()).doubleValue() * 1000));
                        itemKind.setShortRateFlag("3"); //年单
                        itemKind.setShortRate("100.0000");
                        itemKind.setDiscount("100.0000");
                        blitemKind.setArr(itemKind);
                    }
                    else if ("1".equals(blPrpDrationDetail.getArr(i).getFlag()))
                    {
                        // A ration row with flag "1" becomes four item kinds. They share the same
                        // kind and item code and differ only in ItemKindNo and in FamilyNo 3 to 6.
                        // A flag other than "0" or "1" adds nothing.
                        for (int k = 0; k < 4; k++)
                        {
                            // All four rows repeat the same amount, premium and rate from one
                            // ration row. A per-share premium of 10 with quantity "1" therefore
                            // adds 10.0 four times, 40.0 across the group.
                            itemKind = new PrpCitemKindSchema();
                            itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                            itemKind.setRiskCode(inEcommerce.getRiskCode());
                            // ItemKindNo continues from earlier rows. If a flag "0" ration row
                            // came first and took 1, this group takes 2, 3, 4 and 5.
                            itemKind.setItemKindNo(String.valueOf(mainKind++));
                            itemKind.setFamilyNo(String.valueOf(subKind++));
                            itemKind.setRationType(inEcommerce.getRatinoCode());
                            itemKind.setKindCode(blPrpDrationDetail.getArr(i).getKindCode());
                            itemKind.setKindName(blPrpDkind.translateCode( itemKind.getRiskCode(),itemKind.getKindCode(), true));
                            itemKind.setItemNo("0");
                            itemKind.setItemCode(blPrpDrationDetail.getArr(i).getItemCode());
                            itemKind.setItemDetailName(blPrpDitem.translateCode( itemKind.getRiskCode(),itemKind.getItemCode() , true));
                            itemKind.setStartDate(inEcommerce.getStartDate());
                            itemKind.setStartHour("0");
                            itemKind.setEndDate(inEcommerce.getEndDate());
                            itemKind.setEndHour("24");
                            itemKind.setAddressNo("0");
                            itemKind.setCalculateFlag("Y");
                            itemKind.setCurrency("CNY");
                            itemKind.setUnitAmount(String.valueOf(Double.valueOf(blPrpDrationDetail.
                                getArr(i).getAmount()).doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setQuantity("1.00");
                            if ("0000".equals(blPrpDrationDetail.getArr(i).getItemCode()))
                            {
                                // The same 180 split as the single-row case: an amount of 36000
                                // with quantity "1" gives a Unit of 200.0.
                                itemKind.setUnit(String.valueOf(Double.valueOf(blPrpDrationDetail.
                                    getArr(i).getAmount()).doubleValue() /
                                                                180 *
                                                                Double.valueOf(inEcommerce.
                                    getQuantity()).
                                                                doubleValue()));
                                itemKind.setFlag(" 2");
                            }
                            else
                            {
                                itemKind.setFlag(" 1");
                            }
                            itemKind.setValue(inEcommerce.getQuantity());
                            itemKind.setAmount(String.valueOf(Double.valueOf(blPrpDrationDetail.
                                getArr(i).getAmount()).doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setPremium(String.valueOf(Double.valueOf(blPrpDrationDetail.
                                getArr(i).getPremium()).doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(
                                i).getRate()).doubleValue() * 1000));
                            itemKind.setShortRateFlag("3"); //年单
                            itemKind.setShortRate("100.0000");
                            itemKind.setDiscount("100.0000");
                            blitemKind.setArr(itemKind);
                        }
                    }
                }
                else if ("D00002".equals(blPrpDrationDetail.getArr(i).getRationType()) &&
                         "2739".equals(inEcommerce.getRiskCode())
                        )
                {
                    // Ration type D00002 starts FamilyNo at 2 and adds five rows, so FamilyNo runs
                    // 2 to 6.
                    subKind = 2;
                    // Five rows are built from the one ration row, each with the same amount,
                    // premium and rate, so that row's premium is counted five times.
                    for (int k = 0; k < 5; k++)
                    {
                        itemKind = new PrpCitemKindSchema();
                        itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                        itemKind.setRiskCode(inEcommerce.getRiskCode());
                        // ItemKindNo again carries on from any rows built earlier in the loop.
                        itemKind.setItemKindNo(String.valueOf(mainKind++));
                        itemKind.setFamilyNo(String.valueOf(subKind++));
                        itemKind.setRationType(inEcommerce.getRatinoCode());
                        itemKind.setKindCode(blPrpDrationDetail.getArr(i).getKindCode());
                        itemKind.setKindName(blPrpDkind.translateCode( itemKind.getRiskCode(),itemKind.getKindCode(), true));
                        itemKind.setItemNo("0");
                        itemKind.setItemCode(blPrpDrationDetail.getArr(i).getItemCode());
                        itemKind.setItemDetailName(blPrpDitem.translateCode( itemKind.getRiskCode(),itemKind.getItemCode(), true));
                        itemKind.setStartDate(inEcommerce.getStartDate());
                        itemKind.setStartHour("0");
                        itemKind.setEndDate(inEcommerce.getEndDate());
                        itemKind.setEndHour("24");
                        itemKind.setAddressNo("0");
                        itemKind.setCalculateFlag("Y");
                        itemKind.setCurrency("CNY");
                        itemKind.setUnitAmount(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        itemKind.setQuantity("1.00");
                        if ("0000".equals(blPrpDrationDetail.getArr(i).getItemCode()))
                        {
                            // Unit uses the same 180 split as the D00001 rows. Amount below is not
                            // scaled up by 180 here, unlike in the D00008 and D00011 branches.
                            itemKind.setUnit(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() /
                                180 *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setFlag(" 2");
                        }
                        else
                        {
                            itemKind.setFlag(" 1");
                        }
                        itemKind.setValue(inEcommerce.getQuantity());
                        itemKind.setAmount(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        itemKind.setPremium(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getPremium()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                            getRate()).doubleValue() * 1000));
                        itemKind.setShortRateFlag("3"); //年单
                        itemKind.setShortRate("100.0000");
                        itemKind.setDiscount("100.0000");
                        blitemKind.setArr(itemKind);
                    }
                }
                else if ("D00008".equals(blPrpDrationDetail.getArr(i).getRationType()) &&
                         "2730".equals(inEcommerce.getRiskCode()))
                {
                    // A D00008 ration row under risk 2730 becomes a single item kind. Its Amount
                    // and Rate depend on the item and kind codes checked below.
                    itemKind = new PrpCitemKindSchema();
                    itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                    itemKind.setRiskCode(inEcommerce.getRiskCode());
                    itemKind.setItemKindNo(String.valueOf(mainKind++));
                    itemKind.setFamilyNo("2");
                    itemKind.setRationType(inEcommerce.getRatinoCode());
                    itemKind.setKindCode(blPrpDrationDetail.getArr(i).getKindCode());
                    itemKind.setKindName(blPrpDkind.translateCode( itemKind.getRiskCode(),itemKind.getKindCode(), true));
                    itemKind.setItemNo("0");
                    itemKind.setItemCode(blPrpDrationDetail.getArr(i).getItemCode());
                    itemKind.setItemDetailName(blPrpDitem.translateCode( itemKind.getRiskCode(),itemKind.getItemCode(), true));
                    itemKind.setStartDate(inEcommerce.getStartDate());
                    itemKind.setStartHour("0");
                    itemKind.setEndDate(inEcommerce.getEndDate());
                    itemKind.setEndHour("24");
                    itemKind.setAddressNo("0");
                    itemKind.setCalculateFlag("Y");
                    itemKind.setCurrency("CNY");
                    // UnitAmount is set here as per-share amount times quantity. In the
                    // non-2700001 case under item "0000" it is overwritten further down.
                    itemKind.setUnitAmount(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    itemKind.setQuantity("1.00");
                    if ("0000".equals(blPrpDrationDetail.getArr(i).getItemCode()))
                    {
                        // Kind 2700001 under item "0000" keeps a plain amount with Unit "0". Other
                        // kinds under "0000" store the per-share figure in Unit and scale Amount
                        // up by 180.
                        if ("2700001".equals(blPrpDrationDetail.getArr(i).getKindCode()))
                        {
                            // Unit is fixed at "0" for this kind, and Amount stays the per-share
                            // amount times quantity, with no 180 factor.
                            itemKind.setUnit("0");
                            itemKind.setAmount(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).
                                doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setRate(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getRate()).
                                doubleValue() * 1000));
                        }
                        else
                        {
                            // Unit holds the per-share amount times quantity. For example, 50 with
                            // quantity "2" gives 100.0, while Amount below grows to 18000.0.
                            itemKind.setUnit(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).
                                doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            // Amount is the per-share amount times 180 times quantity. For
                            // example, 50 * 180 * 2 gives 18000.0. UnitAmount is then overwritten
                            // with the same value. The rate is divided by 180 to match, so 0.9 /
                            // 180 * 1000 gives 5.0.
                            itemKind.setAmount(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).
                                doubleValue() * 180 *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setUnitAmount(itemKind.getAmount());
                            itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                                getRate()).doubleValue() /
                                                            180 * 1000));
                        }
                        // Flag " 2" is set for both "0000" cases, whether or not the kind is
                        // 2700001.
                        itemKind.setFlag(" 2");
                    }
                    else
                    {
                        // For any item code other than "0000", Amount is per-share amount times
                        // quantity and the rate is scaled by 1000, with no 180 factor.
                        itemKind.setFlag(" 1");
                        itemKind.setAmount(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                            getRate()).doubleValue() * 1000));
                    }

                    // Premium is always the per-share premium times quantity, whichever amount
                    // branch ran above.
                    itemKind.setPremium(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getPremium()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    // Value keeps the raw quantity string, as in the other branches.
                    itemKind.setValue(inEcommerce.getQuantity());
                    itemKind.setShortRateFlag("3"); //年单
                    itemKind.setShortRate("100.0000");
                    itemKind.setDiscount("100.0000");
                    blitemKind.setArr(itemKind);
                }
                else if ("D00011".equals(blPrpDrationDetail.getArr(i).getRationType()) &&
                         "2731".equals(inEcommerce.getRiskCode()))
                {
                    // A D00011 ration row under risk 2731 becomes one item kind, using the same
                    // amount, rate and flag rules as D00008.
                    itemKind = new PrpCitemKindSchema();
                    itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                    itemKind.setRiskCode(inEcommerce.getRiskCode());
                    itemKind.setItemKindNo(String.valueOf(mainKind++));
                    itemKind.setFamilyNo("2");
                    itemKind.setRationType(inEcommerce.getRatinoCode());
                    itemKind.setKindCode(blPrpDrationDetail.getArr(i).getKindCode());
                    itemKind.setKindName(blPrpDkind.translateCode( itemKind.getRiskCode(),itemKind.getKindCode(), true));
                    itemKind.setItemNo("0");
                    itemKind.setItemCode(blPrpDrationDetail.getArr(i).getItemCode());
                    itemKind.setItemDetailName(blPrpDitem.translateCode( itemKind.getRiskCode(),itemKind.getItemCode(), true));
                    itemKind.setStartDate(inEcommerce.getStartDate());
                    itemKind.setStartHour("0");
                    itemKind.setEndDate(inEcommerce.getEndDate());
                    itemKind.setEndHour("24");
                    itemKind.setAddressNo("0");
                    itemKind.setCalculateFlag("Y");
                    itemKind.setCurrency("CNY");
                    itemKind.setUnitAmount(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    itemKind.setQuantity("1.00");

                    if ("0000".equals(blPrpDrationDetail.getArr(i).getItemCode()))
                    {
                        // This follows the same rule as the D00008 branch: kind 2700001 keeps Unit
                        // "0", and any other kind under item "0000" is scaled by 180.
                        if ("2700001".equals(blPrpDrationDetail.getArr(i).getKindCode()))
                        {
                            itemKind.setUnit("0");
                            itemKind.setAmount(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).
                                doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setRate(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getRate()).
                                doubleValue() * 1000));
                        }
                        else
                        {
                            // For example, a per-share amount of 40 with quantity "1" gives Unit
                            // 40.0, Amount and UnitAmount 7200.0, and a rate of 0.9 becomes 5.0.
                            itemKind.setUnit(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).
                                doubleValue() *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setAmount(String.valueOf(
                                Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).
                                doubleValue() * 180 *
                                Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                            itemKind.setUnitAmount(itemKind.getAmount());
                            itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                                getRate()).doubleValue() /
                                                            180 * 1000));
                        }
                        itemKind.setFlag(" 2");
                    }
                    else
                    {
                        itemKind.setFlag(" 1");
                        itemKind.setAmount(String.valueOf(
                            Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                            Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                        itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                            getRate()).doubleValue() * 1000));
                    }

                    // The premium is the per-share premium times quantity in both amount branches.
                    itemKind.setPremium(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getPremium()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    itemKind.setValue(inEcommerce.getQuantity());

                    itemKind.setShortRateFlag("3"); //年单
                    itemKind.setShortRate("100.0000");
                    itemKind.setDiscount("100.0000");
                    blitemKind.setArr(itemKind);
                }
                else if ("D00012".equals(blPrpDrationDetail.getArr(i).getRationType()) &&
                         "2731".equals(inEcommerce.getRiskCode()))
                {
                    // A D00012 ration row under risk 2731 becomes one item kind. Every amount is
                    // per-share amount times quantity, and no Unit is set.
                    itemKind = new PrpCitemKindSchema();
                    itemKind.setPolicyNo(inEcommerce.getPolicyNo());
                    itemKind.setRiskCode(inEcommerce.getRiskCode());
                    itemKind.setItemKindNo(String.valueOf(mainKind++));
                    itemKind.setFamilyNo("2");
                    itemKind.setRationType(inEcommerce.getRatinoCode());
                    itemKind.setKindCode(blPrpDrationDetail.getArr(i).getKindCode());
                    itemKind.setKindName(blPrpDkind.translateCode( itemKind.getRiskCode(),itemKind.getKindCode(), true));
                    itemKind.setItemNo("0");
                    itemKind.setItemCode(blPrpDrationDetail.getArr(i).getItemCode());
                    itemKind.setItemDetailName(blPrpDitem.translateCode( itemKind.getRiskCode(),itemKind.getItemCode(), true));
                    itemKind.setStartDate(inEcommerce.getStartDate());
                    itemKind.setStartHour("0");
                    itemKind.setEndDate(inEcommerce.getEndDate());
                    itemKind.setEndHour("24");
                    itemKind.setAddressNo("0");
                    itemKind.setCalculateFlag("Y");
                    itemKind.setCurrency("CNY");
                    itemKind.setUnitAmount(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    itemKind.setQuantity("1.00");
                    // Ration type D00012 has no "0000" special case, so the flag is always " 1".
                    itemKind.setFlag(" 1");
                    itemKind.setAmount(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getAmount()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    // The rate is the ration rate times 1000, so 0.0015 becomes 1.5.
                    itemKind.setRate(String.valueOf(Double.valueOf(blPrpDrationDetail.getArr(i).
                        getRate()).doubleValue() * 1000));

                    itemKind.setPremium(String.valueOf(
                        Double.valueOf(blPrpDrationDetail.getArr(i).getPremium()).doubleValue() *
                        Double.valueOf(inEcommerce.getQuantity()).doubleValue()));
                    itemKind.setValue(inEcommerce.getQuantity());

                    itemKind.setShortRateFlag("3"); //年单
                    itemKind.setShortRate("100.0000");
                    itemKind.setDiscount("100.0000");
                    blitemKind.setArr(itemKind);
                }
            }
        }

        // The container is attached even when no branch matched, so callers always find an item
        // kind container on blPolicy after this call.
        blPolicy.setBLPrpCitemKind(blitemKind);
        return blPolicy;
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value
     * @return
     */
    private static String escapeSql(String value)
    {
        // A null value passes through as null, and any other value has each single quote doubled,
        // so "O'Neil" becomes "O''Neil".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 生成险别备份信息
     * @param blPolicy
     * @return
     * @throws Exception
     */
    public BLPolicy policyKindOrigin(BLPolicy blPolicy) throws Exception
    {
        BLPrpCitemKind blitemKind = new BLPrpCitemKind();
        // The backup rows are built one for each item kind, in the same order, and gathered in a
        // new container.
        BLPrpCitemKindOrigin blitemKindOrigin = new BLPrpCitemKindOrigin();
        PrpCitemKindOriginSchema KindOrigin = null;
        // The kinds are read from blPolicy, so policyKind must run before this method. Otherwise
        // there is nothing to copy.
        blitemKind = blPolicy.getBLPrpCitemKind();
        // An empty item kind container gives an empty backup container. Each backup row copies its
        // values from the item kind at the same index.
        for (int i = 0; i < blitemKind.getSize(); i++)
        {
            KindOrigin = new PrpCitemKindOriginSchema();
            //险别的数据从险别表中取出后插入险别备份表中
            KindOrigin.setPolicyNo(blitemKind.getArr(i).getPolicyNo());
            KindOrigin.setRiskCode(blitemKind.getArr(i).getRiskCode());
            KindOrigin.setItemKindNo(blitemKind.getArr(i).getItemKindNo());
            KindOrigin.setFamilyNo(blitemKind.getArr(i).getFamilyNo());
            KindOrigin.setRationType(blitemKind.getArr(i).getRationType());
            KindOrigin.setKindCode(blitemKind.getArr(i).getKindCode());
            KindOrigin.setKindName(blitemKind.getArr(i).getKindName());
            // ItemNo in the backup is taken from ItemKindNo.
            // This field is not copied field for field.
            KindOrigin.setItemNo(blitemKind.getArr(i).getItemKindNo());
            KindOrigin.setItemCode(blitemKind.getArr(i).getItemCode());
            KindOrigin.setItemDetailName(blitemKind.getArr(i).getItemDetailName());
            KindOrigin.setStartDate(blitemKind.getArr(i).getStartDate());
            // StartHour, EndHour and Currency are written as constants rather than copied. They
            // match the "0", "24" and "CNY" that policyKind sets on every row, so the values
            // agree.
            KindOrigin.setStartHour("0");
            KindOrigin.setEndDate(blitemKind.getArr(i).getEndDate());
            KindOrigin.setEndHour("24");
            KindOrigin.setAddressNo(blitemKind.getArr(i).getAddressNo());
            KindOrigin.setCalculateFlag(blitemKind.getArr(i).getCalculateFlag());
            KindOrigin.setCurrency("CNY");
            // UnitAmount, Quantity, Amount, Premium and Rate are copied as strings, so any
            // exponent form produced in policyKind is kept here as well.
            KindOrigin.setUnitAmount(blitemKind.getArr(i).getUnitAmount());
            KindOrigin.setQuantity(blitemKind.getArr(i).getQuantity());
            // Unit and Flag are copied, so the " 2" rows under item "0000" keep their per-share
            // Unit in the backup.
            KindOrigin.setUnit(blitemKind.getArr(i).getUnit());
            KindOrigin.setFlag(blitemKind.getArr(i).getFlag());
            KindOrigin.setValue(blitemKind.getArr(i).getValue());
            KindOrigin.setAmount(blitemKind.getArr(i).getAmount());
            KindOrigin.setPremium(blitemKind.getArr(i).getPremium());
            KindOrigin.setRate(blitemKind.getArr(i).getRate());
            KindOrigin.setShortRateFlag(blitemKind.getArr(i).getShortRateFlag());
            KindOrigin.setShortRate(blitemKind.getArr(i).getShortRate());
            KindOrigin.setDiscount(blitemKind.getArr(i).getDiscount());

            // Each backup row is added as soon as it is built, so the order matches the item kind
            // container.
            blitemKindOrigin.setArr(KindOrigin);
        }
        // The backup container is attached through its own setter and leaves the item kind
        // container unchanged.
        blPolicy.setBLPrpCitemKindOrigin(blitemKindOrigin);
        return blPolicy;
    }

    /**
     * 生成费用表信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyFee(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // A single fee row is built. The amount and premium are repeated in the base, first and
        // second columns with both exchange rates fixed at one, so a SumPremium of 120.00 appears
        // as Premium, Premium1 and Premium2.
        BLPrpCfee blCfee = new BLPrpCfee();
        PrpCfeeSchema Cfee = new PrpCfeeSchema();
        Cfee.setPolicyNo(inEcommerce.getPolicyNo());
        Cfee.setRiskCode(inEcommerce.getRiskCode());
        Cfee.setCurrency(inEcommerce.getCurrency());
        Cfee.setAmount(inEcommerce.getSumAmount());
        Cfee.setPremium(inEcommerce.getSumPremium());
//		取值来自电商传过来和主表一致
        Cfee.setExchangeRate1("1.00000000");
        Cfee.setExchangeRate2("1.00000000");
        Cfee.setAmount1(inEcommerce.getSumAmount());
        Cfee.setAmount2(inEcommerce.getSumAmount());
        // Both extra currency columns repeat the incoming currency, which matches the fixed
        // exchange rates of one.
        Cfee.setCurrency1(inEcommerce.getCurrency());
        Cfee.setCurrency2(inEcommerce.getCurrency());
        Cfee.setPremium1(inEcommerce.getSumPremium());
        Cfee.setPremium2(inEcommerce.getSumPremium());

        // The one fee row goes into a new container that is then attached to blPolicy.
        blCfee.setArr(Cfee);
        blPolicy.setBLPrpCfee(blCfee);
        return blPolicy;
    }

    /**
     * 生成费用表备份信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyFeeOrigin(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws
            Exception
    {
        // The backup fee row sets the same fields from the same sources as policyFee, so a change
        // to one method should be made in the other as well.
        BLPrpCfeeOrigin blCfeeOrigin = new BLPrpCfeeOrigin();
        PrpCfeeOriginSchema CfeeOrigin = new PrpCfeeOriginSchema();
        CfeeOrigin.setPolicyNo(inEcommerce.getPolicyNo());
        CfeeOrigin.setRiskCode(inEcommerce.getRiskCode());
        CfeeOrigin.setCurrency(inEcommerce.getCurrency());
        CfeeOrigin.setAmount(inEcommerce.getSumAmount());
        CfeeOrigin.setPremium(inEcommerce.getSumPremium());
//		取值来自电商传过来和主表一致
        CfeeOrigin.setExchangeRate1("1.00000000");
        CfeeOrigin.setExchangeRate2("1.00000000");
        CfeeOrigin.setAmount1(inEcommerce.getSumAmount());
        CfeeOrigin.setAmount2(inEcommerce.getSumAmount());
        CfeeOrigin.setCurrency1(inEcommerce.getCurrency());
        CfeeOrigin.setCurrency2(inEcommerce.getCurrency());
        CfeeOrigin.setPremium1(inEcommerce.getSumPremium());
        CfeeOrigin.setPremium2(inEcommerce.getSumPremium());

        // The backup fee container holds one row and has its own setter.
        blCfeeOrigin.setArr(CfeeOrigin);
        blPolicy.setBLPrpCfeeOrigin(blCfeeOrigin);
        return blPolicy;
    }

    /**
     * 生成计划表信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyPlan(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // A single plan row is built, with serial number and pay number both "1" and a fixed pay
        // reason literal.
        BLPrpCplan blCplan = new BLPrpCplan();
        PrpCplanSchema Cplan = new PrpCplanSchema();
        Cplan.setPolicyNo(inEcommerce.getPolicyNo());
        Cplan.setSerialNo("1");
        Cplan.setPayNo("1");
        Cplan.setPayReason("R10");
        // A single payment plan covers the whole premium, due on the start date. DelinquentFee
        // starts equal to the planned fee.
        Cplan.setPlanDate(inEcommerce.getStartDate());
        // The plan currency is the record's currency, the same one the main and fee rows carry.
        Cplan.setCurrency(inEcommerce.getCurrency());
        Cplan.setPlanFee(inEcommerce.getSumPremium());
        Cplan.setDelinquentFee(inEcommerce.getSumPremium());
        Cplan.setPlanStartDate(inEcommerce.getStartDate());

        // The plan container holds one row and is attached to blPolicy.
        blCplan.setArr(Cplan);
        blPolicy.setBLPrpCplan(blCplan);
        return blPolicy;
    }

    /**
     * 生成代理人信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyAgent(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws Exception
    {
        BLPrpCAgent blCagent = new BLPrpCAgent();

        // blPrpDagent turns the agent code into the agent name stored on the agent row.
        BLPrpDagent blPrpDagent = new BLPrpDagent();

        PrpCAgentSchema Cagent = new PrpCAgentSchema();
        Cagent.setPolicyNo(inEcommerce.getPolicyNo());
        Cagent.setAgentCode(inEcommerce.getAgentCode());
        Cagent.setAgentName(blPrpDagent.translateCode(inEcommerce.getAgentCode(),true));
        // The commission type is a fixed literal, and the commission percent is fixed at "100".
        Cagent.setCommissionType("1");
        Cagent.setCurrency(inEcommerce.getCurrency());
        Cagent.setCommissionPercent("100");
        // The commission amount here is the same DisFee written to the commission record in
        // policyCommission. Both records use 100 percent.
        Cagent.setCommissionAmount(inEcommerce.getDisFee());

        // One agent row is added and its container attached to blPolicy.
        blCagent.setArr(Cagent);
        blPolicy.setBLPrpCAgent(blCagent);
        return blPolicy;
    }

    /**
     * 生成经纪费信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyCommission(BLPolicy blPolicy,
                                     PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // A single commission row is built. The policy number is used both as the certificate
        // number and as the policy number, with certificate type "P".
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        PrpCommissionSchema prpCommission = new PrpCommissionSchema();
        prpCommission.setClassCode(inEcommerce.getClassCode());
        prpCommission.setRiskCode(inEcommerce.getRiskCode());
        prpCommission.setCertiNo(inEcommerce.getPolicyNo());
        prpCommission.setCertiType("P");
        prpCommission.setPolicyNo(inEcommerce.getPolicyNo());
        // DisRate is the fixed "100", and DisFee is the incoming fee taken as is. No fee is
        // calculated from the rate here.
        prpCommission.setDisRate("100");
        prpCommission.setCurrency(inEcommerce.getCurrency());
        prpCommission.setDisFee(inEcommerce.getDisFee());
        //经纪代理人代码和MAIN表中一致
        prpCommission.setAgentCode(inEcommerce.getAgentCode());

        // One commission row is added and its container attached to blPolicy.
        blPrpCommission.setArr(prpCommission);
        blPolicy.setBLPrpCommission(blPrpCommission);
        return blPolicy;
    }

    /**
     * 车险信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyCar(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws Exception
    {
        // A single vehicle row is built. The plate, engine number, owner and vehicle type are
        // copied from the record as they arrive.
        BLPRPCCARINFO blPRPCCAR = new BLPRPCCARINFO();
        PRPCCARINFOSchema prpCCar = new PRPCCARINFOSchema();
        prpCCar.setPOLICYNO(inEcommerce.getPolicyNo());
        prpCCar.setRISKCODE(inEcommerce.getRiskCode());
        prpCCar.setLICENSENO(inEcommerce.getLicenseNo());
        prpCCar.setENGINENO(inEcommerce.getEngineNo());
        prpCCar.setCAROWNERNAME(inEcommerce.getCarOwnerName());
        prpCCar.setCARTYPENAME(inEcommerce.getCarTypeName());
        //司机座位数量和乘客座位数量默认写死
        prpCCar.setDRIVERSEATNUM("1");
        // One driver seat plus four passenger seats makes five. That is the same count
        // policyCasualty writes, and it matches the driver and four passenger rows policyPerson
        // builds for risk 2739.
        prpCCar.setPASSENGERSEATNUM("4");

        // One vehicle row is added whatever the risk code is.
        blPRPCCAR.setArr(prpCCar);
        blPolicy.setBLPRPCCARINFO(blPRPCCAR);
        return blPolicy;
    }

    /**
     * 生成责任信息
     * @param blPolicy
     * @param inEcommerce
     * @param inDbpool
     * @return
     * @throws Exception
     */
    public BLPolicy policyClauses(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce, DbPool inDbpool) throws Exception
    {
        // The clause container gets exactly two rows per call, in serial order 1 then 2.
        BLPrpCengage blCengage = new BLPrpCengage();
        PrpCengageSchema Cengage = null;
        // Two clause rows are always written. Row 1 holds fixed text chosen by risk and ration
        // code, and row 2 holds the clause text passed in.
        for (int i = 0; i < 2; i++)
        {
            // A new schema object is created on each pass, so row 2 does not share fields with row
            // 1.
            Cengage = new PrpCengageSchema();
            if (i == 0)
            {
                Cengage.setPolicyNo(inEcommerce.getPolicyNo());
                Cengage.setRiskCode(inEcommerce.getRiskCode());
                Cengage.setSerialNo("1");
                Cengage.setLineNo("1");
                // Both rows use the same clause code and title flag, and they differ in serial
                // number and clause text.
                Cengage.setClauseCode("T9999");

                Cengage.setTitleFlag("1");

                // When the risk and ration pair matches none of these branches, row 1 is still
                // written but no clause text is set.
                if ("2730".equals(inEcommerce.getRiskCode()) &&
                    "D00008".equals(inEcommerce.getRatinoCode()))
                {
                    // The five risk and ration pairs that choose fixed text here are the same
                    // pairs that produce ration-driven item kinds in policyKind.
                    Cengage.setClauses(
                        "一、无论一次或多次投保，同一被保险人最多只能同时拥有本保险有效份数2份；超过限额者，超过部分的保险金额无效。\n"
                        +
                        "二、本保险的被保险人须年满18周岁，但最高不超过65周岁，不符合者本保险无效。\n"
                        +
                        "三、发生保险事故时，如被保险人的职业为《意外伤害职业分类表》（请登录http://www.insurer.example/Info/47041查看）中所列4类或以上，本公司按照本保险卡约定的保险金额乘以该职业类别对应的给付系数（4类为0.6、5类为0.4、6类为0.2、拒保类为0）来计算和给付各项保险金。\n"
                        +
                        "四、意外伤害医疗保险每次事故扣除免赔金额100元，扣除后按照90%比例及适用条款规定赔付。\n"
                        +
                        "五、凡从事下列职业或工种者，不能作为本保险的被保险人（若属于下列人员而仍投保本保险的，即使本保险卡签发，本公司亦不承担任何保险金给付责任）：\n"
                        +
                        "   （1）高空作业，指离开地面3米以上（含3米）的建筑工程、大楼外墙壁清洁、防盗网或窗户安装、外墙电器安装、电线或电信设备架设、其他安装或架设工程；\n"
                        +
                        "   （2）采石、采矿（不论坑道内外），隧道挖掘、矿藏钻勘，水坝工程，港口工程，桥梁工程，电梯安装及维修，道路路面清洁，道路看护及维修；\n"
                        +
                        "   （3）海上作业，包括海上打捞、海上渔业、海上运输、海上勘探、海上钻井平台、海上救难、海上缉私；\n"
                        + "   （4）港口引航，海洋航运船舶维修，直升机飞行员，高压电工作人员，爆破工人；\n"
                        +
                        "   （5）航空执勤，刑警，消防员，硫酸、盐酸、硝酸制造，烟花爆竹制造、气体制造；\n"
                        + "   （6）杂技、武打、特技演员，赛车运动员，动物园驯兽师；\n"
                        + "   （7）现役军人；\n"
                        + "   （8）货柜车司机，包括营业用货车司机及随车人员，砂石车司机及随车人员，液化、汽化油罐车人员，工作卡车人员。\n"
                        + "六、本保险卡一经签发，不得办理退保。\n"
                        + "七、若被保险人发生保险事故，须在2日内通知本公司。\n"
                        +
                        "八、本保险卡的适用条款规定与本保险卡约定有冲突的，以本保险卡约定为准；本保险卡未作约定的，以适用条款规定为准。");
                }
                else if ("2731".equals(inEcommerce.getRiskCode()) &&
                         "D00011".equals(inEcommerce.getRatinoCode()))
                {
                    // This text follows the D00008 text but differs in items three and four.
                    Cengage.setClauses(
                        "一、无论一次或多次投保，同一被保险人最多只能同时拥有本保险有效份数2份；超过限额者，超过部分的保险金额无效。\n"
                        +
                        "二、本保险的被保险人须年满18周岁，但最高不超过65周岁，不符合者本保险无效。\n"
                        +
                        "三、发生保险事故时，如被保险人的职业为《意外伤害职业分类表》（请登录http://www.insurer.example/Info/47041查看）中所列4类或以上，本公司按照本保险卡约定的保险金额乘以该职业类别对应的给付系数（4类为0.6、5类为0.4、6类为0.2、拒保类为0）来计算和给付其它意外伤害、意外伤害医疗、意外伤害住院津贴等三项保险金。\n"
                        +
                        "四、其它意外伤害保险仅对被保险人发生不属于本保险交通意外项下各项保险责任范围的意外伤害事故按照本保险规定承担保险责任；意外伤害医疗保险每次事故扣除免赔金额100元，扣除后按照90%比例及适用条款规定赔付。\n"
                        +
                        "五、凡从事下列职业或工种者，不能作为本保险的被保险人（若属于下列人员而仍投保本保险的，即使本保险卡签发，本公司亦不承担任何保险金给付责任）：\n"
                        +
                        "   （1）高空作业，指离开地面3米以上（含3米）的建筑工程、大楼外墙壁清洁、防盗网或窗户安装、外墙电器安装、电线或电信设备架设、其他安装或架设工程；\n"
                        +
                        "   （2）采石、采矿（不论坑道内外），隧道挖掘、矿藏钻勘，水坝工程，港口工程，桥梁工程，电梯安装及维修，道路路面清洁，道路看护及维修；\n"
                        +
                        "   （3）海上作业，包括海上打捞、海上渔业、海上运输、海上勘探、海上钻井平台、海上救难、海上缉私；\n"
                        + "   （4）港口引航，海洋航运船舶维修，直升机飞行员，高压电工作人员，爆破工人；\n"
                        +
                        "   （5）航空执勤，刑警，消防员，硫酸、盐酸、硝酸制造，烟花爆竹制造、气体制造；\n"
                        + "   （6）杂技、武打、特技演员，赛车运动员，动物园驯兽师；\n"
                        + "   （7）现役军人；\n"
                        + "   （8）货柜车司机，包括营业用货车司机及随车人员，砂石车司机及随车人员，液化、汽化油罐车人员，工作卡车人员。\n"
                        + "六、本保险卡一经签发，不得办理退保。\n"
                        + "七、若被保险人发生保险事故，须在2日内通知本公司。\n"
                        +
                        "八、本保险卡的适用条款规定与本保险卡约定有冲突的，以本保险卡约定为准；本保险卡未作约定的，以适用条款规定为准。");
                }
                else if ("2731".equals(inEcommerce.getRiskCode()) &&
                         "D00012".equals(inEcommerce.getRatinoCode()))
                {
                    // This text is shorter, with five items, and has no occupation or age limits
                    // of its own.
                    Cengage.setClauses(
                        "一、无论一次或多次投保，同一被保险人最多只能同时拥有本保险有效份数2份；超过限额者，超过部分的保险金额无效。\n"
                        +
                        "二、若被保险人未满18周岁，则本公司对该被保险人的身故保险金最高给付金额以中国保险监督管理委员会的规定为准（北京市、上海市、广州市、深圳市不超过10万元，其它地区不超过5万元）。\n"
                        + "三、本保险卡一经签发，不得办理退保。\n"
                        + "四、若被保险人发生保险事故，须在2日内通知本公司。\n"
                        +
                        "五、本保险卡的适用条款规定与本保险卡约定有冲突的，以本保险卡约定为准；本保险卡未作约定的，以适用条款规定为准。");
                }
                else if ("2739".equals(inEcommerce.getRiskCode()) &&
                         "D00001".equals(inEcommerce.getRatinoCode()))
                {
                    // This text for risk 2739 limits the insured vehicle and the share count and
                    // has nine items.
                    Cengage.setClauses(
                        "一、无论一次或多次投保，同一被保险人最多只能同时拥有本保险有效份数2份；超过前述限额者，超过部分的保险金额无效。\n"
                        +
                        "二、本保险的被保险车辆仅指由本保险卡注明的，且须符合适用条款“机动车辆”释义、不用于生产或货运、核定座位数（含驾驶员座，下同）5座（含）以下的载客汽车，但不含各种农用车辆、比赛用车、游戏娱乐性车辆、其它特种车辆；不符合者即使本保险卡签发，本公司亦不承担任何保险金给付责任。\n"
                        +
                        "三、发生保险事故时，本公司将按照本保险卡约定的每人保险金额、被保险车辆的车辆性质系数二者之乘积作为实际每人保险金额来计算和给付各项保险金；如果发生保险事故时被保险车辆的车上实际人数超过五人，则该保险金还应乘以五人与发生保险事故时车上实际人数之比后再予赔付。对符合第二条所述条件的被保险车辆，非营业载客汽车（包括私人自用车，党政机关、企事业单位公务车）的车辆性质系数为1；营业性载客汽车的车辆性质系数为0.6；其它车辆的车辆性质系数为0。\n"
                        +
                        "四、在本保险卡中，适用条款所称“被保险人驾驶或乘坐各种机动车辆”仅限被保险人驾驶或乘坐本保险的被保险车辆。\n"
                        + "五、意外伤害医疗保险免赔金额为100元、给付比例为90%。\n"
                        +
                        "六、若被保险人未满18周岁，则本公司对该被保险人的身故保险金最高给付金额以中国保险监督管理委员会的规定为准（北京市、上海市、广州市、深圳市不超过10万元，其它地区不超过5万元）。\n"
                        + "七、本保险卡一经签发，不得办理退保。\n"
                        + "八、若被保险人发生保险事故，须在2日内通知本公司。\n"
                        +
                        "九、本保险卡的适用条款规定与本保险卡约定有冲突的，以本保险卡约定为准；本保险卡未作约定的，以适用条款规定为准。");
                }
                else if ("2739".equals(inEcommerce.getRiskCode()) &&
                         "D00002".equals(inEcommerce.getRatinoCode()))
                {
                    // This text differs from the D00001 text in item one, which allows five shares
                    // and a medical limit, and in the wording of item four.
                    Cengage.setClauses(
                        "一、无论一次或多次投保，同一被保险人最多只能同时拥有本保险有效份数5份，且每位被保险人的意外伤害医疗保险金额最多不得超过3万元；超过前述限额者，超过部分的保险金额无效。\n"
                        +
                        "二、本保险的被保险车辆仅指由本保险卡注明的，且须符合适用条款“机动车辆”释义、不用于生产或货运、核定座位数（含驾驶员座，下同）5座（含）以下的载客汽车，但不含各种农用车辆、比赛用车、游戏娱乐性车辆、其它特种车辆；不符合者即使本保险卡签发，本公司亦不承担任何保险金给付责任。\n"
                        +
                        "三、发生保险事故时，本公司将按照本保险卡约定的每人保险金额、被保险车辆的车辆性质系数二者之乘积作为实际每人保险金额来计算和给付各项保险金；如果发生保险事故时被保险车辆的车上实际人数超过五人，则该保险金还应乘以五人与发生保险事故时车上实际人数之比后再予赔付。对符合第二条所述条件的被保险车辆，非营业载客汽车（包括私人自用车，党政机关、企事业单位公务车）的车辆性质系数为1；营业性载客汽车的车辆性质系数为0.6；其它车辆的车辆性质系数为0。\n"
                        +
                        "四、在本保险卡中，适用条款所称“被保险人驾驶或乘坐各种机动车辆”仅指被保险人驾驶或乘坐本保险的被保险车辆。\n"
                        + "五、意外伤害医疗保险免赔金额为100元、给付比例为90%。\n"
                        +
                        "六、若被保险人未满18周岁，则本公司对该被保险人的身故保险金最高给付金额以中国保险监督管理委员会的规定为准（北京市、上海市、广州市、深圳市不超过10万元，其它地区不超过5万元）。\n"
                        + "七、本保险卡一经签发，不得办理退保。\n"
                        + "八、若被保险人发生保险事故，须在2日内通知本公司。\n"
                        +
                        "九、本保险卡的适用条款规定与本保险卡约定有冲突的，以本保险卡约定为准；本保险卡未作约定的，以适用条款规定为准。");
                }
                // The title name and clause code type are set after the text branches, so row 1
                // gets them even when no text was set.
                Cengage.setTitleName("渠道业务");
                Cengage.setClauseCodeType("T");

            }
            else
            {
                // Row 2 repeats row 1's keys and title fields with serial number "2". Only its
                // text comes from the record.
                Cengage.setPolicyNo(inEcommerce.getPolicyNo());
                Cengage.setRiskCode(inEcommerce.getRiskCode());
                Cengage.setSerialNo("2");
                Cengage.setLineNo("1");
                Cengage.setClauseCode("T9999");
                Cengage.setTitleFlag("1");
                // Whatever clause text arrives is stored as is, including null.
                Cengage.setClauses(inEcommerce.getClauses()); //电商传过来
                Cengage.setTitleName("渠道业务");
                Cengage.setClauseCodeType("T");

            }
            // Each row is added at the end of its own pass, so row 1 is added before row 2.
            blCengage.setArr(Cengage);

        }
        blPolicy.setBLPrpCengage(blCengage);
        return blPolicy;
    }

    /**
     * 生成归属机构信息
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyHandlerCode(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws
        Exception
    {
        // A single handler row gives the whole performance share to one handler.
        BLPrpCHandler blHandler = new BLPrpCHandler();

        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

        PrpCHandlerSchema Handler = new PrpCHandlerSchema();
        Handler.setPolicyNo(inEcommerce.getPolicyNo());
        // The company code is copied, and its name comes from blPrpDcompany's lookup.
        Handler.setComCode(inEcommerce.getComCode());
        Handler.setComName(blPrpDcompany.translateCode(inEcommerce.getComCode(),true));
        // Only Handler1Code is used here, and the name comes from the same user lookup that fills
        // Handler1Name in policyMain.
        Handler.setHandlerCode(inEcommerce.getHandler1Code());
        Handler.setHandlerName(blPrpDuser.translateCode(inEcommerce.getHandler1Code(),true));
        Handler.setPerforPercentage("100.00");

        // One handler row is added and its container attached to blPolicy.
        blHandler.setArr(Handler);
        blPolicy.setBLPrpCHandler(blHandler);
        return blPolicy;
    }

    /**
     * 生成车辆数/被保险人总数
     * @param blPolicy
     * @param inEcommerce
     * @return
     * @throws Exception
     */
    public BLPolicy policyCasualty(BLPolicy blPolicy, PrpJEcommerceSchema inEcommerce) throws
            Exception
    {
        // A single casualty row is built, keyed by the policy number and risk code.
        BLPrpCmainCasualty blCasualty = new BLPrpCmainCasualty();
        PrpCmainCasualtySchema Casualty = new PrpCmainCasualtySchema();
        Casualty.setPolicyNo(inEcommerce.getPolicyNo());
        Casualty.setRiskCode(inEcommerce.getRiskCode());
        // The unit and insured counts are fixed at 5 for every risk code, not taken from the
        // insured rows.
        Casualty.setUnitCount("5");
        Casualty.setMainInsuredCount("5");
        // The sub-insured count is fixed at zero.
        Casualty.setSubInsuredCount("0");

        // One casualty row is added and its container attached to blPolicy.
        blCasualty.setArr(Casualty);
        blPolicy.setBLPrpCmainCasualty(blCasualty);
        return blPolicy;
    }

    /**
     * 单证核销
     * @param inEcommerce
     * @param inDBManager
     * @return
     * @throws Exception
     */
    public boolean policyVisa(PrpJEcommerceSchema inEcommerce, DBManager inDBManager) throws Exception
    {
        BLInterfaceVsMarkAction visamark = new BLInterfaceVsMarkAction();
        // blPrpDuser turns Handler1Code into the handler name passed as doUsed's last argument,
        // the same name policyHandlerCode stores.
        BLPrpDuser blPrpDuser = new BLPrpDuser();

        // This marks the document serial number as used against the policy number, within the
        // caller's DBManager transaction.
        visamark.doUsed(inDBManager,
                        inEcommerce.getVisaCode(),
                        inEcommerce.getVisaSerialNo(), //单证号
                        inEcommerce.getPolicyNo(), //单据号
                        inEcommerce.getHandler1Code(),
                        blPrpDuser.translateCode(inEcommerce.getHandler1Code(),true)
            );

        // The method returns true whenever doUsed returns normally. Failures surface only as
        // exceptions.
        return true;
    }

}
