/*
 * Stores and reads rows of the PreRptAnaDetail table using the field values of the inherited
 * schema record. Each operation comes in pairs: a version taking a caller's DbPool only builds SQL
 * text and runs it, while the version without a pool opens one on the data source named by the
 * DDCCDATASOURCE property, runs the pool version and closes the pool. Insert, delete and update
 * also begin a transaction, commit it, and roll it back on failure; the reads run without one.
 * Values are spliced into the SQL as quoted literals after escapeSql doubles their single quotes.
 * getInfo copies a found row back into this object's own fields, while findByConditions returns
 * each row as a new schema object.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptAnaDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the inherited record, whose getters supply the column values written and
 * whose setters receive the values read.
 */
public class DBPreRptAnaDetail extends PreRptAnaDetailSchema
{
    public static void main(String[] args)
    {
    }

    /**
     * Writes all eighteen fields as one row, each as a quoted literal, so numeric fields such as
     * PolicyCount and SumPaid are sent as text too; a null field becomes the literal 'null' rather
     * than SQL NULL.
     */
    public void insert(DbPool pool) throws Exception{
    	String strSQL = " Insert Into "
    		+ " PreRptAnaDetail( "
    		+ " StatisDate, "
    		+ " ClassCode, "
    		+ " RiskCode, "
    		+ " ComCode, "
    		+ " Handler1Code, "
    		+ " AgentCode, "
    		+ " UseNatureCode, "
    		+ " BusinessNature, "
    		+ " Motorcadeflag, "
    		+ " CarKindCode, "
    		+ " UseYears, "
    		+ " InsuredNature, "
    		+ " KindCode, "
    		+ " PolicyCount, "
    		+ " SumAmount, "
    		+ " SumPremium, "
    		+ " SumPaid, "
    		+ " Tcol) "
    		+ " values("
    		+ "'" + escapeSql(getStatisDate()) + "'"
    		+ "," + "'" + escapeSql(getClassCode()) + "'"
    		+ "," + "'" + escapeSql(getRiskCode()) + "'"
    		+ "," + "'" + escapeSql(getComCode()) + "'"
    		+ "," + "'" + escapeSql(getHandler1Code()) + "'"
    		+ "," + "'" + escapeSql(getAgentCode()) + "'"
    		+ "," + "'" + escapeSql(getUseNatureCode()) + "'"
    		+ "," + "'" + escapeSql(getBusinessNature()) + "'"
    		+ "," + "'" + escapeSql(getMotorcadeFlag()) + "'"
    		+ "," + "'" + escapeSql(getCarKindCode()) + "'"
    		+ "," + "'" + escapeSql(getUseYears()) + "'"
    		+ "," + "'" + escapeSql(getInsuredNature()) + "'"
    		+ "," + "'" + escapeSql(getKindCode()) + "'"
    		+ "," + "'" + escapeSql(getPolicyCount()) + "'"
    		+ "," + "'" + escapeSql(getSumAmount()) + "'"
    		+ "," + "'" + escapeSql(getSumPremium()) + "'"
    		+ "," + "'" + escapeSql(getSumPaid()) + "'"
    		+ "," + "'" + escapeSql(getTcol()) + "'"
    		+ ")";
    	// Commit is left to the caller; the no-argument insert shows the expected begin, insert,
    	// commit sequence.
    	pool.insert(strSQL);
    }
    /**
     * Any exception from the pool version triggers a rollback and is rethrown unchanged; close is
     * called inside the try or catch and again in finally, so it runs twice on every path.
     */
    public void insert() throws Exception{
        DbPool dbpool = new DbPool();
        // open sits outside the try, so if it fails no rollback or close is attempted and its
        // exception reaches the caller directly.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
        	// Rollback must come before close, while the pool still holds the transaction being
        	// undone.
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Deletes rows matching all thirteen key arguments with plain equality, including the six
     * columns that getInfo treats as optional, so an empty argument matches only a stored empty
     * string, never a NULL column, since = against NULL is never true in SQL.
     */
    public void delete(DbPool dbpool,
			String tStatisDate,
			String tClassCode,
			String tRiskCode,
			String tComCode,
			String tHandler1Code,
			String tAgentCode,
			String tUseNatureCode,
			String tBusinessNature,
			String tMotorcadeFlag,
			String tCarKindCode,
			String tUseYears,
			String tInsuredNature,
			String tKindCode) throws Exception{
    	String strSQL = " Delete From "
    		+ " PreRptAnaDetail "
    		+ " Where "
    		+ " StatisDate = '" + escapeSql(tStatisDate) + "'"
    		+ " And ClassCode = " + "'" + escapeSql(tClassCode) + "'"
    		+ " And RiskCode = " + "'" + escapeSql(tRiskCode) + "'"
    		+ " And ComCode = " + "'" + escapeSql(tComCode) + "'"
    		+ " And Handler1Code = " + "'" + escapeSql(tHandler1Code) + "'"
    		+ " And AgentCode = " + "'" + escapeSql(tAgentCode) + "'"
    		+ " And UseNatureCode = " + "'" + escapeSql(tUseNatureCode) + "'"
    		+ " And BusinessNature = " + "'" + escapeSql(tBusinessNature) + "'"
    		+ " And Motorcadeflag = " + "'" + escapeSql(tMotorcadeFlag) + "'"
    		+ " And CarKindCode = " + "'" + escapeSql(tCarKindCode) + "'"
    		+ " And UseYears = " + "'" + escapeSql(tUseYears) + "'"
    		+ " And InsuredNature = " + "'" + escapeSql(tInsuredNature) + "'"
    		+ " And KindCode = " + "'" + escapeSql(tKindCode) + "'";
    	dbpool.delete(strSQL);
    }

    /**
     * Runs the pooled delete in its own transaction, with the same rollback, rethrow and double
     * close as the no-argument insert.
     */
    public void delete(String tStatisDate,
			String tClassCode,
			String tRiskCode,
			String tComCode,
			String tHandler1Code,
			String tAgentCode,
			String tUseNatureCode,
			String tBusinessNature,
			String tMotorcadeFlag,
			String tCarKindCode,
			String tUseYears,
			String tInsuredNature,
			String tKindCode) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, tStatisDate, tClassCode, tRiskCode, 
            		tComCode, tHandler1Code, tAgentCode, tUseNatureCode, 
            		tBusinessNature, tMotorcadeFlag, tCarKindCode, tUseYears, 
            		tInsuredNature, tKindCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * SET and WHERE read the same getters, so the thirteen key columns are rewritten with the
     * values they were matched on; only PolicyCount, SumAmount, SumPremium, SumPaid and Tcol
     * actually change. A row cannot be moved to a new key this way.
     */
    public void update(DbPool dbpool) throws Exception{
    	String strSQL = " Update "
    		+ " PreRptAnaDetail "
    		+ " Set "
    		+ " StatisDate = " + "'" + escapeSql(getStatisDate()) + "'"
    		+ "," + " ClassCode = " + "'" + escapeSql(getClassCode()) + "'"
    		+ "," + " RiskCode = " + "'" + escapeSql(getRiskCode()) + "'"
    		+ "," + " ComCode = " + "'" + escapeSql(getComCode()) + "'"
    		+ "," + " Handler1Code = " + "'" + escapeSql(getHandler1Code()) + "'"
    		+ "," + " AgentCode = " + "'" + escapeSql(getAgentCode()) + "'"
    		+ "," + " UseNatureCode = " + "'" + escapeSql(getUseNatureCode()) + "'"
    		+ "," + " BusinessNature = " + "'" + escapeSql(getBusinessNature()) + "'"
    		+ "," + " Motorcadeflag = " + "'" + escapeSql(getMotorcadeFlag()) + "'"
    		+ "," + " CarKindCode = " + "'" + escapeSql(getCarKindCode()) + "'"
    		+ "," + " UseYears = " + "'" + escapeSql(getUseYears()) + "'"
    		+ "," + " InsuredNature = " + "'" + escapeSql(getInsuredNature()) + "'"
    		+ "," + " KindCode = " + "'" + escapeSql(getKindCode()) + "'"
    		+ "," + " PolicyCount = " + "'" + escapeSql(getPolicyCount()) + "'"
    		+ "," + " SumAmount = " + "'" + escapeSql(getSumAmount()) + "'"
    		+ "," + " SumPremium = " + "'" + escapeSql(getSumPremium()) + "'"
    		+ "," + " SumPaid = " + "'" + escapeSql(getSumPaid()) + "'"
    		+ "," + " Tcol = " + "'" + escapeSql(getTcol()) + "'"
    		+ " Where "
    		+ " StatisDate = " + "'" + escapeSql(getStatisDate()) + "'"
    		+ " And ClassCode = " + "'" + escapeSql(getClassCode()) + "'"
    		+ " And RiskCode = " + "'" + escapeSql(getRiskCode()) + "'"
    		+ " And ComCode = " + "'" + escapeSql(getComCode()) + "'"
    		+ " And Handler1Code = " + "'" + escapeSql(getHandler1Code()) + "'"
    		+ " And AgentCode = " + "'" + escapeSql(getAgentCode()) + "'"
    		+ " And UseNatureCode = " + "'" + escapeSql(getUseNatureCode()) + "'"
    		+ " And BusinessNature = " + "'" + escapeSql(getBusinessNature()) + "'"
    		+ " And Motorcadeflag = " + "'" + escapeSql(getMotorcadeFlag()) + "'"
    		+ " And CarKindCode = " + "'" + escapeSql(getCarKindCode()) + "'"
    		+ " And UseYears = " + "'" + escapeSql(getUseYears()) + "'"
    		+ " And InsuredNature = " + "'" + escapeSql(getInsuredNature()) + "'"
    		+ " And KindCode = " + "'" + escapeSql(getKindCode()) + "'";
    	dbpool.update(strSQL);
    }
    /**
     * Same transaction wrapper as insert, applied to the pooled update.
     */
    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Returns 0 and loads the matching row into this object's fields, or 100 when no row matches,
     * leaving the fields as they were. StatisDate, ClassCode, RiskCode, ComCode, Handler1Code,
     * Motorcadeflag and KindCode are always compared with equality.
     */
    public int getInfo(DbPool dbpool,
			String tStatisDate,
			String tClassCode,
			String tRiskCode,
			String tComCode,
			String tHandler1Code,
			String tAgentCode,
			String tUseNatureCode,
			String tBusinessNature,
			String tMotorcadeFlag,
			String tCarKindCode,
			String tUseYears,
			String tInsuredNature,
			String tKindCode) throws Exception{
        int intResult = 0;
    	String strSQL = " Select * From "
    		+ " PreRptAnaDetail "
    		+ " Where "
    		+ " StatisDate = '" + escapeSql(tStatisDate) + "'"
    		+ " And ClassCode = " + "'" + escapeSql(tClassCode) + "'"
    		+ " And RiskCode = " + "'" + escapeSql(tRiskCode) + "'"
    		+ " And ComCode = " + "'" + escapeSql(tComCode) + "'"
    		+ " And Handler1Code = " + "'" + escapeSql(tHandler1Code) + "'"
    		+ " And Motorcadeflag = " + "'" + escapeSql(tMotorcadeFlag) + "'"
    		+ " And KindCode = " + "'" + escapeSql(tKindCode) + "'";
    	// optional columns: an empty value matches NULL in the table
    	if(tAgentCode != null && !tAgentCode.trim().equals("")){
    		// For example, tAgentCode of "  " trims to "" and takes the else branch, adding "And
    		// AgentCode Is NULL", while "A01" adds "And AgentCode = 'A01'".
    		strSQL += " And AgentCode = '" + escapeSql(tAgentCode) + "'";
    	}
    	else{
    		strSQL += " And AgentCode Is NULL ";
    	}
    	if(tUseNatureCode != null && !tUseNatureCode.trim().equals("")){
    		strSQL += " And UseNatureCode = '" + escapeSql(tUseNatureCode) + "'";
    	}
    	else{
    		strSQL += " And UseNatureCode Is NULL ";
    	}
    	if(tBusinessNature != null && !tBusinessNature.trim().equals("")){
    		strSQL += " And BusinessNature = '" + escapeSql(tBusinessNature) + "'";
    	}
    	else{
    		strSQL += " And BusinessNature Is NULL ";
    	}
    	if(tCarKindCode != null && !tCarKindCode.trim().equals("")){
    		strSQL += " And CarKindCode = '" + escapeSql(tCarKindCode) + "'";
    	}
    	else{
    		strSQL += " And CarKindCode Is NULL ";
    	}
    	if(tUseYears != null && !tUseYears.trim().equals("")){
    		strSQL += " And UseYears = '" + escapeSql(tUseYears) + "'";
    	}
    	else{
    		strSQL += " And UseYears Is NULL ";
    	}
    	if(tInsuredNature != null && !tInsuredNature.trim().equals("")){
    		strSQL += " And InsuredNature = '" + escapeSql(tInsuredNature) + "'";
    	}
    	else{
    		strSQL += " And InsuredNature Is NULL ";
    	}
        // The pool version does not close the pool; the caller keeps ownership of it.
        ResultSet rs = dbpool.query(strSQL);
        // Only the first matching row is read; any further rows are ignored.
        if (rs.next()) {
            setStatisDate(rs.getString("statisDate"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setComCode(rs.getString("comCode"));
            setHandler1Code(rs.getString("handler1Code"));
            setAgentCode(rs.getString("agentCode"));
            setUseNatureCode(rs.getString("useNatureCode"));
            setBusinessNature(rs.getString("businessNature"));
            setMotorcadeFlag(rs.getString("motorcadeflag"));
            setCarKindCode(rs.getString("carKindCode"));
            // getInt returns 0 for a SQL NULL, so a row found through "UseYears Is NULL" gets
            // UseYears "0", and passing that "0" back to getInfo would then compare UseYears = '0'
            // instead.
            setUseYears(rs.getInt("useYears") + "");
            setInsuredNature(rs.getString("insuredNature"));
            setKindCode(rs.getString("kindCode"));
            // Numbers are turned back into strings, so a stored SumAmount of 1500 comes back as
            // "1500.0" and a NULL amount as "0.0".
            setPolicyCount(rs.getInt("policyCount") + "");
            setSumAmount(rs.getDouble("sumAmount") + "");
            setSumPremium(rs.getDouble("sumPremium") + "");
            setSumPaid(rs.getDouble("sumPaid") + "");
            setTcol(rs.getString("tcol"));
            // 0 signals a loaded row; callers tell the cases apart by this code rather than by an
            // exception.
            intResult = 0;
        }
        else
        	intResult = 100;
        // Closed only after all columns have been copied, since the getters read from the open
        // result set.
        rs.close();
        return intResult;   	
    }

    /**
     * Read-only, so unlike the write wrappers it starts no transaction; the pool is still closed
     * on every path, twice on each.
     */
    public int getInfo(String tStatisDate,
			String tClassCode,
			String tRiskCode,
			String tComCode,
			String tHandler1Code,
			String tAgentCode,
			String tUseNatureCode,
			String tBusinessNature,
			String tMotorcadeFlag,
			String tCarKindCode,
			String tUseYears,
			String tInsuredNature,
			String tKindCode) throws Exception{
    	int intResult = 0;
        DbPool dbpool = new DbPool();
        //连接数据
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, tStatisDate, tClassCode, tRiskCode, 
            		tComCode, tHandler1Code, tAgentCode, tUseNatureCode, 
            		tBusinessNature, tMotorcadeFlag, tCarKindCode, tUseYears, 
            		tInsuredNature, tKindCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

	public void open(String strSQL) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended as-is without escapeSql, so the caller supplies the whole condition
	 * with its own quoting, for example "ComCode = '01'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PreRptAnaDetail WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// Column 1 is the COUNT(*) value; if no row comes back the count stays 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens and closes its own pool around the pooled count; no transaction is needed for a read.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		//连接数据
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

    /**
     * Only SQLException and NamingException have their own catch blocks, but the finally block
     * still closes the pool when any other exception passes through, and the signature declares
     * Exception.
     */
    public Vector findByConditions(String strOrderBy) throws Exception, SQLException, NamingException {
        Vector vectorResultSet = new Vector();
        DbPool dbpool = new DbPool();
        //连接数据
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			vectorResultSet = this.findByConditions(dbpool, strOrderBy);
			dbpool.close();
		}
		catch(SQLException ex)
		{
			dbpool.close();
			throw (ex);
		}
        catch(NamingException ex)
		{
			dbpool.close();
			throw (ex);
		}
		finally
		{
			dbpool.close();
		}
        return vectorResultSet;
    }

    /**
     * strOrderBy is run as the entire SQL statement, not appended to a query, so it must be a
     * complete SELECT that returns every column read below, or getString and getInt fail with
     * SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strOrderBy) throws SQLException, NamingException {
    	Vector vectorResultSet = new Vector();
        PreRptAnaDetailSchema dbPreRptAnaDetailSchema = null;
        // The result set is walked to its end before being closed, so the whole result is held in
        // the returned Vector at once.
        ResultSet rs = dbpool.query(strOrderBy);
        while (rs.next())
        {
            // A fresh PreRptAnaDetailSchema per row keeps the Vector entries independent and
            // leaves this object's own fields untouched.
            dbPreRptAnaDetailSchema = new PreRptAnaDetailSchema();
            dbPreRptAnaDetailSchema.setStatisDate(rs.getString("statisDate"));
            dbPreRptAnaDetailSchema.setClassCode(rs.getString("classCode"));
            dbPreRptAnaDetailSchema.setRiskCode(rs.getString("riskCode"));
            dbPreRptAnaDetailSchema.setComCode(rs.getString("comCode"));
            dbPreRptAnaDetailSchema.setHandler1Code(rs.getString("handler1Code"));
            dbPreRptAnaDetailSchema.setAgentCode(rs.getString("agentCode"));
            dbPreRptAnaDetailSchema.setUseNatureCode(rs.getString("useNatureCode"));
            dbPreRptAnaDetailSchema.setBusinessNature(rs.getString("businessNature"));
            dbPreRptAnaDetailSchema.setMotorcadeFlag(rs.getString("motorcadeflag"));
            dbPreRptAnaDetailSchema.setCarKindCode(rs.getString("carKindCode"));
            // As in getInfo, a NULL UseYears or PolicyCount comes back as "0" and a NULL amount as
            // "0.0".
            dbPreRptAnaDetailSchema.setUseYears(rs.getInt("useYears") + "");
            dbPreRptAnaDetailSchema.setInsuredNature(rs.getString("insuredNature"));
            dbPreRptAnaDetailSchema.setKindCode(rs.getString("kindCode"));
            dbPreRptAnaDetailSchema.setPolicyCount(rs.getInt("policyCount") + "");
            dbPreRptAnaDetailSchema.setSumAmount(rs.getDouble("sumAmount") + "");
            dbPreRptAnaDetailSchema.setSumPremium(rs.getDouble("sumPremium") + "");
            dbPreRptAnaDetailSchema.setSumPaid(rs.getDouble("sumPaid") + "");
            dbPreRptAnaDetailSchema.setTcol(rs.getString("tcol"));
            vectorResultSet.addElement(dbPreRptAnaDetailSchema);
        }
        rs.close();
        return vectorResultSet;
    }

    /**
     * Doubles each single quote so a value stays inside its quoted literal, e.g. "A'B" becomes
     * "A''B"; String.valueOf turns a null value into the text "null".
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
