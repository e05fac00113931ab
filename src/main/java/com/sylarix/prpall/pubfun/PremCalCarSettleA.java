package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;

/**
 * 功能： 车险计算涉及数据结算转化类
 */

public class PremCalCarSettleA {
    
	//计费处理类：处理保单"I"
    private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);
	
	/**
	 * 核心业务系统Arr<->SQLDB数据内部转换(投保单数据转化)
	 * @param iBLProposal 投保单
	 * @return 主表计算数据
	 * @throws IndexOutOfBoundsException,NullPointerException,Exception
	 * @throws Exception
	 */
	 public PremPrpMainSchema getPrpTMainSchema(BLProposal iBLProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{		 
		// The schema is created before the try so that it can be returned even when reading the
		// proposal fails midway. Any field the copy has not yet reached keeps whatever default
		// PremPrpMainSchema gives it.
		PremPrpMainSchema aPremPrpMainSchema = new PremPrpMainSchema();
	    try{
	    	 
	    	// Every value comes from row 0 of the proposal's main record set, and other rows are
	    	// never read. Text fields are copied exactly as stored, with no trimming or null
	    	// replacement.
	    	aPremPrpMainSchema.setClassCode(
	    			 //险类代码
	                 iBLProposal.getBLPrpTmain().getArr(0).getClassCode());
	    	aPremPrpMainSchema.setRiskCode(
	    			 //险种代码
	                 iBLProposal.getBLPrpTmain().getArr(0).getRiskCode());
	    	aPremPrpMainSchema.setProposalNo(
	    			 //投保单号码
	                 iBLProposal.getBLPrpTmain().getArr(0).getProposalNo());
	    	aPremPrpMainSchema.setContractNo(
	    			 //合同号码
	                 iBLProposal.getBLPrpTmain().getArr(0).getContractNo());
	    	aPremPrpMainSchema.setPolicySort(
	    			 //保单种类
	                 iBLProposal.getBLPrpTmain().getArr(0).getPolicySort());
	    	aPremPrpMainSchema.setPrintNo(
	    			 //印刷号码 
	                 iBLProposal.getBLPrpTmain().getArr(0).getPrintNo());
	    	aPremPrpMainSchema.setBusinessNature(
	    			 //业务性质 
	                 iBLProposal.getBLPrpTmain().getArr(0).getBusinessNature());
	    	aPremPrpMainSchema.setLanguage(
	    			 //语言限制 
	                 iBLProposal.getBLPrpTmain().getArr(0).getLanguage());
	    	aPremPrpMainSchema.setPolicyType(
	    			 //保单类型 
	                 iBLProposal.getBLPrpTmain().getArr(0).getPolicyType());
	        aPremPrpMainSchema.setAppliCode(
	        		 //投保人代码 
	                 iBLProposal.getBLPrpTmain().getArr(0).getAppliCode());
	        aPremPrpMainSchema.setAppliName(
	        		 //投保人名称 
	                 iBLProposal.getBLPrpTmain().getArr(0).getAppliName());
	        aPremPrpMainSchema.setAppliAddress(
	        		 //投保人地址 
	                 iBLProposal.getBLPrpTmain().getArr(0).getAppliAddress());
	        aPremPrpMainSchema.setInsuredCode(
	        		 //被保险人代码 
	                 iBLProposal.getBLPrpTmain().getArr(0).getInsuredCode());
	        aPremPrpMainSchema.setInsuredName(
	        		 //被保人名称 
	                 iBLProposal.getBLPrpTmain().getArr(0).getInsuredName());
	        aPremPrpMainSchema.setInsuredAddress(
	        		 //被保险人地址 
	                 iBLProposal.getBLPrpTmain().getArr(0).getInsuredAddress());
	        aPremPrpMainSchema.setOperateDate(
	        		 //经办日期 
	                 iBLProposal.getBLPrpTmain().getArr(0).getOperateDate());
	        aPremPrpMainSchema.setStartDate(
	        		 //保单生效日期 
	                 iBLProposal.getBLPrpTmain().getArr(0).getStartDate());
	        // Hours, rates, sums and counters are strings in the proposal, so each passes through
	        // ChgData.chgStrZero and then Integer.parseInt or Double.parseDouble. If the string
	        // reaching the parser is not numeric, NumberFormatException is logged by the generic
	        // catch and this field and all later ones stay unset.
	        aPremPrpMainSchema.setStartHour(
	        		 //保单生效时间
	        		 Integer.parseInt(
	        				 ChgData.chgStrZero(
	        						 iBLProposal.getBLPrpTmain().getArr(0).getStartHour())));
	        aPremPrpMainSchema.setEndDate(
	        		 //保单终止日期 
	                 iBLProposal.getBLPrpTmain().getArr(0).getEndDate());
	        aPremPrpMainSchema.setEndHour(
	        		 //保单终止时间
	                 Integer.parseInt(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getEndHour())));
	        aPremPrpMainSchema.setPureRate(
	        		 //整单纯费率
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getPureRate())));
	        aPremPrpMainSchema.setDisRate(
	        		 //整单折扣率
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getDisRate())));
	        aPremPrpMainSchema.setDiscount(
	        		 //整单费率折扣系数
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getDiscount())));
	        aPremPrpMainSchema.setCurrency(
	        		 //币别 
	                 iBLProposal.getBLPrpTmain().getArr(0).getCurrency());
	        // Sum fields are parsed as doubles, so a SumAmount string of "150000.00" is stored as
	        // 150000.0. Integer fields such as the hours need whole-number strings when they reach
	        // Integer.parseInt, so "8.0" would stop the copy there.
	        aPremPrpMainSchema.setSumValue(
	        		 //整单保险价值
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getSumValue())));
	        aPremPrpMainSchema.setSumAmount(
	        		 //总保险金额
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getSumAmount())));
	        aPremPrpMainSchema.setSumDiscount(
	        		 //总折扣金额
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getSumDiscount())));
	        aPremPrpMainSchema.setSumPremium(
	        		 //整单保费总金额
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				iBLProposal.getBLPrpTmain().getArr(0).getSumPremium())));
	        aPremPrpMainSchema.setSumSubPrem(
	        		 //整单单位折扣前保费
	                 Double.parseDouble(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getSumSubPrem())));
	        // SumQuantity goes through Integer.parseInt, so a string such as "2.5" reaching it
	        // ends the copy at this point and leaves the remaining fields unset.
	        aPremPrpMainSchema.setSumQuantity(
	        		 //总数量 
	                 Integer.parseInt(
	                		 ChgData.chgStrZero(
	                				 ChgData.chgStrZero(
	                						 iBLProposal.getBLPrpTmain().getArr(0).getSumQuantity()))));
	        aPremPrpMainSchema.setJudicalCode(
	        		 //司法管制
	                 iBLProposal.getBLPrpTmain().getArr(0).getJudicalCode());
	        aPremPrpMainSchema.setJudicalScope(
	        		 //司法管制区 
	                 iBLProposal.getBLPrpTmain().getArr(0).getJudicalScope());
	        aPremPrpMainSchema.setAutoTransRenewFlag(
	        		 //自动转续展保单标志 
	                 iBLProposal.getBLPrpTmain().getArr(0).getAutoTransRenewFlag());
	        aPremPrpMainSchema.setArgueSolution(
	        		 //争议处理方式
	                 iBLProposal.getBLPrpTmain().getArr(0).getArgueSolution());
	        aPremPrpMainSchema.setArbitBoardName(
	        		 //仲裁委员会名称
	                 iBLProposal.getBLPrpTmain().getArr(0).getArbitBoardName());
	        // Pay, endorse and claim counters are integers parsed the same way. A non-numeric
	        // value stops the copy before the organisation and operator codes below are filled.
	        aPremPrpMainSchema.setPayTimes(
	        		 //累计交费次数
	                 Integer.parseInt(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getPayTimes())));
	        aPremPrpMainSchema.setEndorseTimes(
	        		 //累计批改次数
	                 Integer.parseInt(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getEndorseTimes())));
	        aPremPrpMainSchema.setClaimTimes(
	        		 //累计立案次数
	                 Integer.parseInt(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getClaimTimes())));
	        aPremPrpMainSchema.setMakeCom(
	        		 //管理机构(总)
	                 iBLProposal.getBLPrpTmain().getArr(0).getMakeCom());
	        aPremPrpMainSchema.setOperateSite(
	        		 //承保网点
	                 iBLProposal.getBLPrpTmain().getArr(0).getOperateSite());
	        aPremPrpMainSchema.setComCode(
	        		 //管理机构(分)
	                 iBLProposal.getBLPrpTmain().getArr(0).getComCode());
	        aPremPrpMainSchema.setHandlerCode(
	        		 //业务员代码
	                 iBLProposal.getBLPrpTmain().getArr(0).getHandlerCode());
	        aPremPrpMainSchema.setHandler1Code(
	        		 //代理人
	                 iBLProposal.getBLPrpTmain().getArr(0).getHandler1Code());
	        aPremPrpMainSchema.setApproverCode(
	        		 //审核/复核人
	                 iBLProposal.getBLPrpTmain().getArr(0).getApproverCode());
	        aPremPrpMainSchema.setUnderWriteCode(
	        		 //核保人
	                 iBLProposal.getBLPrpTmain().getArr(0).getUnderWriteCode());
	        aPremPrpMainSchema.setUnderWriteName(
	        		 //核保人名称
	                 iBLProposal.getBLPrpTmain().getArr(0).getUnderWriteName());
	        aPremPrpMainSchema.setOperatorCode(
	        		 //操作员代码
	                 iBLProposal.getBLPrpTmain().getArr(0).getOperatorCode());
	        aPremPrpMainSchema.setInputDate(
	        		 //输入日期
	                 iBLProposal.getBLPrpTmain().getArr(0).getInputDate());
	        aPremPrpMainSchema.setInputHour(
	        		 //输入时间
	                 Integer.parseInt(
	                		 ChgData.chgStrZero(
	                				 iBLProposal.getBLPrpTmain().getArr(0).getInputHour())));
	        aPremPrpMainSchema.setUnderWriteEndDate(
	        		 //核保终期
	                 iBLProposal.getBLPrpTmain().getArr(0).getUnderWriteEndDate());
	        aPremPrpMainSchema.setStatisticsYM(
	        		 //业务统计月 
	                 iBLProposal.getBLPrpTmain().getArr(0).getStatisticsYM());
	        aPremPrpMainSchema.setAgentCode(
	        		 //协议代理人
	                 iBLProposal.getBLPrpTmain().getArr(0).getAgentCode());
	        aPremPrpMainSchema.setCoinsFlag(
	        		 //共保标志
	                 iBLProposal.getBLPrpTmain().getArr(0).getCoinsFlag());
	        aPremPrpMainSchema.setReinsFlag(
	        		 //再保标志
	                 iBLProposal.getBLPrpTmain().getArr(0).getReinsFlag());
	        aPremPrpMainSchema.setAllinsFlag(
	        		 //首席标志
	                 iBLProposal.getBLPrpTmain().getArr(0).getAllinsFlag());
	        aPremPrpMainSchema.setUnderWriteFlag(
	        		 //核保标志
	                 iBLProposal.getBLPrpTmain().getArr(0).getUnderWriteFlag());
	        aPremPrpMainSchema.setOthFlag(
	        		 //其他标志
	                 iBLProposal.getBLPrpTmain().getArr(0).getOthFlag());
	        aPremPrpMainSchema.setFlag(
	        		 //状态标志
	                 iBLProposal.getBLPrpTmain().getArr(0).getFlag());
	        // ABflag and AddiCount are not stored on the proposal. getTABFlag derives ABflag from
	        // the item kinds: 1 when both A and B exist, 2 for B alone, 0 otherwise. getTaddiCount
	        // derives AddiCount as the number of kinds outside A, B, D1, M1, G1, B0 and M. They
	        // run last, so a failure inside them leaves every copied field in place.
	        aPremPrpMainSchema.setABflag(getTABFlag(iBLProposal));
	        aPremPrpMainSchema.setAddiCount(getTaddiCount(iBLProposal));
	    }catch (IndexOutOfBoundsException iobe){
	    	// Each exception type is logged with the method signature as its message and then
	    	// swallowed. The caller receives the schema filled up to the failing field and cannot
	    	// see from the return value that the copy stopped early.
	    	logger.error("getPrpTMainSchema(BLProposal)",iobe);
	    }catch(NullPointerException npe){
	        logger.error("getPrpTMainSchema(BLProposal)",npe);
	    }catch(Exception e){
	        logger.error("getPrpTMainSchema(BLProposal)",e);
	    }
	    // The same object is returned on success and on failure; no null is ever returned here.
	    return aPremPrpMainSchema;
	}
	 
	
	/**
	 * 核心业务系统Arr<->SQLDB数据内部转换(保单数据转化)
	 * @param iBLPolicy 保单
	 * @return 主表计算数据
	 * @throws IndexOutOfBoundsException,NullPointerException,Exception
	 * @throws Exception
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy iBLPolicy) 
			throws IndexOutOfBoundsException,NullPointerException,Exception{
		// This copies the same fields as getPrpTMainSchema but reads row 0 of the policy's main
		// record set. It also fills PolicyNo, which the proposal version leaves untouched.
		PremPrpMainSchema aPremPrpMainSchema = new PremPrpMainSchema();
		    try {

		    	// PolicyNo is set first, so it is present even if a later field fails to parse.
		    	aPremPrpMainSchema.setPolicyNo(
		    			//保单号码
		                iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		    	aPremPrpMainSchema.setClassCode(
		    			//险类代码
		                iBLPolicy.getBLPrpCmain().getArr(0).getClassCode());
		    	aPremPrpMainSchema.setRiskCode(
		    			//险种代码
		                iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode());
		    	aPremPrpMainSchema.setProposalNo(
		    			//投保单号码
		                iBLPolicy.getBLPrpCmain().getArr(0).getProposalNo());
		    	aPremPrpMainSchema.setContractNo(
		    			//合同号码
		                iBLPolicy.getBLPrpCmain().getArr(0).getContractNo());
		    	aPremPrpMainSchema.setPolicySort(
		    			//保单种类
		                iBLPolicy.getBLPrpCmain().getArr(0).getPolicySort());
		    	aPremPrpMainSchema.setPrintNo(
		    			//印刷号码 
		                iBLPolicy.getBLPrpCmain().getArr(0).getPrintNo());
		    	aPremPrpMainSchema.setBusinessNature(
		    			//业务性质 
		                iBLPolicy.getBLPrpCmain().getArr(0).getBusinessNature());
		    	aPremPrpMainSchema.setLanguage(
		    			//语言限制 
		                iBLPolicy.getBLPrpCmain().getArr(0).getLanguage());
		    	aPremPrpMainSchema.setPolicyType(
		    			//保单类型 
		                iBLPolicy.getBLPrpCmain().getArr(0).getPolicyType());
		        aPremPrpMainSchema.setAppliCode(
		        		//投保人代码 
		                iBLPolicy.getBLPrpCmain().getArr(0).getAppliCode());
		        aPremPrpMainSchema.setAppliName(
		        		//投保人名称 
		                iBLPolicy.getBLPrpCmain().getArr(0).getAppliName());
		        aPremPrpMainSchema.setAppliAddress(
		        		//投保人地址 
		                iBLPolicy.getBLPrpCmain().getArr(0).getAppliAddress());
		        aPremPrpMainSchema.setInsuredCode(
		        		//被保险人代码 
		                iBLPolicy.getBLPrpCmain().getArr(0).getInsuredCode());
		        aPremPrpMainSchema.setInsuredName(
		        		//被保人名称 
		                iBLPolicy.getBLPrpCmain().getArr(0).getInsuredName());
		        aPremPrpMainSchema.setInsuredAddress(
		        		//被保险人地址 
		                iBLPolicy.getBLPrpCmain().getArr(0).getInsuredAddress());
		        aPremPrpMainSchema.setOperateDate(
		        		//经办日期 
		                iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate());
		        aPremPrpMainSchema.setStartDate(
		        		//保单生效日期 
		                iBLPolicy.getBLPrpCmain().getArr(0).getStartDate());
		        // Hours, rates and sums are parsed after ChgData.chgStrZero exactly as in the
		        // proposal version. A parse failure is caught at the end and cuts the copy short
		        // at that field.
		        aPremPrpMainSchema.setStartHour(
		                //保单生效时间
		                Integer.parseInt(
		                		ChgData.chgStrZero(iBLPolicy.getBLPrpCmain().getArr(0).getStartHour())));
		        aPremPrpMainSchema.setEndDate(
		                //保单终止日期 
		                iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
		        aPremPrpMainSchema.setEndHour(
		                //保单终止时间
		        		Integer.parseInt(
		                		ChgData.chgStrZero(
		                			  iBLPolicy.getBLPrpCmain().getArr(0).getEndHour())));
		        aPremPrpMainSchema.setPureRate(
		        		//整单纯费率
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getPureRate())));
		        aPremPrpMainSchema.setDisRate(
		        		//整单折扣率
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getDisRate())));
		        aPremPrpMainSchema.setDiscount(
		        		//整单费率折扣系数
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getDiscount())));
		        aPremPrpMainSchema.setCurrency(
		        		//币别 
		                iBLPolicy.getBLPrpCmain().getArr(0).getCurrency());
		        aPremPrpMainSchema.setSumValue(
		        		//整单保险价值
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getSumValue())));
		        aPremPrpMainSchema.setSumAmount(
		        		//总保险金额
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getSumAmount())));
		        aPremPrpMainSchema.setSumDiscount(
		        		//总折扣金额
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getSumDiscount())));
		        aPremPrpMainSchema.setSumPremium(
		        		//整单保费总金额
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                			  iBLPolicy.getBLPrpCmain().getArr(0).getSumPremium())));
		        aPremPrpMainSchema.setSumSubPrem(
		        		//整单单位折扣前保费
		                Double.parseDouble(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getSumSubPrem())));
		        // SumQuantity is wrapped in a single ChgData.chgStrZero call before
		        // Integer.parseInt here, and must still reach the parser as a whole number.
		        aPremPrpMainSchema.setSumQuantity(
		        		//总数量 
		                Integer.parseInt(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getSumQuantity())));
		        aPremPrpMainSchema.setJudicalCode(
		        		//司法管制
		                iBLPolicy.getBLPrpCmain().getArr(0).getJudicalCode());
		        aPremPrpMainSchema.setJudicalScope(
		        		//司法管制区 
		                iBLPolicy.getBLPrpCmain().getArr(0).getJudicalScope());
		        aPremPrpMainSchema.setAutoTransRenewFlag(
		        		//自动转续展保单标志 
		                iBLPolicy.getBLPrpCmain().getArr(0).getAutoTransRenewFlag());
		        aPremPrpMainSchema.setArgueSolution(
		        		//争议处理方式
		                iBLPolicy.getBLPrpCmain().getArr(0).getArgueSolution());
		        aPremPrpMainSchema.setArbitBoardName(
		        		//仲裁委员会名称
		                iBLPolicy.getBLPrpCmain().getArr(0).getArbitBoardName());
		        aPremPrpMainSchema.setPayTimes(
		        		//累计交费次数
		                Integer.parseInt(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getPayTimes())));
		        aPremPrpMainSchema.setEndorseTimes(
		        		//累计批改次数
		                Integer.parseInt(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getEndorseTimes())));
		        aPremPrpMainSchema.setClaimTimes(
		        		//累计立案次数
		                Integer.parseInt(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getClaimTimes())));
		        aPremPrpMainSchema.setMakeCom(
		        		//管理机构(总)
		                iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom());
		        aPremPrpMainSchema.setOperateSite(
		        		//承保网点
		                iBLPolicy.getBLPrpCmain().getArr(0).getOperateSite());
		        aPremPrpMainSchema.setComCode(
		        		//管理机构(分)
		                iBLPolicy.getBLPrpCmain().getArr(0).getComCode());
		        aPremPrpMainSchema.setHandlerCode(
		        		//业务员代码
		                iBLPolicy.getBLPrpCmain().getArr(0).getHandlerCode());
		        aPremPrpMainSchema.setHandler1Code(
		        		//代理人
		                iBLPolicy.getBLPrpCmain().getArr(0).getHandler1Code());
		        aPremPrpMainSchema.setApproverCode(
		        		//审核/复核人
		                iBLPolicy.getBLPrpCmain().getArr(0).getApproverCode());
		        aPremPrpMainSchema.setUnderWriteCode(
		        		//核保人
		                iBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteCode());
		        aPremPrpMainSchema.setUnderWriteName(
		        		//核保人名称
		                iBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteName());
		        aPremPrpMainSchema.setOperatorCode(
		        		//操作员代码
		                iBLPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
		        aPremPrpMainSchema.setInputDate(
		        		//输入日期
		                iBLPolicy.getBLPrpCmain().getArr(0).getInputDate());
		        aPremPrpMainSchema.setInputHour(
		        		//输入时间
		                Integer.parseInt(
		                		ChgData.chgStrZero(
		                				iBLPolicy.getBLPrpCmain().getArr(0).getInputHour())));
		        aPremPrpMainSchema.setUnderWriteEndDate(
		        		//核保终期
		                iBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteEndDate());
		        aPremPrpMainSchema.setStatisticsYM(
		        		//业务统计月 
		                iBLPolicy.getBLPrpCmain().getArr(0).getStatisticsYM());
		        aPremPrpMainSchema.setAgentCode(
		        		//协议代理人
		                iBLPolicy.getBLPrpCmain().getArr(0).getAgentCode());
		        aPremPrpMainSchema.setCoinsFlag(
		        		//共保标志
		                iBLPolicy.getBLPrpCmain().getArr(0).getCoinsFlag());
		        aPremPrpMainSchema.setReinsFlag(
		        		//再保标志
		                iBLPolicy.getBLPrpCmain().getArr(0).getReinsFlag());
		        aPremPrpMainSchema.setAllinsFlag(
		        		//首席标志
		                iBLPolicy.getBLPrpCmain().getArr(0).getAllinsFlag());
		        aPremPrpMainSchema.setUnderWriteFlag(
		        		//核保标志
		                iBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteFlag());
		        aPremPrpMainSchema.setOthFlag(
		        		//其他标志
		                iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag());
		        aPremPrpMainSchema.setFlag(
		        		//状态标志
		                iBLPolicy.getBLPrpCmain().getArr(0).getFlag());
		        // ABflag and AddiCount come from getCABFlag and getCaddiCount. Unlike the proposal
		        // versions, these treat item kinds whose flag starts with "B" as absent.
		        aPremPrpMainSchema.setABflag(getCABFlag(iBLPolicy));
		        aPremPrpMainSchema.setAddiCount(getCaddiCount(iBLPolicy));	    
		    } catch (IndexOutOfBoundsException  iobe) {
		    	// The catches log and swallow, so callers get the partly filled schema back with
		    	// no indication of failure.
		    	logger.error("getPrpCMainSchema(BLPolicy)",iobe);
		    }catch(NullPointerException npe){
		        logger.error("getPrpCMainSchema(BLPolicy)",npe);
		    }catch (Exception e) {
		    	logger.error("getPrpCMainSchema(BLPolicy)",e);
		    }
		    // One return serves both the complete and the partial case.
		    return aPremPrpMainSchema;
	}




    
    /**
     * Copies the proposal's first car row into a PremPrpItemCarSchema. Along the way it parses
     * numeric strings, translates the car-kind code for some risk codes, turns total run miles
     * into a per-year figure, and adds the D1 seat total from getTSeatCount.
     */
    public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // The schema is built before the try, so a failure midway still returns the fields already
        // copied.
        PremPrpItemCarSchema tItemCarSchema = new PremPrpItemCarSchema();
        try {
            tItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
            tItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());
            tItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
            tItemCarSchema.setInsuredTypeCode(blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
            tItemCarSchema.setCarInsuredRelation(blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
            tItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
            tItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
            tItemCarSchema.setAgreeDriverFlag(blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
            tItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());
            tItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
            tItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
            tItemCarSchema.setLicenseColorCode(blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());
            // indexOf treats the list as one string, so this is a substring test. "0520" matches,
            // a shorter code such as "05" also matches, and an empty risk code matches because
            // indexOf of an empty string is 0.
            if ("0501,0520,0530,0505,0568".indexOf(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode())>=0)
            {                	            
            	// Risk codes found in the list get their car kind converted by
            	// TransCodeA.convertCarKind; all others keep the raw car-kind code below.
            	tItemCarSchema.setCarKindCode(TransCodeA.convertCarKind(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));
            }
            else
            {
                tItemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());
            }
            tItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
            tItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
            tItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
            tItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar().getArr(0).getVINNo());
            tItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
            tItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());
            tItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());
            
            // yearly mileage: total miles divided by years of use (at least 1)
            tItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears()))));
            
            tItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
            // UseYears is parsed the same way as in the run-miles divisor above, where a parsed 0
            // is replaced by 1. For example, RunMiles "60000" with UseYears "3" stores 20000.0 per
            // year, and with UseYears "0" stores 60000.0.
            tItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
            // The debug line prints the raw UseYears string before parsing. The string is only
            // concatenated when debug logging is enabled.
            if (logger.isDebugEnabled()) {
				logger.debug("getPrpTitemCarSchema(BLProposal) - ***********  "+"UseYears"+" *******************=="+blProposal.getBLPrpTitemCar().getArr(0).getUseYears());
			}
            tItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar().getArr(0).getModelCode());
            tItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar().getArr(0).getBrandName());
            tItemCarSchema.setCountryNature(blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());
            tItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());
            tItemCarSchema.setUseNatureCode(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode());
            tItemCarSchema.setBusinessClassCode(blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
            tItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            // SeatCountBak is filled from the same SeatCount string, so the two fields start out
            // equal.
            tItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            tItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
            tItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));
            tItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar().getArr(0).getColorCode());
            tItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());
            tItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar().getArr(0).getParkSite());
            tItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());
            tItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
            tItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar().getArr(0).getRateCode());
            tItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());
            tItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar().getArr(0).getCarUsage());
            tItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar().getArr(0).getCurrency());
            tItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
            tItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
            tItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());
            tItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());
            tItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());
            tItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());
            tItemCarSchema.setCarCheckStatus(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());
            tItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());
            tItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());
            // SpecialTreat and AddonCount are stored as doubles. AddonCount is also the value
            // getTpeccancy reads as the car's violation count.
            tItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
            tItemCarSchema.setRelievingAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
            tItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
            tItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());
            tItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());
            tItemCarSchema.setRemark(blProposal.getBLPrpTitemCar().getArr(0).getRemark());
            tItemCarSchema.setFlag(blProposal.getBLPrpTitemCar().getArr(0).getFlag());
            // PSeatCount is not copied from the car row. getTSeatCount sums it from the D1
            // item-kind quantities, and an exception there is caught by this method's catches and
            // leaves the later fields unset.
            tItemCarSchema.setPSeatCount(getTSeatCount(blProposal));
            // The violation counts, mileage factor, car-model record and multi-risk rate are
            // passed through unchanged, with no parsing.
            tItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
            tItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());
            tItemCarSchema.setDriveMileageQuotiety(blProposal.getBLPrpTitemCar().getArr(0).getDriveMileageQuotiety());
            tItemCarSchema.setCarmodelRecord(blProposal.getBLPrpTitemCar().getArr(0).getCarmodelRecord());
            tItemCarSchema.setMultiRiskRate(blProposal.getBLPrpTitemCar().getArr(0).getMultiRiskRate());
        }
        catch (IndexOutOfBoundsException iobe) {
			// Any failure is logged and swallowed, and the schema is returned with the fields
			// copied so far.
			logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
		}
		catch (NullPointerException npe) {
			logger.error("getPrpTitemCarSchema(BLProposal)", npe);
		}
        catch (Exception e) {
			logger.error("getPrpTitemCarSchema(BLProposal)", e);
		}
        // The schema is returned whether or not every field was filled.
        return tItemCarSchema;
    }


	/**
	 * 获取PrpCitemCar数据
	 * 
	 * @param blPolicy
	 */
	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// This is the policy counterpart of getPrpTitemCarSchema. It reads the same fields from
		// row 0 of the policy's car records and takes PSeatCount from getCSeatCount, which skips
		// D1 rows flagged "B".
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			premPrpItemCarSchema
					.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getProposalNo());// 投保单号
			premPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRiskCode());// 险种代码
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getItemNo())));// 标的序号
			premPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsuredTypeCode());// 被保险人类型代码
			premPrpItemCarSchema.setCarInsuredRelation(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());// 车辆与被保险人关系
			premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarOwner());// 车主姓名
			premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
					.getArr(0).getClauseType());// 保险条款信息
			premPrpItemCarSchema.setAgreeDriverFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getAgreeDriverFlag());// 指定驾驶人员标志
			premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getNewDeviceFlag());// 新增加设备险标志
			premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarPolicyno());// 上年度保险单号
			premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseNo());// 车牌号码
			premPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());//车牌颜色代码
			// The risk code tested here is read from the policy's main record, not from the car
			// row, and the test is reversed. Codes not found in this list, which lacks 0568 and is
			// also a substring match, are converted.
			if (("0501,0520,0530,0505").indexOf(blPolicy.getBLPrpCmain()
					.getArr(0).getRiskCode()) < 0) {
				// Conversion uses TransCode.convertCarKindCode; listed risk codes keep the raw car
				// kind in the else branch.
				premPrpItemCarSchema.setCarKindCode(TransCode
						.convertCarKindCode(blPolicy.getBLPrpCitemCar()
								.getArr(0).getCarKindCode()));// 车辆种类代码
			} else {
				premPrpItemCarSchema.setCarKindCode(blPolicy.getBLPrpCitemCar()
						.getArr(0).getCarKindCode()); // 车辆种类代码
			}

			
			premPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());//挂靠标志
			premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());//挂靠车辆车牌号码
			premPrpItemCarSchema.setEngineNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEngineNo());// 发动机号
			premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getVINNo());//厂商识别代号
			premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFrameNo());//车架号
			premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());//经常行驶区域代码
			premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());//经常行驶区域名称
			// A parsed UseYears of 0 becomes a divisor of 1, as in the proposal version. For
			// example, RunMiles "45000" stores 45000.0 with UseYears "0" and 9000.0 with UseYears
			// "5".
			premPrpItemCarSchema.setRunMiles(Double
					.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar()
							.getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(blPolicy
									.getBLPrpCitemCar().getArr(0)
									.getUseYears()))));// 行驶里程
			premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEnrollDate());// 初登日期
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getUseYears())));// 使用年数
			premPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getModelCode());// 品牌型号
			premPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getBrandName());// 厂牌、型号
			premPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryNature());// 国别、性质
			premPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryCode());// 国别代码
			premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getUseNatureCode());// 使用性质代码
			premPrpItemCarSchema.setBusinessClassCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getBusinessClassCode());//业务细类代码
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));// 座位数
			// The backup seat count reads the same SeatCount string, so it equals SeatCount here.
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));// 座位数备份
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getTonCount())));// 吨位
			premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getExhaustScale())));// 排气量升数
			premPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getColorCode());// 颜色
			premPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSafeDevice());// 安全装置
			premPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar()
					.getArr(0).getParkSite());// 停放地点
			premPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOwnerAddress());// 车主地址
			premPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOtherNature());// 其他特征
			premPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRateCode());// 费率代码
			premPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMakeDate());// 制造日期
			premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarUsage());// 车辆用途
			premPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCurrency());// 币种
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getPurchasePrice())));// 新车购置价（元）
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getActualValue())));// 实际价值（元）
			premPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInvoiceNo());// 车辆发票号码
			premPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarLoanFlag());// 按揭车标志
			premPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsurerCode());// 保险人代码
			premPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLastInsurer());// 上年保单公司
			premPrpItemCarSchema.setCarCheckStatus(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarCheckStatus());//验车状态
			premPrpItemCarSchema.setCarChecker(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarChecker());//验车人
			premPrpItemCarSchema.setCarCheckTime(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarCheckTime());//验车时间
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSpecialTreat())));// 特种车辆按业务员录入的标准保费（元）
			premPrpItemCarSchema.setRelievingAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());//免税地区
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getAddonCount())));// 免税地区加成比例
			premPrpItemCarSchema.setCarDealerCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarDealerCode());// 车行代码
			premPrpItemCarSchema.setCarDealerName(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarDealerName());// 车行名称
			premPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRemark());// 备注
			premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFlag());
			// Only D1 rows whose flag is empty or does not start with "B" contribute to this sum.
			premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy)); // 客车前排座位数
			premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());//最近两年交通违法次数
			premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());//最近一年交通违法次数
			premPrpItemCarSchema.setMultiRiskRate(blPolicy.getBLPrpCitemCar().getArr(0).getMultiRiskRate());//多险种费率
			premPrpItemCarSchema.setDriveMileageQuotiety(blPolicy.getBLPrpCitemCar().getArr(0).getDriveMileageQuotiety());//行驶里程系数
			premPrpItemCarSchema.setCarmodelRecord(blPolicy.getBLPrpCitemCar().getArr(0).getCarmodelRecord());//车型记录
		} catch (IndexOutOfBoundsException iobe) {
			// The catches log and swallow, returning the partly filled car schema.
			logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", e);
		}
		return premPrpItemCarSchema;
	}

	/**
	 * 获取D1险别的座位数总和
	 * 
	 * @param iblProposal
	 */
	public double getTSeatCount(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblSeatCount = 0;

		// Sums Quantity over every proposal item kind whose code is exactly "D1". There is no try,
		// so an unparseable quantity or a null kind code goes to the caller; getPrpTitemCarSchema
		// catches it. For example, D1 rows with quantities "4" and "1" give 5.0, and no D1 rows
		// give 0.0.
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
					.equals("D1")) {
				dblSeatCount += Double.parseDouble(ChgData
						.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i)
								.getQuantity()));
			}
		}

		return dblSeatCount;
	}

	/**
	 * 获取D1险别的座位数总和（不含标志首位为B的险别）
	 * 
	 * @param iblPolicy
	 */
	public double getCSeatCount(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblSeatCount = 0;

		// This is the same D1 seat sum over the policy's item kinds, also without a try.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
					.equals("D1")) {
				// A D1 row counts only when its flag is empty or its first character is not "B".
				// The empty check comes first so that substring(0, 1) is never called on an empty
				// flag. For example, flags "", "1000" and "B100" with quantities 3, 2 and 4 give
				// 5.0.
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
						.length() == 0
						|| !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B"))) {
					dblSeatCount += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getQuantity()));
				}
			}
		}

		// 0.0 is returned when no D1 row qualifies.
		return dblSeatCount;
	}

	/** 获取险别保费总和(B按基准保费，P按保费) */

	public double getTPremiumM(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumM = 0;

		try {
			// Only rows whose flag has at least five characters with '1' at index 4 are summed,
			// and the length test guards the substring call. "00001" qualifies, while "0000" and
			// "00000" do not.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 判断是否默认投保

				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// The two options are tested separately. "B" adds benchmark premiums, "P" adds
					// premiums, and any other option leaves the sum at 0.
					if (strOption.equals("B")) {
						// The benchmark string is parsed without ChgData.chgStrZero. A blank or
						// non-numeric value throws, is logged below, and the sum reached before
						// that row is returned.
						dblPremiumM += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
				}
			}
			// Returning inside the try gives the full sum. The return after the catches gives the
			// partial sum reached when an exception stopped the loop.
			return dblPremiumM;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumM(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumM(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumM(BLProposal, String)", e);
		}
		// This return is reached only after an exception was logged.
		return dblPremiumM;
	}

	/** 获取险别保费总和(B按基准保费，P按保费) */

	public double getCPremiumM(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumM = 0;

		// This is the policy version with no try, so any exception goes to the caller. A row needs
		// '1' at flag index 4 and a first flag character other than "B".
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4) {
				// Inside this branch the flag already has more than four characters, so the next
				// test is decided by its first character. "B0001" is skipped and "00001" is
				// summed.
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// 标志为空或首位不为B
					if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0
							|| !(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {

						// Both premium fields pass through ChgData.chgStrZero before parsing. For
						// example, two qualifying rows with premiums "300" and "200" give 500.0
						// for option "P".
						if (strOption.equals("B")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblPolicy.getBLPrpCitemKind()
											.getArr(i).getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblPolicy.getBLPrpCitemKind()
											.getArr(i).getPremium()));
						}

					}
				}

			}
		}
		// 0.0 is returned when no row qualifies or the option is neither "B" nor "P".
		return dblPremiumM;
	}

	/** 获取险别保费总和(B按基准保费，P按保费) */

	public double getPPremiumM(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumM = 0;

		// This is the endorsement version of getCPremiumM over BLPrpPitemKind rows. It uses the
		// same flag rules and option handling, and has no catch, so exceptions reach the caller.
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4) {
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// 标志为空或首位不为B
					if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0
							|| !(iblEndorse.getBLPrpPitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {

						if (strOption.equals("B")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblEndorse.getBLPrpPitemKind()
											.getArr(i).getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblEndorse.getBLPrpPitemKind()
											.getArr(i).getPremium()));
						}

					}
				}

			}
		}
		// The sum covers only qualifying endorsement rows.
		return dblPremiumM;
	}

	/**
	 * 获取险别A的基准保费总和
	 * 
	 * @param iblProposal
	 */
	public double getTPremiumA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumA = 0;

		try {
			// Sums BenchMarkPremium over rows whose kind code is exactly "A", with no flag
			// filtering. A code such as "A " would not match, because nothing is trimmed.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 判断险别代码是否为A
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					// The benchmark is parsed directly, so a blank string raises
					// NumberFormatException. The catch logs it and the method returns the sum of
					// the A rows before it.
					dblPremiumA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}

			return dblPremiumA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumA(BLProposal)", e);
		}
		// This return yields the partial sum after an exception.
		return dblPremiumA;
	}

	/**
	 * 获取险别A的基准保费总和
	 * 
	 * @param iblPolicy
	 */
	public double getCPremiumA(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumA = 0;

		try {
			// This policy version counts every A row regardless of its flag, unlike getCPremiumAB,
			// which skips rows flagged "B".
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// 判断险别代码是否为A
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblPremiumA += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}

			return dblPremiumA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumA(BLPolicy)", e);
		}
		return dblPremiumA;
	}

	/**
	 * 获取险别A的保险金额总和
	 * 
	 * @param iblProposal
	 */
	public double getTAmountA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblAmountA = 0;

		try {
			// Sums Amount, not premium, over kind "A" rows. For example, rows with amounts "80000"
			// and "20000" give 100000.0.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 判断险别代码是否为A
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					// Amount is parsed without ChgData.chgStrZero. A failure stops the loop and
					// the partial sum is returned after logging.
					dblAmountA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getAmount());
				}
			}
			return dblAmountA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTAmountA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTAmountA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTAmountA(BLProposal)", e);
		}
		return dblAmountA;
	}

	/**
	 * This is the policy version of getTAmountA. Every A row's Amount is summed with no flag
	 * filter, and the single return after the catches gives back either the full or the partial
	 * sum.
	 */
	public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAmountA = 0.0;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
				}
			}
		} catch(IndexOutOfBoundsException iobe) {
			logger.error("getCAmountA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCAmountA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCAmountA(BLPolicy)", e);
		}
		return dblAmountA;
	}

	/**
	 * Returns the row in iPrpCitemKindOld whose ItemKindNo equals iStrItemKindNo. That row object
	 * itself is returned, not a copy. With no match, a new empty PrpCitemKindSchema is returned
	 * instead of null, so a miss cannot be detected by a null check.
	 */
	public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		for(int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
			if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
				prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
				// break keeps the first match when several rows share the same number.
				break;
			}
		}
		return prpCitemKindOldSchema;
	}
	
	/**
	 * This overload searches by kind code. It returns the first row whose KindCode equals
	 * iKindCode, and the comparison uses iKindCode alone. As above, a miss returns a fresh empty
	 * schema.
	 */
	public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld,String iStrItemKindNo,String iKindCode) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		for(int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
			if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
				prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
				break;
			}
		}
		return prpCitemKindOldSchema;
	}

	/**
	 * Counts every proposal driver row with no flag filter, so the result equals the record set's
	 * size.
	 */
	public int getTdriverCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		int dbldriverCount = 0;
		dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();

		return dbldriverCount;
	}

	/**
	 * Counts policy driver rows whose flag is empty or does not start with "D". For example, flags
	 * "", "1" and "D1" give 2.
	 */
	public int getCdriverCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		int dbldriverCount = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
			// The second branch repeats the length check, so substring(0, 1) runs only on a
			// non-empty flag.
			if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0) {
				dbldriverCount++;
			} else if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 && !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).equals("D")) {
				dbldriverCount++;
			}
		}
		return dbldriverCount;
	}

	/**
	 * Derives the A/B combination code from a two-character buffer. Position 0 records whether any
	 * A row exists and position 1 whether any B row exists. Then "11" maps to 1.0, "01" (B without
	 * A) to 2.0, and "10" or "00" to 0.0.
	 */
	public double getTABFlag(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblABflag = 0.0;
		// The buffer starts as "00". Each replace writes a single '1' at one position and never
		// clears it, so duplicate A or B rows change nothing.
		StringBuffer sbFlag = new StringBuffer("00");
		for(int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
				sbFlag.replace(0, 1, "1");
			} 
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
				sbFlag.replace(1, 2, "1");
			}
		}
		String strFlag = new String(sbFlag);
		// For example, kinds A, B and D1 give "11" and 1.0; kinds B and G give "01" and 2.0; kind
		// A alone gives "10" and 0.0.
		if(strFlag.equals("11")) {
			dblABflag = 1.0;
		} else if(strFlag.equals("01")) {
			dblABflag = 2.0;
		} else {
			dblABflag = 0.0;
		}		
		return dblABflag;
	}

	/**
	 * This is the policy version of getTABFlag. An A or B row marks its position only when its
	 * flag is empty or does not start with "B". For example, A with flag "B1" and B with flag ""
	 * give "01" and 2.0.
	 */
	public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblABflag = 0.0;
		StringBuffer sbFlag = new StringBuffer("00");
		for(int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) {
					sbFlag.replace(0, 1, "1");
				} else if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)).equals("B")) {
					sbFlag.replace(0, 1, "1");
				}
			} 
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) {
					sbFlag.replace(1, 2, "1");
				} else if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)).equals("B")) {
					sbFlag.replace(1, 2, "1");
				}
			}
		}
		String strFlag = new String(sbFlag);
		if(strFlag.equals("11")) {
			dblABflag = 1.0;
		} else if(strFlag.equals("01")) {
			dblABflag = 2.0;
		} else {
			dblABflag = 0.0;
		}		
		return dblABflag;
	}

	/**
	 * Counts proposal item kinds outside the set A, B, D1, M1, G1, B0 and M, one per row, so a
	 * repeated kind counts twice. For example, kinds A, B, X, Z and X give 3.0.
	 */
	public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAddiCount = 0.0;
		double dbld1Count = 0.0;
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
				dblAddiCount += 1.0;
			}
		}
		dblAddiCount += dbld1Count;
		return dblAddiCount;	  
	}

	/**
	 * This is the policy version of getTaddiCount. A row outside the excluded set counts only if
	 * its flag is empty or does not start with "B", so X flagged "B1" is ignored.
	 */
	public double getCaddiCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAddiCount = 0.0;
		double dbld1Count = 0.0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) {
					dblAddiCount += 1.0;
				} else if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)).equals("B")) {
					dblAddiCount += 1.0;
				}
			}
		}
		dblAddiCount += dbld1Count;
		return dblAddiCount;	  
	}

	/**
	 * Turns violation counts into a banded value. The first proposal driver's Peccancy is compared
	 * with the car's AddonCount, the larger is kept, and that value is banded. There is no try, so
	 * parse failures go to the caller.
	 */
	public double getTpeccancy(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPeccancy = 0.0;
		double carPeccancy=0.0;
		//--驾驶员记录违章次数
		if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
			// Only driver row 0 is read, regardless of which driver getTDriverOrder would pick;
			// with no drivers the driver count stays 0.
			dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
		}
		//车辆记录违章次数
		carPeccancy=Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
		
		// When both counts are zero or negative, the result is 1, a value none of the bands below
		// produces.
		if(carPeccancy<=0 && dblPeccancy<=0){//均为0
			dblPeccancy=1;
		}else{//存在不为0的取大者
			// Taking the larger value: driver 1 and car 4 give 4, and driver 4 and car 1 also give
			// 4.
			if(carPeccancy>dblPeccancy){//车辆违章大于驾驶员违章，取车辆违章
				dblPeccancy=carPeccancy;
			}
	
			// The bands map values above 0 up to 2 to 0, above 3 up to 5 to 4, and above 5 to 6.
			// Values above 2 up to 3 match no branch and are returned as they are, so 3 stays 3.
			// For example, driver 0 and car 7 give 7, which becomes 6.
			if (dblPeccancy > 0 && dblPeccancy <= 2) {
				dblPeccancy = 0.00;
			} else if (dblPeccancy > 3 && dblPeccancy <= 5) {
				dblPeccancy = 4.0;
			} else if (dblPeccancy > 5) {
				dblPeccancy = 6.0;
			}
		}
		return dblPeccancy;
	}

	/**
	 * This is the policy version of getTpeccancy. The first driver row's Peccancy is used only
	 * when its flag is empty or does not start with "D"; otherwise the driver count stays 0 and
	 * the car's AddonCount alone decides.
	 */
	public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPeccancy = 0.0;
		double carPeccancy=0.0;
		if (blPolicy.getBLPrpCcarDriver().getSize() > 0) {
			if(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() == 0) {
				dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
			} else if(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() > 0 && !(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0, 1)).equals("D")) {
				dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
			}
		}
		
		// Car row 0's AddonCount serves as the car's violation count and is parsed after
		// ChgData.chgStrZero. There is no try, so a failure reaches the caller.
		carPeccancy=Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
		
		// The fallback and bands match the proposal version. For example, driver flagged "D1" with
		// 9 and car 2 give 2, which becomes 0.
		if(carPeccancy<=0 && dblPeccancy<=0){//均为0
			dblPeccancy=1;
		}else{//存在不为0的取大者
			if(carPeccancy>dblPeccancy){//车辆违章大于驾驶员违章，取车辆违章
				dblPeccancy=carPeccancy;
			}
	
			if (dblPeccancy > 0 && dblPeccancy <= 2) {
				dblPeccancy = 0.00;
			} else if (dblPeccancy > 3 && dblPeccancy <= 5) {
				dblPeccancy = 4.0;
			} else if (dblPeccancy > 5) {
				dblPeccancy = 6.0;
			}
		}
		return dblPeccancy;
	}

	/**
	 * Builds the rating view of one proposal item kind. search locates the row for ItemKindNo, its
	 * fields are copied with numeric strings parsed, and the change fields are zeroed. MultiKind
	 * comes from getMultiKindForT, W and BM kinds get the B kind's benchmark and mode code, and
	 * treatPrptMultiRiskRate may set MultiRiskRate.
	 */
	public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal, int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
		int intArrNo = 0;
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		try {
			// search receives the number as a string, and its result is used directly as the row
			// index for every field below.
			intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
			premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());						// 险种代码
			premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).getProposalNo());					// 投保单号码
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemKindNo())));				// 被保险标的序号
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyNo())));						// 大类代码                         
			premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyName());						// 大类名称                       
			premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode());							// 条款代码                         
			premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindName());							// 条款名称                       
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemNo())));							// 项目序号                         
			premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemCode());							// 项目代码                        
			premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemDetailName());					// 项目名称                          
			premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeCode());							// 可选代码                         
			premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeName());							// 可选名称                           
			premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartDate());							// 起保日期                         
			premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartHour())));							// 起保时间                           
			premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndDate());								// 终保日期                           
			premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndHour())));								// 终保时间                           
			premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModel());									// 厂牌型号                        
			premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBuyDate());								// 购买日期                         
			premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAddressNo())));								// 地址序号                           
			premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCalculateFlag());						// 计算方式                         
			premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCurrency());							// 货币代码                           
			premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnitAmount())));							// 单位保额                          
			premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getQuantity())));								// 数量                               
			premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnit());									// 单位                              
			premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getValue())));									// 总价值                             
			premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAmount())));									// 保险金额                          
			premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));										// 费率                              
			premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRatePeriod())));						// 期间费率                        
			premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRateFlag());					// 短期费率标志                        
			premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRate())));								// 短期费率                         
			premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBasePremium())));							// 基本保费                          
			premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBenchMarkPremium())));						// 基准保费                        
			premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDiscount())));										// 折扣率                              
			premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAdjustRate())));								// 调整费率                         
			premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getPremium())));										// 保险费                              
			premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductibleRate())));					// 免赔率                            
			premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductible())));									// 免赔额                              
			premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());									// 标志                              

			// The change quantity, amount and premium all start at 0 for a proposal.
			premPrpItemKindSchema.setChgQuantity(0);		// 批改相关项目
			premPrpItemKindSchema.setChgAmount(0);
			premPrpItemKindSchema.setChgPremium(0);

			// MultiKind describes all item kinds of the proposal, not just this row. It is "a" for
			// A only, "b" for D3 or D4 only, "c" for both, and "" for neither.
			premPrpItemKindSchema.setMultiKind(this.getMultiKindForT(blProposal));

			//W、BM 险别取 B 险别的基准保费和可选代码
			if(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") || blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")){
				// Every row is scanned and nothing breaks the loop, so with several B rows the
				// last one's values remain. Without any B row, PremiumB and ModeCodeB are not set.
				for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
					if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
						premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
						// ModeCodeB stores the chgStrZero form of the B row's ModeCode string,
						// while PremiumB is parsed to a double.
						premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));				//可选代码
					}
				}
			}
			// This runs after every field above is set. It only ever writes "1" when both A and B
			// exist and never clears MultiRiskRate.
			this.treatPrptMultiRiskRate(blProposal,premPrpItemKindSchema);
			
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
		}
		// The item-kind schema is returned even if the copy stopped early.
		return premPrpItemKindSchema;
	}

/*
 * Builds premium calculation schemas for a car policy from policy and proposal data.
 */

    /** obtain the insured schema from the first insured of the proposal. **/
    public PremPrpInsuredSchema getPrpTinsuredSchema(final BLProposal pBLProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Only four rating fields of insured row 0 are copied: flag, nature, business sort and
        // type. The rest of the schema keeps its defaults.
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        try {
            premPrpInsuredSchema.setInsuredFlag(pBLProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(pBLProposal.getBLPrpTinsured().getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(pBLProposal.getBLPrpTinsured().getArr(0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(pBLProposal.getBLPrpTinsured().getArr(0).getInsuredType());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getPrpTinsuredSchema(BLProposal)",  e);
        }
        return premPrpInsuredSchema;
    }

    /** obtain the insured schema from the first insured of the policy. **/
    public PremPrpInsuredSchema getPrpCinsuredSchema(final BLPolicy iBLPolicy)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Copies the same four fields from the policy's insured row 0, logging and swallowing any
        // failure.
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        try {
            premPrpInsuredSchema.setInsuredFlag(iBLPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(iBLPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(iBLPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(iBLPolicy.getBLPrpCinsured().getArr(0).getInsuredType());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getPrpCinsuredSchema(BLPolicy)",  e);
        }
        return premPrpInsuredSchema;
    }

    /** obtain the Schemas for calculation. **/
    public PremCalValueSchema getCalValue(final PremPrpMainSchema pPremPrpMainSchema,
                                          final PremPrpItemCarSchema pPremPrpItemCarSchema,
                                          final PremPrpItemKindSchema pPremPrpItemKindSchema,
                                          final PremPrpInsuredSchema pPremPrpInsuredSchema,
                                          final String pAreaGroup)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Gathers the rating inputs from four schemas into a PremCalValueSrcSchema. It then hands
        // that and the area-group string to getCalValueUsed, which turns them into coded values.
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
        try {
            premCalValueSrcSchema.setClauseType(pPremPrpItemCarSchema.getClauseType());
            // Clause type "F11" is tagged version "2000" and any other value "2002";
            // getCalValueUsed later maps "2000" to 1 and everything else to 2. A null clause type
            // fails here, and the empty PremCalValueSchema created above is returned.
            if (premCalValueSrcSchema.getClauseType().equals("F11")) {
                premCalValueSrcSchema.setClauseVer("2000");
            } else {
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(pPremPrpItemKindSchema.getRiskCode());
            premCalValueSrcSchema.setKindCode(pPremPrpItemKindSchema.getKindCode());
            premCalValueSrcSchema.setItemKindNo(pPremPrpItemKindSchema.getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(pPremPrpItemCarSchema.getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(pPremPrpItemCarSchema.getCarKindCode());
            premCalValueSrcSchema.setInsuredType(pPremPrpInsuredSchema.getInsuredType());
            premCalValueSrcSchema.setBusinessSort(pPremPrpInsuredSchema.getBusinessSort());
            premCalValueSrcSchema.setSeatCount(pPremPrpItemCarSchema.getSeatCount());
            premCalValueSrcSchema.setTonCount(pPremPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale(pPremPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears(pPremPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(pPremPrpItemKindSchema.getModeCode());
            // The car's purchase price is the default. For kind "Q", compared after trim, the
            // item's Value replaces it, so the Q rating uses the item value instead of the car
            // price.
            premCalValueSrcSchema.setPurchasePrice(pPremPrpItemCarSchema.getPurchasePrice());
            if (pPremPrpItemKindSchema.getKindCode().trim().equals("Q")) {
                premCalValueSrcSchema.setPurchasePrice(pPremPrpItemKindSchema.getValue());
            }
            premCalValueSrcSchema.setAmount(pPremPrpItemKindSchema.getAmount());
            // The start date comes from the main schema's OperateDate, not its StartDate field.
            premCalValueSrcSchema.setStartDate(pPremPrpMainSchema.getOperateDate());
            // The result replaces the empty schema only when getCalValueUsed returns normally.
            // That method swallows its own errors, so it can still return a partly filled schema.
            premCalValueSchema = getCalValueUsed(premCalValueSrcSchema, pAreaGroup);
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", npe);
        } catch (Exception e) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",  e);
        }
        // On an exception before the call, the empty schema created at the top is returned.
        return premCalValueSchema;
    }

    /**　得到对应自然险种的一些特殊数据．  **/
    public PremPrpItemKindSchema getPrpCitemKindSchema(final BLPolicy pBLPolicy, final int pItemKindNo)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // This is the policy counterpart of getPrpTitemKindSchema. The row comes from the policy's
        // item kinds, MultiKind from getMultiKindForC, and treatPrpcMultiRiskRate decides
        // MultiRiskRate while ignoring rows flagged "I".
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        try {
            // The search result is used as the row index for every field below, as in the proposal
            // version.
            intArrNo = pBLPolicy.getBLPrpCitemKind().search(String.valueOf(pItemKindNo));
            premPrpItemKindSchema.setRiskCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getProposalNo());
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemNo())));
            premPrpItemKindSchema.setItemCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeName());
            premPrpItemKindSchema.setStartDate(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getFlag());
            // Change fields start at 0.0 here as well.
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            premPrpItemKindSchema.setMultiKind(getMultiKindForC(pBLPolicy)); //在费率中，这是判断车险是否是附加险的．
            // For W or BM, the benchmark premium and mode code of the last B row are copied, with
            // no flag filter on that B row.
            if (pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W")
                    || pBLPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
                for (int i = 0; i < pBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    if (pBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
                        premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(pBLPolicy.getBLPrpCitemKind().getArr(i).getModeCode()));
                    }
                }
            }
            // This runs after the copy, so the schema's own Flag is already set when
            // treatPrpcMultiRiskRate checks whether it starts with "I".
            this.treatPrpcMultiRiskRate(pBLPolicy, premPrpItemKindSchema);
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", npe);
        } catch (Exception e) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)",  e); }
        // The item-kind schema is returned whether or not the copy finished.
        return premPrpItemKindSchema;
    }

	// 将保费计算源数据转换为计算用的因子值
	private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema ,String AreaGroup)
			throws  IndexOutOfBoundsException, NullPointerException,Exception {
		// Maps the raw source values to the coded values used for rating. The result starts empty
		// and is filled step by step. An exception, such as a short AreaGroup string or an empty
		// car-kind code, stops the filling, and the partly filled schema is returned after
		// logging.
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		// The trim runs before the try, so a null AreaGroup is not caught here and reaches the
		// caller as a NullPointerException.
		AreaGroup = AreaGroup.trim();
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());

			// Only the "2000" tag gives version 1; "2002" and any other value give 2.
			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1);
			else
				premCalValueSchema.setClauseVer(2);

			// AreaGroup holds one letter per kind at fixed positions. M and J car kinds use
			// positions 18 and 19 for kinds A and B; otherwise A and Q share position 0, B uses 1,
			// D1 uses 2, and so on. For example, car kind "A0", kind "D1" and an AreaGroup
			// starting "ABC" give "C".
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema.getKindCode().equals("B"))) {
				// Position 18 needs at least 19 characters. A shorter string throws
				// StringIndexOutOfBoundsException, which the IndexOutOfBoundsException catch logs,
				// leaving everything after ClauseType unset.
				AreaGroupKind = AreaGroup.substring(18, 19);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema.getKindCode().equals("B"))) {
				AreaGroupKind = AreaGroup.substring(19, 20);
			} else if ((premCalValueSrcSchema.getKindCode().equals("A"))|| (premCalValueSrcSchema.getKindCode().equals("Q"))) {
				AreaGroupKind = AreaGroup.substring(0, 1);
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				AreaGroupKind = AreaGroup.substring(1, 2);
			} else if (premCalValueSrcSchema.getKindCode().equals("D1")) {
				AreaGroupKind = AreaGroup.substring(2, 3);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				AreaGroupKind = AreaGroup.substring(3, 4);
			} else if (premCalValueSrcSchema.getKindCode().equals("D3")) {
				AreaGroupKind = AreaGroup.substring(4, 5);
			} else if (premCalValueSrcSchema.getKindCode().equals("E")) {
				AreaGroupKind = AreaGroup.substring(5, 6);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				AreaGroupKind = AreaGroup.substring(6, 7);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				AreaGroupKind = AreaGroup.substring(7, 8);
			} else if (premCalValueSrcSchema.getKindCode().equals("H")) {
				AreaGroupKind = AreaGroup.substring(8, 9);
			} else if (premCalValueSrcSchema.getKindCode().equals("J")) {
				AreaGroupKind = AreaGroup.substring(9, 10);
			} else if (premCalValueSrcSchema.getKindCode().equals("K1")) {
				AreaGroupKind = AreaGroup.substring(10, 11);
			} else if (premCalValueSrcSchema.getKindCode().equals("K2")) {
				AreaGroupKind = AreaGroup.substring(11, 12);
			} else if (premCalValueSrcSchema.getKindCode().equals("L")) {
				AreaGroupKind = AreaGroup.substring(12, 13);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				AreaGroupKind = AreaGroup.substring(13, 14);
			} else if (premCalValueSrcSchema.getKindCode().equals("T")) {
				AreaGroupKind = AreaGroup.substring(14, 15);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				AreaGroupKind = AreaGroup.substring(15, 16);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				AreaGroupKind = AreaGroup.substring(16, 17);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				AreaGroupKind = AreaGroup.substring(17, 18);
			} else if (premCalValueSrcSchema.getKindCode().equals("R")) {
				// R, S, U and V take positions 20 to 23, after the two car-kind positions 18 and
				// 19, and M1 and N1 take 24 and 25. A string for these kinds therefore needs at
				// least 26 characters.
				AreaGroupKind = AreaGroup.substring(20, 21);
			} else if (premCalValueSrcSchema.getKindCode().equals("S")) {
				AreaGroupKind = AreaGroup.substring(21, 22);
			} else if (premCalValueSrcSchema.getKindCode().equals("U")) {
				AreaGroupKind = AreaGroup.substring(22, 23);
			} else if (premCalValueSrcSchema.getKindCode().equals("V")) {
				AreaGroupKind = AreaGroup.substring(23, 24);
			}else if (premCalValueSrcSchema.getKindCode().equals("M1")) {
				AreaGroupKind = AreaGroup.substring(24, 25);
			}else if (premCalValueSrcSchema.getKindCode().equals("N1")) {
				AreaGroupKind = AreaGroup.substring(25, 26);
			}
			// A kind outside this chain, such as D4, leaves AreaGroupKind empty, and an empty
			// letter falls back to "D".
			if ((AreaGroupKind == null) || (AreaGroupKind.length() == 0)) {
				AreaGroupKind = "D";
			}
			//F21条款的A险(M、J类车型除外)按C档地区给分。
			if ((premCalValueSrcSchema.getClauseType().equals("F21"))
					&& (premCalValueSrcSchema.getKindCode().equals("A"))
					&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M"))
					&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))) {
				// This override runs after the lookup and the fallback, so it replaces whatever
				// letter was found.
				AreaGroupKind = "C";
			}

			// Letters map to codes A 1, B 2, C 3, D 4, Z 5, E 6 and F 7, with Z falling between D
			// and E. Any other letter also gives 4.
			if (AreaGroupKind.equals("A"))
				premCalValueSchema.setAreaGroup(1);
			else if (AreaGroupKind.equals("B"))
				premCalValueSchema.setAreaGroup(2);
			else if (AreaGroupKind.equals("C"))
				premCalValueSchema.setAreaGroup(3);
			else if (AreaGroupKind.equals("D"))
				premCalValueSchema.setAreaGroup(4);
			else if (AreaGroupKind.equals("E"))
				premCalValueSchema.setAreaGroup(6);
			else if (AreaGroupKind.equals("F"))
				premCalValueSchema.setAreaGroup(7);
			else if (AreaGroupKind.equals("Z"))
				premCalValueSchema.setAreaGroup(5);
			else
				premCalValueSchema.setAreaGroup(4);

			// The kind chain that follows assigns A 1, B 2, G 3, D1 4, D2 5, F 6, M 7, W 8, T 9, E
			// 10, J 11, H 12, Z 13, X 14, L 15, K1 16, K2 17 and Q 28.
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
			
			//险别
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1);
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				premCalValueSchema.setKindCode(2);
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				premCalValueSchema.setKindCode(3);
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				premCalValueSchema.setKindCode(4);
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				premCalValueSchema.setKindCode(5);
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				premCalValueSchema.setKindCode(6);
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				premCalValueSchema.setKindCode(7);
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				premCalValueSchema.setKindCode(8);
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				premCalValueSchema.setKindCode(9);
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				premCalValueSchema.setKindCode(10);
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				premCalValueSchema.setKindCode(11);
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				premCalValueSchema.setKindCode(12);
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				premCalValueSchema.setKindCode(13);
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				premCalValueSchema.setKindCode(14);
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				premCalValueSchema.setKindCode(15);
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				premCalValueSchema.setKindCode(16);
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				premCalValueSchema.setKindCode(17);
			else if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema.setKindCode(28);
			
			// Kinds R, V, S, U, M1 and N1 are not in the chain above, so these separate ifs cannot
			// overwrite it. They give 24, 27, 25, 26, 29 and 30. Kinds handled by neither, such as
			// D3, leave KindCode unset.
			if (premCalValueSrcSchema.getKindCode().equals("R"))
                premCalValueSchema.setKindCode(24);
			
			if (premCalValueSrcSchema.getKindCode().equals("V"))
				premCalValueSchema.setKindCode(27);
            if (premCalValueSrcSchema.getKindCode().equals("S"))
            	premCalValueSchema.setKindCode(25);
            if (premCalValueSrcSchema.getKindCode().equals("U"))
            	premCalValueSchema.setKindCode(26);
            if (premCalValueSrcSchema.getKindCode().equals("M1"))
            	premCalValueSchema.setKindCode(29);
            if (premCalValueSrcSchema.getKindCode().equals("N1"))
            	premCalValueSchema.setKindCode(30);

			premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());

			// Use-nature codes map 85 to 1, 84 to 2, 86 to 3, 89 to 4, 87 and 88 both to 5, 90 to
			// 6 and 91 to 7. Any other code leaves UseNatureCode unset.
			if (premCalValueSrcSchema.getUseNatureCode().equals("85"))
				premCalValueSchema.setUseNatureCode(1);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("84"))
				premCalValueSchema.setUseNatureCode(2);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))
				premCalValueSchema.setUseNatureCode(3);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))
				premCalValueSchema.setUseNatureCode(4);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))
				premCalValueSchema.setUseNatureCode(5);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
				premCalValueSchema.setUseNatureCode(6);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
				premCalValueSchema.setUseNatureCode(5);
			else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
				premCalValueSchema.setUseNatureCode(7);

			// The car kind is coded from its first letter, except that T kinds are split. T0 to
			// T9, TV and TT give 6; TP and TQ give 2; other T codes give 7. A gives 1, H, G and N
			// give 2, L gives 3, M 4 and J 5, and other letters leave it unset.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T")) {
				if (premCalValueSrcSchema.getCarKindCode().equals("T1") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T2") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T3") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T4") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T5") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T6") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T7") 
						|| premCalValueSrcSchema.getCarKindCode().equals("TV") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T8") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T9") 
						|| premCalValueSrcSchema.getCarKindCode().equals("T0") 
						|| premCalValueSrcSchema.getCarKindCode().equals("TT")) {
					premCalValueSchema.setCarKindCode(6);
				} else if (premCalValueSrcSchema.getCarKindCode().equals("TP") 
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
					premCalValueSchema.setCarKindCode(2);
				} else {
					premCalValueSchema.setCarKindCode(7);
				}
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A")) {
				premCalValueSchema.setCarKindCode(1);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H")) {
				premCalValueSchema.setCarKindCode(2);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("L")) {
				premCalValueSchema.setCarKindCode(3);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
				premCalValueSchema.setCarKindCode(4);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
				premCalValueSchema.setCarKindCode(5);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G")) {
				premCalValueSchema.setCarKindCode(2);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N")) { 
				premCalValueSchema.setCarKindCode(2);
			}
			// Insured types "1" and "2" map to 1 and 2; anything else is left unset.
			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1);
			else if (premCalValueSrcSchema.getInsuredType().equals("2"))
				premCalValueSchema.setInsuredType(2);

			// Business sorts in the first list give 1. The second list and every other value,
			// including the empty string, give 2, so only the first list decides the outcome.
			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY")) {
				premCalValueSchema.setBusinessSort(1);
			} else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
				premCalValueSchema.setBusinessSort(2);
			} else {
				premCalValueSchema.setBusinessSort(2);
			}

			// The seat count is copied first and may then be capped to 20 by the two rules below.
			premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());

			// A险、A0车型、36座及以上且购置价低于20万的按20座计算
			if (premCalValueSrcSchema.getKindCode().equals("A") && premCalValueSrcSchema.getPurchasePrice() < 200000
					&& premCalValueSrcSchema.getSeatCount() >= 36 && premCalValueSrcSchema.getCarKindCode().equals("A0")
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
						|| premCalValueSrcSchema.getUseNatureCode().equals("87")
						|| premCalValueSrcSchema.getUseNatureCode().equals("88")
						|| premCalValueSrcSchema.getUseNatureCode().equals("89")
						|| premCalValueSrcSchema.getUseNatureCode().equals("90"))) {
				// For example, kind A, car A0, use nature 87, 40 seats and price 180000 give 20
				// seats, while the same bus at 250000 keeps 40. The price tested here is the
				// source price before the 50 reduction further down.
				premCalValueSchema.setSeatCount(20);
			}
			// Kinds F and G, and kinds A and B with use nature 84, are capped at 20 seats when
			// above 20; exactly 20 is left alone.
			if ((premCalValueSrcSchema.getKindCode().equals("F")
					|| premCalValueSrcSchema.getKindCode().equals("G") 
					|| (premCalValueSrcSchema.getKindCode().equals("B") && premCalValueSrcSchema.getUseNatureCode().equals("84"))
					|| (premCalValueSrcSchema.getKindCode().equals("A") && premCalValueSrcSchema.getUseNatureCode().equals("84")))
					&& premCalValueSrcSchema.getSeatCount() > 20) {
				premCalValueSchema.setSeatCount(20);
			}
			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
			//G类车型的B险吨位按1900计算。
			if (premCalValueSrcSchema.getKindCode().equals("B")
					&& premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G")) {
				// The B kind on any G car is set to 1900 whatever the real tonnage. Other kinds on
				// G cars keep the copied tonnage.
				premCalValueSchema.setTonCount(1900);
			}
			premCalValueSchema.setExhaustScale(premCalValueSrcSchema.getExhaustScale());

			// M car kinds get the exhaust scale multiplied by 1000, so 0.15 becomes 150.0. Other
			// car kinds keep it as copied.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
				premCalValueSchema.setExhaustScale(premCalValueSrcSchema.getExhaustScale() * 1000);
			}

			premCalValueSchema.setUseYears(premCalValueSrcSchema.getUseYears());

			// 符合条件的车辆，车龄超过7年的按7年计算
			if ((((premCalValueSrcSchema.getKindCode().equals("A")) || premCalValueSrcSchema.getKindCode().equals("B"))
					&& ((premCalValueSrcSchema.getUseNatureCode().equals("86"))
							|| (premCalValueSrcSchema.getUseNatureCode().equals("87"))
							|| (premCalValueSrcSchema.getUseNatureCode().equals("88"))
							|| (premCalValueSrcSchema.getUseNatureCode().equals("89"))
							|| (premCalValueSrcSchema.getUseNatureCode().equals("90"))
							|| (premCalValueSrcSchema.getUseNatureCode().equals("91")))
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T"))
					|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H")
							|| premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N")
							|| premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G")
							|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("L")
								&& !premCalValueSrcSchema.getUseNatureCode().equals("85")))) {
				// Use years above 7 are capped at 7 in two cases. The first is kind A or B on a
				// non-T car with use nature 86 to 91. The second, for every kind, is a car kind
				// starting with H, N or G, or with L and use nature other than 85. For example, an
				// H car with kind G and 10 years gives 7.
				if (premCalValueSrcSchema.getUseYears() > 7) {
					premCalValueSchema.setUseYears(7);
				}
			}

			// A null or empty mode code leaves ModeCode unset and skips the substring calls below.
			if ((premCalValueSrcSchema.getModeCode() != null) && (premCalValueSrcSchema.getModeCode().length() != 0))
			{
				// For kind S the whole mode code must be exactly "1", "2" or "3", mapped to 5, 6
				// and 7. For other kinds only the first character counts, "1" giving 1 and "2"
				// giving 2, so "15" gives 1 and "3" leaves it unset.
				if (premCalValueSrcSchema.getKindCode().equals("S")) 
				{
					if (premCalValueSrcSchema.getModeCode().equals("1"))
						premCalValueSchema.setModeCode(5);

					if (premCalValueSrcSchema.getModeCode().equals("2"))
						premCalValueSchema.setModeCode(6);
					if (premCalValueSrcSchema.getModeCode().equals("3"))
						premCalValueSchema.setModeCode(7);
				}else
				{
					if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals("1"))
						premCalValueSchema.setModeCode(1);
					else if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals("2"))
						premCalValueSchema.setModeCode(2);
				}
			}
			// A price within 50 below one of the listed thresholds is lowered by 50. This writes
			// back into the source schema, so every later price test sees the lowered value. For
			// example, 99980 becomes 99930, while 99940 and 100000 stay as they are.
			if(premCalValueSrcSchema.getPurchasePrice()>= 49950 && premCalValueSrcSchema.getPurchasePrice() < 50000)
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()- 50);
			}
			else if (premCalValueSrcSchema.getPurchasePrice() >= 99950 && premCalValueSrcSchema.getPurchasePrice() < 100000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 149950 && premCalValueSrcSchema.getPurchasePrice() < 150000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 199950 && premCalValueSrcSchema.getPurchasePrice() < 200000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 299950 && premCalValueSrcSchema.getPurchasePrice() < 300000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 499950 && premCalValueSrcSchema.getPurchasePrice() < 500000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 999950 && premCalValueSrcSchema.getPurchasePrice() < 1000000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 1499950 && premCalValueSrcSchema.getPurchasePrice() < 1500000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 1999950 && premCalValueSrcSchema.getPurchasePrice() < 2000000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 2499950 && premCalValueSrcSchema.getPurchasePrice() < 2500000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			else if (premCalValueSrcSchema.getPurchasePrice() >= 49999950 && premCalValueSrcSchema.getPurchasePrice() < 50000000) 
			{
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() - 50);
			} 
			// The coded price is in units of 10000, so 99930 becomes 9.993.
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() / 10000);
			// For kind L, or kind A outside the large-bus case (use nature 86 to 90 with 36 or
			// more seats), a price above 500000 is coded as 50. For example, kind A, use nature 85
			// at 600000 gives 50, while kind A, use nature 86, 40 seats at 600000 keeps 60.0.
			if ((premCalValueSrcSchema.getKindCode().equals("L") || premCalValueSrcSchema.getKindCode().equals("A"))
					&& premCalValueSrcSchema.getPurchasePrice() > 500000
					&& (!premCalValueSrcSchema.getKindCode().equals("A")
							|| (!premCalValueSrcSchema.getUseNatureCode().equals("86")
								&& !premCalValueSrcSchema.getUseNatureCode().equals("87")
								&& !premCalValueSrcSchema.getUseNatureCode().equals("88")
								&& !premCalValueSrcSchema.getUseNatureCode().equals("89")
								&& !premCalValueSrcSchema.getUseNatureCode().equals("90")
								|| premCalValueSrcSchema.getSeatCount() < 36))) {
				premCalValueSchema.setPurchasePrice(50);
			}

			// Kind A on H, N, G, TP or TQ cars, on L cars with use nature other than 85, or on L0
			// cars with use nature 85 and tonnage above 750, gets a price band instead. Below
			// 50000 gives 1, below 150000 gives 5, below 300000 gives 15, and 300000 or more gives
			// 30. This runs after the 50 cap and overrides it; an H car at 120000 gives 5.
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				if ((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H"))
						|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
						|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
						|| (premCalValueSrcSchema.getCarKindCode().equals("TP"))
						|| (premCalValueSrcSchema.getCarKindCode().equals("TQ"))
						|| ((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("L")
								&& !premCalValueSrcSchema.getUseNatureCode().equals("85")))
						|| ((premCalValueSrcSchema.getCarKindCode().trim().equals("L0"))
								&& (premCalValueSrcSchema.getUseNatureCode().equals("85"))
								&& (premCalValueSrcSchema.getTonCount() > 750))) {
					if (premCalValueSrcSchema.getPurchasePrice() < 50000) {
						premCalValueSchema.setPurchasePrice(1);
					} else if ((premCalValueSrcSchema.getPurchasePrice() >= 50000)
							&& (premCalValueSrcSchema.getPurchasePrice() < 150000)) {
						premCalValueSchema.setPurchasePrice(5);
					} else if ((premCalValueSrcSchema.getPurchasePrice() >= 150000)
							&& (premCalValueSrcSchema.getPurchasePrice() < 300000)) {
						premCalValueSchema.setPurchasePrice(15);
					} else if (premCalValueSrcSchema.getPurchasePrice() >= 300000) {
						premCalValueSchema.setPurchasePrice(30);
					}
				}
			}

			// Kind Q keeps the full price, not divided by 10000. In getCalValue that price came
			// from the item's Value and has already been through the 50 reduction above.
			if(premCalValueSrcSchema.getKindCode().equals("Q"))
			{
				premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice());
			}
			

			// The amount is coded in units of 10000 and capped at 100, so 1500000 gives 150 and
			// then 100.
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);

			if (premCalValueSchema.getAmount() > 100) {
				premCalValueSchema.setAmount(100);
			}

			// Kind A on a J car replaces the amount with a band on the raw amount: below 5000
			// gives 0.2, then 0.5, 0.8, 1.0 and 1.5, and 25000 or more gives 2.5. For example,
			// 12000 gives 1.0.
			if ((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))
					&& (premCalValueSrcSchema.getKindCode().equals("A"))) {
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);
				} else if ((premCalValueSrcSchema.getAmount() >= 5000) && (premCalValueSrcSchema.getAmount() < 8000)) {
					premCalValueSchema.setAmount(0.5);
				} else if ((premCalValueSrcSchema.getAmount() >= 8000) && (premCalValueSrcSchema.getAmount() < 10000)) {
					premCalValueSchema.setAmount(0.8);
				} else if ((premCalValueSrcSchema.getAmount() >= 10000) && (premCalValueSrcSchema.getAmount() < 15000)) {
					premCalValueSchema.setAmount(1.0);
				} else if ((premCalValueSrcSchema.getAmount() >= 15000) && (premCalValueSrcSchema.getAmount() < 25000)) {
					premCalValueSchema.setAmount(1.5);
				} else if (premCalValueSrcSchema.getAmount() >= 25000) {
					premCalValueSchema.setAmount(2.5);
				}
			}

			// For J or M cars with kind B, amounts from 20000 get bands 2, 5, 10 and, above
			// 200000, 20. Amounts below 20000 and exactly 200000 keep the divided value, which for
			// 200000 is also 20.
			if (((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))
					|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")))
					&& (premCalValueSrcSchema.getKindCode().equals("B"))) {
				if ((premCalValueSrcSchema.getAmount() >= 20000) && (premCalValueSrcSchema.getAmount() < 50000)) {
					premCalValueSchema.setAmount(2);
				} else if ((premCalValueSrcSchema.getAmount() >= 50000)
						&& (premCalValueSrcSchema.getAmount() < 100000)) {
					premCalValueSchema.setAmount(5);
				} else if ((premCalValueSrcSchema.getAmount() >= 100000)
						&& (premCalValueSrcSchema.getAmount() < 200000)) {
					premCalValueSchema.setAmount(10);
				} else if (premCalValueSrcSchema.getAmount() > 200000) {
					premCalValueSchema.setAmount(20);
				}
			}
			// Kind A on an M car uses its own bands, including 1.2 for 12000 to under 15000 and 2
			// for 20000 to under 25000. The J block above cannot apply to the same car, because
			// the first letter differs.
			if ((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M"))
					&& (premCalValueSrcSchema.getKindCode().equals("A"))) {
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);
				} else if ((premCalValueSrcSchema.getAmount() >= 5000) && (premCalValueSrcSchema.getAmount() < 8000)) {
					premCalValueSchema.setAmount(0.5);
				} else if ((premCalValueSrcSchema.getAmount() >= 8000) && (premCalValueSrcSchema.getAmount() < 12000)) {
					premCalValueSchema.setAmount(0.8);
				} else if ((premCalValueSrcSchema.getAmount() >= 12000) && (premCalValueSrcSchema.getAmount() < 15000)) {
					premCalValueSchema.setAmount(1.2);
				} else if ((premCalValueSrcSchema.getAmount() >= 15000) && (premCalValueSrcSchema.getAmount() < 20000)) {
					premCalValueSchema.setAmount(1.5);
				} else if ((premCalValueSrcSchema.getAmount() >= 20000) && (premCalValueSrcSchema.getAmount() < 25000)) {
					premCalValueSchema.setAmount(2);
				} else if (premCalValueSrcSchema.getAmount() >= 25000) {
					premCalValueSchema.setAmount(2.5);
				}
			}

			premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		}  catch (IndexOutOfBoundsException iobe) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", npe);
		} catch (Exception e) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", e);
		}
		// Returned filled or partly filled; on an early failure only the fields before it are set.
		return premCalValueSchema;
	}

    /**
     * This second rating path takes the A/B flag instead of an area-group string. It fills a
     * PremCalValueSrcSchema from the same four schemas and passes it to SZgetCalValueUsed.
     */
    public PremCalValueSchema SZgetCalValue(PremPrpMainSchema
                                            aPremPrpMainSchema,
                                            PremPrpItemCarSchema
                                            aPremPrpItemCarSchema,
                                            PremPrpItemKindSchema
                                            aPremPrpItemKindSchema,
                                            PremPrpInsuredSchema
                                            aPremPrpInsuredSchema, double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
            Exception { //车险需要的数据：保单基本、车辆保险项目、险别项目、被保险人
        PremCalValueSchema aPremCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema aPremCalValueSrcSchema = new
                PremCalValueSrcSchema();
        try {
            aPremCalValueSrcSchema.setClauseType(aPremPrpItemCarSchema.
                                                 getClauseType());
            // Clause types "F19" and "F30" are tagged "2000" and all others "2002". This is a
            // different split from getCalValue, which tests only "F11".
            if (aPremCalValueSrcSchema.getClauseType().equals("F19") ||
                aPremCalValueSrcSchema.getClauseType().equals("F30")) {
                aPremCalValueSrcSchema.setClauseVer("2000");
            } else {
                aPremCalValueSrcSchema.setClauseVer("2002");
            }
            aPremCalValueSrcSchema.setRiskCode(aPremPrpItemKindSchema.
                                               getRiskCode());
            aPremCalValueSrcSchema.setKindCode(aPremPrpItemKindSchema.
                                               getKindCode());
            aPremCalValueSrcSchema.setItemKindNo(aPremPrpItemKindSchema.
                                                 getItemKindNo());
            aPremCalValueSrcSchema.setUseNatureCode(aPremPrpItemCarSchema.
                    getUseNatureCode());
            aPremCalValueSrcSchema.setCarKindCode(aPremPrpItemCarSchema.
                                                  getCarKindCode());
            aPremCalValueSrcSchema.setInsuredType(aPremPrpInsuredSchema.
                                                  getInsuredType());
            aPremCalValueSrcSchema.setBusinessSort(aPremPrpInsuredSchema.
                                                   getBusinessSort());
            aPremCalValueSrcSchema.setSeatCount(aPremPrpItemCarSchema.
                                                getSeatCount());
            aPremCalValueSrcSchema.setTonCount(aPremPrpItemCarSchema.
                                               getTonCount());
            aPremCalValueSrcSchema.setExhaustScale(aPremPrpItemCarSchema.
                    getExhaustScale());
            aPremCalValueSrcSchema.setUseYears(aPremPrpItemCarSchema.
                                               getUseYears());
            aPremCalValueSrcSchema.setModeCode(aPremPrpItemKindSchema.
                                               getModeCode());
            // Unlike getCalValue, there is no kind "Q" substitution; the car's purchase price is
            // always used.
            aPremCalValueSrcSchema.setPurchasePrice(aPremPrpItemCarSchema.
                    getPurchasePrice());
            aPremCalValueSrcSchema.setAmount(aPremPrpItemKindSchema.
                                             getAmount());
            aPremCalValueSrcSchema.setStartDate(aPremPrpMainSchema.
                                                getOperateDate());
            // dblABflag matters only for kinds D3 and D4 in SZgetCalValueUsed. There, 1 and 2 are
            // the values that change the result, matching what getTABFlag and getCABFlag return.
            aPremCalValueSchema = SZgetCalValueUsed(aPremCalValueSrcSchema,
                                                    dblABflag);
        } catch (IndexOutOfBoundsException e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        } catch (NullPointerException e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        } catch (Exception e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        }

        return aPremCalValueSchema;
    }


    /**
     * 计算数据转换
     * @param aPremCalValueSrcSchema
     * @param dblABflag
     * @throws Exception
     */
    private PremCalValueSchema SZgetCalValueUsed(
            PremCalValueSrcSchema aPremCalValueSrcSchema, double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
            Exception {
        // Produces the coded values for the second path. The kind numbering differs from
        // getCalValueUsed, for example G is 7 here and 3 there, and there is no area lookup,
        // purchase-price banding or use-year cap.
        PremCalValueSchema aPremCalValueSchema = new PremCalValueSchema();
        String AreaGroupKind = "";
        try {
            aPremCalValueSchema.setClauseType(aPremCalValueSrcSchema.
                                              getClauseType());
            if (aPremCalValueSrcSchema.getClauseVer().equals("2000")) {
                aPremCalValueSchema.setClauseVer(1);
            } else {
                aPremCalValueSchema.setClauseVer(2);
            }
            // AreaGroup is always 0 on this path.
            aPremCalValueSchema.setAreaGroup(0);
            aPremCalValueSchema.setRiskCode(aPremCalValueSrcSchema.getRiskCode());
            // Kinds map A 1, B 2, D3 3, D4 4, D2 5, F 6, G 7, M 8, W 9, X 10, Z 11, PA 20, PC 21,
            // PE 22, PZ 23 and V0 24. Other kinds leave KindCode unset.
            if (aPremCalValueSrcSchema.getKindCode().equals("A")) {
                aPremCalValueSchema.setKindCode(1);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("B")) {
                aPremCalValueSchema.setKindCode(2);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("D3")) {
                aPremCalValueSchema.setKindCode(3);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("D4")) {
                aPremCalValueSchema.setKindCode(4);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("D2")) {
                aPremCalValueSchema.setKindCode(5);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("F")) {
                aPremCalValueSchema.setKindCode(6);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                aPremCalValueSchema.setKindCode(7);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("M")) {
                aPremCalValueSchema.setKindCode(8);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("W")) {
                aPremCalValueSchema.setKindCode(9);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("X")) {
                aPremCalValueSchema.setKindCode(10);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("Z")) {
                aPremCalValueSchema.setKindCode(11);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PA")) {
                aPremCalValueSchema.setKindCode(20);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PC")) {
                aPremCalValueSchema.setKindCode(21);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PE")) {
                aPremCalValueSchema.setKindCode(22);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("PZ")) {
                aPremCalValueSchema.setKindCode(23);
            } else if (aPremCalValueSrcSchema.getKindCode().equals("V0")) {
                aPremCalValueSchema.setKindCode(24);
            }
            aPremCalValueSchema.setItemKindNo(aPremCalValueSrcSchema.
                                              getItemKindNo());
            // For kind A, use natures 83, 92, 91 and 93 map to 1 to 4, and other values stay
            // unset. For any other kind, 83 gives 1 and every other value, including empty, gives
            // 2.
            if (aPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                    aPremCalValueSchema.setUseNatureCode(1);
                }
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("92")) {
                    aPremCalValueSchema.setUseNatureCode(2);
                }
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                    aPremCalValueSchema.setUseNatureCode(3);
                }
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("93")) {
                    aPremCalValueSchema.setUseNatureCode(4);
                }
            } else {
                if (aPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                    aPremCalValueSchema.setUseNatureCode(1);
                } else {
                    aPremCalValueSchema.setUseNatureCode(2);
                }
            }
            // These ifs are independent but each tests a different first letter, so at most one
            // matches before the T block below. The codes are A 1, H and N 2, M 3, J 4 and G 7. An
            // empty car kind makes substring throw, and the catch leaves the rest unset.
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "A")) {
                aPremCalValueSchema.setCarKindCode(1);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "H")) {
                aPremCalValueSchema.setCarKindCode(2);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "N")) {
                aPremCalValueSchema.setCarKindCode(2);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")) {
                aPremCalValueSchema.setCarKindCode(3);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J")) {
                aPremCalValueSchema.setCarKindCode(4);
            }
            if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "G")) {
                aPremCalValueSchema.setCarKindCode(7);
            }
            // TP and TQ give 5, and any other T code gives 6.
            if (aPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
                aPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
                aPremCalValueSchema.setCarKindCode(5);
            } else {
                if (aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                    equals("T")) {
                    aPremCalValueSchema.setCarKindCode(6);
                }
            }
            // Kind A overrides the car-kind code to 1 for every car except exactly "M0" and "J0".
            // For example, "M1" with kind A becomes 1, while "M0" stays 3.
            if (aPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (!aPremCalValueSrcSchema.getCarKindCode().equals("M0") &&
                    !aPremCalValueSrcSchema.getCarKindCode().equals("J0")) {
                    aPremCalValueSchema.setCarKindCode(1);
                }
            }
            // Insured type "1" gives 1 and "2" gives 2; other values are left unset.
            if (aPremCalValueSrcSchema.getInsuredType().equals("1")) {
                aPremCalValueSchema.setInsuredType(1);
            } else {
                if (aPremCalValueSrcSchema.getInsuredType().equals("2")) {
                    aPremCalValueSchema.setInsuredType(2);
                }
            }
            // An empty business sort gives 3, "16" gives 1, and anything else gives 0.
            if (aPremCalValueSrcSchema.getBusinessSort().length() == 0) {
                aPremCalValueSchema.setBusinessSort(3);
            } else if (aPremCalValueSrcSchema.getBusinessSort().equals("16")) {
                aPremCalValueSchema.setBusinessSort(1);
            } else {
                aPremCalValueSchema.setBusinessSort(0);
            }
            aPremCalValueSchema.setSeatCount(aPremCalValueSrcSchema.getSeatCount());
            // For kind G, 1 to 14 seats become 0, 15 or more become 20, and 0 or negative stays as
            // copied.
            if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                if (aPremCalValueSrcSchema.getSeatCount() < 15 &&
                    aPremCalValueSrcSchema.getSeatCount() > 0) {
                    aPremCalValueSchema.setSeatCount(0);
                }
                if (aPremCalValueSrcSchema.getSeatCount() >= 15) {
                    aPremCalValueSchema.setSeatCount(20);
                }
            }
            // For kind D4, seats above 0 and under 20 become 0, and 20 or more become 20.
            if (aPremCalValueSrcSchema.getKindCode().equals("D4")) {
                if (aPremCalValueSrcSchema.getSeatCount() < 20 &&
                    aPremCalValueSrcSchema.getSeatCount() > 0) {
                    aPremCalValueSchema.setSeatCount(0);
                }
                if (aPremCalValueSrcSchema.getSeatCount() >= 20) {
                    aPremCalValueSchema.setSeatCount(20);
                }
            }
            aPremCalValueSchema.setTonCount(aPremCalValueSrcSchema.getTonCount());
            // Kind B tonnage bands: above 0 and under 2 gives 0, 2 to under 10 gives 2000, and 10
            // or more gives 10000. For example, 5.5 gives 2000.
            if (aPremCalValueSrcSchema.getKindCode().equals("B")) {
                if (aPremCalValueSrcSchema.getTonCount() < 2 &&
                    aPremCalValueSrcSchema.getTonCount() > 0) {
                    aPremCalValueSchema.setTonCount(0);
                }
                if (aPremCalValueSrcSchema.getTonCount() >= 2 &&
                    aPremCalValueSrcSchema.getTonCount() < 10) {
                    aPremCalValueSchema.setTonCount(2000);
                }
                if (aPremCalValueSrcSchema.getTonCount() >= 10) {
                    aPremCalValueSchema.setTonCount(10000);
                }
            }
            // This runs after the bands, so an N car with kind B always ends at 0 tonnage.
            if (aPremCalValueSrcSchema.getKindCode().equals("B") &&
                aPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "N")) {
                aPremCalValueSchema.setTonCount(0);
            }
            // For kind G, tonnage above 0 and under 1.6 gives 0, and 1.6 or more gives 2000.
            if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                if (aPremCalValueSrcSchema.getTonCount() < 1.6 &&
                    aPremCalValueSrcSchema.getTonCount() > 0) {
                    aPremCalValueSchema.setTonCount(0);
                }
                if (aPremCalValueSrcSchema.getTonCount() >= 1.6) {
                    aPremCalValueSchema.setTonCount(2000);
                }
            }
            // For D3 and D4 the mode code comes from the A/B flag: 1 gives 2 and 2 gives 1. A flag
            // of 0 leaves the mode code unset.
            if (aPremCalValueSrcSchema.getKindCode().equals("D3") ||
                aPremCalValueSrcSchema.getKindCode().equals("D4")) {
                if (dblABflag == 1) {
                    aPremCalValueSchema.setModeCode(2);
                } else if (dblABflag == 2) {
                    aPremCalValueSchema.setModeCode(1);
                }
            }
            // For kind G, the first letter of the mode code, A to D, gives 1 to 4. An empty mode
            // code makes substring throw, which the catch logs, leaving price, amount and start
            // date unset.
            if (aPremCalValueSrcSchema.getKindCode().equals("G")) {
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "A")) {
                    aPremCalValueSchema.setModeCode(1);
                }
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "B")) {
                    aPremCalValueSchema.setModeCode(2);
                }
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "C")) {
                    aPremCalValueSchema.setModeCode(3);
                }
                if (aPremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "D")) {
                    aPremCalValueSchema.setModeCode(4);
                }
            }
            // Price and amount are both in units of 10000, and only the amount is capped at 100.
            // For example, a price of 150000 gives 15.0.
            aPremCalValueSchema.setPurchasePrice(aPremCalValueSrcSchema.
                                                 getPurchasePrice() /
                                                 10000);
            aPremCalValueSchema.setAmount(aPremCalValueSrcSchema.getAmount() /
                                          10000);
            if (aPremCalValueSchema.getAmount() > 100) {
                aPremCalValueSchema.setAmount(100);
            }
            aPremCalValueSchema.setStartDate(aPremCalValueSrcSchema.
                                             getStartDate());
        } catch (IndexOutOfBoundsException e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
        } catch (NullPointerException e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
        } catch (Exception e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
        }

        return aPremCalValueSchema;
    }

    /**
     * 累计投保单中除PC、PZ、PE险别外的基准保费
     * @param iblProposal
     * @throws Exception
     */
    public double getTPremiumspe(BLProposal iblProposal)
            throws IndexOutOfBoundsException,
                   NullPointerException, Exception {
        // Sums benchmark premiums over every proposal row except kinds PC, PZ and PE, with no flag
        // filter.
        double dblPremium = 0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                        equals("PC") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                        equals("PZ") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                        equals("PE")) {
                    // The benchmark is parsed without ChgData.chgStrZero. An exception stops the
                    // loop, and the partial sum is returned after logging.
                    dblPremium +=
                                Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getTPremiumspe(BLProposal)", e);
        } catch (NullPointerException e) {
            logger.error("getTPremiumspe(BLProposal)", e);
        } catch (Exception e) {
            logger.error("getTPremiumspe(BLProposal)", e);
        }

        return dblPremium;
    }

    /**
     * 累计保单中除PC、PZ、PE险别外的保费
     * @param iblPolicy
     * @param strOption："B"累计基准保费，其他累计保费
     * @throws Exception
     */
    public double getCPremiumspe(BLPolicy iblPolicy, String strOption) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy rows flagged "B" are not skipped in this sum.
        double dblPremium = 0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                    equals("PC") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                    equals("PZ") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                    equals("PE")) {
                    // Any option other than "B", not only "P", sums the Premium field instead.
                    if (strOption.equals("B")) {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.getBLPrpCitemKind().
                                                   getArr(i).getBenchMarkPremium());
                    } else {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.getBLPrpCitemKind().
                                                   getArr(i).getPremium());
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getCPremiumspe(BLPolicy, String)", e);
        } catch (NullPointerException e) {
            logger.error("getCPremiumspe(BLPolicy, String)", e);
        } catch (Exception e) {
            logger.error("getCPremiumspe(BLPolicy, String)", e);
        }

        return dblPremium;
    }

    /**
     * 累计投保单中A和B险别的基准保费
     * @param iblProposal
     * @throws Exception
     */
    public double getTPremiumAB(BLProposal iblProposal) throws
            IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Sums the benchmark premiums of kinds A and B together. For example, A at "1200.5" and B
        // at "800" give 2000.5.
        double dblPremiumAB = 0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("A") ||
                    iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("B")) {
                    dblPremiumAB +=
                            Double.parseDouble(iblProposal.getBLPrpTitemKind().
                                               getArr(i).getBenchMarkPremium());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getTPremiumAB(BLProposal)", e);
        } catch (NullPointerException e) {
            logger.error("getTPremiumAB(BLProposal)", e);
        } catch (Exception e) {
            logger.error("getTPremiumAB(BLProposal)", e);
        }

        return dblPremiumAB;
    }

    /**
     * 累计保单中A和B险别的基准保费(跳过标志以B开头的险别)
     * @param iblPolicy
     * @throws Exception
     */
    public double getCPremiumAB(BLPolicy iblPolicy) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumAB = 0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                        "A") ||
                    iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                        "B")) {
                    // The empty-flag test comes first, so substring is only used on a non-empty
                    // flag.
                    if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                        length() == 0 ||
                        !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                        substring(0, 1).equals("B")) {
                        dblPremiumAB +=
                                Double.parseDouble(iblPolicy.getBLPrpCitemKind().
                                                   getArr(i).getBenchMarkPremium());
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            logger.error("getCPremiumAB(BLPolicy)", e);
        } catch (NullPointerException e) {
            logger.error("getCPremiumAB(BLPolicy)", e);
        } catch (Exception e) {
            logger.error("getCPremiumAB(BLPolicy)", e);
        }

        return dblPremiumAB;
    }

  /**
   * Computes a driver factor index from sex, driving years and age. The index comes from a 3-row
   * by 5-column grid numbered 1 to 15 for sex "1", shifted by 15 to 16 to 30 for any other sex
   * value.
   */
  public double getValue(String sex, String driverYears,
                         String ages) throws IndexOutOfBoundsException,
      NullPointerException, Exception
  {
    double fieldValue = 0.0;
    int line = 0;
    int col = 0;
    int maxcol = 0;

    if (sex.equals("1")) {
      fieldValue = 0.0;
    }
    else {
      fieldValue = 15.0;
    }

    // Rows are chosen by driving years: up to 1 is row 1, over 1 up to 3 is row 2, and over 3 is
    // row 3. The string is parsed on each test, and with no try a non-numeric value throws
    // NumberFormatException to the caller.
    if (Double.parseDouble(driverYears) <= 1) {
      line = 1;
    }

    if (Double.parseDouble(driverYears) > 1 &&
        Double.parseDouble(driverYears) <= 3) {
      line = 2;
    }

    if (Double.parseDouble(driverYears) > 3) {
      line = 3;
    }

    // Columns are chosen by age: under 25 is 1, 25 to under 30 is 2, 30 to under 40 is 3, 40 to
    // under 50 is 4, and 50 or more is 5.
    if (Double.parseDouble(ages) < 25) {
      col = 1;
    }

    if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30) {
      col = 2;
    }

    if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40) {
      col = 3;
    }

    if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50) {
      col = 4;
    }

    if (Double.parseDouble(ages) >= 50) {
      col = 5;
    }

    maxcol = 5;
    // For example, sex "2", driving years "2" and age "35" give row 2 and column 3, so (2 - 1) * 5
    // + 3 + 15 = 23. Sex "1", 0.5 years and age 22 give 1.
    fieldValue = (line - 1) * maxcol + col + fieldValue;

    return fieldValue;
  }

  /**
   * Copies the proposal driver chosen by getTDriverOrder, the one with the highest sex, age and
   * driving-year factor, into a PremPrpcarDriverSchema.
   */
  public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    // The index is worked out before the try. When getTDriverOrder's scoring loop fails, it logs
    // the error and returns 0, so row 0 is copied.
    int order = getTDriverOrder(blProposal);
    try {
      premPrpcarDriverSchema.setProposalNo
          (blProposal.getBLPrpTcarDriver().getArr(order).getProposalNo());
      premPrpcarDriverSchema.setRiskCode
          (blProposal.getBLPrpTcarDriver().getArr(order).getRiskCode());
      // ItemNo and SerialNo pass through ChgData.chgStrZero but stay strings.
      premPrpcarDriverSchema.setItemNo
          (ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getItemNo()));
      premPrpcarDriverSchema.setSerialNo
          (ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo
          (blProposal.getBLPrpTcarDriver().getArr(order).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag
          (blProposal.getBLPrpTcarDriver().getArr(order).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName
          (blProposal.getBLPrpTcarDriver().getArr(order).getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber
          (blProposal.getBLPrpTcarDriver().getArr(order).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(order).getSex());
      premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(order).getAge());
      premPrpcarDriverSchema.setMarriage
          (blProposal.getBLPrpTcarDriver().getArr(order).getMarriage());
      premPrpcarDriverSchema.setDriverAddress
          (blProposal.getBLPrpTcarDriver().getArr(order).getDriverAddress());
      premPrpcarDriverSchema.setPossessNature
          (blProposal.getBLPrpTcarDriver().getArr(order).getPossessNature());
      premPrpcarDriverSchema.setBusinessSource
          (blProposal.getBLPrpTcarDriver().getArr(order).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy
          (blProposal.getBLPrpTcarDriver().getArr(order).getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate
          (blProposal.getBLPrpTcarDriver().getArr(order).getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear
          (blProposal.getBLPrpTcarDriver().getArr(order).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears
          (blProposal.getBLPrpTcarDriver().getArr(order).getDrivingYears());
      premPrpcarDriverSchema.setCauseTroubleTimes
          (blProposal.getBLPrpTcarDriver().getArr(order).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan
          (blProposal.getBLPrpTcarDriver().getArr(order).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType
          (blProposal.getBLPrpTcarDriver().getArr(order).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType
          (blProposal.getBLPrpTcarDriver().getArr(order).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(order).getFlag());
      // Count is copied only in this proposal version.
      premPrpcarDriverSchema.setCount(blProposal.getBLPrpTcarDriver().getArr(order).getCount());

    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", e);
    }

    return premPrpcarDriverSchema;
  }

  /**
   * This policy version picks the driver with getCDriverOrder from the policy's driver rows. It
   * copies the same fields as the proposal version except Count.
   */
  public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    int order = getCDriverOrder(blPolicy);
    try {
      premPrpcarDriverSchema.setPolicyNo
          (blPolicy.getBLPrpCcarDriver().getArr(order).getProposalNo());
      premPrpcarDriverSchema.setRiskCode
          (blPolicy.getBLPrpCcarDriver().getArr(order).getRiskCode());
      premPrpcarDriverSchema.setItemNo
          (ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getItemNo()));
      premPrpcarDriverSchema.setSerialNo
          (ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag
          (blPolicy.getBLPrpCcarDriver().getArr(order).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber
          (blPolicy.getBLPrpCcarDriver().getArr(order).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(order).getSex());
      premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(order).getAge());
      premPrpcarDriverSchema.setMarriage
          (blPolicy.getBLPrpCcarDriver().getArr(order).getMarriage());
      premPrpcarDriverSchema.setDriverAddress
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDriverAddress());
      premPrpcarDriverSchema.setPossessNature
          (blPolicy.getBLPrpCcarDriver().getArr(order).getPossessNature());
      premPrpcarDriverSchema.setBusinessSource
          (blPolicy.getBLPrpCcarDriver().getArr(order).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy
          (blPolicy.getBLPrpCcarDriver().getArr(order).getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate
          (blPolicy.getBLPrpCcarDriver().getArr(order).getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear
          (blPolicy.getBLPrpCcarDriver().getArr(order).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingYears());
      premPrpcarDriverSchema.setCauseTroubleTimes
          (blPolicy.getBLPrpCcarDriver().getArr(order).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan
          (blPolicy.getBLPrpCcarDriver().getArr(order).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType
          (blPolicy.getBLPrpCcarDriver().getArr(order).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(order).getFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
    }

    return premPrpcarDriverSchema;
  }

  /**
   * Copies five fields of the proposal's first car-extension row, among them the goods type and
   * the no-claim favour type, logging and swallowing failures.
   */
  public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    try {

      premPrpItemCarExtSchema.setProposalNo
          (blProposal.getBLPrpTitemCarExt().getArr(0).
           getProposalNo());
      premPrpItemCarExtSchema.setRiskCode
          (blProposal.getBLPrpTitemCarExt().getArr(0).
           getRiskCode());
      premPrpItemCarExtSchema.setItemNo
          (ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).
                             getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().
          getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.
          getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
    }

    return premPrpItemCarExtSchema;
  }

  /**
   * This policy version reads the policy's first car-extension row in the same way.
   */
  public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    try {

      premPrpItemCarExtSchema.setPolicyNo
          (blPolicy.getBLPrpCitemCarExt().getArr(0).
           getProposalNo());
      premPrpItemCarExtSchema.setRiskCode
          (blPolicy.getBLPrpCitemCarExt().getArr(0).
           getRiskCode());
      premPrpItemCarExtSchema.setItemNo
          (ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).
                             getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().
          getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
    }

    return premPrpItemCarExtSchema;

  }

  /**
   * Sums kinds B and B1 together, by benchmark for option "B" or by premium for "P". There is no
   * flag filter, and codes are matched exactly without trim.
   */
  public double getTPremiumB(BLProposal iblProposal, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    double dblPremiumB = 0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
      	        || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")){
            if (strOption.equals("B")) {
 	             // The benchmark is parsed without ChgData.chgStrZero. A failure returns the
 	             // partial sum after logging.
 	             dblPremiumB +=
	               Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
	                    getBenchMarkPremium());
	            }
	            if (strOption.equals("P")) {
	             dblPremiumB +=
	                Double.parseDouble(ChgData.chgStrZero(iblProposal
	                          .getBLPrpTitemKind().getArr(i).getPremium()));
	            }
      	}
      }
      return dblPremiumB;
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumB(BLProposal, String)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getTPremiumB(BLProposal, String)", npe);
    }
    catch (Exception e) {
      logger.error("getTPremiumB(BLProposal, String)", e);
    }
    return dblPremiumB;
  }

  /**
   * This policy version trims kind codes before comparing and skips rows whose flag starts with
   * "B". Both fields go through ChgData.chgStrZero, and there is no try.
   */
  public double getCPremiumB(BLPolicy iblPolicy, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    double dblPremiumB = 0;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
           || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1")) {

        if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
            || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                                                         1).equals("B")) {
          if (strOption.equals("B")) {
            dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy
                .getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
          }

          if (strOption.equals("P")) {
            dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.
                getBLPrpCitemKind().getArr(i).getPremium()));
          }
        }
      }
    }
    return dblPremiumB;
  }

  /**
   * This endorsement version uses the same flag rule as getCPremiumB, but kind codes are compared
   * without trim.
   */
  public double getPPremiumB(BLEndorse iblEndorse, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    double dblPremiumB = 0;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
          || iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")) {
        if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
       || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B")) {
      	if (strOption.equals("B")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
        }

        if (strOption.equals("P")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).getPremium()));
        }
      }
    }
    }
    return dblPremiumB;
  }

  /**
   * Returns the chgStrZero form of the mode code of the last policy B row not flagged "B". With no
   * such row it returns an empty string.
   */
  public String getCModeCodeB(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    String strModeCodeB = "";
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")) {

        if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
            || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                                                         1).equals("B")) {
          // There is no break, so a later matching row overwrites an earlier one.
          strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
        }
      }
    }
    return strModeCodeB;
  }

  /**
   * This endorsement version compares the kind code without trim and also keeps the last match.
   */
  public String getPModeCodeB(BLEndorse iblEndorse) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    String strModeCodeB = "";
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")) {

        if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
            || !iblEndorse.getBLPrpPitemKind().getArr(i).
            getFlag().substring(0, 1).equals("B")) {
          strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
        }
      }
    }
    return strModeCodeB;
  }

    /**
     * Sums kind A premiums, by benchmark or premium. iKindCode "M" restricts the sum to rows with
     * '1' at flag index 4, and any other iKindCode takes every A row. For example, with "M", A
     * rows flagged "00001" and "00000" count only the first.
     */
    public double getTPremiumMA(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumA=0.00;
        try
        {
            int i;
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                // A flag shorter than five characters has no '1' at index 4, so such an item only
                // matches when iKindCode is not "M".
                if( ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) ||!iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
                {
                    // The options are tested separately, so an option other than "B" or "P" leaves
                    // the sum at 0.
                    if(strOption.equals("B"))
                    {
                        // The benchmark is parsed without ChgData.chgStrZero; a failure goes to
                        // one of the catches below.
                        dblPremiumA +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumA=="+dblPremiumA);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumA=="+dblPremiumA);
                        }
                    }
                }
            }
            return dblPremiumA;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	// This catch returns directly and the others fall through to the same return, so all
        	// three give back the partial sum.
        	logger.error("getTPremiumMA(BLProposal, String, String)", iobe);
            return dblPremiumA;
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMA(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMA(BLProposal, String, String)", e);
		}
        return dblPremiumA;
    }

    /**
     * This policy version of getTPremiumMA adds one rule: rows whose flag starts with "B" are
     * skipped. It has no try, so exceptions reach the caller.
     */
    public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumA=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            // For example, with iKindCode "X", A rows flagged "", "B0001" and "10001" give the
            // first and the third.
            if( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                   && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                  ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumA;
    }

    /**
     * This endorsement version of getCPremiumMA applies the same rules over BLPrpPitemKind rows,
     * also without a try.
     */
    public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumA=0.00;
        for(i=0; i<iblEndorse.getBLPrpPitemKind().getSize(); i++)
        {
            if(( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4
                  && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                 ||!iKindCode.equals("M"))
                    && iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A") && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumA +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumA;
    }

    /**
     * Proposal version for kind "B", with the same rules as getTPremiumMA. A flag shorter than five
     * characters counts only when iKindCode is not "M", and a blank benchmark ends the loop with a partial sum.
     */
    public double getTPremiumMB(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumB=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                // Without inner parentheses, && binds tighter than ||. The test therefore reads as
                // (length above 4 and '1' at index 4) or iKindCode not "M", the same grouping as
                // getTPremiumMA.
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumB +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMB(BLProposal, String, String) - PremCalCarSettle07.java -t-B--dblPremiumB=="+dblPremiumB);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                    }
                }
            }
            // Returning inside the try gives the full sum; the catches fall through to the partial
            // sum.
            return dblPremiumB;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMB(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMB(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMB(BLProposal, String, String)", e);
		}
        return dblPremiumB;
    }

    /**
     * This policy version for kind B uses the same iKindCode rule, skips B-flagged rows, and has
     * no try.
     */
    public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumB=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            if(( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                  && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                 ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumB;
    }

    /**
     * This policy version for kind G skips rows whose flag starts with "G", not "B". A G row
     * flagged "B0001" is therefore summed.
     */
    public double getCPremiumMG(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumG=0.00;

        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            // For example, with iKindCode "M", G rows flagged "00001" and "G0001" give only the
            // first.
            if( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                   && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                  ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("G")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumG +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumG +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumG;
    }

    /**
     * Policy version for kind "D3". Items whose flag starts with "B" are skipped.
     */
    public double getCPremiumMD3(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD3=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            // The iKindCode rule matches the other M helpers: with "M", a D3 row needs '1' at flag
            // index 4, and rows with a "B" prefix are skipped in every case.
            if(((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D3") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    // Both fields go through ChgData.chgStrZero before parsing. With no try,
                    // failures reach the caller.
                    dblPremiumD3 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumD3 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumD3;
    }

    /**
     * Policy version for kind "D4". As with D3, items whose flag starts with "B" are skipped.
     */
    public double getCPremiumMD4(BLPolicy iblPolicy, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD4=0.00;
        for(i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            // For example, with iKindCode "M" and option "B", D4 rows flagged "00001" with
            // benchmark "150" and "00000" with "90" give 150.0.
            if( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4
                   && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                  ||!iKindCode.equals("M"))
                    && iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D4") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumD4 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumD4 +=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumD4;
    }

    /**
     * This endorsement version for kind B follows the policy rules: iKindCode "M" needs '1' at
     * flag index 4, and flags starting with "B" are skipped. There is no try.
     */
    public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumB=0.00;
        for(i=0; i<iblEndorse.getBLPrpPitemKind().getSize(); i++)
        {
            if(((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4
                 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
                ||!iKindCode.equals("M"))
                    && iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }
                if(strOption.equals("P"))
                {
                    dblPremiumB +=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumB;
    }

    /**
     * This proposal sum for kind G follows the same iKindCode rule as getTPremiumMB, with no
     * flag-prefix filter.
     */
    public double getTPremiumMG(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumG=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G"))
                {
                    if(strOption.equals("B"))
                    {
                        // The benchmark is parsed directly; a failure ends the loop and the
                        // partial sum is returned after logging.
                        dblPremiumG +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumG=="+dblPremiumG);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumG +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumG=="+dblPremiumG);
                        }
                    }
                }
            }
            return dblPremiumG;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMG(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMG(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMG(BLProposal, String, String)", e);
		}
        return dblPremiumG;
    }

    /**
     * This proposal sum for kind D3 follows the same rules as getTPremiumMG, including the partial
     * sum after a logged failure.
     */
    public double getTPremiumMD3(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD3=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D3"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumD3 +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD3=="+dblPremiumD3);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumD3 +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD3=="+dblPremiumD3);
                        }
                    }
                }
            }
            return dblPremiumD3;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMD3(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMD3(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", e);
		}
        return dblPremiumD3;
    }

    /**
     * This proposal sum for kind D4 follows the same rules as getTPremiumMG.
     */
    public double getTPremiumMD4(BLProposal iblProposal, String iKindCode, String strOption)
            throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        int i;
        double dblPremiumD4=0.00;

        try
        {
            for(i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1") || !iKindCode.equals("M"))
                        && iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D4"))
                {
                    if(strOption.equals("B"))
                    {
                        dblPremiumD4 +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD4=="+dblPremiumD4);
                        }
                    }
                    if(strOption.equals("P"))
                    {
                        dblPremiumD4 +=Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                        if(logger.isDebugEnabled()){
                        	logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD4=="+dblPremiumD4);
                        }
                    }
                }
            }
            return dblPremiumD4;
        }
        catch(IndexOutOfBoundsException iobe)
        {
        	logger.error("getTPremiumMD4(BLProposal, String, String)", iobe);
        } catch (NullPointerException npe) {
        	logger.error("getTPremiumMD4(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", e);
		}
        return dblPremiumD4;
    }

    
    
    /**
     * 获取d3、d4、a的组合种类保存在协保主表的multikind 字段中，如果没有则为空
     * 	d3、d4 -> b
     *  a -> a
     *  	
     *  d3、d4 和 a 同时存在 -> c
     *  
     *  方法功能：<br>
     * 返回标志位（存入协保主表的MULTIKIND字段标志）
     * @param iblProposal：BLProposal 提案
     * @return
     * @throws Exception
     */
    public String getMultiKindForT(BLProposal iblProposal) throws Exception {
    	
    	// Stays "" when the proposal has neither an A row nor a D3 or D4 row.
    	String MultiKind = "";
    	
    	boolean HasKindA = false;
    	boolean HasKindD3D4 = false;
    	
    	try {
    		
    		int i = 0;
    		for(; i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			
    			// Codes are trimmed here, so "A " counts as A. The else-if covers the rest,
    			// because a single row cannot have two codes.
    			if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("A")){
    			
    				HasKindA = true;
    			
    			}else if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D3") 
    					|| iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D4")){
    				
    				HasKindD3D4 = true;
    				
    			}
    		}
    		
    		// The three ifs run in order and later ones overwrite earlier ones: A only gives "a",
    		// D3 or D4 only gives "b", and both give "c". For example, kinds A, B and D4 give "c".
    		if(HasKindA) {
    			MultiKind = "a";
    		}
    		if(HasKindD3D4){
    			MultiKind = "b";
    		}
    		if(HasKindD3D4 && HasKindA){
    			MultiKind = "c";
    		}
			
		} catch (Exception e) {
			// Any exception in the loop happens before MultiKind is assigned, so the result is
			// then "".
			logger.error("getMultiKindForT(BLProposal)", e);
		}

    	return MultiKind;
    }
    
    /**
     * 获取d3、d4、a的组合种类保存在协保主表的multikind 字段中，如果没有则为空
     * 	d3、d4 -> b
     *  a -> a
     *  	
     *  d3、d4 和 a 同时存在 -> c
     * 方法功能：<br>
     * 返回标志位（存入协保主表的MULTIKIND字段标志）
     * @param iblPolicy：BLPolicy 保单
     * @return
     * @throws Exception
     */
    public String getMultiKindForC(BLPolicy iblPolicy) throws Exception {
    
    	// The same rules apply over the policy's item kinds with no flag filter, so A rows flagged
    	// "B" still count.
    	String MultiKind = "";
    	
    	boolean HasKindA = false;
    	boolean HasKindD3D4 = false;
    	
    	try {
    		
    		int i = 0;
    		for(; i<iblPolicy.getBLPrpCitemKind().getSize();i++){
    			
    			if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("A")){
    			
    				HasKindA = true;
    			
    			}else if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D3") 
    					|| iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D4")){
    				
    				HasKindD3D4 = true;
    				
    			}
    		}
    		
    		if(HasKindA) {
    			MultiKind = "a";
    		}
    		if(HasKindD3D4){
    			MultiKind = "b";
    		}
    		if(HasKindD3D4 && HasKindA){
    			MultiKind = "c";
    		}
			
		} catch (Exception e) {
			logger.error("getMultiKindForC(BLPolicy)", e);
		}

    	return MultiKind;
    	
    }

    /**
     * 如果险别A，B都有，则设置A、B组合的多险种费率标志
     * 方法功能：<br>
     * 操作提案信息对象：根据A,B的险别子信息设置A，B组合的多险种费率标志
     * @param blProposal 提案信息
     * @param premPrpItemKindSchema 险别费率信息
     * @return void
     */
    public void treatPrptMultiRiskRate(BLProposal blProposal, PremPrpItemKindSchema premPrpItemKindSchema){
    	
    	String KindCode = "";
    	boolean HasKindA = false;
    	boolean HasKindB = false;
    	
    	// The record set is fetched before the try, so a failure in that call is not caught here.
    	BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();
    	int count = 0;
        
    	try {
        
    		//计算共有多少险别
            count =  blPrpTitemKind.getSize();
            
            //查出是否同时有A险和B险
        	for(int i=0;i<count;i++){    		
        		
        		// Kind codes are trimmed before comparison.
        		KindCode = blPrpTitemKind.getArr(i).getKindCode();
        		
        		//查询是否有A险
        		if(KindCode.trim().equals("A")){
        			HasKindA = true;
        		}else if(KindCode.trim().equals("B")){
        			//查询是否有B险
        			HasKindB = true;
        		}
        	}
    		
    		// This only sets "1". When A or B is missing, the schema's existing MultiRiskRate is
    		// left as it was.
    		if(HasKindA&&HasKindB){
    			premPrpItemKindSchema.setMultiRiskRate("1");
    		}
        	 
		} catch (Exception e) {
			logger.error("treatPrptMultiRiskRate(BLProposal, PremPrpItemKindSchema)", e);
		}
    }
    
    
    /**
     * 如果险别A，B都有，则设置A、B组合的多险种费率标志
     * 方法功能：<br>
     * 操作保单信息对象：根据A,B的险别子信息设置A，B组合的多险种费率标志，
     * 标志首位为"I"的险别不参与计算
     * @param blPolicy 保单信息
     * @param premPrpItemKindSchema 险别费率信息
     * @return void
     */
    public void treatPrpcMultiRiskRate(BLPolicy blPolicy, PremPrpItemKindSchema premPrpItemKindSchema){
    	
    	String KindCode = "";
    	String flag = " ";
    	boolean HasKindA = false;
    	boolean HasKindB = false;
    	
    	BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
    	int count = 0;
        
    	try {
        
    		//计算共有多少险别
            count =  blPrpCitemKind.getSize();
            
            //查出是否同时有A险和B险（跳过标志首位为"I"的险别）
        	for(int i=0;i<count;i++){    		
        		
        		KindCode = blPrpCitemKind.getArr(i).getKindCode();
        		// A null flag makes startsWith throw. The catch logs it, and MultiRiskRate is left
        		// as it was because the flag is only set after the loop.
        		flag =  blPrpCitemKind.getArr(i).getFlag();
        		// Items whose flag starts with "I" are left out of the A/B check. An empty flag
        		// does not start with "I", so such an item takes part in the check.
        		if(!flag.startsWith("I"))
        		{
	        		//查询是否有A险
	        		if(KindCode.trim().equals("A")){
	        			HasKindA = true;
	        		}else if(KindCode.trim().equals("B")){
	        			//查询是否有B险
	        			HasKindB = true;
	        		}
	        	}
        	}
    		
    		// Both the scanned rows and the target schema must pass the "I" test, so an A/B pair
    		// still sets nothing when the target's flag starts with "I". For example, A flagged ""
    		// and B flagged "I1" means no B, so nothing is set.
    		if(HasKindA&&HasKindB){
    			flag =  premPrpItemKindSchema.getFlag();
        		if(!flag.startsWith("I"))
        		{
    			premPrpItemKindSchema.setMultiRiskRate("1");
        		}
    		}
        	 
		} catch (Exception e) {
			logger.error("treatPrpcMultiRiskRate(BLPolicy, PremPrpItemKindSchema)", e);
		}
    }
    
    /**
     * getTDriverOrder:根据性别、年龄、驾龄计算驾驶员费率并返回驾驶员序号
     * 
     * @param blProposal
     *            提案基本信息
     * @return
     * @throws Exception
     * int
     */
    public int getTDriverOrder(BLProposal blProposal) throws Exception {
        // Scores each proposal driver by multiplying sex, age and driving-year factors, and
        // returns the index of the highest score.
        int order = 0;
        double sexRate = 0;
        double ageRate = 0;
        double drivingYearsRate = 0;
        // The array is sized from the driver count before the try. An empty set gives a
        // zero-length array and order 0.
        int count = blProposal.getBLPrpTcarDriver().getSize();
        double[] dRate = new double[count];
       
        try {
            int i = 0;
            // 根据sex, age,drivingYears得到费率
            for (i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); ++i) {
            
	                // Sex "1" scores 1 and any other value 0.95.
	                if (blProposal.getBLPrpTcarDriver().getArr(i).getSex()
	                        .equals("1")) {
	                    sexRate = 1;
	                } else {
	                    sexRate = 0.95;
	                }
               
                    // 根据age得到age概率
                    if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) < 25) {
                        // Age factors are 1.05 under 25, 1 for 25 to 29, 0.95 for 30 to 39, 1 for
                        // 40 to 59, and 1.05 for 60 or more. Age must parse as an integer; a
                        // failure jumps to the catch, skips the maximum search, and returns 0.
                        ageRate = 1.05;
                    } else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) >= 25
                            && Integer.parseInt(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getAge()) < 30) {
                        ageRate = 1;
                    } else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) >= 30
                            && Integer.parseInt(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getAge()) < 40) {
                        ageRate = 0.95;
                    } else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) >= 40
                            && Integer.parseInt(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getAge()) < 60) {
                        ageRate = 1;
                    } else {
                        ageRate = 1.05;
                    }
                
                    // 根据drivingYears得到drivingYears概率
                    if (Float.parseFloat(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getDrivingYears()) < 1) {
                        // Driving years are parsed as a float: under 1 gives 1.05, 1 to under 3
                        // gives 1.02, and otherwise 1.
                        drivingYearsRate = 1.05;
                    } else if (Float.parseFloat(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getDrivingYears()) >= 1
                            && Float.parseFloat(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getDrivingYears()) < 3) {
                        drivingYearsRate = 1.02;
                    } else {
                        drivingYearsRate = 1;
                    }

                
                // For example, a driver with sex "1", aged 35 with 5 years scores 1 x 0.95 x 1 =
                // 0.95. A driver with another sex code, aged 22 with 0.5 years, scores 0.95 x 1.05
                // x 1.05 = 1.047375 and is chosen.
                dRate[i] = sexRate * ageRate * drivingYearsRate;
                if(logger.isDebugEnabled()){
                	logger.debug("getTDriverOrder(BLProposal) - " + "驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
                }
            }
           
            // 取费率最高的驾驶人（并列时取第一位）的序号作为order
            for (i = 1; i < dRate.length; i++) {
                    // The strict less-than keeps the earlier index when scores are equal.
                    if (dRate[order] < dRate[i]) {
                        // Order stays 0 when there are no drivers, only one driver, or the first
                        // driver's rate is the highest.
                        order = i;
                    }
                
            }

        } catch (Exception e) {
            // Scores already computed are not used after a failure, and order stays 0.
            logger.error("getTDriverOrder(BLProposal)", e);
        }
        
        return order;
    }

    /**
     * 功能:根据性别、年龄、驾龄计算驾驶员费率并返回驾驶员序号
     * 
     * @param blPolicy
     *            保单基本信息
     * @return int order：
     * @throws Exception
     *             Thrown Exception
     */
    public int getCDriverOrder(BLPolicy blPolicy) throws Exception {
        // This policy version of getTDriverOrder uses the same factors. Driver flags are not
        // consulted, so a row flagged "D" can still be chosen.
        int order = 0;
        double sexRate = 0;
        double ageRate = 0;
        double drivingYearsRate = 0;
        int count = blPolicy.getBLPrpCcarDriver().getSize();
        double[] dRate = new double[count];
        try {
            int i = 0;
            // 根据sex, age,drivingYears得到费率
            for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); ++i) {
           
	                if (blPolicy.getBLPrpCcarDriver().getArr(i).getSex()
	                        .equals("1")) {
	                    sexRate = 1;
	                } else {
	                    sexRate = 0.95;
	                }
                
                    // 根据age得到age概率
                    if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) < 25) {
                        ageRate = 1.05;
                    } else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) >= 25
                            && Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getAge()) < 30) {
                        ageRate = 1;
                    } else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) >= 30
                            && Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getAge()) < 40) {
                        ageRate = 0.95;
                    } else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) >= 40
                            && Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getAge()) < 60) {
                        ageRate = 1;
                    } else {
                        ageRate = 1.05;
                    }

                    // 根据drivingYears得到drivingYears概率
                    if (Float.parseFloat(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getDrivingYears()) < 1) {
                        drivingYearsRate = 1.05;
                    } else if (Float.parseFloat(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getDrivingYears()) >= 1
                            && Float.parseFloat(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getDrivingYears()) < 3) {
                        drivingYearsRate = 1.02;
                    } else {
                        drivingYearsRate = 1;
                    }
                

                
                dRate[i] = sexRate * ageRate * drivingYearsRate;

                if(logger.isDebugEnabled()){
                	logger.debug("getCDriverOrder(BLPolicy) - " + "驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
                }
            }
            // 取费率最高的驾驶人（并列时取第一位）的序号作为order
            for (i = 1; i < dRate.length; i++) {
                // Ties keep the earlier index, as in the proposal version.
                if (dRate[order] < dRate[i]) {
                    order = i;
                }
            	
            }

        } catch (Exception e) {
        	logger.error("getCDriverOrder(BLPolicy)", e);
        }
        
        return order;
    }
}
