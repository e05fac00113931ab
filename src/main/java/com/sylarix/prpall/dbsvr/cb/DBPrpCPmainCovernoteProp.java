/*
 * Reads and writes rows of the PrpCPmainCovernoteProp table, keyed by PolicyNo, using the sixteen
 * string fields inherited from PrpCPmainCovernotePropSchema as column values. Each operation has
 * two forms. The form that takes a DbPool only prepares, binds and runs one statement, and leaves
 * the connection and any transaction to the caller. The no-pool overload opens a DbPool on the
 * data source named by the DDCCDATASOURCE property, delegates to the first form and closes the
 * pool. The insert, update and delete wrappers run inside a transaction that rolls back on
 * failure. getInfo fills this object, while findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCovernotePropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainCovernoteProp extends PrpCPmainCovernotePropSchema {

  public DBPrpCPmainCovernoteProp() {
  }
    
  /**
   * 新增信息至PrpCPmainCovernoteProp数据表
   */
  public void insert(DbPool dbpool) throws Exception {
    // There are sixteen columns and sixteen question marks, and the setString calls below bind
    // them in this same column order starting at index 1. Adding or moving a column means changing
    // all three in step.
    String strSQL = new StringBuilder(" Insert Into PrpCPmainCovernoteProp( ") 
			    .append("PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, RiskKind, QuakeFlag, Remark, Flag").append(") ") 
			    .append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getBusinessSort());
    dbpool.setString(index++, getBusinessCode());
    dbpool.setString(index++, getBusinessDetail());
    dbpool.setString(index++, getBusinessSite());
    dbpool.setString(index++, getInsureArea());
    dbpool.setString(index++, getStructure());
    dbpool.setString(index++, getBuildArea());
    dbpool.setString(index++, getHouseCertificate());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getQuakeFlag());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    // If the update throws, the closePreparedStatement below is skipped and the exception goes
    // straight to the caller.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 新增信息至PrpCPmainCovernoteProp数据表
   */
  public void insert() throws Exception {
    // Each call opens its own pool, so this transaction covers only this one insert. To group it
    // with other writes under one commit, call insert(DbPool) with a shared pool instead.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch ( Exception ex ) {
      // The rollback runs before the rethrow, so a partly applied write is undone; the original
      // exception then reaches the caller unchanged.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 从TABLE中删除记录
   */
  public void delete(DbPool dbpool,String policyNo) throws Exception {
    // Removes every row whose PolicyNo equals the argument. The affected-row count is not checked,
    // so a PolicyNo with no rows finishes without error.
    String strSQL = new StringBuilder(" Delete From PrpCPmainCovernoteProp ") 
    			 .append("Where PolicyNo = ?").toString();
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, policyNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 从TABLE中删除记录
   */
  public void delete(String policyNo) throws Exception {
    // The delete is committed on its own in a fresh transaction and rolled back if it throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool,policyNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }


  /**
   * 依PolicyNo更新PrpCPmainCovernoteProp中的记录
   */
  public void update(DbPool dbpool) throws Exception {
    // PolicyNo appears both in the SET list and in the WHERE clause, and both are bound from
    // getPolicyNo(). The row keeps its key and only the other fifteen columns are rewritten, so
    // this method cannot move a row to a new PolicyNo.
    String strSQL = new StringBuilder( " Update PrpCPmainCovernoteProp Set") 
	.append( " PolicyNo = ?,")
	.append( " RiskCode = ?,")
	.append( " PossessNature = ?,")
	.append( " BusinessSource = ?,")
	.append( " BusinessSort = ?,")
	.append( " BusinessCode = ?,")
	.append( " BusinessDetail = ?,")
	.append( " BusinessSite = ?,")
	.append( " InsureArea = ?,")
	.append( " Structure = ?,")
	.append( " BuildArea = ?,")
	.append( " HouseCertificate = ?,")
	.append( " RiskKind = ?,")
	.append( " QuakeFlag = ?,")
	.append( " Remark = ?,")
	.append( " Flag = ?")
   .append( " Where PolicyNo = ?").toString();
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getBusinessSort());
    dbpool.setString(index++, getBusinessCode());
    dbpool.setString(index++, getBusinessDetail());
    dbpool.setString(index++, getBusinessSite());
    dbpool.setString(index++, getInsureArea());
    dbpool.setString(index++, getStructure());
    dbpool.setString(index++, getBuildArea());
    dbpool.setString(index++, getHouseCertificate());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getQuakeFlag());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    // This seventeenth parameter is the WHERE key, which is bound after the sixteen SET values.
    dbpool.setString(index++, getPolicyNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
   
  /**
   * 依PolicyNo更新PrpCPmainCovernoteProp中的记录
   */
  public void update() throws Exception {
    // This wrapper opens its own pool, commits the single update, and on failure rolls back before
    // rethrowing.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 依POLICYNO获得PrpCPmainCovernoteProp中的记录
   */
  public int getInfo(DbPool dbpool, String policyNo) throws Exception {
    // Returns 0 when a row matched and was copied into this object, and 100 when none matched; in
    // the 100 case the fields keep their previous values.
    int intResult = 0;
    String strSQL = " Select * From PrpCPmainCovernoteProp Where PolicyNo = ? ";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, policyNo);
    ResultSet result = dbpool.executePreparedQuery();
    // Only the first row is read; if several rows share the PolicyNo, the rest are ignored.
    if ( result.next() ) {
	    setPolicyNo(result.getString("policyNo"));
	    setRiskCode(result.getString("riskCode"));
	    setPossessNature(result.getString("possessNature"));
	    setBusinessSource(result.getString("businessSource"));
	    setBusinessSort(result.getString("businessSort"));
	    setBusinessCode(result.getString("businessCode"));
	    setBusinessDetail(result.getString("businessDetail"));
	    setBusinessSite(result.getString("businessSite"));
	    setInsureArea(result.getString("insureArea"));
	    setStructure(result.getString("structure"));
	    setBuildArea(result.getString("buildArea"));
	    setHouseCertificate(result.getString("houseCertificate"));
	    setRiskKind(result.getString("riskKind"));
	    setQuakeFlag(result.getString("quakeFlag"));
	    setRemark(result.getString("remark"));
	    setFlag(result.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    result.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * 依POLICYNO获得PrpCPmainCovernoteProp中的信息
   */
  public int getInfo(String policyNo) throws Exception {
    // The read runs without a transaction; the 0 or 100 code from the pooled overload is passed
    // through as it is.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool,policyNo);
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }
  
  /**
   * 空实现
   */
  public void open(String strSQL) {
  }

  /**
   * 空实现
   */
  public void fetch(int fnIndex) {
  }

  /**
   * 空实现
   */
  public void close() {
  }
  
  /**
   * 依条件获得记录的个数
   */
  
  public int getCount(DbPool dbpool ,String strWhere) throws Exception{
    int intCount = 0;
    // strWhere is appended verbatim after WHERE, so the caller supplies the whole condition text,
    // including any quoting. An empty string leaves the statement ending in WHERE.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainCovernoteProp WHERE ").append(strWhere).toString();
    ResultSet result = dbpool.query(strSQL);
    // COUNT(*) returns a single row, so a successful query sets intCount from its first column;
    // the count stays 0 only if no row comes back.
    if(result.next())
     {
        intCount = result.getInt(1);
	result.close();
     }
    return intCount;
 }

	/**
	 * 依条件得到记录的个数
	 * 
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// This is a read-only call, so no transaction is begun; an exception from the pooled
		// overload propagates after the pool is closed.
		int intCount = 0;

		DbPool dbpool = new DbPool();
		    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		

		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 依条件得到记录
	 * 
	 * @throws Exception,NamingException,SQLException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL must be a complete SELECT statement, not a condition. SQLException and
		// NamingException are rethrown after the pool closes, and any other exception from the
		// delegate still passes through the finally close.
		Vector vectReturn = new Vector();
		DbPool dbpool = new DbPool();
		  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			vectReturn = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException exc) {
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
		return vectReturn;
	}

  /**
   * 依条件得到记录
   */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each row becomes a new PrpCPmainCovernotePropSchema, so this instance is left untouched,
		// and an empty result gives an empty Vector. The query must return columns with the labels
		// read below.
		Vector vectReturn = new Vector();
		PrpCPmainCovernotePropSchema prpCPmainCovernotePropSchema = null;
		ResultSet result = dbpool.query(strSQL);
		while (result.next()) {
			prpCPmainCovernotePropSchema = new PrpCPmainCovernotePropSchema();
			prpCPmainCovernotePropSchema.setPolicyNo(result.getString("policyNo"));
			prpCPmainCovernotePropSchema.setRiskCode(result.getString("riskCode"));
			prpCPmainCovernotePropSchema.setPossessNature(result.getString("possessNature"));
			prpCPmainCovernotePropSchema.setBusinessSource(result.getString("businessSource"));
			prpCPmainCovernotePropSchema.setBusinessSort(result.getString("businessSort"));
			prpCPmainCovernotePropSchema.setBusinessCode(result.getString("businessCode"));
			prpCPmainCovernotePropSchema.setBusinessDetail(result.getString("businessDetail"));
			prpCPmainCovernotePropSchema.setBusinessSite(result.getString("businessSite"));
			prpCPmainCovernotePropSchema.setInsureArea(result.getString("insureArea"));
			prpCPmainCovernotePropSchema.setStructure(result.getString("structure"));
			prpCPmainCovernotePropSchema.setBuildArea(result.getString("buildArea"));
			prpCPmainCovernotePropSchema.setHouseCertificate(result.getString("houseCertificate"));
			prpCPmainCovernotePropSchema.setRiskKind(result.getString("riskKind"));
			prpCPmainCovernotePropSchema.setQuakeFlag(result.getString("quakeFlag"));
			prpCPmainCovernotePropSchema.setRemark(result.getString("remark"));
			prpCPmainCovernotePropSchema.setFlag(result.getString("flag"));
			// The Vector keeps the row order of the query, so any ordering has to come from strSQL
			// itself.
			vectReturn.add(prpCPmainCovernotePropSchema);
		}
		result.close();
		return vectReturn;
	}

        public static void main(String[] args){
  }
}
