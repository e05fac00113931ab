package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能： 车险计算涉及数据结算转化类
 */

public class PremCalCarSettleA {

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
		// The schema is created before the try block so that a partly filled object can still be
		// returned when any step below throws.
		PremPrpMainSchema aPremPrpMainSchema = new PremPrpMainSchema();
	    // Fields are set one by one in this order. If a step throws, every field before it keeps
	    // its value and the rest stay at whatever the new schema holds. Callers get no signal of
	    // this beyond the log entry.
	    try{
	    	 
	    	// Every value is read from the first record, getArr(0), of the proposal's main table.
	    	// Any further records are ignored. An empty table throws IndexOutOfBoundsException
	    	// here, which is caught below, so the schema comes back with no fields set.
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
	        // Numeric fields arrive as strings. Each one goes through ChgData.chgStrZero before
	        // Integer.parseInt or Double.parseDouble. A value that still is not a valid number
	        // throws NumberFormatException, which the general Exception handler catches. That ends
	        // the copy at this field.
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
	        // Rates, discounts and sums are parsed as double, so the schema carries binary
	        // floating point values rather than exact decimals.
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
	        // The count goes through chgStrZero twice before parseInt. A value beyond the int
	        // range throws and ends the copy here.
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
	        // Payment, endorsement and claim counts are parsed as int in the same way as the hours
	        // above.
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
	        // ABflag and AddiCount are derived by helper methods rather than copied. They run
	        // last, so a failure in them leaves every copied field set and only these two at their
	        // defaults.
	        aPremPrpMainSchema.setABflag(getTABFlag(iBLProposal));
	        aPremPrpMainSchema.setAddiCount(getTaddiCount(iBLProposal));
	    }catch (IndexOutOfBoundsException iobe){
	    	// All three handlers only log and fall through to the return. Even though the method
	    	// declares these exceptions, none of them reaches the caller from inside this block. A
	    	// NullPointerException from a null proposal, or from a null main-table holder, ends up
	    	// here as well.
	    	logger.error("getPrpTMainSchema(BLProposal)",iobe);
	    }catch(NullPointerException npe){
	        logger.error("getPrpTMainSchema(BLProposal)",npe);
	    }catch(Exception e){
	        logger.error("getPrpTMainSchema(BLProposal)",e);
	    }
	    // The same new object is returned whether the copy finished or not.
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
		// As in the proposal method, the schema is created outside the try block so a partial
		// result can be returned after a failure.
		PremPrpMainSchema aPremPrpMainSchema = new PremPrpMainSchema();
		    // This mirrors getPrpTMainSchema field for field, but reads the policy's main table
		    // instead. It also sets PolicyNo, which the proposal version does not set. Keep the
		    // two methods in step when a field is added to one of them.
		    try {

		    	// Only the first record, getArr(0), is read. An empty table throws
		    	// IndexOutOfBoundsException, which is caught below, and an empty schema is
		    	// returned.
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
		        // The hour fields are strings passed through ChgData.chgStrZero and then parsed as
		        // int. Text that is not numeric throws, is caught by the general handler, and
		        // stops the copy at this field.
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
		        // Monetary and rate values are parsed with Double.parseDouble, so any later
		        // arithmetic on them works with floating point values.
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
		        // Unlike the proposal method, this applies chgStrZero only once before parsing the
		        // count.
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
		        // The derived values are computed last, from the whole policy object. A failure in
		        // either helper leaves all copied fields in place.
		        aPremPrpMainSchema.setABflag(getCABFlag(iBLPolicy));
		        aPremPrpMainSchema.setAddiCount(getCaddiCount(iBLPolicy));	    
		    } catch (IndexOutOfBoundsException  iobe) {
		    	logger.error("getPrpCMainSchema(BLPolicy)",iobe);
		    }catch(NullPointerException npe){
		        logger.error("getPrpCMainSchema(BLPolicy)",npe);
		    }catch (Exception e) {
		    	logger.error("getPrpCMainSchema(BLPolicy)",e);
		    }
		    // The result may be incomplete. The log is the only record of which step failed.
		    return aPremPrpMainSchema;
	}



}
