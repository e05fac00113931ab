/*
 * Keeps an in-memory list of PlantingCpEndorChgDetail rows and moves it between the program and
 * the database through DBPlantingCpEndorChgDetail. The query methods empty the list and then
 * replace it with the rows that match a WHERE fragment, while save and update write the listed
 * rows back one at a time in list order. The cancel methods delete rows by InusreListCode and
 * leave the list unchanged. Overloads that take no DbPool open the "NXDADataSource" pool, call the
 * DbPool overload and close the pool in finally. Evaluate copies fields from an insurance-list
 * schema into a new policy-list schema.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingCpEndorChgDetail;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPlantingCpEndorChgDetail {
	/**
	 * Holds the state every method shares: queries replace it, save and update read it, and
	 * setArr, getArr and remove edit it. getArr, save and update cast each element to
	 * PlantingCpEndorChgDetailSchema, so any other type stored here fails with ClassCastException
	 * when it is read.
	 */
	private Vector schemas = new Vector(); //PlantingCpEndorChgDetailSchema;	
	/**
	 * Assigns a new empty Vector instead of clearing the old one, and every query calls this
	 * before it loads rows.
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	/**
	 * Appends at the end, so a schema's index is its position in the order of adding; Vector also
	 * accepts null.
	 */
	public void setArr(PlantingCpEndorChgDetailSchema iPlantingCpEndorChgDetailSchema) throws Exception{
		try{
			schemas.add(iPlantingCpEndorChgDetailSchema);
		}catch(Exception e){
			throw e;
		}		
	}
	
	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
	 */
	public PlantingCpEndorChgDetailSchema getArr(int index) throws Exception{
		PlantingCpEndorChgDetailSchema plantingCpEndorChgDetailSchema = null;
		try{
			plantingCpEndorChgDetailSchema = (PlantingCpEndorChgDetailSchema)schemas.get(index);	
		}catch(Exception e){
			throw e;
		}	
		return plantingCpEndorChgDetailSchema;
	}
	
	/**
	 * Vector.remove shifts every later element down by one, so indexes that were read earlier
	 * become stale.
	 */
	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);	
		}catch(Exception e){
			throw e;
		}			
	}
	
	public int getSize() throws Exception{
		return schemas.size();
	}
	
	/**
	 * Reads the limit from QUERY_LIMIT_COUNT; if the property is missing or not numeric, trim or
	 * parseInt throws before any database call.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * iWherePart is appended raw after WHERE, so the caller must pass a complete, valid SQL
	 * condition.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
	    String strSqlStatement = "";
	    DBPlantingCpEndorChgDetail dBPlantingCpEndorChgDetail = new DBPlantingCpEndorChgDetail();
	    // A limit of zero or less skips the count. With a limit of 500 and 501 matching rows, this
	    // throws UserException(-98, -1003) before initArr, so the current list is kept.
	    if (iLimitCount > 0) {
	      if (dBPlantingCpEndorChgDetail.getCount(iWherePart) > iLimitCount) {
	        throw new UserException(-98, -1003, "BLPlantingCpEndorChgDetail.query");
	      }
	    }

	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM PlantingCpEndorChgDetail WHERE ").append(iWherePart).toString();
	    // The rows found replace the list, and a query with no matches leaves it empty.
	    schemas = dBPlantingCpEndorChgDetail.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
	    String strSqlStatement = "";
	    // Overwriting iLimitCount with 0 skips the count branch below, so the limit a caller
	    // passes has no effect here.
	    iLimitCount = 0;
	    DBPlantingCpEndorChgDetail dBPlantingCpEndorChgDetail = new DBPlantingCpEndorChgDetail();
	    if (iLimitCount > 0) 
	    {	
	    	int count = dBPlantingCpEndorChgDetail.getCount(iWherePart);
	    	if (count > iLimitCount) {
	    		throw new UserException(-98, -1003, "BLPlantingCpEndorChgDetail.query");
	    	}
	    }

	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM PlantingCpEndorChgDetail WHERE ").append(iWherePart).toString();
	    // Runs on the caller's pool, so the read takes part in whatever transaction the caller has
	    // open.
	    schemas = dBPlantingCpEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * Reuses one DB object and loads each schema into it with setSchema before its insert. This
	 * method neither begins nor ends a transaction, so if a later insert fails, the earlier ones
	 * are left for the caller to commit or roll back.
	 */
	public void save(DbPool dbpool) throws Exception {
        DBPlantingCpEndorChgDetail dBPlantingCpEndorChgDetail = new DBPlantingCpEndorChgDetail();
        int i = 0;
        for (i = 0; i < schemas.size(); ++i) {
            dBPlantingCpEndorChgDetail.setSchema((PlantingCpEndorChgDetailSchema)schemas.get(i));
            dBPlantingCpEndorChgDetail.insert(dbpool);
        }
    }
	/**
	 * Wraps every insert in one transaction: any exception rolls back all rows in this batch, is
	 * rethrown, and the pool is still closed in finally.
	 */
	public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
                save(dbpool);
                dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    } 
	
	   // Doubles single quotes so a value can be placed inside a quoted SQL literal
	   private static String escapeSql(String value)
	   {
	       // For example, O'Brien becomes O''Brien. Null stays null, and StringBuilder.append then
	       // writes the text null into the statement.
	       return value == null ? null : value.replace("'", "''");
	   }

	   /**
	    * Deletes every row with this code, and a code that matches no row deletes nothing.
	    */
	   public void cancel(DbPool dbpool, String iInusreListCode) throws Exception
	    {
	        String strSqlStatement = "";
	        strSqlStatement = new StringBuilder(" DELETE FROM PlantingCpEndorChgDetail WHERE InusreListCode= '").append(escapeSql(iInusreListCode)).append("'").toString();
	        dbpool.delete(strSqlStatement);
	    }
	   
	   /**
	    * Gives the delete its own transaction, so it is rolled back if it fails.
	    */
	   public void cancel(String iInusreListCode) throws Exception
	   {
	       DbPool dbpool = new DbPool();
	       dbpool.open("NXDADataSource");
	       try
	       {
	           dbpool.beginTransaction();
	           cancel(dbpool, iInusreListCode);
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
	   
	   /**
	    * Prints the stack trace before it rethrows, and the pool is closed in finally on both
	    * paths.
	    */
	   public void getData(String iInusreListCode) throws Exception
	    {
	        DbPool dbpool = new DbPool();
	        dbpool.open("NXDADataSource");
	        try
	        {
	            dbpool.beginTransaction();
	            getData(dbpool, iInusreListCode);
	            dbpool.commitTransaction();
	        }
	        catch (Exception e)
	        {
	        	e.printStackTrace();
	        	throw e;
	        }
	        finally
	        {
	            dbpool.close();
	        }
	    }
	   
	   public void getData(DbPool dbpool, String iInusreListCode) throws Exception
	    {
	        String strWherePart = "";
	        strWherePart = new StringBuilder("InusreListCode= '").append(escapeSql(iInusreListCode)).append("'").toString();
	        // The limit 0 is ignored by that overload anyway, so every row with this code is
	        // loaded.
	        query(dbpool, strWherePart, 0);
	    }
	   
	    
	    /**
	     * Issues the same delete as cancel(DbPool, String) but names the column in lower case.
	     */
	    public void cancelInsureList(DbPool dbpool, String inusreListCode) throws Exception
	    {
	        String strSqlStatement = "";
	        strSqlStatement = new StringBuilder(" DELETE FROM PlantingCpEndorChgDetail WHERE inusreListCode= '").append(escapeSql(inusreListCode)).append("'").toString();
	        dbpool.delete(strSqlStatement);
	    }
	    
	    /**
	     * Commits all row updates together or rolls them all back, then rethrows the error.
	     */
	    public void update() throws Exception
		{
			DbPool dbpool = new DbPool();
			dbpool.open("NXDADataSource");
			try{
				dbpool.beginTransaction();
				update(dbpool);
				dbpool.commitTransaction();
			}catch(Exception e){
				dbpool.rollbackTransaction();
				throw e;
			}finally{
				dbpool.close();
			}
		}

	/**
	 * Sends each listed schema to DBPlantingCpEndorChgDetail.update in list order on the caller's
	 * pool, with no transaction control of its own.
	 */
	public void update(DbPool dbpool) throws Exception 
{
		DBPlantingCpEndorChgDetail dBPlantingCpEndorChgDetail = new DBPlantingCpEndorChgDetail();
		int i=0;
		for( i = 0 ; i < schemas.size(); i++ ){
			dBPlantingCpEndorChgDetail.setSchema((PlantingCpEndorChgDetailSchema)schemas.get(i));
			dBPlantingCpEndorChgDetail.update(dbpool);
		}
	}
	
	/**
	 * Opens the pool without beginning a transaction and closes it in finally, even when the read
	 * fails.
	 */
	public void getInsureListData(
	        String inusreListCode
	        , int intPageNum
	        , int intPageCount
	) throws Exception {
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
	        getInsureListData(dbpool, inusreListCode, intPageNum, intPageCount);
	    }
	    catch (Exception e) {
	    	e.printStackTrace();
	        throw e;
	    }
	    finally {
	        dbpool.close();
	    }
	}	
	
	public void getInsureListData(
	        DbPool dbpool
	        , String inusreListCode
	        , int intPageNum
	        , int intPageCount
	) throws Exception
	{
	    String strWherePart = "";
	    strWherePart = new StringBuilder("inusreListCode= '").append(escapeSql(inusreListCode)).append("'").toString();
	    query(dbpool, strWherePart, intPageNum, intPageCount);
	}
	
	/**
	 * Page numbers start at 1: for page 3 with 20 rows a page, intStartNum is 40 and intEndNum is
	 * 60, so rows 41 to 60 are returned, counted after sorting by indexcode descending.
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
	    String strSqlStatement = "";
	    int intStartNum = 0;
	    int intEndNum = 0;
	    intStartNum = (intPageNum - 1) * intPageCount;
	    intEndNum = intPageNum * intPageCount;
	    DBPlantingCpEndorChgDetail dbPlantingCpEndorChgDetail = new DBPlantingCpEndorChgDetail();
	    initArr();

	    // Only ORACLE and DB2 build a statement, so any other value leaves strSqlStatement empty,
	    // and a missing property makes equals throw NullPointerException.
	    String strDBType = SysConfig.getProperty("DBTYPE");
	    if (strDBType.equals("ORACLE"))
	    {
	    	// 按照indexcode降序排序
	        strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PlantingCpEndorChgDetail Where ").append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By indexcode DESC").toString();
	    } else if (strDBType.equals("DB2")) {
	        // rownumber() over the descending order numbers the matching rows, and the outer
	        // filter keeps only those in the page window.
	        strSqlStatement = new StringBuilder(" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,PlantingCpEndorChgDetail.* From PlantingCpEndorChgDetail Where ").append(iWherePart).append(") T Where LineNum<=").append(intEndNum).append(" And LineNum>").append(intStartNum).toString();
	    }

	    // The page replaces the list, so rows from earlier pages are gone.
	    schemas = dbPlantingCpEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}

	
	 /**
	  * Builds a new policy-list schema from the insurance-list schema one field at a time and
	  * computes nothing itself. It touches neither the list nor the database, and a null argument
	  * throws NullPointerException at the first getter.
	  */
	 public PlantingPolicyListSchema Evaluate(PlantingInsuranceListSchema iPlantingInsuranceListSchema) throws Exception 
	    {
	    PlantingPolicyListSchema iPlantingPolicyListSchema = new PlantingPolicyListSchema();

	    //设值
	    iPlantingPolicyListSchema.setInusreListCode(iPlantingInsuranceListSchema.getInusreListCode());
	    iPlantingPolicyListSchema.setFCode(iPlantingInsuranceListSchema.getFCode());
	    iPlantingPolicyListSchema.setKindCode(iPlantingInsuranceListSchema.getKindCode());
	    iPlantingPolicyListSchema.setIndexCode(iPlantingInsuranceListSchema.getIndexCode());
	    iPlantingPolicyListSchema.setPhone(iPlantingInsuranceListSchema.getPhone());
	    iPlantingPolicyListSchema.setBank(iPlantingInsuranceListSchema.getBank());
	    iPlantingPolicyListSchema.setZhiBuKa(iPlantingInsuranceListSchema.getZhiBuKa());
	    iPlantingPolicyListSchema.setFName(iPlantingInsuranceListSchema.getFName());
	    iPlantingPolicyListSchema.setFidCard(iPlantingInsuranceListSchema.getFidCard());
	    iPlantingPolicyListSchema.setClassCode(iPlantingInsuranceListSchema.getClassCode());
	    iPlantingPolicyListSchema.setRiskCode(iPlantingInsuranceListSchema.getRiskCode());
	    iPlantingPolicyListSchema.setFAreaCode(iPlantingInsuranceListSchema.getFAreaCode());
	    iPlantingPolicyListSchema.setTaxArea(iPlantingInsuranceListSchema.getTaxArea());
	    iPlantingPolicyListSchema.setInsureArea(iPlantingInsuranceListSchema.getInsureArea());

	    // Amount and rate are copied as they are, so any premium values come only from the
	    // SumAmount and SumPremium fields below.
	    iPlantingPolicyListSchema.setAmount(iPlantingInsuranceListSchema.getAmount());
	    iPlantingPolicyListSchema.setRate(iPlantingInsuranceListSchema.getRate());

	    iPlantingPolicyListSchema.setShortRateFlag(iPlantingInsuranceListSchema.getShortRateFlag());
	    iPlantingPolicyListSchema.setShortRate(iPlantingInsuranceListSchema.getShortRate());

	    iPlantingPolicyListSchema.setSumAmount(iPlantingInsuranceListSchema.getSumAmount());
	    iPlantingPolicyListSchema.setSumPremium(iPlantingInsuranceListSchema.getSumPremium());

	    iPlantingPolicyListSchema.setStartDate(iPlantingInsuranceListSchema.getStartDate());
	    iPlantingPolicyListSchema.setEndDate(iPlantingInsuranceListSchema.getEndDate());

	    iPlantingPolicyListSchema.setCalculateFlag(iPlantingInsuranceListSchema.getCalculateFlag());
	    iPlantingPolicyListSchema.setOpCode(iPlantingInsuranceListSchema.getOpCode());
	    iPlantingPolicyListSchema.setValidity(iPlantingInsuranceListSchema.getValidity());

	    iPlantingPolicyListSchema.setAtArea(iPlantingInsuranceListSchema.getAtArea());
	    iPlantingPolicyListSchema.setLittleAreaName(iPlantingInsuranceListSchema.getLittleAreaName());
	    iPlantingPolicyListSchema.setWarrant(iPlantingInsuranceListSchema.getWarrant());
	    iPlantingPolicyListSchema.setWoodlandArea(iPlantingInsuranceListSchema.getWoodlandArea());

	    iPlantingPolicyListSchema.setRemark(iPlantingInsuranceListSchema.getRemark());
	    return iPlantingPolicyListSchema;
	    }
	
	/**
	 * The body is empty, so running the class does nothing.
	 */
	public static void main(String[] args) {


	}
	
	
	

}
