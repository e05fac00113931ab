/*
 * Confirms payment for a pay-before-issue proposal or endorsement and then issues or applies it.
 * The main `sendDataJF` overload reads the plan-fee row for the certificate number and branches on
 * its certificate type. For "P" it turns the proposal into a policy. For "E" it saves the
 * endorsement onto the existing policy. Both branches set underwrite flags, write exchange-log
 * rows, build payment and reinsurance interface data through `BLJFeePay`, and stamp the timing
 * record. For risk codes starting "05" they also submit to the platform. The other overloads add a
 * transaction or a loop around it, and the helpers check discount and tax changes, send card
 * payments and test non-car policies.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.indiv.ci.interf.PolicynoQuery11EncoderDH;
import com.sylarix.indiv.ci.interf.ProposalQuery11EncoderDH;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLProposalPolicy;
import com.sylarix.prpall.blsvr.tb.BLPrpJfeeDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpJFTime;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpJLogSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sinoiaci.bl.action.domain.BLPrpJLogAction;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.DetailsMain;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.TaxMain;
import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sinoiaci.util.UUID;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLJFeePay;
import com.sylarix.thirdparty.undwrt.blsvr.BLSubmitCI;
import com.sylarix.thirdparty.undwrt.service.PrpallAutoPayment;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.List;

public class PrpallAutoPaymentImpl implements PrpallAutoPayment {

	@Override
	public String sendDataJF(String certino) throws UserException,Exception  {
		// The connection comes from the DDCCDATASOURCE property. The whole inner call runs in one
		// transaction that is committed only if every step succeeds. Any exception rolls it back
		// and is rethrown, and the connection is closed in every case.
		DBManager dbManager = new DBManager();
		String iPolicyNoList=null;
		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbManager.beginTransaction();
			iPolicyNoList =this.sendDataJF(dbManager, certino);
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			dbManager.close();
		}
		return iPolicyNoList;
	}

	@Override
	public String sendDataJF(DBManager dbManager,String certino) throws UserException,IllegalArgumentException,Exception {
		String iPolicyNoList=null;
		String underWriterCode ="AUTO";//核保级别
		String strRateflag = "";//折扣因子或车船税是否发生修改
		String strTaxflag = ""; //车船税字段是否发生修改
		PrpJplanFeeSchema prpJplanFeeSchema = null;
		BLPrpJplanFee iblPrpJplanFee =  new BLPrpJplanFee();
		BLPrpPmain iblPrpPmain = new BLPrpPmain();
		BLPrpTmain blprpTmain = new BLPrpTmain();

		PrpJplanFeeSchema planFeeSchema = new PrpJplanFeeSchema();

		PrpCmainSchema prpCmainSchema = null;
		PrpTmainSchema prpTmainSchema = null;
		PrpPmainSchema prpPmainSchema = null;
		PrpPheadSchema prpPheadSchema = null;
		
		BLPrpJfeeDetail blPrpJfeeDetail =  new BLPrpJfeeDetail();

		PrpJLogSchema iPrpJLogSchema =  new PrpJLogSchema();
		
		PrpTmainSchema prpTmainDHSchema = null;
				
		BLPrpJLog iBLPrpJLog = new BLPrpJLog();
		PrpJLogSchema prpJLogschema =  new PrpJLogSchema();

		//创建受理时间
		DateTime creatPolicyDate = new DateTime( DateTime.current().toString().substring(0, 10));

		BLSubmitCI blSubmitCI = new BLSubmitCI();

		
		// The certificate number is escaped before it is concatenated. Only plan-fee rows with
		// jfeeflag '1' match.
		String iWherePart = "  certino = '"+escapeSql(certino)+"'" + "and jfeeflag = '1'";

		DbPool dbpool = new DbPool();
		dbpool.setDBManager(dbManager);
		iblPrpJplanFee.query(dbpool,iWherePart);
		// Only the first matching plan-fee row is used, both for the branch choice and for the
		// risk-code prefix checks.
		prpJplanFeeSchema = iblPrpJplanFee.getArr(0);
		
		String iPolicyNo =null;
		//如果是承保的话，需要修改CertiType中T+P后变量
		String CertiType = prpJplanFeeSchema.getCertiType();

		// An empty number is rejected with a `UserException` before either branch runs.
		if (certino.equals("")) {
			throw new UserException(-98, -1167, "AccAutoPayment.sendDate", "投保单号或批单号为空");
		} else {
			if (prpJplanFeeSchema.getCertiType().equals("P" )) {

				DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
				PrpJFTimeDto  prpJFTimeDto = new PrpJFTimeDto();
				// The timing record is keyed by the proposal number and "T". Its policy number and
				// underwrite time are written back at the end, and only after the fee-back step
				// has succeeded.
				prpJFTimeDto=dbPrpJFTime.findByPrimaryKey(certino, "T");
				prpJFTimeDto.setCertiType("T");
				prpJFTimeDto.setPayRefTime(DateTime.current());

				//生成保单号
				iPolicyNo = new BLProposalPolicy().proposalToPolicy(dbpool, certino, "00");//传入投保单号生成对应保单号
                if(iPolicyNo.equals("")){
                	throw new UserException(-98, -1167, "AccAutoPayment.sendDate", "保单号生成空值，对应投保单："+certino);	
                } else {
                System.out.println("~~~~~见费出单 支票确认 step1 生成保单成功，保单号 ~~~"+iPolicyNo);
                }

              //发给电销接口表信息+++++++++++++++++++++++
                BLPrpJLogAction blPrpJLogActionDH = new BLPrpJLogAction();
				ProposalQuery11EncoderDH proposalQuery11EncoderDH = new ProposalQuery11EncoderDH();
				PrpJLogDto logDH = new PrpJLogDto();	
				
				blprpTmain.getData(certino);
				// 查询到对应的主险信息
				if (blprpTmain.getSize() > 0) {
					prpTmainDHSchema = blprpTmain.getArr(0);
					//判断业务渠道是否为0105电销
                    if(("0105").equals(prpTmainDHSchema.getBusinessChannel())&&("05").equals(prpTmainDHSchema.getClassCode())&&("11").equals(prpTmainDHSchema.getComCode().substring(0,2)) ){
                        logDH.setId(UUID.generate());
                        logDH.setCertiNo(iPolicyNo);
                        logDH.setCertiType("DH");
                        logDH.setInputDate(DateTime.current());
                        logDH.setRecordFlag("N");
                        logDH.setXmlContent(proposalQuery11EncoderDH.encode(certino, iPolicyNo));
                        System.out.println("保单--更新--给北京电销给电话接入的串"+logDH.getXmlContent());
                        blPrpJLogActionDH.insert(dbManager,logDH);
                    }			
				}
				
				//更新保单主表核保标志
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema.setUnderWriteFlag("1");
				prpCmainSchema.setProposalNo(certino);
				prpCmainSchema.setUnderWriteEndDate(creatPolicyDate.toString());
				// Underwrite flag "1" and the end date are set by proposal number on the policy
				// main table and its origin copy, and then on the proposal main table.
				blPrpJfeeDetail.updateCmain(dbpool, prpCmainSchema);

				PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
				prpCmainOriginSchema.setUnderWriteFlag("1");
				prpCmainOriginSchema.setProposalNo(certino);
				prpCmainOriginSchema.setUnderWriteEndDate(creatPolicyDate.toString());
				blPrpJfeeDetail.updateCmainOrigin(dbpool, prpCmainOriginSchema);

				//更新投保单主表核保标志
				prpTmainSchema = new PrpTmainSchema();
				prpTmainSchema.setUnderWriteFlag("1");
				prpTmainSchema.setProposalNo(certino);
				prpTmainSchema.setUnderWriteEndDate(creatPolicyDate.toString());
				blPrpJfeeDetail.updateTmain(dbpool, prpTmainSchema);

				//修改支票暂收费表收费确认标志----------------------------begin
				planFeeSchema = new PrpJplanFeeSchema();
				planFeeSchema.setCertiNo(certino);
				planFeeSchema.setUnderWriteFlag("1");
				blPrpJfeeDetail.updatePlanFeeFlag(dbpool, planFeeSchema);

				//创建支票对象
				DetailsMain detailsMain = new DetailsMain();
				TaxMain taxMain = new TaxMain();
				BLJFeePay blJFeePay = new BLJFeePay();
				BLPolicy blPolicy = new BLPolicy();
				// Loaded by the new policy number. This object is what the fee-back call below
				// works from.
				blPolicy.getData(dbpool, iPolicyNo);
	            if("P".equals(CertiType)){
	            	CertiType = "T"; 
	            }
				
				//处理平台交换表---begin
				BLPrpJLogAction blPrpJLogAction =  new BLPrpJLogAction();
				PrpJLogDto logR =  new PrpJLogDto();
				// "RP" exchange row keyed by the policy number, inserted with record flag "N".
				logR.setCertiType("RP");
				logR.setCertiNo(iPolicyNo);
				logR.setInputDate(DateTime.current());
				logR.setId(com.sylarix.sinoiaci.util.UUID.generate());
				logR.setRecordFlag("N");
				blPrpJLogAction.insert(dbManager, logR);
				//处理平台交换表---end
		
				
				try {
					// A risk-code prefix of "05" selects `paymentFeeBack` and every other code
					// uses the non-car variant. Proposals always pass rate flag "0". Any failure
					// is replaced by a new exception that carries only the proposal number; the
					// original is printed.
					if ("05".equals(prpJplanFeeSchema.getRiskCode().substring(0, 2)))
					{
						blJFeePay.paymentFeeBack(blPolicy,iPolicyNo, "T", dbManager, underWriterCode,"0");
					} 
					else 
					{
						blJFeePay.paymentNonCarFeeBack(blPolicy,iPolicyNo, "T", dbManager, underWriterCode,"0");
					}

				}catch (Exception e) {
					e.printStackTrace();
					throw new Exception("见费出单送收付生成收付、再保接口表失败！投保单号为："+certino);
				}
				System.out.println("~~~~~见费出单 支票确认 step2 生成收付接口表、再保接口表成功");

				// A value of the form 投保单：X  保单：Y</br> is what the caller receives.
				iPolicyNoList="投保单："+certino+"  保单："+iPolicyNo+"</br>" ;
				prpJFTimeDto.setPolicyNo(iPolicyNo);
				prpJFTimeDto.setUndwrtTime(DateTime.current());
				dbPrpJFTime.update(prpJFTimeDto);
				
				//检查出单平台交互状态
				try
				{
					// Platform submission happens only for the "05" prefix. `submitCI` runs before
					// `echoMainSub`, and any error from either is rethrown with its message.
					if ("05".equals(prpJplanFeeSchema.getRiskCode().substring(0, 2)))
					{
						blSubmitCI.submitCI(dbManager, "T", certino);
						blSubmitCI.echoMainSub(dbManager, certino);
					}
				}catch (Exception e) {
					e.printStackTrace();
					throw new Exception("见费出单平台交互异常信息,异常信息："+e.getMessage());
				}	
				System.out.println("~~~~~见费出单 支票确认 step3 交强险平台交互成功 ");

			}else if (prpJplanFeeSchema.getCertiType().equals("E")) {

			    //批单
				DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
                PrpJFTimeDto  prpJFTimeDto = new PrpJFTimeDto();
                // The endorsement timing record is keyed with "E". Unlike the proposal branch, its
                // certificate type is left as read.
                prpJFTimeDto=dbPrpJFTime.findByPrimaryKey(certino, "E");
                prpJFTimeDto.setPayRefTime(DateTime.current());
				String imainWhere = "   endorseno='" +escapeSql(certino)+"'"; //查询批改主表主险信息

				iblPrpPmain.query(dbpool,imainWhere) ;
				// The policy number comes from the first endorsement main row matching this
				// endorsement number.
				iPolicyNo=iblPrpPmain.getArr(0).getPolicyNo(); //获取保单号
				
				BLCPolicy blCPolicy = new BLCPolicy();
				blCPolicy.getData(dbpool ,iPolicyNo); //保单号查询
				BLPolicy blPolicy = new BLPolicy();
				// The current policy is read, copied into a `BLPolicy`, and saved for the
				// endorsement. The DH check and the fee-back then use this saved object.
				blPolicy.evaluateFromCPToC(blCPolicy); //赋值
				blPolicy.saveForEndor(dbpool); //保存保单相关表


				//生成主表
				prpPmainSchema = new PrpPmainSchema();
				prpPmainSchema.setUnderWriteFlag("1");
				prpPmainSchema.setEndorseNo(certino);
				// Underwrite flag "1" is set by endorsement number on the endorsement main table.
				// On the endorsement header it is set together with the end date.
				blPrpJfeeDetail.updatePmain(dbpool, prpPmainSchema);
				//生成批单信息表
				prpPheadSchema = new PrpPheadSchema();
				prpPheadSchema.setUnderWriteFlag("1");
				prpPheadSchema.setEndorseNo(certino);
				prpPheadSchema.setUnderWriteEndDate(creatPolicyDate.toString());
				blPrpJfeeDetail.updatePhead(dbpool, prpPheadSchema);

				//修改支票表
				planFeeSchema = new PrpJplanFeeSchema();
				planFeeSchema.setCertiNo(certino);
				planFeeSchema.setUnderWriteFlag("1");
				blPrpJfeeDetail.updatePlanFeeFlag(dbpool, planFeeSchema);

				//发给电销接口表信息+++++++++++++++++++++++
                PolicynoQuery11EncoderDH policynoQuery11EncoderDH =  new PolicynoQuery11EncoderDH();
				BLPrpJLogAction blPrpJLogActionDH = new BLPrpJLogAction();
				PrpJLogDto logDH = new PrpJLogDto();
				// The same three code checks as the proposal branch, but read from the first
				// policy main row. The log row carries the endorsement number rather than the
				// policy number.
				if(("05").equals(blPolicy.getBLPrpCmain().getArr(0).getClassCode()) &&("0105").equals(blPolicy.getBLPrpCmain().getArr(0).getBusinessChannel())&&("11").equals(blPolicy.getBLPrpCmain().getArr(0).getComCode().substring(0,2))){
					logDH.setId(UUID.generate());
					logDH.setCertiNo(certino);
					logDH.setCertiType("DH");
					logDH.setInputDate(DateTime.current());
					logDH.setRecordFlag("N");
					logDH.setXmlContent(policynoQuery11EncoderDH.encode(blPolicy));	
					System.out.println("批单---是见费出单--给电话接入的串"+logDH.getXmlContent());
					blPrpJLogActionDH.insert(dbManager,logDH);	
				}
				
				//创建支票对象
				DetailsMain detailsMain = new DetailsMain();
				TaxMain taxMain = new TaxMain();
				BLJFeePay blJFeePay = new BLJFeePay();
			
				//判断折扣因子或车船税是否发生变化（特殊控制条件）
				if (checkoutDisRat(certino,dbpool) || checkTaxShip(certino, dbpool)){
					strRateflag = "1";
				}  else {
					strRateflag = "0";
				}
				
				//处理平台交换表---begin
				BLPrpJLogAction blPrpJLogAction =  new BLPrpJLogAction();
				PrpJLogDto logR =  new PrpJLogDto();
				// "RE" exchange row keyed by the endorsement number, not by the policy number.
				logR.setCertiType("RE");
				logR.setCertiNo(certino);
				logR.setInputDate(DateTime.current());
				logR.setId(com.sylarix.sinoiaci.util.UUID.generate());
				logR.setRecordFlag("N");
				blPrpJLogAction.insert(dbManager, logR);
				//处理平台交换表---end

				try {
					if ("05".equals(prpJplanFeeSchema.getRiskCode().substring(0, 2)))
					{
						// For endorsements the endorsement number is passed with type "E" and the
						// computed rate flag.
						blJFeePay.paymentFeeBack(blPolicy,certino, "E", dbManager, underWriterCode,strRateflag);
					} 
					else 
					{
						blJFeePay.paymentNonCarFeeBack(blPolicy,certino, "E", dbManager, underWriterCode,strRateflag);
					}
				}catch (Exception e) {
					e.printStackTrace();
					throw new Exception("见费出单送收付生成收付、再保接口表失败！批单号为："+certino);
				}
				
				iPolicyNoList="批单："+certino+"  保单："+iPolicyNo+"</br>";
				prpJFTimeDto.setPolicyNo(iPolicyNo);
				prpJFTimeDto.setUndwrtTime(DateTime.current());
				// As in the proposal branch, the timing record is written only after fee-back
				// succeeded.
				dbPrpJFTime.update(prpJFTimeDto);
				
				//检查出单平台交互状态
				try
				{
					if ("05".equals(prpJplanFeeSchema.getRiskCode().substring(0, 2)))
					{
						blSubmitCI.submitCI(dbManager, "E", certino);
						blSubmitCI.echoMainSub(dbManager, certino);
					}
				}catch (Exception e) {
					e.printStackTrace();
					throw new Exception("见费出单平台交互异常信息,异常信息："+e.getMessage());
				}	
			}

		}
		
		return iPolicyNoList;

	}

	@Override
	public List sendDataJF(List certinoList) throws UserException,IllegalArgumentException,Exception {
		String certino = null;
		List iPolicyNoList = new ArrayList();
		for(int index = 0; index < certinoList.size(); index++){
			certino =(String) certinoList.get(index);
			certino = sendDataJF(certino);
			iPolicyNoList.add(certino);
		}
		return iPolicyNoList;
	}
	
	/**
	 * The endorsement's discount rate is held in `cDisRate` and the policy's in `pDisRate`. Both
	 * are parsed as doubles and the method returns true when they differ. For example, "0.9"
	 * against "0.85" gives true, while "0.9" against "0.90" gives false.
	 */
	public static boolean checkoutDisRat(String endorsno,DbPool dbpool) throws Exception
	{
		boolean flag = true;//返回标志位
		
		String cmainWhere = null;//主表查询的条件
		String pmainWhere = null;//批单查询的条件
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		String cDisRate = null; //批单折扣因子（修改后的）
		String pDisRate = null; //保单折扣因子（修改前的）
		String policyno = null;
		
		pmainWhere = " EndorseNO = '" +escapeSql(endorsno)+ "'";
		blPrpPmain.query(dbpool,pmainWhere);
	    cDisRate = blPrpPmain.getArr(0).getDisRate();
	    policyno = blPrpPmain.getArr(0).getPolicyNo();
	    
	    cmainWhere = " policyno= '" +escapeSql(policyno)+ "'";
	    blPrpCmain.query(dbpool,cmainWhere);
	    pDisRate = blPrpCmain.getArr(0).getDisRate();

	    if (Double.parseDouble(pDisRate)-Double.parseDouble(cDisRate) !=0)
	    {
	    	flag = true;
	    }else {
	    	flag = false;
	    }
		return flag;
	}
		
    /**
     * Returns true only when the endorsement's risk code is "0507", its premium change parses to
     * 0, and the first car-ship tax row has a non-zero tax change. No matching rows, or any other
     * risk code, gives false.
     */
    public static boolean checkTaxShip(String endorsno,DbPool dbpool) throws Exception
    {
    	boolean flag = false;
    	String iwherePmain = "";
    	String iwhereTaxShip = "";
    	BLPrpPmain blPrpPmain = new BLPrpPmain();
    	BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
    	double  chekedSum = 0;        //保费变动
	  	iwherePmain = " EndorseNO = '" +escapeSql(endorsno)+ "'";
	  	blPrpPmain.query(dbpool,iwherePmain);
	  	if (blPrpPmain.getSize()>0)
	  	{
	  		if ("0507".equals(blPrpPmain.getArr(0).getRiskCode()))
	  		{
	  		    // A non-numeric or null premium change makes `parseDouble` throw, and the
	  		    // exception propagates to the caller.
	  		    chekedSum = Double.parseDouble(blPrpPmain.getArr(0).getChgPremium());
	  		    if (chekedSum == 0) //保费没有变动
	  		    {
	  		    	iwhereTaxShip = " EndorseNO = '" +escapeSql(endorsno)+ "'";
	  		    	blPrpPcarshipTax.query(dbpool,iwhereTaxShip);
	  		    	if (blPrpPcarshipTax.getSize()>0)
	  		    	{
	  		    		double  chekedFlag = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
	  		    		if (chekedFlag!=0) //车船税发生变化
	  		    		{
	  		    			flag = true; 
	  		    		}else {
	  		    			flag = false;
	  		    		}
	  		    	}
	  		    }
	  		}
	  	}	  	
		return flag;
      }


	/**
	 * Collects every card-sub certificate number for the business number into one IN list. For
	 * example, subs A and B give certino in('A','B'). The plan-fee rows and card rows are then
	 * queried and passed to `paymentFeePOS`. Nothing happens when there are no sub rows.
	 */
	public void sendSHProposalData(String businessno)throws Exception {
		BLPrpCard blPrpCard = new BLPrpCard();
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
		String querySQL = "businessno = '"+escapeSql(businessno)+"'";
		blPrpCardSub.query(querySQL);
		if (blPrpCardSub.getSize()>0){
			String queryJplanFee = "certino in('";
			for(int i =0 ;i<blPrpCardSub.getSize();i++){
				if(i == blPrpCardSub.getSize()-1){
					queryJplanFee += escapeSql(blPrpCardSub.getArr(i).getCertiNo())+"')";
				}else{
					queryJplanFee += escapeSql(blPrpCardSub.getArr(i).getCertiNo())+"','";
				}
			}
			blPrpJplanFee.query(queryJplanFee);
			blPrpCard.query(querySQL);
			PrpCardSchema prpCardSchema =blPrpCard.getArr(0);
			// Before payment, the first card row's planned fee is copied into `Tcol1`.
			prpCardSchema.setTcol1(prpCardSchema.getPlanfee());
			//创建支票对象
			BLJFeePay blJFeePay = new BLJFeePay();
			blJFeePay.paymentFeePOS(blPrpCard,blPrpCardSub,blPrpJplanFee);
			
		}
		
	}

	@Override
	public boolean checkNonCarJfPolicy(
			PrpJplanFeeDto prpJplanFeeDto) throws Exception {
		//未生成保单且实收金额不少于应收金额时返回true
		double payReffee = prpJplanFeeDto.getPayRefFee();
		double realPayReffee = prpJplanFeeDto.getRealPayRefFee();
        String strProposalno = prpJplanFeeDto.getCertiNo();
        String strSql = " proposalno = '"+escapeSql(strProposalno)+"'";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
		blPrpCmain.query(strSql);
		if(blPrpCmain.getSize()>0){
			return false;
		}
        if(realPayReffee >=payReffee){
        	return true;
        }
		return false;
	}

	//转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

}
