package com.sylarix.prpall.blsvr.cb;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {
    // 依次生成批改的各项GJBH信息，再按配置的中支险类保存有效保额
    public void generateGJBHByCCP(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
            throws UserException, Exception {
        generatePrpGJBHaddress(blOldPolicy, blNewPolicy, strEndorseNo);
        // 判断是否为中支业务
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        // 查询配置表 判断哪些大类是中支大类
        String tgywriskRule = blUtiPlatConfigRuleFacade.findByPrimaryKey("newagriprpall", "TGYWRISK", 1).getRule();
        generatePrpGJBHbatch(blOldPolicy, blNewPolicy, strEndorseNo);//批单信息
        generatePrpGJBHcarDriver(blOldPolicy, blNewPolicy, strEndorseNo);//机动车附加驾驶人
        generatePrpGJBHcoins(blOldPolicy, blNewPolicy, strEndorseNo);//共保按公司分摊信息
        generatePrpGJBHcoinsDetail(blOldPolicy, blNewPolicy, strEndorseNo);//共保险别分摊信息
        generatePrpGJBHengage(blOldPolicy, blNewPolicy, strEndorseNo);// 固定从业信息
        generatePrpGJBHfee(blOldPolicy, blNewPolicy, strEndorseNo); // 出单机构费用信息
        generatePrpGJBHinsured(blOldPolicy, blNewPolicy, strEndorseNo); // 投保人相关信息
        generatePrpGJBHinsuredNature(blOldPolicy, blNewPolicy, strEndorseNo); // 客户企业本质补充信息
        generatePrpGJBHinsuredArtif(blOldPolicy, blNewPolicy, strEndorseNo);//客户人员补充信息
        generatePrpGJBHinsuredExt(blOldPolicy, blNewPolicy, strEndorseNo);//客户扩展信息
        generatePrpGJBHitemAgri(blOldPolicy, blNewPolicy, strEndorseNo);//农业险标的信息
        generatePrpGJBHitemCar(blOldPolicy, blNewPolicy, strEndorseNo);//车辆标的信息
        generatePrpGJBHitemCarExt(blOldPolicy, blNewPolicy, strEndorseNo);//车辆标的扩展信息
        generatePrpGJBHcarshipTax(blOldPolicy, blNewPolicy, strEndorseNo);//机动车车船税信息
        generatePrpGJBHitemCargo(blOldPolicy, blNewPolicy, strEndorseNo);// 货运标的基本信息
        generatePrpGJBHitemDevice(blOldPolicy, blNewPolicy, strEndorseNo);// 标的设备补充信息
        generatePrpGJBHitemHouse(blOldPolicy, blNewPolicy, strEndorseNo);// 房屋标的信息
        generatePrpGJBHitemProp(blOldPolicy, blNewPolicy, strEndorseNo);// 标的财产明细
        generatePrpGJBHitemShip(blOldPolicy, blNewPolicy, strEndorseNo);// 船舶标的基本信息
        generatePrpGJBHitemKind(blOldPolicy, blNewPolicy, strEndorseNo);// 标的明细表
        generatePrpGJBHlimit(blOldPolicy, blNewPolicy, strEndorseNo);// 险别赔偿限额表
        generatePrpGJBHmain(blOldPolicy, blNewPolicy, strEndorseNo);// 保单信息
        generatePrpGJBHmainAgri(blOldPolicy, blNewPolicy, strEndorseNo);// 农险保单补充信息
        generatePrpGJBHmainCargo(blOldPolicy, blNewPolicy, strEndorseNo);// 货运保单补充信息
        generatePrpGJBHmainConstruct(blOldPolicy, blNewPolicy, strEndorseNo);// 承包工程保单补充项
        generatePrpGJBHmainCredit(blOldPolicy, blNewPolicy, strEndorseNo);// 信用保证保险保单补充
        generatePrpGJBHmainInvest(blOldPolicy, blNewPolicy, strEndorseNo);// 投连投资保险保单补充项
        generatePrpGJBHmainLiab(blOldPolicy, blNewPolicy, strEndorseNo);// 责任保险保单补充项
        generatePrpGJBHmainLoan(blOldPolicy, blNewPolicy, strEndorseNo);//贷款保证保险保单补充表
        generatePrpGJBHmainProp(blOldPolicy, blNewPolicy, strEndorseNo);// 财产保险保单补充项
        generatePrpGJBHname(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHplan(blOldPolicy, blNewPolicy, strEndorseNo);// 计划信息
        generatePrpGJBHshipDriver(blOldPolicy, blNewPolicy, strEndorseNo);// 船舶附加驾驶人
        generatePrpGJBHmainCoeff(blOldPolicy, blNewPolicy, strEndorseNo);// 系数信息
        generatePrpGJBHprofit(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHprofitDetail(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHrenewal(blNewPolicy, strEndorseNo);//续保信息
        generatePrpGJBHmainSub(blNewPolicy, strEndorseNo);//保单补充信息
        generatePrpGJBHcarDevice(blOldPolicy, blNewPolicy, strEndorseNo);//车辆特约信息
        generatePrpGJBHguaranty(blOldPolicy, blNewPolicy, strEndorseNo);//担保信息
        generatePrpGJBHreinsReceive(blNewPolicy, strEndorseNo);//再保收入费用
        generatePrpGJBHriskProfit(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHmainCasualty(blOldPolicy, blNewPolicy, strEndorseNo);//意外险险种
        generatePrpGJBHexpense(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHreinsCeded(blOldPolicy, blNewPolicy, strEndorseNo);//生成再保业务分摊表
        //农险标的
        generatePrpGJBHitemkindAgri(blOldPolicy, blNewPolicy, strEndorseNo);
        //农险标的补贴
        generatePrpGJBHsubsidy(blOldPolicy, blNewPolicy, strEndorseNo);
        //农险农户土地信息表
        generatePrpGJBHfeild(blOldPolicy, blNewPolicy, strEndorseNo);
        //生成影响因子
        generatePrpGJBHRiskFactor(strEndorseNo);
        generatePrpGJBHmedCompenStandard(blOldPolicy, blNewPolicy, strEndorseNo);
        //中支险类按中支方式保存有效保额
        if (tgywriskRule.contains(strEndorseNo.substring(1, 5))) {
            ToSaveEffAmountByEndorTg(blNewPolicy, strEndorseNo);
        } else {
            //总公司
            ToSaveEffAmountByEndor(blNewPolicy, strEndorseNo);
        }

    }

}
