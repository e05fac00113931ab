package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.utility.error.UserException;

public class  BLPolicy  implements Cloneable{

    //**********************************************************************************************************
    // 私有函数

    /**
	 * 产生CMainConstruct中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainConstruct(BLCPolicy bl) throws UserException, Exception {
    	
        int i = 0;
        PrpCPmainConstructSchema pcms = null;
        PrpCmainConstructSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainConstruct().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainConstruct().getArr(i);
        	mcms = new PrpCmainConstructSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setConstructName(pcms.getConstructName());//工程名称
            mcms.setConstructType(pcms.getConstructType());//工程类型
            mcms.setConstructAddress(pcms.getConstructAddress());//工地地址
            mcms.setConstructStruct(pcms.getConstructStruct());//工程结构
            mcms.setConstructAge(pcms.getConstructAge());//楼龄
            mcms.setQuakeGrade(pcms.getQuakeGrade());//烈度
            mcms.setRiskKind(pcms.getRiskKind());//险别
            mcms.setPurpose(pcms.getPurpose());//工程用途
            mcms.setQuantity(pcms.getQuantity());//层数
            mcms.setTestStartDate(pcms.getTestStartDate());//试车开始期
            mcms.setTestEndDate(pcms.getTestEndDate());//试车结束期
            mcms.setTestPeriod(pcms.getTestPeriod());//试车天数
            mcms.setSetDate(pcms.getSetDate());//安装期
            mcms.setStartFixDate(pcms.getStartFixDate());//维护开始期
            mcms.setEndFixDate(pcms.getEndFixDate());//维护结束期
            mcms.setStartAddDate(pcms.getStartAddDate());//展览开始期
            mcms.setEndAddDate(pcms.getEndAddDate());//展览结束期
            mcms.setAddAssureMonth(pcms.getAddAssureMonth());//总保期限（月）
            mcms.setPremiumPerSquare(pcms.getPremiumPerSquare());//每平方米面积保险费
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainConstruct().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainCredit中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainCredit(BLCPolicy bl) throws UserException, Exception {
    	
        int i = 0;
        PrpCPmainCreditSchema pcms = null;
        PrpCmainCreditSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainCredit().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainCredit().getArr(i);
        	mcms = new PrpCmainCreditSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setCreditCardType(pcms.getCreditCardType());//信用卡种类
            mcms.setCreditCardName(pcms.getCreditCardName());//持卡人名称
            mcms.setCreditCardNo(pcms.getCreditCardNo());//信用卡号
            mcms.setCurrency(pcms.getCurrency());//币种
            mcms.setBankName(pcms.getBankName());//发卡行名称
            mcms.setUseArea(pcms.getUseArea());//使用地区代码
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainCredit().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainInvest中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainInvest(BLCPolicy bl) throws UserException, Exception {
    	
        int i = 0;
        PrpCPmainInvestSchema pcms = null;
        PrpCmainInvestSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainInvest().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainInvest().getArr(i);
        	mcms = new PrpCmainInvestSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setInvestYear(pcms.getInvestYear());//起息年度
            mcms.setCurrency(pcms.getCurrency());//币别代码
            mcms.setUnitInvestment(pcms.getUnitInvestment());//每单位投资额
            mcms.setQuantity(pcms.getQuantity());//投资单位数
            mcms.setInvestment(pcms.getInvestment());//投资额
            mcms.setInterestRate(pcms.getInterestRate());//收益率
            mcms.setInterest(pcms.getInterest());//收益额
            mcms.setBackAmount(pcms.getBackAmount());//投资+收益
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainInvest().setArr(mcms);
        }
    }
    
    
    /**
	 * 产生CmainLiab中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainLiab(BLCPolicy bl) throws UserException, Exception {
    	
        int i = 0;
        PrpCPmainLiabSchema pcms = null;
        PrpCmainLiabSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainLiab().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainLiab().getArr(i);
        	mcms = new PrpCmainLiabSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setCertificateNo(pcms.getCertificateNo());//营业执照号
            mcms.setCertificateDate(pcms.getCertificateDate());//营业执照有效期
            mcms.setCertificateDepart(pcms.getCertificateDepart());//营业执照发证机关
            mcms.setPracticeDate(pcms.getPracticeDate());//执业日期
            mcms.setBusinessCode(pcms.getBusinessCode());//行业代码
            mcms.setBusinessDetail(pcms.getBusinessDetail());//营业范围
            mcms.setBusinessSite(pcms.getBusinessSite());//营业地址
            mcms.setBusinessSource(pcms.getBusinessSource());//业务来源代码
            mcms.setInsureArea(pcms.getInsureArea());//承保地区代码
            mcms.setSaleArea(pcms.getSaleArea());//销售地区代码
            mcms.setOfficeType(pcms.getOfficeType());//一级机构代码
            mcms.setOfficeGrade(pcms.getOfficeGrade());//二级机构代码
            mcms.setBkWardStartDate(pcms.getBkWardStartDate());//追溯起期
            mcms.setClaimFlag(pcms.getClaimFlag());//价格/简易理赔标志
            mcms.setBkWardEndDate(pcms.getBkWardEndDate());//追溯止期
            mcms.setStaffCount(pcms.getStaffCount());//员工数量
            mcms.setPreTurnOver(pcms.getPreTurnOver());//上年度营业额
            mcms.setNowTurnOver(pcms.getNowTurnOver());//本年度营业额估算
            mcms.setElectricPower(pcms.getElectricPower());//用电负荷
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setRiskKind(pcms.getRiskKind());//险别
            mcms.setFlag(pcms.getFlag());//标志
            
            mcms.setLimitedStaffCount(pcms.getLimitedStaffCount());// 国外员工限额
            mcms.setPersonLimitRate(pcms.getPersonLimitRate());	//人身伤亡赔偿限额
            mcms.setMedicalLimitRate(pcms.getMedicalLimitRate());//伤者人均医疗费
            mcms.setReduceRate(pcms.getReduceRate());//死亡残疾减少幅度
            mcms.setGoveRate(pcms.getGoveRate());//政府限额
            mcms.setReneRate(pcms.getReneRate());//商业限额
            mcms.setTransportAreaCode(pcms.getTransportAreaCode());// 运输区域代码
            this.getBLPrpCmainLiab().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainLoan中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainLoan(BLCPolicy bl) throws UserException, Exception {
    	
        int i = 0;
        PrpCPmainLoanSchema pcms = null;
        PrpCmainLoanSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainLoan().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainLoan().getArr(i);
        	mcms = new PrpCmainLoanSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());	//保单号码
            mcms.setRiskCode(pcms.getRiskCode());	//险种代码
            mcms.setRiskKind(pcms.getRiskKind());	//险种类型
            mcms.setGuaranteeType(pcms.getGuaranteeType());	//担保方式
            mcms.setGuaranteeName(pcms.getGuaranteeName());	//抵押物名称
            mcms.setMortgageNo(pcms.getMortgageNo());	//抵押物编号
            mcms.setWarrantorCode(pcms.getWarrantorCode());	//担保人代码
            mcms.setWarrantorName(pcms.getWarrantorName());	//担保人名称
            mcms.setLoanNo1(pcms.getLoanNo1());	//放款次别/借款次别
            mcms.setLoanNo2(pcms.getLoanNo2());	//放款笔数/借款笔数
            mcms.setInstallmentFlag(pcms.getInstallmentFlag());	//是否分期赔付
            mcms.setDeliverDate(pcms.getDeliverDate());	//放款承保日期
            mcms.setLoanContractNo(pcms.getLoanContractNo());	//借款合同号
            mcms.setLoanWay(pcms.getLoanWay());	//借款方式
            mcms.setLoanNature(pcms.getLoanNature());	//借款性质
            mcms.setLoanBankCode(pcms.getLoanBankCode());	//贷款银行代码
            mcms.setLoanBankName(pcms.getLoanBankName());	//贷款银行名称
            mcms.setLoanUsage(pcms.getLoanUsage());	//借款用途
            mcms.setLoanStartDate(pcms.getLoanStartDate());	//借款起期
            mcms.setLoanEndDate(pcms.getLoanEndDate());	//借款止期
            mcms.setLoanYear(pcms.getLoanYear());	//贷款期限
            mcms.setPlanAmount(pcms.getPlanAmount());	//借款额度
            mcms.setFirstRate(pcms.getFirstRate());	//首付比例
            mcms.setFirstPaid(pcms.getFirstPaid());	//首付款
            mcms.setCurrency(pcms.getCurrency());	//币种代码
            mcms.setLoanAmount(pcms.getLoanAmount());	//借款金额
            mcms.setLoanRate(pcms.getLoanRate());	//借款利率
            mcms.setRepaidType(pcms.getRepaidType());	//还款方式
            mcms.setPaidTimes(pcms.getPaidTimes());	//还款次数
            mcms.setPerRepaidAmount(pcms.getPerRepaidAmount());	//每次还款额
            mcms.setRemark(pcms.getRemark());	//备注
            mcms.setFlag(pcms.getFlag());	//标志
            
            mcms.setWarrantorAddress(pcms.getWarrantorAddress());//担保人地址
            mcms.setLoanAddress(pcms.getLoanAddress());//借款人住址
            mcms.setLoanInterest(pcms.getLoanInterest());//贷款利息
            mcms.setInitialCreditorName(pcms.getInitialCreditorName());// 原债权人名称
            mcms.setContactAddress(pcms.getContactAddress());//通讯地址
            mcms.setLinkMan(pcms.getLinkMan());//联系人
            mcms.setContactNumber(pcms.getContactNumber());//联系电话
            mcms.setAccReceiveAmount(pcms.getAccReceiveAmount());//累计保理融资额度
            mcms.setRepurchaseDate(pcms.getRepurchaseDate());//约定回购期限
            mcms.setBondAmount(pcms.getBondAmount());//信用证金额
            mcms.setEffectiveProperty(pcms.getEffectiveProperty());//有效财产
            
            
            this.getBLPrpCmainLoan().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainProp中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainProp(BLCPolicy bl) throws UserException, Exception {
    	
        int i = 0;
        PrpCPmainPropSchema pcms = null;
        PrpCmainPropSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainProp().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainProp().getArr(i);
        	mcms = new PrpCmainPropSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setPossessNature(pcms.getPossessNature());//企业性质代码
            mcms.setBusinessSource(pcms.getBusinessSource());//业务来源
            mcms.setBusinessSort(pcms.getBusinessSort());//业务性质
            mcms.setBusinessCode(pcms.getBusinessCode());//行业代码
            mcms.setBusinessDetail(pcms.getBusinessDetail());//业务详情
            mcms.setBusinessSite(pcms.getBusinessSite());//业务现场
            mcms.setInsureArea(pcms.getInsureArea());//国内承保地区
            mcms.setStructure(pcms.getStructure());//建筑结构代码
            mcms.setBuildArea(pcms.getBuildArea());//建筑面积
            mcms.setHouseCertificate(pcms.getHouseCertificate());//房产证书号码
            mcms.setRiskKind(pcms.getRiskKind());//险种类别代码
            mcms.setQuakeFlag(pcms.getQuakeFlag());//地震标志
            mcms.setProvince(pcms.getProvince());//省份
            mcms.setCity(pcms.getCity());//城市
            mcms.setCounty(pcms.getCounty());//区县
            mcms.setOtherAdd(pcms.getOtherAdd());//详细地址
            mcms.setLongitude(pcms.getLongitude());//经度
            mcms.setLatitude(pcms.getLatitude());//纬度
            mcms.setBuilding(pcms.getBuilding());//楼龄
            mcms.setFloor(pcms.getFloor());//楼层数
            mcms.setArea(pcms.getArea());//占地面积
            mcms.setBuildTime(pcms.getBuildTime());//建造年份
            mcms.setArchitecture(pcms.getArchitecture());//抗震墙类型
            mcms.setArchremark(pcms.getArchremark());//建筑其他状况
            mcms.setItemType(pcms.getItemType());//标的类型
            mcms.setRepair(pcms.getRepair());//改(扩)建程度
            mcms.setRepairTime(pcms.getRepairTime());//改(扩)建时间
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainProp().setArr(mcms);
        }
    }
	

}
