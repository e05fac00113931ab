package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpGJmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJmainSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

	/**
	 * 方法：generatePrpGJmain
	 * 说明：由保单主表数据和批单主表数据生成主表PrpGJmain
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJmain(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception{
		int i = 0;
		PrpGJmainSchema prpGJmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;
		PrpPmainSchema prpPmainSchema = null;
		BLPrpPmain blPrpPmain = new BLPrpPmain(); //当前批单号对应的批单主表数据
		blPrpPmain.getData(strEndorseNo);
		
		for(i = 0;i < blPolicy.getBLPrpCmain().getSize();i++){
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			prpGJmainSchema = new PrpGJmainSchema();
			prpGJmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());					//保单号
			prpGJmainSchema.setEndorseNo(strEndorseNo);									//批单号
			prpGJmainSchema.setClassCode(prpCmainSchema.getClassCode());				//险类代码
			prpGJmainSchema.setRiskCode(prpCmainSchema.getRiskCode());					//险种代码
			prpGJmainSchema.setProposalNo(prpCmainSchema.getProposalNo());				//投保单号
			prpGJmainSchema.setContractNo(prpCmainSchema.getContractNo());				//合同号
			prpGJmainSchema.setPolicySort(prpCmainSchema.getPolicySort());				//保单分类
			prpGJmainSchema.setPrintNo(prpCmainSchema.getPrintNo());					//印刷号
			prpGJmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());		//业务性质
			prpGJmainSchema.setLanguage(prpCmainSchema.getLanguage());					//语种
			prpGJmainSchema.setPolicyType(prpCmainSchema.getPolicyType());				//保单类型
			prpGJmainSchema.setAppliCode(prpCmainSchema.getAppliCode());				//投保人代码
			prpGJmainSchema.setAppliName(prpCmainSchema.getAppliName());				//投保人名称
			prpGJmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());			//投保人地址
			prpGJmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());			//被保人代码
			prpGJmainSchema.setInsuredName(prpCmainSchema.getInsuredName());			//被保人名称
			prpGJmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());		//被保人地址
			prpGJmainSchema.setOperateDate(prpCmainSchema.getOperateDate());			//保单操作日期
			prpGJmainSchema.setStartDate(prpCmainSchema.getStartDate());				//起保日期
			prpGJmainSchema.setStartHour(prpCmainSchema.getStartHour());				//起保时间
			prpGJmainSchema.setEndDate(prpCmainSchema.getEndDate());					//终保日期
			prpGJmainSchema.setEndHour(prpCmainSchema.getEndHour());					//终保时间
			prpGJmainSchema.setPureRate(prpCmainSchema.getPureRate());					//纯费率
			prpGJmainSchema.setDisRate(prpCmainSchema.getDisRate());					//费率折扣
			prpGJmainSchema.setDiscount(prpCmainSchema.getDiscount());					//整单折扣
			prpGJmainSchema.setCurrency(prpCmainSchema.getCurrency());					//币种
			prpGJmainSchema.setSumValue(prpCmainSchema.getSumValue());					//保额/限额
			
			prpGJmainSchema.setSumAmount(prpCmainSchema.getSumAmount());				//总保额
			prpGJmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());			//总折扣金额
			prpGJmainSchema.setSumPremium(prpCmainSchema.getSumPremium());				//总保费
			prpGJmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());				//分摊保费
			
			prpGJmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());			//总份数
			prpGJmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());		    //法律地位
			prpGJmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());		    //法律效力范围
			prpGJmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());  //自动续转标志
			prpGJmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());		//争议解决方式
			prpGJmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());		//仲裁委员会名称
			prpGJmainSchema.setPayTimes(prpCmainSchema.getPayTimes());					//付费次数
			prpGJmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());			//累计批改次数
			prpGJmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());				//累计赔付次数
			prpGJmainSchema.setMakeCom(prpCmainSchema.getMakeCom());					//出具保单机构代码
			prpGJmainSchema.setOperateSite(prpCmainSchema.getOperateSite());			//出单网点
			prpGJmainSchema.setComCode(prpCmainSchema.getComCode());					//归属机构代码
			prpGJmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());			//经办人工号
			prpGJmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());			//业务员工号
			prpGJmainSchema.setApproverCode(prpCmainSchema.getApproverCode());			//复核人工号
			prpGJmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());		//核保人工号
			prpGJmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());		//核保人
			prpGJmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());			//操作员
			prpGJmainSchema.setInputDate(prpCmainSchema.getInputDate());				//录单日期
			prpGJmainSchema.setInputHour(prpCmainSchema.getInputHour());				//录单时间
			prpGJmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());  //核保完成日期
			prpGJmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());			//统计年月
			prpGJmainSchema.setAgentCode(prpCmainSchema.getAgentCode());				//代理人代码
			prpGJmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());			    //共保标志
			prpGJmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());			    //分保标志
			prpGJmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());			    //统括保单标志
			prpGJmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());	    //核保标识
			prpGJmainSchema.setOthFlag(prpCmainSchema.getOthFlag());					//其他标志
			prpGJmainSchema.setFlag(prpCmainSchema.getFlag());							//标志
			prpGJmainSchema.setDisRate1(prpCmainSchema.getDisRate1());					//整单费率折扣
			prpGJmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());			//业务类型标志 
			prpGJmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());			//修改人工号
			prpGJmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());				//修改日期
			prpGJmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());				//修改时间
			prpGJmainSchema.setSignDate(prpCmainSchema.getSignDate());					//签单日期
			prpGJmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());	//股东标志
			prpGJmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());			//协议号
			prpGJmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());				//询价单号
			prpGJmainSchema.setRemark(prpCmainSchema.getRemark());						//备注
			prpGJmainSchema.setPayMode(prpCmainSchema.getPayMode());					//付款方式
			prpGJmainSchema.setVisaCode(prpCmainSchema.getVisaCode());					//防伪码
			prpGJmainSchema.setBusinessType(prpCmainSchema.getBusinessType());		    //业务类型
			prpGJmainSchema.setBusinessType1(prpCmainSchema.getBusinessType1());        //转保车业务类型
			prpGJmainSchema.setUnitCode(prpCmainSchema.getUnitCode());					//单位代码
			prpGJmainSchema.setStatQuantity(String.valueOf(prpCmainSchema.getStatQuantity()));	//统计用件数
			prpGJmainSchema.setStatUnitCode(prpCmainSchema.getStatUnitCode());			//统计单位代码
			prpGJmainSchema.setSumInsured(String.valueOf(prpCmainSchema.getSumInsured()));	//Ljs数量
			prpGJmainSchema.setArticleType(prpCmainSchema.getArticleType());		    //物品类型
			prpGJmainSchema.setBusinessProvince(prpCmainSchema.getBusinessProvince());  //出单省份
			prpGJmainSchema.setBusinessTown(prpCmainSchema.getBusinessTown());			//出单城市
			prpGJmainSchema.setBusinessCounty(prpCmainSchema.getBusinessCounty());		//出单县
			prpGJmainSchema.setBusinessAreaName(prpCmainSchema.getBusinessAreaName());	//出单区域名称
			prpGJmainSchema.setStartMinute(prpCmainSchema.getStartMinute());		    //起保分钟
			prpGJmainSchema.setEndMinute(prpCmainSchema.getEndMinute());				//终保分钟
			prpGJmainSchema.setLimitAmount(prpCmainSchema.getLimitAmount());		    //赔偿限额
			prpGJmainSchema.setThirdKnow(prpCmainSchema.getThirdKnow());		   		//第三方知情标志
			prpGJmainSchema.setNCarPerPflag(prpCmainSchema.getNCarPerPflag());		    //交强险责任独立标识
			prpGJmainSchema.setAgentRemark(prpCmainSchema.getAgentRemark());		    //代理备注
			prpGJmainSchema.setRichFlyAreasCode(prpCmainSchema.getRichFlyAreasCode());  //丰飞险地区名称代码
			prpGJmainSchema.setRichFlyAreasCName(prpCmainSchema.getRichFlyAreasCName()); //丰飞险地区名称中文
			prpGJmainSchema.setRichFlyCode(prpCmainSchema.getRichFlyCode());			//飞机机型名称代码
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());			//飞机机型名称汉字
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());			//飞机机型名称
			prpGJmainSchema.setGroupNo(prpCmainSchema.getGroupNo());					//团单关联号
			prpGJmainSchema.setGroupFlag(prpCmainSchema.getGroupFlag());				//分单组团标志
			prpGJmainSchema.setBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());			//基本业绩比率
			prpGJmainSchema.setEncouragePerformanceRate(prpCmainSchema.getEncouragePerformanceRate());	//激励业绩比率
			prpGJmainSchema.setSumRate(prpCmainSchema.getSumRate());									//汇总区域业务提成
			prpGJmainSchema.setStandardRate(prpCmainSchema.getStandardRate());							//手续费标准费率
			prpGJmainSchema.setAgriFlag(prpCmainSchema.getAgriFlag());
			prpGJmainSchema.setVersionNo(prpCmainSchema.getVersionNo());                                //责任版本号
			prpGJmainSchema.setBigMedicalType(prpCmainSchema.getBigMedicalType());                      //附加大病特约类型
			prpGJmainSchema.setEarningsRate(prpCmainSchema.getEarningsRate());							//实际佣金系数
			
			if(blPrpPmain != null && blPrpPmain.getSize() > 0){
				prpPmainSchema = blPrpPmain.getArr(0);
				prpGJmainSchema.setChgAmount(prpPmainSchema.getChgAmount());							//保额变化
				prpGJmainSchema.setChgBasePerformanceRate(prpPmainSchema.getChgBasePerformanceRate());	//基本业绩比率批改金额
				prpGJmainSchema.setChgInsured(prpPmainSchema.getChgInsured());							//Ljs变化数量
				prpGJmainSchema.setChgLimitAmount(prpPmainSchema.getChgLimitAmount());					//赔偿限额变化
				prpGJmainSchema.setChgPremium(prpPmainSchema.getChgPremium());							//总保费变化
				prpGJmainSchema.setChgQuantity(prpPmainSchema.getChgQuantity());						//批改总份数
				prpGJmainSchema.setChgStatQuantity(prpPmainSchema.getChgStatQuantity());				//批改总件数
				prpGJmainSchema.setChgSubPrem(prpPmainSchema.getChgSubPrem());							//分摊保费变化
				prpGJmainSchema.setInsuredListType(prpPmainSchema.getInsuredListType());				//批改清单类型
			}
			
			this.getBLPrpGJmain().setArr(prpGJmainSchema);
		}
	}
	/**
	 * 方法：generatePrpGJmainAgri
	 * 说明：由保单农险主表数据和批单农险主表数据生成PrpGJmainAgri
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJmainAgri(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception{
		int i = 0;
		PrpGJmainAgriSchema prpGJmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriSchema = null;
		PrpPmainAgriSchema prpPmainAgriSchema = null;
		BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri(); //当前批单号对应的批单农险主表数据
		blPrpPmainAgri.getData(strEndorseNo);
		
		for(i = 0;i < blPolicy.getBLPrpCmainAgri().getSize();i++){
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().getArr(i);
			prpGJmainAgriSchema = new PrpGJmainAgriSchema();
			
			prpGJmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());		   			//保单号
			prpGJmainAgriSchema.setEndorseNo(strEndorseNo);						   			//批单号
			prpGJmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());		   			//险种代码
			prpGJmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());				//饲养日期
			prpGJmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());				//饲养地点
			prpGJmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());			    //投保区域
			prpGJmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());						//备注
			prpGJmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());							//标志
			prpGJmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());		//保险标的观察终止期
			prpGJmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());		//保险标的观察终止期小时
			prpGJmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());					//畜牧站名称
			prpGJmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());			//畜牧机构地址
			prpGJmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());			    	//同管辖区集中标识
			prpGJmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());		//观察期限
			prpGJmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());	//保险标的观察起始期
			prpGJmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());  //保险标的观察起始期小时
			prpGJmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());			 	//保险价值浮动比例
			prpGJmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());			//自缴保费
			prpGJmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());			 	//饲养方式
			prpGJmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());		//明细清单号
			prpGJmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());  //明细清单号备注
			
			if(blPrpPmainAgri != null && blPrpPmainAgri.getSize() > 0){
				prpPmainAgriSchema = blPrpPmainAgri.getArr(0);
				prpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());		//自缴保费变化
			}
			
			this.getBLPrpGJmainAgri().setArr(prpGJmainAgriSchema);
		}
	}

}
