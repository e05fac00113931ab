/*
 * Turns a paid proposal into an issued policy inside one database transaction, and offers two
 * read-only checks on endorsement data. The sendDataJF without a DBManager opens a connection,
 * starts a transaction and hands it to the overload. The overload stores the incoming card and
 * message, converts the proposal, sets underwrite flag 1 on the Cmain, Tmain and plan-fee rows,
 * and inserts log rows. It then calls the fee-payment and compulsory-insurance interfaces and
 * stamps the timing record. Any exception rolls all of it back, and every value put into an SQL
 * fragment here passes through escapeSql.
 */
package com.sylarix.prpall.interf;

import com.sylarix.indiv.ci.interf.ProposalQuery11EncoderDH;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLProposalPolicy;
import com.sylarix.prpall.blsvr.tb.BLPrpJfeeDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.dbsvr.misc.DBPrpCard;
import com.sylarix.prpall.dbsvr.misc.DBPrpCardSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpJLog;
import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpJFTime;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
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
import com.sylarix.sinoiaci.util.UUID;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLJFeePay;
import com.sylarix.thirdparty.undwrt.blsvr.BLSubmitCI;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * 接收第三方接口数据
 */
public class PrpallAutoPaymentDX
{
	public String sendDataJF(String certino, PrpCardSchema prpCardSchema,
			PrpCardSubSchema prpCardSubSchema, int insertFlag, String message)
			throws UserException, Exception {
		// This method owns the connection: the overload below uses this manager without opening or
		// closing it, so commit, rollback and close happen only here.
		DBManager dbManager = new DBManager();
		String policyNoList = null;
		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbManager.beginTransaction();
			policyNoList = sendDataJF(dbManager, certino, prpCardSchema,
					prpCardSubSchema, insertFlag, message);
			dbManager.commitTransaction();

		} catch (Exception Ex) {
			// Rolling back before rethrowing undoes every write the overload made through this
			// manager, so a failure at any step leaves none of them behind.
			dbManager.rollbackTransaction();
			Ex.printStackTrace();
			throw Ex;
		} finally
		// 关闭连接
		{
			dbManager.close();
		}
		return policyNoList;
	}

	   /**
	    * Requires an open DBManager with a transaction already begun; all writes go through it or
	    * a DbPool wrapped around it, so the caller decides commit or rollback. Returns text of the
	    * form 投保单：<proposal>生成保单：<policy>.
	    */
	   public String sendDataJF(DBManager dbManager,String certino,PrpCardSchema prpCardSchema,PrpCardSubSchema prpCardSubSchema,int insertFlag,String message) throws UserException,IllegalArgumentException ,Exception
	    {	
	    	//保单号链的生成
	    	String iPolicyNoList = null;//保单生成链,
	    	String underWriterCode = "AUTO";
	    	//用变量标志
	    	String strRateflag = "";
	    	String strTaxflag = "";
	    	//查询缴费记录表
	    	PrpJplanFeeSchema iPrpJplanFeeSchema = null;
	    	BLPrpJplanFee iblPrpJplanFee  = new BLPrpJplanFee();
	    	BLPrpPmain iblBLPrpPmain = new BLPrpPmain();
	    	PrpJplanFeeSchema prpJplanFeeSchemaArr = new PrpJplanFeeSchema();
	    	PrpCmainSchema iPrpCmainSchema = null;
	    	PrpTmainSchema iPrpTmainSchema = null;
	    	PrpPmainSchema iPrpPmainSchema = null;
	    	PrpPheadSchema iPrpPheadSchema = null;
	   		PrpJLogSchema iPrpJLogSchema = null;
	   		PrpJLogSchema tPrpJLogSchema = new PrpJLogSchema();
	    	PrpTmainSchema prpTmainSchemaDH = null;
	    	BLPrpJfeeDetail iBLPrpJfeeDetail = new BLPrpJfeeDetail();
	    	DBPrpCard iDBPrpCard = new DBPrpCard();
	    	DBPrpCardSub iDBPrpCardSub = new DBPrpCardSub();
	    	DBPrpJLog iDBPrpJLog  = new DBPrpJLog();
	    	DBPrpJLog iDBPrpJLog1  = new DBPrpJLog();
	    	BLPrpJLog iBLPrpJLog  = new BLPrpJLog();
	    	BLPrpTmain iBLPrpTmain  = new BLPrpTmain();
	    	BLSubmitCI  submitCIbl= new BLSubmitCI();
	    	DateTime creatPolicyDate = null;
	    	
	    	String whereParam = "";
	    	String iPolicyNo = null;//保单号
	    	
	    	TaxMain tTaxMain = null;
	    	
	    	DetailsMain iDetailsMain = null;
	    	
	        // Cuts the current timestamp's text to its first ten characters, so the underwrite end
	        // dates written below carry the day only.
	        creatPolicyDate =  new DateTime(DateTime.current().toString().substring(0,10));
	       
	    	// Matches only plan-fee rows for this proposal whose jfeeflag is 1; the first match
	    	// supplies CertiType.
	    	whereParam =" certino = '" + escapeSql(certino) + "'";
	    	whereParam+="and jfeeflag = '1'";
	    	DbPool dbpool = new DbPool();
	    	String whereDX = "";
	    	dbpool.setDBManager(dbManager);
	    	iblPrpJplanFee.query(dbpool,whereParam);	
	    	iPrpJplanFeeSchema = iblPrpJplanFee.getArr(0);
	
	    	//判断调用是重新接收还是第一次接收
	    	if(insertFlag == 0){	
	    		iDBPrpCard.insert(dbpool,prpCardSchema);
	    	
	    	}
	    	//保存报文
	    	iDBPrpCardSub.insert(dbpool,prpCardSubSchema);
	    	//重新接收的时候
	    	if(insertFlag == 0){
	    		whereDX =" certino = '" + escapeSql(prpCardSchema.getBusinessNo()) + "'" ;
	    		iBLPrpJLog.query(whereDX);
	    		if(iBLPrpJLog.getSize()>0){
	    			iPrpJLogSchema = iBLPrpJLog.getArr(0);
	    			message = iPrpJLogSchema.getXmlContent()+message;
	    			tPrpJLogSchema = new PrpJLogSchema();
	    			tPrpJLogSchema.setCertiNo(prpCardSchema.getBusinessNo());	
	    			tPrpJLogSchema.setXmlContent(message);
	    			iDBPrpJLog.update(dbpool, tPrpJLogSchema);
	    		}
	    		 
	    	}
	    	String CertiType = iPrpJplanFeeSchema.getCertiType();	    	
	    	//检验投保单号
	    	if(certino.equals("")){
	    		//投保单号为空 
	    		throw new UserException(-98,-1167,"AccAutoPayment.sendDate","投保单号或批单号为空");
	    	}
	
	    	//开始时间
	    	DBPrpJFTime iDBPrpJFTime = new DBPrpJFTime(dbManager);
	    	PrpJFTimeDto iPrpJFTimeDto = new PrpJFTimeDto();
	    	// The timing record keyed by proposal and type T gets the payment time now but is
	    	// written back only after issuance and fee processing succeed.
	    	iPrpJFTimeDto = iDBPrpJFTime.findByPrimaryKey(certino, "T");
	    	iPrpJFTimeDto.setCertiType("T");
	    	iPrpJFTimeDto.setPayRefTime(DateTime.current());
	    	
	    	// Conversion code "00"; an empty policy number throws a UserException before any flag
	    	// is changed, and the caller's rollback drops the card writes.
	    	iPolicyNo = new BLProposalPolicy().proposalToPolicy(dbpool,certino,"00") ;//投保单向保单转换
	    	 if(iPolicyNo.equals("")){
	    		 throw new UserException(-98,-1167,"AccAutoPayment.sendDate","保单号生成空值，对应投保单："+certino) ;
	    	 }
	    	 System.out.println("~~~~~见费出单 支票确认 step1 生成保单成功，保单号 ~~~"+iPolicyNo);
	    	 //地航平台生成转入表
	    	BLPrpJLogAction iBLPrpJLogActionDH = new BLPrpJLogAction();
	    	ProposalQuery11EncoderDH proposalQuery11enDH = new ProposalQuery11EncoderDH();
	    	PrpJLogDto  tPrpJLogDto = new PrpJLogDto();
	    	// Only proposals with channel 0105, class code 05 and a company code starting with 11
	    	// get a DH log row holding the encoded proposal and policy pair.
	    	iBLPrpTmain.getData(certino);
	    	if(iBLPrpTmain.getSize() >0){
	    	prpTmainSchemaDH = iBLPrpTmain.getArr(0);
	    	if("0105".equals(prpTmainSchemaDH.getBusinessChannel()) && "05".equals(prpTmainSchemaDH.getClassCode()) 
	    		&& "11".equals(prpTmainSchemaDH.getComCode().substring(0,2))){
	    		tPrpJLogDto.setId(UUID.generate());
	    		tPrpJLogDto.setCertiNo(iPolicyNo);
	    		tPrpJLogDto.setCertiType("DH");
	    		tPrpJLogDto.setInputDate(DateTime.current());
	    		tPrpJLogDto.setRecordFlag("N");
	    		tPrpJLogDto.setXmlContent(proposalQuery11enDH.encode(certino,iPolicyNo));
	    		iBLPrpJLogActionDH.insert(dbManager, tPrpJLogDto);
	    	    }
	    	}
	    	 
	    	 
	    	 //更改投保单到代收付已回盘
	    	iPrpCmainSchema = new PrpCmainSchema();
	    	iPrpCmainSchema.setUnderWriteFlag("1");//更改代收付标志 ，
	    	iPrpCmainSchema.setProposalNo(certino);
	    	iPrpCmainSchema.setUnderWriteEndDate((creatPolicyDate).toString());
			iBLPrpJfeeDetail.updateCmain(dbpool, iPrpCmainSchema);
	    	iPrpTmainSchema = new PrpTmainSchema();
	    	iPrpTmainSchema.setUnderWriteFlag("1");//更改代收付标志 ，
	    	iPrpTmainSchema.setProposalNo(certino);
	    	iPrpTmainSchema.setUnderWriteEndDate(creatPolicyDate.toString());
			iBLPrpJfeeDetail.updateTmain(dbpool, iPrpTmainSchema);
	    			
	    	 //更改保费信息表的回盘信息
	    	prpJplanFeeSchemaArr = new PrpJplanFeeSchema();
	    	prpJplanFeeSchemaArr.setCertiNo(certino);//投保单
	    	prpJplanFeeSchemaArr.setUnderWriteFlag("1");//已经回盘 
	    	iBLPrpJfeeDetail.updatePlanFeeFlag(dbpool,prpJplanFeeSchemaArr);
			  iDetailsMain = new DetailsMain();
			//税金
			 tTaxMain = new TaxMain();		
			BLJFeePay  iBLJFeePay = new BLJFeePay();
			BLPolicy iBLPolicy = new BLPolicy();
	
			//查询保单
			iBLPolicy.getData(dbpool, iPolicyNo);
			//重置种类
			CertiType = "T";
			//再保的时候发送一次
			BLPrpJLogAction iBLPrpJLog1Action = new BLPrpJLogAction();
			// The RP log row is inserted before paymentFeeBack runs; if that call fails, the
			// rollback removes this row too.
			PrpJLogDto tPrpJLog1Dto = new PrpJLogDto();
			tPrpJLog1Dto.setCertiType("RP");
			tPrpJLog1Dto.setCertiNo(iPolicyNo);
			tPrpJLog1Dto.setInputDate(DateTime.current());
			tPrpJLog1Dto.setId(UUID.generate());
			tPrpJLog1Dto.setRecordFlag("N");
			iBLPrpJLog1Action.insert(dbManager, tPrpJLog1Dto);
			//进行收付生成收付信息表，并且开始再保业务
			try{
				iBLJFeePay.paymentFeeBack(iBLPolicy, iPolicyNo,"T", dbManager, underWriterCode, "0");			
			}catch (Exception e) {
					e.printStackTrace();
					throw new Exception("见费出单送收付生成收付、再保接口表失败！投保单号为："+certino);						
			}
	
			System.out.println("~~~~~见费出单 支票确认 step2 生成收付接口表、再保接口表成功");
			//保单列表
			iPolicyNoList = "投保单："+certino+ "生成保单："+iPolicyNo;
			
			
		
		//更新时间表
		iPrpJFTimeDto.setPolicyNo(iPolicyNo);
		iPrpJFTimeDto.setUndwrtTime(DateTime.current());
		iDBPrpJFTime.update(iPrpJFTimeDto);
		//交强险平台交互
		try{
			submitCIbl.submitCI(dbManager, "T", certino);
			submitCIbl.echoMainSub(dbManager, certino);
		}catch (Exception e) {
			e.printStackTrace();
			throw new Exception("见费出单平台交互异常信息,异常信息："+e.getMessage());
		}
		System.out.println("~~~~~见费出单 支票确认 step3 交强险平台交互成功 ");
		return iPolicyNoList;
	}
	
	
	/**
	 * 检查车船税信息
	 * 批单险种为车船税且批改保费为0时，车船税批改金额不为0则返回true
	 */
	public static boolean checkTaxShip(String endorsno,DbPool dbpool) throws Exception{
		//税务标志
		boolean flag = false;
		String iwherePmain = "";
		String iwhereTaxShip = "";
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		iwherePmain = " EndorseNO = '"+escapeSql(endorsno)+"'";
		blPrpPmain.query(dbpool,iwherePmain);
		// Only risk code 0507 qualifies. E.g. ChgPremium "0.00" parses to 0, and with a tax row
		// whose ChgSumPayTax is "120" the result is true; ChgPremium "50" returns false without
		// querying the tax table. A missing endorsement also gives false.
		if(blPrpPmain.getSize()>0&&"0507".equals(blPrpPmain.getArr(0).getRiskCode())){
			double chekedSum=Double.parseDouble(blPrpPmain.getArr(0).getChgPremium());
			if(chekedSum==0){
				//车船税数据
				iwhereTaxShip = " EndorseNO = '"+escapeSql(endorsno)+"'";	
				blPrpPcarshipTax.query(dbpool,iwhereTaxShip);
				if(blPrpPcarshipTax.getSize()>0){
					double chekedFlag = Double.parseDouble(blPrpPcarshipTax.getArr(0).getChgSumPayTax());
					if(chekedFlag!=0){
						flag = true;
					}else{
						flag = false;
					}
				}
			}
		}
		return flag;
	}
	
	//验证批改的时候有没有录入了费率因子
		//flag 为true  表示加入了费率
		//flag 为false  表示没有加入费率
	    public static boolean checkoutDisRat(String endorsno,DbPool dbpool) throws Exception{
	    	boolean flag = true;
	    	//保单号
	    	String cmainWhere = null;
	    	//批单号
	    	String pmainWhere = null;
	    	BLPrpCmain blPrpCmain = new BLPrpCmain();
	    	BLPrpPmain blPrpPmain = new BLPrpPmain();
	    	//请求的录入费率因子
	    	String cDisRate = null;
	    	//数据库里面的费率因子
	    	String pDisRate = null;
	    	//保单号 
	    	String policyno = null;
	    	//根据批单
	    	pmainWhere = " EndorseNO = '"+escapeSql(endorsno)+"'";
			blPrpPmain.query(dbpool,pmainWhere);
			cDisRate = blPrpPmain.getArr(0).getDisRate();//请求的费率因子
			policyno = blPrpPmain.getArr(0).getPolicyNo();//根据批单得到保单号
			cmainWhere = " policyno= '"+escapeSql(policyno)+"'";	
			blPrpCmain.query(dbpool, cmainWhere);
			pDisRate = blPrpCmain.getArr(0).getDisRate();
			//如果相等  表示 批改的时候 报文没有动接口,系统就要自动的录入
			if(Double.parseDouble(pDisRate)-Double.parseDouble(cDisRate)!=0)
			{
				flag = true;
			}
			else
			{
				flag = false;
			}
	    	return flag;
	    }

	    /**
	     * 将字符串中的单引号转义后用于SQL字符常量
	     */
	    private static String escapeSql(String value) {
	    	// Doubles each single quote so the value stays inside its quoted SQL literal, e.g. a'b
	    	// becomes a''b; null is returned as null.
	    	return value == null ? null : value.replace("'", "''");
	    }

}
