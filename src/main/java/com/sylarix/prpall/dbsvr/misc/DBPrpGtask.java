/*
 * Reads and writes rows of the PrpGtask table through the fields this class inherits from
 * PrpGtaskSchema: insert, update, delete, load one row, count rows and list rows. Most operations
 * come in two forms. One takes a DbPool and runs on the caller's connection. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, delegates to the first, and
 * closes the pool; for writes it also wraps the call in a transaction. Delete, update and getInfo
 * find a row by five columns: TaskType, CertiType, CertiNo, Times and CurrentNode. Insert and
 * update take their values from this object's getters, so the setters must be called first.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpGtaskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * findByConditions fills plain PrpGtaskSchema objects rather than DBPrpGtask, so its results carry
 * data but not these database methods.
 */
public class DBPrpGtask extends PrpGtaskSchema {
    
    public DBPrpGtask() {
        
    }
    
    /**
     * Binds the twenty fields as strings, in the same order as the Insert column list. The caller
     * owns the connection and any transaction; this method only prepares, executes and closes the
     * statement.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpGtask( "
            + "TaskType, ClassCode, RiskCode, ComCode, MakeCom, OperatorCode, CertiType, "
            + "CertiNo, Times, MaxGrade, TaskExplain, SysTime, CurrentNode, CurrentGrade, "
            + "UnderWriteCode, DealDate, DealResult, HandleText, NextGrade, Flag) "
            + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbPool.prepareStatement(strSQL);
        
        // Placeholders are numbered from 1, so the counter runs from 1 to 20 for the twenty
        // question marks, ending at 21.
        int i = 1;
        dbPool.setString(i++, getTaskType());
        dbPool.setString(i++, getClassCode());
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getComCode());
        dbPool.setString(i++, getMakeCom());
        dbPool.setString(i++, getOperatorCode());
        dbPool.setString(i++, getCertiType());
        dbPool.setString(i++, getCertiNo());
        dbPool.setString(i++, getTimes());
        dbPool.setString(i++, getMaxGrade());
        dbPool.setString(i++, getTaskExplain());
        dbPool.setString(i++, getSysTime());
        dbPool.setString(i++, getCurrentNode());
        dbPool.setString(i++, getCurrentGrade());
        dbPool.setString(i++, getUnderWriteCode());
        dbPool.setString(i++, getDealDate());
        dbPool.setString(i++, getDealResult());
        dbPool.setString(i++, getHandleText());
        dbPool.setString(i++, getNextGrade());
        dbPool.setString(i++, getFlag());
        dbPool.executePreparedUpdate();
        
        // Reached only if the update did not throw; after a failure the wrapping method's pool
        // close is what releases resources.
        dbPool.closePreparedStatement();
        
    }
    
    /**
     * Runs insert(DbPool) in one transaction on a pool opened from DDCCDATASOURCE: commit on
     * success, rollback and rethrow on any exception.
     */
    public void insert () throws Exception {
        DbPool dbPool = new DbPool();
        
        String dataSrc = SysConfig.getProperty("DDCCDATASOURCE");
        // open is called before the try, so a failure here propagates without a rollback or a
        // close.
        dbPool.open(dataSrc);
        
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            // The finally close runs on every path, including when commit, rollback or the earlier
            // close throws.
            dbPool.close();
        }
    }
    
    /**
     * Removes every row matching all five key values. No affected-row count is read, so a key that
     * matches nothing is not reported here.
     */
    public void delete(DbPool dbPool, String aTaskType, String aCertiType, String aCertiNo, String aTimes, String aCurrentNode) throws Exception {
        String strSQL = " Delete From PrpGtask Where TaskType = ? And CertiType = ? And CertiNo = ? And Times = ? And CurrentNode = ?";
        
        dbPool.prepareStatement(strSQL);
        
        int i = 1;
        dbPool.setString(i++, aTaskType);
        dbPool.setString(i++, aCertiType);
        dbPool.setString(i++, aCertiNo);
        dbPool.setString(i++, aTimes);
        dbPool.setString(i++, aCurrentNode);
        
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    
    /**
     * Same transaction wrapper as insert(), around delete(DbPool, ...).
     */
    public void delete(String aTaskType, String aCertiType, String aCertiNo, String aTimes, String aCurrentNode) throws Exception {
        
        DbPool dbPool = new DbPool();
        
        String dataSrc = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSrc);
        
        try {
            dbPool.beginTransaction();
            delete(dbPool, aTaskType, aCertiType, aCertiNo, aTimes, aCurrentNode);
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
     * Writes all twenty columns, then builds the Where clause from the same getters. The key
     * fields must therefore still hold the stored row's values. For example, if the table row has
     * CurrentNode 2 and setCurrentNode("3") was called, the clause looks for CurrentNode 3 and
     * changes no row.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL = " Update PrpGtask Set "
            + " TaskType = ?, ClassCode = ?, RiskCode = ?, ComCode = ?, MakeCom = ?, OperatorCode = ?, CertiType = ?, "
            + " CertiNo = ?, Times = ?, MaxGrade = ?, TaskExplain = ?, SysTime = ?, CurrentNode = ?, CurrentGrade = ?, "
            + " UnderWriteCode = ?, DealDate = ?, DealResult = ?, HandleText = ?, NextGrade = ?, Flag = ? "
            + " Where TaskType = ? And CertiType = ? And CertiNo = ? And Times = ? And CurrentNode = ?";
        
        dbPool.prepareStatement(strSQL);
        
        int i = 1;
        dbPool.setString(i++, getTaskType());
        dbPool.setString(i++, getClassCode());
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getComCode());
        dbPool.setString(i++, getMakeCom());
        dbPool.setString(i++, getOperatorCode());
        dbPool.setString(i++, getCertiType());
        dbPool.setString(i++, getCertiNo());
        dbPool.setString(i++, getTimes());
        dbPool.setString(i++, getMaxGrade());
        dbPool.setString(i++, getTaskExplain());
        dbPool.setString(i++, getSysTime());
        dbPool.setString(i++, getCurrentNode());
        dbPool.setString(i++, getCurrentGrade());
        dbPool.setString(i++, getUnderWriteCode());
        dbPool.setString(i++, getDealDate());
        dbPool.setString(i++, getDealResult());
        dbPool.setString(i++, getHandleText());
        dbPool.setString(i++, getNextGrade());
        dbPool.setString(i++, getFlag());
        
        // Parameters 21 to 25 fill the Where clause, so the counter ends at 26 for 25
        // placeholders.
        dbPool.setString(i++, getTaskType());
        dbPool.setString(i++, getCertiType());
        dbPool.setString(i++, getCertiNo());
        dbPool.setString(i++, getTimes());
        dbPool.setString(i++, getCurrentNode());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    
    /**
     * Same transaction wrapper as insert(), around update(DbPool).
     */
    public void update () throws Exception {
        DbPool dbPool = new DbPool();
        
        String dataSrc = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSrc);
        
        try {
            dbPool.beginTransaction();
            update(dbPool);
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
     * Copies the first matching row into this object's fields and returns 0. If no row matches, it
     * returns 100 and leaves the fields as they were.
     */
    public int getInfo(DbPool dbPool, String aTaskType, String aCertiType, String aCertiNo, String aTimes, String aCurrentNode) throws Exception{
        int result = 0;
        
        String strSQL = " Select * From PrpGtask Where TaskType = ? And CertiType = ? And CertiNo = ? And Times = ? And CurrentNode = ?";
        
        dbPool.prepareStatement(strSQL);
            
        dbPool.setString(1, aTaskType);
        dbPool.setString(2, aCertiType);
        dbPool.setString(3, aCertiNo);
        dbPool.setString(4, aTimes);
        dbPool.setString(5, aCurrentNode);

        ResultSet rs = dbPool.executePreparedQuery();
            
        if(rs.next()) {
            
            this.setTaskType(rs.getString("taskType"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setComCode(rs.getString("comCode"));
            this.setMakeCom(rs.getString("makeCom"));
            this.setOperatorCode(rs.getString("operatorCode"));
            this.setCertiType(rs.getString("certiType"));
            this.setCertiNo(rs.getString("certiNo"));
            // getInt returns 0 for SQL NULL, so a NULL Times becomes the string "0" and cannot be
            // told apart from a stored 0. The same holds for MaxGrade, CurrentNode, CurrentGrade
            // and NextGrade.
            this.setTimes(rs.getInt("times") + "");
            this.setMaxGrade(rs.getInt("maxGrade") + "");
            this.setTaskExplain(rs.getString("taskExplain"));
            // getDate keeps only the date part and java.sql.Date prints it as yyyy-mm-dd. A NULL
            // SysTime gives a null reference, which the concatenation turns into the four-letter
            // string "null".
            this.setSysTime(rs.getDate("sysTime") + "");
            this.setCurrentNode(rs.getInt("currentNode") + "");
            this.setCurrentGrade(rs.getInt("currentGrade") + "");
            this.setUnderWriteCode(rs.getString("underWriteCode"));
            this.setDealDate(rs.getString("dealDate"));
            this.setDealResult(rs.getString("dealResult"));
            this.setHandleText(rs.getString("handleText"));
            this.setNextGrade(rs.getInt("nextGrade") + "");
            this.setFlag(rs.getString("flag"));
            
            result = 0;
            
        } else {
            // no matching task
            result = 100;
        }
        
        rs.close();
        
        dbPool.closePreparedStatement();
        
        return result;
        
    }
    
    /**
     * A read-only wrapper that starts no transaction; it closes the pool and rethrows any
     * exception from getInfo(DbPool, ...).
     */
    public int getInfo(String aTaskType, String aCertiType, String aCertiNo, String aTimes, String aCurrentNode) throws Exception{
        int result = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);
        
        try {
            result = getInfo(dbPool, aTaskType, aCertiType, aCertiNo, aTimes, aCurrentNode);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        
        return result;
    }
       
    
    public static void main (String[] agr) {
        
     
    }
    
    public void close() {
        
    }
    
    public void fetch(int index) {
        
    }
    
    public void open(String strSQL) {
        
    }

/**
 * strWhere is appended as raw SQL after WHERE, so the caller passes a complete condition and it
 * must not be empty. Returns 0 if the query yields no row.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    // With strWhere "TaskType = 'A'" this becomes " SELECT COUNT(*) FROM PrpGtask WHERE TaskType =
    // 'A'".
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGtask WHERE ").append(strWhere).toString();

    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for the count without a transaction and closes it on every path.
   */
  public int getCount(String strWhere)
    throws Exception
  {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    String dataSrc = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(dataSrc);
    try
    {
      intCount = getCount(dbpool, strWhere);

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
	 * Unlike getCount, strSQL here is a full statement, not a where fragment. Only SQLException
	 * and NamingException are caught explicitly; any other exception still passes through finally,
	 * which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{

		Vector v = new Vector();
    
        DbPool dbpool = new DbPool();
        String dataSrc = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSrc);
        try
        {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
            
		return v;
	}
	
	/**
	 * Builds one PrpGtaskSchema per row, in result-set order; an empty result gives an empty
	 * Vector. The query must return the column names read below, as Select * From PrpGtask does; a
	 * missing column makes the JDBC getter throw SQLException.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGtaskSchema prpGtaskSchema = null;
	
		ResultSet rs = dbPool.query(strSQL);
		while(rs.next()){
			
			// A fresh object per row keeps the Vector entries from sharing field values.
			prpGtaskSchema = new PrpGtaskSchema();
            
            prpGtaskSchema.setTaskType(rs.getString("taskType"));
            prpGtaskSchema.setClassCode(rs.getString("classCode"));
            prpGtaskSchema.setRiskCode(rs.getString("riskCode"));
            prpGtaskSchema.setComCode(rs.getString("comCode"));
            prpGtaskSchema.setMakeCom(rs.getString("makeCom"));
            prpGtaskSchema.setOperatorCode(rs.getString("operatorCode"));
            prpGtaskSchema.setCertiType(rs.getString("certiType"));
            prpGtaskSchema.setCertiNo(rs.getString("certiNo"));
            // Numeric and date columns are converted as in getInfo, so NULL numbers become "0" and
            // a NULL SysTime becomes "null".
            prpGtaskSchema.setTimes(rs.getInt("times") + "");
            prpGtaskSchema.setMaxGrade(rs.getInt("maxGrade") + "");
            prpGtaskSchema.setTaskExplain(rs.getString("taskExplain"));
            prpGtaskSchema.setSysTime(rs.getDate("sysTime") + "");
            prpGtaskSchema.setCurrentNode(rs.getInt("currentNode") + "");
            prpGtaskSchema.setCurrentGrade(rs.getInt("currentGrade") + "");
            prpGtaskSchema.setUnderWriteCode(rs.getString("underWriteCode"));
            prpGtaskSchema.setDealDate(rs.getString("dealDate"));
            prpGtaskSchema.setDealResult(rs.getString("dealResult"));
            prpGtaskSchema.setHandleText(rs.getString("handleText"));
            prpGtaskSchema.setNextGrade(rs.getInt("nextGrade") + "");
            prpGtaskSchema.setFlag(rs.getString("flag"));
			v.add(prpGtaskSchema);
		}
		
		rs.close();
		return v;
	}
}
