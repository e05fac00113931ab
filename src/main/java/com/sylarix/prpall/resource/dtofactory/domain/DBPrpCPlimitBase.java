/*
 * Maps rows of the PrpCPlimit table to and from PrpCPlimitDto objects, with insert, batch insert,
 * update and delete by the five-column key (PolicyNo, LimitGrade, LimitNo, LimitType, Currency),
 * lookup by that key, and query, count and delete by a caller-supplied condition. Most methods
 * build their SQL in a StringBuffer and, when debug logging is on, log a copy with the values
 * written in literally. They then either prepare a statement and bind parameters by position or
 * run the concatenated text directly. All work goes through the one DBManager given to the
 * constructor. A prepare, its set calls and its execute must therefore run without another call on
 * the same manager in between.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpCPlimitBase {
	
	/**
	 * Supplies statement preparation, parameter binding, execution and result reading for every
	 * method; it is set once by the constructor and is visible to subclasses.
	 */
	protected DBManager dbManager=null;
	
	private static Logger logger = Logger.getLogger(DBPrpCPlimitBase.class);

	public DBPrpCPlimitBase(DBManager dbManager){
		this.dbManager=dbManager;
	}
	
	/**
	 * 插入PrpCPlimit表一条记录。
	 * @param dto PrpCPlimitDto数据传输对象
	 * @throws Exception
	 */
	public void insert(PrpCPlimitDto dto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpCPlimit (");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("LimitGrade,");
		sql.append("LimitNo,");
		sql.append("LimitType,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("CalculateFlag,");
		sql.append("LimitFlag,");
		sql.append("Flag ");
		sql.append(") ");
		// The debug text quotes string values and leaves LimitNo and LimitFee bare, the way a
		// literal statement would read; it is only logged and never executed.
		if(logger.isDebugEnabled()) {
			StringBuffer s = new StringBuffer(sql.length() * 4);
			s.append(sql.toString());
			s.append("VALUES(");
			s.append("'").append(dto.getPolicyNo()).append("',");
			s.append("'").append(dto.getRiskCode()).append("',");
			s.append("'").append(dto.getLimitGrade()).append("',");
			s.append("").append(dto.getLimitNo()).append(",");
			s.append("'").append(dto.getLimitType()).append("',");
			s.append("'").append(dto.getCurrency()).append("',");
			s.append("").append(dto.getLimitFee()).append(",");
			s.append("'").append(dto.getCalculateFlag()).append("',");
			s.append("'").append(dto.getLimitFlag()).append("',");
			s.append("'").append(dto.getFlag()).append("')");
			logger.debug(s.toString());
		}
		// Placeholders are appended after the debug branch so the logged text shows values
		// instead; the ten markers pair with the ten columns above, in the same order.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
		
		// Binding indexes 1 to 10 must follow the column list exactly; LimitNo is bound as an int
		// and LimitFee as a double.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,dto.getPolicyNo());
		dbManager.setString(2,dto.getRiskCode());
		dbManager.setString(3,dto.getLimitGrade());
		dbManager.setInt(4,dto.getLimitNo());
		dbManager.setString(5,dto.getLimitType());
		dbManager.setString(6,dto.getCurrency());
		dbManager.setDouble(7,dto.getLimitFee());
		dbManager.setString(8,dto.getCalculateFlag());
		dbManager.setString(9,dto.getLimitFlag());
		dbManager.setString(10,dto.getFlag());
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 插入集合中的多条数据行
	 * @param dtoList 保存PrpCPlimitDto数据传输对象的Collection对象
	 * @throws Exception
	 */
	public void insertAll(Collection dtoList)  throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpCPlimit (");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("LimitGrade,");
		sql.append("LimitNo,");
		sql.append("LimitType,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("CalculateFlag,");
		sql.append("LimitFlag,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// The statement is prepared once and reused: each DTO's values are bound and queued with
		// addBatch, and one call after the loop sends the whole batch.
		dbManager.prepareStatement(sql.toString());
		PrpCPlimitDto dto = null;
		Iterator ite = dtoList.iterator();
		while(ite.hasNext()){
			// Every element must be a PrpCPlimitDto; any other type throws ClassCastException
			// before that element is queued.
			dto = (PrpCPlimitDto) ite.next();
			dbManager.setString(1,dto.getPolicyNo());
			dbManager.setString(2,dto.getRiskCode());
			dbManager.setString(3,dto.getLimitGrade());
			dbManager.setInt(4,dto.getLimitNo());
			dbManager.setString(5,dto.getLimitType());
			dbManager.setString(6,dto.getCurrency());
			dbManager.setDouble(7,dto.getLimitFee());
			dbManager.setString(8,dto.getCalculateFlag());
			dbManager.setString(9,dto.getLimitFlag());
			dbManager.setString(10,dto.getFlag());
			dbManager.addBatch();
		}
		// For an empty collection no row is queued before the batch is executed.
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * 清除PrpCPlimit表记录
	 * @param PolicyNo String 
	 * @param LimitGrade String 
	 * @param LimitNo int 
	 * @param LimitType String 
	 * @param Currency String 
	 * @throws Exception
	 */
	public void delete(String PolicyNo, String LimitGrade, int LimitNo, String LimitType, String Currency) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpCPlimit ");
		if(logger.isDebugEnabled()) {
			StringBuffer s = new StringBuffer(sql.length()*4);
			s.append(sql.toString());
			s.append("WHERE ");
			s.append("PolicyNo=").append("'").append(PolicyNo).append("' AND ");
			s.append("LimitGrade=").append("'").append(LimitGrade).append("' AND ");
			s.append("LimitNo=").append("").append(LimitNo).append(" AND ");
			s.append("LimitType=").append("'").append(LimitType).append("' AND ");
			s.append("Currency=").append("'").append(Currency).append("'");
			logger.debug(s.toString());
		}
		// The WHERE clause names all five key columns; RiskCode is not part of the match.
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("LimitGrade = ? And ");
		sql.append("LimitNo = ? And ");
		sql.append("LimitType = ? And ");
		sql.append("Currency = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, PolicyNo);
		dbManager.setString(2, LimitGrade);
		// LimitNo is the only key bound as an int; the other four are strings.
		dbManager.setInt(3, LimitNo);
		dbManager.setString(4, LimitType);
		dbManager.setString(5, Currency);
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 修改PrpCPlimit表一条数据记录
	 * @param dto PrpCPlimitDto数据传输对象
	 * @throws Exception
	 */
	public void update(PrpCPlimitDto dto) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpCPlimit SET ");
		
		// Only the five non-key columns are set; the key columns sit in the WHERE clause, so an
		// update never changes a row's key.
		sql.append("RiskCode = ?, ");
		sql.append("LimitFee = ?, ");
		sql.append("CalculateFlag = ?, ");
		sql.append("LimitFlag = ?, ");
		sql.append("Flag = ? ");
		if(logger.isDebugEnabled()) {
			StringBuffer s = new StringBuffer(sql.length()*4);
			s.append("UPDATE PrpCPlimit SET ");
			
			s.append("RiskCode = '" + dto.getRiskCode() + "', ");
			s.append("LimitFee = " + dto.getLimitFee() + ", ");
			s.append("CalculateFlag = '" + dto.getCalculateFlag() + "', ");
			s.append("LimitFlag = '" + dto.getLimitFlag() + "', ");
			s.append("Flag = '" + dto.getFlag() + "' ");
			s.append("WHERE ");
			s.append("PolicyNo=").append("'").append(dto.getPolicyNo()).append("' AND ");
			s.append("LimitGrade=").append("'").append(dto.getLimitGrade()).append("' AND ");
			s.append("LimitNo=").append("").append(dto.getLimitNo()).append(" AND ");
			s.append("LimitType=").append("'").append(dto.getLimitType()).append("' AND ");
			s.append("Currency=").append("'").append(dto.getCurrency()).append("'");
			logger.debug(s.toString());
		}
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("LimitGrade = ? And ");
		sql.append("LimitNo = ? And ");
		sql.append("LimitType = ? And ");
		sql.append("Currency = ?");
		dbManager.prepareStatement(sql.toString());
		
		// Parameters 1 to 5 fill the SET list and 6 to 10 the WHERE list; for example, LimitNo is
		// parameter 8, third in the WHERE clause.
		dbManager.setString(1,dto.getRiskCode());
		dbManager.setDouble(2,dto.getLimitFee());
		dbManager.setString(3,dto.getCalculateFlag());
		dbManager.setString(4,dto.getLimitFlag());
		dbManager.setString(5,dto.getFlag());
		
		dbManager.setString(6,dto.getPolicyNo());
		dbManager.setString(7,dto.getLimitGrade());
		dbManager.setInt(8,dto.getLimitNo());
		dbManager.setString(9,dto.getLimitType());
		dbManager.setString(10,dto.getCurrency());
		// The affected-row count is not checked, so a key with no matching row changes nothing and
		// raises no error.
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 通过主键查询PrpCPlimit表一条记录。
	 * @param PolicyNo String 
	 * @param LimitGrade String 
	 * @param LimitNo int 
	 * @param LimitType String 
	 * @param Currency String 
	 * @return PrpCPlimitDto 数据传输对象
	 * @throws Exception
	 */
	public PrpCPlimitDto findByPrimaryKey(String PolicyNo, String LimitGrade, int LimitNo, String LimitType, String Currency) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("LimitGrade,");
		sql.append("LimitNo,");
		sql.append("LimitType,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("CalculateFlag,");
		sql.append("LimitFlag,");
		sql.append("Flag ");
		sql.append("FROM PrpCPlimit ");
		
		if(logger.isDebugEnabled()) {
			StringBuffer s = new StringBuffer(sql.length()*4);
			s.append(sql.toString());
			s.append("WHERE ");
			s.append("PolicyNo=").append("'").append(PolicyNo).append("' AND ");
			s.append("LimitGrade=").append("'").append(LimitGrade).append("' AND ");
			s.append("LimitNo=").append("").append(LimitNo).append(" AND ");
			s.append("LimitType=").append("'").append(LimitType).append("' AND ");
			s.append("Currency=").append("'").append(Currency).append("'");
			logger.debug(s.toString());
		}	
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("LimitGrade = ? And ");
		sql.append("LimitNo = ? And ");
		sql.append("LimitType = ? And ");
		sql.append("Currency = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,PolicyNo);
		dbManager.setString(2,LimitGrade);
		dbManager.setInt(3,LimitNo);
		dbManager.setString(4,LimitType);
		dbManager.setString(5,Currency);
		// The parameters bound above are five key values in the WHERE order: PolicyNo, LimitGrade,
		// LimitNo, LimitType, Currency.
		ResultSet rs = dbManager.executePreparedQuery();
		PrpCPlimitDto dto=null;
		// Only the first row is read; on a miss an info line is logged and null is returned, so
		// callers must test the result for null.
		if(rs.next()) {
			dto = new PrpCPlimitDto();
			// Columns are read by position in SELECT-list order, from 1 for PolicyNo to 10 for
			// Flag.
			dto.setPolicyNo(dbManager.getString(rs, 1));
			dto.setRiskCode(dbManager.getString(rs, 2));
			dto.setLimitGrade(dbManager.getString(rs, 3));
			dto.setLimitNo(dbManager.getInt(rs, 4));
			dto.setLimitType(dbManager.getString(rs, 5));
			dto.setCurrency(dbManager.getString(rs, 6));
			dto.setLimitFee(dbManager.getDouble(rs, 7));
			dto.setCalculateFlag(dbManager.getString(rs, 8));
			dto.setLimitFlag(dbManager.getString(rs, 9));
			dto.setFlag(dbManager.getString(rs, 10));
		}else{
			logger.info("DBPrpCPlimitBase.findByPrimaryKey() failure!");
		}	
		// The result set is closed before returning.
		rs.close();
		return dto;
	}
	
	/**
	 * 根据条件查询多条PrpCPlimit表记录
	 * @param condition String 查询条件
	 * @param curPage int 当前页数
	 * @param pageRecords int 每页记录数
	 * @return Collection 保存PrpCPlimitDto对象的集合
	 * @throws Exception
	 */
	public Collection findByConditions(String condition,int curPage,int pageRecords) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("LimitGrade,");
		sql.append("LimitNo,");
		sql.append("LimitType,");
		sql.append("Currency,");
		sql.append("LimitFee,");
		sql.append("CalculateFlag,");
		sql.append("LimitFlag,");
		sql.append("Flag ");
		sql.append("FROM PrpCPlimit WHERE ");
		// The condition is appended verbatim after WHERE, so it must be a complete SQL predicate
		// such as PolicyNo = 'P1' AND LimitNo = 2.
		sql.append(condition);
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int index = 0;
		// Pages count from 1: for curPage 3 and pageRecords 20, locate is asked to move past
		// 20*(3-1)=40 rows, so reading starts at the 41st row.
		if(curPage>1) {
			dbManager.locate(rs, pageRecords*(curPage-1));
		}
		// pageRecords sets the list's initial capacity, so a negative value makes ArrayList throw
		// IllegalArgumentException.
		Collection col = new ArrayList(pageRecords);
		PrpCPlimitDto dto = null;
		while(rs.next()) {
			index++;
			// With curPage 0 there is no limit and every row is returned. With curPage above 0,
			// the loop stops after pageRecords rows. For example, curPage 1 with pageRecords 10
			// returns rows 1 to 10 with no skip.
			if(curPage>0 && index>pageRecords) {
				break;
			}
			dto = new PrpCPlimitDto();
			dto.setPolicyNo(dbManager.getString(rs, 1));
			dto.setRiskCode(dbManager.getString(rs, 2));
			dto.setLimitGrade(dbManager.getString(rs, 3));
			dto.setLimitNo(dbManager.getInt(rs, 4));
			dto.setLimitType(dbManager.getString(rs, 5));
			dto.setCurrency(dbManager.getString(rs, 6));
			dto.setLimitFee(dbManager.getDouble(rs, 7));
			dto.setCalculateFlag(dbManager.getString(rs, 8));
			dto.setLimitFlag(dbManager.getString(rs, 9));
			dto.setFlag(dbManager.getString(rs, 10));
			col.add(dto);
		}
		rs.close();
		return col;
	}
	
	/**
	  * 根据条件查询多条PrpCPlimit表记录
	  * @param condition String 查询的条件
	  * @return Collection 保存PrpCPlimitDto对象的集合
	  * @throws Exception
	  */
	public Collection findByConditions(String condition) throws Exception {
		// Passing 0 for both page arguments selects the unpaged path: no rows are skipped and none
		// are cut off.
		return findByConditions(condition,0,0);
	}
	
	/**
	 * 删除PrpCPlimit表符合条件的数据行
	 * @param condition String 查询的条件
	 * @throws Exception
	 */
	public int deleteByConditions(String condition) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpCPlimit WHERE ");
		sql.append(condition);
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// Returns the count that executeUpdate reports for the deleted rows.
		return dbManager.executeUpdate(sql.toString());
	}

	/**
	 * 取得PrpCPlimit表中符合条件记录的总数目。
	 * @param condition String 查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String condition) throws Exception {
		// -1 is only a starting value; the count read below overwrites it.
		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpCPlimit WHERE ");
		sql.append(condition);
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// count(*) without GROUP BY returns exactly one row, so that row is read without a check;
		// no matching rows gives 0.
		rs.next();
		count = dbManager.getInt(rs, 1);	
		rs.close();
		return count;		
	}
}
