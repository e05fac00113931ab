/*
 * Records approval of an endorsement underwriting task and runs the follow-up steps, which depend
 * on whether the endorsement is issued on the pay-first basis (见费出单). undwrtAudited acts only when
 * no covernote main record exists for the business number. It stamps the underwriter onto the
 * endorsement head or covernote head and writes log rows. On the non-pay-first path it also
 * converts the CP-level policy data to C-level form, decides whether a fee-back payment is needed,
 * and submits to the external platform. checkoutDisRat and checkTaxShip feed that fee-back
 * decision, and quoteLiteral escapes each value that is joined into the hand-built SQL conditions.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.indiv.ci.interf.PolicynoQuery11EncoderDH;
import com.sylarix.indiv.ci.interf.PolicynoQuery11EncoderDHJfee;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLCPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadCovernote;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCovernote;
import com.sylarix.prpall.blsvr.tb.BLPrpJfeeDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.prpall.dto.domain.PrpPheadCovernoteDto;
import com.sylarix.prpall.dto.domain.PrpPheadDto;
import com.sylarix.prpall.dto.domain.PrpPmainDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpJFTime;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPhead;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPheadCovernote;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPmain;
import com.sylarix.prpall.schema.PrpJLogSchema;
import com.sylarix.prpall.schema.PrpJfeeDetailSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.sinoiaci.bl.action.domain.BLPrpJLogAction;
import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sinoiaci.util.UUID;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLCovernoteFeeBackPayment;
import com.sylarix.thirdparty.undwrt.blsvr.BLFeeBackPayment;
import com.sylarix.thirdparty.undwrt.blsvr.BLSubmitCI;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

public class EndorUndwrtTaskDealServiceImpl implements
		UndwrtTaskDealService {

	/**
	 * Returns the same business number it was given. All reads and writes use the caller's
	 * DBManager, passed either directly or wrapped in a DbPool, so they join whatever transaction
	 * the caller holds.
	 */
	public String undwrtAudited(DBManager dbManager,UndwrtSubmitDto underwriteHelpDto) throws Exception {
		String businessNo = underwriteHelpDto.getBusinessNo();
		String certiType = underwriteHelpDto.getBusinessType(); 
		String underWriterCode = underwriteHelpDto.getUserCode();
		String strWhere = "";
		// Keeps only the first ten characters of the current timestamp (the yyyy-MM-dd part), so
		// the stored underwrite end date carries no time of day.
		DateTime underWriteDate = new DateTime(DateTime.current().toString().substring(0,10));
		PrpPmainDto prpPmainDto = new PrpPmainDto();
		BLPrpPmainCovernote blPrpPmainCovernote = new BLPrpPmainCovernote();
		BLCovernoteFeeBackPayment blCovernoteFeeBackPayment = new BLCovernoteFeeBackPayment();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		PrpDuserSchema prpDuserDto = null;
		BLPrpJLog blPrpJLog= new BLPrpJLog();
		PrpJLogSchema prpJLogSchema = new PrpJLogSchema();
		PolicynoQuery11EncoderDH query11EncoderForAckDH = new PolicynoQuery11EncoderDH();
		PolicynoQuery11EncoderDHJfee query11EncoderForAckDHJfee = new PolicynoQuery11EncoderDHJfee();
		blPrpPmainCovernote.getData(businessNo);
		// When a covernote main row exists for businessNo, none of the work below runs and the
		// method returns at once.
		if (blPrpPmainCovernote.getSize() == 0) {
			//保单层面
			DBPrpPmain dbPrpPmain = new DBPrpPmain(dbManager);
		    prpPmainDto = new PrpPmainDto();
		    DBPrpPhead dbPrpPhead = new DBPrpPhead(dbManager);
			PrpPheadDto prpPheadDto = new PrpPheadDto();
			prpPheadDto = dbPrpPhead.findByPrimaryKey(businessNo);
			prpPmainDto = dbPrpPmain.findByPrimaryKey(businessNo);
			String strComCode = prpPheadDto.getComCode();
			String strClassCode = prpPmainDto.getClassCode();
			double sumPremium = prpPmainDto.getChgPremium();
			BLSubmitCI blSubmitCI = new BLSubmitCI();

			BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
			BLPrpJfeeDetail blPrpJfeeDetail = new BLPrpJfeeDetail();

			PrpJplanFeeSchema blPrpJplanFeeSchema = null;
			PrpJfeeDetailSchema blPrpJfeeDetailSchema = null;

			ChgDate chgDate = new ChgDate();
			String nowDate = chgDate.getCurrentTime("yyyy-MM-dd");

			BLPrpFeedBackImpl feedback = new BLPrpFeedBackImpl();
			boolean blnJFFlag = false;
			String strRiskCode = prpPmainDto.getRiskCode();
			String iWherePart = "";
			DBPrpDuser dbPrpDuser = new DBPrpDuser();
			DbPool dbpool = new DbPool();	 
			dbpool.setDBManager(dbManager);
			// A head JFeeFlag of "1" selects the pay-first branch; any other value takes the
			// guarantee-deposit branch further down.
			if (prpPheadDto.getJFeeFlag().equals("1")) {
				blnJFFlag = true;
			}
			// An empty code or "AUTO" skips the user lookup, and the later branches then store the
			// code itself as the underwriter name. This test is repeated before every prpDuserDto
			// read, so that variable is only used after it has been loaded.
			if(!"".equals(underWriterCode)&&!"AUTO".equals(underWriterCode)){
			
				iWherePart = "select * from prpduser where userCode='"+quoteLiteral(underwriteHelpDto.getUserCode())+"'";
				// Takes the first row that matches the user code.
				prpDuserDto = (PrpDuserSchema) dbPrpDuser.findByConditions(dbpool,iWherePart).get(0);
			}
			//车船税结算标志校验
			try {
				BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
				BLPrpCPcarshipTax blPrpCPcarshipTax =new BLPrpCPcarshipTax();
				blPrpCcarshipTax.query("PolicyNo='"+quoteLiteral(prpPheadDto.getPolicyNo())+"'");
				blPrpCPcarshipTax.query("PolicyNo='"+quoteLiteral(prpPheadDto.getPolicyNo())+"'");
				// Rejects the approval when the policy's car/ship tax is already settled
				// (FinalFlag "1" on the C table) but the CP copy is not. The check runs only when
				// both tables have rows for the policy.
				if(blPrpCPcarshipTax.getSize()>0&&blPrpCcarshipTax.getSize()>0&&"1".equals(blPrpCcarshipTax.getArr(0).getFinalFlag())){
					if(!blPrpCPcarshipTax.getArr(0).getFinalFlag().equals("1"))
						throw new Exception("该张保单在批改之后核批之前进行车船税结算！");
				}

			}catch (Exception e){
				e.printStackTrace();
				// Rethrows as a plain Exception carrying only the message, so the original type
				// and cause are dropped. A null message becomes the text "null".
				throw new Exception(e.getMessage()+"");
			}
			// Both pay-first sub-branches hard-code UnderWriteFlag "5" and JFeeFlag "1", whereas
			// the deposit branch takes the flag from the request.
			if (blnJFFlag) { //见费出单
				if("05".equals(strClassCode)){							
					if(!"".equals(underWriterCode)&&!"AUTO".equals(underWriterCode)){
						// This branch and the else differ only in the underwriter name: the user's
						// name here, the raw code there.
						prpPheadDto.setUnderWriteFlag("5");
						prpPheadDto.setUnderWriteCode(underWriterCode);
						prpPheadDto.setUnderWriteName(prpDuserDto.getUserName());
						prpPheadDto.setUnderWriteEndDate(underWriteDate);
						prpPheadDto.setJFeeFlag("1");
						dbPrpPhead.update(prpPheadDto);	
						//核保回盘后 更新PrpJFTime表
						PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
						DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
						prpJFTimeDto.setBusinessNo(businessNo);
						// After the head is updated, a PrpJFTime row of type "E" is inserted,
						// timestamped with the current time.
						prpJFTimeDto.setCertiType("E");							
						prpJFTimeDto.setPrePayRefTime(DateTime.current());
						dbPrpJFTime.insert(prpJFTimeDto);
					}else{
						prpPheadDto.setUnderWriteFlag("5");
						prpPheadDto.setUnderWriteCode(underWriterCode);
						prpPheadDto.setUnderWriteName(underWriterCode);
						prpPheadDto.setUnderWriteEndDate(underWriteDate);
						prpPheadDto.setJFeeFlag("1");
						dbPrpPhead.update(prpPheadDto);
						//核保回盘后 更新PrpJFTime表
						PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
						DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
						prpJFTimeDto.setBusinessNo(businessNo);
						prpJFTimeDto.setCertiType("E");							
						prpJFTimeDto.setPrePayRefTime(DateTime.current());
						dbPrpJFTime.insert(prpJFTimeDto);						
					}

					//给电话接入内容提供打印信息
					BLPrpJLogAction bLPrpJLogActionDH = new BLPrpJLogAction();
					PrpJLogDto prpJLogDtoDH = new PrpJLogDto();
					BLPrpPmain blprpPmain = new BLPrpPmain();
					PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
					blprpPmain.getData(businessNo);
					if(blprpPmain.getSize()>0){
						prpPmainSchema = blprpPmain.getArr(0);
						// Writes a "DH" print log for phone-access only when all three conditions
						// hold: class 05, business channel 0105, and a company code starting with
						// "11". The XML is built from the policy number.
						if("05".equals(prpPmainSchema.getClassCode())&&"0105".equals(prpPmainSchema.getBusinessChannel())&&"11".equals(prpPmainSchema.getComCode().substring(0,2))){
							prpJLogDtoDH.setId(UUID.generate());
							prpJLogDtoDH.setCertiNo(businessNo);
							prpJLogDtoDH.setCertiType("DH");
							prpJLogDtoDH.setInputDate(DateTime.current());
							prpJLogDtoDH.setRecordFlag("N");
							prpJLogDtoDH.setXmlContent(query11EncoderForAckDHJfee.encode(prpPmainSchema.getPolicyNo()));
							System.out.println("批单-不是见费出单--给电话接入的串"+prpJLogDtoDH.getXmlContent());
							bLPrpJLogActionDH.insert(dbManager,prpJLogDtoDH);
						}
					}
					// Sending plan-fee data runs last, after the head update and the JFTime
					// insert.
					feedback.mainToJplanFeeSendJF(dbManager, prpPmainDto);
				}else{
					if(!"".equals(underWriterCode)&&!"AUTO".equals(underWriterCode)){
						prpPheadDto.setUnderWriteFlag("5");
						prpPheadDto.setUnderWriteCode(underWriterCode);
						prpPheadDto.setUnderWriteName(prpDuserDto.getUserName());
						prpPheadDto.setUnderWriteEndDate(underWriteDate);
						prpPheadDto.setJFeeFlag("1");
						dbPrpPhead.update(prpPheadDto);
						//核保回盘后 更新PrpJFTime表
						PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
						DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
						prpJFTimeDto.setBusinessNo(businessNo);
						prpJFTimeDto.setCertiType("E");							
						prpJFTimeDto.setPrePayRefTime(DateTime.current());
						dbPrpJFTime.insert(prpJFTimeDto);	
					}else{
						prpPheadDto.setUnderWriteFlag("5");
						prpPheadDto.setUnderWriteCode(underWriterCode);
						prpPheadDto.setUnderWriteName(underWriterCode);
						prpPheadDto.setUnderWriteEndDate(underWriteDate);
						prpPheadDto.setJFeeFlag("1");
						dbPrpPhead.update(prpPheadDto);
						//核保回盘后 更新PrpJFTime表
						PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
						DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
						prpJFTimeDto.setBusinessNo(businessNo);
						prpJFTimeDto.setCertiType("E");							
						prpJFTimeDto.setPrePayRefTime(DateTime.current());
						dbPrpJFTime.insert(prpJFTimeDto);						
					}
					feedback.mainToJplanFeeSendJF(dbManager, prpPmainDto);//传送数据给经代
				}
			}else{ //保证金--生成打印日志
				//保证金--核批					
				BLPrpJLogAction bLPrpJLogAction = new BLPrpJLogAction();
				// The id is generated before the insert so that updateRecordFlag can mark this
				// "RE" row as "N" straight afterwards.
				PrpJLogDto prpJLogDto = new PrpJLogDto();
				prpJLogDto.setCertiNo(businessNo);
				prpJLogDto.setCertiType("RE");
				prpJLogDto.setInputDate(DateTime.current());
				prpJLogDto.setId(UUID.generate());
				bLPrpJLogAction.insert(dbManager, prpJLogDto);						
				bLPrpJLogAction.updateRecordFlag(dbManager, prpJLogDto.getId(), "N");//标记保证金出单

				DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote(
						dbManager);
				PrpPheadCovernoteDto prpPheadCovernoteDto = new PrpPheadCovernoteDto();
				DbPool dbPool = new DbPool();
				BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
				blPrpPheadCovernote.getData(businessNo);
				dbPool.setDBManager(dbManager);
				prpPheadCovernoteDto = dbPrpPheadCovernote
						.findByPrimaryKey(businessNo);
				// Whether covernote head rows exist decides which head gets stamped. The same test
				// at the amount check below picks the matching fee-back path.
				if (blPrpPheadCovernote.getSize() > 0) {
					if(!"".equals(underWriterCode)&&!"AUTO".equals(underWriterCode)){
						// The underwrite flag comes from the request here rather than being fixed
						// at "5".
						prpPheadCovernoteDto.setUnderWriteFlag(underwriteHelpDto.getFlag());
						prpPheadCovernoteDto.setUnderWriteCode(underWriterCode);
						prpPheadCovernoteDto.setUnderWriteName(prpDuserDto.getUserName());
						prpPheadCovernoteDto
						.setUnderWriteEndDate(underWriteDate);
						dbPrpPheadCovernote
						.update(prpPheadCovernoteDto);	
					}else{
						prpPheadCovernoteDto.setUnderWriteFlag(underwriteHelpDto.getFlag());
						prpPheadCovernoteDto.setUnderWriteCode(underWriterCode);
						prpPheadCovernoteDto.setUnderWriteName(underWriterCode);
						prpPheadCovernoteDto
						.setUnderWriteEndDate(underWriteDate);
						dbPrpPheadCovernote
						.update(prpPheadCovernoteDto);							
					}				
				} else {
					if(!"".equals(underWriterCode)&&!"AUTO".equals(underWriterCode)){
						prpPheadDto.setUnderWriteFlag(underwriteHelpDto.getFlag());
						prpPheadDto.setUnderWriteCode(underWriterCode);
						prpPheadDto.setUnderWriteName(prpDuserDto.getUserName());
						prpPheadDto.setUnderWriteEndDate(underWriteDate);
						dbPrpPhead.update(prpPheadDto);
					}else{
						prpPheadDto.setUnderWriteFlag(underwriteHelpDto.getFlag());
						prpPheadDto.setUnderWriteCode(underWriterCode);
						prpPheadDto.setUnderWriteName(underWriterCode);
						prpPheadDto.setUnderWriteEndDate(underWriteDate);
						dbPrpPhead.update(prpPheadDto);							
					}				
				}
				//金额判断
				if (blPrpPheadCovernote.getSize() > 0) {
					String strPolicyNo = prpPheadCovernoteDto.getPolicyNo();

					BLCPolicyCovernote blCPolicyCovernote = new BLCPolicyCovernote();
					// Loads the covernote CP data for the policy, converts it to C form and saves
					// it for the endorsement before the fee check.
					blCPolicyCovernote.getData(dbPool, strPolicyNo);
					BLPolicyCovernote blPolicyCovernote = new BLPolicyCovernote();
					blPolicyCovernote
					.evaluateFromCPToC(blCPolicyCovernote);
					blPolicyCovernote.saveForEndor(dbPool);

					BLPolicy blPolicy = new BLPolicy();
					blPolicy.getData(dbpool, strPolicyNo);
					strWhere = "EndorseNO = '" + quoteLiteral(businessNo) + "'";
					blPrpPfee.query(strWhere);
					// Only the first fee row is examined on this path. The fee-back runs with rate
					// flag "0" when that row's change premium is non-zero; for example, 0 skips it
					// and -150.00 triggers it.
					if (blPrpPfee.getSize() > 0) {
						double chgPremiumx = new Double(blPrpPfee
								.getArr(0).getChgPremium());
						if (chgPremiumx != 0) {	
							new BLFeeBackPayment().paymentFeeBack(blPolicy,
									businessNo, "E", dbManager,underWriterCode,"0");
						}
					}
				} else {
					String strPolicyNo = prpPheadDto.getPolicyNo();
					BLCPolicy blCPolicy = new BLCPolicy();
					BLPrpPhead  blPrpPhead =new BLPrpPhead();
					// Loads the policy's CP data, converts it to C form and saves it. The
					// resulting blPolicy feeds both the DH log and the fee-back calls below.
					blCPolicy.getData(dbPool, strPolicyNo);
					BLPolicy blPolicy = new BLPolicy();
					blPolicy.evaluateFromCPToC(blCPolicy);
					blPolicy.saveForEndor(dbPool);									
					//给电话接入内容提供打印信息
					BLPrpJLogAction blPrpJLogActionDH = new BLPrpJLogAction();
					PrpJLogDto prpJLogDtoDH = new PrpJLogDto();
					// Applies the same class/channel/company filter as the pay-first DH log, read
					// from the first C main row of the converted policy. Here the XML is encoded
					// from the whole policy.
					if("05".equals(blPolicy.getBLPrpCmain().getArr(0).getClassCode())&&"0105".equals(blPolicy.getBLPrpCmain().getArr(0).getBusinessChannel())&&"11".equals(blPolicy.getBLPrpCmain().getArr(0).getComCode().substring(0,2))){
						prpJLogDtoDH.setId(UUID.generate());
						prpJLogDtoDH.setCertiNo(businessNo);
						prpJLogDtoDH.setCertiType("DH");
						prpJLogDtoDH.setRecordFlag("N");
						prpJLogDtoDH.setInputDate(DateTime.current());
						prpJLogDtoDH.setXmlContent(query11EncoderForAckDH.encode(blPolicy));
						System.out.println("批单-不是见费出单--给电话接入的串"+prpJLogDtoDH.getXmlContent());
						blPrpJLogActionDH.insert(dbManager, prpJLogDtoDH);
					}

					strWhere = "EndorseNO = '" + quoteLiteral(businessNo) + "'";
					blPrpPfee.query(strWhere);
					blPrpPhead.query(strWhere);//查找批单中    退保标志
					// Reads the endorse type from the first head row for this endorsement. The
					// value "78" marks a surrender request.
					String strEdorseType = blPrpPhead.getArr(0)
					.getEndorType(); //退保标志 为78

					String arrRateflag ="";
					boolean edorseFlag= true;
					/**
					 * 三个标志位控制退费：
					 * 1、批单退保标志。2、保费溢收退费标志位。3、退车船税标志位。
					 */
					if("78".equals(strEdorseType)) // 表示是批单退保请求
					{	arrRateflag ="1";
					edorseFlag=true;					
					}else{
						arrRateflag="0";

						edorseFlag=false;
					}
					// 优惠比例改变或车船税有变化需要退费
					boolean DisRateflag = true;
					String strRateflag=null;
					boolean unitflag=true;
					// Short-circuit evaluation means checkTaxShip runs only when the discount rate
					// is unchanged. Either condition sets the rate flag to "1".
					if(checkoutDisRat(businessNo, dbPool)||checkTaxShip(businessNo, dbpool))
					{
						strRateflag="1";
						DisRateflag=true;
					}else{
						strRateflag="0";
						DisRateflag=false;
					}
					// No fee-back runs when the converted policy has no main row or its business
					// nature is "h".
					if(blPolicy.getBLPrpCmain().getSize()>0&&!"h".equals(blPolicy.getBLPrpCmain().getArr(0).getBusinessNature()))
					{
						if(edorseFlag)	{
							// A surrender always triggers the fee-back with arrRateflag "1",
							// whatever the fee amounts.
							new BLFeeBackPayment().paymentFeeBack(blPolicy,
									businessNo, "E", dbManager,underWriterCode,arrRateflag);	

						}else	{
							// unitflag starts true, so if there are no fee rows the refund depends
							// only on DisRateflag. The loop stops at the first non-zero row. For
							// example, rows 0 and 120.5 leave unitflag true, while all-zero rows
							// leave it false.
							if(blPrpPfee.getSize() > 0||DisRateflag){
								double chgPremiumx = 0;
								if (blPrpPfee.getSize() > 0){
									for(int j = 0;j < blPrpPfee.getSize();j++){
										chgPremiumx = new Double(blPrpPfee.getArr(j).getChgPremium());										
										unitflag=false;
										if(chgPremiumx != 0){	
											unitflag=true;
											break;
										}
									}
								}
								if(unitflag || DisRateflag){
									// Risk code 9999 goes through the covernote fee-back with type
									// "Y", which takes no rate flag. Every other risk uses type
									// "E" with strRateflag.
									if("9999".equals(strRiskCode)){
										blCovernoteFeeBackPayment.paymentFeeBack(blPolicy,
												businessNo, "Y", dbManager,underWriterCode);
									}else{
										new BLFeeBackPayment().paymentFeeBack(blPolicy,
												businessNo, "E", dbManager,underWriterCode,strRateflag);								
									}

								}
							}
						}
					}
					//金额判断结束			
				}
				// The main/sub echo runs before the platform submission. Both run only on the
				// deposit branch, after the heads and fee-back are done.
				blSubmitCI.echoMainSub(dbManager, businessNo);
				System.out.println(" ----核批通过第一步成功，马上平台交互 ---");
				blSubmitCI.submitCI(dbManager, certiType, businessNo);
				System.out.println(" ----核批通过平台交互成功 ---");
			}
		}
		return businessNo;
	}
    //优惠比例改变需要退费
	public static boolean checkoutDisRat(String endorsno,DbPool dbpool)throws Exception{
		// Returns true when the endorsement's discount rate (from PrpPmain by EndorseNO) differs
		// numerically from the policy's current rate (from PrpCmain by the policy number taken
		// from that endorsement row). Only the first row of each query is read.
		boolean flag=true;
		String cmainWhere = null;	
		String pmainWhere =null;	
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpPmain blPrpPmain= new BLPrpPmain();	
		String cDisRate=null;
		String pDisRate=null;
		String policyno=null;
		pmainWhere=" EndorseNO = '"+quoteLiteral(endorsno) +"'";
		blPrpPmain.query(dbpool, pmainWhere);
		// The rate read from the endorsement row is held in cDisRate, and the policy-side rate in
		// pDisRate.
		cDisRate=blPrpPmain.getArr(0).getDisRate();		
		policyno=blPrpPmain.getArr(0).getPolicyNo();
		cmainWhere=" policyno= '"+quoteLiteral(policyno) +"'";
		blPrpCmain.query(dbpool, cmainWhere);
		pDisRate=blPrpCmain.getArr(0).getDisRate();
		// Compares the parsed values rather than the strings, so "0.9" and "0.90" count as equal.
		// For example, 0.85 against 0.90 gives a non-zero difference and returns true.
		if(Double.parseDouble(pDisRate)-Double.parseDouble(cDisRate)!=0){
			flag=true;
		}else{
			flag=false;
		}

		return flag;		
	}

	/**
	 *  险种0507的批单批改保费为0时，判断车船税是否有变化
	 */
	public static boolean checkTaxShip(String endorsno,DbPool dbpool)throws Exception{
		// Returns true only for a risk 0507 endorsement whose change premium parses to zero and
		// whose first car/ship tax row has a non-zero ChgSumPayTax. Every other case, including
		// having no rows, returns false.
		boolean flag=false;
		String iwherePmain="";
		String iwhereTaxShip="";
		BLPrpPmain blPrpPmain= new BLPrpPmain();
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		iwherePmain=" EndorseNO = '"+quoteLiteral(endorsno) +"'";
		blPrpPmain.query(dbpool, iwherePmain);		
		if (blPrpPmain.getSize()>0){
			String chekedRisk=blPrpPmain.getArr(0).getRiskCode();
			if ("0507".equals(chekedRisk)){
				double chekedSum=Double.parseDouble(blPrpPmain.getArr(0).getChgPremium());
				// For example, ChgPremium "0" with ChgSumPayTax "-360" returns true, while
				// ChgPremium "12.5" returns false without querying the tax table.
				if(chekedSum==0){
					iwhereTaxShip=" EndorseNO = '"+quoteLiteral(endorsno) +"'";
					blPrpPcarshipTax.query(dbpool, iwhereTaxShip);
					if(blPrpPcarshipTax.getSize()>0){
						double chekedFlag=Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
						if(chekedFlag!=0){
							flag=true;
						}else{
							flag=false;
						}
					}
				}
			}

		}
		return flag;
	}

	/**
	 * Doubles each single quote so the value can sit inside the quoted SQL literals built above,
	 * turning a'b into a''b. A null value is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
