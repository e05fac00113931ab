package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* <table>
* <tr><td>功能：汽车险费率信息提取总类</td></tr>
* </table>
*/
public class PremCalCarSettleB {
	private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);
	public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy, int ItemKindNo)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		int intArrNo = 0;
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		try{
			intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));
			premPrpItemKindSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());												//险种代码
			premPrpItemKindSchema.setProposalNo(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getProposalNo());												//投保单号码
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemKindNo())))); //投保险别顺序号
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyNo()))));		//投保险别族号
			premPrpItemKindSchema.setFamilyName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyName());												//投保险别名称
			premPrpItemKindSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode());													//险别代码
			premPrpItemKindSchema.setKindName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindName());													//险别名称
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemNo())))); //车辆号码
			premPrpItemKindSchema.setItemCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemCode());													//标的号码
			premPrpItemKindSchema.setItemDetailName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());										//标的名称
			premPrpItemKindSchema.setModeCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeCode());													//计算方式代码
			premPrpItemKindSchema.setModeName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeName());													//计算方式名称
			premPrpItemKindSchema.setStartDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartDate());												//保险起始日期 
			premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartHour())))); //保险起始小时
			premPrpItemKindSchema.setEndDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndDate());													//保险终止日期
			premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndHour()))));		//保险终止小时
			premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModel());														//厂牌名称
			premPrpItemKindSchema.setBuyDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBuyDate());													//首次登记日期
			premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAddressNo()))));			//标的关联的被保险人顺序号
			premPrpItemKindSchema.setCalculateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());												//是否计算正常/不计算
			premPrpItemKindSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getCurrency());													//币种
			premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnitAmount()))));	//可选单位保额
			premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getQuantity()))));		//保险数量
			premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnit());															//单位
			premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getValue()))));				//保障程度
			premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAmount()))));			//保险金额
			premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRate()))));					//保险费率
			premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRatePeriod()))));		//费率档次
			premPrpItemKindSchema.setShortrateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());										//短期费率标志
			premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRate()))));		//短期费率
			premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBasePremium()))));	//基准保费
			premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBenchMarkPremium()))));//保费标准保费
			premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDiscount()))));		//折扣系数
			premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAdjustRate()))));    	//调整系数
			premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getPremium()))));			//保费
			premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductibleRate())))); //免赔率
			premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductible()))));	//免赔额
			premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFlag());															//投保标记
			premPrpItemKindSchema.setChgQuantity(0);																						//批改后数量
			premPrpItemKindSchema.setChgAmount(0);																							//批改后保额
			premPrpItemKindSchema.setChgPremium(0);																							//批改后保费
			premPrpItemKindSchema.setMultiKind(getMultiKindForC(blPolicy)); 																//自助套餐险别
			if(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W") || blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM") ){
				for(int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++){
					if(blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")){
						premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()))));	//第三者责任险基准保费
						premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(i).getModeCode())));	//计算方式代码
					}
				}
			}
			treatPrpcMultiRiskRate(blPolicy, premPrpItemKindSchema);
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCitemKindSchema(BLPolicy, int)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCitemKindSchema(BLPolicy, int)",npe);
		}catch(Exception e){
			logger.error("getPrpCitemKindSchema(BLPolicy, int)",e);
		}
		return premPrpItemKindSchema;
	}
	public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		try{
			premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());					//被保险人标识:	投保人/被保险人/被保险人为投保人/共有
			premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().getArr(0).getInsuredNature());				//被保险人性质:	个人/家庭/机关/团体/中外合资/国有/集体/私有/股份/外商独资
			premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().getArr(0).getBusinessSort());				//客户类别:		个人/非出租/出租/非营业企业/营业企业/
			premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().getArr(0).getInsuredType());					//投保人/被保险人类型: 个人/单位
			if( (blProposal.getBLPrpTmain().getArr(0).getGroupNo() != null) && !"".equals(blProposal.getBLPrpTmain().getArr(0).getGroupNo()) ){
		      if(premPrpInsuredSchema.getInsuredNature().equals("3")){ //团体
		        premPrpInsuredSchema.setInsuredNature("4") ;           //团体
		        premPrpInsuredSchema.setInsuredType("2") ;             //团体
		        premPrpInsuredSchema.setInsuredFlag("1") ;             //1 投保人/被保险人 0:投保人/被保险人为被保险人
		      }
		    }
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTinsuredSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTinsuredSchema(BLProposal)",npe);
		}catch(Exception e){
			logger.error("getPrpTinsuredSchema(BLProposal)",e);
		}
		return premPrpInsuredSchema;
	}
	public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		try{
			premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());					//被保险人标识:	投保人/被保险人/被保险人为投保人/共有
			premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());				//被保险人性质:	个人/家庭/机关/团体/中外合资/国有/集体/私有/股份/外商独资
			premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());					//客户类别:		个人/非出租/出租/非营业企业/营业企业/
			premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().getArr(0).getInsuredType());					//投保人/被保险人类型: 个人/单位
			if( (blPolicy.getBLPrpCmain().getArr(0).getGroupNo() != null) && !"".equals(blPolicy.getBLPrpCmain().getArr(0).getGroupNo()) ){
		      if(premPrpInsuredSchema.getInsuredNature().equals("3")){ //团体
		        premPrpInsuredSchema.setInsuredNature("4") ;           //团体
		        premPrpInsuredSchema.setInsuredType("2") ;             //团体
		        premPrpInsuredSchema.setInsuredFlag("1") ;             //1 投保人/被保险人 0:投保人/被保险人为被保险人
		      }
		    }
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCinsuredSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCinsuredSchema(BLPolicy)",npe);
		}catch(Exception e){
			logger.error("getPrpCinsuredSchema(BLPolicy)",e);
		}
		return premPrpInsuredSchema;
	}
	public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpInsuredSchema premPrpInsuredSchema, String AreaGroup)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
		try{
			premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
			if(premCalValueSrcSchema.getClauseType().equals("F11")){
				premCalValueSrcSchema.setClauseVer("2000");
			}else{
				premCalValueSrcSchema.setClauseVer("2002");
			}
			premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
			premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
			premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
			premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.getUseNatureCode());
			premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
			premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
			premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
			premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
			premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
			premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
			premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
			premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
			premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.getPurchasePrice());
			//险别Q时以保障程度作为购置价
			if (premPrpItemKindSchema.getKindCode().trim().equals("Q")){
				premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
			}
			premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
			premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
			premCalValueSchema = getCalValueUsed(premCalValueSrcSchema,AreaGroup);
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",iobe);
		}catch(NullPointerException npe){
			logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",npe);
		}catch(Exception e){
			logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",e);
		}
		return premCalValueSchema;
	}
}
