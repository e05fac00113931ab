/*
 * Works out the premium rate for one insurance kind on a vehicle policy. It loads the conditions
 * that affect the rate for the kind and, for each condition, the factor definitions valid on the
 * given date. It reads each factor's value from the car, kind or main schema by reflection, and
 * turns numeric values into range labels. These values fill a 20-slot regular code and two 5-slot
 * group codes. The group codes are looked up in the rate group tables (type "1" proportional, "3"
 * absolute) and written into slots 1 and 12. The joined regular code then selects the usual rate
 * row whose base premium, rate and period are returned. The car schema passed in is changed during
 * the scan.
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

public class PremRateDAA {

	public PremRateDAA() {
	}

	/**
	 * Opens a pool on the data source named by the DDCCDATASOURCE property, begins a transaction
	 * and delegates to the pool-taking overload. On any exception it rolls back and rethrows the
	 * same exception; the finally block closes the pool on both the return and the throw path.
	 */
	public PremRateSchema getRate(String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremRateSchema premRateSchema = new PremRateSchema();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			premRateSchema = getRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
            return premRateSchema;
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Does the lookup on a pool the caller has already opened. The caller owns the pool's
	 * transaction and closing.
	 */
	public PremRateSchema getRate(DbPool dbPool, String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {
		BLPrpDrateCond blPrpDrateCond=new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor=new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup=new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual=new BLPrpDrateUsual();
		PremRateSchema premRateSchema=null;
		PrpDrateCondSchema prpDrateCondSchema=null;
		PrpDrateFactorSchema prpDrateFactorSchema=null;
		PrpDrateUsualSchema prpDrateUsualSchema =null;

		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart="";
		String tableName = "";
		String columnName = "";
		String Lastrate = "0";
		String usualPremRate = "";
		String deductPremRate = "";
		// Twenty regular slots, all "0" by default. Factors fill them by their usual segment, then
		// slot 0 is forced to "1", slot 1 gets the proportional group value and slot 12 gets the
		// absolute group value.
		String rateCode="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] ratecode1=null;
		String rateGroupCode = "0,0,0,0,0";//比例费率系数组
		String[] rateGroupCode1 = null;
		String deductGroupCode = "0,0,0,0,0";//绝对费率系数组
		String[] deductGroupCode1 = null;

        //查询具体的影响费率系数表的所有因子
        blPrpDrateCond.getRateCondForKind(dbPool,makeCom,kindCode,factorType,validDate,riskCode);
        // Splitting the defaults gives arrays with fixed lengths of 20, 5 and 5. Segment numbers
        // from the factor table must fall within these lengths.
        ratecode1 = StringUtils.split(rateCode, ",");
        rateGroupCode1 = StringUtils.split(rateGroupCode, ",");
        deductGroupCode1 = StringUtils.split(deductGroupCode, ",");

        for (int i=0;i<blPrpDrateCond.getSize();i++){
        	// Reset for each condition, so a value read for one condition never carries into the
        	// next.
        	Lastrate = "0";
        	prpDrateCondSchema = blPrpDrateCond.getArr(i);

	        //查询每个因子在因子表中的定义
	  	    wherePart=" factorCode = '"+escapeLiteral(prpDrateCondSchema.getFactorCode())+"' and "+
	  	    "riskcode = '"+escapeLiteral(riskCode)+"' AND validdate <= '"+escapeLiteral(validDate)+" '" +
	  	    "and ValidStatus = '1' order by  validDate desc";
	  	    // Each value is passed through escapeLiteral before it goes inside a quoted literal.
	  	    // The result holds active factor rows valid on or before validDate, newest first.
	  	    blPrpDrateFactor.query(dbPool,wherePart);

	        // Walks the rows from last to first. Any row may be skipped by the car-kind and
	        // insurance-kind rules below before it writes a slot.
	        for(int k=blPrpDrateFactor.getSize()-1;k>=0;k--){
				prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
	            rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();// 常规系数段位
	            rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();// 所在组是第几个

				// Restores the seat count from its backup before every row, because the F-kind
				// rule below can overwrite it. Without this, an adjusted count would feed later
				// factors. The car kind rewrite further down is not restored in the same way, so
				// later rows and the rest of the method see the rewritten kind.
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());

				//定额货车排除核定载客
				if(premPrpItemCarSchema.getCarKindCode().equals("H0") && prpDrateFactorSchema.getFactorColumn().equals("SeatCount")){
					continue;
				}
				//定额货车排除吨位
				if(premPrpItemCarSchema.getCarKindCode().equals("A0") && prpDrateFactorSchema.getFactorColumn().equals("TonCount") ){
					continue;
				}
				//非J类、非摩托车排除011、014因子
				if(!(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
					 || premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M1")
					 || premPrpItemCarSchema.getCarKindCode().equals("M2") || premPrpItemCarSchema.getCarKindCode().equals("M3")
					 || premPrpItemCarSchema.getCarKindCode().equals("M4") || premPrpItemCarSchema.getCarKindCode().equals("M9"))
					&& (prpDrateFactorSchema.getFactorCode().equals("011") || prpDrateFactorSchema.getFactorCode().equals("014"))){
					// An empty car kind code makes charAt(0) throw here. Only J-prefixed kinds and
					// M0 to M4 and M9 keep factors 011 and 014.
					continue;
				}

				//非A0、H0、TT车型的A险排除保额、座位、吨位因子
				if(!(premPrpItemCarSchema.getCarKindCode().equals("A0") || premPrpItemCarSchema.getCarKindCode().equals("H0") || premPrpItemCarSchema.getCarKindCode().equals("TT"))
					&& (premPrpItemKindSchema.getKindCode().equals("A")
					&& (prpDrateFactorSchema.getFactorColumn().equals("Amount") || prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")))){
					continue;
				}
				//非A0、H0、TT车型的B、B1险排除座位、吨位因子
				if(!(premPrpItemCarSchema.getCarKindCode().equals("A0") || premPrpItemCarSchema.getCarKindCode().equals("H0") || premPrpItemCarSchema.getCarKindCode().equals("TT"))
					&& (premPrpItemKindSchema.getKindCode().equals("B") || premPrpItemKindSchema.getKindCode().equals("B1")) && 
					(prpDrateFactorSchema.getFactorColumn().equals("SeatCount") ||
							prpDrateFactorSchema.getFactorColumn().equals("TonCount"))	){
					continue;
				}
				//非A0、H0、TT车型的G险排除座位、吨位因子
				if(!(premPrpItemCarSchema.getCarKindCode().equals("A0") || premPrpItemCarSchema.getCarKindCode().equals("H0") || premPrpItemCarSchema.getCarKindCode().equals("TT"))
					&& (premPrpItemKindSchema.getKindCode().equals("G") && (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") ||
							prpDrateFactorSchema.getFactorColumn().equals("TonCount")))){
					continue;
				}

				//禁止挂车核定载客及吨位
				if( premPrpItemCarSchema.getCarKindCode().equals("TT") && (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") ||
						prpDrateFactorSchema.getFactorColumn().equals("TonCount"))){
					continue;
				}

	      //----F险按座位数因子调整座位数
		    if(premPrpItemKindSchema.getKindCode().equals("F") && prpDrateFactorSchema.getFactorColumn().equals("SeatCount")){
		            //6座以下按7座处理
		        if ( premPrpItemCarSchema.getSeatCount()<6)
		                                premPrpItemCarSchema.setSeatCount(7);
		        // Worked cases: 5 seats becomes 7, 17 becomes 21 and 40 becomes 21. Counts from 6
		        // to 15 and from 20 to 35 pass through unchanged.
		        if( premPrpItemCarSchema.getSeatCount()>=16 && premPrpItemCarSchema.getSeatCount()<20)//16-19座按21座处理
		                                premPrpItemCarSchema.setSeatCount(21);
		                        //36座及以上按21座处理
		            if ( premPrpItemCarSchema.getSeatCount()>=36)
		                                premPrpItemCarSchema.setSeatCount(21);
		      }

		        //F、L险将车型转换为A0或H0
			if((premPrpItemKindSchema.getKindCode().equals("F") || premPrpItemKindSchema.getKindCode().equals("L"))  &&
				!premPrpItemCarSchema.getCarKindCode().equals("A0") && !premPrpItemCarSchema.getCarKindCode().equals("H0") && !premPrpItemCarSchema.getCarKindCode().equals("TT")){
					// For F or L with any kind other than A0, H0 or TT, T8 and T9 become A0 and
					// every other kind becomes H0. For example, M1 under F becomes H0, so the
					// motorcycle rules below no longer match it.
					if(premPrpItemCarSchema.getCarKindCode().equals("T8") ||
						premPrpItemCarSchema.getCarKindCode().equals("T9")){
						premPrpItemCarSchema.setCarKindCode("A0");
					}else{
						premPrpItemCarSchema.setCarKindCode("H0");
					}
			}

		  //----针对摩托车的费率系数的处理
		    if((premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M1") ||
		          premPrpItemCarSchema.getCarKindCode().equals("M2")|| premPrpItemCarSchema.getCarKindCode().equals("M3") ||
					premPrpItemCarSchema.getCarKindCode().equals("M4") || premPrpItemCarSchema.getCarKindCode().equals("M9") ) &&
					( prpDrateFactorSchema.getFactorColumn().equals("CountryNature") || prpDrateFactorSchema.getFactorCode().equals("011") ))
		           continue;

					//----针对J类车的费率系数的处理
		    if( premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
				&& ( prpDrateFactorSchema.getFactorCode().equals("014") ) )
		           continue;

			//D3、D4险非摩托车排除车型、保额因子
		      if(( premPrpItemKindSchema.getKindCode().equals("D3") ||
				 premPrpItemKindSchema.getKindCode().equals("D4") ) &&
		        !(premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M1")
		         || premPrpItemCarSchema.getCarKindCode().equals("M2") || premPrpItemCarSchema.getCarKindCode().equals("M3")
		         || premPrpItemCarSchema.getCarKindCode().equals("M4") || premPrpItemCarSchema.getCarKindCode().equals("M9")
		         )&&((prpDrateFactorSchema.getFactorColumn().equals("CarKindCode")) ||
				 (prpDrateFactorSchema.getFactorColumn().equals("Amount"))))
		          continue;

			// A G-kind M0 vehicle drops the seat and tonnage factors as well.
			if(premPrpItemKindSchema.getKindCode().equals("G") && premPrpItemCarSchema.getCarKindCode().equals("M0") &&
				(prpDrateFactorSchema.getFactorColumn().equals("SeatCount") ||
				 (prpDrateFactorSchema.getFactorColumn().equals("TonCount")))){
				continue;
			}
			//给常规系数赋值
					if(!rateUsualSegment.equals("0") &&  prpDrateFactorSchema.getFactorType().equals("1")){
		               // Only factor type "1" rows with a nonzero usual segment write a regular
		               // slot.
		               Lastrate = getFieldValue(prpDrateFactorSchema,
	        											premPrpMainSchema,
	        											premPrpItemCarSchema,
	        											premPrpInsuredSchema,
	        											premPrpItemKindSchema);
		             // The segment is 1-based into the 20 regular slots, so a value outside 1..20
		             // throws ArrayIndexOutOfBoundsException. The factor rows come newest first and are
		             // read oldest first, so the newest row for the same segment writes it last.
		             ratecode1[Integer.parseInt(rateUsualSegment)-1]=Lastrate;
					}

    				//给系数组赋值  作用于比例费率
					if(!rateGroupSegment.equals("0") &&  prpDrateFactorSchema.getFactorType().equals("1") && prpDrateFactorSchema.getRateType().equals("1")){
		              	// Proportional rate type "1" writes the group slot named by
		              	// rateGroupSegment, which is 1-based and must be 1 to 5.
		              	Lastrate = getFieldValue(prpDrateFactorSchema,
	        											premPrpMainSchema,
	        											premPrpItemCarSchema,
	        											premPrpInsuredSchema,
	        											premPrpItemKindSchema);

		              rateGroupCode1[Integer.parseInt(rateGroupSegment)-1]=Lastrate;
		          }

		          //给系数组赋值  作用于绝对费率
					if(!rateGroupSegment.equals("0") &&  prpDrateFactorSchema.getFactorType().equals("1") && prpDrateFactorSchema.getRateType().equals("3")){
		              	Lastrate = getFieldValue(prpDrateFactorSchema,
	        											premPrpMainSchema,
	        											premPrpItemCarSchema,
	        											premPrpInsuredSchema,
	        											premPrpItemKindSchema);


		              // Absolute rate type "3" uses the same segment number, but its value goes
		              // into the separate absolute group array.
		              deductGroupCode1[Integer.parseInt(rateGroupSegment)-1]=Lastrate;
				          }

	        }

	     }


		//将变量数组重新组合成变量字符查询

			usualPremRate="";
			// Joins the five proportional values with commas. For example,
			// ["2","0","5~10","0","0"] becomes "2,0,5~10,0,0", which is the key for the group
			// lookup.
			for(int j=0;j<rateGroupCode1.length;j++){

				if(j==rateGroupCode1.length-1){
					usualPremRate=usualPremRate+rateGroupCode1[j];
				}else{
					usualPremRate=usualPremRate+rateGroupCode1[j]+",";
				}
			}

			deductPremRate = "";
			for(int j=0;j<deductGroupCode1.length;j++){

				if(j==deductGroupCode1.length-1){
					deductPremRate=deductPremRate+deductGroupCode1[j];
				}else{
					deductPremRate=deductPremRate+deductGroupCode1[j]+",";
				}
			}


			//摩托车不使用比例费率系数组
			if(premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M1")
				|| premPrpItemCarSchema.getCarKindCode().equals("M2") || premPrpItemCarSchema.getCarKindCode().equals("M3")
				|| premPrpItemCarSchema.getCarKindCode().equals("M4") || premPrpItemCarSchema.getCarKindCode().equals("M9")){
				// Tested against the car kind as it stands after the scan, so an F or L policy
				// already rewritten to A0 or H0 does not reach this override.
				usualPremRate="0,0,0,0,0";
			}

		// Looks up the proportional group ("1") by its joined key. With no match the group value
		// becomes "1"; otherwise it is the first returned row's value.
		blPrpDrateGroup.getRateGroupCode(dbPool,makeCom, "1" ,riskCode,kindCode,usualPremRate,validDate);
		if(blPrpDrateGroup.getSize()==0){
			usualPremRate="1";
		}else{
			usualPremRate=blPrpDrateGroup.getArr(0).getRateTypeValue();
		}

		// The second regular slot carries the resolved proportional group value and replaces
		// anything a factor wrote there.
		ratecode1[1]=usualPremRate;
		premRateSchema=new PremRateSchema();

		premRateSchema.setRateGroup(usualPremRate);

		// A new instance is used so that rows from the proportional lookup do not mix with the
		// absolute lookup's results.
		blPrpDrateGroup = new BLPrpDrateGroup();
		// With no matching absolute group ("3") the value falls back to "0", not "1".
		blPrpDrateGroup.getRateGroupCode(dbPool,makeCom, "3" ,riskCode,kindCode,deductPremRate,validDate);
		if(blPrpDrateGroup.getSize() > 0){
			deductPremRate = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}else{
			deductPremRate = "0";
		}
		ratecode1[12] = deductPremRate;

		// The first slot is always "1", whatever a factor with segment 1 wrote into it.
		ratecode1[0]="1";
		rateCode="";
		// Joins all 20 slots into the comma-separated code that keys the usual rate table.
		for(int j=0;j<ratecode1.length;j++){
			if(j==ratecode1.length-1){
				rateCode=rateCode+ratecode1[j];
			}else{
				rateCode=rateCode+ratecode1[j]+",";
			}
		}


		// 查询常规费率表中对应的费率
		 wherePart=" rateCode= '"+escapeLiteral(rateCode)+"' and "+
  	    "riskCode='"+escapeLiteral(riskCode)+"' and kindCode ='"+escapeLiteral(kindCode)+"' AND validdate <= '"+escapeLiteral(validDate)+" '" +
  	    " and ValidStatus = '1' order by validDate desc" ;


		// Rows come newest first, so index 0 is the latest valid rate for this code, risk and
		// kind.
		blPrpDrateUsual.query(wherePart);
		prpDrateUsualSchema=blPrpDrateUsual.getArr(0);//查询出的是一行

		//将获得的费率赋值给变量
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema.getBasePremium()));//基础保费
		// The rate fields are held as strings and parsed here. A non-numeric value throws
		// NumberFormatException.
		premRateSchema.setRate(Double.parseDouble(prpDrateUsualSchema.getRate()));//基础比例
		premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema.getRatePeriod()));//费率周期

		return premRateSchema;
    }

   	/**
   	 * Returns a factor's value as the text used in rate codes. When the factor flag is anything
   	 * other than "0" or "1", a numeric car or kind field is read and mapped to a range label. For
   	 * flags "0" and "1", the raw field text of the car, kind or main table is returned. A table
   	 * name that matches none leaves the result as "0".
   	 */
   	public String getFieldValue(	PrpDrateFactorSchema prpDrateFactorSchema, PremPrpMainSchema premPrpMainSchema
                    , PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema )
                    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	String Lastrate = "0";
		String tableName = "";
		String columnName = "";
		Class cl = null;
		Method m = null;
		double result=0;

		if(!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")){
			tableName = prpDrateFactorSchema.getFactorTable();
			columnName = prpDrateFactorSchema.getFactorColumn();

			if(tableName.equals("prptitemcar") || tableName.equals("prpcitemcar")){
               cl = premPrpItemCarSchema.getClass();
			   // getDeclaredMethod finds only getters declared on the schema class itself, and the
			   // getter name is "get" plus the factor's column exactly as stored.
			   m = cl.getDeclaredMethod("get"+columnName);
               // The getter result is turned into text and then parsed, so a null field becomes
               // "null" and throws NumberFormatException.
               result = Double.parseDouble(m.invoke(premPrpItemCarSchema)+"");
			}

			if(tableName.equals("prptitemkind") || tableName.equals("prpcitemkind")){
			   cl = premPrpItemKindSchema.getClass();
			   m = cl.getDeclaredMethod("get"+columnName);
			   result = Double.parseDouble(m.invoke(premPrpItemKindSchema)+"");
		    }
            //B项保额超出100w时按100w取系数
			if((premPrpItemKindSchema.getKindCode().equals("B") || premPrpItemKindSchema.getKindCode().equals("B1")) && premPrpItemKindSchema.getAmount() > 1000000 && columnName.equals("Amount")){
				// Worked case: a B or B1 amount of 1,500,000 is looked up as 1,000,000.
				result = 1000000;
			}
			//J类车排量为14.7时按14.6处理
			if(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
			   && columnName.equals("ExhaustScale") && result == 14.7){
			   result = 14.6;
			}

			//M类车排量为50时按49处理
			if(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
			   && columnName.equals("ExhaustScale") && result == 50){
			   result = 49;
			}
			// A result still 0, for example when the table is neither car nor kind, makes
			// getFieldValueForNum return "0".
			Lastrate = getFieldValueForNum(result, prpDrateFactorSchema.getFactorValue());
		}else{
			tableName = prpDrateFactorSchema.getFactorTable();
			columnName = prpDrateFactorSchema.getFactorColumn();
			// In raw mode the main table may also be read. The three table checks are exclusive,
			// so at most one sets the value.
			if(tableName.equals("prptitemcar") || tableName.equals("prpcitemcar")){
            cl = premPrpItemCarSchema.getClass();
	        m = cl.getDeclaredMethod("get"+columnName);
			Lastrate = m.invoke(premPrpItemCarSchema)+"";
			}
			if(tableName.equals("prptitemkind") || tableName.equals("prpcitemkind")){
		    cl = premPrpItemKindSchema.getClass();
	        m = cl.getDeclaredMethod("get"+columnName);
			Lastrate = m.invoke(premPrpItemKindSchema)+"";
		    }
			if(tableName.equals("prptmain") || tableName.equals("prpcmain")){
			cl = premPrpMainSchema.getClass();
	        m = cl.getDeclaredMethod("get"+columnName);
			Lastrate = m.invoke(premPrpMainSchema)+"";
			}
		}

		return Lastrate;

	}

	/**
	 * Finds the first matching range in the factor value text and returns that range's own text.
	 * Segments are split on commas, conditions within a segment on "-", and each condition is
	 * either an exact value or a "low~high" range. For example, 7 against "0~6,6~10,10~20" returns
	 * "6~10", and 10 returns "10~20". No match returns "0".
	 */
	public String getFieldValueForNum(double value1,String Lastratestr)
		throws IndexOutOfBoundsException, NullPointerException, Exception {
		String[] Lastrate1 = null;
		String[] Lastrate2 = null;
		String[] Lastrate3 = null;
		String Lastrate = "0";
		String falge = "no";

		double value1small = 0;//小值
		double value1big = 0;//大值

        // Zero always maps to "0", even when the factor text lists a range containing it.
        if(value1 == 0)
            return "0";
		Lastrate1 = StringUtils.split(Lastratestr, ",");

       		for(int i=0;i<Lastrate1.length;i++){//按逗号分段
				falge = "no";
				Lastrate2 = StringUtils.split(Lastrate1[i],"-");
				for(int j=0;j<Lastrate2.length;j++){//拆分条件

					Lastrate3 = StringUtils.split(Lastrate2[j],"~");

					// 进行数组值的判断，设定Lastrate中的值,规则：从上到下找，看在哪个临界值里面
					if(Lastrate3.length==1){
						// An exact condition returns the token as written, so "5.0" comes back as
						// "5.0" even when the value is 5.
						if(Double.parseDouble(Lastrate3[0]) == value1){
							Lastrate = Lastrate3[0];
	                    	falge = "ok";
							break;
						}
					}
					else{
						value1small = Double.parseDouble(Lastrate3[0]);
						value1big = Double.parseDouble(Lastrate3[1]);
						// Ranges include the lower bound and exclude the upper; any parts after
						// the second "~" are ignored.
						if(value1 >= value1small && value1 < value1big){
							Lastrate = Lastrate3[0] +"~"+Lastrate3[1];
	                    	falge = "ok";
							break;
						}
					}
				}
			// Stops at the first segment with a match, so earlier segments take priority over
			// overlapping later ones.
			if(falge.equals("ok")) break;
			}

		return Lastrate;
	}

	/**
	 * Doubles each single quote so the value stays inside the quoted SQL literal it is placed in.
	 * A null passes through and is concatenated as "null".
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
