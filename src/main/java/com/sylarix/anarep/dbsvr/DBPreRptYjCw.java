/*
 * Reads and writes rows of the PreRptYjCw table through a DbPool, using the values held in the
 * inherited schema fields. Each operation comes in two forms. One takes an already open DbPool and
 * only builds and runs the SQL. The other opens a pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool afterwards. The insert,
 * delete and update wrappers also run the call inside a transaction that is committed on success
 * and rolled back before the exception is rethrown.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptYjCwSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPreRptYjCw extends PreRptYjCwSchema
{
	
    /**
     * Builds one INSERT that lists all 21 columns in a fixed order and quotes every value as a
     * text literal, whatever the column type. The column list and the values appended after it
     * must stay in the same order, or values land in the wrong columns. The statement runs on the
     * caller's pool without committing, so the caller owns the transaction.
     */
    public void insert(DbPool dbpool) throws Exception
    {
    	

        String strSQL = new StringBuilder(" Insert Into PreRptYjCw( ClassCode, RiskCode, ComCode, Handler1code, AgentCode, StatDate, PolicyCount, SumAmount, SumPremium, RealPremium, EndorseTimes, EndorseAmount, EndorsePremium, RegistTimes, ClaimTimes, EndCaseCount, EndCaseFee, RealPay, Specialflag, Tcol1, Tcol2) values('").append(escapeSql(this.getClassCode())).append("'").append(",").append("'").append(escapeSql(this.getRiskCode())).append("'").append(",").append("'").append(escapeSql(this.getComCode())).append("'").append(",").append("'").append(escapeSql(this.getHandler1code())).append("'").append(",").append("'").append(escapeSql(this.getAgentCode())).append("'").append(",").append("'").append(escapeSql(this.getStatDate())).append("'").append(",").append("'").append(escapeSql(this.getPolicyCount())).append("'").append(",").append("'").append(escapeSql(this.getSumAmount())).append("'").append(",").append("'").append(escapeSql(this.getSumPremium())).append("'").append(",").append("'").append(escapeSql(this.getRealPremium())).append("'").append(",").append("'").append(escapeSql(this.getEndorseTimes())).append("'").append(",").append("'").append(escapeSql(this.getEndorseAmount())).append("'").append(",").append("'").append(escapeSql(this.getEndorsePremium())).append("'").append(",").append("'").append(escapeSql(this.getRegistTimes())).append("'").append(",").append("'").append(escapeSql(this.getClaimTimes())).append("'").append(",").append("'").append(escapeSql(this.getEndCaseCount())).append("'").append(",").append("'").append(escapeSql(this.getEndCaseFee())).append("'").append(",").append("'").append(escapeSql(this.getRealPay())).append("'").append(",").append("'").append(escapeSql(this.getSpecialflag())).append("'").append(",").append("'").append(escapeSql(this.getTcol1())).append("'").append(",").append("'").append(escapeSql(this.getTcol2())).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal without ending it
     * early. For example, it's becomes it''s. A null is returned as null. Every field and key
     * value that this class quotes into SQL passes through here.
     */
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Standalone insert that opens its own pool and transaction around the pooled overload, so the
     * new row is either committed whole or rolled back.
     */
    public void insert() throws Exception
    {

        DbPool dbpool = new DbPool();
        // The data source name comes from configuration, and every wrapper in this class reads the
        // same DDCCDATASOURCE property.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction starts before the insert runs so that the rollback in the catch
            // block covers the statement.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
            
        } catch (Exception e)
        {
            // Rolls back first and then rethrows the original exception, so callers see the real
            // failure and no partial work is kept.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
        	dbpool.close();
        }
    }

    /**
     * Deletes every row that matches the five key values. AgentCode is not part of the condition,
     * so rows that differ only in AgentCode are all removed together.
     */
    public void delete(DbPool dbpool, String classCode, String riskCode, String comCode, String handler1code, String statDate) throws Exception
    {
        String strSQL =
                new StringBuilder(" Delete From PreRptYjCw Where ClassCode = '")
                .append(escapeSql(classCode)).append("'")
                .append(" And RiskCode = ").append("'").append(escapeSql(riskCode)).append("'")
                .append(" And ComCode = ").append("'").append(escapeSql(comCode)).append("'")
                .append(" And Handler1code = ").append("'").append(escapeSql(handler1code)).append("'")
                .append(" And StatDate = ").append("'").append(escapeSql(statDate)).append("'")
                .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Standalone delete that wraps the pooled overload in its own transaction, committing on
     * success and rolling back before rethrowing on failure.
     */
    public void delete(String classCode, String riskCode, String comCode, String handler1code,
            String statDate) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, classCode, riskCode, comCode, handler1code, statDate);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
        	dbpool.close();
        }
    }
	
	/**
	 * The SET clause rewrites all 21 columns from this object's fields. The five key columns are
	 * set to the same values the WHERE clause matches on, so in effect only the other columns take
	 * new values.
	 */
	public void update(DbPool dbpool) throws Exception {
    	

        String strSQL = new StringBuilder(" Update PreRptYjCw Set ClassCode = '").append(escapeSql(this.getClassCode())).append("'").append(",")
                .append(" RiskCode = ").append("'").append(escapeSql(this.getRiskCode())).append("'").append(",")
                .append(" ComCode = ").append("'").append(escapeSql(this.getComCode())).append("'").append(",")
                .append(" Handler1code = ").append("'").append(escapeSql(this.getHandler1code())).append("'").append(",")
                .append(" AgentCode = ").append("'").append(escapeSql(this.getAgentCode())).append("'").append(",")
                .append(" StatDate = ").append("'").append(escapeSql(this.getStatDate())).append("'").append(",")
                .append(" PolicyCount = ").append("'").append(escapeSql(this.getPolicyCount())).append("'").append(",")
                .append(" SumAmount = ").append("'").append(escapeSql(this.getSumAmount())).append("'").append(",")
                .append(" SumPremium = ").append("'").append(escapeSql(this.getSumPremium())).append("'").append(",")
                .append(" RealPremium = ").append("'").append(escapeSql(this.getRealPremium())).append("'").append(",")
                .append(" EndorseTimes = ").append("'").append(escapeSql(this.getEndorseTimes())).append("'").append(",")
                .append(" EndorseAmount = ").append("'").append(escapeSql(this.getEndorseAmount())).append("'").append(",")
                .append(" EndorsePremium = ").append("'").append(escapeSql(this.getEndorsePremium())).append("'").append(",")
                .append(" RegistTimes = ").append("'").append(escapeSql(this.getRegistTimes())).append("'").append(",")
                .append(" ClaimTimes = ").append("'").append(escapeSql(this.getClaimTimes())).append("'").append(",")
                .append(" EndCaseCount = ").append("'").append(escapeSql(this.getEndCaseCount())).append("'").append(",")
                .append(" EndCaseFee = ").append("'").append(escapeSql(this.getEndCaseFee())).append("'").append(",")
                .append(" RealPay = ").append("'").append(escapeSql(this.getRealPay())).append("'").append(",")
                .append(" Specialflag = ").append("'").append(escapeSql(this.getSpecialflag())).append("'").append(",")
                .append(" Tcol1 = ").append("'").append(escapeSql(this.getTcol1())).append("'").append(",")
                .append(" Tcol2 = ").append("'").append(escapeSql(this.getTcol2())).append("'")
                .append(" Where ClassCode = ").append("'").append(escapeSql(this.getClassCode())).append("'")
                .append(" And RiskCode = ").append("'").append(escapeSql(this.getRiskCode())).append("'")
                .append(" And ComCode = ").append("'").append(escapeSql(this.getComCode())).append("'")
                .append(" And Handler1code = ").append("'").append(escapeSql(this.getHandler1code())).append("'")
                .append(" And StatDate = ").append("'").append(escapeSql(this.getStatDate())).append("'")
                .toString();
        // AgentCode narrows the match. A non-blank value must match exactly, while null or
        // whitespace-only input, such as two spaces, matches rows whose AgentCode is NULL or
        // empty. This part is appended after the builder because it depends on this test.
        if(this.getAgentCode()!=null&&!this.getAgentCode().trim().equals("")){
            strSQL += " And AgentCode = '"+escapeSql(this.getAgentCode())+"'";
        }else{
            strSQL += " And (AgentCode IS NULL OR AgentCode='') ";
        }
        dbpool.update(strSQL);
    }

	
    /**
     * Standalone update that wraps the pooled overload in its own transaction.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
        	dbpool.close();
        }
    }

	
    /**
     * Looks up one row by the five key values plus the same AgentCode rule that update uses, and
     * loads it into this object's own fields. Returns 0 when a row was found and 100 when none
     * matched; in the second case the fields are left unchanged. If several rows match, only the
     * first one returned is loaded.
     */
    public int getInfo(DbPool dbpool, String classCode, String riskCode, String comCode,
            String handler1code, String statDate, String agentCode) throws Exception {
        int intResult = 0;

        String strSQL =
                new StringBuilder(" Select * From PreRptYjCw Where ClassCode = '")
                .append(escapeSql(classCode)).append("'")
                .append(" And RiskCode = ").append("'").append(escapeSql(riskCode)).append("'")
                .append(" And ComCode = ").append("'").append(escapeSql(comCode)).append("'")
                .append(" And Handler1code = ").append("'").append(escapeSql(handler1code)).append("'")
                .append(" And StatDate = ").append("'").append(escapeSql(statDate)).append("'")
                .toString();
        if(agentCode!=null&&!agentCode.trim().equals("")){
            strSQL += " And AgentCode = '"+escapeSql(agentCode)+"'";
        }else{
            strSQL += " And (AgentCode IS NULL OR AgentCode='') ";
        }
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setComCode(resultSet.getString("comCode"));
            setHandler1code(resultSet.getString("handler1code"));
            setAgentCode(resultSet.getString("agentCode"));
            // java.sql.Date turns into text in yyyy-mm-dd form, so the date is stored back as a
            // string in that shape.
            setStatDate("" + resultSet.getDate("statDate"));
            setPolicyCount(resultSet.getString("policyCount"));
            // getDouble gives 0 for an SQL NULL, and string concatenation adds a decimal part. So
            // a stored amount of 1500 becomes 1500.0, and a NULL amount becomes 0.0. The other
            // getDouble columns below behave the same way.
            setSumAmount("" + resultSet.getDouble("sumAmount"));
            setSumPremium("" + resultSet.getDouble("sumPremium"));
            setRealPremium("" + resultSet.getDouble("realPremium"));
            setEndorseTimes(resultSet.getString("endorseTimes"));
            setEndorseAmount("" + resultSet.getDouble("endorseAmount"));
            setEndorsePremium("" + resultSet.getDouble("endorsePremium"));
            setRegistTimes(resultSet.getString("registTimes"));
            setClaimTimes(resultSet.getString("claimTimes"));
            setEndCaseCount(resultSet.getString("endCaseCount"));
            setEndCaseFee("" + resultSet.getDouble("endCaseFee"));
            setRealPay("" + resultSet.getDouble("realPay"));
            setSpecialflag(resultSet.getString("specialflag"));
            setTcol1(resultSet.getString("tcol1"));
            setTcol2(resultSet.getString("tcol2"));

            intResult = 0;
        } else {
            //没有查询到相应的记录
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    
    /**
     * Standalone lookup. Unlike the write wrappers, it opens no transaction because only a SELECT
     * is run. It returns the pooled overload's 0 or 100 unchanged.
     */
    public int getInfo(String classCode, String riskCode, String comCode, String handler1code,
            String statDate,String agentCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, classCode, riskCode, comCode, handler1code, statDate, agentCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally{
        	dbpool.close();
        }
        return intResult;
    }
	
	
	public  void open(String strSQL)
	{
	
	} 
	 
	public void fetch(int index)
	{
			 
	}
	
	public void close()
	{
		  
	}

	/**
	 * strWhere is appended without escaping after WHERE. It must therefore be a complete predicate
	 * written in SQL by the caller, such as ComCode = 'A' And RiskCode = 'B', with any quotes
	 * inside its values already doubled.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PreRptYjCw WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Column 1 is the single COUNT(*) value. intCount stays 0 only if the query yields no
            // row at all.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Standalone count on its own pool, with no transaction because it only reads.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally{
        	dbpool.close();
        }
        return intCount;
    }

    /**
     * strSQL is a whole SELECT statement, not a where clause, and is passed through untouched.
     * SQLException and NamingException are caught by name. Any other exception from the inner call
     * still runs the finally block and then propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
            
        } finally{
        	dbpool.close();
        }
        return vector;
    }

	/**
	 * Runs the caller's query as given and turns each row, in result order, into a new plain
	 * PreRptYjCwSchema. It uses the same text conversions as getInfo for dates and amounts. The
	 * query must return every column read below under these names, or the JDBC getters throw
	 * SQLException. An empty result yields an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PreRptYjCwSchema tPreRptYjCwSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A fresh object for each row keeps each element of the Vector independent; reusing
            // one instance would make every element show the last row.
            tPreRptYjCwSchema = new PreRptYjCwSchema();

            tPreRptYjCwSchema.setClassCode(resultSet.getString("classCode"));
            tPreRptYjCwSchema.setRiskCode(resultSet.getString("riskCode"));
            tPreRptYjCwSchema.setComCode(resultSet.getString("comCode"));
            tPreRptYjCwSchema.setHandler1code(resultSet.getString("handler1code"));
            tPreRptYjCwSchema.setAgentCode(resultSet.getString("agentCode"));
            tPreRptYjCwSchema.setStatDate("" + resultSet.getDate("statDate"));
            tPreRptYjCwSchema.setPolicyCount(resultSet.getString("policyCount"));
            tPreRptYjCwSchema.setSumAmount("" + resultSet.getDouble("sumAmount"));
            tPreRptYjCwSchema.setSumPremium("" + resultSet.getDouble("sumPremium"));
            tPreRptYjCwSchema.setRealPremium("" + resultSet.getDouble("realPremium"));
            tPreRptYjCwSchema.setEndorseTimes(resultSet.getString("endorseTimes"));
            tPreRptYjCwSchema.setEndorseAmount("" + resultSet.getDouble("endorseAmount"));
            tPreRptYjCwSchema.setEndorsePremium("" + resultSet.getDouble("endorsePremium"));
            tPreRptYjCwSchema.setRegistTimes(resultSet.getString("registTimes"));
            tPreRptYjCwSchema.setClaimTimes(resultSet.getString("claimTimes"));
            tPreRptYjCwSchema.setEndCaseCount(resultSet.getString("endCaseCount"));
            tPreRptYjCwSchema.setEndCaseFee("" + resultSet.getDouble("endCaseFee"));
            tPreRptYjCwSchema.setRealPay("" + resultSet.getDouble("realPay"));
            tPreRptYjCwSchema.setSpecialflag(resultSet.getString("specialflag"));
            tPreRptYjCwSchema.setTcol1(resultSet.getString("tcol1"));
            tPreRptYjCwSchema.setTcol2(resultSet.getString("tcol2"));

            vector.add(tPreRptYjCwSchema);			
        }
        // The result set is closed only after the loop has read every row into the Vector, so the
        // returned objects no longer depend on the open cursor.
        resultSet.close(); 
        return vector; 
    }

	public static void main(String[] args) {
		
	}
}
