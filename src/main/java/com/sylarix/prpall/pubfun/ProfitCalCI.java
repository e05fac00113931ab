/*
 * Computes motor-insurance discount and surcharge ("profit") entries for one insured kind. For
 * each rating condition it builds a 23-slot comma-separated profit code from rating-factor values
 * and looks that code up in a profit table. The getProfitRate overloads without a pool open a
 * DbPool on the DDCCDATASOURCE data source and run the pooled overload inside one transaction. The
 * pooled overloads call getFieldValue, which reads each factor's value from the passed schema
 * objects by reflection, and append one detail row per matched profit record to the caller's
 * collection. Proposal-side overloads fill PrpTprofitDetail rows keyed by proposal number,
 * policy-side ones PrpCprofitDetail rows keyed by policy number; a separate overload grades
 * accident floats on a proposal's traffic records, and getProfitRateForMuti builds fleet discount
 * records.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTtrafficRecord;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTtrafficRecordSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDprofit;
import com.sylarix.utiall.blsvr.BLPrpDprofitCI;
import com.sylarix.utiall.blsvr.BLPrpDrateCondCI;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.schema.PrpDprofitCISchema;
import com.sylarix.utiall.schema.PrpDrateCondCISchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.lang.reflect.Method;

/**
 * Declares no fields, so one instance can serve any number of calls.
 */
public class ProfitCalCI {
	
	public ProfitCalCI() {
	}

	/**
	 * Runs the pooled proposal overload on its own pool, so every factor and profit query in one
	 * call uses one connection and one transaction. Results go into the caller's
	 * blPrpTprofitDetail, which is also what is returned.
	 */
	public BLPrpTprofitDetail getProfitRate(
			String makeCom,
			String riskCode,
			String kindCode,
			String factorType,
			String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String	discountGroup,
			int	driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail)
	throws IndexOutOfBoundsException, NullPointerException, Exception{ 
		
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));  

		try {						
		dbpool.beginTransaction();		
		getProfitRate(dbpool
				,makeCom
				,riskCode
				,kindCode
				,factorType
				,validDate
				,premPrpMainSchema
				,premPrpItemCarSchema
				,premPrpInsuredSchema
				,premPrpItemKindSchema
				,premPrpcarDriverSchema
				,premPrpItemCarExtSchema
				,discountGroup
				,driverCount
				,blPrpTprofitDetail);	

		dbpool.commitTransaction();			  		
		}catch(Exception exception){
			// Rolls back before the original exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			
			dbpool.close();

			throw exception;
		}finally{
		
			// Runs after the commit as well as after the rethrow, so the pool is closed on both
			// paths.
			dbpool.close();
		}
		return blPrpTprofitDetail;
	}	

	/**
	 * Runs once per rate condition of the kind. A condition adds nothing when it has no factor or
	 * its factor's RateUsualSegment is "0"; otherwise it adds one PrpTprofitDetailSchema when a
	 * profit record matches its code. Rows are appended to the collection passed in and that same
	 * collection is returned, so entries accumulate across calls.
	 */
	public BLPrpTprofitDetail getProfitRate(
			DbPool dbpool,
			String makeCom,
			String riskCode,
			String kindCode,
			String factorType,
			String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String	discountGroup,
			int	driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail)
	throws IndexOutOfBoundsException, NullPointerException, Exception{ 
		

		BLPrpDrateCondCI blPrpDrateCondCI = new BLPrpDrateCondCI();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDprofitCI blPrpDprofitCI = new BLPrpDprofitCI();
		PrpDprofitCISchema prpDprofitCISchema = new PrpDprofitCISchema();
		PrpDrateCondCISchema prpDrateCondCISchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		String rateUsualSegment	 ="";
		String wherePart = "";
		String  fieldValue = "";/*因子的具体取值*/
		// Template of 23 zero slots; each slot is one position of the code that is matched against
		// the stored profitCode.
		String profitCode	 ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";/*折扣编码*/
		String[] profitcode1=(String[]) null;		
		//先循环所有符合条件的记录
		//获得条件记录
		blPrpDrateCondCI.getRateCondForKind(
				dbpool,
				makeCom,
				kindCode,
				factorType,
				validDate,
				riskCode);	
		for(int i=0;i<blPrpDrateCondCI.getSize();i++){
			// Reset for every condition, so each lookup code carries only this condition's factor
			// value plus the fixed slots, never a value from an earlier condition.
			profitCode	 ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";/*折扣编码*/
			profitcode1=StringUtils.split(profitCode,",");//分解编码
			prpDrateCondCISchema = blPrpDrateCondCI.getArr(i);
			//查询因子的条件
			wherePart = new StringBuilder(" factorCode = '")
			.append(sqlLiteral(prpDrateCondCISchema.getFactorCode()))
			.append("' and factorType='2'")
			.append(" and riskcode='")
			.append(sqlLiteral(riskCode)).append("'")
			.append(" AND ValidStatus = '1'")
			.toString();
			// The factor is found by the condition's factor code, limited to factor type 2, this
			// risk and ValidStatus 1; only the first row returned is used.
			blPrpDrateFactor.query(dbpool, wherePart);
			
			if(blPrpDrateFactor.getSize()==0) continue;//如果该条件没有对应的因子 则跳过

			//获得因子对应的常用序号 得到因子的取值 放到自己的位置
			//如果是折扣因子且不是不参与编码
			prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
			// RateUsualSegment is the 1-based slot of this factor in the profit code.
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			if(rateUsualSegment.equals("0")) continue;//如果为不参编码跳过
			// The factor query already asks for factorType 2, so every row fetched here passes
			// this test.
			if(prpDrateFactorSchema.getFactorType().equals("2")){
			//获得因子的取值
			fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
					premPrpItemCarExtSchema);
            //将其放到对应的位置
			profitcode1[Integer.parseInt(rateUsualSegment)-1]=fieldValue;
				// Slots 0 and 1 are set after the factor value, so a factor whose segment is 1 or
				// 2 is overwritten, and a segment above 23 or a non-numeric one throws. E.g.
				// discountGroup 2, segment 5, value 3 gives 1,2,0,0,3,0,… with 23 entries.
				profitcode1[0]="1";
				profitcode1[1]=discountGroup;
			
			//得到编码
			profitCode ="";
			// Joins the 23 slots with commas and no trailing comma, the same shape as the
			// template.
			for(int j=0;j<profitcode1.length;j++){
				if(j==profitcode1.length-1)
					profitCode=profitCode+profitcode1[j];
				else
					profitCode=profitCode+profitcode1[j]+",";
				
			}
			//查找到对应的基数
			wherePart = new StringBuilder(" profitCode= '")
			.append(sqlLiteral(profitCode)).append("'")
			.append(" and riskcode='")
			.append(sqlLiteral(riskCode)).append("' and kindCode ='")
			.append(sqlLiteral(kindCode))
			.append("'")
			.append(" AND validdate <= '")
			.append(sqlLiteral(validDate))
			.append(" '")
			.append(" and ValidStatus = '1'")
			.append(" order by  validDate desc")
			.toString();
			// Records are ordered newest validDate first, so getArr(0) below is the most recent
			// version not later than validDate.
			blPrpDprofitCI.query(dbpool, wherePart);
			System.out.println("where="+wherePart);
			if(blPrpDprofitCI.getSize()>0){
				prpDprofitCISchema = blPrpDprofitCI.getArr(0);
				// A fresh schema for each match, so rows in the collection share no state.
				prpTprofitDetailSchema = new PrpTprofitDetailSchema();
				//将折扣记录存入折扣明细
				prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());//投保单号码
				prpTprofitDetailSchema.setRiskCode(riskCode); //险种代码
				prpTprofitDetailSchema.setProfitType("1");
				prpTprofitDetailSchema.setProfitPeriod(prpDprofitCISchema.getRatePeriod());
				
				prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));//险别序号
				prpTprofitDetailSchema.setKindCode(kindCode);//险别代码
				prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName()); //险别名称
				
				// The row's ProfitCode is the factor code, not the composite code that was looked
				// up.
				prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());//折扣或加费-代码
				prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());//折扣或加费-名称
				//把因子得到的折扣率取出来
				prpTprofitDetailSchema.setSerialNo("1");//折扣或费用-序号
				prpTprofitDetailSchema.setCondition(prpDprofitCISchema.getRateDesc()); //基数
				//把基数得到的结果填入
				if(prpDrateFactorSchema.getFactorCode().equals("C01")){
					double lowerRate = Double.parseDouble(prpDprofitCISchema.getLowerRate());//一次及二次以上违章折扣率
					double upperRate = Double.parseDouble(prpDprofitCISchema.getUpperRate());//两次以上违章折扣率
					double LViolatedTimes = Double.parseDouble(premPrpItemCarSchema.getLViolatedTimes());//一次违章次数
					double SViolatedTimes = Double.parseDouble(premPrpItemCarSchema.getSViolatedTimes());//两次以上违章次数
	//				假设X为一次违章的次数，Y为两次以上违章次数，那么累计折扣率设为（1+（X-2）*一次及二次以上违章折扣率+Y*两次以上违章折扣率），并且最大为2。
					double rate = 1+(LViolatedTimes-2)*lowerRate+SViolatedTimes*upperRate;
					// For factor C01 the rate is 1+(X-2)*lowerRate+Y*upperRate, with X the
					// one-time and Y the repeated violation counts. E.g. lowerRate 0.1, upperRate
					// 0.2, X 3, Y 1 gives 1.3, stored as (1-1.3)*100, about -30. The cap at 2
					// keeps the stored value at -100 or above, and X below 2 can make it positive.
					if(rate>2)rate=2;
					prpTprofitDetailSchema.setProfitRate(String.valueOf((1-rate)*100));//加费-费率
					
				}else prpTprofitDetailSchema.setProfitRate(prpDprofitCISchema.getRate());//加费-费率
				// Appends rather than replaces, so each matching condition adds its own row.
				blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
			}
		  }
		}
		return blPrpTprofitDetail;
	}	
	
	/**
	 * Walks the proposal's traffic records in order and sets AccidentFloat on accident records of
	 * type 01 whose FloatFlag is not "0". No-accident years 1, 2 or 3 map to -0.1, -0.2 and -0.3.
	 * Otherwise a death record gets 0.3, the first non-death accident 0 and each later one 0.1.
	 * The values are set on records taken from iBLProposal, and blPrpTtrafficRecord is returned as
	 * passed in.
	 */
	public BLPrpTtrafficRecord getProfitRate(
			BLProposal   iBLProposal,
			BLPrpTtrafficRecord blPrpTtrafficRecord)
	throws IndexOutOfBoundsException, NullPointerException, Exception{ 
		int	accidentTimes=0;//出险次数
		int	offensTimes=0;//违章次数
		
		// Running maximum of the accident floats for records without no-accident years, starting
		// at 0.
		double FloatAcci = 0.0;
		double FloatOffe = 0.0;
		for(int i=0;i<iBLProposal.getBLPrpTtrafficRecord().getSize();i++){
			PrpTtrafficRecordSchema prpTtrafficRecordSchema = null;
			prpTtrafficRecordSchema = iBLProposal.getBLPrpTtrafficRecord().getArr(i);
			// Records with FloatFlag "0", and records of any type other than 01, are left
			// untouched.
			if(!prpTtrafficRecordSchema.getFloatFlag().equals("0")){
				if(prpTtrafficRecordSchema.getRecordType().equals("01")){//若为事故记录
					if(!prpTtrafficRecordSchema.getNoAccidentYears().equals("")){//无事故连续年限不为空
						// A no-accident-years value other than 1, 2 or 3 leaves AccidentFloat as
						// it was.
						if(prpTtrafficRecordSchema.getNoAccidentYears().equals("1"))prpTtrafficRecordSchema.setAccidentFloat("-0.1");//一年无出险
						else if(prpTtrafficRecordSchema.getNoAccidentYears().equals("2"))prpTtrafficRecordSchema.setAccidentFloat("-0.2");//二年无出险
						else if(prpTtrafficRecordSchema.getNoAccidentYears().equals("3"))prpTtrafficRecordSchema.setAccidentFloat("-0.3");//三年无出险
					}else{
						//校验该幅度是否大于已录入的.如果是，取代之，否则不改动.
						if(prpTtrafficRecordSchema.getDeathFlag().equals("1")){
							prpTtrafficRecordSchema.setAccidentFloat("0.3");//死亡
						}else{
							accidentTimes = accidentTimes + 1;
							// accidentTimes counts only non-death accidents, so the first such
							// record gets 0 even when death records came before it.
							if(String.valueOf(accidentTimes).equals("1"))prpTtrafficRecordSchema.setAccidentFloat("0");//第一次出险
							else prpTtrafficRecordSchema.setAccidentFloat("0.1");//多次出险
						}
						// Each record is rewritten with the running maximum, so it never shows
						// less than an earlier one. E.g. 0.3 (death), 0, 0.1 become 0.3, 0.3, 0.3,
						// while 0 then 0.1 become 0.0 then 0.1.
						if(Double.parseDouble(prpTtrafficRecordSchema.getAccidentFloat())>FloatAcci){
							FloatAcci = Double.parseDouble(prpTtrafficRecordSchema.getAccidentFloat());
							prpTtrafficRecordSchema.setAccidentFloat(""+FloatAcci);
						}else{
							prpTtrafficRecordSchema.setAccidentFloat(""+FloatAcci);
						}
					}					
				}				
			}
		}	
		return blPrpTtrafficRecord;
	}		
	
	/**
	 * Reads a factor's value by calling the no-argument getter named "get" plus FactorColumn on
	 * the schema that FactorTable selects. A FactorFlag other than "0" and "1" marks a numeric
	 * factor: the value is parsed as a double, then mapped to a band value by
	 * PremRateDAA.getFieldValueForNum against FactorValue. Flags "0" and "1" keep the getter's
	 * result as text and then apply fixed overrides. When no table name matches, a text factor
	 * stays "0" and a numeric factor is banded from 0.0.
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema, 
			PremPrpMainSchema premPrpMainSchema, 
			PremPrpItemCarSchema premPrpItemCarSchema, 
			PremPrpInsuredSchema premPrpInsuredSchema, 
			PremPrpItemKindSchema premPrpItemKindSchema, 
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class schemaClass = null;
		Method method = null;
		double fieldValue1 = 0.0;
		PremRateDAA premRateDAA = new PremRateDAA();
		if(!prpDrateFactorSchema.getFactorFlag().equals("0")&&!prpDrateFactorSchema.getFactorFlag().equals("1")){//数值因子,按因子取值区间解析
			factorTable = prpDrateFactorSchema.getFactorTable();/*默认取值表*/
			factorColumn = prpDrateFactorSchema.getFactorColumn();/*默认取值列*/	
			if(factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")){
				schemaClass = premPrpItemCarSchema.getClass();
				// getDeclaredMethod finds only methods declared on the schema's own class, not
				// inherited ones, and throws NoSuchMethodException when no getter matches; column
				// UseYears resolves to getUseYears.
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				// The getter's result is turned into a string before parsing, so numbers and
				// numeric strings both work; an empty or non-numeric value throws
				// NumberFormatException.
				fieldValue1 = Double.parseDouble(new StringBuilder().append(method.invoke(premPrpItemCarSchema)).toString());  
				// For the UseYears factor, a use-years value of 0 is read as 0.1.
				if (factorColumn.equals("UseYears") && premPrpItemCarSchema.getUseYears() == 0){
					fieldValue1 = 0.1;
				}
			}
			if(factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")){
				schemaClass = premPrpItemKindSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				fieldValue1 = Double.parseDouble(new StringBuilder().append(method.invoke(premPrpItemKindSchema)).toString());
			}
			if(factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")){
				schemaClass = premPrpcarDriverSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				// Unlike the car and kind tables, the driver value is passed through
				// ChgData.chgStrZero before it is parsed.
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(new StringBuilder().append(method.invoke(premPrpcarDriverSchema)).toString()));

			}	
			// Fleet factors read from the main schema; getProfitRateForMuti sets CarCount on the
			// main schema it passes in.
			if(factorTable.equals("prpmotorcade")){
				schemaClass = premPrpMainSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(new StringBuilder().append(method.invoke(premPrpMainSchema)).toString()));
			}	
			//因子解析
			fieldValue = premRateDAA.getFieldValueForNum(fieldValue1,prpDrateFactorSchema.getFactorValue());
		}else{//直接因子取值
			// Each FactorTable value matches at most one of the blocks below, and the override
			// checks that follow run whichever block matched.
			factorTable = prpDrateFactorSchema.getFactorTable();/*默认取值表*/
			factorColumn = prpDrateFactorSchema.getFactorColumn();/*默认取值列*/	
			if(factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")){
				schemaClass = premPrpItemCarSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				fieldValue = new StringBuilder().append(method.invoke(premPrpItemCarSchema)).toString();
				
			}
			if(factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")){
				schemaClass = premPrpItemKindSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				fieldValue = new StringBuilder().append(method.invoke(premPrpItemKindSchema)).toString();
			}
			
			// Text factors can also read the main and car-extension tables, which the numeric
			// branch does not; prpmotorcade is handled only in the numeric branch.
			if(factorTable.equals("prptmain") || factorTable.equals("prpcmain")){
				schemaClass = premPrpMainSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				fieldValue = new StringBuilder().append(method.invoke(premPrpMainSchema)).toString();
			}
			if(factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")){
				schemaClass = premPrpcarDriverSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				fieldValue = new StringBuilder().append(method.invoke(premPrpcarDriverSchema)).toString();

			}
			if(factorTable.equals("prptitemcarext") || factorTable.equals("prpcitemcarext")){
				schemaClass = premPrpItemCarExtSchema.getClass();
				method = schemaClass.getDeclaredMethod(new StringBuilder("get")
				.append(factorColumn).toString());
				System.out.println("devuser-factorColumn="+factorColumn);
				fieldValue = new StringBuilder().append(method.invoke(premPrpItemCarExtSchema)).toString();
				System.out.println("devuser-fieldValue="+fieldValue);
			}		
			
			//特殊因子处理
			if(factorColumn.equals("ParkSite") && premPrpItemCarSchema.getParkSite().equals("4"))fieldValue = "2";
			// Any car kind code other than A0, H0, M0 to M4 and M9 becomes "T"; e.g. K1 gives "T",
			// while M2 keeps whatever was read.
			if(factorColumn.equals("CarKindCode")){
				if(!premPrpItemCarSchema.getCarKindCode().equals("A0")&&
						!premPrpItemCarSchema.getCarKindCode().equals("H0")&&
						!premPrpItemCarSchema.getCarKindCode().equals("M0")&&
						!premPrpItemCarSchema.getCarKindCode().equals("M1")&&
						!premPrpItemCarSchema.getCarKindCode().equals("M2")&&
						!premPrpItemCarSchema.getCarKindCode().equals("M3")&&
						!premPrpItemCarSchema.getCarKindCode().equals("M4")&&
						!premPrpItemCarSchema.getCarKindCode().equals("M9"))fieldValue = "T";
			}
			// A BusinessNature of "0" is coded as "a".
			if(factorColumn.equals("BusinessNature") && premPrpMainSchema.getBusinessNature().equals("0"))fieldValue = "a";
			// Factor C16 ignores the read value and takes the fifth character of OtherNature, or
			// "0" when OtherNature is null or has at most four characters; e.g. 123456 gives "5".
			if(prpDrateFactorSchema.getFactorCode().equals("C16")){
				fieldValue = "0";
				if(premPrpItemCarSchema.getOtherNature()!=null&&premPrpItemCarSchema.getOtherNature().length()>4)fieldValue = String.valueOf(premPrpItemCarSchema.getOtherNature().charAt(4));
			}
		}
		return fieldValue;

	}

	/**
	 * Same transaction wrapper as the proposal version, but it fills and returns the caller's
	 * BLPrpCprofitDetail through the pooled policy overload.
	 */
	public BLPrpCprofitDetail getProfitRate(
			String makeCom,
			String riskCode,
			String kindCode,
			String factorType,
			String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String	discountGroup,
			int	driverCount,
			BLPrpCprofitDetail blPrpCprofitDetail)
	throws IndexOutOfBoundsException, NullPointerException, Exception{ 
		
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 

		try {						
		dbpool.beginTransaction();		
		getProfitRate(dbpool
				,makeCom
				,riskCode
				,kindCode
				,factorType
				,validDate
				,premPrpMainSchema
				,premPrpItemCarSchema
				,premPrpInsuredSchema
				,premPrpItemKindSchema
				,premPrpcarDriverSchema
				,premPrpItemCarExtSchema
				,discountGroup
				,driverCount
				,blPrpCprofitDetail);	

		dbpool.commitTransaction();			  		
		}catch(Exception exception){
			// Rolls back before the original exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			
			dbpool.close();

			throw exception;
		}finally{
		
			dbpool.close();
		}
		return blPrpCprofitDetail;
	}	

	/**
	 * Follows the pooled proposal overload step for step, with two differences: rows are
	 * PrpCprofitDetailSchema keyed by PolicyNo, and for C01 an empty violation count is written
	 * back as "0" on premPrpItemCarSchema before it is parsed.
	 */
	public BLPrpCprofitDetail getProfitRate(
			DbPool dbpool,
			String makeCom,
			String riskCode,
			String kindCode,
			String factorType,
			String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String	discountGroup,
			int	driverCount,
			BLPrpCprofitDetail blPrpCprofitDetail)
	throws IndexOutOfBoundsException, NullPointerException, Exception{ 
		

		BLPrpDrateCondCI blPrpDrateCondCI = new BLPrpDrateCondCI();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDprofitCI blPrpDprofitCI = new BLPrpDprofitCI();
		PrpDprofitCISchema prpDprofitCISchema = new PrpDprofitCISchema();
		PrpDrateCondCISchema prpDrateCondCISchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		String rateUsualSegment	 ="";
		String wherePart = "";
		String  fieldValue = "";/*因子的具体取值*/
		String profitCode	 ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";/*折扣编码*/
		String[] profitcode1=(String[]) null;		
		//先循环所有符合条件的记录
		//获得条件记录
		blPrpDrateCondCI.getRateCondForKind(
				dbpool,
				makeCom,
				kindCode,
				factorType,
				validDate,
				riskCode);	
		for(int i=0;i<blPrpDrateCondCI.getSize();i++){
			// Reset for every condition, so no factor value carries over from an earlier
			// condition.
			profitCode	 ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";/*折扣编码*/
			profitcode1=StringUtils.split(profitCode,",");//分解编码
			prpDrateCondCISchema = blPrpDrateCondCI.getArr(i);
			//查询因子的条件
			wherePart = new StringBuilder(" factorCode = '")
			.append(sqlLiteral(prpDrateCondCISchema.getFactorCode()))
			.append("' and factorType='2'")
			.append(" and riskcode='")
			.append(sqlLiteral(riskCode)).append("'")
			.append(" AND ValidStatus = '1'")
			.toString();
			blPrpDrateFactor.query(dbpool, wherePart);
			if(blPrpDrateFactor.getSize()==0) continue;//如果该条件没有对应的因子 则跳过

			//获得因子对应的常用序号 得到因子的取值 放到自己的位置
			//如果是折扣因子且不是不参与编码
			prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			if(rateUsualSegment.equals("0")) continue;//如果为不参编码跳过
			if(prpDrateFactorSchema.getFactorType().equals("2")){
			//获得因子的取值
			fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
					premPrpItemCarExtSchema);
            //将其放到对应的位置
			profitcode1[Integer.parseInt(rateUsualSegment)-1]=fieldValue;
				// As in the proposal overload, slots 0 and 1 are set after the factor value, so
				// they always hold 1 and discountGroup.
				profitcode1[0]="1";
				profitcode1[1]=discountGroup;
			
			//得到编码
			profitCode ="";
			for(int j=0;j<profitcode1.length;j++){
				if(j==profitcode1.length-1)
					profitCode=profitCode+profitcode1[j];
				else
					profitCode=profitCode+profitcode1[j]+",";
				
			}
			//查找到对应的基数
			wherePart = new StringBuilder(" profitCode= '")
			.append(sqlLiteral(profitCode)).append("'")
			.append(" and kindCode ='")
			.append(sqlLiteral(kindCode))			
			.append("'  and riskcode='")
			.append(sqlLiteral(riskCode)).append("'")
			.append(" AND validdate <= '")
			.append(sqlLiteral(validDate))
			.append(" '")
			.append("and ValidStatus = '1'")
			.append(" order by validDate desc")
			.toString();
			// Newest validDate first; only getArr(0) is used.
			blPrpDprofitCI.query(dbpool, wherePart);
			if(blPrpDprofitCI.getSize()>0){
				prpDprofitCISchema = blPrpDprofitCI.getArr(0);
				prpCprofitDetailSchema = new PrpCprofitDetailSchema();
				//将折扣记录存入折扣明细
				prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());//保单号码
				prpCprofitDetailSchema.setRiskCode(riskCode); //险种代码
				prpCprofitDetailSchema.setProfitType("1");
				prpCprofitDetailSchema.setProfitPeriod(prpDprofitCISchema.getRatePeriod());
				
				prpCprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));//险别序号
				prpCprofitDetailSchema.setKindCode(kindCode);//险别代码
				prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName()); //险别名称
				
				prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());//折扣/加费-代码
				prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());//折扣/加费-名称
				//把因子得到的折扣率取出来
				prpCprofitDetailSchema.setSerialNo("1");//折扣或费用-序号
				prpCprofitDetailSchema.setCondition(prpDprofitCISchema.getRateDesc()); //基数
				//把基数得到的结果填入
				if(prpDrateFactorSchema.getFactorCode().equals("C01")){
					double lowerRate = Double.parseDouble(prpDprofitCISchema.getLowerRate());//一次及二次以上违章折扣率
					double upperRate = Double.parseDouble(prpDprofitCISchema.getUpperRate());//两次以上违章折扣率
					// The "0" is stored on the caller's car schema, so later readers of that
					// schema see "0" instead of an empty string.
					if(premPrpItemCarSchema.getLViolatedTimes().equals("")) premPrpItemCarSchema.setLViolatedTimes("0");
					if(premPrpItemCarSchema.getSViolatedTimes().equals("")) premPrpItemCarSchema.setSViolatedTimes("0");
					double LViolatedTimes = Double.parseDouble(premPrpItemCarSchema.getLViolatedTimes());//一次违章次数
					double SViolatedTimes = Double.parseDouble(premPrpItemCarSchema.getSViolatedTimes());//两次以上违章次数
	//				假设X为一次违章的次数，Y为两次以上违章次数，那么累计折扣率设为（1+（X-2）*一次及二次以上违章折扣率+Y*两次以上违章折扣率），并且最大为2。
					double rate = 1+(LViolatedTimes-2)*lowerRate+SViolatedTimes*upperRate;
					// Same cap as the proposal overload: the stored value (1-rate)*100 never goes
					// below -100.
					if(rate>2)rate=2;
					prpCprofitDetailSchema.setProfitRate(String.valueOf((1-rate)*100));//加费-费率
					
				}else prpCprofitDetailSchema.setProfitRate(prpDprofitCISchema.getRate());//加费-费率
				// Appends one row per matching condition to the caller's collection.
				blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
			}
		  }
		}
		return blPrpCprofitDetail;
	}	

	/** 算车队折扣
	 *   车辆数
	 *   车队性质
	 *   减费标志
	 */
	public BLPrpDprofit getProfitRateForMuti(
			int realCarCount,
			String motorCadeNature,//车队性质
			String minusFlag
			)	throws IndexOutOfBoundsException, NullPointerException, Exception{ 
		// Every valid factor of type 4 yields one code. All profit rows with that code, profitFlag
		// 2 and ValidStatus 1 are gathered, with no risk, kind or date filter.
		String wherePart = "";
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		String	profitCode	 ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";/*折扣编码*/
		String[] profitcode1=(String[]) null;
		BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		String rateUsualSegment = "";
		String fieldValue ="";
		int j = 0;
		
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		PremPrpItemKindSchema premPrpItemKindSchema= new PremPrpItemKindSchema();
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		// Only the car count is set; any other getter that getFieldValue calls returns whatever
		// these freshly built schemas hold.
		premPrpMainSchema.setCarCount(realCarCount);
		wherePart = new StringBuilder(" factorType='4'")
			.append(" And ValidStatus = '1'")
			.toString();
		blPrpDrateFactor.query(wherePart);
		for(int i = 0 ;i <blPrpDrateFactor.getSize();i++){
			profitCode	 ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";/*折扣编码*/
			profitcode1=StringUtils.split(profitCode,",");//分解编码
			prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			//如果减折扣且为邀请码跳过
			if(minusFlag.equals("2") && prpDrateFactorSchema.getFactorColumn().equals("Invite")) continue;
			// Invite and AdjustRate factors skip getFieldValue and put 1 in their slot; when
			// minusFlag is "2", Invite factors are skipped entirely.
			if(prpDrateFactorSchema.getFactorColumn().equals("Invite"))
				fieldValue = "1";
			else if (prpDrateFactorSchema.getFactorColumn().equals("AdjustRate")){
				fieldValue = "1";
			}else{
				fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
						premPrpItemCarExtSchema);
			}

            //将其放到对应的位置
			profitcode1[Integer.parseInt(rateUsualSegment)-1]=fieldValue;
				// Slots 0, 1 and 3 are set after the factor value. E.g. segment 5, value 2 and
				// nature 3 give 1,1,0,3,2,0,… with 23 entries.
				profitcode1[0]="1";
				profitcode1[1]="1";
				profitcode1[3]=motorCadeNature;
						
			//得到编码
			profitCode ="";
			for( j=0;j<profitcode1.length;j++){
				if(j==profitcode1.length-1)
					profitCode=profitCode+profitcode1[j];
				else
					profitCode=profitCode+profitcode1[j]+",";
			}
			//查找到对应的基数
			wherePart = new StringBuilder(" profitCode= '")
			.append(sqlLiteral(profitCode)).append("'")
			.append(" and profitFlag = '2'")
			.append(" And ValidStatus = '1'")
			.append(" order by validDate desc")
			.toString();
			// Every matching version comes back, newest first, not only the latest.
			blPrpDprofittmp.query(wherePart);
			for( j=0;j<blPrpDprofittmp.getSize();j++){
				// Each row gets the factor's code before it is added, so callers can tell which
				// fleet factor produced it; rows are appended in factor order.
				blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.getFactorCode());
				blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
			}//循环放入待返回的集合中
		}
		return blPrpDprofit;
	}

	/**
	 * Doubles each single quote so a value can sit inside the quoted literals of the where
	 * clauses; e.g. A'B becomes A''B. A null comes back as null, which StringBuilder appends as
	 * the text null.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
