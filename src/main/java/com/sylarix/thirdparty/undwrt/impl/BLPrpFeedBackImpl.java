/*
 * Looks up and reports the fee-return flag on proposals and endorsements, sends
 * compulsory-insurance records to the external platform through EbaoProxy, and builds
 * receivable-plan DTOs for fee submission. Each public method stands alone: it builds its own
 * helpers, reads rows through the BL query classes and, where a DBManager is passed in, binds it
 * to a fresh DbPool so lookups run on the caller's connection. The three mainTo… builders copy the
 * main proposal or endorsement fields into a PrpJplanFeeDto, add tax and agent details, hand the
 * DTO to a fee service and return it. escapeLiteral is the shared step that keeps every quoted
 * WHERE value a single SQL literal.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.indiv.ci.interf.DummyPolicyValid11Decoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid11Encoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.EndorseValidDecoder;
import com.sylarix.indiv.ci.interf.EndorseValidEncoder;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.dto.domain.PrpPmainDto;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sinoiaci.bl.facade.FeeNoCarServiceImpl;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.service.BLPrpFeedBackService;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;

public class BLPrpFeedBackImpl implements BLPrpFeedBackService {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sylarix.thirdparty.undwrt.service.BLPrpFeedBackService#check(java
	 * .lang.String)
	 */
	public boolean check(String businessNo) throws Exception {
		// Reads the proposal main row for businessNo and returns true only when its JFeeFlag, with
		// surrounding spaces removed, is exactly "1"; any other value gives false.
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		boolean flag = false;
		// Quotes inside businessNo are doubled first, so a number such as a'b becomes a''b and
		// cannot end the literal early.
		String SQLwhere = " proposalno='" + escapeLiteral(businessNo) + "'";
		String JFeeFlag = "";

		blPrpTmain.query(SQLwhere);
		// Only the first matching row is used, so the proposal number is expected to match at
		// least one row.
		prpTmainSchema = blPrpTmain.getArr(0);
		JFeeFlag = prpTmainSchema.getJFeeFlag();// 报文返回成功个失败
		if (JFeeFlag.trim().equals("1")) {
			flag = true;
		}

		return flag;
	}
	
	/**
	 * Same check as check, but against the endorsement main table, matched on endorseno instead of
	 * proposalno.
	 */
	public boolean checkPmain(String businessNo) throws Exception {
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		boolean flag = false;
		String SQLwhere = " endorseno='" + escapeLiteral(businessNo) + "'";
		String JFeeFlag = "";

		blPrpPmain.query(SQLwhere);
		prpPmainSchema = blPrpPmain.getArr(0);
		JFeeFlag = prpPmainSchema.getJFeeFlag();// 报文返回成功个失败
		if (JFeeFlag.trim().equals("1")) {
			flag = true;
		}

		return flag;
	}

	
	/**
	 * For compulsory cover with risk code 0507, sends a proposal ("T") or endorsement ("E") to the
	 * external platform and decodes the reply back into the loaded business object. Nothing is
	 * sent when UtiPower denies the risk and company pair. For any other businessType the method
	 * does nothing.
	 */
	public void echoCISubmitJF(DBManager dbManager, String businessNo, String businessType) throws UserException, Exception {

		String context = "";
	    String response = "";
	    String iRiskCode = "";
	    String iComCode = "";
		DbPool dbPool = new DbPool();
		BLProposal blProposal = new BLProposal();
		BLEndorse blEndorse = new BLEndorse();
		
		DummyPolicyValid11Encoder encoder= new DummyPolicyValid11Encoder();
		DummyPolicyValid11Decoder decoder = new DummyPolicyValid11Decoder();
		
        // The pool is bound to the caller's DBManager before the proposal is loaded, so the read
        // runs on the same connection.
        dbPool.setDBManager(dbManager);
        
		// businessType must not be null, because equals is called on it.
		if (businessType.equals("T")) {
			blProposal.getData(dbPool, businessNo);
            boolean utiPowerFlag = true;
            iRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
            iComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
            //根据接出权限参数配置，判断是否需要在保单核保通过进行单证回录处理，如不需要则在承保完成后处理
            
            UtiPower utiPower=new UtiPower();
            // Both branches read the risk and company codes from the first loaded row and ask
            // UtiPower whether this pair is handled at this point. When it answers false, no
            // message is sent here.
            utiPowerFlag = utiPower.checkCIInsure(iRiskCode, iComCode);
            
            if(utiPowerFlag && iRiskCode.equals("0507")){
            	context = encoder.encode(blProposal);
			 
			    // The encoder may return null; in that case no request is sent and the proposal is
			    // left unchanged.
			    if(context!=null){
			     //deliever
			     response=EbaoProxy.getInstance().request(context, iComCode);//投保
			     // The reply is decoded into the same BLProposal that was encoded, so results come
			     // back on that object rather than as a return value.
			     decoder.decode(null, blProposal, response);
		
			    }
            }
		}else if (businessType.equals("E")) {
			// Unlike the proposal branch, the endorsement is loaded by its number alone, without
			// the dbPool bound above.
			blEndorse.getData(businessNo);
            boolean utiPowerFlag = true;
            iRiskCode = blEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            iComCode = blEndorse.getBLPrpPhead().getArr(0).getComCode();
            //根据接出权限参数配置，判断是否需要在保单核保通过进行单证回录处理，如不需要则在承保完成后处理
            
            UtiPower utiPower=new UtiPower();
            utiPowerFlag = utiPower.checkCIInsure(iRiskCode, iComCode);
            String endorType = blEndorse.getBLPrpPhead().getArr(0).getEndorType();
            
            if(utiPowerFlag && iRiskCode.equals("0507")){
            	// This endorsement-type check comes before the company check, so type "01" returns
            	// without building or sending anything.
            	if(endorType.equals("01")){//终止不走此接口
            		return;
            	}
			 
            	// Only company codes whose first two characters are 11 or 31 go on. The code must
            	// have at least two characters, or substring throws.
            	if(!"11".equals(iComCode.substring(0, 2))&&!"31".equals(iComCode.substring(0,2))
            			)//北京+上海
            		return;
			    EndorseValidEncoder encoder1= new EndorseValidEncoder();
	    		EndorseValidDecoder decoder1 = new EndorseValidDecoder();
	    		
			    // The same "1" argument is passed to both encode and decode, so the request and
			    // the reply use one matching mode.
			    context = encoder1.encode(blEndorse, "1");
			     //deliever
			    response=EbaoProxy.getInstance().request(context, iComCode);
			    decoder1.decode(blEndorse, response, "1");
            }
		}
	} 

	/**
	 * Builds a receivable-plan DTO for a proposal, always as certificate type "T", first serial
	 * number and first payment. It passes the DTO to the insure-confirm fee service from
	 * PlatFormFactory and returns it.
	 */
	public PrpJplanFeeDto mainToJplanFeeSendJF(DBManager dbManager, PrpTmainDto prpTmainDto) throws UserException, Exception {
		PrpJplanFeeDto prpJplanFeeDto = new PrpJplanFeeDto();// 应收总表
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
		FeeService iqInsureConfirmService;
		
		DbPool dbpool = new DbPool();
		dbpool.setDBManager(dbManager);

		String iWherePart = "";
		String iWherePartA = "";
		double sumPremium = 0;

		// The proposal number fills both the certificate number and the policy number.
		prpJplanFeeDto.setCertiNo(prpTmainDto.getProposalNo()); // 单据编号
		prpJplanFeeDto.setCertiType("T"); // 单据类型
		prpJplanFeeDto.setPolicyNo(prpTmainDto.getProposalNo()); // 保单号
		prpJplanFeeDto.setSerialNo(1); // 序号
		prpJplanFeeDto.setPayRefReason("1"); // 暂收交退费原因
		prpJplanFeeDto.setClassCode(prpTmainDto.getClassCode()); // 险类代码
		prpJplanFeeDto.setRiskCode(prpTmainDto.getRiskCode()); // 险种代码
		prpJplanFeeDto.setAppliCode(prpTmainDto.getAppliCode()); // 投保人代码
		prpJplanFeeDto.setAppliName(prpTmainDto.getAppliName()); // 投保人名称
		prpJplanFeeDto.setInsuredCode(prpTmainDto.getInsuredCode());// 被保险人代码
		prpJplanFeeDto.setInsuredName(prpTmainDto.getInsuredName());// 被保险人名称

		DateTime strStartDate = new DateTime();// 日历
		DateTime strEndDate = new DateTime();
		strStartDate = prpTmainDto.getStartDate();
		strEndDate = prpTmainDto.getEndDate();
		prpJplanFeeDto.setStartDate(strStartDate); // 保期起
		prpJplanFeeDto.setEndDate(strEndDate); // 保期止

		prpJplanFeeDto.setContractNo(prpTmainDto.getContractNo()); // 合同号
		prpJplanFeeDto.setPayNo(1); // 缴次
		prpJplanFeeDto.setCurrency1(prpTmainDto.getCurrency());// 币别
		// For risk 0507, tax from the first car-ship tax row is added to the premium. Example: tax
		// "300.5" plus premium 950 gives a plan fee of 1250.5. With no tax row, or for other
		// risks, the plan fee is the premium alone.
		if("0507".equals(prpTmainDto.getRiskCode())){
			iWherePart = "proposalno ='" + escapeLiteral(prpTmainDto.getProposalNo()) + "'";
			blPrpTcarshipTax.query(dbpool, iWherePart);
			if(blPrpTcarshipTax.getSize()>0){
				sumPremium = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax()) + prpTmainDto.getSumPremium();
				prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
			}else{
				sumPremium = prpTmainDto.getSumPremium();
				prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
			}
		}else{	
			sumPremium = prpTmainDto.getSumPremium();
			prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
		}
		prpJplanFeeDto.setComCode(prpTmainDto.getComCode());// 归属机构
		prpJplanFeeDto.setMakeCom(prpTmainDto.getMakeCom());// 制单机构
		prpJplanFeeDto.setHandler1Code(prpTmainDto.getHandler1Code());// 承保员代码
		prpJplanFeeDto.setHandlerCode(prpTmainDto.getHandlerCode()); // 归属业务员

		prpJplanFeeDto.setUnderWriteDate(DateTime.current()); // 暂收交退费日期
		prpJplanFeeDto.setCoinsFlag("0"); // 共保标识
		prpJplanFeeDto.setCenterCode(prpTmainDto.getComCode()); // 分支机构
		prpJplanFeeDto.setHandler1Name(prpTmainDto.getHandler1Name()); // 承保员名称
		prpJplanFeeDto.setJfeeFlag("1"); // 应收总表 标志
		prpJplanFeeDto.setAgentCode(prpTmainDto.getAgentCode()); // 代理代码

		// A null agent code also enters this branch and queries for the literal text null. A
		// non-empty code with no matching agent leaves the agent name unset.
		if (!"".equals(prpTmainDto.getAgentCode())) {
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			iWherePartA = "AgentCode = '" + escapeLiteral(prpTmainDto.getAgentCode()) + "'";
			blPrpDagent.query(dbpool, iWherePartA);
			if (blPrpDagent.getSize() > 0) {
				prpJplanFeeDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
			}
		} else {
			prpJplanFeeDto.setAgentName(""); // 代理名称
		}

		// The margin equals the full plan fee and the settled amount is 0, so the whole sum starts
		// as outstanding.
		prpJplanFeeDto.setMargin(sumPremium);
		prpJplanFeeDto.setRealPayRefFee(0); // 暂收交退费已核销金额
		prpJplanFeeDto.setUnderWriteFlag("5"); // 核保标志(不要undeland设置)
		prpJplanFeeDto.setSignDate(prpTmainDto.getSignDate()); // 签发日期
		prpJplanFeeDto.setBusinessNautre(prpTmainDto.getBusinessNature()); // 业务性质
		prpJplanFeeDto.setOthFlag(prpTmainDto.getOthFlag());	//保单标志
		
		// newRiskCode字段
		if("0501".equals(prpTmainDto.getRiskCode()) || "0508".equals(prpTmainDto.getRiskCode())){
			prpJplanFeeDto.setNewRiskCode("12001");
		}else if("0507".equals(prpTmainDto.getRiskCode())) {
			prpJplanFeeDto.setNewRiskCode("12006");
		}else{
			prpJplanFeeDto.setNewRiskCode("");
		}

		// The factory's fee service gets the finished DTO and the caller's DBManager. Any changes
		// it makes to the DTO are visible in the returned object.
		iqInsureConfirmService = PlatFormFactory.getInsureConfirm();

		//执行操作
		iqInsureConfirmService.prePrpall(prpJplanFeeDto, dbManager);

		return prpJplanFeeDto;
	}
	
	
	/**
	 * Endorsement version of the builder: certificate type "E", keyed by endorsement number.
	 * Amounts come from the changed premium and changed tax, not from the full totals.
	 */
	public PrpJplanFeeDto mainToJplanFeeSendJF(DBManager dbManager, PrpPmainDto prpPmainDto) throws UserException, Exception {
		PrpJplanFeeDto prpJplanFeeDto = new PrpJplanFeeDto();// 应收总表
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		FeeService iqInsureConfirmService;
		
		DbPool dbpool = new DbPool();
		dbpool.setDBManager(dbManager);

		String iWherePart = "";
		String iWherePartA = "";
		double sumPremium = 0;

		prpJplanFeeDto.setCertiNo(prpPmainDto.getEndorseNo()); // 单据编号
		prpJplanFeeDto.setCertiType("E"); // 单据类型
		prpJplanFeeDto.setPolicyNo(prpPmainDto.getPolicyNo()); // 保单号
		prpJplanFeeDto.setSerialNo(1); // 序号
		prpJplanFeeDto.setPayRefReason("1"); // 暂收交退费原因
		prpJplanFeeDto.setClassCode(prpPmainDto.getClassCode()); // 险类代码
		prpJplanFeeDto.setRiskCode(prpPmainDto.getRiskCode()); // 险种代码
		prpJplanFeeDto.setAppliCode(prpPmainDto.getAppliCode()); // 投保人代码
		prpJplanFeeDto.setAppliName(prpPmainDto.getAppliName()); // 投保人名称
		prpJplanFeeDto.setInsuredCode(prpPmainDto.getInsuredCode());// 被保险人代码
		prpJplanFeeDto.setInsuredName(prpPmainDto.getInsuredName());// 被保险人名称

		DateTime strStartDate = new DateTime();// 日历
		DateTime strEndDate = new DateTime();
		strStartDate = prpPmainDto.getStartDate();
		strEndDate = prpPmainDto.getEndDate();
		prpJplanFeeDto.setStartDate(strStartDate); // 保期起
		prpJplanFeeDto.setEndDate(strEndDate); // 保期止

		BLPrpPhead bLPrpPhead =new BLPrpPhead();
		// The valid date is set only when an endorsement head row exists; otherwise it stays
		// unset.
		bLPrpPhead.query(dbpool, "endorseno = '"+escapeLiteral(prpPmainDto.getEndorseNo())+"'");
		if (bLPrpPhead.getSize() > 0) {
			prpJplanFeeDto.setValidDate(new DateTime(bLPrpPhead.getArr(0).getValidDate()));
		}
		
		prpJplanFeeDto.setContractNo(prpPmainDto.getContractNo()); // 合同号
		prpJplanFeeDto.setPayNo(1); // 缴次
		prpJplanFeeDto.setCurrency1(prpPmainDto.getCurrency());// 币别
		if("0507".equals(prpPmainDto.getRiskCode())){
			iWherePart = "endorseno ='" + escapeLiteral(prpPmainDto.getEndorseNo()) + "'";
			blPrpPcarshipTax.query(dbpool, iWherePart);
			if(blPrpPcarshipTax.getSize()>0){
				// Example: changed tax "-50" plus changed premium -200 gives a plan fee of -250.
				// Negative changes pass straight through as a negative plan fee.
				sumPremium = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax()) + prpPmainDto.getChgPremium();
				prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
			}else{
				sumPremium = prpPmainDto.getChgPremium();
				prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
			}
		}else{	
			sumPremium = prpPmainDto.getChgPremium();
			prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
		}
		prpJplanFeeDto.setComCode(prpPmainDto.getComCode());// 归属机构
		prpJplanFeeDto.setMakeCom(prpPmainDto.getMakeCom());// 制单机构
		prpJplanFeeDto.setHandler1Code(prpPmainDto.getHandler1Code());// 承保员代码
		prpJplanFeeDto.setHandlerCode(prpPmainDto.getHandlerCode()); // 归属业务员

		prpJplanFeeDto.setUnderWriteDate(DateTime.current()); // 暂收交退费日期
		prpJplanFeeDto.setCoinsFlag("0"); // 共保标识
		prpJplanFeeDto.setCenterCode(prpPmainDto.getComCode()); // 分支机构
		prpJplanFeeDto.setHandler1Name(prpPmainDto.getHandler1Name()); // 承保员名称
		prpJplanFeeDto.setJfeeFlag("1"); // 应收总表 标志
		prpJplanFeeDto.setAgentCode(prpPmainDto.getAgentCode()); // 代理代码

		if (!"".equals(prpPmainDto.getAgentCode())) {
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			iWherePartA = "AgentCode = '" + escapeLiteral(prpPmainDto.getAgentCode()) + "'";
			blPrpDagent.query(dbpool, iWherePartA);
			if (blPrpDagent.getSize() > 0) {
				prpJplanFeeDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
			}
		} else {
			prpJplanFeeDto.setAgentName(""); // 代理名称
		}
		prpJplanFeeDto.setAgentName(prpPmainDto.getAgentCode());
		
		prpJplanFeeDto.setMargin(sumPremium);
		prpJplanFeeDto.setRealPayRefFee(0); // 暂收交退费已核销金额
		prpJplanFeeDto.setUnderWriteFlag("5"); // 核保标志(不要undeland设置)
		prpJplanFeeDto.setSignDate(prpPmainDto.getSignDate()); // 签发日期
		prpJplanFeeDto.setBusinessNautre(prpPmainDto.getBusinessNature()); // 业务性质
		prpJplanFeeDto.setOthFlag(prpPmainDto.getOthFlag());	//保单标志
		// newRiskCode字段
		if("0501".equals(prpPmainDto.getRiskCode()) || "0508".equals(prpPmainDto.getRiskCode())){
			prpJplanFeeDto.setNewRiskCode("12001");
		}else if("0507".equals(prpPmainDto.getRiskCode())) {
			prpJplanFeeDto.setNewRiskCode("12006");
		}else{
			prpJplanFeeDto.setNewRiskCode("");
		}

		iqInsureConfirmService = PlatFormFactory.getInsureConfirm();

		//执行操作
		iqInsureConfirmService.prePrpall(prpJplanFeeDto, dbManager);

		return prpJplanFeeDto;
	}
	
	/**
	 * Non-car version of the proposal builder. It has no tax lookup, sets the payment number from
	 * the proposal, fills the pay-ref fee from the given plan row, and submits through
	 * FeeNoCarServiceImpl instead of the factory service.
	 */
	public PrpJplanFeeDto mainToNonCarJplanFeeSendJF(DBManager dbManager, PrpTmainDto prpTmainDto,PrpTplanSchema prpTplanSchema) throws UserException, Exception {
		PrpJplanFeeDto prpJplanFeeDto = new PrpJplanFeeDto();// 应收总表
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
		
		DbPool dbpool = new DbPool();
		dbpool.setDBManager(dbManager);

		String iWherePart = "";
		String iWherePartA = "";
		double sumPremium = 0;

		prpJplanFeeDto.setCertiNo(prpTmainDto.getProposalNo()); // 单据编号
		prpJplanFeeDto.setCertiType("T"); // 单据类型
		prpJplanFeeDto.setPolicyNo(prpTmainDto.getProposalNo()); // 保单号
		prpJplanFeeDto.setSerialNo(1); // 序号
		prpJplanFeeDto.setPayRefReason("1"); // 暂收交退费原因
		prpJplanFeeDto.setClassCode(prpTmainDto.getClassCode()); // 险类代码
		prpJplanFeeDto.setRiskCode(prpTmainDto.getRiskCode()); // 险种代码
		prpJplanFeeDto.setAppliCode(prpTmainDto.getAppliCode()); // 投保人代码
		prpJplanFeeDto.setAppliName(prpTmainDto.getAppliName()); // 投保人名称
		prpJplanFeeDto.setInsuredCode(prpTmainDto.getInsuredCode());// 被保险人代码
		prpJplanFeeDto.setInsuredName(prpTmainDto.getInsuredName());// 被保险人名称

		DateTime strStartDate = new DateTime();// 日历
		DateTime strEndDate = new DateTime();
		strStartDate = prpTmainDto.getStartDate();
		strEndDate = prpTmainDto.getEndDate();
		prpJplanFeeDto.setStartDate(strStartDate); // 保期起
		prpJplanFeeDto.setEndDate(strEndDate); // 保期止

		prpJplanFeeDto.setContractNo(prpTmainDto.getContractNo()); // 合同号
		// The payment number comes from the proposal's pay times, turned into text and then parsed
		// as an Integer, so that text must be a whole number.
		prpJplanFeeDto.setPayNo(Integer.valueOf(String.valueOf(prpTmainDto.getPayTimes()))); // 缴次
		prpJplanFeeDto.setCurrency1(prpTmainDto.getCurrency());// 币别
		
		// Unlike the car builders, the plan fee here is the premium alone, with no tax added.
		sumPremium = prpTmainDto.getSumPremium();
		prpJplanFeeDto.setPlanFee(sumPremium); // 暂收交退费金额
		
		prpJplanFeeDto.setComCode(prpTmainDto.getComCode());// 归属机构
		prpJplanFeeDto.setMakeCom(prpTmainDto.getMakeCom());// 制单机构
		prpJplanFeeDto.setHandler1Code(prpTmainDto.getHandler1Code());// 承保员代码
		prpJplanFeeDto.setHandlerCode(prpTmainDto.getHandlerCode()); // 归属业务员

		prpJplanFeeDto.setUnderWriteDate(DateTime.current()); // 暂收交退费日期
		prpJplanFeeDto.setCoinsFlag("0"); // 共保标识
		prpJplanFeeDto.setCenterCode(prpTmainDto.getComCode()); // 分支机构
		prpJplanFeeDto.setHandler1Name(prpTmainDto.getHandler1Name()); // 承保员名称
		prpJplanFeeDto.setJfeeFlag("1"); // 应收总表 标志
		prpJplanFeeDto.setAgentCode(prpTmainDto.getAgentCode()); // 代理代码

		if (!"".equals(prpTmainDto.getAgentCode())) {
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			iWherePartA = "AgentCode = '" + escapeLiteral(prpTmainDto.getAgentCode()) + "'";
			blPrpDagent.query(dbpool, iWherePartA);
			if (blPrpDagent.getSize() > 0) {
				prpJplanFeeDto.setAgentName(blPrpDagent.getArr(0).getAgentName());
			}
		} else {
			prpJplanFeeDto.setAgentName(""); // 代理名称
		}

		prpJplanFeeDto.setMargin(sumPremium);
		prpJplanFeeDto.setRealPayRefFee(0); // 暂收交退费已核销金额
		prpJplanFeeDto.setUnderWriteFlag("5"); // 核保标志(不要undeland设置)
		prpJplanFeeDto.setSignDate(prpTmainDto.getSignDate()); // 签发日期
		prpJplanFeeDto.setBusinessNautre(prpTmainDto.getBusinessNature()); // 业务性质
		prpJplanFeeDto.setOthFlag(prpTmainDto.getOthFlag());	//保单标志
		
		prpJplanFeeDto.setNewRiskCode("");
		// The plan fee is stored as text in the schema. Double.parseDouble throws on null or
		// non-numeric text, which stops the build before anything is submitted.
		prpJplanFeeDto.setPayRefFee(Double.parseDouble(prpTplanSchema.getPlanFee())); // APL 借款信息
		
		FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
		//执行操作
		feeNoCarServiceImpl.prePrpall(prpJplanFeeDto, dbManager);

		return prpJplanFeeDto;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
	 * a''b. Null is returned as null, so concatenating it yields the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
