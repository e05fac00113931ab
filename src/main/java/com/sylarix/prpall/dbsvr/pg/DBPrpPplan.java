/*
 * Stores and reads PrpPplan rows, one per EndorseNo and SerialNo pair, through insert, update,
 * delete and getInfo, plus counting and multi-row queries. Each operation comes in two forms. The
 * form that takes a DbPool runs one statement and leaves the connection and any transaction to the
 * caller. The other form opens its own pool on the DDCCDATASOURCE data source, wraps the writes in
 * a transaction, and delegates to the first form. Values pass between the getters and setters
 * inherited from PrpPplanSchema and the statement parameters or result columns.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPplan extends PrpPplanSchema{

	/**
	 * Writes this object's twelve fields as one new row on the caller's pool; it neither begins
	 * nor commits a transaction, so several writes can share one commit. Every value, fee and date
	 * columns included, is bound through setString from the String getters.
	 */
	public void insert(DbPool dbpool) throws Exception{
		int i=0;
		
		String strSQL = " Insert Into PrpPplan( EndorseNo, PolicyNo, EndorseNo1, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, DelinquentFee, Flag, PlanStartDate) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		
		dbpool.prepareStatement(strSQL);
  		// The pre-increment makes the first parameter index 1, matching the first placeholder;
  		// these calls must stay in the same order as the column list in the statement.
  		dbpool.setString(++i, getEndorseNo());
  		dbpool.setString(++i, getPolicyNo());
  		dbpool.setString(++i, getEndorseNo1());
  		dbpool.setString(++i, getSerialNo());
  		dbpool.setString(++i, getPayNo());
  		dbpool.setString(++i, getPayReason());
  		dbpool.setString(++i, getPlanDate());
  		dbpool.setString(++i, getCurrency());
  		dbpool.setString(++i, getPlanFee());
  		dbpool.setString(++i, getDelinquentFee());
  		dbpool.setString(++i, getFlag());
  		dbpool.setString(++i, getPlanStartDate());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool on the data source named by the DDCCDATASOURCE property and runs
	 * insert(DbPool) inside one transaction, committing only if the insert returns normally.
	 */
	public void insert() throws Exception{
		
		DbPool Conn = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(strDataSource);
		try{
			Conn.beginTransaction();
		
			this.insert(Conn);
			
			Conn.commitTransaction();
			Conn.close();
		}catch(Exception ex){
			// A failure from the insert or the commit is rolled back first, then the same
			// exception is rethrown to the caller.
			Conn.rollbackTransaction();
			Conn.close();
			throw ex;
		}finally{
			Conn.close();
		}
	}
	
	/**
	 * Removes the rows whose EndorseNo and SerialNo both equal the arguments; like the other
	 * pool-taking methods it leaves the commit to the caller.
	 */
	public void delete(DbPool dbpool, String iEndorseNo, String iSerialNo) throws Exception{
		int i=0;
		
		String strSQL = " Delete From PrpPplan Where EndorseNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(++i, iEndorseNo);
		dbpool.setString(++i, iSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String iEndorseNo, String iSerialNo) throws Exception{
		
		DbPool Conn = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(strDataSource);
		try{
			Conn.beginTransaction();
		
			this.delete(Conn, iEndorseNo, iSerialNo);
			
			Conn.commitTransaction();
			Conn.close();
		}catch(Exception ex){
			Conn.rollbackTransaction();
			Conn.close();
			throw ex;
		}finally{
			Conn.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception{
		int i=0;
		
		// The SET list binds twelve parameters and the WHERE clause two more, fourteen in all. The
		// key values come from the same getters, so the matched row is the one whose key equals
		// this object's current EndorseNo and SerialNo, not any value it held earlier.
		String strSQL = " Update PrpPplan Set EndorseNo = ?, PolicyNo = ?, EndorseNo1 = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, DelinquentFee = ?, Flag = ?, PlanStartDate = ? Where EndorseNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
  		dbpool.setString(++i, getEndorseNo());
  		dbpool.setString(++i, getPolicyNo());
  		dbpool.setString(++i, getEndorseNo1());
  		dbpool.setString(++i, getSerialNo());
  		dbpool.setString(++i, getPayNo());
  		dbpool.setString(++i, getPayReason());
  		dbpool.setString(++i, getPlanDate());
  		dbpool.setString(++i, getCurrency());
  		dbpool.setString(++i, getPlanFee());
  		dbpool.setString(++i, getDelinquentFee());
  		dbpool.setString(++i, getFlag());
  		dbpool.setString(++i, getPlanStartDate());
		// Parameters 13 and 14 fill the WHERE clause with the current key fields.
		dbpool.setString(++i, getEndorseNo());
  		dbpool.setString(++i, getSerialNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update() throws Exception{
		
		DbPool Conn = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(strDataSource);
		try{
			Conn.beginTransaction();
		
			this.update(Conn);
			
			Conn.commitTransaction();
			Conn.close();
		}catch(Exception ex){
			Conn.rollbackTransaction();
			Conn.close();
			throw ex;
		}finally{
			Conn.close();
		}
	}
	
	/**
	 * Loads the row matching EndorseNo and SerialNo into this object and returns 0. When no row
	 * matches, it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String iEndorseNo, String iSerialNo) throws Exception{
		int i = 0;
		int iResult = 0;
		
		String strSQL = " Select * From PrpPplan Where EndorseNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(++i, iEndorseNo);
		dbpool.setString(++i, iSerialNo);
		java.sql.ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next()){
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setEndorseNo1(rs.getString("endorseNo1"));
			// Numeric and date columns are turned into text by concatenation. getInt yields 0 for
			// SQL NULL, so a null serialNo becomes "0", while a null date gives "null". A planFee
			// of 150 becomes "150.0".
			setSerialNo(""+rs.getInt("serialNo"));
			setPayNo(""+rs.getInt("payNo"));
			setPayReason(rs.getString("payReason"));
			setPlanDate(""+rs.getDate("planDate"));
			setCurrency(rs.getString("currency"));
			setPlanFee(""+rs.getDouble("planFee"));
			setDelinquentFee(""+rs.getDouble("delinquentFee"));
			setFlag(rs.getString("flag"));
			setPlanStartDate(""+rs.getDate("planStartDate"));
			iResult = 0;
		}else{
			iResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return iResult;
	}
	
	/**
	 * Only reads, so it opens its own pool without a transaction and passes on getInfo's 0 or 100
	 * result.
	 */
	public int getInfo(String iEndorseNo, String iSerialNo) throws Exception{
		int ret = 0;
		DbPool conn = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		conn.open(strDataSource);
		try{
			ret = this.getInfo(conn, iEndorseNo, iSerialNo);
			conn.close();
		}catch(Exception ex){
			conn.close();
			throw ex;
		}finally{
			conn.close();
		}
		return ret;
 	}
	
	public void open(String strSQL){
	}
	
	public void fetch(int index){
	}
	
	public void close(){
	}
	
	/**
	 * strWhere is appended after WHERE as given, so it must be a non-empty condition. For example,
	 * "EndorseNo = 'E1'" runs SELECT COUNT(*) FROM PrpPplan WHERE EndorseNo = 'E1'. The count
	 * stays 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int count = 0;
		String sql = " SELECT COUNT(*) FROM PrpPplan WHERE " + strWhere;
		ResultSet rs = dbpool.query(sql);
		if(rs.next()){
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}
	
	public int getCount(String strWhere) throws Exception{
		int count = 0;
		DbPool dbpool = new DbPool();
		String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDatasource);
		try{
			count = this.getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return count;
	}
	
	/**
	 * Runs a complete caller-supplied query on its own pool. SQLException and NamingException are
	 * rethrown after the pool is closed; any other exception goes straight through the finally
	 * block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        String strDatasourceName = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");   
        dbPool.open(strDatasourceName);
        try{
            vector = findByConditions(dbPool,strSQL);
            dbPool.close();
        }catch(SQLException ex) {
            dbPool.close();
            throw ex;
        }catch(NamingException ex) {
            dbPool.close();
            throw ex;
        }finally {
            dbPool.close();
        }
        return vector;
    }


    /**
     * Columns are read by name, so strSQL must select every PrpPplan column used below. Each row
     * becomes a new PrpPplanSchema rather than a DBPrpPplan, and a query with no rows gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException{
        Vector vector = new Vector();
        PrpPplanSchema p = null;
        java.sql.ResultSet rs = dbPool.query(strSQL);
        while(rs.next()){
        	p =new PrpPplanSchema();
        	p.setEndorseNo(rs.getString("endorseNo"));
			p.setPolicyNo(rs.getString("policyNo"));
			p.setEndorseNo1(rs.getString("endorseNo1"));
			p.setSerialNo(""+rs.getInt("serialNo"));
			p.setPayNo(""+rs.getInt("payNo"));
			p.setPayReason(rs.getString("payReason"));
			p.setPlanDate(""+rs.getDate("planDate"));
			p.setCurrency(rs.getString("currency"));
			p.setPlanFee(""+rs.getDouble("planFee"));
			p.setDelinquentFee(""+rs.getDouble("delinquentFee"));
			p.setFlag(rs.getString("flag"));
			p.setPlanStartDate(""+rs.getDate("planStartDate"));
            vector.add(p);
        }
        rs.close();
        return vector;
    }
	
	/**
	 * Returns every plan row of one endorsement as PrpPplanSchema objects, in the order the
	 * database yields them; the caller owns the pool and closes it.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception{
		int i = 0;
		Vector vector = new Vector();
		PrpPplanSchema p = null;
		
		String strSQL = " Select * From PrpPplan Where EndorseNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(++i, iEndorseNo);
		java.sql.ResultSet rs = dbpool.executePreparedQuery();
		while(rs.next()){
			p = new PrpPplanSchema();
			p.setEndorseNo(rs.getString("endorseNo"));
			p.setPolicyNo(rs.getString("policyNo"));
			p.setEndorseNo1(rs.getString("endorseNo1"));
			p.setSerialNo(""+rs.getInt("serialNo"));
			p.setPayNo(""+rs.getInt("payNo"));
			p.setPayReason(rs.getString("payReason"));
			p.setPlanDate(""+rs.getDate("planDate"));
			p.setCurrency(rs.getString("currency"));
			p.setPlanFee(""+rs.getDouble("planFee"));
			p.setDelinquentFee(""+rs.getDouble("delinquentFee"));
			p.setFlag(rs.getString("flag"));
			p.setPlanStartDate(""+rs.getDate("planStartDate"));
			vector.add(p);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String args[]){
	}
}
