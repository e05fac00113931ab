/*
 * Loads, updates, deletes and totals rows of the HerdInsuranceList table, holding loaded or
 * caller-supplied rows as HerdInsuranceListSchema objects in the schemas vector. The query
 * overloads fill schemas either through DBHerdInsuranceList.findByConditions or, for paged reads,
 * by mapping ResultSet columns by hand, and getData narrows a query to one list code's valid rows.
 * update writes each held schema back through DBHerdInsuranceList, and cancel deletes rows by list
 * code. Overloads taking a DbPool run on the caller's connection and transaction, while those
 * without one open the NXDADataSource pool themselves, wrap writes in a transaction and close the
 * pool.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdInsuranceList;
import com.sylarix.nyx.schema.HerdInsuranceListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * <p>Description: Business Logical Component - BLHerdInsuranceList</p>
 */
public class BLHerdInsuranceList {

  /** The schemas for operation. */
  private Vector schemas = new Vector();

  /**
   * Doubles single quotes so a value can be embedded in a quoted SQL literal.
   * @param value String
   * @return String
   */
  private static String escapeSql(String value) {
    // For example O'Brien becomes O''Brien; null is returned as null, which string concatenation
    // then writes into the SQL as the text null.
    return value == null ? null : value.replace("'", "''");
  }
  /**
   *
   * @throws Exception
   */
  public void initArr()
      throws Exception {
    schemas = new Vector();
  }
  /***
   *
   * @param iHerdInsuranceListSchema HerdInsuranceListSchema
   * @throws Exception
   */
  public void setArr(HerdInsuranceListSchema iHerdInsuranceListSchema)
	throws Exception {
	  try {
	    // No check for null or duplicates, so the same schema can be added twice and update would
	    // then write it twice.
	    schemas.add(iHerdInsuranceListSchema);
	  }
	  catch (Exception e) {
	    throw e;
	  }

  }
  /***
   *
   * @param index int
   * @return HerdInsuranceListSchema
   * @throws Exception
   */
  public HerdInsuranceListSchema getArr(int index)
	throws Exception {
	  HerdInsuranceListSchema t_Schema = null;
	  try {
	    // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1;
	    // the catch only rethrows it.
	    t_Schema  = (HerdInsuranceListSchema) schemas.get(index);
	    return t_Schema;
	  }
	  catch (Exception e) {
	    throw e;
	  }
  }
  /***
   *
   * @param index int
   * @throws Exception
   */
  public void remove(int index)
	throws Exception {
	  try {
	    // Later elements shift down by one, so removing while looping forward by index skips the
	    // element after each removed one.
	    schemas.remove(index);
	  }
	  catch (Exception e) {
	    throw e;
	  }
  }
  /**
   *
   * @return int
   * @throws Exception
   */
  public int getSize() throws Exception {
  	return schemas.size();
  }
  /***
   *
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
 public void query(String iWherePart)
          throws UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric
    // value ends in NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
 }

  /**
   *
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void queryUnlimited(String iWherePart)
	    throws UserException, Exception {
	  // Still a limit: a where clause matching more than 99999 rows is rejected by the count check
	  // in query(String, int).
	  query(iWherePart, 99999);
  }
  /***
   *
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount)
	    throws UserException, Exception {
	  String strSqlStatement = "";
	  DBHerdInsuranceList tDBHerdInsuranceList = new DBHerdInsuranceList();
	  // The row count is taken first and the query refused with UserException when it exceeds the
	  // limit; a limit of zero or below skips the count entirely, which is how getData asks for
	  // every row.
	  if (iLimitCount > 0 && tDBHerdInsuranceList.getCount(iWherePart) > iLimitCount) {
	    throw new UserException(-98, -1003, "BLHerdInsuranceList.query");
	  }
      initArr();
      // iWherePart is appended as raw SQL after WHERE, so it must be a complete condition with any
      // literals already escaped, as getData does with escapeSql.
      strSqlStatement = " SELECT * FROM HerdInsuranceList WHERE "
                    + iWherePart;
      // The returned Vector replaces schemas outright, so rows held from earlier calls are
      // dropped.
      schemas = tDBHerdInsuranceList.findByConditions(strSqlStatement);

  }

  /***
   *
   * @param iWherePart String
   * @param intPageNum int
   * @param intPageCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart,int intPageNum,int intPageCount)
	    throws UserException, Exception {
	 String strSqlStatement = "";
	 int intStartNum=0;
	 int intEndNum=0;
	 // Pages count from 1: page 3 with 20 per page gives start 40 and end 60, selecting rows 41 to
	 // 60 in IndexCode order.
	 intStartNum = (intPageNum-1)*intPageCount;
	 intEndNum = intPageNum*intPageCount;
	 ArrayList vec = new ArrayList(intPageCount);
	 // Oracle-style ROWNUM paging: the innermost query filters with iWherePart and sorts by
	 // IndexCode, the middle one numbers those sorted rows as LineNum and keeps the first
	 // intEndNum, and the outer one drops LineNum up to intStartNum. The numbering has to sit
	 // outside the ORDER BY because ROWNUM is assigned before sorting at the same query level.
	 strSqlStatement =
	    			  " SELECT"
	    			  + " inusreListCode,earLabel,fCode,fName,fIdCard,breedingNumber,breedingAreaCode,breedingAreaName,insureNumber,remark,validity,startTime,endTime, "
	    			  + " phone, opCode, opTime, settleNumber, species, bank, bankCard, kindCode, indexCode, breedingKind, amount, rate, shortRateFlag, shortRate, sumAmount, "
	    			  + " sumPremium, startDate, endDate, calculateFlag, insurePremium, centralPremium, provincePremium, cityPremium, townPremium, otherPremium, AreaNumber, LitterArea,AnimalAge "
	   				  + " FROM"
	    			  + " ( Select RowNum As LineNum,T.* From"
	    			  + " ( select * from HERDINSURANCELIST t where " + iWherePart + " Order By IndexCode) T"
	    			  + " Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+""
	    			  + " Order By IndexCode";

	 DbPool dbpool = new DbPool();
    // Opens its own connection, so this overload never joins a caller's transaction.
    dbpool.open("NXDADataSource");
    try {
      ResultSet rs = dbpool.query(strSqlStatement);
      HerdInsuranceListSchema tSchema = null;
      while (rs.next()) {
        tSchema = new HerdInsuranceListSchema();
        //SCHEMA的ETTER和SETTER对应的
        tSchema.setInusreListCode(rs.getString("inusreListCode"));
        tSchema.setEarLabel(rs.getString("earLabel"));
    	tSchema.setFCode(rs.getString("fCode"));
    	tSchema.setFName(rs.getString("fName"));
        tSchema.setFIdCard(rs.getString("fIdCard"));
        tSchema.setBreedingNumber(rs.getString("breedingNumber"));
    	tSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
        tSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
        tSchema.setInsureNumber(rs.getString("insureNumber"));
        tSchema.setRemark(rs.getString("remark"));
    	tSchema.setValidity(rs.getString("validity"));
        tSchema.setStartTime(rs.getString("startTime"));
        tSchema.setEndTime(rs.getString("endTime"));
        tSchema.setPhone(rs.getString("phone"));
    	tSchema.setOpCode(rs.getString("opCode"));
        tSchema.setSettleNumber(rs.getString("settleNumber"));
        tSchema.setSpecies(rs.getString("species"));
    	tSchema.setBank(rs.getString("bank"));
        tSchema.setBankCard(rs.getString("bankCard"));
        tSchema.setKindCode(rs.getString("kindCode"));
    	tSchema.setIndexCode(rs.getString("indexCode"));
        tSchema.setBreedingKind(rs.getString("breedingKind"));
        tSchema.setAmount(rs.getString("amount"));
        tSchema.setRate(rs.getString("rate"));
    	tSchema.setShortRateFlag(rs.getString("shortRateFlag"));
        tSchema.setShortRate(rs.getString("shortRate"));
    	tSchema.setSumAmount(rs.getString("sumAmount"));
        tSchema.setSumPremium(rs.getString("sumPremium"));
        // Dates become text by concatenation: a value gives java.sql.Date's yyyy-mm-dd form and a
        // SQL NULL gives the text null.
        tSchema.setStartDate(rs.getDate("startDate") + "");
        tSchema.setEndDate(rs.getDate("endDate") + "");
        tSchema.setCalculateFlag(rs.getString("calculateFlag"));
        tSchema.setInsurePremium(rs.getString("insurePremium"));
        tSchema.setCentralPremium(rs.getString("centralPremium"));
        tSchema.setProvincePremium(rs.getString("provincePremium"));
        tSchema.setCityPremium(rs.getString("cityPremium"));
        tSchema.setTownPremium(rs.getString("townPremium"));
        tSchema.setOtherPremium(rs.getString("otherPremium"));
        // Each column read here has to be in the SELECT list above, or the getter throws
        // SQLException; a new column must be added in both places.
        tSchema.setAreaNumber(rs.getString("AreaNumber"));
        tSchema.setAnimalAge(rs.getString("AnimalAge"));
        tSchema.setLitterArea(rs.getString("LitterArea"));        
        // Rows are appended without clearing schemas first, so anything held from earlier calls
        // stays ahead of this page.
        schemas.add(tSchema);
      }
      rs.close();
      dbpool.close();

    }
    catch (SQLException ex) {
      dbpool.close();
      throw (ex);
    } finally {
      dbpool.close();
    }
  }

  /**
   * query from database.intelli-find.
   * @param dbpool DbPool
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart)
	    throws UserException, Exception {
	  query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
			  "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query from database.
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
	    throws UserException, Exception {
	  String strSqlStatement = "";
	  DBHerdInsuranceList tDBHerdInsuranceList = new DBHerdInsuranceList();
	  // The count check calls getCount without the caller's DbPool, while the fetch below runs on
	  // it.
	  if (iLimitCount > 0 && tDBHerdInsuranceList.getCount(iWherePart) > iLimitCount) {
	    throw new UserException(-98, -1003, "BLHerdInsuranceList.query");
	  }
      initArr();
      strSqlStatement = " SELECT * FROM HerdInsuranceList WHERE "
                    + iWherePart;
      // Runs on the passed DbPool, which the caller opens and closes; the result again replaces
      // schemas.
      schemas = tDBHerdInsuranceList.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Deletes records of the insurance list; when earLabel, fCode and kindCode are all
   * given only the matching record is deleted, otherwise the whole list.
   * @param dbpool DbPool
   * @param inusreListCode String
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String inusreListCode, String earLabel, String fCode, String kindCode)
	    throws Exception {
	  String strSqlStatement = "";
	  // Only when earLabel, fCode and kindCode are all non-null is a single row targeted; if any
	  // one is null every row of the list code is deleted, which cancel(String) relies on by
	  // passing three nulls.
	  if(earLabel!=null && fCode!=null && kindCode!=null){
		  strSqlStatement = " DELETE FROM HerdInsuranceList WHERE inusreListCode= '"
	                          + escapeSql(inusreListCode)
	                          + "' AND EARLABEL ='"+ escapeSql(earLabel)
	                          + "' AND FCODE='"+ escapeSql(fCode)
	                          + "' AND KINDCODE='"+ escapeSql(kindCode) +"'";
	  }else{
		  strSqlStatement = " DELETE FROM HerdInsuranceList WHERE inusreListCode= '"
	                          + escapeSql(inusreListCode) + "'";
	  }
	  // Runs inside whatever transaction the caller has begun on dbpool; commit is left to the
	  // caller.
	  dbpool.delete(strSqlStatement);
  }
  /**
   *
   * @param inusreListCode String
   * @throws Exception
   */
  public void cancel(String inusreListCode)
	    throws Exception {
	  DbPool dbpool = new DbPool();
	  dbpool.open("NXDADataSource");
	  try {
	    // Delete and commit share one transaction; any exception rolls it back before being
	    // rethrown, and the pool is closed in every case.
	    dbpool.beginTransaction();
	    cancel(dbpool, inusreListCode, null, null, null);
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
  /**
   * 查询
   * @param inusreListCode
   * @throws Exception
   */
  public void getData(String inusreListCode) throws Exception {
	  DbPool dbpool = new DbPool();
	  dbpool.open("NXDADataSource");
	  try {
	    getData(dbpool, inusreListCode);
	  }
	  catch (Exception e) {
	    throw e;
	  }
	  finally {
	    dbpool.close();
	  }
	}
  /**
   * 查询
   * @param dbpool DbPool
   * @param inusreListCode String
   * @throws Exception
   */
  public void getData(DbPool dbpool, String inusreListCode)
		    throws Exception {
	    String strWherePart = "";
	    // Only rows with validity '1' are loaded, and the limit of 0 passed below disables the
	    // row-count check so every match is fetched.
	    strWherePart = "INUSRELISTCODE = '" + escapeSql(inusreListCode) + "' and validity='1' ";                            
	    query(dbpool, strWherePart,0);
	  }
  /**
   *
   * @param args String[]
   */
   public static void main(String[] args) {

  }
  /**
   * 查询保户数
   * @return int
   * @throws Exception
   */
  public static int getSumInsuredFarmer(String strInusrelistcode) throws Exception {
	  	int intCount = 0;
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
	      // Counts distinct FIdCard values among valid rows, so a FIdCard repeated on several rows
	      // counts once; the text is passed through SqlUtils.getWherePartForGetCount before it
	      // runs.
	      String strSQL = " SELECT COUNT(distinct FIdCard) FROM HerdInsuranceList WHERE inusrelistcode='"
	    	  +  escapeSql(strInusrelistcode) + "' and validity='1' ";
	      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	      ResultSet tCountRet = dbpool.query(strSQL);
	      // If no row comes back the result stays 0.
	      if (tCountRet.next()) {
	        intCount = tCountRet.getInt(1);
	        tCountRet.close();
	      }
	      dbpool.close();
	    }
	    catch (Exception ex) {
	      dbpool.close();
	      throw (ex);
	    } finally {
	      dbpool.close();
	    }
	    return intCount;
	  }

  /**
   * 查询
   * @return int
   * @throws Exception
   */
  public static int getSumInsured(String strInusrelistcode) throws Exception {
	    int intCount = 0;
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
	      // COUNT(EARLABEL) counts only valid rows whose EARLABEL is not NULL.
	      String strSQL = " SELECT COUNT(EARLABEL) FROM HerdInsuranceList WHERE inusrelistcode='"
	    	  +  escapeSql(strInusrelistcode) + "' and validity='1' ";
	      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	      ResultSet tCountRet = dbpool.query(strSQL);
	      if (tCountRet.next()) {
	        intCount = tCountRet.getInt(1);
	        tCountRet.close();
	      }
	      dbpool.close();
	    }
	    catch (Exception ex) {
	      dbpool.close();
	      throw (ex);
	    } finally {
	      dbpool.close();
	    }
	    return intCount;
	  }
  
  /**
   * 查询放牧面积
   * @return Double
   * @throws Exception
   */
  public static Double getSumAreaNumber(String strInusrelistcode) throws Exception {
	    Double Count = 0.0;
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
	      String strSQL = " SELECT SUM(AREANUMBER) FROM HerdInsuranceList WHERE inusrelistcode='"
	    	  +  escapeSql(strInusrelistcode) + "' and validity='1' ";
	      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	      ResultSet tCountRet = dbpool.query(strSQL);
	      if (tCountRet.next()) {
	        // getDouble returns 0 for SQL NULL, which SUM yields when no valid row matches, so an
	        // empty list gives 0.0.
	        Count = tCountRet.getDouble(1);
	        tCountRet.close();
	      }
	      dbpool.close();
	    }
	    catch (Exception ex) {
	      dbpool.close();
	      throw (ex);
	    } finally {
	      dbpool.close();
	    }
	    return Count;
	  }

  /**
   * Writes every held schema back inside one transaction on a fresh connection, so one failing row
   * rolls back all of them.
   */
  public void update() throws Exception{
	  	DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
	      dbpool.beginTransaction();
	      update(dbpool);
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

  /**
   * One DBHerdInsuranceList is reused, loaded with each schema through setSchema before its
   * update, in vector order; commit or rollback is left to the caller.
   */
  public void update(DbPool dbpool) throws Exception {
		DBHerdInsuranceList tDBHerdInsuranceList = new DBHerdInsuranceList();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			tDBHerdInsuranceList.setSchema((HerdInsuranceListSchema) schemas.get(i));
			tDBHerdInsuranceList.update(dbpool);
		}
	}
  /**
   * 核保
   * @param insureListCode String
   * @param whereCondition String
   * @throws Exception
   */
  public void evaluate(DbPool dbpool,String insureListCode, String whereCondition, String strUserCode)
			throws Exception {
		DBHerdInsuranceList tDBHerdInsuranceList = new DBHerdInsuranceList();
		// A blank condition becomes 1=1 so no extra filter is applied; whereCondition must not be
		// null since trim is called on it.
		if (whereCondition.trim().length() == 0)
			whereCondition = "1=1";
		tDBHerdInsuranceList.evaluate(dbpool,insureListCode, whereCondition, strUserCode);
	}
  /**
   * 查询保费
   * @return HerdInsuranceListSchema
   * @throws Exception
   */
  public  HerdInsuranceListSchema getSumFee(String strInusrelistcode) throws Exception {
		
		HerdInsuranceListSchema tHerdInsuranceListSchema = new HerdInsuranceListSchema();
		
	    BigDecimal bdCount = new BigDecimal(0);
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
	      // All seven premium totals come from one aggregate row over the valid rows; getString
	      // leaves a field null when its SUM is NULL, as when no valid row matches.
	      String strSQL = " SELECT SUM(SUMPREMIUM),SUM(INSUREPREMIUM),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM HerdInsuranceList WHERE inusrelistcode='"
	    	  +  escapeSql(strInusrelistcode) + "' and validity='1' ";
	      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	      ResultSet tResultSet = dbpool.query(strSQL);
	      if (tResultSet.next()) {
	    	tHerdInsuranceListSchema.setSumPremium(tResultSet.getString(1));
	    	tHerdInsuranceListSchema.setInsurePremium(tResultSet.getString(2));
	    	tHerdInsuranceListSchema.setCentralPremium(tResultSet.getString(3));
	    	tHerdInsuranceListSchema.setProvincePremium(tResultSet.getString(4));
	    	tHerdInsuranceListSchema.setCityPremium(tResultSet.getString(5));
	    	tHerdInsuranceListSchema.setTownPremium(tResultSet.getString(6));
	    	tHerdInsuranceListSchema.setOtherPremium(tResultSet.getString(7));
	        tResultSet.close();
	      }
	      dbpool.close();
	    }
	    catch (Exception ex) {
	      dbpool.close();
	      throw (ex);
	    } finally {
	      dbpool.close();
	    }
	    // Only the seven premium fields are set on the returned schema, and none of them if no row
	    // came back.
	    return tHerdInsuranceListSchema;
  }
}
