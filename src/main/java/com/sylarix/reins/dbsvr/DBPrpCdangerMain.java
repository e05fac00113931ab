/*
 * Persists and reads rows of the prpCdangerMain table, using the field values of the inherited
 * PrpCdangerMainSchema getters and setters. Most operations come in two forms: one takes a
 * caller's DbPool and only builds and runs SQL, and a wrapper opens the DDCCDATASOURCE data source
 * itself, calls the first form and closes the pool. The write wrappers also put a transaction
 * around the call. insert builds its statement from this object's current field values, passing
 * text values through escapeQuote, while findByConditions runs a caller's complete query and maps
 * every row into a new schema object.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpCdangerMainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The class is both the record, through the inherited fields, and its data access; insert reads
 * the fields of the instance it is called on, so they must be set before the call.
 */
public class DBPrpCdangerMain extends PrpCdangerMainSchema {

    /**
     * 封装SQL语句并转发至数据库管理对象，以完成数据插入操作
     * @param dbpool 数据库管理对象
     * @exception Exception 生成SQL语句过程中的异常
     */

    public void insert(DbPool dbpool) throws Exception {
    	// The column list and the values list are positional: the Nth value lands in the Nth
    	// column, so a column must be added, removed or moved at the same place in both lists.
    	// Every value, numbers and dates included, is wrapped in single quotes. Values not passed
    	// through escapeQuote are concatenated as their string form. A null text value becomes the
    	// quoted word null, because escapeQuote returns null and Java string concatenation prints
    	// it as null.
    	String strSQL = " Insert Into prpCdangerMain" 
    		              + "( certiType       "
    		              + ", unitCertiNo     "
    		              + ", riskCode        "
    		              + ", dangerNo        "
    		              + ", dangerDesc      "
    		              + ", addressName     "
    		              + ", riskLevel       "
    		              + ", riskLevelDesc   "
    		              + ", itemKind        "
    		              + ", itemKindDesc    "
    		              + ", currency        "
    		              + ", amount          "
    		              + ", premium         "
    		              + ", disfee          "
    		              + ", dangerShare     "
    		              + ", retcurrency     "
    		              + ", retentionValue  "
    		              + ", remarks         "
    		              + ", flag            "
    		              + ", endorseTimes    "
    		              + ", specurrency     "
    		              + ", sperate         "
    		              + ", spevalue        "
    		              + ", groupFlag       "
    		              + ", reinsureFlag    "
    		              + ", riskClassDesc   "
    		              + ", business        "
    		              + ", businessDesc    "
    		              + ", riskClass       "
    		              + ", coinsFlag       "
    		              + ", shareHolderFlag "
    		              + ", businessFlag    "
    		              + ", quantity        "
    		              + ", unitAmount      "
    		              + ", limitAmount     "
    		              + ", rationType      "
    		              + ", zhflag          "
    		              + ", dumRiskCode     "
   	                      + ", acceptanceFlag  "
    		              + ", createDate      "
    		              + ", createUserCode  "
    		              + ", createComCode   "
    		              + ", verifyFlag      "
    		              + ", verifyUserCode  "
    		              + ", verifyComCode   "
    		              + ", verifyDate      "
    		              + ", riskName        "
    		              + ", classCode       "
    		              + ", className       "
    		              + ", startDate       "
    		              + ", strUwYear   "
    		              + ") " +

    		              " values(" + "'" + escapeQuote(getCertiType()) + "',"
    		              + "'" + escapeQuote(getUnitCertiNo()) + "',"
    		              + "'" + escapeQuote(getRiskCode()) + "',"
    		              + "'" + getDangerNo() + "',"
    		              + "'" + escapeQuote(getDangerDesc()) + "',"
    		              + "'" + escapeQuote(getAddressName()) + "',"
    		              + "'" + escapeQuote(getRiskLevel()) + "',"
    		              + "'" + escapeQuote(getRiskLevelDesc()) + "',"
    		              + "'" + escapeQuote(getItemKind()) + "',"
    		              + "'" + escapeQuote(getItemKindDesc()) + "',"
    		              + "'" + escapeQuote(getCurrency()) + "',"
    		              + "'" + getAmount() + "',"
    		              + "'" + getPremium() + "',"
    		              + "'" + getDisfee() + "',"
    		              + "'" + getDangerShare() + "',"
    		              + "'" + escapeQuote(getRetcurrency()) + "',"
    		              + "'" + getRetentionValue() + "',"
    		              + "'" + escapeQuote(getRemarks()) + "',"
    		              + "'" + escapeQuote(getFlag()) + "',"
    		              + "'" + getEndorseTimes() + "',"
    		              + "'" + escapeQuote(getSpecurrency()) + "',"
    		              + "'" + getSperate() + "',"
    		              + "'" + getSpevalue() + "',"
    		              + "'" + escapeQuote(getGroupFlag()) + "',"
    		              + "'" + escapeQuote(getReinsureFlag()) + "',"
    		              + "'" + escapeQuote(getRiskClassDesc()) + "',"
    		              + "'" + escapeQuote(getBusiness()) + "',"
    		              + "'" + escapeQuote(getBusinessDesc()) + "',"
    		              + "'" + escapeQuote(getRiskClass()) + "',"
    		              + "'" + escapeQuote(getCoinsFlag()) + "',"
    		              + "'" + escapeQuote(getShareHolderFlag()) + "',"
    		              + "'" + escapeQuote(getBusinessFlag()) + "',"
    		              + "'" + getQuantity() + "',"
    		              + "'" + getUnitAmount() + "',"
    		              + "'" + getLimitAmount() + "',"
    		              + "'" + escapeQuote(getRationType()) + "',"
    		              + "'" + escapeQuote(getZhflag()) + "',"
    		              + "'" + escapeQuote(getDumRiskCode()) + "',"
    		              + "'" + escapeQuote(getAcceptanceFlag()) + "',"
    		              + "'" + getCreateDate() + "',"
    		              + "'" + escapeQuote(getCreateUserCode()) + "',"
    		              + "'" + escapeQuote(getCreateComCode()) + "',"
    		              + "'" + escapeQuote(getVerifyFlag()) + "',"
    		              + "'" + escapeQuote(getVerifyUserCode()) + "',"
    		              + "'" + escapeQuote(getVerifyComCode()) + "',"
    		              + "'" + getVerifyDate() + "',"
    		              + "'" + escapeQuote(getRiskName()) + "',"
    		              + "'" + escapeQuote(getClassCode()) + "',"
    		              + "'" + escapeQuote(getClassName()) + "',"
    		              + "'" + getStartDate() + "',"
    		              + "'" + escapeQuote(getStrUwYear()) + "'"
    		              + ")";
    	// Runs on the caller's pool; this method neither begins nor commits a transaction, so the
    	// caller decides whether the row is kept.
    	dbpool.insert(strSQL);
    }

    /**
     * 将prpCdangerMain信息容器中的数据插入数据库
     */

    public void insert() throws Exception {
        // A new pool per call, opened on the data source named by the DDCCDATASOURCE configuration
        // property, so separate calls share no pool.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction begins before the insert and commits only after it returns, so a
            // failure while building or running the statement is undone by the rollback in the
            // catch block.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex1) {
            // The rollback happens before the original exception is rethrown unchanged; the
            // finally block closes the pool on every path.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 封装SQL语句并转发至数据库管理对象，以完成数据单记录删除操作
     * @param dbpool 数据库管理对象
     * @param RepolicyNo 分出保单号码
     * @exception Exception 生成SQL语句过程中的异常
     */

    public void delete(DbPool dbpool, String RepolicyNo) throws Exception {
    	// Rows are matched only on the RepolicyNo column, with the argument quote-escaped; every
    	// row holding that value is removed.
    	String strSQL = " Delete From prpCdangerMain " 
    		              + " Where RepolicyNo = " + "'" + escapeQuote(RepolicyNo) + "'";

    	// Runs inside the caller's pool and transaction.
    	dbpool.delete(strSQL);
    }

    /**
     * 按数据库请明主键类型操作，删除prpCdangerMain单记录
     * @param RepolicyNo 分出保单号码
     */

    public void delete(String RepolicyNo) throws Exception {
        // Uses the same open, begin, commit, and rollback-and-rethrow sequence as insert(), with
        // delete(dbpool, RepolicyNo) as the step in between.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, RepolicyNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex1) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 未实现，不执行任何更新
     */

    public void update(DbPool dbpool) throws Exception {
    }

    /**
     * 按数据库主键类型私有会员变量更新prpCdangerMain信息
     */

    public void update() throws Exception {
        // Uses the same transaction sequence as insert(), with update(dbpool) as the step in
        // between.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex1) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 未实现，始终返回0
     */

    public int getInfo(DbPool dbpool, String RepolicyNo) throws Exception {
        return 0;
    }

    /**
     * 打开数据源并调用getInfo(DbPool, String)
     */

    public int getInfo(String RepolicyNo) throws Exception {
        // Unlike the write wrappers, no transaction is begun; the inner call's result is returned
        // as is and the pool is closed on every path.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool,RepolicyNo);
            dbpool.close();
        }
        catch (Exception ex1) {
            dbpool.close();
            throw ex1;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL){
    }

    public void fetch(int iPosNo){
}

public void close(){
}

/**
 * 函数名：getCount
 * 提供其它程序获得记录的总数。
 * @return 返回程序所取得的记录的个数。
 * @throws Exception 
 * @throws SQLException 
 */

	public int getCount(String strWhere) throws Exception  {
	
	// The count stays 0 unless the inner call returns a value. No transaction is used, since the
	// call only counts rows.
	int intCount = 0;
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	
	try{
	    // Delegates to getCount(dbpool, strWhere); the pool is closed whether that call returns or
	    // throws.
	    intCount = getCount(dbpool ,strWhere);
	    dbpool.close();
	}
	catch(Exception exp){
		dbpool.close();
	    throw exp;
	}
	finally{
	    dbpool.close();
	}
	
	    return intCount;
	
}

/**
 * 函数名：getCount
 * 提供其它程序获得记录的总数。
 * 
 * @param dbpool
 *            DbPool 为管理数据库连接池的对象
 * @return 返回程序所取得的记录的个数。
 * @throws Exception 
 * @throws SQLException 
 */
public int getCount(DbPool dbpool , String strWhere) throws Exception {
	int intCount = 0;
	// The caller's condition is appended after WHERE exactly as given, so it must be a complete
	// condition such as riskCode = 'A'. The whole statement then goes through
	// SqlUtils.getWherePartForGetCount, and that method's result is what gets queried.
	String strSQL = " SELECT COUNT(*) FROM prpCdangerMain WHERE "+strWhere;
	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	ResultSet tempRs = dbpool.query(strSQL);
	// COUNT(*) yields one row; if no row comes back, the count stays 0.
	if (tempRs.next()) {
		intCount = tempRs.getInt(1);
		tempRs.close();
	}
	return intCount;
}
	/*
	 * 按数据库主键类型，以结果集的形式从prpCdangerMain表中得到符合条件的所有记录
	 *                   
	 * @return 用动态存储阵组的记录PrpCdangerMainSchema
	 * 
	 */

	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught by name, but the finally block also
		// closes the pool for any other exception.
		Vector vector = new Vector();
	   DbPool dbpool = new DbPool();
	   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	
	   try {
	       vector = findByConditions(dbpool, strSQL);
	       dbpool.close();
	   }
	   catch (SQLException ex1) {
	       dbpool.close();
	       throw ex1;
	   }
	   catch (NamingException ex1) {
	       dbpool.close();
	       throw ex1;
	   }finally{
	       dbpool.close();
	   }
	   return vector;
	}
	
	/**
	 * 按数据库主键类型，以结果集的形式从prpCdangerMain表中得到符合条件的所有记录
	 * @param  dbpool    DbPool 为管理数据库连接池的对象
	 * @return        用动态存储阵组的记录PrpCdangerMainSchema
	 */

	public Vector findByConditions(DbPool dbpool, String strSQL) throws
	SQLException, NamingException {
		Vector vec = new Vector();
	    PrpCdangerMainSchema prpCdangerMainInfo = null;
	
	    // strSQL is a full statement from the caller, not a condition. It must return every column
	    // read below by name, because JDBC getString, getInt and getDouble throw SQLException for
	    // a column label that is missing from the result.
	    ResultSet rs = dbpool.query(strSQL);
	    // Creates one new schema object per row, in result order; an empty result gives an empty
	    // Vector, never null.
	    while (rs.next()) {
	        prpCdangerMainInfo = new PrpCdangerMainSchema();
	        prpCdangerMainInfo.setCertiType(rs.getString("certiType"));
	        prpCdangerMainInfo.setUnitCertiNo(rs.getString("unitCertiNo"));
	        prpCdangerMainInfo.setRiskCode(rs.getString("riskCode"));
	        // Under JDBC, getInt and getDouble return 0 for SQL NULL, so null numeric columns
	        // arrive as 0.
	        prpCdangerMainInfo.setDangerNo(rs.getInt("dangerNo"));
	        prpCdangerMainInfo.setDangerDesc(rs.getString("dangerDesc"));
	        prpCdangerMainInfo.setAddressName(rs.getString("addressName"));
	        prpCdangerMainInfo.setRiskLevel(rs.getString("riskLevel"));
	        prpCdangerMainInfo.setRiskLevelDesc(rs.getString("riskLevelDesc"));
	        prpCdangerMainInfo.setItemKind(rs.getString("itemKind"));
	        prpCdangerMainInfo.setItemKindDesc(rs.getString("itemKindDesc"));
	        prpCdangerMainInfo.setCurrency(rs.getString("currency"));
	        prpCdangerMainInfo.setAmount(rs.getDouble("amount"));
	        prpCdangerMainInfo.setPremium(rs.getDouble("premium"));
	        prpCdangerMainInfo.setDisfee(rs.getDouble("disfee"));
	        prpCdangerMainInfo.setDangerShare(rs.getDouble("dangerShare"));
	        prpCdangerMainInfo.setRetcurrency(rs.getString("retcurrency"));
	        prpCdangerMainInfo.setRetentionValue(rs.getDouble("retentionValue"));
	        prpCdangerMainInfo.setRemarks(rs.getString("remarks"));
	        prpCdangerMainInfo.setFlag(rs.getString("flag"));
	        prpCdangerMainInfo.setEndorseTimes(rs.getInt("endorseTimes"));
	        prpCdangerMainInfo.setSpecurrency(rs.getString("specurrency"));
	        prpCdangerMainInfo.setSperate(rs.getDouble("sperate"));
	        prpCdangerMainInfo.setSpevalue(rs.getDouble("spevalue"));
	        prpCdangerMainInfo.setGroupFlag(rs.getString("groupFlag"));
	        prpCdangerMainInfo.setReinsureFlag(rs.getString("reinsureFlag"));
	        prpCdangerMainInfo.setRiskClassDesc(rs.getString("riskClassDesc"));
	        prpCdangerMainInfo.setBusiness(rs.getString("business"));
	        prpCdangerMainInfo.setBusinessDesc(rs.getString("businessDesc"));
	        prpCdangerMainInfo.setRiskClass(rs.getString("riskClass"));
	        prpCdangerMainInfo.setCoinsFlag(rs.getString("coinsFlag"));
	        prpCdangerMainInfo.setShareHolderFlag(rs.getString("shareHolderFlag"));
	        prpCdangerMainInfo.setBusinessFlag(rs.getString("businessFlag"));
	        prpCdangerMainInfo.setQuantity(rs.getDouble("quantity"));
	        prpCdangerMainInfo.setUnitAmount(rs.getDouble("unitAmount"));
	        prpCdangerMainInfo.setLimitAmount(rs.getDouble("limitAmount"));
	        prpCdangerMainInfo.setRationType(rs.getString("rationType"));
	        prpCdangerMainInfo.setZhflag(rs.getString("zhflag"));
	        prpCdangerMainInfo.setDumRiskCode(rs.getString("dumRiskCode"));
	        prpCdangerMainInfo.setAcceptanceFlag(rs.getString("acceptanceFlag"));
	        // Dates are read as java.sql.Date and wrapped in DateTime. createDate and verifyDate
	        // use the same second constructor argument, while startDate uses a different one; each
	        // line must keep its own argument.
	        prpCdangerMainInfo.setCreateDate(new DateTime(rs.getDate("createDate"),16));
	        prpCdangerMainInfo.setCreateUserCode(rs.getString("createUserCode"));
	        prpCdangerMainInfo.setCreateComCode(rs.getString("createComCode"));
	        prpCdangerMainInfo.setVerifyFlag(rs.getString("verifyFlag"));
	        prpCdangerMainInfo.setVerifyUserCode(rs.getString("verifyUserCode"));
	        prpCdangerMainInfo.setVerifyComCode(rs.getString("verifyComCode"));
	        prpCdangerMainInfo.setVerifyDate(new DateTime(rs.getDate("verifyDate"),16));
	        prpCdangerMainInfo.setRiskName(rs.getString("riskName"));
	        prpCdangerMainInfo.setClassCode(rs.getString("classCode"));
	        prpCdangerMainInfo.setClassName(rs.getString("className"));
	        prpCdangerMainInfo.setStartDate(new DateTime(rs.getDate("startDate"),13));
	        prpCdangerMainInfo.setStrUwYear(rs.getString("strUwYear"));
	        vec.add(prpCdangerMainInfo);
	    }
	    // The ResultSet is closed only after every row has been copied into its own object, so the
	    // returned objects no longer depend on it.
	    rs.close();
	    return vec;
    }

    /**
     * Doubles every single quote so that a text value stays inside its quoted SQL literal: it's
     * becomes it''s. A null argument is returned as null. replaceAll takes a regular expression,
     * but an apostrophe has no special meaning in either the pattern or the replacement.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    public static void main(String args[]) {
    }
}
