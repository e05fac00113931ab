/*
 * Holds a list of tax-rate rows for the vehicle and vessel tax, filled by condition queries or
 * written to the database in one batch. The query overloads can first count matching rows against
 * a limit, then replace the shared schemas list with the fetched rows. getTaxRate fills a 20-slot
 * comma-joined rate code from factor values read off the policy's car/ship and main records. It
 * then runs query with that code, a province-level company code, the risk code and a date window,
 * so the rates it finds are left in schemas. getFieldValue reads each factor field by reflection,
 * and getFieldValueForNum maps numeric values onto configured bands.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.prpall.schema.PremPrpCarShipSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.dbsvr.DBPrpDTaxRate;
import com.sylarix.utiall.schema.PrpDTaxCondSchema;
import com.sylarix.utiall.schema.PrpDTaxRateSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.lang.reflect.Method;
import java.util.Vector;

public class BLPrpDTaxRate {
  /**
   * 数组变量，使用Vector实现：数组的下标从0开始，当增加变量时无须考虑数组是否越界的问题
   */
	  private Vector schemas = new Vector();
	 /**
	  * initArr用于清空数组变量
	  */
	  public void initArr()  throws Exception
	  {
	    schemas = new Vector();
	  }
	 /**
	  * 从数组中增加变量
	  * @param iPrpDTaxRateSchema the PrpDTaxRateSchema
	  */
	  public void setArr(PrpDTaxRateSchema iPrpDTaxRateSchema)
	    throws Exception
	  {
	    try
	    {
	    	schemas.add(iPrpDTaxRateSchema);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	  }
	 /**
	  * 从数组中取得变量
	  * @param index int
	  */
	  public PrpDTaxRateSchema getArr(int index)
	    throws  Exception
	  {
	    PrpDTaxRateSchema prpDTaxRateSchema = null;
	    try
	    {
	    	prpDTaxRateSchema = (PrpDTaxRateSchema)schemas.get(index);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	    return prpDTaxRateSchema;
	  }
	 /**
	  * 从数组中删除变量
	  * @param index int
	  */
	  public void remove(int index)
	    throws Exception
	  {
	    try
	    {
	    	schemas.remove(index);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	  }
	 /**
	  * 返回数组的大小
	  * @return int
	  */
	  public int getSize()
	    throws Exception
	  {
	    return schemas.size();
	  }
  /**
   * Query方法，直接调用另外一个Query方法
   * @param iWherePart String
   * @exception UserException
   * @exception Exception
   */
  public void query(String iWherePart) throws UserException,Exception{
	   // The limit comes from the trimmed QUERY_LIMIT_COUNT system property; parseInt throws if it
	   // is missing or not an integer.
	   query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }

  /**
   * 原始的query方法，并检查返回记录的个数
   * @param iWherePart String
   * @param iLimitCount int 限制的返回行数
   * @exception UserException
   * @exception Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
	  String strSqlStatement ="";
	  DBPrpDTaxRate dbPrpDTaxRate = new DBPrpDTaxRate();
	    if (iLimitCount > 0)
	    {
	    	// A limit of zero or less skips the count. The count runs before initArr, so an
	    	// oversized result throws and leaves the previous rows in place.
	    	if (dbPrpDTaxRate.getCount(iWherePart)> iLimitCount)
	    	{
	    		 throw new UserException( -98, -1003, "BLPrpDTaxRate.query");
	    	}
	    }
	    initArr();
    	// iWherePart is appended as raw SQL after WHERE, so callers must quote and escape their
    	// own literals, as getTaxRate does with escapeLiteral.
    	strSqlStatement=" SELECT * FROM PrpDTaxRate WHERE "+ iWherePart;
    	schemas = dbPrpDTaxRate.findByConditions(strSqlStatement);
  }

  /**
   * Query方法，直接调用另外一个Query方法,带连接
   * @param iWherePart String
   * @exception UserException
   * @exception Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
	   query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 原始的query方法，并检查返回记录的个数,带连接
   * @param iWherePart String
   * @param iLimitCount int 限制的返回行数
   * @exception UserException
   * @exception Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
	  String strSqlStatement ="";
	  DBPrpDTaxRate dbPrpDTaxRate = new DBPrpDTaxRate();
	    if (iLimitCount > 0)
	    {
	    	// The count uses the single-argument getCount, not the supplied dbpool; only the fetch
	    	// below goes through dbpool.
	    	if (dbPrpDTaxRate.getCount(iWherePart)> iLimitCount)
	    	{
	    		 throw new UserException( -98, -1003, "BLPrpDTaxRate.query");
	    	}
	    }
	    initArr();
    	strSqlStatement=" SELECT * FROM PrpDTaxRate WHERE "+ iWherePart;
    	System.out.println("税率查询---------------"+strSqlStatement);
    	schemas = dbPrpDTaxRate.findByConditions(dbpool,strSqlStatement);
    }
/**
 * 实现多条记录的批增加
 */
  public void save(DbPool dbpool) throws Exception
  {
    // One DB object is reused, with setSchema then insert for each row in list order; an empty
    // list inserts nothing.
    DBPrpDTaxRate dbPrpDTaxRate = new DBPrpDTaxRate();
    int i=0;
    for(i=0;i<schemas.size();i++)
    {
    	dbPrpDTaxRate.setSchema((PrpDTaxRateSchema)schemas.get(i));
    	dbPrpDTaxRate.insert(dbpool);
    }
  }
  public void save() throws Exception
  {
	  // Opens its own pool on the DDCCDATASOURCE data source and runs the whole batch in one
	  // transaction. A failed insert rolls back every row, and the pool is closed in finally
	  // either way.
	  DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
    	dbpool.beginTransaction();
    	save(dbpool);
      dbpool.commitTransaction();
     }
    catch (Exception e)
    {
    	dbpool.rollbackTransaction();
      throw e;
     }
    finally
    {
    	dbpool.close();
    }
  }

  public static void main(String[] args) {
  }
  //车船税 ==========
  public void getTaxRate(DbPool dbPool,String comCode,String riskCode,String factorType,String validDate,PremPrpMainSchema premPrpMainSchema,PremPrpCarShipSchema premPrpCarShipSchema) throws UserException,Exception
  {
	  BLPrpDTaxCond blPrpDTaxCond = new BLPrpDTaxCond();
	  BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
	  PrpDTaxCondSchema prpDTaxCondSchema =null;
	  PrpDrateFactorSchema prpDrateFactorSchema =null;
	  String rateUsualSegment = "";
	  // An eight-character company template; its first two characters are later replaced by
	  // comCode's, e.g. comCode "11020300" gives "11000000".
	  StringBuffer taxCom = new StringBuffer("00000000");
	  String wherePart = "";
	  String fieldValue = "0";
	  // Twenty slots, each defaulting to "0". A factor's RateUsualSegment value n writes slot n-1.
	  String taxRateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
	  String[] taxRateCode1 = null;
	  
	  //查询影响保费的因子字段
	  blPrpDTaxCond.getTaxCond(dbPool,comCode,"5",validDate,"0507");    
	  // The split turns the default string into a mutable 20-element array. The tax conditions
	  // loaded just above into blPrpDTaxCond decide which factor codes the loop visits.
	  taxRateCode1 = StringUtils.split(taxRateCode, ",");
	  System.out.println("blPrpDTaxCond.size() = "+ blPrpDTaxCond.getSize());
	  //查找每个因子具体值等
	  for(int i = 0 ; i < blPrpDTaxCond.getSize();i++){
		  fieldValue = "0";
		  prpDTaxCondSchema = blPrpDTaxCond.getArr(i);
		  // Selects active factor rows of type 5 for this factor code and risk code that are valid
		  // on or before validDate, newest first. Every returned row is processed, not only the
		  // newest.
		  wherePart = " factorCode = '" + escapeLiteral(prpDTaxCondSchema.getFactorCode())
			          + "' and riskcode = '" + escapeLiteral(riskCode)
			  		  + "' AND factortype = '5"
			  		  + "' AND validdate <= '" + escapeLiteral(validDate)
			  		  + " 'and ValidStatus = '1"
			  		  + "' order by  validDate desc";
	    	// Each pass replaces blPrpDrateFactor's list, and the configured row limit applies to
	    	// it.
	    	blPrpDrateFactor.query(dbPool,wherePart);
	    	System.out.println("blPrpDrateFactor  wherePart ==" + wherePart);
	    	//取得数据
	    	for(int k = 0 ; k < blPrpDrateFactor.getSize() ; k++)
	    	{
	    		prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
	    		rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
	    		//根据车型去掉无关的因子
	    		if((!premPrpCarShipSchema.getCarKindCode().equals("A0"))&&
	    		   ((prpDrateFactorSchema.getFactorColumn().equals("SeatCount"))||
	   	    		(prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale")))){
	    			// When the car kind is not "A0", the SeatCount and ExhaustScale factors are
	    			// dropped and their slots keep "0".
	    			continue;
	    		}else if((premPrpCarShipSchema.getCarKindCode().equals("A0"))&&
	         		(prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale"))&&
	         		(premPrpCarShipSchema.getSeatCount() > 9)){
	         		// For "A0" with more than nine seats, only ExhaustScale is dropped; SeatCount
	         		// still fills its slot.
	         		continue;
	         	}else if(rateUsualSegment.equals("0")){
	    			// Segment "0" means the factor has no slot in the rate code.
	    			continue;
	    		}
	    		fieldValue = getFieldValue(prpDrateFactorSchema,premPrpMainSchema,premPrpCarShipSchema);
	    		// For example, segment "3" writes index 2. A later row with the same segment
	    		// overwrites an earlier one, and a segment above 20 throws
	    		// ArrayIndexOutOfBoundsException.
	    		taxRateCode1[Integer.parseInt(rateUsualSegment)-1]= fieldValue;
	    	}
	    }
	  // Rejoins the slots with commas and no trailing comma, e.g. "G,0,1,0,...,0" with 20 values.
	  taxRateCode = "";
	  for(int j = 0 ; j < taxRateCode1.length ; j++)
	  {
		  if(j==taxRateCode1.length -1){
			  taxRateCode = taxRateCode + taxRateCode1[j];
		  }else{
			  taxRateCode = taxRateCode + taxRateCode1[j] + ",";
		  }
	  }
	  // comCode must have at least two characters or substring throws.
	  taxCom.replace(0,2,comCode.substring(0,2));
	  // A rate row matches only if its validity starts on or before validDate and ends strictly
	  // after it, newest start first.
	  wherePart = " TAXRATECODE= '" + escapeLiteral(taxRateCode)
	   			 		+"' AND COMCODE= '" + escapeLiteral(taxCom.toString())
	   			 		+"' AND RISKCODE='" + escapeLiteral(riskCode)
	   			 		+"' AND VALIDDATE <= '" + escapeLiteral(validDate)
	   			 		+"' AND ENDDATE > '"+ escapeLiteral(validDate)
	   			 		+" ' and VALIDSTATUS = '1"
	   			 		+"' ORDER BY VALIDDATE DESC";
	  System.err.println("-税率查询-"+wherePart);
	  // This uses the pool-less query with the configured limit, so it does not join dbPool's
	  // transaction. An empty result is only logged, so callers must check getSize.
	  query(wherePart);
	  if(getSize()==0)
       {
           System.err.println("没有找到车船税税额信息,请系统管理员维护");
       }  
  }
  //车船税==校验属性值==========
  public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,PremPrpMainSchema premPrpMainSchema,PremPrpCarShipSchema premPrpCarShipSchema)throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, java.lang.Exception{
	  String fieldValue = "0";
	  String factorTable = "";
	  String factorColumn = "";
	  Class cl=null;		
		Method method =null;		
		double fieldValue1 = 0.0;
	  // Flags other than "0" and "1" mark numeric factors, whose value is banded; "0" and "1" take
	  // the raw value as text.
	  if((!prpDrateFactorSchema.getFactorFlag().equals("0"))&&
    		(!prpDrateFactorSchema.getFactorFlag().equals("1"))){
	    	factorTable = prpDrateFactorSchema.getFactorTable();
	   	  	factorColumn = prpDrateFactorSchema.getFactorColumn();
	   	  	if(factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar"))
	   	  	{
	   	  		cl=premPrpCarShipSchema.getClass();
	   	  		// getDeclaredMethod finds only methods declared directly on the schema's own
	   	  		// class, so the getter must be named "get" plus FactorColumn exactly.
	   	  		method=cl.getDeclaredMethod("get"+factorColumn); 
	   	  		fieldValue1 = Double.parseDouble(method.invoke(premPrpCarShipSchema)+"");
	   	  	}
	    	// For any table other than the two item-car tables, fieldValue1 stays 0.0, so the band
	    	// lookup returns "0".
	    	fieldValue = getFieldValueForNum(fieldValue1,prpDrateFactorSchema.getFactorValue());
    	}else{
    		factorTable = prpDrateFactorSchema.getFactorTable();
   	  		factorColumn = prpDrateFactorSchema.getFactorColumn();
    		if(factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar"))
	   	  	{
    			cl=premPrpCarShipSchema.getClass();
	   	  		method=cl.getDeclaredMethod("get"+factorColumn); 
	   	  		fieldValue = method.invoke(premPrpCarShipSchema)+"";
	   	  	}
	   	  	// The car-table and main-table checks are independent; for other table names
	   	  	// fieldValue stays "0".
	   	  	if(factorTable.equals("prptmain") || factorTable.equals("prpcmain")){
	   	  		cl=premPrpMainSchema.getClass();
	   	  		method=cl.getDeclaredMethod("get"+factorColumn); 
	   	  		fieldValue = method.invoke(premPrpMainSchema)+"";
	   	  	}
	   	  	// CarKindCode is collapsed by its first letter: G gives "G", M gives "M", T21 gives
	   	  	// "H0" and any other T gives "T". Other kinds keep the reflected value, and an empty
	   	  	// code throws on charAt.
	   	  	if(factorColumn.equals("CarKindCode")){
	   	      	if(premPrpCarShipSchema.getCarKindCode().charAt(0) == 'G'){
	   	      		fieldValue = "G";
	   	      	}
	   	      	if(premPrpCarShipSchema.getCarKindCode().charAt(0) == 'M'){
	      			fieldValue = "M";
	      		}
	   	      	if(premPrpCarShipSchema.getCarKindCode().charAt(0) == 'T'){
	   	      		if(premPrpCarShipSchema.getCarKindCode().equals("T21")){
	   	      			fieldValue = "H0";
	   	      		}else{
	   	      			fieldValue = "T";
	   	      		}
	      		}
	   	      }
	   	    // For "A0" with at most nine seats, ExhaustScale becomes "1" when the value is at or
	   	    // below 1.0 and "0" otherwise, replacing the reflected number.
	   	    if(factorColumn.equals("ExhaustScale") && premPrpCarShipSchema.getCarKindCode().equals("A0") && premPrpCarShipSchema.getSeatCount() <= 9)
	   	    {
	   	      if(premPrpCarShipSchema.getExhaustScale() <= 1.0)
	   	      {
	   	        fieldValue = "1";
	   	      }else{
	   	    	fieldValue = "0";
	   	      }         
	   	    }
    	}
	  	return fieldValue;    	
  }
  
  //SQL字符串常量中的单引号转义
  private static String escapeLiteral(String value)
  {
	  return value == null ? null : value.replace("'", "''");
  }

  //车船税 比对值设置数据库的登记
  public String getFieldValueForNum(double fieldValue1,String factorValue) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, java.lang.Exception{
     String fieldValue = "0";     
     String findFlag = "no";
     String[] step = null;
     String[] item = null;
     String[] value = null;
     double lowerValue = 0.0;
     double  upperValue = 0.0;
     // Zero short-circuits to "0", so factorValue is never parsed for it.
     if(fieldValue1 == 0.0){
     	return "0";
     }
     // factorValue is a comma list of steps. Each step is a dash list of items, and each item is
     // either a single number or "low~high". For example "1~5-5~10,20" with 7 matches "5~10".
     // Because "-" is a separator, negative bounds cannot be written.
     step = StringUtils.split(factorValue,",");
     for(int i = 0 ; i < step.length ; i++)
     {
     	findFlag = "no";
     	item = StringUtils.split(step[i],"-");
     	for(int j = 0 ; j < item.length ; j++)
     	{
     		value = StringUtils.split(item[j],"~");
     		//判断是否是区间
     		if(value.length == 1)
     		{
     			// This is exact double equality, so the item "1.0" matches 1 and the matched text
     			// is returned as written.
     			if(Double.parseDouble(value[0]) == fieldValue1)
     			{
     				fieldValue = value[0];
     				findFlag = "ok";
     				break;
     			}
     		}else{
     			lowerValue = Double.parseDouble(value[0]);
     			upperValue = Double.parseDouble(value[1]);
     			// The band includes the lower bound and excludes the upper, so 5 falls in "5~10",
     			// not "1~5".
     			if((fieldValue1 >= lowerValue) && (fieldValue1 < upperValue))
     			{
     				fieldValue = value[0] + "~" + value[1];
     				findFlag = "ok";
     				break;
     			}
     		}
     		if(findFlag.equals("no"))
     		{
     			continue;
     		}
     	}
     	// The first match in step and item order wins.
     	if(findFlag.equals("ok"))
     	{
     		break;
     	}
     }
     // If no band matches, "0" is returned.
     return fieldValue;
  }
}
