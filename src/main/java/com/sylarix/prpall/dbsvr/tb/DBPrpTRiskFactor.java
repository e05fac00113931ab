/*
 * Inserts, updates, deletes, reads and counts PrpTRiskFactor rows using the field values held by
 * this object, which extends the row schema. Most operations come in pairs. One form runs the SQL
 * on a DbPool the caller already opened. The other opens its own pool on the DDCCDATASOURCE data
 * source, calls the first form, and closes the pool. For writes it also wraps the call in a
 * transaction that is committed on success or rolled back on failure. A row is identified by
 * ProposalNo, RiskFactorType, ItemKindNo and RiskFactorCode together. Every value enters the SQL
 * as a quoted literal after sqlValue doubles its single quotes.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTRiskFactor extends PrpTRiskFactorSchema {
    public void insert(DbPool dbpool) throws Exception{ 
        // Every column, Discount, TotalProfit and InputDate included, is written as a quoted text
        // literal. A null field is written as 'null'.
        String strSQL = " Insert Into PrpTRiskFactor( ProposalNo, RiskCode, RiskFactorType, RiskFactorCode, RiskFactorKey, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag, Remark) values(" +
        				  "'" + sqlValue(this.getProposalNo()) + "'" +
        				  "," + "'" + sqlValue(this.getRiskCode()) + "'" +
        				  "," + "'" + sqlValue(this.getRiskFactorType()) + "'" +
        				  "," + "'" + sqlValue(this.getRiskFactorCode()) + "'" +
        				  "," + "'" + sqlValue(this.getRiskFactorKey()) + "'" +
        				  "," + "'" + sqlValue(this.getItemKindNo()) + "'" +
        				  "," + "'" + sqlValue(this.getKindCode()) + "'" +
        				  "," + "'" + sqlValue(this.getCurrency()) + "'" +
        				  "," + "'" + sqlValue(this.getDiscount()) + "'" +
        				  "," + "'" + sqlValue(this.getTotalProfit()) + "'" +
        				  "," + "'" + sqlValue(this.getMinusFlag()) + "'" +
        				  "," + "'" + sqlValue(this.getHandlerCode()) + "'" +
        				  "," + "'" + sqlValue(this.getApproverCode()) + "'" +
        				  "," + "'" + sqlValue(this.getOperatorCode()) + "'" +
        				  "," + "'" + sqlValue(this.getInputDate()) + "'" +
        				  "," + "'" + sqlValue(this.getFlag()) + "'" +
        				  "," + "'" + sqlValue(this.getRemark()) + "'" +
        				  ")";
       // No transaction handling happens here, so committing is up to whoever opened the pool.
       dbpool.insert(strSQL);
    }
    
    /**
     * Opens a fresh pool per call. On any exception it rolls back and rethrows, and the pool is
     * closed on both the success and the failure paths.
     */
    public void insert() throws Exception {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    
    /**
     * Deletes only rows that match all four key columns at once.
     */
    public void delete(DbPool dbpool, String proposalNo, String riskFactorType, String itemKindNo, String riskFactorCode) throws Exception {
        String strSQL = " Delete From PrpTRiskFactor Where ProposalNo = '" + sqlValue(proposalNo) + "'" +
        		        " And RiskFactorType = " +  "'" + sqlValue(riskFactorType) + "'" +
        		        " And ItemKindNo = " +  "'" + sqlValue(itemKindNo) + "'" +
        		        " And RiskFactorCode = " +  "'" + sqlValue(riskFactorCode) + "'";
        dbpool.delete(strSQL);
    }
    
    /**
     * Runs the delete in its own transaction, with the same commit, rollback and close handling as
     * the no-argument insert.
     */
    public void delete(String proposalNo, String riskFactorType, String itemKindNo, String riskFactorCode) throws Exception{
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            this.delete(dbpool, proposalNo, riskFactorType, itemKindNo, riskFactorCode);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    
    
    
    public void update(DbPool dbpool)  throws Exception{
        // The SET list rewrites the key columns with the same current values used in the WHERE
        // clause, so the matched row keeps its key. To change a key, delete the row and insert a
        // new one.
        String strSQL = " Update PrpTRiskFactor Set ProposalNo = '" + sqlValue(this.getProposalNo()) + "'" +
        				",RiskCode = " +  "'" + sqlValue(this.getRiskCode()) + "'" +
        				",RiskFactorType = " +  "'" + sqlValue(this.getRiskFactorType()) + "'" +
        				",RiskFactorCode = " +  "'" + sqlValue(this.getRiskFactorCode()) + "'" +
        				",RiskFactorKey = " +  "'" + sqlValue(this.getRiskFactorKey()) + "'" +
        				",ItemKindNo = " +  "'" + sqlValue(this.getItemKindNo()) + "'" +
        				",KindCode = " +  "'" + sqlValue(this.getKindCode()) + "'" +
        				",Currency = " +  "'" + sqlValue(this.getCurrency()) + "'" +
        				",Discount = " +  "'" + sqlValue(this.getDiscount()) + "'" +
        				",TotalProfit = " +  "'" + sqlValue(this.getTotalProfit()) + "'" +
        				",MinusFlag = " +  "'" + sqlValue(this.getMinusFlag()) + "'" +
        				",HandlerCode = " +  "'" + sqlValue(this.getHandlerCode()) + "'" +
        				",ApproverCode = " +  "'" + sqlValue(this.getApproverCode()) + "'" +
        				",OperatorCode = " +  "'" + sqlValue(this.getOperatorCode()) + "'" +
        				",InputDate = " +  "'" + sqlValue(this.getInputDate()) + "'" +
        				",Flag = " +  "'" + sqlValue(this.getFlag()) + "'" +
        				",Remark = " +  "'" + sqlValue(this.getRemark()) + "'" +
        				" Where ProposalNo = " +  "'" + sqlValue(this.getProposalNo()) + "'" +
        				" And RiskFactorType = " +  "'" + sqlValue(this.getRiskFactorType()) + "'" +
        				" And ItemKindNo = " +  "'" + sqlValue(this.getItemKindNo()) + "'" +
        				" And RiskFactorCode = " +  "'" + sqlValue(this.getRiskFactorCode()) + "'";
		dbpool.update(strSQL);
    }

    /**
     * Runs the update in its own transaction on a new pool, rolling back and rethrowing on
     * failure.
     */
    public void update() throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    
    /**
     * Fills this object from the first matching row and returns 0. It returns 100 when nothing
     * matches.
     */
    public int getInfo(DbPool dbpool, String proposalNo, String riskFactorType, String itemKindNo, String riskFactorCode) throws Exception { 
        int intResult = 0; //0，获取成功；100，没有记录；
        String strSQL = " Select * From PrpTRiskFactor Where ProposalNo = '" + sqlValue(proposalNo) + "'" +
                        " And RiskFactorType = " +  "'" + sqlValue(riskFactorType) + "'" +
                        " And ItemKindNo = " +  "'" + sqlValue(itemKindNo) + "'" +
                        " And RiskFactorCode = " +  "'" + sqlValue(riskFactorCode) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next()){
        	this.setProposalNo(rs.getString("proposalNo"));
        	this.setRiskCode(rs.getString("riskCode"));
        	this.setRiskFactorType(rs.getString("riskFactorType"));
        	this.setRiskFactorCode(rs.getString("riskFactorCode"));
        	this.setRiskFactorKey(rs.getString("riskFactorKey"));
        	this.setItemKindNo(rs.getString("itemKindNo"));
        	this.setKindCode(rs.getString("kindCode"));
        	this.setCurrency(rs.getString("currency"));
        	this.setDiscount(rs.getString("discount"));
        	this.setTotalProfit(rs.getString("totalProfit"));
        	this.setMinusFlag(rs.getString("minusFlag"));
        	this.setHandlerCode(rs.getString("handlerCode"));
        	this.setApproverCode(rs.getString("approverCode"));
        	this.setOperatorCode(rs.getString("operatorCode"));
        	// A null date becomes the text null. Otherwise java.sql.Date gives the yyyy-mm-dd
        	// form.
        	this.setInputDate(rs.getDate("inputDate") + "");
        	this.setFlag(rs.getString("flag"));
        	this.setRemark(rs.getString("remark"));
            intResult = 0;
        }else {
            // The fields of this object are left as they were before the call.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is opened. The pool is closed whether or not the lookup throws.
     */
    public int getInfo(String proposalNo, String riskFactorType, String itemKindNo, String riskFactorCode) throws Exception {
        int intResult = 0; //0，获取成功；100，没有记录；
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
        	intResult = this.getInfo(dbpool, proposalNo, riskFactorType, itemKindNo, riskFactorCode);
            dbpool.close();
        }catch(Exception ex) {
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies and do nothing.
     */
    public void open(String strSQL) {
    }

    public void fetch(int intCount) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE. The result is 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpTRiskFactor WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;    
    }

    /**
     * Opens its own pool for the count and closes it on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
        	intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception ex) {
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intCount;            
    }

    /**
     * Only SQLException and NamingException get explicit handlers, but any exception still passes
     * through the finally block that closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException { 
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
	        vector = this.findByConditions(dbpool, strSQL);
	        dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
        return vector;
    }
    
    /**
     * strSQL is a full SELECT statement. Each row becomes a new schema object, and this object is
     * left unchanged.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTRiskFactorSchema prpTRiskFactorSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()){
        	prpTRiskFactorSchema = new PrpTRiskFactorSchema();
        	prpTRiskFactorSchema.setProposalNo(rs.getString("proposalNo"));
        	prpTRiskFactorSchema.setRiskCode(rs.getString("riskCode"));
        	prpTRiskFactorSchema.setRiskFactorType(rs.getString("riskFactorType"));
        	prpTRiskFactorSchema.setRiskFactorCode(rs.getString("riskFactorCode"));
        	prpTRiskFactorSchema.setRiskFactorKey(rs.getString("riskFactorKey"));
        	prpTRiskFactorSchema.setItemKindNo(rs.getString("itemKindNo"));
        	prpTRiskFactorSchema.setKindCode(rs.getString("kindCode"));
        	prpTRiskFactorSchema.setCurrency(rs.getString("currency"));
        	prpTRiskFactorSchema.setDiscount(rs.getString("discount"));
        	prpTRiskFactorSchema.setTotalProfit(rs.getString("totalProfit"));
        	prpTRiskFactorSchema.setMinusFlag(rs.getString("minusFlag"));
        	prpTRiskFactorSchema.setHandlerCode(rs.getString("handlerCode"));
        	prpTRiskFactorSchema.setApproverCode(rs.getString("approverCode"));
        	prpTRiskFactorSchema.setOperatorCode(rs.getString("operatorCode"));
        	// The same date conversion as in getInfo, so a null inputDate becomes the text null.
        	prpTRiskFactorSchema.setInputDate(rs.getDate("inputDate") + "");
        	prpTRiskFactorSchema.setFlag(rs.getString("flag"));
        	prpTRiskFactorSchema.setRemark(rs.getString("remark"));
        	vector.add(prpTRiskFactorSchema);
        }
        rs.close();
        return vector;
    }

	/**
	 * Empty entry point with no statements.
	 */
	public static void main(String[] args) {
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal. For example,
	 * it's becomes it''s, and null becomes null.
	 */
	private static String sqlValue(Object value) {
		String text = String.valueOf(value);
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\'') {
				buffer.append('\'');
			}
			buffer.append(c);
		}
		return buffer.toString();
	}
	
}
