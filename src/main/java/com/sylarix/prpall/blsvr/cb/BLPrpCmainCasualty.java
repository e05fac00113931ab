/*
 * Keeps a Vector of PrpCmainCasualtySchema rows and moves them between that list and the
 * PrpCmainCasualty table through DBPrpCmainCasualty. query replaces the list from a WHERE clause
 * under a row cap, and getData replaces it with all rows of one policy. save inserts every held
 * row, and cancel deletes a policy's rows in the database. Overloads that take a DbPool use the
 * caller's connection and transaction; those without one open a pool from the DDCCDATASOURCE
 * property and close it when done. Evaluate and PEvaluateC build new rows from T and P schemas
 * without changing the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCasualty;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainCasualty {
    /**
     * Shared by all methods and untyped, so a wrong element type only surfaces as a
     * ClassCastException in getArr or save.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCmainCasualtySchema iPrpCmainCasualtySchema) throws Exception {
        try {
            schemas.add(iPrpCmainCasualtySchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
     * passed on unchanged.
     */
    public PrpCmainCasualtySchema getArr(int index) throws Exception {
        PrpCmainCasualtySchema prpCmainCasualtySchema = null;
        try {
           prpCmainCasualtySchema = ((PrpCmainCasualtySchema) schemas.get(index));
        } catch (Exception e) {
            throw e;
        }
        return prpCmainCasualtySchema;
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据条件查询数据
     * @param iWherePart String 查询条件的where子语句
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The cap is read from QUERY_LIMIT_COUNT, trimmed and then parsed; a non-numeric value
        // throws NumberFormatException before any database work.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCmainCasualty dbPrpCmainCasualty = new DBPrpCmainCasualty();
        // A limit of 0 or below skips counting. Counted matches above the limit throw
        // UserException before the list is cleared, so the previous rows stay. Example: with a
        // limit of 100, 101 rows throw.
        if (iLimitCount > 0 && dbPrpCmainCasualty.getCount(iWherePart) > iLimitCount) {
            //如果记录数太多，友好地退出并提示
            throw new UserException( -98, -1003, "BLPrpCmainCasualty.query");
        }
        // Clearing before the select leaves the list empty if the select throws.
        initArr();
        strSqlStatement = new StringBuilder( " SELECT * FROM PrpCmainCasualty WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCmainCasualty.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCmainCasualty dbPrpCmainCasualty = new DBPrpCmainCasualty();
        // The count is taken through getCount(iWherePart) without the given pool; only the select
        // below uses dbpool.
        if (iLimitCount > 0 && dbPrpCmainCasualty.getCount(iWherePart) > iLimitCount) {
            //如果记录数太多，友好地退出并提示
            throw new UserException( -98, -1003, "BLPrpCmainCasualty.query");
        }
        initArr();
        // iWherePart is inserted unchanged, so callers must quote and escape any literals
        // themselves.
        strSqlStatement = new StringBuilder( " SELECT * FROM PrpCmainCasualty WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCmainCasualty.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts in list order with one reused DB object. It stops at the first failed insert,
     * leaving earlier inserts to the caller's transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCmainCasualty dbPrpCmainCasualty = new DBPrpCmainCasualty();
        for(int i = 0;i<schemas.size();i++) {
            dbPrpCmainCasualty.setSchema(((PrpCmainCasualtySchema)schemas.get(i)));
            dbPrpCmainCasualty.insert(dbpool);
        }
    }

    /**
     * 保存数据
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers all inserts; any failure rolls back and rethrows. open sits
            // outside the try, so a failed open is neither rolled back nor closed.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        // StringBuilder appends a null policy number as the text null, giving PolicyNo= 'null'; a
        // value such as A'B becomes 'A''B'.
        String strSqlStatement = "";
        // 单引号转义，防止拼接SQL被注入
        strSqlStatement = new StringBuilder(
                " DELETE FROM PrpCmainCasualty WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        // Removes every database row with this policy number and leaves the in-memory list
        // unchanged.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据主键，删除数据
     * @throws Exception
     */
    public void cancel(String iPolicyNo ) throws Exception {
        // Wraps the delete in its own transaction, rolled back and rethrown on failure, with the
        // pool closed in every case.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Only reads, so no transaction is started; finally closes the pool even if the lookup throws.
     */
    public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCmainCasualty dbPrpCmainCasualty = new DBPrpCmainCasualty();
        // Unlike query, this path applies no row cap and does not clear the list first; the list
        // becomes whatever findByPolicyNo returns.
        schemas = dbPrpCmainCasualty.findByPolicyNo(dbpool,iPolicyNo);
    }

    /**
     * PolicyNo comes from iPolicyNo and every other listed field from the T schema. The result is
     * not added to the list; setArr must be called for save to insert it.
     */
    public PrpCmainCasualtySchema Evaluate(PrpTmainCasualtySchema prpTmainCasualtySchema,String iPolicyNo)
            throws Exception{
          PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
          prpCmainCasualtySchema.setPolicyNo(iPolicyNo);
          prpCmainCasualtySchema.setRiskCode(prpTmainCasualtySchema.getRiskCode());
          prpCmainCasualtySchema.setBusinessGrade(prpTmainCasualtySchema.getBusinessGrade());
          prpCmainCasualtySchema.setBusinessGradeDesc(prpTmainCasualtySchema.getBusinessGradeDesc());
          prpCmainCasualtySchema.setMainInsuredCount(prpTmainCasualtySchema.getMainInsuredCount());
          prpCmainCasualtySchema.setUnitCount(prpTmainCasualtySchema.getUnitCount());
          prpCmainCasualtySchema.setSubInsuredCount(prpTmainCasualtySchema.getSubInsuredCount());
          prpCmainCasualtySchema.setOfficeType(prpTmainCasualtySchema.getOfficeType());
          prpCmainCasualtySchema.setRemark(prpTmainCasualtySchema.getRemark());
          prpCmainCasualtySchema.setFlag(prpTmainCasualtySchema.getFlag());
          return prpCmainCasualtySchema;
          }

    	/**
    	 * Unlike Evaluate, PolicyNo is copied from the P schema as well, so the new row keeps the
    	 * source's policy number.
    	 */
    	public PrpCmainCasualtySchema PEvaluateC(PrpPmainCasualtySchema iPrpPmainCasualtySchema)
        throws Exception{
        PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();

		prpCmainCasualtySchema.setPolicyNo(iPrpPmainCasualtySchema.getPolicyNo());
		prpCmainCasualtySchema.setRiskCode(iPrpPmainCasualtySchema.getRiskCode());
/** 保险单位户数 */
		prpCmainCasualtySchema.setUnitCount(iPrpPmainCasualtySchema.getUnitCount());
/** 主要被保险人户数 */
		prpCmainCasualtySchema.setMainInsuredCount(iPrpPmainCasualtySchema.getMainInsuredCount());
/** 一般被保险人户数 */
		prpCmainCasualtySchema.setSubInsuredCount(iPrpPmainCasualtySchema.getSubInsuredCount());
/** 企业分类级别 */
		prpCmainCasualtySchema.setBusinessGrade(iPrpPmainCasualtySchema.getBusinessGrade());
/** 企业分类级别说明 */
		prpCmainCasualtySchema.setBusinessGradeDesc(iPrpPmainCasualtySchema.getBusinessGradeDesc());
/** 办公场所类型 */
		prpCmainCasualtySchema.setOfficeType(iPrpPmainCasualtySchema.getOfficeType());
/** 备注 */
		prpCmainCasualtySchema.setRemark(iPrpPmainCasualtySchema.getRemark());
/** 标志 */
		prpCmainCasualtySchema.setFlag(iPrpPmainCasualtySchema.getFlag());
	return prpCmainCasualtySchema;
  	}

    public static void main(String[] args) {

    }

}
