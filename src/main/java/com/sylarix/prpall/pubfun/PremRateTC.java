/*
 * Builds a motor-insurance rate record by assembling a comma-separated rate code from rating
 * factors and looking that code up in the usual-rate table. The first getRate opens a pooled
 * connection and starts a transaction, then hands over to the connection-taking getRate. That
 * method reads the rate conditions for the kind and the factor rows for each condition, and skips
 * some factor and vehicle combinations. Every other factor fills a slot in one of three code
 * arrays through getFieldValue. getFieldValue reads a schema property by reflection and, for
 * numeric factors, maps it with getFieldValueForNum to the matching exact value or range text.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.blsvr.BLPrpDrateUsual;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.lang.reflect.Method;

/**
 * Holds no fields, so each call works only on its own local query objects and arrays.
 */
public class PremRateTC{
	/**
	 * 取得费率
	 * @return 费率信息
	 */
	public PremRateSchema getRate(String makeCom,String riskCode,String kindCode,String factorType,String validDate,
			PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
		PremPrpInsuredSchema premPrpInsuredSchema,PremPrpItemKindSchema premPrpItemKindSchema)throws IndexOutOfBoundsException, NullPointerException,Exception{
		// This placeholder is replaced by the delegate's result on success.
		PremRateSchema premRateSchema = new PremRateSchema();
		
		DbPool ddccDb = new DbPool();
		// The data source name comes from the DDCCDATASOURCE configuration key.
		ddccDb.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			ddccDb.beginTransaction();
			//取得费率--采用通用连接
			premRateSchema = getRate(ddccDb, makeCom, riskCode, kindCode, factorType,
					validDate, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema);
			
		}catch(Exception e){
			// Rolls back and closes before rethrowing, so the caller sees the original exception.
			ddccDb.rollbackTransaction();
			ddccDb.close();
			
			throw e;
		}finally{
			// Runs on both the success and the failure path, so the connection is released either
			// way.
			ddccDb.close();
		}
		return premRateSchema;
	}
	
	/**
	 * 取得费率
	 * @return 费率信息
	 */
	public PremRateSchema getRate(DbPool ddccDb,String makeCom,String riskCode,String kindCode,String factorType,String validDate,
			PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
		PremPrpInsuredSchema premPrpInsuredSchema,PremPrpItemKindSchema premPrpItemKindSchema)throws IndexOutOfBoundsException, NullPointerException,Exception{
		
		
		// Each BL object keeps the rows of its last query, which are read back through getSize and
		// getArr(index).
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();
		
		PremRateSchema premRateSchema = null;
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema = null;
		
		String rateUsualSegment = "";		//--　定位字段
		String rateGroupSegment = "";		//－－费率分组
		String wherePart = "";
		String factorTable = "";			//--因子-依赖表
		String factorColumn = "";			//--因子-依赖字段
		
		String fieldValue="0";				//依赖字段的取值
		String rateTypeValue = "";			//取得经验费率
		String rateTypeValue1 = "";			//取得经验费率
		
		// The rate code has 20 slots and each group code has 5, all starting at "0". Segment
		// numbers from factor rows are 1-based, so segment "3" writes index 2, and a segment past
		// the array length throws ArrayIndexOutOfBoundsException.
		String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] ratecode1 = null;
		String rateGroupCode  = "0,0,0,0,0";
		String[] rateGroupCode1 = null;
		String deductGroupCode = "0,0,0,0,0";
		String[] deductGroupCode1 = null;
		
		//1.取得相关费率的公司－－费率条件
		blPrpDrateCond.getRateCondForKind(ddccDb,makeCom,kindCode,factorType,validDate,riskCode);
		premRateSchema = new PremRateSchema();
		// ComCode is taken from the first condition row only when at least one exists; otherwise
		// it stays unset.
		if(blPrpDrateCond.getSize()>0)
			premRateSchema.setComCode(blPrpDrateCond.getArr(0).getComCode());
		
		// Splitting into arrays lets each factor overwrite just its own slot.
		ratecode1 = StringUtils.split(rateCode,",");
		rateGroupCode1 = StringUtils.split(rateGroupCode,",");
		deductGroupCode1 = StringUtils.split(deductGroupCode,",");
		System.out.println("blPrpDrateCond.getSize()===="+blPrpDrateCond.getSize());
		//2.循环取得规则字段
		for(int i=0;i<blPrpDrateCond.getSize();i++){
			fieldValue = "0";
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			
			//----------3.根据条件取得费率因子
			wherePart = " factorCode = '"+prpDrateCondSchema.getFactorCode()+"' and riskcode = '"+riskCode+"' AND factortype = '1' AND " +
					"validdate <= '"+validDate+" 'and ValidStatus = '1' order by  validDate desc";
			System.err.println("wherePart-=-=" +wherePart);
			// Rows come back newest validDate first. The loop below walks from the last row to
			// index 0, so when several rows write the same slot, the newest row is applied last
			// and wins.
			blPrpDrateFactor.query(ddccDb,wherePart);
			
			for(int k=blPrpDrateFactor.getSize()-1;k>=0;k--){
				
				prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();		//－－常规码确定
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();		//－－分组码确定
				// Restores the seat count from its backup on the passed car schema every
				// iteration, so the caller's object is changed by this call.
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());
				
				//坐位数只作为老的基础低值是如下类型的常用
				if((premPrpItemCarSchema.getCarKindCode().equals("H0") ||premPrpItemCarSchema.getCarKindCode().equals("G0")
						|| premPrpItemCarSchema.getCarKindCode().equals("H1")) 
						&&  prpDrateFactorSchema.getFactorColumn().equals("SeatCount")){}
				//A0车型不取吨位
				else if(premPrpItemCarSchema.getCarKindCode().equals("A0") && prpDrateFactorSchema.getFactorColumn().equals("TonCount")){}
				else if((premPrpItemCarSchema.getCarKindCode().equals("TT") || premPrpItemCarSchema.getCarKindCode().equals("N0") 
						|| premPrpItemCarSchema.getCarKindCode().charAt(0)=='T') && 
						 (prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")|| prpDrateFactorSchema.getFactorColumn().equals("SeatCount") ||
						 (prpDrateFactorSchema.getFactorColumn().equals("TonCount") && ( !(kindCode.equals("Q") || kindCode.equals("G")))))
						 && !(prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode") && kindCode.equals("D2"))){}	
				//使用性质8A、85不取因子008
				else if((premPrpItemCarSchema.getUseNatureCode().equals("8A") || premPrpItemCarSchema.getUseNatureCode().equals("85"))
						&& prpDrateFactorSchema.getFactorCode().equals("008")){}	
				//平台机M0(两轮摩托车) ,M2（三轮摩托车）不选车型
				else if((premPrpItemCarSchema.getCarKindCode().equals("M0") || (premPrpItemCarSchema.getCarKindCode().equals("M2") ))
						&& prpDrateFactorSchema.getFactorCode().equals("011")){}
				//平台机J1(低速货车小货车) ,J2(低速客车),M2（三轮摩托车）不选排量长度
				else if((premPrpItemCarSchema.getCarKindCode().equals("J1") || (premPrpItemCarSchema.getCarKindCode().equals("J2") ||
						premPrpItemCarSchema.getCarKindCode().equals("M2")))
						&& prpDrateFactorSchema.getFactorCode().equals("014")){}
				//H1车型投保B、G、F、D11、D12、A险别时，不取座位数／吨位
				else if(premPrpItemCarSchema.getCarKindCode().equals("H1") &&
						(premPrpItemKindSchema.getKindCode().equals("B") || premPrpItemKindSchema.getKindCode().equals("G") || 
						premPrpItemKindSchema.getKindCode().equals("F") || premPrpItemKindSchema.getKindCode().equals("D11") || 
						premPrpItemKindSchema.getKindCode().equals("D12") || premPrpItemKindSchema.getKindCode().equals("A")) &&
						(prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount"))){}
				else{
					// Reached only when no earlier branch matched; all those branches are empty,
					// so a skipped factor leaves its slots at "0" or at an earlier row's value.
					// For example, car kind TT with kind D2 still uses UseNatureCode but skips
					// SeatCount. Factor 016 writes "0" when SeatCount exceeds PSeatCount (7
					// against 5 gives "0") and "1" otherwise.
					if((prpDrateFactorSchema.getFactorCode().equals("016"))){
						if(premPrpItemCarSchema.getSeatCount()> premPrpItemCarSchema.getPSeatCount()){
							ratecode1[Integer.parseInt(rateUsualSegment)-1] = "0";
						}else{
							ratecode1[Integer.parseInt(rateUsualSegment)-1] = "1";
						}
					}else{
						//常规代码位
						if(!rateUsualSegment.equals("0")){
							// Only factors with a non-zero usual segment write into the rate code.
							fieldValue = getFieldValue(prpDrateFactorSchema,premPrpMainSchema,premPrpItemCarSchema,premPrpInsuredSchema,premPrpItemKindSchema);
							ratecode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
						}
						
						// RateType "1" and "3" both use rateGroupSegment, but they write into
						// different arrays, so the same slot number can be filled in each.
						if(!rateGroupSegment.equals("0") && prpDrateFactorSchema.getRateType().equals("1")){
							//分组代码位1-是经验费率算数，3-免赔额分组算数
							fieldValue = getFieldValue(prpDrateFactorSchema,premPrpMainSchema,premPrpItemCarSchema,premPrpInsuredSchema,premPrpItemKindSchema);
							rateGroupCode1[Integer.parseInt(rateGroupSegment)-1] = fieldValue;
						}
						if(!rateGroupSegment.equals("0") && prpDrateFactorSchema.getRateType().equals("3")){
							//分组代码位1-是经验费率算数，3-免赔额分组算数
							fieldValue = getFieldValue(prpDrateFactorSchema,premPrpMainSchema,premPrpItemCarSchema,premPrpInsuredSchema,premPrpItemKindSchema);
							deductGroupCode1[Integer.parseInt(rateGroupSegment)-1] = fieldValue;
						}
					}
				}
			}
		}
		//组合经验费率条件串
		rateGroupCode = "";
		// Rejoins the slots with commas and no trailing comma, e.g. ["1","0","A","0","0"] becomes
		// "1,0,A,0,0".
		for(int j=0;j<rateGroupCode1.length; j++){
			if(j == rateGroupCode1.length-1){
				rateGroupCode += rateGroupCode1[j];
			}else{
				rateGroupCode += rateGroupCode1[j] + ",";
			}
		}
		//组合免赔额条件串
		deductGroupCode = "";
		for(int j=0;j<deductGroupCode1.length; j++){
			if(j == deductGroupCode1.length-1){
				deductGroupCode += deductGroupCode1[j];
			}else{
				deductGroupCode += deductGroupCode1[j] + ",";
			}
		}
		//根据条件查询费率经验表
		blPrpDrateGroup.getRateGroupCode(ddccDb, makeCom,"1", riskCode, kindCode, rateGroupCode, validDate);
		// With no matching group row the rate group is "00"; otherwise it is the first row's
		// value.
		if(blPrpDrateGroup.getSize()==0){
			rateTypeValue="00";//主矩阵码
		}else{
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		
		
		// Set after the factor loop, so these override anything a factor wrote to segments 1 or 2,
		// e.g. the code starts "1,00," when no group matched.
		ratecode1[0] = "1";
		ratecode1[1] = rateTypeValue;
		//组合rateCode条件
		premRateSchema.setRateGroup(rateTypeValue);
		rateCode = "";
		for(int j=0;j<ratecode1.length; j++){
			if(j == ratecode1.length-1){
				rateCode += ratecode1[j];
			}else{
				rateCode += ratecode1[j] + ",";
			}
		}
		// The values are concatenated straight into the query text.
		wherePart = " rateCode= '"+rateCode+"' and riskCode='"+riskCode+"' and kindCode ='"+kindCode+"' AND validdate <= '"+
						validDate+" ' and ValidStatus = '1' order by validDate desc";
		
		System.err.println("000wherePart"+wherePart);
		
		blPrpDrateUsual.query(wherePart);
		// Takes the first row, which is the newest by the order clause.
		prpDrateUsualSchema = blPrpDrateUsual.getArr(0);
		
		// These columns are strings, so a non-numeric value throws NumberFormatException.
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema.getBasePremium()));
		premRateSchema.setRate(Double.parseDouble(prpDrateUsualSchema.getRate()));
		premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema.getRatePeriod()));
		
		// For kind B above 1,000,000, every "1000000" in the query text is replaced by "500000"
		// and the lookup is repeated. Only the base premium of that second row is stored, in
		// BasePremiumB; Rate and RatePeriod still come from the first lookup.
		if(premPrpItemKindSchema.getAmount()>1000000 && premPrpItemKindSchema.getKindCode().equals("B")){
			String wherePartfive = wherePart.replaceAll("1000000","500000");
			blPrpDrateUsual.query(wherePartfive);
			prpDrateUsualSchema = blPrpDrateUsual.getArr(0);
			premRateSchema.setBasePremiumB(Double.parseDouble(prpDrateUsualSchema.getBasePremium()));
		}
		
		return premRateSchema;
	}

	/**
	 * FactorFlag "0" or "1" takes the raw-value branch; any other flag takes the numeric range
	 * branch. The table name picks which schema is read. If it matches none, the raw branch
	 * returns "0", and the numeric branch keeps 0.0, which getFieldValueForNum also turns into
	 * "0".
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)throws IndexOutOfBoundsException, NullPointerException,Exception{
		
		String fieldValue="0";				//依赖字段的取值
		String factorTable = "";			//--因子-依赖表
		String factorColumn = "";			//--因子-依赖字段
		
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0.0;	
		
		
		if(!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")){		
			//----------4.数值型因子，按区间取值
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			
			if(factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")){
				cl = premPrpItemCarSchema.getClass();
				// getDeclaredMethod finds only a no-argument getter declared on that schema's own
				// class, not an inherited one, and a missing getter throws NoSuchMethodException.
				method = cl.getDeclaredMethod("get" + factorColumn);
				// The getter result is turned into text and then parsed, so a null or non-numeric
				// value throws NumberFormatException.
				fieldValue1 = Double.parseDouble(method.invoke(premPrpItemCarSchema)+"");
			}
			
			if(factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")){
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(method.invoke(premPrpItemKindSchema)+"");
			}
			// 保额超过100W时按100W计算
			if((premPrpItemKindSchema.getKindCode().equals("B") || premPrpItemKindSchema.getKindCode().equals("B1") 
			    || premPrpItemKindSchema.getKindCode().equals("W")) && premPrpItemKindSchema.getAmount() > 1000000
					&& factorColumn.equals("Amount")){
				// E.g. an Amount of 1,500,000 on kind B1 is rated as 1,000,000.
				fieldValue1 = 1000000;		
			}
			//排量，JA 14.6L,JB,JC 14.7L,JD 14.8L,由于目录中最大的排量可能是14.7，无法为其设置14.7~上才能进入，使用最接近的14.6，
			if(premPrpItemCarSchema.getCarKindCode().charAt(0)=='J' && factorColumn.equals("ExhaustScale") && fieldValue1==14.7){
				// Range upper bounds are exclusive in getFieldValueForNum, so 14.7 could not fall
				// inside a range that ends at 14.7.
				fieldValue1= 14.6;
			}
			if(premPrpItemCarSchema.getCarKindCode().charAt(0)=='M' && factorColumn.equals("ExhaustScale") && fieldValue1==50){
				// Same exclusive-bound reasoning for motorcycle kinds: 50 is rated as 49.
				fieldValue1= 49;
			}
			//使用年限为0时，设置为0.01，可设到1~3规则中，由于目录中使用年限为0规则无法使用~0等情况，平台规定0时转为1~3年规则，1~3年规则中使用年限从0.01 开始
			if(factorColumn.equals("UseYears") && fieldValue1==0){
				// Also avoids the zero early return in getFieldValueForNum, which would otherwise
				// yield "0".
				fieldValue1=0.01;
			}
			//吨位为0时，设置为0.01 进入规则 0~3 3~4等 
			if(factorColumn.equals("TonCount") && fieldValue1==0){
				fieldValue1=0.01;
			}
			//定位字段中是否属于连续的情况
			fieldValue = getFieldValueForNum(fieldValue1,prpDrateFactorSchema.getFactorValue());
			
		}else{
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if(factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")){
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarSchema)+"";
			}
			
			if(factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")){
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemKindSchema)+"";
			}
			
			if(factorTable.equals("prptmain") || factorTable.equals("prpcmain")){
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpMainSchema)+"";
			}			
		}
		return fieldValue;
	}
	
	/**
	 * factorValue holds comma-separated steps, each split on "-" into items that are either an
	 * exact value or a "lo~hi" range with the lower bound inclusive and the upper bound exclusive.
	 * The first match's text is returned, e.g. "0~3,3~4" with 3.5 gives "3~4", and "0" is returned
	 * when nothing matches.
	 */
	public String getFieldValueForNum(double fieldValue1,String factorValue) throws IndexOutOfBoundsException, NullPointerException,Exception{
		String fieldValue="0";				//依赖字段的取值
		String findFlag = "no";
		
		String[] step = null;
		String[] item = null;
		String[] value = null;
		double lowerValue = 0.0;
		double upperValue = 0.0;
		
		//如果计算值为0,返回0
		if(fieldValue1==0){
			// Returns before factorValue is parsed, so zero never matches a range such as "0~3".
			return "0";
		}
		
		//判断范围
		step = StringUtils.split(factorValue,",");
		for(int i=0;i<step.length;i++){
			findFlag = "no";
			//按照"-"分割
			item = StringUtils.split(step[i],"-");
			for(int j=0;j<item.length;j++){
				value = StringUtils.split(item[j],"~");
				if(value.length==1){
					// The comparison is numeric but the value is returned as written, so "5.0"
					// matches 5 and returns "5.0".
					if( Double.parseDouble(value[0]) == fieldValue1 ){
						fieldValue = value[0];
						findFlag = "ok";
						break;
					}
					
				}else{
					lowerValue = Double.parseDouble(value[0]);
					upperValue = Double.parseDouble(value[1]);
					if(fieldValue1>=lowerValue && fieldValue1<upperValue){
						fieldValue = value[0] + "~" +value[1];
						findFlag = "ok";
						break;
					}
				}
			}
			// The inner break only leaves the item loop, so this flag stops the step loop at the
			// first match.
			if(findFlag.equals("ok")) break;
		}
		
		return fieldValue;
	}
	
}
