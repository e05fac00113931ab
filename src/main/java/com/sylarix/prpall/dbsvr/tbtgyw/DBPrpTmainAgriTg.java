/*
 * Persists agricultural proposal detail rows in the PrpTmainAgriTg table, using the field getters
 * and setters it inherits from PrpTmainAgriTgSchema. Each operation (insert, delete, update,
 * getInfo, getCount, findByConditions) comes in two forms. One takes a caller's DbPool and runs
 * only its statement, so several writes can share one transaction. The other opens its own pool on
 * the DDCCDATASOURCE data source, wraps the call in begin/commit (or rollback on failure) where it
 * writes, and closes the pool. Evaluate turns a proposal-side record into the policy-side
 * DBPrpCmainAgriTg object.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainAgriTg;
import com.sylarix.prpall.schematg.PrpTmainAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTmainAgriTg extends PrpTmainAgriTgSchema
{
	public DBPrpTmainAgriTg()
	{
	}
	/**
	 * Builds a new policy-side record from the fields of iPrpTmainAgriSchema, not from this
	 * object, and keys it by strPolicyNo. ProposalNo is not carried over, so the result holds only
	 * the policy number as its key. Any field added to both schemas must be copied here by hand.
	 */
	public DBPrpCmainAgriTg Evaluate(DBPrpTmainAgriTg iPrpTmainAgriSchema, String strPolicyNo) throws Exception
	 {
 		DBPrpCmainAgriTg prpCmainAgriSchema = new DBPrpCmainAgriTg();
 		prpCmainAgriSchema.setPolicyNo(strPolicyNo);
 		prpCmainAgriSchema.setRiskCode(iPrpTmainAgriSchema.getRiskCode());
 		prpCmainAgriSchema.setRaiseDate(iPrpTmainAgriSchema.getRaiseDate());
 		prpCmainAgriSchema.setRaiseSite(iPrpTmainAgriSchema.getRaiseSite());
 		prpCmainAgriSchema.setInsureArea(iPrpTmainAgriSchema.getInsureArea());
 		prpCmainAgriSchema.setRemark(iPrpTmainAgriSchema.getRemark());
 		prpCmainAgriSchema.setFlag(iPrpTmainAgriSchema.getFlag());
 		prpCmainAgriSchema.setObserveEndDate(iPrpTmainAgriSchema.getObserveEndDate());
 		prpCmainAgriSchema.setObserveEndHour(iPrpTmainAgriSchema.getObserveEndHour());
 		prpCmainAgriSchema.setDeptName(iPrpTmainAgriSchema.getDeptName());
 		prpCmainAgriSchema.setDeptAddress(iPrpTmainAgriSchema.getDeptAddress());
 		prpCmainAgriSchema.setAreaflag(iPrpTmainAgriSchema.getAreaflag());
 		prpCmainAgriSchema.setObservePeriod(iPrpTmainAgriSchema.getObservePeriod());
 		prpCmainAgriSchema.setObserveStartDate(iPrpTmainAgriSchema.getObserveStartDate());
 		prpCmainAgriSchema.setObserveStartHour(iPrpTmainAgriSchema.getObserveStartHour());
 		prpCmainAgriSchema.setValueRate(iPrpTmainAgriSchema.getValueRate());
 		prpCmainAgriSchema.setSelfPremium(iPrpTmainAgriSchema.getSelfPremium());
 		prpCmainAgriSchema.setRaiseType(iPrpTmainAgriSchema.getRaiseType());
 		prpCmainAgriSchema.setRelationListNo(iPrpTmainAgriSchema.getRelationListNo());
 		prpCmainAgriSchema.setRelationListNoRemark(iPrpTmainAgriSchema.getRelationListNoRemark());
 		prpCmainAgriSchema.setCirculationArea(iPrpTmainAgriSchema.getCirculationArea());
 		prpCmainAgriSchema.setReclamationArea(iPrpTmainAgriSchema.getReclamationArea());
 		prpCmainAgriSchema.setCirculationCode(iPrpTmainAgriSchema.getCirculationCode());			
 		return prpCmainAgriSchema;
	 }	
    /**
     * Writes this object's fields as one row using the caller's pool and transaction; it neither
     * commits nor closes the pool.
     */
    public void insert(DbPool dbpool) throws Exception
    {
		// The column list and the 23 placeholders are positional, so the setter calls below must
		// follow exactly this order; a column added here needs a placeholder and a setter at the
		// same position.
		String strSQL = " Insert Into PrpTmainAgriTg(" +
						" ProposalNo, RiskCode, RaiseDate, RaiseSite, " +
						" InsureArea, Remark, Flag, SelfPremium, " +
						" ObservePeriod, ObserveStartDate, ObserveStartHour, ObserveEndDate, " +
						" ObserveEndHour, DeptName, DeptAddress, Areaflag, " +
						" ValueRate,  RaiseType,relationListNo,relationListNoRemark,ReclamationArea,CirculationArea,CirculationCode "+
						")" +
						" values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// index starts at 1 because JDBC parameters are 1-based; each setter takes the current
		// value and then advances it, so after the last setter it is 24.
		int index =1;        
		dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,this.getProposalNo());
        dbpool.setString(index++,this.getRiskCode());
        dbpool.setDateTime(index++,this.getRaiseDate());
        dbpool.setString(index++,this.getRaiseSite());
        dbpool.setDouble(index++,this.getInsureArea());
        dbpool.setString(index++,this.getRemark());
        dbpool.setString(index++,this.getFlag());
        dbpool.setDouble(index++,this.getSelfPremium());
        dbpool.setInt(index++,this.getObservePeriod());
        dbpool.setDateTime(index++,this.getObserveStartDate());
        dbpool.setInt(index++,this.getObserveStartHour());
        dbpool.setDateTime(index++,this.getObserveEndDate());
        dbpool.setInt(index++,this.getObserveEndHour());
        dbpool.setString(index++,this.getDeptName());
        dbpool.setString(index++,this.getDeptAddress());
        dbpool.setString(index++,this.getAreaflag());
        dbpool.setDouble(index++,this.getValueRate());
        dbpool.setString(index++,this.getRaiseType());
        dbpool.setString(index++,this.getRelationListNo());
        dbpool.setString(index++,this.getRelationListNoRemark());
        dbpool.setDouble(index++,this.getReclamationArea());
        dbpool.setDouble(index++,this.getCirculationArea());
        dbpool.setString(index++,this.getCirculationCode());
        // The statement is closed right after executing so the same pool can prepare the next
        // statement in a shared transaction.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Runs insert(DbPool) in its own transaction: commit on success; on any exception, roll back
     * and rethrow the same exception. The finally block means the pool is closed on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
    	}
    }
    /**
     * Removes every row whose ProposalNo equals the argument; zero matching rows is not an error.
     */
    public void delete(DbPool dbpool,String proposalNo) throws Exception
	{
		String strSQL = " Delete From PrpTmainAgriTg Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,proposalNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
    /**
     * Same transaction pattern as insert(): a failed delete is rolled back and rethrown.
     */
    public void delete(String proposalNo) throws Exception
	{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
           dbpool.beginTransaction();
           this.delete(dbpool,proposalNo);
           dbpool.commitTransaction();
           dbpool.close();
        } catch (Exception e) {
           dbpool.rollbackTransaction();
           dbpool.close();
		   throw e;
        } finally {
		   dbpool.close();
		}
	}
	/**
	 * Rewrites every column of the row whose key is this object's ProposalNo. The key is bound
	 * both in SET and in WHERE from the same getter, so this method cannot change a row's proposal
	 * number.
	 */
	public void update(DbPool dbpool) throws Exception
        {
        // The SET order differs from insert: ReclamationArea, CirculationArea and CirculationCode
        // come before relationListNo and relationListNoRemark. The setters below follow this
        // order, not the insert order, and there are 24 placeholders.
        String strSQL = " Update PrpTmainAgriTg Set "+
	                    " ProposalNo = ?, RiskCode = ?, RaiseDate = ?, RaiseSite =?, "+
		            " InsureArea = ?, Remark = ?, Flag = ?, SelfPremium = ?, "+
		            " ObservePeriod= ?, ObserveStartDate=?, ObserveStartHour=?, ObserveEndDate =?, "+
		            " ObserveEndHour =?, DeptName =?, DeptAddress =?, Areaflag =?, "+
		            " ValueRate =?,  RaiseType =?,  ReclamationArea =?,  CirculationArea =?,  CirculationCode =? ," +
                            " relationListNo =?,  relationListNoRemark =?"+
		            " Where ProposalNo =?";
        int index =1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,this.getProposalNo());
        dbpool.setString(index++,this.getRiskCode());
        dbpool.setDateTime(index++,this.getRaiseDate());
        dbpool.setString(index++,this.getRaiseSite());
        dbpool.setDouble(index++,this.getInsureArea());
        dbpool.setString(index++,this.getRemark());
        dbpool.setString(index++,this.getFlag());
        dbpool.setDouble(index++,this.getSelfPremium());
        dbpool.setInt(index++,this.getObservePeriod());
        dbpool.setDateTime(index++,this.getObserveStartDate());
        dbpool.setInt(index++,this.getObserveStartHour());
        dbpool.setDateTime(index++,this.getObserveEndDate());
        dbpool.setInt(index++,this.getObserveEndHour());
        dbpool.setString(index++,this.getDeptName());
        dbpool.setString(index++,this.getDeptAddress());
        dbpool.setString(index++,this.getAreaflag());
        dbpool.setDouble(index++,this.getValueRate());
        dbpool.setString(index++,this.getRaiseType());
        dbpool.setDouble(index++,this.getReclamationArea());
        dbpool.setDouble(index++,this.getCirculationArea());
        dbpool.setString(index++,this.getCirculationCode());
        dbpool.setString(index++,this.getRelationListNo());
        dbpool.setString(index++,this.getRelationListNoRemark());
        // The 24th parameter fills the WHERE clause; if no row has this key, nothing is updated
        // and no error is raised.
        dbpool.setString(index++,this.getProposalNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Same transaction pattern as insert(), applied to update(DbPool).
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
			dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
			dbpool.close();
            throw e;
		} finally {
            dbpool.close();
    	}
	}
    /**
     * Loads the first row with the given ProposalNo into this object's fields. It returns 0 when a
     * row is found and 100 when none is found. Only the columns set below are refreshed; other
     * fields keep their prior values.
     */
    public int getInfo(DbPool dbpool, String proposalNo) throws Exception
    {
		int intResult = 0;
		// The key is inlined into the SQL with each single quote doubled, so a value like O'Brien
		// becomes 'O''Brien'. String.valueOf turns a null key into the text null, which then
		// matches only a row whose key is that literal.
		String strSQL = " Select * From PrpTmainAgriTg Where ProposalNo = '" + String.valueOf(proposalNo).replace("'", "''") +"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			this.setProposalNo(resultSet.getString("proposalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// getDate plus "" yields the text form of the date, for example 2020-03-01. A SQL NULL
			// date gives the text null rather than a Java null.
			this.setRaiseDate(resultSet.getDate("raiseDate") + "");
			this.setRaiseSite(resultSet.getString("raiseSite"));
			// getDouble returns 0 for SQL NULL, so a missing area is stored as the text 0.0. A
			// value of 12.5 becomes 12.5.
			this.setInsureArea(resultSet.getDouble("insureArea") + "");
			this.setReclamationArea(resultSet.getDouble("reclamationArea") + "");
			this.setCirculationArea(resultSet.getDouble("circulationArea") + "");
			this.setCirculationCode(resultSet.getString("circulationCode"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setObservePeriod(resultSet.getString("observePeriod"));
			this.setObserveStartDate(resultSet.getDate("observeStartDate") + "");
			this.setObserveStartHour(resultSet.getString("observeStartHour"));
			this.setObserveEndDate(resultSet.getDate("observeEndDate") + "");
			this.setObserveEndHour(resultSet.getString("observeEndHour"));
			this.setDeptName(resultSet.getString("DeptName"));
			this.setDeptAddress(resultSet.getString("DeptAddress"));
			this.setAreaflag(resultSet.getString("Areaflag"));
			this.setValueRate(resultSet.getString("valueRate"));
			this.setRaiseType(resultSet.getString("raiseType"));
			this.setRelationListNo(resultSet.getString("relationListNo"));
			this.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
			intResult = 0;
		}
		else
		{
    	    intResult = 100; //未找到相关的纪录
		}
		resultSet.close();
		return intResult;
    }
    /**
     * Opens its own pool for the lookup and closes it on every path; being read-only, it starts no
     * transaction. An exception from the lookup is rethrown as is.
     */
    public int getInfo(String proposalNo) throws Exception
    {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
		   	intResult = this.getInfo(dbpool,proposalNo);
			dbpool.close();
		
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
    }
    /**
     * The body is empty, so calling it has no effect on this object or the database.
     */
    public void open(String strSQL)
    {
    }
	/**
	 * The body is empty; mark is ignored.
	 */
	public void fetch(int mark)
	 {
	 }
    /**
     * The body is empty. It does not touch any DbPool, which each pool-owning method closes for
     * itself.
     */
    public void close()
    {
    }
	/**
	 * Counts the rows matching strWhere, which is appended as raw SQL text after WHERE, so the
	 * caller must supply a complete, well-formed condition. The assembled statement is passed
	 * through SqlUtils.getWherePartForGetCount before running. The count is 0 when the query
	 * returns no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTmainAgriTg WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
		return intCount;
	}
	/**
	 * Opens its own pool for getCount(DbPool, String) and closes it on every path; no transaction
	 * is started.
	 */
	public int getCount(String strWhere) throws Exception
    {
    	int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
        	dbpool.close();
            throw e;
        } finally {
        	dbpool.close();
        }
		return intCount;
    }

    /**
     * strSQL must be a complete query that the caller builds. It runs on a pool opened for this
     * call alone. SQLException and NamingException are closed over and rethrown; finally closes
     * the pool on every path.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
    	Vector vect = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vect = this.findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException ne) {
			dbpool.close();
			throw  ne;
		} finally {
			dbpool.close();
        }
        return vect;
    }
    
   /**
    * Runs the caller's full query and maps each row, in result order, to a new plain
    * PrpTmainAgriTgSchema added to the Vector. An empty result gives an empty Vector, not null.
    * Columns are read by name, so the query must return every column read below, selfpremium
    * included, or getString raises SQLException.
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
    {
        Vector vect  = new Vector();
        PrpTmainAgriTgSchema PrpTmainAgriTgSchema1 = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
        	// A fresh object is made for each row so the Vector entries do not share state.
        	PrpTmainAgriTgSchema1 = new PrpTmainAgriTgSchema();
			PrpTmainAgriTgSchema1.setProposalNo(resultSet.getString("proposalNo"));
			PrpTmainAgriTgSchema1.setRiskCode(resultSet.getString("riskCode"));
			// As in getInfo, a NULL date column becomes the text null, and a NULL numeric area
			// becomes 0.0.
			PrpTmainAgriTgSchema1.setRaiseDate(resultSet.getDate("raiseDate") + "");
			PrpTmainAgriTgSchema1.setRaiseSite(resultSet.getString("raiseSite"));
			PrpTmainAgriTgSchema1.setInsureArea(resultSet.getDouble("insureArea") + "");
			PrpTmainAgriTgSchema1.setReclamationArea(resultSet.getDouble("reclamationArea") + "");
			PrpTmainAgriTgSchema1.setCirculationArea(resultSet.getDouble("circulationArea") + "");
			PrpTmainAgriTgSchema1.setCirculationCode(resultSet.getString("circulationCode"));
			PrpTmainAgriTgSchema1.setRemark(resultSet.getString("remark"));
			PrpTmainAgriTgSchema1.setFlag(resultSet.getString("flag"));
			PrpTmainAgriTgSchema1.setSelfPremium(resultSet.getString("selfpremium"));
			PrpTmainAgriTgSchema1.setObservePeriod(resultSet.getString("observePeriod"));
			PrpTmainAgriTgSchema1.setObserveStartDate(resultSet.getDate("observeStartDate") + "");
			PrpTmainAgriTgSchema1.setObserveStartHour(resultSet.getString("observeStartHour"));
			PrpTmainAgriTgSchema1.setObserveEndDate(resultSet.getDate("observeEndDate") + "");
			PrpTmainAgriTgSchema1.setObserveEndHour(resultSet.getString("observeEndHour"));
			PrpTmainAgriTgSchema1.setDeptName(resultSet.getString("DeptName"));
			PrpTmainAgriTgSchema1.setDeptAddress(resultSet.getString("DeptAddress"));
			PrpTmainAgriTgSchema1.setAreaflag(resultSet.getString("Areaflag"));
			PrpTmainAgriTgSchema1.setValueRate(resultSet.getString("valueRate"));
			PrpTmainAgriTgSchema1.setRaiseType(resultSet.getString("raiseType"));
			PrpTmainAgriTgSchema1.setRelationListNo(resultSet.getString("relationListNo"));
			PrpTmainAgriTgSchema1.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
			vect.add(PrpTmainAgriTgSchema1);
        }
		resultSet.close();
        return vect;
    }
    /**
     * The body is empty, so running the class directly does nothing.
     */
    public static void main(String[] args) {
	}
}
