/*
 * Maps rows of the PrpLpersonLoss table to the inherited schema fields and back, with each row
 * keyed by CompensateNo and SerialNo together. Each operation comes in two forms. One form runs a
 * single statement on a DbPool the caller supplies, so several calls can share one connection and
 * transaction. The other form opens its own pool from the DDCCDATASOURCE setting, wraps writes in
 * a transaction, and closes the pool. Insert and update read this object's getters, getInfo
 * overwrites this object's fields, and findByConditions builds new schema objects. Every value is
 * bound as a string, and numeric columns are read back with getInt or getDouble and turned into
 * text.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLpersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the data-access object is itself the record: values set on this instance
 * are what insert and update write, and getInfo overwrites them in place.
 */
public class DBPrpLpersonLoss extends PrpLpersonLossSchema {
    /**
     * 插入单条记录
     * @param dbPool 数据库连接
     * @throws Exception
     */
    public void insert(DbPool dbPool) throws Exception {
        // The 38 columns named here are bound, in the same order, by the 38 setString calls that
        // follow, so adding or moving a column means changing the column list, the placeholders
        // and the binding calls together.
        String strSQL = " Insert Into PrpLpersonLoss( CompensateNo, RiskCode, PolicyNo, SerialNo, PersonNo, PersonName, IdentifyNumber, Sex, Age, ItemKindNo, FamilyNo, FamilyName, KindCode, LiabCode, LiabName, JobCode, JobName, LiabDetailCode, LiabDetailName, ItemAddress, LossQuantity, Unit, UnitAmount, Currency, Amount, Currency1, ItemValue, Currency2, SumLoss, SumRest, IndemnityDutyRate, ClaimRate, Currency3, DeductibleRate, Deductible, Currency4, SumRealPay, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter indexes start at 1. Each setString uses the current index and then
        // advances it, so the order of the calls alone decides which placeholder each field fills.
        int iPos = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(iPos++, this.getCompensateNo());
        dbPool.setString(iPos++, this.getRiskCode());
        dbPool.setString(iPos++, this.getPolicyNo());
        dbPool.setString(iPos++, this.getSerialNo());
        dbPool.setString(iPos++, this.getPersonNo());
        dbPool.setString(iPos++, this.getPersonName());
        dbPool.setString(iPos++, this.getIdentifyNumber());
        dbPool.setString(iPos++, this.getSex());
        // Age, like the other numeric fields, is held as a string in the schema and bound here as
        // text.
        dbPool.setString(iPos++, this.getAge());
        dbPool.setString(iPos++, this.getItemKindNo());
        dbPool.setString(iPos++, this.getFamilyNo());
        dbPool.setString(iPos++, this.getFamilyName());
        dbPool.setString(iPos++, this.getKindCode());
        dbPool.setString(iPos++, this.getLiabCode());
        dbPool.setString(iPos++, this.getLiabName());
        dbPool.setString(iPos++, this.getJobCode());
        dbPool.setString(iPos++, this.getJobName());
        dbPool.setString(iPos++, this.getLiabDetailCode());
        dbPool.setString(iPos++, this.getLiabDetailName());
        dbPool.setString(iPos++, this.getItemAddress());
        dbPool.setString(iPos++, this.getLossQuantity());
        dbPool.setString(iPos++, this.getUnit());
        dbPool.setString(iPos++, this.getUnitAmount());
        dbPool.setString(iPos++, this.getCurrency());
        dbPool.setString(iPos++, this.getAmount());
        dbPool.setString(iPos++, this.getCurrency1());
        dbPool.setString(iPos++, this.getItemValue());
        dbPool.setString(iPos++, this.getCurrency2());
        dbPool.setString(iPos++, this.getSumLoss());
        dbPool.setString(iPos++, this.getSumRest());
        dbPool.setString(iPos++, this.getIndemnityDutyRate());
        dbPool.setString(iPos++, this.getClaimRate());
        dbPool.setString(iPos++, this.getCurrency3());
        dbPool.setString(iPos++, this.getDeductibleRate());
        dbPool.setString(iPos++, this.getDeductible());
        dbPool.setString(iPos++, this.getCurrency4());
        dbPool.setString(iPos++, this.getSumRealPay());
        dbPool.setString(iPos++, this.getFlag());
        // The statement runs and is closed before returning, so the same pool can prepare the next
        // statement when the caller chains several operations in one transaction.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 插入单条记录(含事物处理)
     * @throws Exception
     */
    public void insert() throws Exception {
        // Opens a fresh pool on the data source named by the DDCCDATASOURCE property. This happens
        // before the try block, so a failure to open is thrown straight to the caller with no
        // rollback.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Wrapping the single insert in a transaction lets the catch block roll it back if
            // binding or execution fails.
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
        	// Rolls back, then rethrows the original exception so the caller still sees why the
        	// insert failed.
        	dbPool.rollbackTransaction();
        	dbPool.close();
        	throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 删除记录
     * @param dbPool 数据库连接
     * @param CompensateNo 赔款编号
     * 	@param SerialNo 序号
     * @throws Exception
     */
    public void delete(DbPool dbPool, String CompensateNo, String SerialNo) throws Exception {
        // Both key parts must match. The update count is not checked, so a key that matches no row
        // finishes without any error.
        String strSQL = " Delete From PrpLpersonLoss Where CompensateNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        int i = 1;
        dbPool.setString(i++, CompensateNo);
        dbPool.setString(i++, SerialNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 删除记录
     * @param CompensateNo 赔款编号
     * @param SerialNo 序号
     * @throws Exception
     */
    public void delete(String CompensateNo, String SerialNo) throws Exception {
        // Follows the same open, transaction, commit or rollback, and close pattern as the
        // no-argument insert.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            this.delete(dbPool, CompensateNo, SerialNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
        	dbPool.rollbackTransaction();
        	dbPool.close();
        	throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 更新单条记录
     * @param dbPool 数据库连接
     * @throws Exception
     */
    public void update(DbPool dbPool) throws Exception {
        // The SET list rewrites every column, and the WHERE clause adds two more placeholders, for
        // 40 in total. The key in the WHERE clause is taken from this object's current values, the
        // same values written to the key columns. The statement can therefore only touch the row
        // that already has this key, and the key itself never changes through update.
        String strSQL = " Update PrpLpersonLoss Set CompensateNo= ?, RiskCode= ?, PolicyNo= ?, SerialNo= ?, PersonNo= ?, PersonName= ?, IdentifyNumber= ?, Sex= ?, Age= ?, ItemKindNo= ?, FamilyNo= ?, FamilyName= ?, KindCode= ?, LiabCode= ?, LiabName= ?, JobCode= ?, JobName= ?, LiabDetailCode= ?, LiabDetailName= ?, ItemAddress= ?, LossQuantity= ?, Unit= ?, UnitAmount= ?, Currency= ?, Amount= ?, Currency1= ?, ItemValue= ?, Currency2= ?, SumLoss= ?, SumRest= ?, IndemnityDutyRate= ?, ClaimRate= ?, Currency3= ?, DeductibleRate= ?, Deductible= ?, Currency4= ?, SumRealPay= ?, Flag= ? Where CompensateNo= ? And SerialNo= ?";
        int iPos = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(iPos++, this.getCompensateNo());
        dbPool.setString(iPos++, this.getRiskCode());
        dbPool.setString(iPos++, this.getPolicyNo());
        dbPool.setString(iPos++, this.getSerialNo());
        dbPool.setString(iPos++, this.getPersonNo());
        dbPool.setString(iPos++, this.getPersonName());
        dbPool.setString(iPos++, this.getIdentifyNumber());
        dbPool.setString(iPos++, this.getSex());
        dbPool.setString(iPos++, this.getAge());
        dbPool.setString(iPos++, this.getItemKindNo());
        dbPool.setString(iPos++, this.getFamilyNo());
        dbPool.setString(iPos++, this.getFamilyName());
        dbPool.setString(iPos++, this.getKindCode());
        dbPool.setString(iPos++, this.getLiabCode());
        dbPool.setString(iPos++, this.getLiabName());
        dbPool.setString(iPos++, this.getJobCode());
        dbPool.setString(iPos++, this.getJobName());
        dbPool.setString(iPos++, this.getLiabDetailCode());
        dbPool.setString(iPos++, this.getLiabDetailName());
        dbPool.setString(iPos++, this.getItemAddress());
        dbPool.setString(iPos++, this.getLossQuantity());
        dbPool.setString(iPos++, this.getUnit());
        dbPool.setString(iPos++, this.getUnitAmount());
        dbPool.setString(iPos++, this.getCurrency());
        dbPool.setString(iPos++, this.getAmount());
        dbPool.setString(iPos++, this.getCurrency1());
        dbPool.setString(iPos++, this.getItemValue());
        dbPool.setString(iPos++, this.getCurrency2());
        dbPool.setString(iPos++, this.getSumLoss());
        dbPool.setString(iPos++, this.getSumRest());
        dbPool.setString(iPos++, this.getIndemnityDutyRate());
        dbPool.setString(iPos++, this.getClaimRate());
        dbPool.setString(iPos++, this.getCurrency3());
        dbPool.setString(iPos++, this.getDeductibleRate());
        dbPool.setString(iPos++, this.getDeductible());
        dbPool.setString(iPos++, this.getCurrency4());
        dbPool.setString(iPos++, this.getSumRealPay());
        dbPool.setString(iPos++, this.getFlag());
        // Positions 39 and 40 take the key again, this time for the WHERE clause rather than the
        // SET list.
        dbPool.setString(iPos++, this.getCompensateNo());
        dbPool.setString(iPos++, this.getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 更新单条记录(含事物处理)
     * @throws Exception
     */
    public void update() throws Exception {
        // Follows the same pattern as the no-argument insert, but commits the update.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
        	dbPool.rollbackTransaction();
        	dbPool.close();
        	throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 按主键查询单条记录
     * @param dbPool 数据库连接
     * @param CompensateNo 赔款编号
     * @param SerialNo 序号
     * @return int 0 找到记录, 100 无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbPool, String CompensateNo, String SerialNo) throws Exception {
        // Returns 0 when a row is found and 100 when none is found. On 100 the fields of this
        // object are left as they were, so callers must check the code before trusting the
        // getters.
        int iFlag = 0;
        String strSQL = " Select * From PrpLpersonLoss Where CompensateNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        int i = 1;
        dbPool.setString(i++, CompensateNo);
        dbPool.setString(i++, SerialNo);
        ResultSet rs = dbPool.executePreparedQuery();
        // Only the first row is read, since a composite-key match is expected to give at most one
        // row.
        if (rs.next()) {
            this.setCompensateNo( rs.getString( "compensateNo" ) );
            this.setRiskCode( rs.getString( "riskCode" ) );
            this.setPolicyNo( rs.getString( "policyNo" ) );
            // Integer columns are read with getInt and concatenated onto an empty string. A stored
            // 3 becomes "3", and a SQL NULL becomes "0" because getInt returns 0 for NULL.
            this.setSerialNo( "" + rs.getInt( "serialNo" ) );
            this.setPersonNo( "" + rs.getInt( "personNo" ) );
            this.setPersonName( rs.getString( "personName" ) );
            this.setIdentifyNumber( rs.getString( "identifyNumber" ) );
            this.setSex( rs.getString( "sex" ) );
            this.setAge( "" + rs.getInt( "age" ) );
            this.setItemKindNo( "" + rs.getInt( "itemKindNo" ) );
            this.setFamilyNo( "" + rs.getInt( "familyNo" ) );
            this.setFamilyName( rs.getString( "familyName" ) );
            this.setKindCode( rs.getString( "kindCode" ) );
            this.setLiabCode( rs.getString( "liabCode" ) );
            this.setLiabName( rs.getString( "liabName" ) );
            this.setJobCode( rs.getString( "jobCode" ) );
            this.setJobName( rs.getString( "jobName" ) );
            this.setLiabDetailCode( rs.getString( "liabDetailCode" ) );
            this.setLiabDetailName( rs.getString( "liabDetailName" ) );
            this.setItemAddress( rs.getString( "itemAddress" ) );
            this.setLossQuantity( "" + rs.getInt( "lossQuantity" ) );
            this.setUnit( rs.getString( "unit" ) );
            // Decimal columns go through getDouble and take Java's double text. A stored 1500
            // becomes "1500.0", and a NULL becomes "0.0". Code that compares these strings must
            // allow for that form.
            this.setUnitAmount( "" + rs.getDouble( "unitAmount" ) );
            this.setCurrency( rs.getString( "currency" ) );
            this.setAmount( "" + rs.getDouble( "amount" ) );
            this.setCurrency1( rs.getString( "currency1" ) );
            this.setItemValue( "" + rs.getDouble( "itemValue" ) );
            this.setCurrency2( rs.getString( "currency2" ) );
            this.setSumLoss( "" + rs.getDouble( "sumLoss" ) );
            this.setSumRest( "" + rs.getDouble( "sumRest" ) );
            this.setIndemnityDutyRate( "" + rs.getDouble( "indemnityDutyRate" ) );
            this.setClaimRate( "" + rs.getDouble( "claimRate" ) );
            this.setCurrency3( rs.getString( "currency3" ) );
            this.setDeductibleRate( "" + rs.getDouble( "deductibleRate" ) );
            this.setDeductible( "" + rs.getDouble( "deductible" ) );
            this.setCurrency4( rs.getString( "currency4" ) );
            this.setSumRealPay( "" + rs.getDouble( "sumRealPay" ) );
            this.setFlag( rs.getString( "flag" ) );
            iFlag = 0;
        } else {
            iFlag = 100;
        }
        // The result set and the statement are both closed before the code is returned, whether or
        // not a row was found.
        rs.close();
        dbPool.closePreparedStatement();
        return iFlag;
    }

    /**
     * 按主键查询单条记录
     * @param CompensateNo 赔款编号
     * @param SerialNo 序号
     * @return int 0 找到记录, 100 无记录
     * @throws Exception
     */
    public int getInfo(String CompensateNo, String SerialNo) throws Exception {
        // No transaction is started, because this path only reads.
        int iFlag = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            iFlag = this.getInfo(dbPool, CompensateNo, SerialNo);
            dbPool.close();
        } catch (Exception e) {
        	dbPool.close();
        	throw e;
        } finally {
            dbPool.close();
        }
        return iFlag;

    }

    /**
     * open, fetch and close have empty bodies, so calling them does nothing. Row access goes
     * through getInfo and findByConditions.
     */
    public void open(String strSQL) {
    }

    public void fetch(int rows) {
    }

    public void close() {
    }

    /**
     * 获取记录条数
     * @param dbPool 数据库连接
     * @param strWhere 查询条件
     * @return 记录条数
     * @throws Exception
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int numCount = 0;
        // strWhere is appended after WHERE unchanged, so it must be a complete condition without
        // the keyword. For example, CompensateNo = 'X' gives SELECT COUNT(*) FROM PrpLpersonLoss
        // WHERE CompensateNo = 'X'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLpersonLoss WHERE ").append(strWhere).toString();
        // Runs as a plain query on the pool rather than a prepared statement, so no parameters are
        // bound.
        ResultSet rs = dbPool.query(strSQL);
        // COUNT(*) yields exactly one row, so the count comes from its first column. numCount
        // stays 0 only if the driver returns no row.
        if (rs.next()) {
            numCount = rs.getInt(1);
            rs.close();
        }
        return numCount;
    }

    /**
     * 获取记录条数
     * @param strWhere 查询条件
     * @return 记录条数
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool for the count and closes it on every path through the finally block.
        int numCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	numCount = this.getCount(dbPool, strWhere);
        	dbPool.close();
        } catch (Exception e) {
        	dbPool.close();
        	throw e;
        } finally {
			dbPool.close();
        }
        return numCount;
    }

    /**
     * 按条件查询结果
     * @param strWhere 查询条件
     * @return Vector 记录集合
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        // Starts with an empty Vector, which is replaced by the list the pool-based overload
        // returns.
        Vector v = new Vector();
    	DbPool dbPool = new DbPool();
    	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		// The string reaches dbPool.query unchanged and is run as the whole statement. It must
    		// be a complete SELECT that returns the PrpLpersonLoss columns read below, not just a
    		// condition.
    		v = this.findByConditions(dbPool, strWhere);
    		dbPool.close();
    	} catch (SQLException e) {
    		dbPool.close();
    		throw e;
    	} catch (NamingException e) {
    		dbPool.close();
    		throw e;
    	} finally {
    		dbPool.close();
    	}
        return v;
    }

    /**
     * 按条件查询结果
     * @param dbPool 数据库连接
     * @param strSQL 查询条件
     * @return Vector 记录集合
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
        // An empty result gives an empty Vector rather than null. This object's own fields are
        // never touched.
        Vector v = new Vector();
        PrpLpersonLossSchema sPrpLpersonLoss = null;
        ResultSet rs = dbPool.query(strSQL);
        while (rs.next()) {
            // A new schema object is created for each row so that every Vector element holds its
            // own values. Reusing one instance would leave every element showing the last row.
            sPrpLpersonLoss = new PrpLpersonLossSchema();
            sPrpLpersonLoss.setCompensateNo( rs.getString( "compensateNo" ) );
            sPrpLpersonLoss.setRiskCode( rs.getString( "riskCode" ) );
            sPrpLpersonLoss.setPolicyNo( rs.getString( "policyNo" ) );
            // Numbers are converted as in getInfo: getInt or getDouble is concatenated onto an
            // empty string, so a NULL becomes "0" or "0.0".
            sPrpLpersonLoss.setSerialNo( "" + rs.getInt( "serialNo" ) );
            sPrpLpersonLoss.setPersonNo( "" + rs.getInt( "personNo" ) );
            sPrpLpersonLoss.setPersonName( rs.getString( "personName" ) );
            sPrpLpersonLoss.setIdentifyNumber( rs.getString( "identifyNumber" ) );
            sPrpLpersonLoss.setSex( rs.getString( "sex" ) );
            sPrpLpersonLoss.setAge( "" + rs.getInt( "age" ) );
            sPrpLpersonLoss.setItemKindNo( "" + rs.getInt( "itemKindNo" ) );
            sPrpLpersonLoss.setFamilyNo( "" + rs.getInt( "familyNo" ) );
            sPrpLpersonLoss.setFamilyName( rs.getString( "familyName" ) );
            sPrpLpersonLoss.setKindCode( rs.getString( "kindCode" ) );
            sPrpLpersonLoss.setLiabCode( rs.getString( "liabCode" ) );
            sPrpLpersonLoss.setLiabName( rs.getString( "liabName" ) );
            sPrpLpersonLoss.setJobCode( rs.getString( "jobCode" ) );
            sPrpLpersonLoss.setJobName( rs.getString( "jobName" ) );
            sPrpLpersonLoss.setLiabDetailCode( rs.getString( "liabDetailCode" ) );
            sPrpLpersonLoss.setLiabDetailName( rs.getString( "liabDetailName" ) );
            sPrpLpersonLoss.setItemAddress( rs.getString( "itemAddress" ) );
            sPrpLpersonLoss.setLossQuantity( "" + rs.getInt( "lossQuantity" ) );
            sPrpLpersonLoss.setUnit( rs.getString( "unit" ) );
            sPrpLpersonLoss.setUnitAmount( "" + rs.getDouble( "unitAmount" ) );
            sPrpLpersonLoss.setCurrency( rs.getString( "currency" ) );
            sPrpLpersonLoss.setAmount( "" + rs.getDouble( "amount" ) );
            sPrpLpersonLoss.setCurrency1( rs.getString( "currency1" ) );
            sPrpLpersonLoss.setItemValue( "" + rs.getDouble( "itemValue" ) );
            sPrpLpersonLoss.setCurrency2( rs.getString( "currency2" ) );
            sPrpLpersonLoss.setSumLoss( "" + rs.getDouble( "sumLoss" ) );
            sPrpLpersonLoss.setSumRest( "" + rs.getDouble( "sumRest" ) );
            sPrpLpersonLoss.setIndemnityDutyRate( "" + rs.getDouble( "indemnityDutyRate" ) );
            sPrpLpersonLoss.setClaimRate( "" + rs.getDouble( "claimRate" ) );
            sPrpLpersonLoss.setCurrency3( rs.getString( "currency3" ) );
            sPrpLpersonLoss.setDeductibleRate( "" + rs.getDouble( "deductibleRate" ) );
            sPrpLpersonLoss.setDeductible( "" + rs.getDouble( "deductible" ) );
            sPrpLpersonLoss.setCurrency4( rs.getString( "currency4" ) );
            sPrpLpersonLoss.setSumRealPay( "" + rs.getDouble( "sumRealPay" ) );
            sPrpLpersonLoss.setFlag( rs.getString( "flag" ) );
            v.add(sPrpLpersonLoss);
        }
        // Only the result set is closed here, because this path used query rather than a prepared
        // statement.
        rs.close();
        return v;
    }

    /**
     * main has an empty body, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }

}
