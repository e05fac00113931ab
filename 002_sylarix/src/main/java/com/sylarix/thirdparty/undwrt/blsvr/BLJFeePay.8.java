package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInf;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSub;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayBill;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayPolicy;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentFee;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BLJFeePay {
	
	// 将字符串中的单引号转义后用于SQL字符串常量
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	// 根据保单号，保单所有缴费向法拉买单信息传递
	/*添加BLCIPayFeeInfSub 开始*/
	public List<PaymentFee> operationTaxFeeList(DbPool dbpool,String iCertiNoOld,String iPolicyNo,String CertiType) throws UserException, Exception{
		List<PaymentFee> taxFeeList = new ArrayList<PaymentFee>();
		PrpCardSchema prpCardSchema = null;
		PrpCardSubSchema prpCardSubSchema = null;
		PaymentFee paymentFee=null;
		BLPrpCard blPrpCard=null;
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLCIPayFeeInfSub blPayFeeInfSub = new BLCIPayFeeInfSub();
		String iWherePart = new StringBuilder("  policyno='"+escapeQuote(iPolicyNo)+"'").toString();		
		blprpCmain.query(dbpool,iWherePart);
		String iWherePartCard="";
		String iWherePartCardSub = "";
		String comCode = "";
		String iWherePayFeeInfSub = "";

		if(blprpCmain.getSize() > 0) {
			comCode = blprpCmain.getArr(0).getComCode();
		}
		// For an endorsement the card-sub rows are keyed by the endorsement number passed in.
		// Otherwise they are keyed by the proposal number of the first policy row found.
		if("E".equals(CertiType)){
			// In branch 31 a card-sub row qualifies only if its business number matches the first
			// payment record with flag 2 for the same certificate. If there is no such record, the
			// where part stays empty and is passed to the query as it is.
			if("31".equals(comCode.substring(0,2))) {	//如果是31分公司
				iWherePayFeeInfSub = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"' and flag ='2'").toString();
				blPayFeeInfSub.query(dbpool,iWherePayFeeInfSub);
				if(blPayFeeInfSub.getSize() > 0){
					iWherePartCardSub = new StringBuilder("businessno ='"+escapeQuote(blPayFeeInfSub.getArr(0).getPayMentNO())+"' and certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
				}
				
			}else{
				iWherePartCardSub = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
			}
			blPrpCardSub.query(dbpool,iWherePartCardSub);
		}else{
			if("31".equals(comCode.substring(0,2))) {	//如果是31分公司
				iWherePayFeeInfSub = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"' and flag ='2'").toString();
				blPayFeeInfSub.query(dbpool,iWherePayFeeInfSub);
				if(blPayFeeInfSub.getSize() > 0){
					iWherePartCardSub = new StringBuilder("businessno ='"+escapeQuote(blPayFeeInfSub.getArr(0).getPayMentNO())+"' and certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
				}
			}else{
				iWherePartCardSub = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
			}
			blPrpCardSub.query(dbpool,iWherePartCardSub);
		}
		/*添加BLCIPayFeeInfSub 结束*/
		BLPrpJFeeBillMain blPrpBillMain = new BLPrpJFeeBillMain();
		BLPrpJPayInfo blPrpJPayInfo = new BLPrpJPayInfo();
		String iWhereBillMain = "";
		String iWherePayInfo = "";
		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		PrpJPayInfoSchema prpJPayInfoSchema = null;	
		// Bills and transfers use the same certificate choice as the card-sub query: the
		// endorsement number for E, otherwise the proposal number.
		if("E".equals(CertiType)){
			iWherePayInfo = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
			blPrpJPayInfo.query(dbpool,iWherePayInfo);	
		}else{
			iWherePayInfo = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
			blPrpJPayInfo.query(dbpool,iWherePayInfo);	
		}
		
		/****** 增加对转账信息传递 开始*/
		BLPrpJFeeTransfers prpJFeeTransfers = new BLPrpJFeeTransfers();
		String iWhereTransfers = "";
		PrpJFeeTransfersSchema prpJFeeTransfersSchema  = null;
		if("E".equals(CertiType)){
			iWhereTransfers = new StringBuilder("certino ='"+escapeQuote(iCertiNoOld)+"'").toString();
			prpJFeeTransfers.query(dbpool,iWhereTransfers);	
		}else{
			iWhereTransfers = new StringBuilder("certino ='"+escapeQuote(blprpCmain.getArr(0).getProposalNo())+"'").toString();
			prpJFeeTransfers.query(dbpool,iWhereTransfers);	
		}
		
		
		
		
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			paymentFee=new PaymentFee();
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema = blPrpCardSub.getArr(i);
			iWherePartCard = new StringBuilder("  BUSINESSNO='"+escapeQuote(prpCardSubSchema.getBusinessNo())+"'").toString();	
			BLPrpCard blPrpCard2 = new BLPrpCard();
			blPrpCard2.query(dbpool,iWherePartCard);	//查询当前的BUSINESSNO 对应的单证状态信息
			// Only cards whose state is 00 produce a tax entry. The state is read from the first
			// row of the lookup by business number.
			if("00".equals(blPrpCard2.getArr(0).getCardState())){
				blPrpCard = new BLPrpCard();//出单异动信息主表
				prpCardSchema = new PrpCardSchema();////出单异动信息主表
				BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
				BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
				blPrpCard.query(dbpool,iWherePartCard);


				prpCardSchema = (PrpCardSchema)blPrpCard.getArr(0);
				paymentFee.setBizNo(prpCardSubSchema.getCertiNo());  //保单号
				// The serial number comes from the loop index, not from a count of rows kept. If
				// rows 0 and 2 pass the state check and row 1 does not, the numbers sent are 1 and
				// 3.
				paymentFee.setSerialNo(i+1); 					//序号
				paymentFee.setBusinessNo(prpCardSchema.getBusinessNo());//业务号码
				paymentFee.setDataType("4");	//税费
				paymentFee.setPayWay("2");//	 2：收付系统
				if("E".equals(CertiType)){
					String iwhere = new StringBuilder("endorseno = '" + escapeQuote(prpCardSubSchema.getCertiNo())+"'").toString();
					blPrpPcarshipTax.query(dbpool,iwhere);
					
					if(blPrpPcarshipTax.getSize()>0){
						// The tax text must parse as a number, or parseDouble throws and the whole
						// list is abandoned. Zero and a missing tax row both send 0.
						double chgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());//保费是计提SUMPREMIUM
						if(chgSumPayTax!=0.0){
							paymentFee.setTransFee(chgSumPayTax);//车船使用税,整数元
						}
						else{
							paymentFee.setTransFee(0);//车船使用税,整数元
						}
					}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}else{
					String iwhere = new StringBuilder("proposalno = '" + escapeQuote(prpCardSubSchema.getCertiNo())+"'").toString();
					blPrpTcarshipTax.query(dbpool,iwhere);
					
					if(blPrpTcarshipTax.getSize()>0){
					double SumPayTax = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax());//保费是计提SUMPREMIUM
					if(SumPayTax!=0.0){
						paymentFee.setTransFee(SumPayTax);//车船使用税,整数元
					}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}
				taxFeeList.add(paymentFee);
			}
		}
		for(int i=0;i<blPrpJPayInfo.getSize();i++){
			paymentFee=new PaymentFee();
			prpJPayInfoSchema = new PrpJPayInfoSchema();
			prpJPayInfoSchema = (PrpJPayInfoSchema)blPrpJPayInfo.getArr(i);
			iWhereBillMain = new StringBuilder("  BUSINESSNO='"+escapeQuote(prpJPayInfoSchema.getBusinessNo())+"'").toString();	
			prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
			BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
			BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
			blPrpBillMain.query(dbpool,iWhereBillMain);	//查询当前的BUSINESSNO 对应的业务信息
			prpJFeeBillMainSchema = blPrpBillMain.getArr(0);
			// A bill contributes only when its status, trimmed, is 2. Only the first bill-main row
			// for the business number is checked.
			if(prpJFeeBillMainSchema.getBillStatus().trim().equals("2")){ /**只有终审通过后的支票才能传递**/
				paymentFee.setBizNo(prpJPayInfoSchema.getCertiNo());  //保单号
				// Same numbering rule as the card loop: skipped bills leave gaps, and this loop
				// starts again at 1. So serial numbers can repeat across the three sources in
				// taxFeeList.
				paymentFee.setSerialNo(i+1); 					//序号
				paymentFee.setBusinessNo(prpJPayInfoSchema.getBusinessNo());//业务号码
				paymentFee.setDataType("4");	//税费 3：费用
				// Pay way tells the three sources apart: 2 for card entries, 1 for bills and 3 for
				// transfers.
				paymentFee.setPayWay("1");
				if("E".equals(CertiType)){
					String iwhere = new StringBuilder("endorseno = '" + escapeQuote(prpJPayInfoSchema.getCertiNo())+"'").toString();
					blPrpPcarshipTax.query(dbpool,iwhere);
					if(blPrpPcarshipTax.getSize()>0){
					   double chgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());//保费是计提SUMPREMIUM
					   if(chgSumPayTax!=0.0){
						  paymentFee.setTransFee(chgSumPayTax);//车船使用税,整数元
					   }
					   else{
						   paymentFee.setTransFee(0);//车船使用税,整数元
					   }
					}
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				
				}else{
					 String iwhere = new StringBuilder("proposalno = '" + escapeQuote(prpJPayInfoSchema.getCertiNo())+"'").toString();
					 blPrpTcarshipTax.query(dbpool,iwhere);
					 if(blPrpTcarshipTax.getSize()>0){
						double SumPayTax = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax());//保费是计提SUMPREMIUM
						if(SumPayTax!=0.0){
							paymentFee.setTransFee(SumPayTax);//车船使用税,整数元
						}
						 else{
							 paymentFee.setTransFee(0);//车船使用税,整数元
						 }
					  }
					else{
						paymentFee.setTransFee(0);//车船使用税,整数元
					}
				}
				taxFeeList.add(paymentFee);
			}
		}
	
		
		/****增加转账信息传递*****开始******/
		for(int i=0;i<prpJFeeTransfers.getSize();i++){
			paymentFee=new PaymentFee();
			prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
			BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
			BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
			prpJFeeTransfersSchema = (PrpJFeeTransfersSchema)prpJFeeTransfers.getArr(i);
		    // A transfer is sent only when its plan flag, trimmed, is 2.
		    if(prpJFeeTransfersSchema.getPlanFlag().trim().equals("2")){ /**只有终审通过的转账信息才可以传递**/
			   paymentFee.setBizNo(prpJFeeTransfersSchema.getCertiNO());  //保单号
			   // Transfers are also numbered from their own index, starting again at 1.
			   paymentFee.setSerialNo(i+1); 					//序号
			   paymentFee.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());//业务号码
			   paymentFee.setDataType("4");	//税费 3：费用
			   paymentFee.setPayWay("3");
			   if("E".equals(CertiType)){
				String iwhere = new StringBuilder("endorseno = '" + escapeQuote(prpJFeeTransfersSchema.getCertiNO())+"'").toString();
				blPrpPcarshipTax.query(dbpool,iwhere);
							
				 if(blPrpPcarshipTax.getSize()>0){
					  double chgSumPayTax = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());//保费是计提SUMPREMIUM
					  if(chgSumPayTax!=0.0){
						 paymentFee.setTransFee(chgSumPayTax);//车船使用税,整数元
				      }
					  else{
						 paymentFee.setTransFee(0);//车船使用税,整数元
				      }
					}
					  else{
							paymentFee.setTransFee(0);//车船使用税,整数元
						}
							
			    }
			   else{
					 String iwhere = new StringBuilder("proposalno = '" + escapeQuote(prpJFeeTransfersSchema.getCertiNO())+"'").toString();
					 blPrpTcarshipTax.query(dbpool,iwhere);
					 if(blPrpTcarshipTax.getSize()>0){
						double SumPayTax = Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax());//保费是计提SUMPREMIUM
						if(SumPayTax!=0.0){
							paymentFee.setTransFee(SumPayTax);//车船使用税,整数元
						}
							else{
								paymentFee.setTransFee(0);//车船使用税,整数元
							}
					     }
					     else{
							paymentFee.setTransFee(0);//车船使用税,整数元
						}
						 
						}	
			   taxFeeList.add(paymentFee);
			}
		}
		/******增加转账信息传递*******结束*/
		return taxFeeList;
	}
	
	//成功操作单证后，操作缴费  完成PrpCardSubSchema 注入工作
	public void paymentFeeBILL_SH(BLPrpCard blPrpCard,BLPrpCardSub blPrpCardSub,BLPrpJplanFee blPrpJplanFee,BLCIPayFeeInf blCIPayFeeInf) throws Exception{
		Pay payMain = new Pay();  //缴费主表服务类
		PrpCardSchema prpCardSchema = new PrpCardSchema();//出单异动信息主表
		CIPayFeeInfSchema ciPayFeeInfSchema = new CIPayFeeInfSchema();
		PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema(); 
		PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema(); 
		DBManager dbManager = new DBManager();
		
		BLPrpTmain blPrpTmain = new BLPrpTmain();//承保信息主表
		BLPrpPhead blPrpPhead = new BLPrpPhead();//批单信息表
		String iWhere = "";
		/********增加计算法拉买单所用的保费和车船使用税*****Begin******/
		BLPrpTmain blPrpTmainFee = new BLPrpTmain();//承保信息主表
		BLPrpPmain blPrpPmainFee = new BLPrpPmain();//批单信息表
		DecimalFormat  amountFormat=new DecimalFormat("0.00");
		/******增加计算法拉买单所用的保费和车船使用税******End*******/
		
		/***循环 构建 ****/
		if(blPrpCard.getSize()>0){ //缴费保费信息录入
			// The header is filled from the first card row only. Business count and planned fee
			// must be numeric text, otherwise the parse throws before anything is submitted.
			prpCardSchema = (PrpCardSchema)blPrpCard.getArr(0);
			payMain.setPayWay("1");//缴费方式
			payMain.setBusinessNo(prpCardSchema.getBusinessNo());//业务操作号码
			payMain.setTransFee(Double.parseDouble(prpCardSchema.getPlanfee())); //总保费
			payMain.setOperateTime(new DateTime(prpCardSchema.getOperateDate()));//导入日期
			payMain.setUnitCode(prpCardSchema.getComCode());//缴费机构
			payMain.setBusinessCount(Integer.parseInt(prpCardSchema.getBusinessCount()));
			// Bill count is always 1 here.
			payMain.setBillCount(Integer.parseInt("1")); ///BusinessCount 和 BillCount 为1：1 关系
		}
		
		if(blPrpCardSub.getSize()>0){ //缴费保费信息录入
			List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>(); 

			for (int i = 0; i < blPrpCardSub.getSize(); i++) {
				PayPolicy payPolicy = new PayPolicy();
				prpCardSubSchema = (PrpCardSubSchema)blPrpCardSub.getArr(i);
				// Plan-fee rows are read by the same index as the card-sub rows. So blPrpJplanFee
				// must list its rows in the same order and hold at least as many of them.
				PrpJplanFeeSchema1 = (PrpJplanFeeSchema)blPrpJplanFee.getArr(i);
				payPolicy.setCertiType(prpCardSubSchema.getCertiType()); //承保P批改E 赔付L
				payPolicy.setCertiNo(prpCardSubSchema.getCertiNo());
				payPolicy.setBusinessNo(prpCardSubSchema.getBusinessNo());//业务流水号回写数据库
				payPolicy.setComCode(prpCardSubSchema.getTcol1());
				payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin())); //暂收费
				payPolicy.setBPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee())); //预收费
				payPolicy.setPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee()));//计划收费
				payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));//实缴费
				/********增加计算法拉买单所用的保费和车船使用税*****Begin******/
				if("P".equals(prpCardSubSchema.getCertiType())){
					String iWhereFee="proposalno ='"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpTmainFee.query(iWhereFee);
					if(blPrpTmainFee.getSize()>0){
						String CarShipTax="";
						// The vehicle and vessel tax is what remains of the planned fee after the
						// premium, kept to two decimals. For example, a planned fee of 1250.00
						// with a premium of 950.00 gives 300.00. DecimalFormat rounds the
						// difference before it is parsed back, so double noise such as 299.9999999
						// becomes 300.00.
						CarShipTax = amountFormat.format(Double.parseDouble(prpCardSubSchema.getPlanfee())-Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
						payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium())); //保费
						payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船使用税
					}
					else{
						 payPolicy.setCarShipTax(0.00);//车船使用税
					}
				}
				else{
					String iWhereFee="endorseno ='"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpPmainFee.query(iWhereFee);
					if(blPrpPmainFee.getSize()>0){
						String CarShipTax="";
						// For an endorsement the same split uses the changed premium. For example,
						// a planned fee of 80.00 with a changed premium of 50.00 gives 30.00. A
						// negative change gives a negative remainder.
						CarShipTax = amountFormat.format(Double.parseDouble(prpCardSubSchema.getPlanfee())-Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
						payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));//批改后的保费
						payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船使用税
					}
					else{
						payPolicy.setPremium(0.00);//保费
				        payPolicy.setCarShipTax(0.00);//车船使用税
					}
				}
				
				payPolicy.setTransferDate(new DateTime()); //回写日期
				//起保时间
				if(!"".equals(prpCardSubSchema.getCertiType())&&"P".equals(prpCardSubSchema.getCertiType())){
					
					iWhere  ="proposalno ='"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpTmain.query(iWhere);
					if(blPrpTmain.getSize()>0){
						payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
					}
				}else{
					iWhere = "endorseno = '"+escapeQuote(prpCardSubSchema.getCertiNo())+"'";
					blPrpPhead.query(iWhere);
					if(blPrpPhead.getSize()>0){
						payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
					}
				}
				payPolicyList.add(payPolicy);	
				// The same list object is set on every pass, so after the loop the header holds
				// all policies. If there are no card-sub rows, no list is set.
				payMain.setPayPolicyList(payPolicyList);
		    }
		}
		
		if(blCIPayFeeInf.getSize()>0){ //票据信息录入
			List<PayBill> payBillList = new ArrayList<PayBill>();

			for (int i = 0; i < blCIPayFeeInf.getSize(); i++) {
				PayBill payBill = new PayBill();
				ciPayFeeInfSchema = (CIPayFeeInfSchema)blCIPayFeeInf.getArr(i);
				// Available amount is always 0. The used amount equals the bill amount, so each
				// bill counts as fully used.
				payBill.setAvailableFee(Double.parseDouble("0.00"));//可用金额,暂不需要,填0
				payBill.setBillFee(Double.parseDouble(ciPayFeeInfSchema.getSumPremium()));//票据金额
				payBill.setBillNo(ciPayFeeInfSchema.getWarrantNo());//票据号
				payBill.setBusinessNo(ciPayFeeInfSchema.getPayMentNO());//业务流水号回写数据库
				payBill.setUsedFee(Double.parseDouble(ciPayFeeInfSchema.getSumPremium()));//已用金额

				payBillList.add(payBill);
				// The bill list is shared in the same way as the policy list. If there are no
				// payment records, no bill list is set.
				payMain.setPayBillList(payBillList);
			}
		}	
		
		FeeService service = PlatFormFactory.getInsureConfirm(); //调用法拉买单服务接口
		try {//创建连接
			// The submission runs in one transaction on undwrtDataSource. Any failure in
			// insureConfirm rolls the transaction back and is rethrown with the cause message, and
			// the connection is closed in every case.
			dbManager.open("undwrtDataSource");
			dbManager.beginTransaction();	
			service.insureConfirm(payMain, dbManager);	//提交
			dbManager.commitTransaction();
	
		} catch(Exception e){ 
			dbManager.rollbackTransaction();
			e.printStackTrace();	
			throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
		}finally {
			dbManager.close();	//关闭连接
		}
		
	}

}
