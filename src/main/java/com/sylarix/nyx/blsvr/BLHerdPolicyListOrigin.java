/*
 * Keeps a list of HerdPolicyListOriginSchema rows in memory and moves them between callers and the
 * HerdPolicyListOrigin table through DBHerdPolicyListOrigin. A query replaces the held list with
 * the rows that match a caller-supplied WHERE text. If a positive limit is given and more rows
 * match, the query is refused first. getData builds that WHERE text from the four key columns and
 * loads with no limit, while callers can also fill the list with setArr (for example with rows
 * built by Evaluate) and then insert every held row with save. Methods without a DbPool argument
 * open their own pool on NXDADataSource and close it again, and the ones that change data run
 * inside one transaction.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdPolicyListOrigin;
import com.sylarix.nyx.schema.HerdInsuranceListSchema;
import com.sylarix.nyx.schema.HerdPolicyListOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdPolicyListOrigin {
    /**
     * Rows held between calls. setArr adds to it and query replaces it wholesale, getArr and
     * getSize read it, and save writes it out; cancel never touches it.
     */
    private Vector schemas = new Vector();

    public BLHerdPolicyListOrigin() {
    }

    //*********初始化对象数组**********
    public void initArr() throws Exception {
        // A new Vector is swapped in instead of clearing the old one. query calls this before
        // loading, so if findByConditions fails the list ends up empty rather than holding the
        // previous results.
        this.schemas = new Vector();
    }

    //*********添加Schem对象到数组中**********
    public void setArr(HerdPolicyListOriginSchema
                       iHerdPolicyListOriginSchema) throws Exception {
        try {
            // Appends to the end, and save later inserts rows in this order. Duplicates are not
            // checked here.
            schemas.add(iHerdPolicyListOriginSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //*********得到指定Index上的Schema对象**********
    public HerdPolicyListOriginSchema getArr(int index)
            throws Exception {
        HerdPolicyListOriginSchema
                herdPolicyListOriginSchema = null;
        try {
            // An index outside 0 to getSize() minus one makes Vector throw
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            herdPolicyListOriginSchema = (
                    (HerdPolicyListOriginSchema)
                            schemas.get(index));
        } catch (Exception e) {
            throw e;
        }
        return herdPolicyListOriginSchema;
    }

//*********移除指定Index上的Schema对象**********
    public void remove(int index) throws
            Exception {
        try {
            // Later rows shift down by one, so any index taken before the removal may now point to
            // a different row.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //**********取得数组大小**********
    public int getSize() throws Exception {
        return schemas.size();
    }

    //*********按指定条件查询数据**********
    public void query(String iWherePart)
            throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT setting with surrounding spaces trimmed. A
        // non-numeric value makes parseInt throw NumberFormatException before the database is
        // touched.
        query(iWherePart, Integer.parseInt(
                SysConst.getProperty("QUERY_LIMIT_COUNT").
                        trim()));
    }

    //*********按指定条件查询数据**********
    public void query(String iWherePart, int
            iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBHerdPolicyListOrigin
                dbHerdPolicyListOrigin = new DBHerdPolicyListOrigin();
        // A limit of zero or less skips the count, which is why getData passes 0. With a limit of
        // 500, 600 matching rows are refused, while exactly 500 still load.
        if (iLimitCount > 0 &&
                dbHerdPolicyListOrigin.getCount(iWherePart)
                        > iLimitCount) {
            // This is thrown before initArr, so rows held from an earlier query are kept.
            throw new UserException( -98, -1003,
                                    "BLHerdPolicyListOrigin.query");
        }
        initArr();
        // iWherePart is appended exactly as given, so it must already be valid SQL with its values
        // quoted and escaped, the way getData builds it.
        strSqlStatement = new StringBuilder(" SELECT * FROM HerdPolicyListOrigin WHERE ").append(iWherePart).toString();
        this.schemas = dbHerdPolicyListOrigin.
                       findByConditions(strSqlStatement);
    }

    //*********按指定条件查询数据**********
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(
                SysConst.getProperty("QUERY_LIMIT_COUNT").
                        trim()));
    }

    //*********按指定条件查询数据**********
    public void query(DbPool dbpool, String iWherePart, int
                      iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBHerdPolicyListOrigin
                dbHerdPolicyListOrigin = new DBHerdPolicyListOrigin();
        // The limit rule is the same as in the overload without a pool. Here the count is taken by
        // getCount(iWherePart), which is not handed this dbpool, while the row fetch below does
        // use it.
        if (iLimitCount > 0 &&
                dbHerdPolicyListOrigin.getCount(iWherePart)
                        > iLimitCount) {
            throw new UserException( -98, -1003,
                                    "BLHerdPolicyListOrigin.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM HerdPolicyListOrigin WHERE ").append(iWherePart).toString();
        this.schemas = dbHerdPolicyListOrigin.
                       findByConditions(dbpool,
                                        strSqlStatement);
    }

    //*********将数组中取得数据存入数据库**********
    public void save(DbPool dbpool) throws
            Exception {
        DBHerdPolicyListOrigin
                dbHerdPolicyListOrigin = new DBHerdPolicyListOrigin();
        int i = 0;
        // One DB object is reused and each row is set into it and then inserted, in list order.
        // The first failing insert stops the loop and propagates, leaving earlier inserts to the
        // caller's transaction to commit or roll back. An empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbHerdPolicyListOrigin.setSchema((
                    HerdPolicyListOriginSchema)schemas.get(i));
            dbHerdPolicyListOrigin.insert(dbpool);
        }
    }
    //*********将数组中取得数据存入数据库**********
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened here, so these inserts never join a transaction the caller already
        // has open.
        dbpool.open("NXDADataSource");
        try {
            // All inserts share one transaction, so if the third of five rows fails, the rollback
            // also undoes the first two.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            // Runs after either commit or rollback, so the pool is closed on every path, even when
            // the rollback itself throws.
            dbpool.close();
        }
    }

    //*********delete data from database **********
    public void cancel (DbPool dbpool, String inusreListCode, String earLabel,String fCode,String kindCode) throws
               Exception {
           String strSqlStatement = "";
           // Deletes by the four key columns directly in the table, escaping each value. Rows
           // already loaded into the held list stay there and still come back from getArr.
           strSqlStatement = new StringBuilder(" DELETE FROM HerdPolicyListOrigin WHERE inusreListCode= '").
                             append(escapeSql(inusreListCode)).
                             append("' AND earLabel ='").
                             append(escapeSql(earLabel)).
                             append("' AND fCode='").
                             append(escapeSql(fCode)).
                             append("' AND kindCode ='").
                             append(escapeSql(kindCode))
                             .append("'").toString();

           dbpool.delete(strSqlStatement);
       }

    //*********delete data from database **********
    public void cancel(String inusreListCode,
                       String earLabel,
                       String fCode,
                       String kindCode
    ) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // This uses the same own-pool pattern as save(): the delete is committed on success,
            // or rolled back and rethrown on failure.
            dbpool.beginTransaction();
            cancel(dbpool, inusreListCode, earLabel,fCode,kindCode);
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
    
    public void getData (String inusreListCode,String earLabel,String fCode,String kindCode)throws Exception {
    	   DbPool dbpool = new DbPool();
          dbpool.open("NXDADataSource");         
      try
	{
		// The call only reads, so no transaction is begun. A failure prints its stack trace and is
		// rethrown, and the pool is closed either way.
		getData(dbpool,inusreListCode,earLabel,fCode,kindCode);		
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

           public void getData(DbPool dbpool,String inusreListCode,
                               String earLabel,
                               String fCode,
                               String kindCode
           ) throws Exception
           {
              String strWherePart = "";
                  // Builds the same key condition as cancel. For example, an earLabel of A'1
                  // becomes earLabel ='A''1'.
                  strWherePart = new StringBuilder("inusreListCode= '").
                      append(escapeSql(inusreListCode)).
                      append("' AND earLabel ='").
                      append(escapeSql(earLabel)).
                      append("' AND fCode='").
                      append(escapeSql(fCode)).
                      append("' AND kindCode ='").
                      append(escapeSql(kindCode)).
                      append("'").toString();

               // A limit of 0 turns off the row-count check, so every matching row replaces the
               // held list.
               query(dbpool,strWherePart,0);
           }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // A null value comes back as null, and StringBuilder.append writes that as the text null.
        // The condition then compares the column with the quoted word null, not with SQL NULL.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds a new HerdPolicyListOriginSchema by copying the listed fields one by one from the
     * insurance-list row, including the key columns that cancel and getData use. The result is
     * only returned and is not added to the held list, so call setArr before save to store it.
     */
    public HerdPolicyListOriginSchema Evaluate(HerdInsuranceListSchema iHerdInsuranceListSchema) throws Exception {
    	HerdPolicyListOriginSchema iHerdPolicyListOriginSchema = new HerdPolicyListOriginSchema();    	
    	iHerdPolicyListOriginSchema.setInusreListCode(iHerdInsuranceListSchema.getInusreListCode());
    	iHerdPolicyListOriginSchema.setEarLabel(iHerdInsuranceListSchema.getEarLabel());
    	iHerdPolicyListOriginSchema.setFCode(iHerdInsuranceListSchema.getFCode());
    	iHerdPolicyListOriginSchema.setFName(iHerdInsuranceListSchema.getFName());
    	iHerdPolicyListOriginSchema.setFIdCard(iHerdInsuranceListSchema.getFIdCard());
    	iHerdPolicyListOriginSchema.setBreedingNumber(iHerdInsuranceListSchema.getBreedingNumber());
    	iHerdPolicyListOriginSchema.setBreedingAreaCode(iHerdInsuranceListSchema.getBreedingAreaCode());
    	iHerdPolicyListOriginSchema.setBreedingAreaName(iHerdInsuranceListSchema.getBreedingAreaName());
    	iHerdPolicyListOriginSchema.setInsureNumber(iHerdInsuranceListSchema.getInsureNumber());
    	iHerdPolicyListOriginSchema.setRemark(iHerdInsuranceListSchema.getRemark());
    	iHerdPolicyListOriginSchema.setValidity(iHerdInsuranceListSchema.getValidity());
    	iHerdPolicyListOriginSchema.setStartTime(iHerdInsuranceListSchema.getStartTime());
    	iHerdPolicyListOriginSchema.setStartDate(iHerdInsuranceListSchema.getStartDate());
    	iHerdPolicyListOriginSchema.setEndTime(iHerdInsuranceListSchema.getEndTime());
    	iHerdPolicyListOriginSchema.setEndDate(iHerdInsuranceListSchema.getEndDate());
    	iHerdPolicyListOriginSchema.setPhone(iHerdInsuranceListSchema.getPhone());
    	iHerdPolicyListOriginSchema.setOpCode(iHerdInsuranceListSchema.getOpCode());
    	iHerdPolicyListOriginSchema.setSettleNumber(iHerdInsuranceListSchema.getSettleNumber());
    	iHerdPolicyListOriginSchema.setSpecies(iHerdInsuranceListSchema.getSpecies());    	
    	iHerdPolicyListOriginSchema.setBank(iHerdInsuranceListSchema.getBank());
    	iHerdPolicyListOriginSchema.setBankCard(iHerdInsuranceListSchema.getBankCard());
    	
    	iHerdPolicyListOriginSchema.setKindCode(iHerdInsuranceListSchema.getKindCode());
    	iHerdPolicyListOriginSchema.setIndexCode(iHerdInsuranceListSchema.getIndexCode());
    	iHerdPolicyListOriginSchema.setBreedingkind(iHerdInsuranceListSchema.getBreedingKind());
    	iHerdPolicyListOriginSchema.setAmount(iHerdInsuranceListSchema.getAmount());
    	iHerdPolicyListOriginSchema.setRate(iHerdInsuranceListSchema.getRate());
    	iHerdPolicyListOriginSchema.setShortRateFlag(iHerdInsuranceListSchema.getShortRateFlag());
    	iHerdPolicyListOriginSchema.setShortRate(iHerdInsuranceListSchema.getShortRate());
    	iHerdPolicyListOriginSchema.setSumAmount(iHerdInsuranceListSchema.getSumAmount());
    	iHerdPolicyListOriginSchema.setSumPremium(iHerdInsuranceListSchema.getSumPremium());
    	iHerdPolicyListOriginSchema.setCalculateFlag(iHerdInsuranceListSchema.getCalculateFlag());
    	iHerdPolicyListOriginSchema.setInsurePremium(iHerdInsuranceListSchema.getInsurePremium());
    	iHerdPolicyListOriginSchema.setCentralPremium(iHerdInsuranceListSchema.getCentralPremium());
    	iHerdPolicyListOriginSchema.setProvincePremium(iHerdInsuranceListSchema.getProvincePremium());
    	iHerdPolicyListOriginSchema.setCityPremium(iHerdInsuranceListSchema.getCityPremium());
    	iHerdPolicyListOriginSchema.setTownPremium(iHerdInsuranceListSchema.getTownPremium());
    	iHerdPolicyListOriginSchema.setOtherPremium(iHerdInsuranceListSchema.getOtherPremium());
    	iHerdPolicyListOriginSchema.setAreaNumber(iHerdInsuranceListSchema.getAreaNumber());
    	iHerdPolicyListOriginSchema.setAnimalAge(iHerdInsuranceListSchema.getAnimalAge());
    	iHerdPolicyListOriginSchema.setLitterArea(iHerdInsuranceListSchema.getLitterArea());
    	
    	return iHerdPolicyListOriginSchema;
    }

    //*********测试**********
    public static void main(String[] args) {
    }
}
