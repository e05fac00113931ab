/*
 * Computes the carship tax owed on a proposal or a policy and writes it onto the first carship tax
 * record of the object passed in. The amounts are the current-period tax, back tax for earlier
 * unpaid years, late fees and their sum. Each of the four entry methods follows the same steps: it
 * opens a DbPool with a transaction, loads three formula strings from configuration and exactly
 * one tax-rate row, then produces every amount the same way. getFormulaValue builds a U/T/M/B/D
 * variable string, replaceVariable substitutes it into a formula, and getResult has the database
 * evaluate the expression. The carshipTaxCalShell overloads derive back tax year by year from
 * historical rates, while the carshipTaxCalShell23 overloads sum back tax from the object's
 * pre-detail records and compute only late fees. The helper methods keep no state; getResult only
 * needs an open DbPool.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTaxPreDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTaxPreDetail;
import com.sylarix.prpall.schema.PremPrpCarShipSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDTaxRate;
import com.sylarix.utiall.blsvr.BLPrpDconfigCode;
import com.sylarix.utiall.schema.PrpDTaxRateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.text.DecimalFormat;

/**
 * Keeps no fields, so every call works only on its arguments and the locals it creates.
 */
public class CarshipTaxCal {
    /**
     * Proposal-level calculation dated by the proposal's start date rather than today. It fails
     * with UserException when a formula config or the single base rate row is missing. Any
     * exception rolls back and is rethrown, and the pool is closed in every case. On success the
     * same proposal object comes back with its first carship tax record filled.
     */
    public BLProposal carshipTaxCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
    // The three formula texts are loaded below from config keys 01, 02 and 03. They stay
    // expression strings until replaceVariable puts numbers in for the single-letter variables.
    String strFormula="";     //常规计算公式
    String strShortFormula="";//短期计算公式
    String strZhiFormula="";//滞纳金计算公式
    
    String comCode ="";       // 机构代码
    // Never assigned in this method, so every getTaxRate call receives it at its initial value.
    String factorType ="";        // 责任代码
    String riskCode = "";     // 险种代码
    String taxItemCode = "";    //税目代码
    String taxItemName = "";    //税目名称
    String taxRelifFlag = "";    //减免标准
    String baseTaxation = "";   //计税种类
    String calculateMode = "";  //计算方式
    String strValue = "";    //公式变量
    String strValue1 = "";   //公式变量
    String strHisPolicyEndDate="";  //原保单终止日期
    String strEnrollDate="";     //车辆登记日期
    int thisyear = 0;      //计算日期的年，
    int lastyear = 0;      //已缴车船税的最后年
    int enrollyear = 0;    //车辆登记年
    // Day count handed to getFormulaValue as D; it is 0 for the current-period amount.
    int zhidate=0;         //滞纳金滞纳天数

    // Raw TaxDue of the current rate row. It is only written back to the record, since the
    // formulas read T directly from the rate schema.
    double dblTaxDue = 0.00;    // 初始税额    
    double dblTaxRelief = 0.0; // 固定减免额度
	double dblFreeRate =0.0;  //减免税比例                 
    // Current-period tax after the optional 4J relief; the total adds it to back tax and late
    // fees.
    double dblTaxActual = 0.00; // 纯车船税
    // Running total over all back-tax years; it stays 0.00 when no back-tax branch runs.
    double dblPreviousPay = 0.00; // 补缴税款
    // Back tax of the single year being processed; it is reused as B when that year's late fee is
    // computed.
    double dblOnePay = 0.00; //补缴（1年）
    // Accumulates one late fee per year processed.
    double dblLateFee = 0.00; //滞纳金
    double dblSumPayTax = 0.00; 
    ChgDate chgDate = new ChgDate(); // 得到一个ChgDate
    String bDate="";    //临时日期
	PremPrpMainSchema premPrpMainSchema =null;    //PremPrpMainSchema对象
	PremPrpCarShipSchema premPrpCarShipSchema =null;    //premPrpCarShipSchema对象
    
	// Converts the proposal into the main and carship schemas that the rate lookup and
	// getFormulaValue read.
	PremCalCarSettle premCalCarSettle= new PremCalCarSettle();

    BLPrpDconfigCode blPrpDconfigCode = new BLPrpDconfigCode();

    BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();
	// A second rate holder, so the year-by-year historical lookups go to a different object than
	// the current-date lookup.
	BLPrpDTaxRate blPrpDTaxRateB = new BLPrpDTaxRate();
    // Used as format-then-parse to round to two decimals. DecimalFormat rounds half-even by
    // default, so 12.3456 becomes 12.35.
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");

    //打开连接
    DbPool dbpool = new DbPool();
  
try {
	    
	// The data source name comes from the DDCCDATASOURCE system property. Rate lookups and formula
	// evaluation both run on this connection.
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));// 数据库连接初始化
	// The transaction opened here ends in commitTransaction on success or rollbackTransaction in
	// the catch block.
	dbpool.beginTransaction();	

	// Organization code from the first main record; together with riskCode it keys the config and
	// rate lookups.
	comCode = iBLProposal.getBLPrpTmain().getArr(0).getComCode();
	// Both schemas are built before any lookup, since getTaxRate and getFormulaValue read them.
	// nowDate is then taken from the main schema's start date, so config and rates are resolved as
	// of that date.
	premPrpMainSchema= premCalCarSettle.getPrpTMainSchema(iBLProposal);
	premPrpCarShipSchema= premCalCarSettle.getPrpTCarShipSchema(iBLProposal);
	
	//得到和车船税有关的系统配置
	
	String nowDate=premPrpMainSchema.getStartDate();
    // Fixed risk code used for all three config lookups and for every rate lookup.
    riskCode = "0507";
    // The relief flag and tax basis pick the relief rule applied after the formula result. A null
    // flag would throw at the 4J check.
    taxRelifFlag  =premPrpCarShipSchema.getTaxRelifFlag();
    baseTaxation  = premPrpCarShipSchema.getBaseTaxAtion();
    // Both relief values pass through ChgData.chgStrZero before parsing. A value that still is not
    // numeric makes parseDouble throw and the whole calculation roll back.
    dblTaxRelief=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getTaxRelief()));
    dblFreeRate=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getFreeRate()));
    
    //取职业标准常规车船税常规计算的公式
    blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "01", nowDate);
    // Each lookup overwrites blPrpDconfigCode, so each size check and getArr(0) read must follow
    // its own getConfigByType call. Only the first matching row is used.
    if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
        strFormula = blPrpDconfigCode.getArr(0).getFunName();    	
    }else{
          // A missing config aborts the calculation; the catch block rolls back and rethrows this
          // UserException.
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
    }
    //取职业标准短期车船税常规计算的公式
    blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "02", nowDate);
    if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
        strShortFormula = blPrpDconfigCode.getArr(0).getFunName();    	
    }else{
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
    }
    //取职业标准车船税滞纳金常规计算的公式
    blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "03", nowDate);
    // Key 03 gives the late-fee formula, which is evaluated once per back-tax year.
    if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
        strZhiFormula = blPrpDconfigCode.getArr(0).getFunName();    	
    }else{
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税滞纳金的计算公式的配置!");
    }
      
    /*
	 * 得到相应的税目作为初始税额
	 */
       
	blPrpDTaxRate.getTaxRate(dbpool, comCode, riskCode,  factorType, nowDate, premPrpMainSchema, premPrpCarShipSchema);	

    // Zero rows and several rows are both rejected, so getArr(0) below is the only candidate rate.
    if( blPrpDTaxRate.getSize() != 1 ) {
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "基础税率取值异常!");
    }
        // The TaxDue text is parsed only for the output record; getFormulaValue passes the same
        // text into the formula as T.
        dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));
        //取相应的税目代码及名称
        taxItemCode = blPrpDTaxRate.getArr(0).getTaxItemCode();
        // Item code and name come only from the current-date rate row, never from the historical
        // rows.
        taxItemName = blPrpDTaxRate.getArr(0).getTaxItemName();
        // 取得用于公式的相关变量及值
		strValue=getFormulaValue(blPrpDTaxRate.getArr(0),premPrpMainSchema,premPrpCarShipSchema,0,0.00);
        // getFormulaValue has already read this mode with equals, so a null mode throws there
        // before reaching this line.
        calculateMode = premPrpCarShipSchema.getCalculateMode();	
		
        // Modes C2 to C5 use the short formula and C1 and C6 the regular one. Any other mode
        // leaves strValue1 at its initial value when it reaches getResult.
        if( calculateMode.equals("C2")||calculateMode.equals("C3")||calculateMode.equals("C4")||calculateMode.equals("C5")){   //短期
        	// 将公式的相关变量替换为相应的值
    		strValue1=replaceVariable(strShortFormula,strValue);           
    		// Logs the raw formula and the substituted expression to standard error.
    		System.err.println("车船税计算公式:"+strShortFormula+"-------"+strValue1);
        } else if (calculateMode.equals("C1")||(calculateMode.equals("C6"))){  //常规
    		// 将公式的相关变量替换为相应的值
    		strValue1=replaceVariable(strFormula,strValue);
        	System.err.println("车船税计算公式:"+strFormula+"-------"+strValue1);
        }	
        //将公式计算后的结果保存起来
		dblTaxActual = getResult(dbpool,strValue1);

		//如果为4J的减免方式，计算如下：
		if(taxRelifFlag.equals("4J")){
			//如果计税方式为'1'，先计算完税金额，再减去减免金额。若小于0，则按0计算
			if("1".equals(baseTaxation)){				
				//如果配置减免金额，先计算减免总额(税息合计-减免金额)
				if( (dblTaxActual-dblTaxRelief)>=0){
				  // For basis 1 the fixed relief is subtracted and rounded, so 480 with relief 100
				  // gives 380.00. Any other basis multiplies by 1 - FreeRate/100 instead, so 480
				  // at rate 25 gives 360.00.
				  dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual-dblTaxRelief));
				}else{
				  // Floors at zero: tax 80 with relief 100 gives 0 rather than -20.
				  dblTaxActual=0;	
				}
			}else{   //否则直接按减免比例计算
			//如果配置减免比例，先计算减免额度=税息合计*减免比例；
				dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual*(1-dblFreeRate/100)));		
			}			
		}
        
		// **************************占位(补缴)和滞纳金********************************************
		//计算日期在2008-07-01之后的补缴税款和滞纳金
        if(PubTools.compareDate(nowDate,"2008-07-01")>=0)
        {
        	// Back tax and late fees run only when PubTools.compareDate places nowDate on or after
        	// 2008-07-01 and the mode is C1 or C6. Short-term modes C2 to C5 never get them.
        	if( calculateMode.equals("C1")||(calculateMode.equals("C6")))//常规
            {
           strEnrollDate = premPrpCarShipSchema.getEnrollDate();       //车辆登记日期
           strHisPolicyEndDate = premPrpCarShipSchema.getHisPolicyEndDate();       //原保单终止日期
           // The year is cut from the first four characters, so nowDate must start with a
           // four-digit year as in yyyy-MM-dd.
           thisyear=Integer.parseInt(nowDate.substring(0,4));         //本年
        	
        	//2008-07-01开始，算作本年的补缴
        	 
        	if( calculateMode.equals("C1")){	
            	// The start point is last year with the month and day of the previous policy's end
            	// date. For example, nowDate 2010-03-15 and end date 2009-06-30 give 2009-06-30.
            	// substring(5) relies on the yyyy-MM-dd layout.
            	bDate=String.valueOf(thisyear-1)+"-"+strHisPolicyEndDate.substring(5);  //缴费日开始日期为前一年（对于 C1为原保单的终止日）
            	// Last paid year; a missing or non-numeric value throws and rolls the calculation
            	// back.
            	lastyear = Integer.parseInt(premPrpCarShipSchema.getPayLastYear());      //已缴纳车船税截止年
            	// One pass per year strictly between lastyear and thisyear. thisyear 2010 and
            	// lastyear 2007 give passes i=1 and i=2; a lastyear of 2009 or later gives none.
            	for(int i=1;i<(thisyear-(lastyear));i++){     
            	    //如果需补缴的年
            		//取相应的滞纳天数
            		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                	//日期前推一年，取该年度的税率
                	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                	
                	// Late days were measured before bDate stepped back, so each year's D counts
                	// from the later date while its rate comes from the stepped date. Only the
                	// first row of blPrpDTaxRateB is read.
                	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
                    //计算补缴车船税
            		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,0.00);
            		strValue1=replaceVariable(strFormula,strValue);
            		dblOnePay = getResult(dbpool,strValue1);
            		// dblOnePay keeps this year's amount so the late-fee step can pass it as B.
            		dblPreviousPay+=dblOnePay;  
					// Debug output to standard output for each back-tax pass.
					System.out.println("------CarShipTaxCal-"+"i="+i+"-补缴--"+"strValue="+strValue);
				    System.out.println("------CarShipTaxCal----strValue1="+strValue1);
				    System.out.println("------CarShipTaxCal----strZhiFormula="+strZhiFormula);
				    System.out.println("------CarShipTaxCal----dblLateFee="+dblOnePay);
                    
                    //计算滞纳金(需要补缴税款额度)
                	strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                	// The late fee for the same year uses the late-fee formula with that year's
                	// back tax as B.
                	strValue1=replaceVariable(strZhiFormula,strValue);
                	// Late fees add up across passes; they are not rounded until the total.
                	dblLateFee+=getResult(dbpool,strValue1);
					System.out.println("------CarShipTaxCal--滞纳金--"+"strValue="+strValue);
				    System.out.println("------CarShipTaxCal----strValue1="+strValue1);
				    System.out.println("------CarShipTaxCal----strZhiFormula="+strZhiFormula);
				    System.out.println("------CarShipTaxCal----dblLateFee="+dblLateFee);
            	}
        	}else if( calculateMode.equals("C6")){
        		// Registration year; C6 passes cover the years after it, up to the year before
        		// nowDate.
        		enrollyear=Integer.parseInt(strEnrollDate.substring(0,4));   //登记年
            	// The start point is last year with the registration month and day. For example,
            	// registration 2007-09-12 and nowDate 2010-03-15 give 2009-09-12.
            	bDate=String.valueOf(thisyear-1)+"-"+strEnrollDate.substring(5);  //缴费日开始日期为前一年（对于c6为登记月）		

            	// In the same example, 2010 minus 2007 gives passes i=1 and i=2. Registration in
            	// the previous or current year gives none, leaving only the registration-month
            	// step below.
            	for(int i=1;i<(thisyear-(enrollyear));i++){     
            	    //如果需补缴的年
            		//取相应的滞纳天数
            		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                	//日期前推一年，取该年度的税率
                	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
                    //计算补缴车船税
            		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,0.00);
            		strValue1=replaceVariable(strFormula,strValue);
            		dblOnePay = getResult(dbpool,strValue1);
            		dblPreviousPay+=dblOnePay;  
                    
                    //计算滞纳金(需要补缴税款额度)
                	strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                	strValue1=replaceVariable(strZhiFormula,strValue);
                	dblLateFee+=getResult(dbpool,strValue1);
            	}
        		
        		// For the registration-year part, late days count from the first of the
        		// registration month, so 2007-09-12 becomes 2007-09-01.
        		strEnrollDate = strEnrollDate.substring(0,7)+"-01";   //滞纳天数从登记月一号起算
                // Day count from that first-of-month date to nowDate, as PubTools.getDayMinus
                // computes it.
                zhidate=PubTools.getDayMinus(new Date(strEnrollDate),0,new Date(nowDate),0) ;   
            	//日期前推一年，取该年度的税率
            	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
            	// Steps bDate back once more than the loop did and takes the first rate row for
            	// that date.
            	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
                //计算补缴车船税
        		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,0.00);
        		// Uses the short formula; for C6, getFormulaValue counts M from the registration
        		// month.
        		strValue1=replaceVariable(strShortFormula,strValue);
        		dblOnePay = getResult(dbpool,strValue1);
        		dblPreviousPay+=dblOnePay;  
                
                //计算滞纳金(需要补缴税款额度)
            	strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
            	strValue1=replaceVariable(strZhiFormula,strValue);
            	// Late fee for the registration-year part, with its back tax as B.
            	dblLateFee+=getResult(dbpool,strValue1);
            	
        	}
        }
        }
        // Only the total is rounded; the three parts are written as they stand. For example, 380.0
        // + 120.5 + 12.34 gives 512.84.
        dblSumPayTax =Double.parseDouble(idecimalFormat.format(dblTaxActual+dblPreviousPay+dblLateFee)); // 车船税合计保存下来
        System.err.println("车船税合计=当年应缴 + 往年补缴 + 滞纳金("+dblSumPayTax+"="+dblTaxActual+"+"+dblPreviousPay+"+ "+dblLateFee+")");   	
        // Only the first carship tax record of the proposal receives the results.
        iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxItemCode(taxItemCode);    //税目代码        
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxItemName(taxItemName);    //税目名称    	
	    // Doubles are stored through string concatenation, so 480 is written as "480.0".
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxDue(dblTaxDue+"");             
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxActual(dblTaxActual+"");             
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setPreviousPay(dblPreviousPay+"");             
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setLateFee(dblLateFee+"");
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setSumPayTax(dblSumPayTax+"");
    
    // Reached only when every lookup and evaluation above has succeeded.
    dbpool.commitTransaction();
}catch(Exception e){
	   // Any failure, including the UserExceptions above, rolls back before being rethrown
	   // unchanged.
	   dbpool.rollbackTransaction();
	   throw e;
}finally
{
     // Closes the pool on both the success and the failure path.
     dbpool.close();
}
    // Returns the same proposal it received, now carrying the computed amounts.
    return iBLProposal;
} 

    /**
     * Proposal-level calculation dated by today's date. Back tax is not computed but summed from
     * the proposal's pre-detail records, and only late fees are derived year by year, from
     * 2009-01-01 on. The formula, rate and relief steps match the start-date version above.
     * Failures roll back and are rethrown, and the pool is always closed.
     */
    public BLProposal carshipTaxCalShell23(BLProposal iBLProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
    String strFormula="";     //常规计算公式
    String strShortFormula="";//短期计算公式
    String strZhiFormula="";//滞纳金计算公式
    
    String comCode ="";       // 机构代码
    String factorType ="";        // 责任代码
    String riskCode = "";     // 险种代码
    String taxItemCode = "";    //税目代码
    String taxItemName = "";    //税目名称
    String taxRelifFlag = "";    //减免标准
    String baseTaxation = "";   //计税种类
    String calculateMode = "";  //计算方式
    String strValue = "";    //公式变量
    String strValue1 = "";   //公式变量
    String strHisPolicyEndDate="";  //原保单终止日期
    String strEnrollDate="";     //车辆登记日期
    int thisyear = 0;      //计算日期的年，
    int lastyear = 0;      //已缴车船税的最后年
    int enrollyear = 0;    //车辆登记年
    int zhidate=0;         //滞纳金滞纳天数

    double dblTaxDue = 0.00;    // 初始税额    
    double dblTaxRelief = 0.0; // 固定减免额度
	double dblFreeRate =0.0;  //减免税比例                 
    double dblTaxActual = 0.00; // 纯车船税
    double dblPreviousPay = 0.00; // 补缴税款
    double dblOnePay = 0.00; //补缴（1年）
    double dblLateFee = 0.00; //滞纳金
    double dblSumPayTax = 0.00; 
    ChgDate chgDate = new ChgDate(); // 得到一个ChgDate
    // Today's date as yyyy-MM-dd dates every config and rate lookup in this method.
    String nowDate = chgDate.getCurrentTime("yyyy-MM-dd");   // 得到当前日期();
    String bDate="";    //临时日期
	PremPrpMainSchema premPrpMainSchema =null;    //PremPrpMainSchema对象
	PremPrpCarShipSchema premPrpCarShipSchema =null;    //premPrpCarShipSchema对象
    
	PremCalCarSettle premCalCarSettle= new PremCalCarSettle();

    BLPrpDconfigCode blPrpDconfigCode = new BLPrpDconfigCode();

    BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();
	BLPrpDTaxRate blPrpDTaxRateB = new BLPrpDTaxRate();
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");

    // Replaced by the proposal's own collection before it is read.
    BLPrpTcarshipTaxPreDetail  blPrpTcarshipTaxPreDetail =new BLPrpTcarshipTaxPreDetail();
	
    //打开连接
    DbPool dbpool = new DbPool();
  
try {
	    
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));// 数据库连接初始化
	dbpool.beginTransaction();	

	comCode = iBLProposal.getBLPrpTmain().getArr(0).getComCode();
	premPrpMainSchema= premCalCarSettle.getPrpTMainSchema(iBLProposal);
	premPrpCarShipSchema= premCalCarSettle.getPrpTCarShipSchema(iBLProposal);

	// Back-tax records come from the proposal; their PrePayTax values are summed after the
	// current-period tax.
	blPrpTcarshipTaxPreDetail= iBLProposal.getBLPrpTcarshipTaxPreDetail() ;
	//得到和车船税有关的系统配置
	
    riskCode = "0507";
    taxRelifFlag  =premPrpCarShipSchema.getTaxRelifFlag();
    baseTaxation  = premPrpCarShipSchema.getBaseTaxAtion();
    dblTaxRelief=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getTaxRelief()));
    dblFreeRate=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getFreeRate()));
    
    //取职业标准常规车船税常规计算的公式
    blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "01", nowDate);
    if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
        strFormula = blPrpDconfigCode.getArr(0).getFunName();    	
    }else{
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
    }
    //取职业标准短期车船税常规计算的公式
    blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "02", nowDate);
    if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
        strShortFormula = blPrpDconfigCode.getArr(0).getFunName();    	
    }else{
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
    }
    //取职业标准车船税滞纳金常规计算的公式
    blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "03", nowDate);
    if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
        strZhiFormula = blPrpDconfigCode.getArr(0).getFunName();    	
    }else{
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税滞纳金的计算公式的配置!");
    }
      
    /*
	 * 得到相应的税目作为初始税额
	 */
       
	blPrpDTaxRate.getTaxRate(dbpool, comCode, riskCode,  factorType, nowDate, premPrpMainSchema, premPrpCarShipSchema);	

    // As before, exactly one current rate row is required.
    if( blPrpDTaxRate.getSize() != 1 ) {
          throw new UserException(-98, -2002, "carshipTaxCalShell()", "基础税率取值异常!");
    }

        dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));
        //取相应的税目代码及名称
        taxItemCode = blPrpDTaxRate.getArr(0).getTaxItemCode();
        taxItemName = blPrpDTaxRate.getArr(0).getTaxItemName();
        // 取得用于公式的相关变量及值
		strValue=getFormulaValue(blPrpDTaxRate.getArr(0),premPrpMainSchema,premPrpCarShipSchema,0,0.00);

        calculateMode = premPrpCarShipSchema.getCalculateMode();	
		
        // Same mode split: C2 to C5 short formula, C1 and C6 regular formula.
        if( calculateMode.equals("C2")||calculateMode.equals("C3")||calculateMode.equals("C4")||calculateMode.equals("C5")){   //短期
        	// 将公式的相关变量替换为相应的值
    		strValue1=replaceVariable(strShortFormula,strValue);           
        } else if (calculateMode.equals("C1")||(calculateMode.equals("C6"))){  //常规
    		// 将公式的相关变量替换为相应的值
    		strValue1=replaceVariable(strFormula,strValue);
        	
        }	
        //将公式计算后的结果保存起来
		dblTaxActual = getResult(dbpool,strValue1);

		//如果为4J的减免方式，计算如下：
		if(taxRelifFlag.equals("4J")){
			//如果计税方式为'1'，先计算完税金额，再减去减免金额。若小于0，则按0计算
			if("1".equals(baseTaxation)){				
				//如果配置减免金额，先计算减免总额(税息合计-减免金额)
				if( (dblTaxActual-dblTaxRelief)>=0){
				  dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual-dblTaxRelief));
				}else{
				  dblTaxActual=0;	
				}
			}else{   //否则直接按减免比例计算，保留2位小数
			//如果配置减免比例，先计算减免额度=税息合计*减免比例；
				dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual*(1-dblFreeRate/100)));		
			}			
		}
        
		// **************************占位(补缴)和滞纳金********************************************

		// **************************新增补缴********************************************
		
		for(int i=0;i<blPrpTcarshipTaxPreDetail.getSize();i++){
			  // Each PrePayTax text is parsed as it stands. An empty collection leaves back tax at
			  // 0.00; a null or non-numeric value throws and rolls back.
			  dblPreviousPay+=Double.parseDouble(blPrpTcarshipTaxPreDetail.getArr(i).getPrePayTax());
		}
		
        
		//2009-1-1起，计算滞纳金
        if(PubTools.compareDate(nowDate,"2009-01-01")>=0)
        {
        	// Late fees are computed only when nowDate is on or after 2009-01-01 by
        	// PubTools.compareDate and the mode is C1 or C6.
        	if( calculateMode.equals("C1")||(calculateMode.equals("C6")))//常规
            {
           strEnrollDate = premPrpCarShipSchema.getEnrollDate();       //车辆登记日期
           strHisPolicyEndDate = premPrpCarShipSchema.getHisPolicyEndDate();       //原保单终止日期
           // bDate starts at the previous policy's end date as given, not moved to last year.
           bDate=strHisPolicyEndDate;       //缴费日初始有终保日期起
           thisyear=Integer.parseInt(nowDate.substring(0,4));         //本年
        	
        	if( calculateMode.equals("C1")){	
            	lastyear = Integer.parseInt(premPrpCarShipSchema.getPayLastYear());      //已缴纳车船税截止年
            	// Pass count as before: thisyear 2010 and lastyear 2007 give two passes.
            	for(int i=1;i<(thisyear-(lastyear));i++){     
            	    //如果需补缴的年
            		//取相应的滞纳天数
            		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                	//日期前推一年，取该年度的税率
                	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                    //计算滞纳金(需要补缴税款额度)
                	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
            		// B is dblOnePay, which this method never assigns, so every late-fee
            		// expression here gets B=0.0.
            		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                	strValue1=replaceVariable(strZhiFormula,strValue);
                	dblLateFee+=getResult(dbpool,strValue1);
            	}
        	}else if( calculateMode.equals("C6")){
        		enrollyear=Integer.parseInt(strEnrollDate.substring(0,4));   //登记年
            	// One pass per year strictly between the registration year and this year.
            	for(int i=1;i<(thisyear-(enrollyear));i++){     
            	    //如果需补缴的年
            		//取相应的滞纳天数
            		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                	//日期前推一年，取该年度的税率
                	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                    //计算滞纳金(需要补缴税款额度)
                	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
            		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                	strValue1=replaceVariable(strZhiFormula,strValue);
                	dblLateFee+=getResult(dbpool,strValue1);
            	}
        		
        		// Late days for the registration-year part again start from the first of the
        		// registration month.
        		strEnrollDate = strEnrollDate.substring(0,7)+"-01";   //滞纳天数从登记月一号起算
                zhidate=PubTools.getDayMinus(new Date(strEnrollDate),0,new Date(nowDate),0) ;   
            	//日期前推一年，取该年度的税率
            	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                //计算滞纳金(需要补缴税款额度)
            	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
        		// Only a late fee is added for the registration-year part, again with B=0.0.
        		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
            	strValue1=replaceVariable(strZhiFormula,strValue);
            	dblLateFee+=getResult(dbpool,strValue1);
            	
        	}
        }
        }
        // Total of the current tax, the summed pre-detail back tax and the late fees, rounded to
        // two decimals.
        dblSumPayTax =Double.parseDouble( idecimalFormat.format(dblTaxActual+dblPreviousPay+dblLateFee)); // 车船税合计保存下来
      
        // Writes the same seven fields to the proposal's first carship tax record.
        iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxItemCode(taxItemCode);    //税目代码        
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxItemName(taxItemName);    //税目名称    	
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxDue(dblTaxDue+"");             
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxActual(dblTaxActual+"");             
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setPreviousPay(dblPreviousPay+"");             
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setLateFee(dblLateFee+"");
	    iBLProposal.getBLPrpTcarshipTax().getArr(0).setSumPayTax(dblSumPayTax+"");
    
    dbpool.commitTransaction();
}catch(Exception e){
	   // Rolls back and rethrows, as in the other entry methods.
	   dbpool.rollbackTransaction();
	   throw e;
}finally
{
     dbpool.close();
}
    // Returns the same proposal it received.
    return iBLProposal;
} 
    
/*
 * （保单层使用）计算车船税入口
 * */
    
    public BLPolicy carshipTaxCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
      // Policy-level calculation with the same steps as the proposal version that computes back
      // tax. It reads the policy's main and carship records and dates all lookups by today's date.
      // Results go to the policy's first carship tax record, and failures roll back and are
      // rethrown.
      String strFormula="";     //常规计算公式
      String strShortFormula="";//短期计算公式
      String strZhiFormula="";//滞纳金计算公式
      
      String comCode ="";       // 机构代码
      String factorType ="";        // 责任代码
      String riskCode = "";     // 险种代码
      String taxItemCode = "";    //税目代码
      String taxItemName = "";    //税目名称
      String taxRelifFlag = "";    //减免标准
      String baseTaxation = "";   //计税种类
      String calculateMode = "";  //计算方式
      String strValue = "";    //公式变量
      String strValue1 = "";   //公式变量
      String strHisPolicyEndDate="";  //原保单终止日期
      String strEnrollDate="";     //车辆登记日期
      int thisyear = 0;      //计算日期的年，
      int lastyear = 0;      //已缴车船税的最后年
      int enrollyear = 0;    //车辆登记年
      int zhidate=0;         //滞纳金滞纳天数

      double dblTaxDue = 0.00;    // 初始税额    
      double dblTaxRelief = 0.0; // 固定减免额度
  	double dblFreeRate =0.0;  //减免税比例                 
      double dblTaxActual = 0.00; // 纯车船税
      double dblPreviousPay = 0.00; // 补缴税款
      double dblOnePay = 0.00; //补缴（1年）
      double dblLateFee = 0.00; //滞纳金
      double dblSumPayTax = 0.00; 
      ChgDate chgDate = new ChgDate(); // 得到一个ChgDate
      // Today's date, so the amounts depend on the day the call runs.
      String nowDate = chgDate.getCurrentTime("yyyy-MM-dd");   // 得到当前日期();
      String bDate="";    //临时日期
  	PremPrpMainSchema premPrpMainSchema =null;    //PremPrpMainSchema对象
  	PremPrpCarShipSchema premPrpCarShipSchema =null;    //premPrpCarShipSchema对象
      
  	PremCalCarSettle premCalCarSettle= new PremCalCarSettle();

      BLPrpDconfigCode blPrpDconfigCode = new BLPrpDconfigCode();

      BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();
  	BLPrpDTaxRate blPrpDTaxRateB = new BLPrpDTaxRate();
      DecimalFormat idecimalFormat = new DecimalFormat("0.00");

      //打开连接
      DbPool dbpool = new DbPool();
    
  try {
  	    
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));// 数据库连接初始化
  	dbpool.beginTransaction();	

  	comCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
  	// Policy-side schema builders, read by getTaxRate and getFormulaValue.
  	premPrpMainSchema= premCalCarSettle.getPrpCMainSchema(iBLPolicy);
  	premPrpCarShipSchema= premCalCarSettle.getPrpCCarShipSchema(iBLPolicy);
  	
  	//得到和车船税有关的系统配置
  	
      riskCode = "0507";
      taxRelifFlag  =premPrpCarShipSchema.getTaxRelifFlag();
      baseTaxation  = premPrpCarShipSchema.getBaseTaxAtion();
      dblTaxRelief=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getTaxRelief()));
      dblFreeRate=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getFreeRate()));
      
      //取职业标准常规车船税常规计算的公式
      blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "01", nowDate);
      if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
          strFormula = blPrpDconfigCode.getArr(0).getFunName();    	
      }else{
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
      }
      //取职业标准短期车船税常规计算的公式
      blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "02", nowDate);
      if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
          strShortFormula = blPrpDconfigCode.getArr(0).getFunName();    	
      }else{
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
      }
      //取职业标准车船税滞纳金常规计算的公式
      blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "03", nowDate);
      if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
          strZhiFormula = blPrpDconfigCode.getArr(0).getFunName();    	
      }else{
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税滞纳金的计算公式的配置!");
      }
        
      /*
  	 * 得到相应的税目作为初始税额
  	 */
         
  	blPrpDTaxRate.getTaxRate(dbpool, comCode, riskCode,  factorType, nowDate, premPrpMainSchema, premPrpCarShipSchema);	

      // Exactly one current rate row is required here too.
      if( blPrpDTaxRate.getSize() != 1 ) {
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "基础税率取值异常!");
      }
          dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));
          //取相应的税目代码及名称
          taxItemCode = blPrpDTaxRate.getArr(0).getTaxItemCode();
          taxItemName = blPrpDTaxRate.getArr(0).getTaxItemName();
          // 取得用于公式的相关变量及值
  		strValue=getFormulaValue(blPrpDTaxRate.getArr(0),premPrpMainSchema,premPrpCarShipSchema,0,0.00);
          calculateMode = premPrpCarShipSchema.getCalculateMode();	
  		
          // C2 to C5 use the short formula, C1 and C6 the regular one.
          if( calculateMode.equals("C2")||calculateMode.equals("C3")||calculateMode.equals("C4")||calculateMode.equals("C5")){   //短期
          	// 将公式的相关变量替换为相应的值
      		strValue1=replaceVariable(strShortFormula,strValue);           
          } else if (calculateMode.equals("C1")||(calculateMode.equals("C6"))){  //常规
      		// 将公式的相关变量替换为相应的值
      		strValue1=replaceVariable(strFormula,strValue);
          }	
          //将公式计算后的结果保存起来
  		dblTaxActual = getResult(dbpool,strValue1);

  		//如果为4J的减免方式，计算如下：
  		if(taxRelifFlag.equals("4J")){
  			//如果计税方式为'1'，先计算完税金额，再减去减免金额。若小于0，则按0计算
  			if("1".equals(baseTaxation)){				
  				//如果配置减免金额，先计算减免总额(税息合计-减免金额)
  				if( (dblTaxActual-dblTaxRelief)>=0){
  				  // Same relief rule: subtract the fixed relief and round, with a zero floor in
  				  // the else branch.
  				  dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual-dblTaxRelief));
  				}else{
  				  dblTaxActual=0;	
  				}
  			}else{   //否则直接按减免比例计算
  			//如果配置减免比例，先计算减免额度=税息合计*减免比例；
  				dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual*(1-dblFreeRate/100)));		
  			}			
  		}
          
  		// **************************占位(补缴)和滞纳金********************************************
  		//计算日期在2008-07-01之后的补缴税款和滞纳金
          if(PubTools.compareDate(nowDate,"2008-07-01")>=0)
          {
          	// Back tax and late fees run for C1 and C6 only, from 2008-07-01 on.
          	if( calculateMode.equals("C1")||(calculateMode.equals("C6")))//常规
              {
             strEnrollDate = premPrpCarShipSchema.getEnrollDate();       //车辆登记日期
             strHisPolicyEndDate = premPrpCarShipSchema.getHisPolicyEndDate();       //原保单终止日期
             // The start point is the previous policy's end date itself, so the first pass counts
             // late days from that date.
             bDate=strHisPolicyEndDate;       //缴费日初始有终保日期起
             thisyear=Integer.parseInt(nowDate.substring(0,4));         //本年
          	
          	if( calculateMode.equals("C1")){	
              	lastyear = Integer.parseInt(premPrpCarShipSchema.getPayLastYear());      //已缴纳车船税截止年
              	// One pass per year strictly between lastyear and thisyear.
              	for(int i=1;i<(thisyear-(lastyear));i++){     
              	    //如果需补缴的年
              		//取相应的滞纳天数
              		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                  	//日期前推一年，取该年度的税率
                  	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                  	
                  	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
                      //计算补缴车船税
              		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,0.00);
              		strValue1=replaceVariable(strFormula,strValue);
              		dblOnePay = getResult(dbpool,strValue1);
              		// Each year's back tax is added to the total and then reused as B for its late
              		// fee.
              		dblPreviousPay+=dblOnePay;  
                      
                      //计算滞纳金(需要补缴税款额度)
                  	strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                  	strValue1=replaceVariable(strZhiFormula,strValue);
                  	dblLateFee+=getResult(dbpool,strValue1);
              	}
          	}else if( calculateMode.equals("C6")){
          		enrollyear=Integer.parseInt(strEnrollDate.substring(0,4));   //登记年
              	// One pass per year strictly between the registration year and this year.
              	for(int i=1;i<(thisyear-(enrollyear));i++){     
              	    //如果需补缴的年
              		//取相应的滞纳天数
              		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                  	//日期前推一年，取该年度的税率
                  	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                  	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
                      //计算补缴车船税
              		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,0.00);
              		strValue1=replaceVariable(strFormula,strValue);
              		dblOnePay = getResult(dbpool,strValue1);
              		dblPreviousPay+=dblOnePay;  
                      
                      //计算滞纳金(需要补缴税款额度)
                  	strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                  	strValue1=replaceVariable(strZhiFormula,strValue);
                  	dblLateFee+=getResult(dbpool,strValue1);
              	}
          		
          		// The registration-year part counts late days from the first of the registration
          		// month.
          		strEnrollDate = strEnrollDate.substring(0,7)+"-01";   //滞纳天数从登记月一号起算
                  zhidate=PubTools.getDayMinus(new Date(strEnrollDate),0,new Date(nowDate),0) ;   
              	//日期前推一年，取该年度的税率
              	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
              	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
                  //计算补缴车船税
          		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,0.00);
          		// The short formula computes the registration-year back tax, with M counted from
          		// the registration month.
          		strValue1=replaceVariable(strShortFormula,strValue);
          		dblOnePay = getResult(dbpool,strValue1);
          		dblPreviousPay+=dblOnePay;  
                  
                  //计算滞纳金(需要补缴税款额度)
          		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
              	strValue1=replaceVariable(strZhiFormula,strValue);
              	dblLateFee+=getResult(dbpool,strValue1);
              	
          	}
          }
          }
          // The total is rounded to two decimals; the parts are stored unrounded.
          dblSumPayTax =Double.parseDouble( idecimalFormat.format(dblTaxActual+dblPreviousPay+dblLateFee)); // 车船税合计保存下来
          
          // Results go to the policy's first carship tax record.
          iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxItemCode(taxItemCode);    //税目代码        
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxItemName(taxItemName);    //税目名称    	
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxDue(dblTaxDue+"");             
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(dblTaxActual+"");             
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setPreviousPay(dblPreviousPay+"");             
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setLateFee(dblLateFee+"");
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setSumPayTax(dblSumPayTax+"");
        
        // Commits only after all amounts have been set.
        dbpool.commitTransaction();
  }catch(Exception e){
  	   dbpool.rollbackTransaction();
  	   throw e;
  }finally
  {
       // Closes the pool on every path.
       dbpool.close();
  }
      // Returns the same policy, now carrying the computed amounts.
      return iBLPolicy;
  }   
    
    
    
    /**
     * Policy-level calculation dated by today. Back tax is summed from the policy's pre-detail
     * records, and late fees are computed for C1 and C6 from 2009-01-01 on. Results go to the
     * policy's first carship tax record; failures roll back and are rethrown.
     */
    public BLPolicy carshipTaxCalShell23(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
      String strFormula="";     //常规计算公式
      String strShortFormula="";//短期计算公式
      String strZhiFormula="";//滞纳金计算公式
      
      String comCode ="";       // 机构代码
      String factorType ="";        // 责任代码
      String riskCode = "";     // 险种代码
      String taxItemCode = "";    //税目代码
      String taxItemName = "";    //税目名称
      String taxRelifFlag = "";    //减免标准
      String baseTaxation = "";   //计税种类
      String calculateMode = "";  //计算方式
      String strValue = "";    //公式变量
      String strValue1 = "";   //公式变量
      String strHisPolicyEndDate="";  //原保单终止日期
      String strEnrollDate="";     //车辆登记日期
      int thisyear = 0;      //计算日期的年，
      int lastyear = 0;      //已缴车船税的最后年
      int enrollyear = 0;    //车辆登记年
      int zhidate=0;         //滞纳金滞纳天数

      double dblTaxDue = 0.00;    // 初始税额    
      double dblTaxRelief = 0.0; // 固定减免额度
  	double dblFreeRate =0.0;  //减免税比例                 
      double dblTaxActual = 0.00; // 纯车船税
      double dblPreviousPay = 0.00; // 补缴税款
      double dblOnePay = 0.00; //补缴（1年）
      double dblLateFee = 0.00; //滞纳金
      double dblSumPayTax = 0.00; 
      ChgDate chgDate = new ChgDate(); // 得到一个ChgDate
      String nowDate = chgDate.getCurrentTime("yyyy-MM-dd");   // 得到当前日期();
      String bDate="";    //临时日期
  	PremPrpMainSchema premPrpMainSchema =null;    //PremPrpMainSchema对象
  	PremPrpCarShipSchema premPrpCarShipSchema =null;    //premPrpCarShipSchema对象
      
  	PremCalCarSettle premCalCarSettle= new PremCalCarSettle();

      BLPrpDconfigCode blPrpDconfigCode = new BLPrpDconfigCode();

      BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();
  	BLPrpDTaxRate blPrpDTaxRateB = new BLPrpDTaxRate();
      DecimalFormat idecimalFormat = new DecimalFormat("0.00");

  	// Replaced by the policy's own collection before it is read.
  	BLPrpCcarshipTaxPreDetail  blPrpCcarshipTaxPreDetail =new BLPrpCcarshipTaxPreDetail();
      
      //打开连接
      DbPool dbpool = new DbPool();
    
  try {
  	    
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));// 数据库连接初始化
  	dbpool.beginTransaction();	

  	comCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
  	premPrpMainSchema= premCalCarSettle.getPrpCMainSchema(iBLPolicy);
  	premPrpCarShipSchema= premCalCarSettle.getPrpCCarShipSchema(iBLPolicy);
  	
  	// Pre-detail records supply the back tax for this policy.
  	blPrpCcarshipTaxPreDetail= iBLPolicy.getBLPrpCcarshipTaxPreDetail() ;
  	//得到和车船税有关的系统配置
  	
      riskCode = "0507";
      taxRelifFlag  =premPrpCarShipSchema.getTaxRelifFlag();
      baseTaxation  = premPrpCarShipSchema.getBaseTaxAtion();
      dblTaxRelief=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getTaxRelief()));
      dblFreeRate=Double.parseDouble(ChgData.chgStrZero(premPrpCarShipSchema.getFreeRate()));
      
      //取职业标准常规车船税常规计算的公式
      blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "01", nowDate);
      if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
          strFormula = blPrpDconfigCode.getArr(0).getFunName();    	
      }else{
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
      }
      //取职业标准短期车船税常规计算的公式
      blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "02", nowDate);
      if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
          strShortFormula = blPrpDconfigCode.getArr(0).getFunName();    	
      }else{
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税计算公式的配置!");
      }
      //取职业标准车船税滞纳金常规计算的公式
      blPrpDconfigCode.getConfigByType(comCode, riskCode, "02", "03", nowDate);
      if (blPrpDconfigCode.getSize() > 0) {    // 存在该信息
          strZhiFormula = blPrpDconfigCode.getArr(0).getFunName();    	
      }else{
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "缺少车船税滞纳金的计算公式的配置!");
      }
        
      /*
  	 * 得到相应的税目作为初始税额
  	 */
         
  	blPrpDTaxRate.getTaxRate(dbpool, comCode, riskCode,  factorType, nowDate, premPrpMainSchema, premPrpCarShipSchema);	

      if( blPrpDTaxRate.getSize() != 1 ) {
            throw new UserException(-98, -2002, "carshipTaxCalShell()", "基础税率取值异常!");
      }

          dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));
          //取相应的税目代码及名称
          taxItemCode = blPrpDTaxRate.getArr(0).getTaxItemCode();
          taxItemName = blPrpDTaxRate.getArr(0).getTaxItemName();
          // 取得用于公式的相关变量及值
  		strValue=getFormulaValue(blPrpDTaxRate.getArr(0),premPrpMainSchema,premPrpCarShipSchema,0,0.00);

          calculateMode = premPrpCarShipSchema.getCalculateMode();	
  		
          if( calculateMode.equals("C2")||calculateMode.equals("C3")||calculateMode.equals("C4")||calculateMode.equals("C5")){   //短期
          	// 将公式的相关变量替换为相应的值
      		strValue1=replaceVariable(strShortFormula,strValue);           
          } else if (calculateMode.equals("C1")||(calculateMode.equals("C6"))){  //常规
      		// 将公式的相关变量替换为相应的值
      		strValue1=replaceVariable(strFormula,strValue);
          	
          }	
          //将公式计算后的结果保存起来
  		dblTaxActual = getResult(dbpool,strValue1);

  		//如果为4J的减免方式，计算如下：
  		if(taxRelifFlag.equals("4J")){
  			//如果计税方式为'1'，先计算完税金额，再减去减免金额。若小于0，则按0计算
  			if("1".equals(baseTaxation)){				
  				//如果配置减免金额，先计算减免总额(税息合计-减免金额)
  				if( (dblTaxActual-dblTaxRelief)>=0){
  				  dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual-dblTaxRelief));
  				}else{
  				  dblTaxActual=0;	
  				}
  			}else{   //否则直接按减免比例计算，保留2位小数
  			//如果配置减免比例，先计算减免额度=税息合计*减免比例；
  				dblTaxActual=Double.parseDouble(idecimalFormat.format(dblTaxActual*(1-dblFreeRate/100)));		
  			}			
  		}
          
  		// **************************占位(补缴)和滞纳金********************************************

  		// **************************新增补缴********************************************
  		
  		for(int i=0;i<blPrpCcarshipTaxPreDetail.getSize();i++){
  			  // An empty collection gives 0.00; null or non-numeric PrePayTax text throws and
  			  // rolls back.
  			  dblPreviousPay+=Double.parseDouble(blPrpCcarshipTaxPreDetail.getArr(i).getPrePayTax());
  		}
  		
          
  		//2009-1-1起，计算滞纳金
          if(PubTools.compareDate(nowDate,"2009-01-01")>=0)
          {
          	if( calculateMode.equals("C1")||(calculateMode.equals("C6")))//常规
              {
             strEnrollDate = premPrpCarShipSchema.getEnrollDate();       //车辆登记日期
             strHisPolicyEndDate = premPrpCarShipSchema.getHisPolicyEndDate();       //原保单终止日期
             // bDate starts at the previous policy's end date as given.
             bDate=strHisPolicyEndDate;       //缴费日初始有终保日期起
             thisyear=Integer.parseInt(nowDate.substring(0,4));         //本年
          	
          	if( calculateMode.equals("C1")){	
              	lastyear = Integer.parseInt(premPrpCarShipSchema.getPayLastYear());      //已缴纳车船税截止年
              	for(int i=1;i<(thisyear-(lastyear));i++){     
              	    //如果需补缴的年
              		//取相应的滞纳天数
              		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                  	//日期前推一年，取该年度的税率
                  	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                      //计算滞纳金(需要补缴税款额度)
                  	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
              		// dblOnePay is never assigned here, so each late fee is evaluated with B=0.0.
              		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                  	strValue1=replaceVariable(strZhiFormula,strValue);
                  	dblLateFee+=getResult(dbpool,strValue1);
              	}
          	}else if( calculateMode.equals("C6")){
          		enrollyear=Integer.parseInt(strEnrollDate.substring(0,4));   //登记年
              	for(int i=1;i<(thisyear-(enrollyear));i++){     
              	    //如果需补缴的年
              		//取相应的滞纳天数
              		zhidate=PubTools.getDayMinus(new Date(bDate),0,new Date(nowDate),0) ;   
                  	//日期前推一年，取该年度的税率
                  	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                      //计算滞纳金(需要补缴税款额度)
                  	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
              		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
                  	strValue1=replaceVariable(strZhiFormula,strValue);
                  	dblLateFee+=getResult(dbpool,strValue1);
              	}
          		
          		// The registration-year late fee counts days from the first of the registration
          		// month.
          		strEnrollDate = strEnrollDate.substring(0,7)+"-01";   //滞纳天数从登记月一号起算
                  zhidate=PubTools.getDayMinus(new Date(strEnrollDate),0,new Date(nowDate),0) ;   
              	//日期前推一年，取该年度的税率
              	bDate = PubTools.getNextMonthCarShipTaxDate(bDate,-12);
                  //计算滞纳金(需要补缴税款额度)
              	blPrpDTaxRateB.getTaxRate(dbpool, comCode, riskCode,  factorType, bDate, premPrpMainSchema, premPrpCarShipSchema);
          		strValue=getFormulaValue(blPrpDTaxRateB.getArr(0),premPrpMainSchema,premPrpCarShipSchema,zhidate,dblOnePay);
              	strValue1=replaceVariable(strZhiFormula,strValue);
              	dblLateFee+=getResult(dbpool,strValue1);
              	
          	}
          }
          }
          // The sum is rounded to two decimals before storing.
          dblSumPayTax =Double.parseDouble( idecimalFormat.format(dblTaxActual+dblPreviousPay+dblLateFee)); // 车船税合计保存下来
          
          // Writes the seven result fields to the first carship tax record.
          iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxItemCode(taxItemCode);    //税目代码        
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxItemName(taxItemName);    //税目名称    	
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxDue(dblTaxDue+"");             
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(dblTaxActual+"");             
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setPreviousPay(dblPreviousPay+"");             
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setLateFee(dblLateFee+"");
	      iBLPolicy.getBLPrpCcarshipTax().getArr(0).setSumPayTax(dblSumPayTax+"");
        
        dbpool.commitTransaction();
  }catch(Exception e){
  	   dbpool.rollbackTransaction();
  	   throw e;
  }finally
  {
       dbpool.close();
  }
      // Returns the same policy it received.
      return iBLPolicy;
  }
    
/*
 * 取参数，将变量赋值写成字符串
 * */
    
public String getFormulaValue(PrpDTaxRateSchema prpDTaxRateSchema, PremPrpMainSchema premPrpMainSchema, PremPrpCarShipSchema premPrpCarShipSchema, int zhidate, double dbPreviousPay) throws IndexOutOfBoundsException, NullPointerException, Exception{
    // Builds the variable string "U=..&T=..&M=..&B=..&D=..", always in that order with no trailing
    // ampersand. For example, mode C1 with tax unit 1.5 and TaxDue 480 called with zero days and
    // 0.00 gives U=1.5&T=480&M=0&B=0.0&D=0.
    String strValue = "";    // 用于公式的相关变量及值
	String calculateMode="";  //临时计算方式

    //车船税开始保险起期和计算保险年度，首先确定两个用于保存新的开始保险日期的对象
    Date enrolldate= new Date("C6".equals(premPrpCarShipSchema.getCalculateMode())?premPrpCarShipSchema.getEnrollDate():premPrpMainSchema.getStartDate());
    // Month counting uses the registration date for C6 and the start date for every other mode.
    // Start and end dates then supply the years and months for the span count.
    Date startdate = new Date(premPrpMainSchema.getStartDate());
    Date enddate= new Date(premPrpMainSchema.getEndDate());
    // Years and months of start and end feed the C3 to C5 span count.
    int endYear=enddate.get(Date.YEAR) ;
    int startYear=startdate.get(Date.YEAR) ;
    int enrollmonth=enrolldate.get(Date.MONTH) ; 
    int startmonth=startdate.get(Date.MONTH) ; 
    int endmonth=enddate.get(Date.MONTH) ; 
	int month=0;//投保月
	 
    
    // A null mode throws at the first equals call below.
    calculateMode = premPrpCarShipSchema.getCalculateMode();	
    
    // Partial-year modes C2 and C6 count the months to year end, inclusive, from the month of the
    // start date (C2) or of the registration date (C6). For example, month 3 gives 12-3+1 = 10.
    if(calculateMode.equals("C2")||calculateMode.equals("C6")){  //短期、C6
    	month =12-enrollmonth+1;
	 
    }else if (calculateMode.equals("C3")||calculateMode.equals("C4")||calculateMode.equals("C5")){   // C3短期半年 C4一次性 C5 一次性半年
    	// The span counts both end months. Start month 4 of one year and end month 3 of the next
    	// give 12+3-4+1 = 12, and the same month in the same year gives 1. Modes other than C2 to
    	// C6 leave M at 0.
    	month=(endYear-startYear)*12+endmonth-startmonth+1;
    	
     
    }
	// Kind code A0, or any code starting with M, uses U=1 whatever the tax unit. An empty kind
	// code throws at charAt(0), and a null one at equals.
	if(premPrpCarShipSchema.getCarKindCode().equals("A0")||(premPrpCarShipSchema.getCarKindCode().charAt(0)=='M'))//A0、M开头的带入1计算
    	{
    	strValue =strValue + "U=1&";  
    
    	}else
    	{
    	// The tax unit is normalized by toNumberText, so an exponent form such as 1.5E1 enters the
    	// expression as 15.
    	strValue =strValue + "U="+toNumberText(premPrpCarShipSchema.getTaxUnit())+"&";
    	}
    // The TaxDue text is inserted unchanged, unlike U.
    strValue =strValue + "T="+prpDTaxRateSchema.getTaxDue()+"&";
    strValue =strValue + "M="+month+"&";
    // B is printed as Java double text, so 120.5 gives "120.5" and 0.00 gives "0.0".
    strValue =strValue + "B="+dbPreviousPay+"&";
    // D comes last, so the string ends without an ampersand.
    strValue =strValue + "D="+zhidate;

    return strValue;
}    

/*
 * 将数值文本规范为纯数字形式，非数值时抛出NumberFormatException
 * */
private String toNumberText(String text) {
    // Trims, parses and prints without exponent: " 01.50 " becomes "1.50" and "1.5E2" becomes
    // "150". Null throws NullPointerException and non-numeric text throws NumberFormatException.
    return new BigDecimal(text.trim()).toPlainString();
}
    


/*
 * 将公式的相关变量及值替换掉公式相关变量，并进行相应的计算
 * */
public String replaceVariable(String strFormula, String strValue) throws IndexOutOfBoundsException, NullPointerException, Exception
{
    // Substitutes the pairs in the order they appear. With formula T*U*M/12 and pairs
    // U=1&T=480&M=10&B=0.0&D=0, the text becomes T*1*M/12, then 480*1*M/12, then 480*1*10/12. B
    // and D are skipped because the formula lacks them.
    String[] item = null;
    String[] value = null;

    String variableName = "";    // 相关变量
    String variableValue = "";    // 相关变量的值
    
    // 将变量及其值拆分开来
    item = StringUtils.split(strValue, "&");    
    for( int i = 0; i < item.length; i++) {
        // Each pair is split on "=", giving the name in value[0] and the value in value[1].
        value = StringUtils.split(item[i], "=");
        variableName = value[0];
        variableValue = value[1];

        // 将公式中的相关变量替换为相应的值
        if( strFormula.indexOf(variableName) != -1) {
            // replaceAll treats the name as a regular expression and replaces every occurrence,
            // not only the first.
            strFormula = strFormula.replaceAll(variableName, variableValue);            
        }
    }

    // Returns the substituted text; a formula that contains none of the names comes back
    // unchanged.
    return strFormula;
}

/*
 * 计算出相应的税金
 * */

public double getResult(DbPool dbPool, String strFormula) throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Wraps the expression in SELECT ... AS SS FROM DUAL so the database does the arithmetic. The
    // expression text is appended directly before AS.
    String strSqlStatement = "";
    ResultSet resultSet   = null;
    double ss = 0;

    // 将公式做sql语句
    strSqlStatement = "SELECT " + strFormula + "AS SS FROM DUAL";
    // Runs on the caller's pool, inside whatever transaction it has open.
    resultSet = dbPool.query(strSqlStatement);

    // Keeps the first column of the last row read. No row leaves 0, and a SQL NULL also reads as 0
    // through getDouble.
    while (resultSet.next()) {
        ss = resultSet.getDouble(1);
    }
    // The result set is closed before the value is returned.
    resultSet.close();

    return ss;

}
}
