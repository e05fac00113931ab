package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPriskValuatSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable{

 
    public void evaluateFromCPToC(BLCPolicy p) throws UserException, Exception {
        // 地址信息       
        generatePrpCaddress(p);
        // 风险评估信息
        generatePrpCriskValuat(p);
        //批次信息 
        generatePrpCbatch(p);
        //生成共保主信息
        generatePrpCcoins(p);
        //生成共保分信息
        generatePrpCcoinsDetail(p);
        //生成条款信息（主附条款都存在这里）
        generatePrpCengage(p);
        //保单管理费用信息
        generatePrpCexpense(p);
        //临分/溢额分出再保关系信息表
        generatePrpCreinsCeded(p);
        //共同代理信息
        generatePrpCAgent(p);
        //费用信息
        generatePrpCfee(p);
        //被担保人信息
        generatePrpCguaranty(p);
        //被保险人信息
        generatePrpCinsured(p);
        //文物子表
        generatePrpCinsuredArtif(p);
        //被保险人扩展信息表
        generatePrpCinsuredExt(p);
        //人员详细信息表 健康告知信息
        generatePrpCinsuredNature(p);
        //农险标的信息表
        generatePrpCitemAgri(p);
        //机动车辆标的信息表
        generatePrpCitemCar(p);
        //车船税子表(车辆与商户用)
        generatePrpCcarshipTax(p);
        //车船税子表(交强险用)
        generatePrpCcarshipTaxPreDetail(p);
        //机动车辆标的扩展信息表
        generatePrpCitemCarExt(p);
        //车辆主副驾驶
        generatePrpCcarDriver(p);
        //车辆设备信息
        generatePrpCcarDevice(p);
        //货物标的信息表
        generatePrpCitemCargo(p);
        //设备标的信息表
        generatePrpCitemDevice(p);
        //飞机标的信息表
        generatePrpCitemPlane(p);
        //房屋标的信息表
        generatePrpCitemHouse(p);
        //非车产首页标的信息表
        generatePrpCitemProp(p);
        //船舶标的信息表
        generatePrpCitemShip(p);
        //标的险别信息表
        generatePrpCitemKind(p);
        //保险责任表
        generatePrpClimit(p);
        //免赔信息
        generatePrpCdeductible(p);
        //保险单信息
        generatePrpCmain(p);
        //农险主子表
        generatePrpCmainAgri(p);
        //运输货物险主子表
        generatePrpCmainCargo(p);
        //责任险主子表
        generatePrpCmainCasualty(p);
        //主副险保费系数信息表
        generatePrpCmainCoeff(p);
        //工程险主子表
        generatePrpCmainConstruct(p);
        //信用险主子表
        generatePrpCmainCredit(p);
        //董事（监事）责任险主子表
        generatePrpCmainInvest(p);
        //员工（雇主）责任险主子表
        generatePrpCmainLiab(p);
        //贷款保证保险主子表
        generatePrpCmainLoan(p);
        //精细化车辆明细列表 
        generatePrpCcarInfo(p);
        //财产险主子表
        generatePrpCmainProp(p);
        //附加保险责任险种信息表（计算，核保）
        generatePrpCmainSub(p);
        //关联人员信息
        generatePrpCname(p);
        //特约主信息，包括主附条款
        generatePrpCplan(p);
        //利润分红主信息
        generatePrpCprofit(p);
        //利润分红详细信息
        generatePrpCprofitDetail(p);
        //理赔比率信息
        generatePrpCration(p);
        //船员信息
        generatePrpCshipDriver(p);
        //分入再保信息
        generatePrpCreinsReceive(p);
        //险种纯利润信息
        generatePrpCriskProfit(p);
        //运输货物险主子表附加信息
        generatePrpCmainCargoSub(p);
        //公共险种信息
        generatePrpallPolicy(p);
        //信用险标的信息表
        generatePrpCitemCredit(p);
        //经营信息
        generatePrpCHandler(p);
        //限额审批
        generatePrpClimitRequest(p);
        //补贴算法参数信息
        generatePrpCsubsidy(p);
        //团意险主险表
        generatePrpCmainAcci(p);
        //团意险人员信息表
        generatePrpCitemAcciDetail(p);
        //团意险保险人员清单表
        generatePrpCitemAcciList(p);
        //团意险保险受益清单表
        generatePrpCitemAcciBenefit(p);
        //险种免赔条件信息
        generatePrpCkindDeductible(p);
        //险种赔偿限额免赔信息
        generatePrpCkindLimit(p);
        //医院信息
        generatePrpChospital(p);
        //交通记录信息
        generatePrpCtrafficRecord(p);
        //贸易信用险主子表
        generatePrpCmaintradecredit(p);
        //购房人信息
        generatePrpCbuyer(p);
        //询价配置
        generatePrpCInquire(p);
    }

    private void generatePrpCaddress(BLCPolicy p) throws UserException, Exception {
    	int j=0;
    	PrpCPaddressSchema bPrpCPaddressSchema = null;
    	PrpCaddressSchema b = null;
    	// 地址信息
    	for (j = 0; j < p.getBLPrpCPaddress().getSize(); j++) {
			bPrpCPaddressSchema = p.getBLPrpCPaddress().getArr(j);
			b = new PrpCaddressSchema();
			b.setPolicyNo(bPrpCPaddressSchema.getPolicyNo());
			b.setRiskCode(bPrpCPaddressSchema.getRiskCode());
			b.setAddressNo(bPrpCPaddressSchema.getAddressNo());
			b.setAddressCode(bPrpCPaddressSchema.getAddressCode());
			b.setAddressName(bPrpCPaddressSchema.getAddressName());
			b.setFlag(bPrpCPaddressSchema.getFlag());
			b.setProjectName(bPrpCPaddressSchema.getProjectName());
			b.setPostCode(bPrpCPaddressSchema.getPostCode());
			this.getBLPrpCaddress().setArr(b);
		}

    }

    /**
     * 将CP的风险评估信息对象 转化为C的风险评估信息对象
     * @param p 数据来自 关系对象
     */
    
    private void generatePrpCriskValuat(BLCPolicy p) throws UserException, Exception {
    	// 风险评估信息
		int j=0;
		PrpCPriskValuatSchema bprpcpriskvaluatschema =null;
		PrpCriskValuatSchema b = null;
		for (j = 0; j < p.getBlPrpCPriskValuat().getSize(); j++) {
			bprpcpriskvaluatschema = p.getBlPrpCPriskValuat().getArr(j);
			b = new PrpCriskValuatSchema();
			b.setPolicyNo(bprpcpriskvaluatschema.getPolicyNo());
			b.setRiskCode(bprpcpriskvaluatschema.getRiskCode());
			b.setRiskValuatCode(bprpcpriskvaluatschema.getRiskValuatCode());
			b.setRiskValuatValue(bprpcpriskvaluatschema.getRiskValuatValue());
			b.setSerialNo(bprpcpriskvaluatschema.getSerialNo());
			b.setValuatDesc(bprpcpriskvaluatschema.getValuatDesc());
			b.setRemark(bprpcpriskvaluatschema.getRemark());
			b.setFlag(bprpcpriskvaluatschema.getFlag());
			this.getBlPrpCriskValuat().setArr(b);
		}
    }

    
private void generatePrpCcarDriver(BLCPolicy p) throws UserException, Exception {
	int j=0;
	PrpCPcarDriverSchema b = null;
	PrpCcarDriverSchema bcarDriver = null;
		for (j = 0 ; j < p.getBLPrpCPcarDriver().getSize(); j++) {
			b = p.getBLPrpCPcarDriver().getArr(j);
			bcarDriver = new PrpCcarDriverSchema();
			//保单号
			bcarDriver.setPolicyNo(b.getPolicyNo());
			//险种代码
			bcarDriver.setRiskCode(b.getRiskCode());
			//标的序号
			bcarDriver.setItemNo(b.getItemNo());
			//流水号
			bcarDriver.setSerialNo(b.getSerialNo());
			//驾驶证号码
			bcarDriver.setDrivingLicenseNo(b.getDrivingLicenseNo());
			//允许替换驾驶标志
			bcarDriver.setChangelessFlag(b.getChangelessFlag());
			//驾驶人姓名
			bcarDriver.setDriverName(b.getDriverName());
			//驾驶人身份证号
			bcarDriver.setIdentifyNumber(b.getIdentifyNumber());
			//性别
			bcarDriver.setSex(b.getSex());
			//年龄
			bcarDriver.setAge(b.getAge());
			//婚姻状况
			bcarDriver.setMarriage(b.getMarriage());
			//驾驶人地址
			bcarDriver.setDriverAddress(b.getDriverAddress());
			//拥有属性
			bcarDriver.setPossessNature(b.getPossessNature());		
			//客户来源
			bcarDriver.setBusinessSource(b.getBusinessSource());
			//交通违章
			bcarDriver.setPeccancy(b.getPeccancy());
			//领取驾驶证日期
			bcarDriver.setAcceptLicenseDate(b.getAcceptLicenseDate());
			//领取驾照年数
			bcarDriver.setReceiveLicenseYear(b.getReceiveLicenseYear());
			//驾车年数
			bcarDriver.setDrivingYears(b.getDrivingYears());
			//引起纠纷次数
			bcarDriver.setCauseTroubleTimes(b.getCauseTroubleTimes());
			//发证机关
			bcarDriver.setAwardLicenseOrgan(b.getAwardLicenseOrgan());
			//准驾车型
			bcarDriver.setDrivingCarType(b.getDrivingCarType());
			bcarDriver.setAppliYearType(b.getAppliYearType());
			//有效性标志
			bcarDriver.setFlag(b.getFlag());
			this.getBLPrpCcarDriver().setArr(bcarDriver);
		}
	}

private void generatePrpCcoins(BLCPolicy p) throws UserException, Exception {
	// 共保主信息
	int j=0;
	PrpCPcoinsSchema bprpcpCpcoinsSchema = null;
	PrpCcoinsSchema b = null;
	for (j = 0; j < p.getBLPrpCPcoins().getSize(); j++) {
		bprpcpCpcoinsSchema = p.getBLPrpCPcoins().getArr(j);
		b = new PrpCcoinsSchema();
		b.setPolicyNo(bprpcpCpcoinsSchema.getPolicyNo());//保单号
		b.setSerialNo(bprpcpCpcoinsSchema.getSerialNo());//流水号
		b.setMainPolicyNo(bprpcpCpcoinsSchema.getMainPolicyNo());//共保前保单号
		b.setCoinsCode(bprpcpCpcoinsSchema.getCoinsCode());//保险公司代码
		b.setCoinsName(bprpcpCpcoinsSchema.getCoinsName());//保险公司名称
		b.setCoinsType(bprpcpCpcoinsSchema.getCoinsType());//共保方式
		b.setChiefFlag(bprpcpCpcoinsSchema.getChiefFlag());//首席标志
		b.setCoinsRate(bprpcpCpcoinsSchema.getCoinsRate());//法定比率（百分比）
		b.setProportionFlag(bprpcpCpcoinsSchema.getProportionFlag());//比例类型
		b.setFlag(bprpcpCpcoinsSchema.getFlag());//有效性标志
		b.setReinsCiFlag(bprpcpCpcoinsSchema.getReinsCiFlag());//可否再保，分入标志
		b.setCoinsFlag(bprpcpCpcoinsSchema.getCoinsFlag());//共保状态
		
		this.getBLPrpCcoins().setArr(b);
	}
}

private void generatePrpCengage(BLCPolicy p) throws UserException, Exception {
	// 协议信息
	int j=0;
	PrpCPengageSchema bprpcpengageschema = null;
	PrpCengageSchema b = null;
	for (j = 0; j < p.getBLPrpCPengage().getSize(); j++) {
		bprpcpengageschema = p.getBLPrpCPengage().getArr(j);
		b = new PrpCengageSchema();
		b.setPolicyNo(bprpcpengageschema.getPolicyNo());
		b.setRiskCode(bprpcpengageschema.getRiskCode());
		b.setSerialNo(bprpcpengageschema.getSerialNo());
		b.setLineNo(bprpcpengageschema.getLineNo());
		b.setClauseCode(bprpcpengageschema.getClauseCode());
		b.setClauseCodeType(bprpcpengageschema.getClauseCodeType());
		b.setClauses(bprpcpengageschema.getClauses());
		b.setTitleName(bprpcpengageschema.getTitleName());
		b.setTitleFlag(bprpcpengageschema.getTitleFlag());
		b.setFlag(bprpcpengageschema.getFlag());

		this.getBLPrpCengage().setArr(b);
	}

}

private void generatePrpCfee(BLCPolicy p) throws UserException, Exception {
	// 费用信息
	int j = 0;
	PrpCPfeeSchema bprpcpfeeschema = null;
	PrpCfeeSchema b = null;
	for (j = 0; j < p.getBLPrpCPfee().getSize(); j++) {
		bprpcpfeeschema = p.getBLPrpCPfee().getArr(j);
		b = new PrpCfeeSchema();
		// 保单号
		b.setPolicyNo(bprpcpfeeschema.getPolicyNo());
		// 险种代码
		b.setRiskCode(bprpcpfeeschema.getRiskCode());
		// 币别
		b.setCurrency(bprpcpfeeschema.getCurrency());
		// 费用金额(险种币别)
		b.setAmount(bprpcpfeeschema.getAmount());
		// 费用(险种币别)
		b.setPremium(bprpcpfeeschema.getPremium());
		// 有效性标志
		b.setFlag(bprpcpfeeschema.getFlag());
		// 费用币别1
		b.setCurrency1(bprpcpfeeschema.getCurrency1());
		// 汇率
		b.setExchangeRate1(bprpcpfeeschema.getExchangeRate1());
		// 费用金额(折合人民币)
		b.setAmount1(bprpcpfeeschema.getAmount1());
		// 费用(折合人民币)
		b.setPremium1(bprpcpfeeschema.getPremium1());
		// 费用币别2
		b.setCurrency2(bprpcpfeeschema.getCurrency2());
		// 汇率
		b.setExchangeRate2(bprpcpfeeschema.getExchangeRate2());
		// 费用金额(折合美元)
		b.setAmount2(bprpcpfeeschema.getAmount2());
		// 费用(折合美元)
		b.setPremium2(bprpcpfeeschema.getPremium2());

		this.getBLPrpCfee().setArr(b);
	}

}


private void generatePrpCinsured(BLCPolicy p) throws UserException, Exception {
	int j=0;
	PrpCPinsuredSchema b = null;
	PrpCinsuredSchema bInsured = null;
	for (j = 0; j < p.getBLPrpCPinsured().getSize(); j++) {
		b = p.getBLPrpCPinsured().getArr(j);
		bInsured = new PrpCinsuredSchema();
		
		bInsured.setPolicyNo(b.getPolicyNo());
		bInsured.setRiskCode(b.getRiskCode());
		bInsured.setSerialNo(b.getSerialNo());
		
		bInsured.setLanguage(b.getLanguage());
		bInsured.setInsuredType(b.getInsuredType());
		bInsured.setInsuredCode(b.getInsuredCode());
		bInsured.setInsuredName(b.getInsuredName());
		
		bInsured.setInsuredAddress(b.getInsuredAddress());
		bInsured.setInsuredNature(b.getInsuredNature());
		bInsured.setInsuredFlag(b.getInsuredFlag());
		bInsured.setInsuredIdentity(b.getInsuredIdentity());
		
		bInsured.setRelateSerialNo(b.getRelateSerialNo());
		bInsured.setIdentifyType(b.getIdentifyType());
		bInsured.setIdentifyNumber(b.getIdentifyNumber());
		bInsured.setCreditLevel(b.getCreditLevel());
		bInsured.setPossessNature(b.getPossessNature());
		
		bInsured.setBusinessSource(b.getBusinessSource());
		bInsured.setBusinessSort(b.getBusinessSort());
		bInsured.setOccupationCode(b.getOccupationCode());
		bInsured.setEducationCode(b.getEducationCode());
		
		bInsured.setBank(b.getBank());
		bInsured.setAccountName(b.getAccountName());
		bInsured.setAccount(b.getAccount());
		bInsured.setLinkerName(b.getLinkerName());
		
		bInsured.setPostAddress(b.getPostAddress());
		bInsured.setPostCode(b.getPostCode());
		
		bInsured.setPhoneNumber(b.getPhoneNumber());
		bInsured.setMobile(b.getMobile());
		
		bInsured.setEmail(b.getEmail());
		bInsured.setBenefitRate(b.getBenefitRate());
		bInsured.setBenefitFlag(b.getBenefitFlag());
		bInsured.setFlag(b.getFlag());

		bInsured.setJourneyEnd(b.getJourneyEnd());
		bInsured.setFaxNumber(b.getFaxNumber());
		bInsured.setOccupationName(b.getOccupationName());
		bInsured.setOccupationGrade(b.getOccupationGrade());
		
		this.getBLPrpCinsured().setArr(bInsured);
	}
}


}
