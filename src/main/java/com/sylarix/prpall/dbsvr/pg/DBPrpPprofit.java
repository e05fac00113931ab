/*
 * Stores and reads PrpPprofit rows, each keyed by EndorseNo, ProfitType and ItemKindNo, through
 * insert, update, delete and getInfo, plus counting and multi-row queries. Methods that take a
 * DbPool run a single statement and leave the connection and its transaction to the caller. Their
 * counterparts without a pool open one on the DDCCDATASOURCE data source, begin and commit a
 * transaction for writes, roll back and rethrow on failure, and close the pool. Field values move
 * between the PrpPprofitSchema getters and setters and the statement parameters or result columns,
 * and the find methods return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPprofit extends PrpPprofitSchema{
	
	/**
	 * Inserts this object's fifteen fields as a new row on the caller's pool without committing.
	 * Discount, TotalProfit and InputDate are bound as strings like every other field.
	 */
	public void insert(DbPool dbpool) throws Exception{
		int i=0;
		
		String strSQL = " Insert Into PrpPprofit( EndorseNo, PolicyNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		dbpool.prepareStatement(strSQL);
  		// Each ++i gives the next 1-based placeholder index, so the order of these calls must
  		// match the column list exactly; adding a column means adding both a placeholder and a
  		// call in the same position.
  		dbpool.setString(++i, getEndorseNo());
  		dbpool.setString(++i, getPolicyNo());
  		dbpool.setString(++i, getRiskCode());
  		dbpool.setString(++i, getProfitType());
  		dbpool.setString(++i, getItemKindNo());
  		dbpool.setString(++i, getKindCode());
  		dbpool.setString(++i, getCurrency());
  		dbpool.setString(++i, getDiscount());
  		dbpool.setString(++i, getTotalProfit());
  		dbpool.setString(++i, getMinusFlag());
  		dbpool.setString(++i, getHandlerCode());
  		dbpool.setString(++i, getApproverCode());
  		dbpool.setString(++i, getOperatorCode());
  		dbpool.setString(++i, getInputDate());
  		dbpool.setString(++i, getFlag());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens a pool on the DDCCDATASOURCE data source and performs insert(DbPool) inside its own
	 * transaction, committing when the insert returns normally.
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
			// On any failure the transaction is rolled back and the original exception is
			// rethrown.
			Conn.rollbackTransaction();
			Conn.close();
			throw ex;
		}finally{
			Conn.close();
		}
	}
	
	/**
	 * Deletes rows matching all three key values. Nothing is deleted, and no error is raised here,
	 * when no row matches.
	 */
	public void delete(DbPool dbpool, String iEndorseNo , String iProfitType , String iItemKindNo) throws Exception{
		int i=0;
		
		String strSQL = " Delete From PrpPprofit Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(++i, iEndorseNo);
		dbpool.setString(++i, iProfitType);
		dbpool.setString(++i, iItemKindNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the three-key delete in a transaction on a pool it opens itself, rolling back and
	 * rethrowing on failure.
	 */
	public void delete(String iEndorseNo , String iProfitType , String iItemKindNo) throws Exception{
		
		DbPool Conn = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(strDataSource);
		try{
			Conn.beginTransaction();
		
			this.delete(Conn, iEndorseNo , iProfitType , iItemKindNo);
			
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
		
		// The SET list binds fifteen parameters and the WHERE clause three more, eighteen in all.
		// The key comes from the current getters, so the row matched is the one whose EndorseNo,
		// ProfitType and ItemKindNo equal this object's values now.
		String strSQL = " Update PrpPprofit Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ProfitType = ?, ItemKindNo = ?, KindCode = ?, Currency = ?, Discount = ?, TotalProfit = ?, MinusFlag = ?, HandlerCode = ?, ApproverCode = ?, OperatorCode = ?, InputDate = ?, Flag = ? Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ?";
		
		dbpool.prepareStatement(strSQL);
  		dbpool.setString(++i, getEndorseNo());
  		dbpool.setString(++i, getPolicyNo());
  		dbpool.setString(++i, getRiskCode());
  		dbpool.setString(++i, getProfitType());
  		dbpool.setString(++i, getItemKindNo());
  		dbpool.setString(++i, getKindCode());
  		dbpool.setString(++i, getCurrency());
  		dbpool.setString(++i, getDiscount());
  		dbpool.setString(++i, getTotalProfit());
  		dbpool.setString(++i, getMinusFlag());
  		dbpool.setString(++i, getHandlerCode());
  		dbpool.setString(++i, getApproverCode());
  		dbpool.setString(++i, getOperatorCode());
  		dbpool.setString(++i, getInputDate());
  		dbpool.setString(++i, getFlag());
		// Parameters 16 to 18 repeat the key fields for the WHERE clause.
		dbpool.setString(++i, getEndorseNo());
  		dbpool.setString(++i, getProfitType());
  		dbpool.setString(++i, getItemKindNo());
		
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
	 * Fills this object from the row matching all three keys and returns 0. If none matches it
	 * returns 100 and the fields keep their previous values.
	 */
	public int getInfo(DbPool dbpool, String iEndorseNo , String iProfitType , String iItemKindNo) throws Exception{
		int i = 0;
		int iResult = 0;
		
		String strSQL = " Select * From PrpPprofit Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(++i, iEndorseNo);
		dbpool.setString(++i, iProfitType);
		dbpool.setString(++i, iItemKindNo);
		java.sql.ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next()){
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setProfitType(rs.getString("profitType"));
			// itemKindNo is read with getInt and stored as text, so 3 becomes "3" and SQL NULL
			// becomes "0". The doubles are stored the same way, so a discount of 1 becomes "1.0".
			setItemKindNo(""+rs.getInt("itemKindNo"));
			setKindCode(rs.getString("kindCode"));
			setCurrency(rs.getString("currency"));
			setDiscount(""+rs.getDouble("discount"));
			setTotalProfit(""+rs.getDouble("totalProfit"));
			setMinusFlag(rs.getString("minusFlag"));
			setHandlerCode(rs.getString("handlerCode"));
			setApproverCode(rs.getString("approverCode"));
			setOperatorCode(rs.getString("operatorCode"));
			// A null inputDate concatenates to the text "null".
			setInputDate(""+rs.getDate("inputDate"));
			setFlag(rs.getString("flag"));
			iResult = 0;
		}else{
			iResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return iResult;
	}
	
	/**
	 * Read-only lookup on a pool it opens and closes itself, with no transaction; the 0 or 100
	 * result comes from getInfo.
	 */
	public int getInfo(String iEndorseNo , String iProfitType , String iItemKindNo) throws Exception{
		int ret = 0;
		DbPool conn = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		conn.open(strDataSource);
		try{
			ret = this.getInfo(conn, iEndorseNo , iProfitType , iItemKindNo);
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
	 * strWhere follows WHERE exactly as passed, so the caller supplies a complete, non-empty
	 * condition. For example, "PolicyNo = 'P1'" yields SELECT COUNT(*) FROM PrpPprofit WHERE
	 * PolicyNo = 'P1'. If the query returns no row, 0 is returned.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int count = 0;
		String sql = " SELECT COUNT(*) FROM PrpPprofit WHERE " + strWhere;
		ResultSet rs = dbpool.query(sql);
		if(rs.next()){
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}
	
	/**
	 * Opens a pool, counts through getCount(DbPool, String) and closes the pool in the finally
	 * block.
	 */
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
	 * Executes a whole query supplied by the caller on its own pool. SQLException and
	 * NamingException are rethrown after the pool is closed; other exceptions pass through
	 * finally.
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
     * Every column below is read by name, so the query must select all of them. Each row becomes a
     * fresh PrpPprofitSchema, and an empty result yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException{
        Vector vector = new Vector();
        PrpPprofitSchema p = null;
        java.sql.ResultSet rs = dbPool.query(strSQL);
        while(rs.next()){
        	p =new PrpPprofitSchema();
        	p.setEndorseNo(rs.getString("endorseNo"));
			p.setPolicyNo(rs.getString("policyNo"));
			p.setRiskCode(rs.getString("riskCode"));
			p.setProfitType(rs.getString("profitType"));
			p.setItemKindNo(""+rs.getInt("itemKindNo"));
			p.setKindCode(rs.getString("kindCode"));
			p.setCurrency(rs.getString("currency"));
			p.setDiscount(""+rs.getDouble("discount"));
			p.setTotalProfit(""+rs.getDouble("totalProfit"));
			p.setMinusFlag(rs.getString("minusFlag"));
			p.setHandlerCode(rs.getString("handlerCode"));
			p.setApproverCode(rs.getString("approverCode"));
			p.setOperatorCode(rs.getString("operatorCode"));
			p.setInputDate(""+rs.getDate("inputDate"));
			p.setFlag(rs.getString("flag"));
            vector.add(p);
        }
        rs.close();
        return vector;
    }
	
	/**
	 * Collects every profit row of one endorsement, whatever its ProfitType and ItemKindNo, as
	 * PrpPprofitSchema objects on the caller's pool, in the order the database returns them.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception{
		int i = 0;
		Vector vector = new Vector();
		PrpPprofitSchema p = null;
		
		String strSQL = " Select * From PrpPprofit Where EndorseNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(++i, iEndorseNo);
		java.sql.ResultSet rs = dbpool.executePreparedQuery();
		while(rs.next()){
			p = new PrpPprofitSchema();
			p.setEndorseNo(rs.getString("endorseNo"));
			p.setPolicyNo(rs.getString("policyNo"));
			p.setRiskCode(rs.getString("riskCode"));
			p.setProfitType(rs.getString("profitType"));
			p.setItemKindNo(""+rs.getInt("itemKindNo"));
			p.setKindCode(rs.getString("kindCode"));
			p.setCurrency(rs.getString("currency"));
			p.setDiscount(""+rs.getDouble("discount"));
			p.setTotalProfit(""+rs.getDouble("totalProfit"));
			p.setMinusFlag(rs.getString("minusFlag"));
			p.setHandlerCode(rs.getString("handlerCode"));
			p.setApproverCode(rs.getString("approverCode"));
			p.setOperatorCode(rs.getString("operatorCode"));
			p.setInputDate(""+rs.getDate("inputDate"));
			p.setFlag(rs.getString("flag"));
			vector.add(p);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String args[]){
	}
}
