/*
 * Builds the YB25 statistics report by running Oracle SQL (decode, (+) outer joins) on the
 * DDCCDATASOURCE pool. Each company in ComCode is processed in turn, and every figure is added
 * into the shared BLPrpZreportNew through BLStatCreate.reportDataSum, keyed by a serial from
 * BLStatSerial.getSerialNoForYB25. Generate stores the period, class code, business nature and
 * target report in fields, then calls GenerateCB, GenerateRate, GenerateCitemKind, GenerateAmout
 * and GenerateTotalUsual in that order. Each pass builds a company IN list and a class/nature
 * filter, maps rows through the private cal helpers, converts foreign currency and posts the
 * amounts. GeneratePaid and GenerateNoPaid apply the same per-company pattern to claim records.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

/**
 * 统计报表YB25数据取数
 */
public class BLStatYB25 {
	
	/**
	 * Holds PrpDcompanySchema elements; each pass casts element k, and its 1-based position k+1
	 * selects that company's serial numbers.
	 */
	private Vector ComCode = new Vector();
	private String StartDate = "";
	private String EndDate = "";
	private String ClassCode = "";
	private String BusinessNature = "";
	/**
	 * Scratch array rewritten for each company by getLowerComCode and used only to extend the
	 * current IN list.
	 */
	private String[] arrComCode = null;
	/**
	 * Every reportDataSum call posts into this report, and GenerateTotal reads it back by index;
	 * Generate replaces it with the caller's object, so the results land in the caller's instance.
	 */
	private BLPrpZreportNew blPrpZreportNew=new BLPrpZreportNew();

	/**
	 * 生成报表数据
	 * @param iComCode
	 * @param iClassCode
	 * @param iStartDate
	 * @param iEndDate
	 * @return int : 1-Success; 0-Failed; -1-无上期累计数据
	 * @throws Exception
	 */	
	public int Generate(Vector iComCode, String iClassCode, String strComCode, String iStartDate, String iEndDate,BLPrpZreportNew iBLPrpZreportNew, String iYearMonth, String iBusinessNature) throws Exception{
				
		// Returns 1 on success, or 0 when GenerateCB, GenerateCitemKind, GenerateAmout or
		// GenerateTotalUsual reports failure. strComCode and iYearMonth are used only by the
		// accumulation step. GenerateRate has no return code, so its exceptions leave this method
		// instead of producing 0.
		int intResult = 1;
		
		//初始化
		ComCode = iComCode;
		// StartDate and EndDate bound the period of every query; EndDate also caps the
		// earned-premium window in GenerateCB.
		StartDate = iStartDate;
		EndDate = iEndDate;
		ClassCode = iClassCode;
		BusinessNature = iBusinessNature;
		// Must be set before any Generate* call, because all of them post into this field.
		blPrpZreportNew=iBLPrpZreportNew;
		
		BLStatCreate blStatCreate = new BLStatCreate();

	    //取承保信息
		intResult = GenerateCB();
		// Underwriting figures are posted first; a 0 here means GenerateCB caught an exception, so
		// nothing further is posted.
		if (intResult==0) return intResult;
		
		//取分保比例
		GenerateRate();
		//取批改信息
		intResult = GenerateCitemKind();
		if (intResult==0) return intResult;		
		
		//取险种代码+货币使普换为人民币累计(责任限额)
		intResult=GenerateAmout();
		// GenerateAmout returns -1 when a company has no liability-limit rows. Only 0 stops here,
		// so the run goes on and intResult is then replaced by GenerateTotalUsual's result.
		if (intResult==0) return intResult;

		//累计列 = 本期数 + 上期累计数
		intResult = GenerateTotalUsual(strComCode, iYearMonth, iClassCode, iBusinessNature);
		// Adds the previous month's cumulative figures to the current ones; a -1 from there,
		// meaning no previous-month rows, becomes this method's result.
		if (intResult==0) return intResult;
		
		return intResult;
	}	

	public int GenerateCB() throws Exception{
		
		// Posts underwriting figures per company in three passes: original policy kinds, then
		// endorsement kinds, then a policy count. Each figure goes to a serial keyed by company
		// position and an item code such as mqbf or qdbf. Any exception is swallowed and turned
		// into a return value of 0, and whatever was already posted stays in the report.
		int intResult = 1;

		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strAmountFlag = "";
		String strFlag = "";
		String strKindCode = "";
		// java.util.Date.getYear counts from 1900, so adding 1900 gives the current calendar year
		// from the machine clock, not the year of EndDate; firstdate below is the first day of
		// that year.
		Date datetemp = new Date();
		//本年度首日
		String strFristDate = Integer.toString(datetemp.getYear()+1900)+"-01-01";
		com.sylarix.utility.string.Date startdate = null;
		com.sylarix.utility.string.Date enddate = null;
		com.sylarix.utility.string.Date terminatestartdate = null;
		com.sylarix.utility.string.Date terminateenddate = null;
		com.sylarix.utility.string.Date statisdate = null;
		double sumamount = 0;
		double sumpremium = 0;
		double wbsumamount = 0;
		double wbsumpremium = 0;
		double terminatepremium = 0;
		double wbTerminatePremium = 0;
		double dbcount = 0;
		
		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial BL = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// firstdate is the earliest possible start of the earned-premium window in both kind loops
		// below.
		com.sylarix.utility.string.Date	firstdate = new com.sylarix.utility.string.Date(strFristDate);
		
		try{		
			
			//承保保险信息 
			for(int k = 0; k<ComCode.size() ;k++){
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				// The cast expects every element to be a PrpDcompanySchema; any other type throws
				// ClassCastException, which the catch below turns into a 0 result.
				prpDcompanySchema = (PrpDcompanySchema)ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				// Example: company A01 with lower companies A011 and A012 gives " AND b.ComCode IN
				// ('A01','A011','A012') ". With no lower companies, the list holds only the
				// company itself.
				strComCondition=" AND b.ComCode IN ('"+strComCode+"'";
				
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for ( int j=0 ; j<arrComCode.length ; j++) {
					strComCondition += ",'"+arrComCode[j]+ "'";
				}
				strComCondition=strComCondition + ") ";
				
	 			String classCodeWherePart = "";
				// Class code "12" adds no class filter and business nature "A" adds no nature
				// filter; otherwise each value adds an equality test. The four branches cover
				// every combination, and exactly one runs.
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And b.ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And b.BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And b.ClassCode = '"+ClassCode+"'"+
					                     " And b.BusinessNature = '"+BusinessNature+"' ";
				}
				
				//取险别信息
				strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, sum(Amount "+
				         "* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "+
                         "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, "+
                         "b.startdate,b.enddate,'flag'  "+
				         "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d "+
				         " where a.policyno=b.policyno and b.policyno=c.policyno(+) "+
				         " and a.riskcode = d.riskcode "+
						 " and (b.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.UnderWriteEndDate >= b.StartDate OR "+
						 " b.StartDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.StartDate >= b.UnderWriteEndDate) "+
						 " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
						 " and (c.coinstype = '1' or c.coinstype is null) "+
						 strComCondition+classCodeWherePart +
						 "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
				// The query sums amount and premium per class, risk, kind, currency, CalculateFlag
				// and policy term. Amount is scaled by coinsrate/100 when coinsflag is 1 or 3,
				// premium only when it is 1, and a missing rate counts as 100; amount 1000 at
				// coinsrate 60 becomes 600. A row qualifies only when the later of
				// UnderWriteEndDate and StartDate falls in the period, because each OR branch
				// requires its date to lie in the window and not precede the other.
				blPrpCitemKind = new BLPrpCitemKind();
				blPrpCitemKind = calCitemKind(strSQL);		
				
	   	        // Each row is one term group. A getNum of 0 on any serial lookup uses continue and
	   	        // skips the rest of that row's items, including the CNY items after the
	   	        // foreign-currency block.
	   	        for(int i = 0;i<blPrpCitemKind.getSize();i++){ 	 
			        sumamount = 0;
			        sumpremium = 0;
			        prpCitemKindSchema = new PrpCitemKindSchema();
			        prpCitemKindSchema = blPrpCitemKind.getArr(i);
			        strClassCode = prpCitemKindSchema.getClassCode(); 
			        strRiskCode = prpCitemKindSchema.getRiskCode();
			        strCurrency = prpCitemKindSchema.getCurrency();
			        startdate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
			        enddate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
			        strAmountFlag = prpCitemKindSchema.getAmountFlag();
			        terminatestartdate = new com.sylarix.utility.string.Date();
			        terminateenddate = new com.sylarix.utility.string.Date();
			        statisdate = new com.sylarix.utility.string.Date(EndDate);
				 
			        // The earned window starts at the later of the term start and the first day of
			        // the current year; the dates are compared by their string forms.
			        if ( startdate.toString().compareTo(firstdate.toString())>=0 ) {
				      terminatestartdate = startdate ;
			        }
			        else {
				      terminatestartdate = firstdate ;
			        }
			 
			        // The window ends at the earlier of the term end and EndDate.
			        if ( statisdate.toString().compareTo(enddate.toString())>=0 ) {
				      terminateenddate = enddate;
			        }
			        else {
				      terminateenddate = statisdate ; 
			        }			 
		    
			        // calCitemKind stores amount and premium as text from getDouble, so a SQL NULL
			        // sum arrives here as 0.0.
			        sumamount = (Double.parseDouble(prpCitemKindSchema.getAmount()));
			        sumpremium = (Double.parseDouble(prpCitemKindSchema.getPremium()));
			        // Foreign-currency rows are converted twice, both at the exchange rate of the
			        // term start date: to USD for the wb* items and to CNY for the main items. The
			        // main items below are therefore in CNY for every row.
			        if(!strCurrency.equals("CNY")){
						wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
						wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());//汇率统一按起保日汇率计算
						
						// Earned premium = premium × (days in window + 1) / (days in term + 1).
						// Example: if getDiffDay gives 364 for the term and 90 for the window, a
						// premium of 1200 earns 1200 × 91 / 365 ≈ 299.18.
						wbTerminatePremium = (wbsumpremium * (pubTools.getDiffDay(terminatestartdate,0,terminateenddate,0)+1))/(pubTools.getDiffDay(startdate,0,enddate,0) +1 );
						
						sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
						sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());//汇率统一按起保日汇率计算
						terminatepremium = (sumpremium * (pubTools.getDiffDay(terminatestartdate,0,terminateenddate,0)+1))/(pubTools.getDiffDay(startdate,0,enddate,0) +1 );
			        	
			        	//外币满期保费
						statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbmqbf");
						if(statSerialNoSchema.getNum()==0) continue;
						blStatCreate.reportDataSum("1",statSerialNoSchema,wbTerminatePremium,blPrpZreportNew);
						
			        	//外币全单币额
						if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") && strAmountFlag.substring(1,2).equals("1")){
							// The whole-policy amount items are posted only when CalculateFlag has
							// at least two characters, the first Y and the second 1; the length
							// check keeps substring from throwing on shorter flags.
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdbe");
							if(statSerialNoSchema.getNum()==0) continue;
							blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumamount,blPrpZreportNew);
						}
						
			        	//外币本单保费
						statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbbdbf");
						if(statSerialNoSchema.getNum()==0) continue;
						blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
						
			        	//外币全单保费
						statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdbf");
						if(statSerialNoSchema.getNum()==0) continue;
						blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
			        }
					// Computed after the currency block so that CNY rows also get an earned
					// premium; for foreign rows it repeats the same calculation on the converted
					// premium.
					terminatepremium = (sumpremium * (pubTools.getDiffDay(terminatestartdate,0,terminateenddate,0)+1))/(pubTools.getDiffDay(startdate,0,enddate,0) +1 );
					
		    		//工作表项目:满期保费
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"mqbf");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,terminatepremium,blPrpZreportNew);					   
				
				 	//工作表项目:全单币额 	    	 
				 	if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") && strAmountFlag.substring(1,2).equals("1")){
				 		statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdbe");
				 		if(statSerialNoSchema.getNum()==0) continue;
              			blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount,blPrpZreportNew);
				 	}
				 	

					//工作表项目：本单保费
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"bdbf");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				                  
					//工作表项目：全单保费  根据保单承保日期进行统计【统计区间的保单所有保费】           
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdbf");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
		   		}
	   	        
	   	        //批改险别信息
				classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And c.ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And c.BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And c.ClassCode = '"+ClassCode+"'"+
					                     " And c.BusinessNature = '"+BusinessNature+"'";
				}
				
				// Endorsement rows sum ChgAmount and ChgPremium, with coinsurance scaling only for
				// coinsflag 1. The endorsement date serves as the start of the earned window. A
				// row qualifies when the later of UnderWriteEndDate and ValidDate is in the
				// period. a.flag is part of the grouping, so rows with different flags stay
				// separate.
				strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , "+
				         "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "+
				         "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "+
				         "b.endordate as startdate,c.enddate,a.flag  "+
				         "from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e   "+
				         "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  "+
				         "and a.riskcode = e.riskcode  "+
						 "and (b.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.UnderWriteEndDate >= b.ValidDate OR "+
						 " b.ValidDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.ValidDate >= b.UnderWriteEndDate)  "+
						 " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "+
						 " and (d.coinstype = '1' or d.coinstype is null) "+
						 strComCondition+classCodeWherePart +
						 "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
				blPrpCitemKind = new BLPrpCitemKind();
				blPrpCitemKind = calCitemKind(strSQL);
				
				// Applies the same earned-premium rules as the first loop, but amounts pass
				// through chgStrZero before parsing, and no bdbf, wbmqbf or wbbdbf items are
				// posted for endorsements.
				for(int i = 0;i<blPrpCitemKind.getSize();i++){
			        prpCitemKindSchema = new PrpCitemKindSchema();
			        prpCitemKindSchema = blPrpCitemKind.getArr(i);
			        strRiskCode = prpCitemKindSchema.getRiskCode();
			        strCurrency = prpCitemKindSchema.getCurrency();
			        strClassCode = prpCitemKindSchema.getClassCode();
			        strKindCode = prpCitemKindSchema.getKindCode();
			        strFlag = prpCitemKindSchema.getFlag();
			        strAmountFlag = prpCitemKindSchema.getAmountFlag();
			        // startdate here holds the endorsement date from b.endordate, so earned days
			        // run from the later of that date and the first day of the year.
			        startdate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
			        enddate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
			        terminatestartdate = new com.sylarix.utility.string.Date();
			        terminateenddate = new com.sylarix.utility.string.Date();
			        statisdate = new com.sylarix.utility.string.Date(EndDate);
			        
			        if ( startdate.toString().compareTo(firstdate.toString())>=0 ) {
				      terminatestartdate = startdate ;
			        }
			        else {
				      terminatestartdate = firstdate ;
			        }
			 
			        if ( statisdate.toString().compareTo(enddate.toString())>=0 ) {
				      terminateenddate = enddate;
			        }
			        else {
				      terminateenddate = statisdate ; 
			        }
			        
			        sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
			        sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
			        if(!strCurrency.equals("CNY")){
						wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
						sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
						wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
						sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
						wbTerminatePremium = (wbsumpremium * (pubTools.getDiffDay(terminatestartdate,0,terminateenddate,0)+1))/(pubTools.getDiffDay(startdate,0,enddate,0) +1 );
						
			        	//外币全单币额
						if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") && strAmountFlag.substring(1,2).equals("1")){
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdbe");
							if(statSerialNoSchema.getNum()==0) continue;
							blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumamount,blPrpZreportNew);
						}
						
			        	//外币全单保费
						statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdbf");
						if(statSerialNoSchema.getNum()==0) continue;
						blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
			        }
					terminatepremium = (sumpremium * (pubTools.getDiffDay(terminatestartdate,0,terminateenddate,0)+1))/(pubTools.getDiffDay(startdate,0,enddate,0) +1 );
					
					//工作表项目:满期保费
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"mqbf");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,terminatepremium,blPrpZreportNew);
					
					//工作表项目:全单币额
					if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") && strAmountFlag.substring(1,2).equals("1")){
						statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdbe");
						// Unlike the other lookups in this loop, a missing qdbe serial does not
						// skip the row, so qdbf is still posted.
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount,blPrpZreportNew);
						}
					}
					
					//工作表项目：全单保费
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdbf");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				}
			
				//承保件数
				classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And b.ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And b.BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And b.ClassCode = '"+ClassCode+"'"+
										 " And b.BusinessNature = '"+BusinessNature+"'";
				}
				
				// Counts policies per class using the same period test, and also excludes policies
				// whose OthFlag has 1 in position 3 or 4.
				strSQL = "select b.classcode, count(*) as count   "+
						  "from prpcmain b where   "+
						  "(b.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' "+
						  "AND b.UnderWriteEndDate >= b.StartDate OR "+
						  " b.StartDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.StartDate >= b.UnderWriteEndDate) "+
						  " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
						  " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "+
						  strComCondition+classCodeWherePart +
						  "group by b.classcode ";
				
				System.out.println("strCount-======="+strSQL);
				
				blPrpCitemKind = new BLPrpCitemKind();
				blPrpCitemKind = calCount(strSQL);
		
				for (int i = 0; i < blPrpCitemKind.getSize() ; i ++) {		    
					strClassCode = blPrpCitemKind.getArr(i).getClassCode();
					// calCount stores the count as text; it is parsed back to an int and widened
					// into the double that reportDataSum receives.
					dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"cbsl");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,dbcount,blPrpZreportNew);
				}
			}
		
		}
		catch(Exception e){
			// 0 tells Generate to stop; the exception itself is dropped.
			intResult = 0;
		}
	
		return intResult;
	}


	public int GenerateAmout() throws Exception{
		
		// Posts whole-policy liability limits per company: first from original policy kinds, then
		// from endorsement changes. Values go in CNY under qdzrxe and, for foreign currency, in
		// USD under wbqdzrxe. Both queries keep only kinds whose CalculateFlag has 2 in position 2
		// and whose ValidStatus is 1. Returns 1, -1 when a company's first query is empty, or 0
		// after any exception.
		int intResult = 1;
		
		
		BLPrpCmain blPrpCmain = new BLPrpCmain();

		String strCurrency = "";
		double sumamount = 0;
		double sumwbamount = 0;
		
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial BL = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strClassCode = "";
		String strFlag =  "";
		int i = 0;
		
		try{
			for (int k = 0 ; k<ComCode.size() ; k++ ){
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema)ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition=" AND b.ComCode IN ('"+strComCode+"'";
				
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for ( int j = 0; j < arrComCode.length ; j++) {
					strComCondition = strComCondition + ",'"+arrComCode[j]+ "'";
				}
				strComCondition=strComCondition + ") ";
				
				String classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And b.ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And b.BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And b.ClassCode = '"+ClassCode+"'"+
					" And b.BusinessNature = '"+BusinessNature+"' ";
				}
				
			    // Grouped by class, currency and start date only, so each row is a currency total
			    // for one start date, and its exchange rate is taken on that date. The coinsurance
			    // factor applies only when coinsflag is 1.
			    strSql="select b.classcode,a.currency , "+ 
				            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "+
			     			" b.startdate as startdate,'flag'  "+
		    				"from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d  "+
	    					"where a.policyno=b.policyno "+
		    				" and b.policyno=c.policyno(+) "+
			     			" and a.riskcode = d.riskcode "+
							" AND (b.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.UnderWriteEndDate >= b.StartDate OR "+
							" b.StartDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.StartDate >= b.UnderWriteEndDate) "+
							" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			 				" and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"+
	     					" and (c.coinstype = '1' or c.coinstype is null) "+
		     				" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "+
							strComCondition+classCodeWherePart +
						    " group by b.classcode,a.currency,b.startdate";
		    
			    // The calAmout overload without a flag reads classcode, currency, amount,
			    // startdate and flag; premium stays unset.
			    blPrpCmain= calAmout(strSql);
			    // An empty first result returns -1 at once, so later companies and this company's
			    // endorsement query are not processed.
			    if (blPrpCmain.getSize() ==0 ){
				    intResult = -1; 
				    System.out.println("没有获取到责任限额信息！");
				    return intResult;
			    }
			    System.out.println("YB16获取到责任限额记录条数:"+blPrpCmain.getSize());
		    		    
				for(i=0;i<blPrpCmain.getSize();i++){
					prpCmainSchema = new PrpCmainSchema();
					prpCmainSchema = blPrpCmain.getArr(i);
					strCurrency = prpCmainSchema.getCurrency();
					strClassCode = prpCmainSchema.getClassCode();
					// chgStrZero guards the parse; the amount text comes from getDouble, so a NULL
					// sum reads as 0.0.
					sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
			
				 	//1.计算外币全单责任限额
					if(!strCurrency.equals("CNY")){
				 		// Converted at the start-date rate; sumamount is then overwritten with its
				 		// CNY value, which is what qdzrxe receives.
				 		sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
				 		sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
				         	
						statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdzrxe");
						// A missing wbqdzrxe serial does not skip the row; qdzrxe is still tried.
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1",statSerialNoSchema,sumwbamount,blPrpZreportNew);
						}
				 	}
			             
				 	// 2.计算本币全单责任限额
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdzrxe");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount,blPrpZreportNew);	             																					
				}
			                  
				// Rebuilt with alias c for prppmain; the company list still tests b.ComCode, which
				// is prpphead in this query.
				classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And c.ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And c.BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And c.ClassCode = '"+ClassCode+"'"+
					" And c.BusinessNature = '"+BusinessNature+"'";
				}
				
				// Endorsement rows use ChgAmount, scaled for coinsurance when coinsflag is 1, and
				// take the endorsement date as startdate for the exchange rate. The period test
				// uses the later of UnderWriteEndDate and ValidDate.
				strSql="select c.classcode,a.riskcode,a.kindcode,a.currency , "+ 
				       "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "+
				       "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "+
				       "b.endordate as startdate,a.flag  "+
					   "from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e  "+
				       "where a.endorseno=b.endorseno "+
					   "and b.endorseno=c.endorseno "+
				       "and c.policyno=d.policyno(+)  "+
				       "and a.riskcode = e.riskcode  "+
					   "and (b.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.UnderWriteEndDate >= b.ValidDate OR "+
					   " b.ValidDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.ValidDate >= b.UnderWriteEndDate) "+
					   " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "+
					   " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "+
					   " and (d.coinstype = '1' or d.coinstype is null) "+
				       " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "+
					   strComCondition+classCodeWherePart +
					   "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
		    
				blPrpCmain = new BLPrpCmain();
				blPrpCmain= calAmout(strSql);
				for(int j = 0;j<blPrpCmain.getSize();j++){ 
					prpCmainSchema = new PrpCmainSchema();
					prpCmainSchema = blPrpCmain.getArr(j);
					strCurrency = prpCmainSchema.getCurrency();
					strClassCode = prpCmainSchema.getClassCode();
					strFlag = prpCmainSchema.getFlag();
					// Rows whose flag text is empty are left out of both limit items.
					if(strFlag.equals("")) continue;  					
				    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
				     
				 	//1.计算外币全单责任限额
					if(!strCurrency.equals("CNY")){
						sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
						sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
				         
			     		statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdzrxe");
			     		// Unlike the first loop, a missing wbqdzrxe serial here skips the row,
			     		// including its qdzrxe posting.
			     		if(statSerialNoSchema.getNum()==0) continue;
			     		blStatCreate.reportDataSum("1",statSerialNoSchema,sumwbamount,blPrpZreportNew);
				 	}             
				             
					// 2.计算本币全单责任限额
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdzrxe");
					if(statSerialNoSchema.getNum()==0) continue;
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount,blPrpZreportNew);	             																							 				 
				}
	     	}
		        
		}
		catch(Exception e){
			intResult = 0;
		}
	
		return intResult;
	}


	public int GenerateCitemKind() throws Exception{
		
		// Classifies endorsement premium per company by the first letter of the kind flag and by
		// endorsement type. It posts CNY figures to zxje, tbbf, pzbf, pjbf and qdtbbf and, for
		// foreign currency, USD figures to their wb-prefixed counterparts. Returns 1, or 0 after
		// any exception.
		int intResult = 1;

		int intendortime = 0;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strEndorseNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strClassCode = "";

		double sumamount = 0;
		double sumwbamount = 0;
		double sumpremium = 0;
		double wbsumpremium = 0;
	
		PrpCmainSchema prpCmainSchema = null;
		PubTools pubTools = new PubTools();
		BLStatSerial BL = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strFlag = "";
		int i = 0;

	
		try{
			for (int k = 0 ; k<ComCode.size() ; k++ ){
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema)ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition=" AND b.ComCode IN ('"+strComCode+"'";
				
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for ( int j = 0; j < arrComCode.length ; j++) {
					strComCondition = strComCondition + ",'"+arrComCode[j]+ "'";
				}
				strComCondition=strComCondition + ") ";
				
				String classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And d.ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And d.BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And d.ClassCode = '"+ClassCode+"'"+
					" And d.BusinessNature = '"+BusinessNature+"' ";
				}
			
				// Premium is the absolute value of each grouped change sum. Amount counts only
				// kinds whose calculateflag is Y, through the 1/0 decode. EndorType and flag are
				// part of the grouping, and the period test uses the later of UnderWriteEndDate
				// and ValidDate.
				strSql="select b.classcode,a.riskcode,b.EndorType,a.currency , "+ 
				    "sum(a.ChgAmount * decode(d.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,1)* decode(a.calculateflag,'Y',1,0)) as amount, "+
				             "ABS(sum(a.ChgPremium * decode(d.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,1))) as premium, "+  
			                 "  b.endordate as startdate,a.flag  "+
							 "from prppitemkind a,prpphead b ,prppmain d,prpccoins e "+
			                 " where a.endorseno=b.endorseno and b.endorseno=d.endorseno "+
			                 "  AND d.policyno=e.policyno(+)  "+
						     "AND (b.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.UnderWriteEndDate >= b.ValidDate OR "+
						     " b.ValidDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND b.ValidDate >= b.UnderWriteEndDate)  "+
						     " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "+
					         " and (e.coinstype = '1' or e.coinstype is null) "+
							 strComCondition+classCodeWherePart +
				     		 " group by b.classcode,b.EndorType,a.riskcode,a.currency,b.endordate,a.flag";
			    
				blPrpCmain = new BLPrpCmain();
				// Flag 1 makes calAmout also read the EndorType column, which only this query
				// selects.
				blPrpCmain= calAmout(strSql,1);
				System.out.println("获取到的批改记录数:"+blPrpCmain.getSize());
				for(i=0;i<blPrpCmain.getSize();i++){
					prpCmainSchema = new PrpCmainSchema();
					prpCmainSchema = blPrpCmain.getArr(i);
	
					strRiskCode = prpCmainSchema.getRiskCode();
					strCurrency = prpCmainSchema.getCurrency();
					strClassCode = prpCmainSchema.getClassCode();
					strFlag = prpCmainSchema.getFlag();
					// Empty flags are skipped here, before substring(0,1) below, which would throw
					// on an empty string.
					if(strFlag.equals("")) continue;
					// Parsed once per row. The branches below are separate ifs, so one row can
					// feed several items.
					sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumPremium()));			
					//注销					
					if(strFlag.substring(0,1).equals("D")){
						// Conversion rewrites sumpremium in place, so a later branch on the same
						// row starts from the CNY figure, not the original-currency amount.
						if(!strCurrency.equals("CNY")){
							wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
							sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
				        
							//工作表项目：外币注销金额
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbzxje");
				            if(statSerialNoSchema.getNum()!=0){
				            	blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
				            }
				        }
				        //工作表项目：注销金额（本币）	            
				        statSerialNoSchema = BL.getSerialNoForYB25(k+1,"zxje");
				        if(statSerialNoSchema.getNum()!=0){
				        	blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				        }
				    } 

				    //停保
					if(strFlag.substring(0,1).equals("B")){
						if(!strCurrency.equals("CNY")){
							wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
							sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
						
							//工作表项目：外币停保保费
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbtbbf");
				            if(statSerialNoSchema.getNum()!=0){
				            	blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
				            }
				        }
				        
				        //工作表项目：停保保费（本币）
				        statSerialNoSchema = BL.getSerialNoForYB25(k+1,"tbbf");
				        if(statSerialNoSchema.getNum()!=0){
				        	blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				        }
				    }
				    
				    //增保
					if(strFlag.substring(0,1).equals("I") || (strFlag.substring(0,1).equals("U")&& sumpremium > 0)){
						if(!strCurrency.equals("CNY")){
							wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
							sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());		
						
							//工作表项目：外币批增保费
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbpzbf");
				            if(statSerialNoSchema.getNum()!=0){
				            	blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
				            }
				        }
						
						//工作表项目：批增保费（本币） 
				        statSerialNoSchema = BL.getSerialNoForYB25(k+1,"pzbf");
				        if(statSerialNoSchema.getNum()!=0){
				        	blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				        }
				    }
				    
				    //减保
					if(strFlag.substring(0,1).equals("U") && sumpremium < 0){
						// Taken only for flag U with a negative premium.
						if(!strCurrency.equals("CNY")){
							wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
							sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());	
				            
							//工作表项目：外币批减保费
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbpjbf");
				            if(statSerialNoSchema.getNum()!=0){
				            	blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
				            }
				        }
				        //工作表项目：批减保费（本币）
				        statSerialNoSchema = BL.getSerialNoForYB25(k+1,"pjbf");
				        if(statSerialNoSchema.getNum()!=0){
				        	blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				        }
				    }
				    
				    //全单停保
					if(prpCmainSchema.getEndorType().indexOf("21")>=0){
						// Tested on EndorType by substring search for 21, not on the flag, so it
						// can run in addition to any flag branch on the same row.
						if(!strCurrency.equals("CNY")){
							wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
							sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
						
							//工作表项目：外币全单停保保费
							statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wbqdtbbf");
				            if(statSerialNoSchema.getNum()!=0){
				            	blStatCreate.reportDataSum("1",statSerialNoSchema,wbsumpremium,blPrpZreportNew);
				            }
				        }
				        
				        //工作表项目：全单停保保费（本币）
				        statSerialNoSchema = BL.getSerialNoForYB25(k+1,"qdtbbf");
				        if(statSerialNoSchema.getNum()!=0){
				        	blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
				        }
				    }		    
                }
			}
		}
		catch(Exception e){
				intResult = 0;
		}
		 return intResult;
	}


	public void GenerateRate() throws Exception, SQLException{
		
		// Posts a reinsurance ratio per company and class under fcbl, then an overall ratio under
		// serial position 0. A single pool is opened before the loop and closed in finally.
		// Exceptions are rethrown to the caller rather than turned into a return code.
		BLPrpCmain blPrpCmain = null;
		PrpCmainSchema prpCmainSchema = null;
		PubTools pubTools = new PubTools();
		BLStatSerial BL = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strClassCode = "";
		int i = 0;
		double fcorate = 0;
		ResultSet rs = null;
		DbPool dbpool = new DbPool();		
		double fcoPremium = 0;
		double sumPremium = 0;

		// The pool is opened before the try block, so a failure to open leaves the method before
		// any of its closes can run.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
        try{
        	
			//再保险分保比例	fcbl  
			for(int k=0; k<ComCode.size(); k++ ){
				
				String strComCondition = "";
				String strSQL = "";
				blPrpCmain = new BLPrpCmain();
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema)ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				// prpcmain is alias a in this query, so the company list tests a.ComCode; no class
				// or business-nature filter is applied here.
				strComCondition=" AND a.ComCode IN ('"+strComCode+"'";
				
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for ( int j = 0; j < arrComCode.length ; j++) {
					strComCondition = strComCondition + ",'"+arrComCode[j]+ "'";
				}
				strComCondition=strComCondition + ") ";
				
				//分保保费 = 保费*5% + 分保方式2、3的分出保费
				strSql = "select a.classcode , "+ 
					"(sum(a.SumPremium*0.05) " +"+sum(decode(c.ReinsMode,2,a.SumPremium*c.sharerate*0.01,0)) " +
					"+sum(decode(c.ReinsMode,3,a.SumPremium*c.sharerate*0.01,0))) as FcoPremium, "+
					" sum(a.SumPremium) as SumPremium , (sum(a.SumPremium*0.05)"+
					" +sum(decode(c.ReinsMode,2,a.SumPremium*c.sharerate*0.01,0)) +sum(decode(c.ReinsMode,3,a.SumPremium*c.sharerate*0.01,0)))/decode(0,0,sum(a.SumPremium),1) as fcorate " +
					"from prpcmain a, fcorepolicy b ,fcoabstract c "+ 
					" where a.policyno = b.policyno and  b.repolicyno =c.repolicyno " +
					" AND (a.UnderWriteEndDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND a.UnderWriteEndDate >= a.StartDate OR "+
					" a.StartDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' AND a.StartDate >= a.UnderWriteEndDate)"+
					" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(a.OthFlag,8,1) != 'N' "+
					strComCondition +
					"group by a.classcode";
				
				// FcoPremium is 5% of premium plus the ceded share of premium on ReinsMode 2 and
				// 3. decode(0,0,...) always yields sum(SumPremium), so fcorate is FcoPremium
				// divided by premium for each class. Example: premium 1000 with one ReinsMode 2
				// record at sharerate 20 gives 50 + 200 = 250 and fcorate 0.25.
				System.out.println("strSqlrate==="+strSql);
				rs =dbpool.query(strSql);
			    // Each result row becomes a PrpCmainSchema; SumPremium and classcode are kept as
			    // text, so a NULL becomes the text null.
			    while(rs.next()){ 		
			      	prpCmainSchema = new PrpCmainSchema();
			      	prpCmainSchema.setFcoRate(rs.getDouble("fcorate"));
					prpCmainSchema.setFcoPremium(rs.getDouble("FcoPremium"));
			      	prpCmainSchema.setSumPremium(""+rs.getString("SumPremium"));
			      	prpCmainSchema.setClassCode(""+rs.getString("classcode"));		      			         
			     	blPrpCmain.setArr(prpCmainSchema);
			    }
				if (blPrpCmain.getSize() == 0) {
					System.out.println("没有获取到分保比例！");
				}
				System.out.println("YB25获取到分保比例记录条数:"+blPrpCmain.getSize());
				
				// Totals are reset for each company, so the overall ratio posted after the loop
				// covers only this company's classes.
				sumPremium = 0;
				fcoPremium = 0;
				for (i=0;i<blPrpCmain.getSize();i++) {
					prpCmainSchema = new PrpCmainSchema();
					prpCmainSchema = blPrpCmain.getArr(i);
					fcorate = prpCmainSchema.getFcoRate();
					fcoPremium = fcoPremium + prpCmainSchema.getFcoPremium();
					sumPremium = sumPremium + Double.parseDouble(prpCmainSchema.getSumPremium());
					strClassCode =  prpCmainSchema.getClassCode();
				
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"fcbl");
					// Posted as a percentage, so 0.25 becomes 25. Unlike the other items, this
					// posting has no getNum check.
					blStatCreate.reportDataSum("1",statSerialNoSchema,fcorate * 100,blPrpZreportNew);																		             
				}
	    
		        // Serial position 0 is posted once for every company, each time with that
		        // company's ratio.
		        statSerialNoSchema = BL.getSerialNoForYB25(0,"fcbl");
				// Guards the division: a company with no matching premium posts 0 instead.
				// Example: classes with FcoPremium 250 and 150 on premiums of 1000 each give 400 /
				// 2000 × 100 = 20.
				if (sumPremium != 0) {
		        	blStatCreate.reportDataSum("1",statSerialNoSchema,fcoPremium/sumPremium * 100,blPrpZreportNew);						
			        
			    }else {
			    	blStatCreate.reportDataSum("1",statSerialNoSchema,0,blPrpZreportNew);	
			    }
			}
	    
		}
		catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}
    	catch (Exception e){
    		dbpool.close();
		    throw e;
		}
	    finally{
	    	// The pool is closed here on every path; the closes in the catch blocks run before
	    	// this one.
	    	dbpool.close();
	    }
	}

	public int GeneratePaid() throws Exception{
		
		// Counts claims closed within the period with CaseType 2, per company. Each claim adds one
		// under pajs and its paid amount in CNY under paje. Returns 1, or 0 after any exception.
		int intResult = 1;
		
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
	    
		String strCompensateNo = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;	
		
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial BL = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		
	    try{
			//1.统计本期结案件数	
			for(int k = 0; k<ComCode.size() ;k++){
				
				String strComCondition ="";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema)ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				// The claim table is queried without an alias, so the company and class filters
				// use bare column names.
				strComCondition=" AND ComCode IN ('"+strComCode+"'";
				
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for ( int j = 0; j < arrComCode.length ; j++) {
					strComCondition = strComCondition + ",'"+arrComCode[j]+ "'";
				}
				strComCondition=strComCondition + ") ";
				
				String classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And BusinessNature = '"+BusinessNature+"' "; 
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And ClassCode = '"+ClassCode+"'"+
					" And BusinessNature = '"+BusinessNature+"' ";
				}
			
				// blPrpLclaim.query receives only a condition fragment, which starts with the
				// closing-date test and ends with the ordering.
				strSQL = "  EndCaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"' "+ //结案日期在统计期限内
					" And CaseType = '2' " +
					strComCondition+classCodeWherePart+
					" ORDER BY ClaimNo";
					
	    	
				//通过条件查询对象集合
				blPrpLclaim.query(strSQL,0);
				// The same BLPrpLclaim object is queried once per company and then walked by
				// index.
				for(int i=0;i<blPrpLclaim.getSize();i++){
					sumpaid = 0;	
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length()==0||strClaimNo==null) continue;
				
					strPolicyNo = prpLclaimSchema.getPolicyNo();
					//通过主键获取数据，对象封装。
					dbPrpCmain.getInfo(strPolicyNo);
				     
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"pajs");
					if(statSerialNoSchema.getNum()==0) continue;
					//件数计1
		            blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
		            //赔款金额
				    sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());//理赔金额
				    // Paid amounts in foreign currency are converted to CNY at the rate of the
				    // claim's input date.
				    if(!strCurrency.equals("CNY")){//币别转换
				    	sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				    }
				    //2.统计本期结案赔款
				    statSerialNoSchema = BL.getSerialNoForYB25(k+1,"paje");
				    blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
		      	}
			}

	    } catch(Exception e){
			intResult = 0;
		}
			
		return intResult;
	}

	public int GenerateNoPaid() throws Exception{
		
		// Counts claims still open at EndDate, per company: those not closed or closed after
		// EndDate, and reported on or before EndDate. Each adds 1 under wjjs and its SumClaim in
		// CNY under wjje. Returns 1, or 0 after any exception.
		int intResult = 1;
		
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	    
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;
		
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial BL = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		
	    try{
	    	
			//3.统计本期未决件数：以报案日期为准
			for(int k = 0; k<ComCode.size();k++){
				
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema)ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition=" AND ComCode IN ('"+strComCode+"'";
				
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for ( int j = 0; j < arrComCode.length ; j++) {
					strComCondition = strComCondition + ",'"+arrComCode[j]+ "'";
				}
				strComCondition=strComCondition + ") ";
				
				String classCodeWherePart = "";
				if(ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = "";
				}else if(!ClassCode.equals("12") && BusinessNature.equals("A")){
					classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
				}else if(ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And BusinessNature = '"+BusinessNature+"' ";
				}else if(!ClassCode.equals("12") && !BusinessNature.equals("A")){
					classCodeWherePart = " And ClassCode = '"+ClassCode+"'"+
					" And BusinessNature = '"+BusinessNature+"' ";
				}
			

				// Example: with EndDate at a month end, a claim reported earlier that month and
				// closed the next month still counts as open.
				strSQL = "  (EndcaseDate is null "+
				"OR EndCaseDate > '"+EndDate+"') AND " +	//(未结案||本期未结案)
				"ClaimDate <= '"+EndDate+"'"+	//报案日期不晚于统计止期
				strComCondition+classCodeWherePart+
				" ORDER BY ClaimNo";
				

	    		//关联查询
				blPrpLclaim.query(strSQL,0);
				for(int i=0;i<blPrpLclaim.getSize();i++){	
					sumpaid = 0;
					prpLclaimSchema = blPrpLclaim.getArr(i);	
					strClaimNo = prpLclaimSchema.getClaimNo();
					strClassCode = prpLclaimSchema.getClassCode(); 
					strRiskCode = prpLclaimSchema.getRiskCode();
					if (strClaimNo.length()==0||strClaimNo==null) continue;
				
					statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wjjs");
					if(statSerialNoSchema.getNum()==0) continue;
		            blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);			
				
				    //4.统计本期未决赔款
			        strCurrency = prpLclaimSchema.getCurrency();
					// A blank currency is treated as CNY, so its SumClaim is posted without
					// conversion.
					if(strCurrency.trim().length()==0||strCurrency==null){
						strCurrency = "CNY";
					}	

				    // SumClaim passes through chgStrZero before parsing, whereas GeneratePaid
				    // parses SumPaid directly.
				    sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
				    if(!strCurrency.equals("CNY")){
						sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());//按录入日期取汇率
					}					
				        
				    statSerialNoSchema = BL.getSerialNoForYB25(k+1,"wjje");
				    if(statSerialNoSchema.getNum()==0) continue;
				    blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
		     	}
			}
	     	
	    } catch(Exception e){
			intResult = 0;
		}
			
		return intResult;
	}
	
	public static void main(String[] args) {
		
		
	}
	
	private BLPrpCmain calAmout(String iStrSQL,int flag) throws Exception, SQLException{
		
		// Opens a pool on DDCCDATASOURCE for one query, delegates the row mapping, and closes the
		// pool in finally; exceptions are rethrown after closing.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCmain blPrpCmain = new BLPrpCmain();	
		
		try{
			blPrpCmain = calAmout(iStrSQL,flag,dbpool);
			dbpool.close();
		}
		catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}
    	catch (Exception e){
    		dbpool.close();
		    throw e;
		}
	    finally{
	    	dbpool.close();
	    }
		
		return blPrpCmain;
	}
	
	private BLPrpCmain calAmout(String iStrSQL,int flag,DbPool dbpool) throws SQLException, Exception{
		    
			// Maps each row to a PrpCmainSchema. The query must expose classcode, currency,
			// amount, premium, startdate and flag columns, plus EndorType when flag is 1, or the
			// column lookup throws SQLException.
			ResultSet rs = null;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			PrpCmainSchema prpCmainSchema = null;
	        
			System.out.println("**************YB25***************************"); 
		    System.out.println(iStrSQL);
		    System.out.println("***************YB25**************************"); 	
		    rs =dbpool.query(iStrSQL);
		    while(rs.next()){ 			      		       
		      	prpCmainSchema= new PrpCmainSchema();
		      	prpCmainSchema.setClassCode(""+rs.getString("classcode"));
		      	prpCmainSchema.setCurrency(""+rs.getString("currency"));
			 	// Numeric sums are read with getDouble, so NULL becomes 0.0; text columns are read
			 	// as ""+getString, so NULL becomes the text null.
			 	prpCmainSchema.setSumAmount(""+rs.getDouble("amount"));
				prpCmainSchema.setSumPremium(""+rs.getDouble("premium"));	
				// startdate is read with getDate, which drops any time part; a NULL date becomes
				// the text null.
				prpCmainSchema.setStartDate(""+rs.getDate("startdate"));
				if(flag == 1){
					prpCmainSchema.setEndorType(""+rs.getString("EndorType"));
				}
				prpCmainSchema.setFlag(""+rs.getString("flag"));	
				blPrpCmain.setArr(prpCmainSchema);
			}
		    return blPrpCmain;
	}
	
		
	public int GenerateTotal(int j, String iComCode, String iYearMonth, String iClassCode, String iBusinessNature) throws SQLException, Exception{
		
		// Adds the previous month's cumulative values into the current report for column position
		// j, stepping 33 entries at a time through blPrpZreportNew. Returns -1 when the previous
		// month has no rows for this report code, 1 otherwise, or 0 after printing any exception.
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		String strReportCode = "YB25";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";
		
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		
		// Report code examples: ClassCode 05 with BusinessNature A gives YB2505; 12 with B gives
		// YB25B; 12 with A leaves YB25. These tests use the fields set by Generate, not iClassCode
		// or iBusinessNature.
		if(!ClassCode.equals("") && !ClassCode.equals("12")){
			strReportCode += ClassCode;
		}
		if(!BusinessNature.equals("") && !BusinessNature.equals("A")){
			strReportCode += BusinessNature;
		}
		
		try{
			
			// The previous year-month is derived from iYearMonth by PubTools.GeneratePreYearMonth.
			String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
			strWherePart = "reportcode ='"+strReportCode+"'"+
						" AND comcode='"+iComCode+"' AND yearmonth='"+strPreYearMonth+"'"+
						" And ClassCode = '"+ClassCode+"'"+
					    " And BusinessNature = '"+BusinessNature+"'"+
			         	"order by rowno,colno";
			// Previous-month rows come back ordered by rowno then colno and are read below by
			// position.
			blPrpZreportNew1.query(strWherePart,1000);
			if (blPrpZreportNew1.getSize() == 0){
				intResult = -1;
				return intResult;
			}
			// Starts at index j and steps by 33; for example, j = 3 visits 3, 36, 69 and so on
			// until the end of the current list.
			for (i = j; i < blPrpZreportNew.getSize(); i = i+33){
				
				prpZreportSchema = new PrpZreportNewSchema();
			    prpZreportSchema1 = new PrpZreportNewSchema();
				
			    // The current value at i-1 is added to the previous month's value at i, and the
			    // sum overwrites the current entry at i. Non-numeric PayFee text makes parseDouble
			    // throw, which ends the method with 0.
			    prpZreportSchema = blPrpZreportNew.getArr(i - 1);//取数据	
			    prpZreportSchema1 = blPrpZreportNew1.getArr(i);//累计数据
		  
			    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
			    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
			
			    dbCount = dbCount + dbCount1;			   
			    strPayFee = ""+dbCount;
			    blPrpZreportNew.getArr(i).setPayFee(strPayFee);
			}
		}catch(SQLException se) {
			se.printStackTrace();
			intResult = 0;
		} catch(Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		
		return intResult;
	}
	
	
	public int GenerateTotalUsual(String iComCode, String iYearMonth, String iClassCode, String iBusinessNature) throws SQLException, Exception{
		
		// Runs GenerateTotal for eleven starting positions, 1 and then every multiple of 3 from 3
		// to 30. It stops at the first result of 0 or -1 and returns it; 1 means every position
		// was updated.
		int i = 0;
		int intResult = 1;
	
		int[] arrcol ={1, 3, 6, 9, 12, 15, 18, 21, 24, 27, 30};
		
		for (i = 0; i < arrcol.length; i++){
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth, iClassCode, iBusinessNature);
			if (intResult<=0) return intResult;
		}
		
		return intResult;
	}
	
	private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception, SQLException{
		
		// Same open-delegate-close pattern as calAmout, returning kind rows.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		
		
		try{
			blPrpCitemKind = calCitemKind(iStrSQL,dbpool);
			dbpool.close();
		}
		catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}
    	catch (Exception e){
    		dbpool.close();
		    throw e;
		}
	    finally{
	    	dbpool.close();
	    }
	
		return blPrpCitemKind;
	}
	
	/**
	 * Requires riskcode, kindcode, currency, amount, premium, startdate, enddate, flag, classcode
	 * and CalculateFlag columns. CalculateFlag is stored as AmountFlag, which GenerateCB tests for
	 * Y followed by 1.
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws SQLException, Exception{
		
		System.out.println("**************YB25***************************"); 
		System.out.println(iStrSQL);
		System.out.println("***************YB25**************************"); 	
		
	    BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		ResultSet rs =dbpool.query(iStrSQL);
	    while(rs.next()){ 	      	
		    prpCitemKindSchema = new PrpCitemKindSchema();
		    prpCitemKindSchema.setRiskCode(""+rs.getString("riskcode"));
		    prpCitemKindSchema.setKindCode(""+rs.getString("kindcode"));
		    prpCitemKindSchema.setCurrency(""+rs.getString("currency"));
		    prpCitemKindSchema.setAmount(""+rs.getDouble("amount"));
		    prpCitemKindSchema.setPremium(""+rs.getDouble("premium"));		      
		    prpCitemKindSchema.setStartDate(""+rs.getDate("startdate"));
		    prpCitemKindSchema.setEndDate(""+rs.getDate("enddate"));
		    prpCitemKindSchema.setFlag(""+rs.getString("flag"));
		    prpCitemKindSchema.setClassCode(""+rs.getString("classcode"));
		    prpCitemKindSchema.setAmountFlag(""+rs.getString("CalculateFlag"));		      
		    blPrpCitemKind.setArr(prpCitemKindSchema);
		}
	    return blPrpCitemKind;		   
	}
	private BLPrpCitemKind calCount(String iStrSQL) throws Exception, SQLException{
		
		
		// Same open-delegate-close pattern, used for the policy count query.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		
		
		try{
			blPrpCitemKind = calCount(iStrSQL,dbpool);
			dbpool.close();
		}
		catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}
    	catch (Exception e){
    		dbpool.close();
		    throw e;
		}
	    finally{
	    	dbpool.close();
	    }
	
		return blPrpCitemKind;
	}
	
	/**
	 * Reads only classcode and count from each row; count is stored as text in Quantity.
	 */
	private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws SQLException, Exception{
		    	

	    BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
	    ResultSet rs = dbpool.query(iStrSQL);
	    while(rs.next()){ 	      	
		    prpCitemKindSchema = new PrpCitemKindSchema();
		    prpCitemKindSchema.setQuantity(""+rs.getInt("count"));
		    prpCitemKindSchema.setClassCode(""+rs.getString("classcode"));
		    blPrpCitemKind.setArr(prpCitemKindSchema);
	 	}
	    return blPrpCitemKind;		    	
	}
	
	private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException{
		
		// Same pattern; GenerateAmout uses this overload, and its queries do not select premium.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCmain blPrpCmain = new BLPrpCmain();	
		
		try{
			blPrpCmain = calAmout(iStrSQL,dbpool);
			dbpool.close();
		}
		catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}
    	catch (Exception e){
    		dbpool.close();
		    throw e;
		}
	    finally{
	    	dbpool.close();
	    }
		
		return blPrpCmain;
	}
	
	/**
	 * Like the flagged overload but without premium or EndorType, so queries passed here need only
	 * classcode, currency, amount, startdate and flag.
	 */
	private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool) throws SQLException, Exception{
		    
			ResultSet rs = null;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			PrpCmainSchema prpCmainSchema = null;
	        
			System.out.println("**************YB25***************************"); 
		    System.out.println(iStrSQL);
		    System.out.println("***************YB25**************************"); 	
		    rs =dbpool.query(iStrSQL);
		    while(rs.next()){ 			      		       
		      	prpCmainSchema= new PrpCmainSchema();
		      	prpCmainSchema.setClassCode(""+rs.getString("classcode"));
		      	prpCmainSchema.setCurrency(""+rs.getString("currency"));
			 	prpCmainSchema.setSumAmount(""+rs.getDouble("amount"));
				prpCmainSchema.setStartDate(""+rs.getDate("startdate"));
				prpCmainSchema.setFlag(""+rs.getString("flag"));	
				blPrpCmain.setArr(prpCmainSchema);
			}
		    return blPrpCmain;
	}
	
}
