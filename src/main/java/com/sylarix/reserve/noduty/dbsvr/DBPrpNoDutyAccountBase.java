/*
 * Reads and writes rows of the PrpNoDutyAccount table through the DBManager supplied at
 * construction, moving all seventeen columns between the table and PrpNoDutyAccountDto. Single-row
 * insert, update, delete and key lookup build a statement with ? placeholders, optionally log a
 * readable copy with values inlined, then prepare, bind by position and execute on the manager.
 * The condition-based methods instead append a caller-written SQL predicate and run the text
 * directly. The manager holds the prepared statement across prepareStatement, the set calls and
 * the execute call, so each such sequence has to finish before another statement is prepared on
 * it.
 */
package com.sylarix.reserve.noduty.dbsvr;

import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyAccountDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpNoDutyAccountBase{
	/**
	 * Protected so subclasses reuse the same manager; every method in this class sends its SQL
	 * through it.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpNoDutyAccountBase.class);	
    
	public DBPrpNoDutyAccountBase(DBManager aDBManager){
		dbManager = aDBManager;
	}
    
	/**
	 * Adds one row, binding the seventeen DTO values in the same order as the column list; adding
	 * or moving a column means changing the column list, the placeholder count and the set calls
	 * together, or values land in the wrong columns.
	 */
	public void insert(PrpNoDutyAccountDto prpNoDutyAccountDto) throws Exception {
		StringBuffer insertString = new StringBuffer(200); 
		insertString.append("INSERT INTO PrpNoDutyAccount (");
		insertString.append("SerialNo,");
		insertString.append("ClassCode,");
		insertString.append("RiskCode,");
		insertString.append("KindCode,");
		insertString.append("FKindCode,");
		insertString.append("UseNatureCode,");
		insertString.append("BusinessNature,");
		insertString.append("ReserveType,");
		insertString.append("DrawType,");
		insertString.append("Currency,");
		insertString.append("Premium,");
		insertString.append("FPremium,");
		insertString.append("PolicyYear,");
		insertString.append("DrawMonth,");
		insertString.append("ComCode,");
		insertString.append("Handler1Code,");
		insertString.append("DrawYear ");
		insertString.append(") ");

		
		// The logged text inlines the values for reading only and is never executed; strings are
		// quoted and the two amounts are not, matching how they are bound below.
		if(logger.isDebugEnabled()){
			StringBuffer logString = new StringBuffer(insertString.length()*4);
			logString.append(insertString.toString());
			logString.append("VALUES(");
			logString.append("'").append(prpNoDutyAccountDto.getSerialNo()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getClassCode()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getRiskCode()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getKindCode()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getFKindCode()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getUseNatureCode()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getBusinessNature()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getReserveType()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getDrawType()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getCurrency()).append("',");
			logString.append("").append(prpNoDutyAccountDto.getPremium()).append(",");
			logString.append("").append(prpNoDutyAccountDto.getFPremium()).append(",");
			logString.append("'").append(prpNoDutyAccountDto.getPolicyYear()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getDrawMonth()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getComCode()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getHandler1Code()).append("',");
			logString.append("'").append(prpNoDutyAccountDto.getDrawYear()).append("')");
			logger.debug(logString.toString());
		}
     	
		// The VALUES clause is appended only after logging, so the log copy can carry real values
		// while the executed statement keeps seventeen placeholders.
		insertString.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(insertString.toString());
        
		dbManager.setString(1, prpNoDutyAccountDto.getSerialNo());
		dbManager.setString(2, prpNoDutyAccountDto.getClassCode());
		dbManager.setString(3, prpNoDutyAccountDto.getRiskCode());
		dbManager.setString(4, prpNoDutyAccountDto.getKindCode());
		dbManager.setString(5, prpNoDutyAccountDto.getFKindCode());
		dbManager.setString(6, prpNoDutyAccountDto.getUseNatureCode());
		dbManager.setString(7, prpNoDutyAccountDto.getBusinessNature());
		dbManager.setString(8, prpNoDutyAccountDto.getReserveType());
		dbManager.setString(9, prpNoDutyAccountDto.getDrawType());
		dbManager.setString(10, prpNoDutyAccountDto.getCurrency());
		// Premium and FPremium are the only numeric columns and go through setDouble; every other
		// column is bound as a string.
		dbManager.setDouble(11, prpNoDutyAccountDto.getPremium());
		dbManager.setDouble(12, prpNoDutyAccountDto.getFPremium());
		dbManager.setString(13, prpNoDutyAccountDto.getPolicyYear());
		dbManager.setString(14, prpNoDutyAccountDto.getDrawMonth());
		dbManager.setString(15, prpNoDutyAccountDto.getComCode());
		dbManager.setString(16, prpNoDutyAccountDto.getHandler1Code());
		dbManager.setString(17, prpNoDutyAccountDto.getDrawYear());

		dbManager.executePreparedUpdate();   
	}      
     	 
	/**
	 * Inserts every DTO in the collection as one batch: the statement is prepared once, each
	 * element is bound and queued with addBatch, and a single executePreparedUpdateBatch sends the
	 * queue. Elements must be PrpNoDutyAccountDto or the cast throws ClassCastException, and a
	 * null collection throws NullPointerException before any row is bound.
	 */
	public void insertAll(Collection prpNoDutyAccountDtoSet) throws Exception { 
		StringBuffer insertString = new StringBuffer(200); 
		insertString.append("INSERT INTO PrpNoDutyAccount (");
		insertString.append("SerialNo,");
		insertString.append("ClassCode,");
		insertString.append("RiskCode,");
		insertString.append("KindCode,");
		insertString.append("FKindCode,");
		insertString.append("UseNatureCode,");
		insertString.append("BusinessNature,");
		insertString.append("ReserveType,");
		insertString.append("DrawType,");
		insertString.append("Currency,");
		insertString.append("Premium,");
		insertString.append("FPremium,");
		insertString.append("PolicyYear,");
		insertString.append("DrawMonth,");
		insertString.append("ComCode,");
		insertString.append("Handler1Code,");
		insertString.append("DrawYear ");
		insertString.append(") ");   
		insertString.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
         
		// Unlike insert, the log holds only the placeholder SQL, because the values differ for
		// each element.
		if(logger.isDebugEnabled()){
			logger.debug(insertString.toString());
		}
 		
		dbManager.prepareStatement(insertString.toString());
     	
		for(Iterator iterator=prpNoDutyAccountDtoSet.iterator();iterator.hasNext();)   {
			PrpNoDutyAccountDto prpNoDutyAccountDto = (PrpNoDutyAccountDto)iterator.next();
			dbManager.setString(1, prpNoDutyAccountDto.getSerialNo());
			dbManager.setString(2, prpNoDutyAccountDto.getClassCode());
			dbManager.setString(3, prpNoDutyAccountDto.getRiskCode());
			dbManager.setString(4, prpNoDutyAccountDto.getKindCode());
			dbManager.setString(5, prpNoDutyAccountDto.getFKindCode());
			dbManager.setString(6, prpNoDutyAccountDto.getUseNatureCode());
			dbManager.setString(7, prpNoDutyAccountDto.getBusinessNature());
			dbManager.setString(8, prpNoDutyAccountDto.getReserveType());
			dbManager.setString(9, prpNoDutyAccountDto.getDrawType());
			dbManager.setString(10, prpNoDutyAccountDto.getCurrency());
			dbManager.setDouble(11, prpNoDutyAccountDto.getPremium());
			dbManager.setDouble(12, prpNoDutyAccountDto.getFPremium());
			dbManager.setString(13, prpNoDutyAccountDto.getPolicyYear());
			dbManager.setString(14, prpNoDutyAccountDto.getDrawMonth());
			dbManager.setString(15, prpNoDutyAccountDto.getComCode());
			dbManager.setString(16, prpNoDutyAccountDto.getHandler1Code());
			dbManager.setString(17, prpNoDutyAccountDto.getDrawYear());
			dbManager.addBatch();
		}     
		dbManager.executePreparedUpdateBatch();   
	}      
 	
	/**
	 * Removes the row whose SerialNo matches; SerialNo is the key this class uses for delete,
	 * update and findByPrimaryKey.
	 */
	public void delete(String SerialNo) throws Exception { 
		StringBuffer deleteString = new StringBuffer(100);
		deleteString.append("DELETE FROM PrpNoDutyAccount ");

		if(logger.isDebugEnabled()){
			StringBuffer logString = new StringBuffer(deleteString.length()*4);
			logString.append(deleteString.toString());
			logString.append("WHERE "); 
			logString.append("SerialNo=").append("'").append(SerialNo).append("'");
			logger.debug(logString.toString());
		}
 		
		deleteString.append("WHERE ");
		deleteString.append("SerialNo = ?");
		dbManager.prepareStatement(deleteString.toString());
		dbManager.setString(1,SerialNo);
		dbManager.executePreparedUpdate();   
	}      
     
	/**
	 * Rewrites every non-key column of the row that matches the DTO's SerialNo. SerialNo is left
	 * out of the SET list and bound last, so the parameter indexes are shifted by one against
	 * insert: ClassCode is parameter 1 here but 2 in insert, and SerialNo is 17 here but 1 there.
	 */
	public void update(PrpNoDutyAccountDto prpNoDutyAccountDto) throws Exception { 
		StringBuffer updateString = new StringBuffer(200);
		updateString.append("UPDATE PrpNoDutyAccount ");
		updateString.append("SET ");
		updateString.append("ClassCode = ?, ");
		updateString.append("RiskCode = ?, ");
		updateString.append("KindCode = ?, ");
		updateString.append("FKindCode = ?, ");
		updateString.append("UseNatureCode = ?, ");
		updateString.append("BusinessNature = ?, ");
		updateString.append("ReserveType = ?, ");
		updateString.append("DrawType = ?, ");
		updateString.append("Currency = ?, ");
		updateString.append("Premium = ?, ");
		updateString.append("FPremium = ?, ");
		updateString.append("PolicyYear = ?, ");
		updateString.append("DrawMonth = ?, ");
		updateString.append("ComCode = ?, ");
		updateString.append("Handler1Code = ?, ");
		updateString.append("DrawYear = ? ");
    	   	   	            	
		if(logger.isDebugEnabled()){
			StringBuffer logString = new StringBuffer(updateString.length()*4);
			logString.append(updateString.toString());
			logString.append("WHERE ");
			logString.append("SerialNo=").append("'").append(prpNoDutyAccountDto.getSerialNo()).append("'");
			logger.debug(logString.toString());
		}   
		updateString.append("WHERE ");
		updateString.append("SerialNo = ?");

		dbManager.prepareStatement(updateString.toString());    

		dbManager.setString(1, prpNoDutyAccountDto.getClassCode());
		dbManager.setString(2, prpNoDutyAccountDto.getRiskCode());
		dbManager.setString(3, prpNoDutyAccountDto.getKindCode());
		dbManager.setString(4, prpNoDutyAccountDto.getFKindCode());
		dbManager.setString(5, prpNoDutyAccountDto.getUseNatureCode());
		dbManager.setString(6, prpNoDutyAccountDto.getBusinessNature());
		dbManager.setString(7, prpNoDutyAccountDto.getReserveType());
		dbManager.setString(8, prpNoDutyAccountDto.getDrawType());
		dbManager.setString(9, prpNoDutyAccountDto.getCurrency());
		dbManager.setDouble(10, prpNoDutyAccountDto.getPremium());
		dbManager.setDouble(11, prpNoDutyAccountDto.getFPremium());
		dbManager.setString(12, prpNoDutyAccountDto.getPolicyYear());
		dbManager.setString(13, prpNoDutyAccountDto.getDrawMonth());
		dbManager.setString(14, prpNoDutyAccountDto.getComCode());
		dbManager.setString(15, prpNoDutyAccountDto.getHandler1Code());
		dbManager.setString(16, prpNoDutyAccountDto.getDrawYear());
		dbManager.setString(17, prpNoDutyAccountDto.getSerialNo());

		dbManager.executePreparedUpdate();   
	}      

	/**
	 * Returns the DTO for the given SerialNo, or null when no row matches, and logs an info
	 * message in that case. Only the first row is read, and columns are read by position in SELECT
	 * order, so the getString and getDouble indexes must follow any change to that list.
	 */
	public PrpNoDutyAccountDto findByPrimaryKey(String SerialNo) throws Exception { 
		PrpNoDutyAccountDto prpNoDutyAccountDto;
		ResultSet rs = null;

		StringBuffer selectString = new StringBuffer(200); 
		selectString.append("SELECT ");
		selectString.append("SerialNo,");
		selectString.append("ClassCode,");
		selectString.append("RiskCode,");
		selectString.append("KindCode,");
		selectString.append("FKindCode,");
		selectString.append("UseNatureCode,");
		selectString.append("BusinessNature,");
		selectString.append("ReserveType,");
		selectString.append("DrawType,");
		selectString.append("Currency,");
		selectString.append("Premium,");
		selectString.append("FPremium,");
		selectString.append("PolicyYear,");
		selectString.append("DrawMonth,");
		selectString.append("ComCode,");
		selectString.append("Handler1Code,");
		selectString.append("DrawYear ");
		selectString.append("FROM PrpNoDutyAccount ");

		if(logger.isDebugEnabled()){
			StringBuffer logString = new StringBuffer(selectString.length()*4);
			logString.append(selectString.toString());
			logString.append("WHERE "); 
			logString.append("SerialNo=").append("'").append(SerialNo).append("'");
			logger.debug(logString.toString());
		}

		selectString.append("WHERE ");
		selectString.append("SerialNo = ?");
		dbManager.prepareStatement(selectString.toString());
		dbManager.setString(1,SerialNo);
		rs = dbManager.executePreparedQuery();      
		prpNoDutyAccountDto = null;
         
		if(rs.next()){
			prpNoDutyAccountDto = new PrpNoDutyAccountDto();
			prpNoDutyAccountDto.setSerialNo(dbManager.getString(rs, 1));
			prpNoDutyAccountDto.setClassCode(dbManager.getString(rs, 2));
			prpNoDutyAccountDto.setRiskCode(dbManager.getString(rs, 3));
			prpNoDutyAccountDto.setKindCode(dbManager.getString(rs, 4));
			prpNoDutyAccountDto.setFKindCode(dbManager.getString(rs, 5));
			prpNoDutyAccountDto.setUseNatureCode(dbManager.getString(rs, 6));
			prpNoDutyAccountDto.setBusinessNature(dbManager.getString(rs, 7));
			prpNoDutyAccountDto.setReserveType(dbManager.getString(rs, 8));
			prpNoDutyAccountDto.setDrawType(dbManager.getString(rs, 9));
			prpNoDutyAccountDto.setCurrency(dbManager.getString(rs, 10));
			prpNoDutyAccountDto.setPremium(dbManager.getDouble(rs, 11));
			prpNoDutyAccountDto.setFPremium(dbManager.getDouble(rs, 12));
			prpNoDutyAccountDto.setPolicyYear(dbManager.getString(rs, 13));
			prpNoDutyAccountDto.setDrawMonth(dbManager.getString(rs, 14));
			prpNoDutyAccountDto.setComCode(dbManager.getString(rs, 15));
			prpNoDutyAccountDto.setHandler1Code(dbManager.getString(rs, 16));
			prpNoDutyAccountDto.setDrawYear(dbManager.getString(rs, 17));
		}else{
			logger.info("DBPrpNoDutyAccountBase.findByPrimaryKey() failure!");
		}

		// Reached on both the found and the not-found path, so the result set is closed before
		// either return.
		rs.close();
		return prpNoDutyAccountDto;
	}        
    
	/**
	 * Returns the rows that match a caller-written predicate, optionally one page at a time. The
	 * condition is pasted after WHERE unchanged, so it must be a complete SQL boolean expression;
	 * an empty string leaves a bare WHERE and the query fails.
	 */
	public Collection findByConditions(String condition,int pageNo,int perPageCount) throws Exception {    
		PrpNoDutyAccountDto prpNoDutyAccountDto;
		Collection prpNoDutyAccountDtoSet;

		ResultSet rs = null;
		StringBuffer selectString = new StringBuffer(200);
		selectString.append("SELECT ");
		selectString.append("SerialNo,");
		selectString.append("ClassCode,");
		selectString.append("RiskCode,");
		selectString.append("KindCode,");
		selectString.append("FKindCode,");
		selectString.append("UseNatureCode,");
		selectString.append("BusinessNature,");
		selectString.append("ReserveType,");
		selectString.append("DrawType,");
		selectString.append("Currency,");
		selectString.append("Premium,");
		selectString.append("FPremium,");
		selectString.append("PolicyYear,");
		selectString.append("DrawMonth,");
		selectString.append("ComCode,");
		selectString.append("Handler1Code,");
		selectString.append("DrawYear ");
		selectString.append("FROM PrpNoDutyAccount WHERE ");
		selectString.append(condition);
		if(logger.isDebugEnabled()){
			logger.debug(selectString.toString());
		}

		rs = dbManager.executeQuery(selectString.toString());      
		int seek = 0;
		// For pages after the first, the result set is positioned through dbManager.locate at
		// offset perPageCount*(pageNo-1); for pageNo 3 and perPageCount 20 that offset is 40, and
		// the loop below then keeps up to 20 rows from there.
		if(pageNo>1){
			dbManager.locate(rs,perPageCount*(pageNo-1));                         
		}
		prpNoDutyAccountDto = null;
		// The initial capacity is perPageCount, which the unpaged overload sets to 0; a negative
		// count would make the ArrayList constructor throw IllegalArgumentException.
		prpNoDutyAccountDtoSet = new ArrayList<PrpNoDutyAccountDto>(perPageCount);
		while(rs.next())   {
			seek++;
			// seek counts the rows read. With pageNo above 0, the loop stops on the first row past
			// the page, for example at seek 21 for a page of 20. A pageNo of 0 or below turns off
			// the limit and collects every remaining row, while pageNo 1 with perPageCount 0
			// returns an empty collection.
			if(pageNo>0&&seek>perPageCount){
				break;
			}
			prpNoDutyAccountDto = new PrpNoDutyAccountDto();
			prpNoDutyAccountDto.setSerialNo(dbManager.getString(rs, 1));
			prpNoDutyAccountDto.setClassCode(dbManager.getString(rs, 2));
			prpNoDutyAccountDto.setRiskCode(dbManager.getString(rs, 3));
			prpNoDutyAccountDto.setKindCode(dbManager.getString(rs, 4));
			prpNoDutyAccountDto.setFKindCode(dbManager.getString(rs, 5));
			prpNoDutyAccountDto.setUseNatureCode(dbManager.getString(rs, 6));
			prpNoDutyAccountDto.setBusinessNature(dbManager.getString(rs, 7));
			prpNoDutyAccountDto.setReserveType(dbManager.getString(rs, 8));
			prpNoDutyAccountDto.setDrawType(dbManager.getString(rs, 9));
			prpNoDutyAccountDto.setCurrency(dbManager.getString(rs, 10));
			prpNoDutyAccountDto.setPremium(dbManager.getDouble(rs, 11));
			prpNoDutyAccountDto.setFPremium(dbManager.getDouble(rs, 12));
			prpNoDutyAccountDto.setPolicyYear(dbManager.getString(rs, 13));
			prpNoDutyAccountDto.setDrawMonth(dbManager.getString(rs, 14));
			prpNoDutyAccountDto.setComCode(dbManager.getString(rs, 15));
			prpNoDutyAccountDto.setHandler1Code(dbManager.getString(rs, 16));
			prpNoDutyAccountDto.setDrawYear(dbManager.getString(rs, 17));
			prpNoDutyAccountDtoSet.add(prpNoDutyAccountDto);
		}

		rs.close();
		return prpNoDutyAccountDtoSet;
	}
     
	/**
	 * Unpaged form: pageNo 0 turns off both the offset and the row limit, so every matching row is
	 * returned.
	 */
	public Collection findByConditions(String condition) throws Exception {    
		return findByConditions(condition,0,0); 
	}
  
	/**
	 * Deletes the rows that match the raw predicate and returns the int from
	 * dbManager.executeUpdate; the condition is inserted unchanged, as in findByConditions.
	 */
	public int deleteByConditions(String condition) throws Exception { 
		StringBuffer deleteString = new StringBuffer(100);
		deleteString.append("DELETE FROM PrpNoDutyAccount WHERE ").append(condition); 

		if(logger.isDebugEnabled()){
			logger.debug(deleteString.toString());
		}
 		
		return dbManager.executeUpdate(deleteString.toString());   
	}      

	/**
	 * Counts the rows that match the raw predicate and returns the value in the first column of
	 * the result.
	 */
	public int getCount(String condition) throws Exception {
		int totalCount = -1;
		ResultSet rs = null;

		StringBuffer selectString = new StringBuffer(100);
		selectString.append("SELECT count(*)");
		selectString.append(" FROM PrpNoDutyAccount WHERE ").append(condition);           
        
		if(logger.isDebugEnabled()){
			logger.debug(selectString.toString());
		}
        
		rs = dbManager.executeQuery(selectString.toString());      
		// count(*) with no GROUP BY always yields exactly one row, so the result of next() is not
		// checked before column 1 is read.
		rs.next();
		totalCount = dbManager.getInt(rs,1);         
		rs.close();  
		return totalCount;
	}   
	 
}
