package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.misc.BLPRPPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPPMAINTRADECREDIT;
import com.sylarix.prpall.pubfun.PremiumCalCar;
import com.sylarix.prpall.pubfun.PremiumCalCarCI;
import com.sylarix.prpall.pubfun.PremiumCalCarNew;
import com.sylarix.prpall.pubfun.PremiumCalCarSZ;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Holds one endorsement's data, one object per endorsement table. It builds those tables from a
 * stored policy and an edited one, and can roll a policy back to its state at an earlier date by
 * undoing later endorsements.
 */
public class BLEndorse {
    // 按批单保存的数据
    private BLPrpPaddress blPrpPaddress = new BLPrpPaddress(); //地址信息
    private BLPrpPriskValuat blPrpPRiskValuat = new BLPrpPriskValuat(); //价值信息
    private com.sylarix.prpall.blsvr.pg.BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver(); //司机信息
    private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice(); //车辆专用设备
    private BLPrpPengage blPrpPengage = new BLPrpPengage(); //特约信息
    private BLPrpPfee blPrpPfee = new BLPrpPfee(); //标的费用
    private BLPrpPhead blPrpPhead = new BLPrpPhead(); //批单头信息
    private BLPrpPinsured blPrpPinsured = new BLPrpPinsured(); //被保人信息
    private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif(); //被保人信息补充信息
    private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature(); //被保人自然人信息
    private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar(); //车辆信息
    private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();//车船税信息
    private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt(); //车辆信息扩展
    private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo(); //项目货物信息
    private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice(); //项目工程机械信息
    private BLPrpPitemPlane blPrpPitemPlane = new BLPrpPitemPlane(); //航空器主表
    private com.sylarix.prpall.blsvr.pg.BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse(); //房屋信息
    private com.sylarix.prpall.blsvr.pg.BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp(); //家庭财产信息
    private com.sylarix.prpall.blsvr.pg.BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip(); //船舶主表
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind(); //标的险别明细
    private BLPrpPlimit blPrpPlimit = new BLPrpPlimit(); //限额信息
    private com.sylarix.prpall.blsvr.pg.BLPrpPdeductible blPrpPdeductible = new BLPrpPdeductible(); //免赔信息
    private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo(); //货运主表
    private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct(); //建工主表信息;
    private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit(); //信用主表;
    private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab(); //责任主表信息
    private BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit = new BLPRPPMAINTRADECREDIT(); //贸易信用
    private BLPRPPBUYER blPrpPbuyer = new BLPRPPBUYER(); //买方信息
    private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan(); //借款信息
    private BLPRPPCARINFO blPrpPcarInfo = new BLPRPPCARINFO(); //车辆信息
    private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp(); //家财主表信息
    private BLPrpPname blPrpPname = new BLPrpPname(); //名式信息
    private BLPrpPplan blPrpPplan = new BLPrpPplan(); //缴费计划
    private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver(); //船舶司机
    private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff(); //系数信息
    /**
     * The policy that the roll-back methods load and then rewrite in place. Both methods call
     * getData on this same object, so a second call on the same instance starts by reloading it.
     */
    private BLPolicy blPolicy = new BLPolicy(); // 保单
    private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
    private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
    private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded(); // 分保信息
    private BLPrpPAgent blPrpPAgent = new BLPrpPAgent(); //代理人
    private BLPrpPbatch blPrpPbatch = new BLPrpPbatch(); //批次表
    private BLPrpPitemCredit blPrpPitemCredit = new BLPrpPitemCredit(); //信用险标的
    private BLPrpPHandler blPrpPHandler = new BLPrpPHandler();
    private BLPrpPmainCargoSub blPrpPmainCargoSub = new BLPrpPmainCargoSub();
    private BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy(); //当地财政补贴
    private BLPrpPmainAcci blPrpPmainAcci = new BLPrpPmainAcci(); //意健险主表
    private BLPrpPitemAcciDetail blPrpPitemAcciDetail = new BLPrpPitemAcciDetail(); //意健险明细
    private BLPrpPitemAcciList blPrpPitemAcciList = new BLPrpPitemAcciList(); //意健险
    private BLPrpPitemAcciBenefit blPrpPitemAcciBenefit = new BLPrpPitemAcciBenefit(); //意健险险种给付信息
    private BLPrpPkindLimit blPrpPkindLimit = new BLPrpPkindLimit(); //险别限额
    private BLPrpPkindDeductible blPrpPkindDeductible = new BLPrpPkindDeductible(); //险别免赔率
    private BLPRPPMAINACCIHOSPITAL blPrppmainaccihospital=new BLPRPPMAINACCIHOSPITAL();

    /**
     * 依次对各批单数据对象调用 settle
     */
    public void settle(BLPolicy iPolicy) throws UserException, Exception {
        //按批保存的数据
        blPrpPaddress.settle(iPolicy);
        // Each table settles against the same policy in this fixed order. An exception stops the
        // sequence, so the tables after the failing one are left unsettled.
        blPrpPRiskValuat.settle(iPolicy);
        blPrpPbatch.settle(iPolicy);
        blPrpPcarDevice.settle(iPolicy);
        blPrpPcarDriver.settle(iPolicy);
        blPrpPengage.settle(iPolicy);
        blPrpPexpense.settle(iPolicy);
        blPrpPreinsCeded.settle(iPolicy);
        blPrpPAgent.settle(iPolicy);
        blPrpPfee.settle(iPolicy);
        blPrpPinsured.settle(iPolicy);
        blPrpPinsuredArtif.settle(iPolicy);
        blPrpPinsuredNature.settle(iPolicy);
        blPrpPitemCar.settle(iPolicy);
        blPrpPcarshipTax.settle(iPolicy);
        blPrpPitemCarExt.settle(iPolicy);
        blPrpPitemCargo.settle(iPolicy);
        blPrpPitemDevice.settle(iPolicy);
        blPrpPitemPlane.settle(iPolicy);
        blPrpPitemHouse.settle(iPolicy);
        blPrpPitemKind.settle(iPolicy);
        blPrpPitemProp.settle(iPolicy);
        blPrpPitemShip.settle(iPolicy);
        blPrpPlimit.settle(iPolicy);
        blPrpPdeductible.settle(iPolicy);
        blPrpPmainCargo.settle(iPolicy);
        blPrpPmainCoeff.settle(iPolicy);
        blPrpPmainConstruct.settle(iPolicy);
        blPrpPmainCredit.settle(iPolicy);
        blPrpPmainLiab.settle(iPolicy);
        blPrpPmainTradeCredit.settle(iPolicy);
        blPrpPbuyer.settle(iPolicy);
        blPrpPmainLoan.settle(iPolicy);
        blPrpPcarInfo.settle(iPolicy);
        blPrpPmainProp.settle(iPolicy);
        blPrpPname.settle(iPolicy);
        blPrpPplan.settle(iPolicy);
        blPrpPriskProfit.settle(iPolicy);
        blPrpPshipDriver.settle(iPolicy);
        blPrpPmainCargoSub.settle(iPolicy);
        blPrpPitemCredit.settle(iPolicy);
        blPrpPHandler.settle(iPolicy);
        blPrpPsubsidy.settle(iPolicy);
        blPrpPmainAcci.settle(iPolicy);
        blPrpPitemAcciDetail.settle(iPolicy);
        blPrpPitemAcciList.settle(iPolicy);
        blPrpPitemAcciBenefit.settle(iPolicy);
        blPrpPkindLimit.settle(iPolicy);
        blPrpPkindDeductible.settle(iPolicy);
        blPrppmainaccihospital.settle(iPolicy);//意健险医院信息
    }

    /**
     * 回退出险日期之后生效的批单，还原出险时的保单
     */
    public Vector findForEndorBefore(String strPolicyNo,String strDamageDate) throws UserException, Exception {
         Vector vecReturn = new Vector();
         int icurr = 0;
         int i = 0;
         PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
         // This local shadows the field of the same name, so the query below never replaces the
         // endorsement head held by this object.
         BLPrpPhead blPrpPhead = new BLPrpPhead();
         blPolicy.getData(strPolicyNo);
         // Quotes are doubled so both values stay inside their SQL string literals. Only approved
         // endorsements (flag 1 or 3) that take effect after the damage date are selected.
         String iWherePart = "PolicyNo = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' AND ValidDate >'"
                             +String.valueOf(strDamageDate).replace("'", "''")+"' AND UnderWriteFlag in ('1','3') "
                             +" ORDER BY EndorseTimes DESC ";
         blPrpPhead.query(iWherePart,0);
         // With no later endorsements, the stored policy is already the policy as it stood on the
         // damage date.
         if (blPrpPhead.getSize() == 0){
            vecReturn.add(blPolicy);
            vecReturn.add(this);
            return vecReturn;
         } else {
            for  (i = 0;i < blPrpPhead.getSize();i++) {
                prpPheadSchema = (PrpPheadSchema)blPrpPhead.getArr(i);
                // Each call undoes one endorsement against the loaded policy, working back from
                // the highest EndorseTimes.
                this.backWard(prpPheadSchema.getEndorseNo());
            }
         // The result always holds two elements in this order: the rolled-back policy at index 0
         // and this object at index 1.
         vecReturn.add(blPolicy);
         vecReturn.add(this);
         return vecReturn;
        }
    }

    /**
     * Car-only roll-back. It uses the same selection and newest-first order as findForEndorBefore
     * but returns just the policy. Only the tables reset below are rolled back; all others keep
     * their current values.
     */
    public BLPolicy findForEndorBeforeCar(String strPolicyNo,String strDamageDate) throws UserException, Exception {
        int i = 0;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        blPolicy.getData(strPolicyNo);
        String iWherePart = "PolicyNo = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' AND ValidDate >'"
                +String.valueOf(strDamageDate).replace("'", "''")+"' AND UnderWriteFlag in ('1','3') "
                +" ORDER BY EndorseTimes DESC ";
        blPrpPhead.query(iWherePart,0);
        if (blPrpPhead.getSize() == 0){
            // No qualifying endorsements leaves the policy exactly as loaded.
            return blPolicy;
        }
        for  (i = 0;i < blPrpPhead.getSize();i++) {
            prpPheadSchema = (PrpPheadSchema)blPrpPhead.getArr(i);
            // Loading the endorsement replaces this object's data each time round, so after the
            // loop it holds the oldest endorsement that was undone.
            this.getData(prpPheadSchema.getEndorseNo());
            // Every setter takes the result of undoing this endorsement from the current table.
            // The next endorsement then works from the rolled-back value, not from the stored one.
            blPolicy.setBLPrpCmain(this.getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
            blPolicy.setBLPrpCitemCar(this.getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
            blPolicy.setBLPrpCcarshipTax(this.getBLPrpPcarshipTax().backWard(blPolicy.getBLPrpCcarshipTax()));
            blPolicy.setBLPrpCitemCarExt(this.getBLPrpPitemCarExt().backWard(blPolicy.getBLPrpCitemCarExt()));
            blPolicy.setBLPrpCcarDriver(this.getBLPrpPcarDriver().backWard(blPolicy.getBLPrpCcarDriver()));
            blPolicy.setBLPrpCengage(this.getBLPrpPengage().backWard(blPolicy.getBLPrpCengage()));
            blPolicy.setBLPrpCitemKind(this.getBLPrpPitemKind().backWard(blPolicy.getBLPrpCitemKind()));
            blPolicy.setBLPrpCplan(this.getBLPrpPplan().backWard(blPolicy.getBLPrpCplan()));
            blPolicy.setBLPrpCfee(this.getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));
        }
        return blPolicy;
    }

    /**
     * Picks the text generator from the first main row, which must exist. Class 05 uses the car
     * text. Casualty text is used for class 26, for class 27 when the risk code is absent from
     * ONE_INSURED, and for class 03 with policy type 02. Class 29 uses the health text, and
     * everything else uses the usual text.
     */
    public void generatePtext(BLPolicy iPolicy) throws UserException, Exception {
        // 按险类生成批文
          if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("05")) {
                new BLPrpPtextCar().generatePtextCar(iPolicy, this);
          } else if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("26")
                || ((iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("27") &&
                      SysConfig.getProperty("ONE_INSURED").indexOf(iPolicy.
                      getBLPrpCmain().getArr(0).getRiskCode()) == -1))
                 ||(iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("03")&& iPolicy.getBLPrpCmain().getArr(0).getPolicyType().equals("02")) ) {
               new BLPrpPtextCasualty().generatePtext(iPolicy, this);
          } else if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("29")) {
                new BLPrpPtextCasualtyHealth().generatePtext(iPolicy, this);
            }else {
                new BLPrpPtextUsual().generateUsual(iPolicy, this);
            }
    }

    /**
     * 批单保存后针对个别险种计算的代码
     */
    public BLPolicy generateSpecial(BLPolicy blPolicy) throws UserException, Exception {
        BLPolicy blPolicyOld = new BLPolicy();
        DecimalFormat df2 = new DecimalFormat("0.00");
        BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
        BLPrpCfee blPrpCfeeOld = new BLPrpCfee();
        PremiumCalCar premiumCalCar = new PremiumCalCar();
        PremiumCalCarSZ premiumCalCarSZ = new PremiumCalCarSZ();
        PremiumCalCarCI premiumCalCarCI = new PremiumCalCarCI();
        PremiumCalCarNew premiumCalCarNew = new PremiumCalCarNew();
        String strRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        String strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
        UtiPower utiPower = new UtiPower();
        // The stored copy under the same policy number serves as the old side of the comparison.
        // The argument is the edited policy.
        blPolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        // The endorsement tables are rebuilt from the old and new policies before the endorsement
        // head is read in the check below.
        this.evaluateFromPolicyToEndor(blPolicyOld, blPolicy);
        // The configured withdraw type is trimmed before the comparison, so stray spaces in the
        // configuration do not stop the match. Only class 05 endorsements take this branch.
        if (this.getBLPrpPhead().getArr(0).getEndorType().equals(SysConfig.getProperty("EDITTYPE_WITHDRAW").trim())
                && this.getBLPrpPhead().getArr(0).getClassCode().equals("05")) {
            blPrpCitemKindOld = blPolicyOld.getBLPrpCitemKind();
            blPrpCfeeOld = blPolicyOld.getBLPrpCfee();

            //退车船税
            if (blPolicyOld.getBLPrpCcarshipTax().getSize() > 0) {
                // The vehicle and vessel tax endorsement data is replaced with an empty object
                // before it is regenerated. This only happens when the stored policy had tax rows.
                this.setBLPrpPcarshipTax(new BLPrpPcarshipTax());
                generatePrpPcarshipTax(blPolicyOld, blPolicy);
            }
        }
        // As in generate, the payment plan is extended from the fee changes, and the possibly
        // updated policy is returned.
        blPolicy = webAfterCal(blPolicy); //加减保费时追加缴费计划
        return blPolicy;
    }

    /**
     * 批单保存后统一生成数据的代码
     */
    public BLPolicy generate(BLPolicy blPolicy) throws UserException, Exception {
        // Same flow as generateSpecial without the class-specific step: compare the stored policy
        // with the edited one, then extend the payment plan.
        BLPolicy PolicyOld = new BLPolicy();
        int intReturn = -1;
        PolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        evaluateFromPolicyToEndor(PolicyOld, blPolicy);
        blPolicy = webAfterCal(blPolicy); //加减保费时追加缴费计划
        return blPolicy;
    }

    /**
     * 批单保存后Web的处理：加减保费类批改追加缴费计划
     */
    public BLPolicy webAfterCal(BLPolicy blPolicy) throws UserException, Exception {
        PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
        String strClassCode = "", strEndorType = "", strValidDate = "";
        strClassCode = this.blPrpPhead.getArr(0).getClassCode();
        strEndorType = this.blPrpPhead.getArr(0).getEndorType();
        // Only these endorsement types add an entry to the policy's payment plan. All other types
        // return the policy unchanged.
        if (strEndorType.equals("01") || strEndorType.equals("19") || strEndorType.equals("21")
                || strEndorType.equals("62") || strEndorType.equals("31")) {
            for (int i = 0; i < this.blPrpPfee.getSize(); i++) {
                prpPfeeSchema = (PrpPfeeSchema) this.blPrpPfee.getArr(i);
                if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())) != 0.00) {
                   break;
                }
            }
            // The new plan entries are built from this endorsement's fee rows and use the
            // endorsement's effective date.
            strValidDate = this.blPrpPhead.getArr(0).getValidDate();
            blPolicy.getBLPrpCplan().Append(this.blPrpPfee, strValidDate);
        }
        return blPolicy;
    }

    /**
     * Fills every endorsement table by comparing the old policy with the new one. Every table is
     * regenerated on each call, so earlier contents of this object are overwritten.
     */
    public void evaluateFromPolicyToEndor(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
       // 由新旧保单生成各批单表数据
       this.generatePrpPaddress(iPolicyOld, iPolicyNew);
       this.generatePrpPRiskValuat(iPolicyOld, iPolicyNew);
       this.generatePrpPcarDriver(iPolicyOld, iPolicyNew);
       this.generatePrpPcarDevice(iPolicyOld, iPolicyNew);
       this.generatePrpPcoins(iPolicyOld, iPolicyNew);
       this.generatePrpPcoinsDetail(iPolicyOld, iPolicyNew);
       this.generatePrpPengage(iPolicyOld, iPolicyNew);
       this.generatePrpPfee(iPolicyOld, iPolicyNew);
       this.generatePrpPhead(iPolicyOld, iPolicyNew);
       this.generatePrpPinsured(iPolicyOld, iPolicyNew);
       this.generatePrpPinsuredNature(iPolicyOld, iPolicyNew);
       this.generatePrpPinsuredArtif(iPolicyOld, iPolicyNew);
       this.generatePrpPinsuredExt(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAgri(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCar(iPolicyOld, iPolicyNew);
       this.generatePrpPcarshipTax(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCarExt(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCargo(iPolicyOld, iPolicyNew);
       this.generatePrpPitemDevice(iPolicyOld, iPolicyNew);
       this.generatePrpPitemPlane(iPolicyOld, iPolicyNew);
       this.generatePrpPitemHouse(iPolicyOld, iPolicyNew);
       this.generatePrpPitemProp(iPolicyOld, iPolicyNew);
       this.generatePrpPitemShip(iPolicyOld, iPolicyNew);
       this.generatePrpPitemKind(iPolicyOld, iPolicyNew);
       this.generatePrpPlimit(iPolicyOld, iPolicyNew);
       this.generatePrpPdeductible(iPolicyOld, iPolicyNew);
       this.generatePrpPmain(iPolicyOld, iPolicyNew);
       this.generatePrpPmainAgri(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCargo(iPolicyOld, iPolicyNew);
       this.generatePrpPmainConstruct(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCredit(iPolicyOld, iPolicyNew);
       this.generatePrpPmainInvest(iPolicyOld, iPolicyNew);
       this.generatePrpPmainLiab(iPolicyOld, iPolicyNew);
       this.generatePrpPmainTradeCredit(iPolicyOld, iPolicyNew);
       this.generatePrpPBuyer(iPolicyOld, iPolicyNew);
       this.generatePrpPmainLoan(iPolicyOld, iPolicyNew);
       this.generatePrpPcarInfo(iPolicyOld, iPolicyNew);
       this.generatePrpPmainProp(iPolicyOld, iPolicyNew);
       this.generatePrpPname(iPolicyOld, iPolicyNew);
       this.generatePrpPplan(iPolicyOld, iPolicyNew);
       this.generatePrpPshipDriver(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCoeff(iPolicyOld, iPolicyNew);
       this.generatePrpPprofit(iPolicyOld, iPolicyNew);
       this.generatePrpPprofitDetail(iPolicyOld, iPolicyNew);
       this.generatePrpPriskProfit(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCasualty(iPolicyOld, iPolicyNew);
       this.generatePrpPexpense(iPolicyOld, iPolicyNew);
       this.generatePrpPreinsCeded(iPolicyOld, iPolicyNew);
       this.generatePrpPAgent(iPolicyOld, iPolicyNew);
       this.generatePrpPbatch(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCargoSub(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCredit(iPolicyOld, iPolicyNew);
       this.generatePrpPHandler(iPolicyOld, iPolicyNew);
       this.generatePrpPsubsidy(iPolicyOld, iPolicyNew);
       this.generatePrpPmainAcci(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAcciDetail(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAccilist(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAcciBenefit(iPolicyOld, iPolicyNew);
       this.generatePrpPkindDeductible(iPolicyOld, iPolicyNew);
       this.generatePrpPkindLimit(iPolicyOld, iPolicyNew);
    }

}
