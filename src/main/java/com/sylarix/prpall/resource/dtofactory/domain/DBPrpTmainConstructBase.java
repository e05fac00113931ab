/*
 * Maps rows of the PrpTmainConstruct table to and from PrpTmainConstructDto objects through the
 * DBManager passed to the constructor. Each write (insert, insertAll, update, delete) builds SQL
 * with ? placeholders, prepares it on dbManager, binds the DTO fields by position and then
 * executes. Each read selects the same 22 columns in one fixed order and copies each result column
 * back into a new DTO by index. ProposalNo is the key for delete, update and findByPrimaryKey,
 * while the condition-based methods splice a caller-supplied WHERE predicate into the SQL text.
 * With debug logging on, several methods also log a one-line copy of the statement with values
 * written in place of the placeholders.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTmainConstructDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Subclasses inherit dbManager as a protected field, so they can run their own statements on the
 * same manager these methods use.
 */
public class DBPrpTmainConstructBase {
	
	//定义DBManager实例，在构造方法中初始化
	protected   DBManager	dbManager = null;	   
    /**
     * Static, so one logger serves every instance; each isDebugEnabled check below keeps the
     * log-string building from running when debug output is off.
     */
    private static Logger logger = Logger.getLogger(DBPrpTmainConstructBase.class);
    
	/**
	 * The manager is stored as given, with no null check; a null manager makes the first call of
	 * any method below throw NullPointerException.
	 */
	public DBPrpTmainConstructBase(DBManager dbManager){
		this.dbManager = dbManager;
	}
    
	/**
	 * 新增一条持久层对象记录到数据
	 * @param prpTmainConstructDto
	 * @exception Exception
	 */
	public void insert(PrpTmainConstructDto prpTmainConstructDto) throws Exception {
		// 200 is only a starting capacity; StringBuffer grows past it as the column list is
		// appended.
		StringBuffer insertSql = new StringBuffer(200);
		//----begin insert sql----
		insertSql.append("INSERT INTO PrpTmainConstruct (");
		// This column order fixes the placeholder indexes used below: ProposalNo is 1 and Flag is
		// 22. Adding or moving a column means changing this list, the placeholder count and every
		// setter index together.
		insertSql.append("ProposalNo,");
		insertSql.append("RiskCode,");
		insertSql.append("ConstructName,");
		insertSql.append("ConstructType,");
		insertSql.append("ConstructAddress,");
		insertSql.append("ConstructStruct,");
		insertSql.append("ConstructAge,");
		insertSql.append("QuakeGrade,");
		insertSql.append("RiskKind,");
		insertSql.append("Purpose,");
		insertSql.append("Quantity,");
		insertSql.append("TestStartDate,");
		insertSql.append("TestEndDate,");
		insertSql.append("TestPeriod,");
		insertSql.append("SetDate,");
		insertSql.append("StartFixDate,");
		insertSql.append("EndFixDate,");
		insertSql.append("StartAddDate,");
		insertSql.append("EndAddDate,");
		insertSql.append("AddAssureMonth,");
		insertSql.append("Remark,");
		insertSql.append("Flag ");
		insertSql.append(") ");
//----begin one line sql----
		 if(logger.isDebugEnabled()) {
		 	// The log copy starts from insertSql while it still holds only the column list,
		 	// because VALUES is appended to insertSql only after this block; four times the
		 	// current length is just a capacity guess.
		 	StringBuffer logBuffer = new StringBuffer(insertSql.length()*4);
		 	logBuffer.append(insertSql.toString());
			logBuffer.append("VALUES(");
			// Text and date values are written inside single quotes and numbers bare. For example,
			// ConstructAge 3.0 appears as 3.0, and a null ProposalNo appears as 'null', because
			// StringBuffer appends null as the word null. This string is only logged, never
			// executed.
			logBuffer.append("'").append(prpTmainConstructDto.getProposalNo()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getRiskCode()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getConstructName()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getConstructType()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getConstructAddress()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getConstructStruct()).append("',");
			logBuffer.append("").append(prpTmainConstructDto.getConstructAge()).append(",");
			logBuffer.append("'").append(prpTmainConstructDto.getQuakeGrade()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getRiskKind()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getPurpose()).append("',");
			logBuffer.append("").append(prpTmainConstructDto.getQuantity()).append(",");
			logBuffer.append("'").append(prpTmainConstructDto.getTestStartDate()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getTestEndDate()).append("',");
			logBuffer.append("").append(prpTmainConstructDto.getTestPeriod()).append(",");
			logBuffer.append("'").append(prpTmainConstructDto.getSetDate()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getStartFixDate()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getEndFixDate()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getStartAddDate()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getEndAddDate()).append("',");
			logBuffer.append("").append(prpTmainConstructDto.getAddAssureMonth()).append(",");
			logBuffer.append("'").append(prpTmainConstructDto.getRemark()).append("',");
			logBuffer.append("'").append(prpTmainConstructDto.getFlag()).append("')");
		 	logger.debug(logBuffer.toString());
		 }
//----end one line sql----
		insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		//----end insert sql----

    	dbManager.prepareStatement(insertSql.toString());	

		// Binding follows the column list: ConstructAge and Quantity go in as double, TestPeriod
		// and AddAssureMonth as long, the seven date fields through setDateTime, and the rest as
		// strings.
		dbManager.setString(1, prpTmainConstructDto.getProposalNo());
		dbManager.setString(2, prpTmainConstructDto.getRiskCode());
		dbManager.setString(3, prpTmainConstructDto.getConstructName());
		dbManager.setString(4, prpTmainConstructDto.getConstructType());
		dbManager.setString(5, prpTmainConstructDto.getConstructAddress());
		dbManager.setString(6, prpTmainConstructDto.getConstructStruct());
		dbManager.setDouble(7, prpTmainConstructDto.getConstructAge());
		dbManager.setString(8, prpTmainConstructDto.getQuakeGrade());
		dbManager.setString(9, prpTmainConstructDto.getRiskKind());
		dbManager.setString(10, prpTmainConstructDto.getPurpose());
		dbManager.setDouble(11, prpTmainConstructDto.getQuantity());
		dbManager.setDateTime(12, prpTmainConstructDto.getTestStartDate());
		dbManager.setDateTime(13, prpTmainConstructDto.getTestEndDate());
		dbManager.setLong(14, prpTmainConstructDto.getTestPeriod());
		dbManager.setDateTime(15, prpTmainConstructDto.getSetDate());
		dbManager.setDateTime(16, prpTmainConstructDto.getStartFixDate());
		dbManager.setDateTime(17, prpTmainConstructDto.getEndFixDate());
		dbManager.setDateTime(18, prpTmainConstructDto.getStartAddDate());
		dbManager.setDateTime(19, prpTmainConstructDto.getEndAddDate());
		dbManager.setLong(20, prpTmainConstructDto.getAddAssureMonth());
		dbManager.setString(21, prpTmainConstructDto.getRemark());
		dbManager.setString(22, prpTmainConstructDto.getFlag());

		// Exactly one statement is run per call, and nothing is caught here, so any error from
		// DBManager reaches the caller as the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
 	 * 将集合Collection中的所有持久层对象批量插入到数据库中
 	 * @param prpTmainConstructDtos
 	 * @exception Exception
 	 */
	public void insertAll(Collection prpTmainConstructDtos) throws Exception {
		// The SQL matches insert exactly; only the logging differs, with the placeholder form
		// logged once instead of per-row values.
		StringBuffer insertSql = new StringBuffer(200);
//----begin insert sql----
		insertSql.append("INSERT INTO PrpTmainConstruct (");
		insertSql.append("ProposalNo,");
		insertSql.append("RiskCode,");
		insertSql.append("ConstructName,");
		insertSql.append("ConstructType,");
		insertSql.append("ConstructAddress,");
		insertSql.append("ConstructStruct,");
		insertSql.append("ConstructAge,");
		insertSql.append("QuakeGrade,");
		insertSql.append("RiskKind,");
		insertSql.append("Purpose,");
		insertSql.append("Quantity,");
		insertSql.append("TestStartDate,");
		insertSql.append("TestEndDate,");
		insertSql.append("TestPeriod,");
		insertSql.append("SetDate,");
		insertSql.append("StartFixDate,");
		insertSql.append("EndFixDate,");
		insertSql.append("StartAddDate,");
		insertSql.append("EndAddDate,");
		insertSql.append("AddAssureMonth,");
		insertSql.append("Remark,");
		insertSql.append("Flag ");
		insertSql.append(") ");
//----end insert sql----
		insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()) logger.debug(insertSql.toString());

    	// The statement is prepared once, before the loop, so every element reuses it and only the
    	// bound values change from row to row.
    	dbManager.prepareStatement(insertSql.toString());

		// A null collection throws NullPointerException here, and any element that is not a
		// PrpTmainConstructDto throws ClassCastException at the cast inside the loop.
		Iterator it = prpTmainConstructDtos.iterator();
		PrpTmainConstructDto prpTmainConstructDto = null;	
		while(it.hasNext()){
			prpTmainConstructDto = (PrpTmainConstructDto)it.next();
			
			// Positions and types are identical to insert, so the two methods must change
			// together.
			dbManager.setString(1, prpTmainConstructDto.getProposalNo());
			dbManager.setString(2, prpTmainConstructDto.getRiskCode());
			dbManager.setString(3, prpTmainConstructDto.getConstructName());
			dbManager.setString(4, prpTmainConstructDto.getConstructType());
			dbManager.setString(5, prpTmainConstructDto.getConstructAddress());
			dbManager.setString(6, prpTmainConstructDto.getConstructStruct());
			dbManager.setDouble(7, prpTmainConstructDto.getConstructAge());
			dbManager.setString(8, prpTmainConstructDto.getQuakeGrade());
			dbManager.setString(9, prpTmainConstructDto.getRiskKind());
			dbManager.setString(10, prpTmainConstructDto.getPurpose());
			dbManager.setDouble(11, prpTmainConstructDto.getQuantity());
			dbManager.setDateTime(12, prpTmainConstructDto.getTestStartDate());
			dbManager.setDateTime(13, prpTmainConstructDto.getTestEndDate());
			dbManager.setLong(14, prpTmainConstructDto.getTestPeriod());
			dbManager.setDateTime(15, prpTmainConstructDto.getSetDate());
			dbManager.setDateTime(16, prpTmainConstructDto.getStartFixDate());
			dbManager.setDateTime(17, prpTmainConstructDto.getEndFixDate());
			dbManager.setDateTime(18, prpTmainConstructDto.getStartAddDate());
			dbManager.setDateTime(19, prpTmainConstructDto.getEndAddDate());
			dbManager.setLong(20, prpTmainConstructDto.getAddAssureMonth());
			dbManager.setString(21, prpTmainConstructDto.getRemark());
			dbManager.setString(22, prpTmainConstructDto.getFlag());

    		// This queues the row just bound, before the next iteration rebinds the same 22
    		// positions with the following element.
    		dbManager.addBatch();
		}
    	
		// All queued rows are sent in this single call after the loop; for an empty collection
		// nothing was queued before it is made.
		dbManager.executePreparedUpdateBatch();
	}

	/**
 	* 根据关键字删除持久层对象对应的数据记录
 	* @param proposalNo
 	* @exception Exception
 	*/
 	public void delete(String proposalNo) throws Exception {
    	StringBuffer deleteSql = new StringBuffer(100);
//----begin delete sql----
		deleteSql.append("DELETE FROM PrpTmainConstruct ");
//----begin one line sql----
		if(logger.isDebugEnabled()) {
			StringBuffer logBuffer = new StringBuffer(deleteSql.length()*4);
			logBuffer.append(deleteSql.toString());
			logBuffer.append("WHERE ");
			// Only the logged copy has the key written inline and quoted; the executed statement
			// binds it to a placeholder.
			logBuffer.append("ProposalNo=").append("'").append(proposalNo).append("'");
			logger.debug(logBuffer.toString());
		}
//----end one line sql----
		deleteSql.append("WHERE ");
		// Every row whose ProposalNo equals the argument is deleted.
		deleteSql.append("ProposalNo = ?");
    	
		dbManager.prepareStatement(deleteSql.toString());
		dbManager.setString(1, proposalNo);

		dbManager.executePreparedUpdate();
	}

	/**
 	* 根据持久层对象更新数据库记录
 	* @param prpTmainConstructDto
 	* @exception Exception
 	*/
	public void update(PrpTmainConstructDto prpTmainConstructDto) throws Exception {
		StringBuffer updateSql = new StringBuffer(200);
		updateSql.append("UPDATE PrpTmainConstruct SET ");
		// ProposalNo is not in the SET list, so update never changes a row's key; it serves only
		// to find the row in the WHERE clause.
		updateSql.append("RiskCode = ?, ");
		updateSql.append("ConstructName = ?, ");
		updateSql.append("ConstructType = ?, ");
		updateSql.append("ConstructAddress = ?, ");
		updateSql.append("ConstructStruct = ?, ");
		updateSql.append("ConstructAge = ?, ");
		updateSql.append("QuakeGrade = ?, ");
		updateSql.append("RiskKind = ?, ");
		updateSql.append("Purpose = ?, ");
		updateSql.append("Quantity = ?, ");
		updateSql.append("TestStartDate = ?, ");
		updateSql.append("TestEndDate = ?, ");
		updateSql.append("TestPeriod = ?, ");
		updateSql.append("SetDate = ?, ");
		updateSql.append("StartFixDate = ?, ");
		updateSql.append("EndFixDate = ?, ");
		updateSql.append("StartAddDate = ?, ");
		updateSql.append("EndAddDate = ?, ");
		updateSql.append("AddAssureMonth = ?, ");
		updateSql.append("Remark = ?, ");
		updateSql.append("Flag = ? ");
		if(logger.isDebugEnabled()) {
			StringBuffer logBuffer = new StringBuffer(updateSql.length()*4);
			// The log copy is built separately and gets its own WHERE clause inside this block,
			// because updateSql has no WHERE yet at this point.
			logBuffer.append("UPDATE PrpTmainConstruct SET ");
			logBuffer.append("RiskCode = '").append(prpTmainConstructDto.getRiskCode()).append("', ");
			logBuffer.append("ConstructName = '").append(prpTmainConstructDto.getConstructName()).append("', ");
			logBuffer.append("ConstructType = '").append(prpTmainConstructDto.getConstructType()).append("', ");
			logBuffer.append("ConstructAddress = '").append(prpTmainConstructDto.getConstructAddress()).append("', ");
			logBuffer.append("ConstructStruct = '").append(prpTmainConstructDto.getConstructStruct()).append("', ");
			logBuffer.append("ConstructAge = ").append(prpTmainConstructDto.getConstructAge()).append(", ");
			logBuffer.append("QuakeGrade = '").append(prpTmainConstructDto.getQuakeGrade()).append("', ");
			logBuffer.append("RiskKind = '").append(prpTmainConstructDto.getRiskKind()).append("', ");
			logBuffer.append("Purpose = '").append(prpTmainConstructDto.getPurpose()).append("', ");
			logBuffer.append("Quantity = ").append(prpTmainConstructDto.getQuantity()).append(", ");
			logBuffer.append("TestStartDate = '").append(prpTmainConstructDto.getTestStartDate()).append("', ");
			logBuffer.append("TestEndDate = '").append(prpTmainConstructDto.getTestEndDate()).append("', ");
			logBuffer.append("TestPeriod = ").append(prpTmainConstructDto.getTestPeriod()).append(", ");
			logBuffer.append("SetDate = '").append(prpTmainConstructDto.getSetDate()).append("', ");
			logBuffer.append("StartFixDate = '").append(prpTmainConstructDto.getStartFixDate()).append("', ");
			logBuffer.append("EndFixDate = '").append(prpTmainConstructDto.getEndFixDate()).append("', ");
			logBuffer.append("StartAddDate = '").append(prpTmainConstructDto.getStartAddDate()).append("', ");
			logBuffer.append("EndAddDate = '").append(prpTmainConstructDto.getEndAddDate()).append("', ");
			logBuffer.append("AddAssureMonth = ").append(prpTmainConstructDto.getAddAssureMonth()).append(", ");
			logBuffer.append("Remark = '").append(prpTmainConstructDto.getRemark()).append("', ");
			logBuffer.append("Flag = '").append(prpTmainConstructDto.getFlag()).append("' ");
			logBuffer.append("WHERE ");
			logBuffer.append("ProposalNo=").append("'").append(prpTmainConstructDto.getProposalNo()).append("'");
			logger.debug(logBuffer.toString());
		}
		updateSql.append("WHERE ");
		updateSql.append("ProposalNo = ?");
    	
    	dbManager.prepareStatement(updateSql.toString());

		// The indexes here are one lower than in insert because ProposalNo moved from first to
		// last: RiskCode is 1 here against 2 in insert, and Flag is 21 against 22.
		dbManager.setString(1, prpTmainConstructDto.getRiskCode());
		dbManager.setString(2, prpTmainConstructDto.getConstructName());
		dbManager.setString(3, prpTmainConstructDto.getConstructType());
		dbManager.setString(4, prpTmainConstructDto.getConstructAddress());
		dbManager.setString(5, prpTmainConstructDto.getConstructStruct());
		dbManager.setDouble(6, prpTmainConstructDto.getConstructAge());
		dbManager.setString(7, prpTmainConstructDto.getQuakeGrade());
		dbManager.setString(8, prpTmainConstructDto.getRiskKind());
		dbManager.setString(9, prpTmainConstructDto.getPurpose());
		dbManager.setDouble(10, prpTmainConstructDto.getQuantity());
		dbManager.setDateTime(11, prpTmainConstructDto.getTestStartDate());
		dbManager.setDateTime(12, prpTmainConstructDto.getTestEndDate());
		dbManager.setLong(13, prpTmainConstructDto.getTestPeriod());
		dbManager.setDateTime(14, prpTmainConstructDto.getSetDate());
		dbManager.setDateTime(15, prpTmainConstructDto.getStartFixDate());
		dbManager.setDateTime(16, prpTmainConstructDto.getEndFixDate());
		dbManager.setDateTime(17, prpTmainConstructDto.getStartAddDate());
		dbManager.setDateTime(18, prpTmainConstructDto.getEndAddDate());
		dbManager.setLong(19, prpTmainConstructDto.getAddAssureMonth());
		dbManager.setString(20, prpTmainConstructDto.getRemark());
		dbManager.setString(21, prpTmainConstructDto.getFlag());
		// The key fills the 22nd placeholder, the one in the WHERE clause appended after the 21
		// SET columns.
		dbManager.setString(22, prpTmainConstructDto.getProposalNo());
    	// If no row has this ProposalNo, the UPDATE matches nothing and this method still returns
    	// normally.
    	dbManager.executePreparedUpdate();
	}
    /**
 	* 根据关键字获取持久层对象
 	* @param proposalNo
 	* @return PrpTmainConstructDto
 	* @exception Exception
 	*/
	public PrpTmainConstructDto findByPrimaryKey(String  proposalNo) throws Exception {
		StringBuffer sb = new StringBuffer(200);
//----begin select sql----
		sb.append("SELECT ");
		// The select order matches the insert column order, so result indexes 1 to 22 line up with
		// the setter indexes used in insert.
		sb.append("ProposalNo,");
		sb.append("RiskCode,");
		sb.append("ConstructName,");
		sb.append("ConstructType,");
		sb.append("ConstructAddress,");
		sb.append("ConstructStruct,");
		sb.append("ConstructAge,");
		sb.append("QuakeGrade,");
		sb.append("RiskKind,");
		sb.append("Purpose,");
		sb.append("Quantity,");
		sb.append("TestStartDate,");
		sb.append("TestEndDate,");
		sb.append("TestPeriod,");
		sb.append("SetDate,");
		sb.append("StartFixDate,");
		sb.append("EndFixDate,");
		sb.append("StartAddDate,");
		sb.append("EndAddDate,");
		sb.append("AddAssureMonth,");
		sb.append("Remark,");
		sb.append("Flag ");
		sb.append("FROM PrpTmainConstruct ");
//----begin one line sql----
		if(logger.isDebugEnabled()) {
			StringBuffer logBuffer = new StringBuffer(sb.length()*4);
			logBuffer.append(sb.toString());
			logBuffer.append("WHERE ");
			logBuffer.append("ProposalNo=").append("'").append(proposalNo).append("'");
			logger.debug(logBuffer.toString());
		}
		//----end select sql----
		sb.append("WHERE ");
		sb.append("ProposalNo = ?");
		
    	dbManager.prepareStatement(sb.toString());

		dbManager.setString(1, proposalNo);

		ResultSet rs = dbManager.executePreparedQuery();
		PrpTmainConstructDto prpTmainConstructDto = null;
		//----begin get persistence object from resultSet----
		if(rs.next()){
			prpTmainConstructDto = new PrpTmainConstructDto();
			prpTmainConstructDto.setProposalNo(dbManager.getString(rs,1));
			prpTmainConstructDto.setRiskCode(dbManager.getString(rs,2));
			prpTmainConstructDto.setConstructName(dbManager.getString(rs,3));
			prpTmainConstructDto.setConstructType(dbManager.getString(rs,4));
			prpTmainConstructDto.setConstructAddress(dbManager.getString(rs,5));
			prpTmainConstructDto.setConstructStruct(dbManager.getString(rs,6));
			prpTmainConstructDto.setConstructAge(dbManager.getDouble(rs,7));
			prpTmainConstructDto.setQuakeGrade(dbManager.getString(rs,8));
			prpTmainConstructDto.setRiskKind(dbManager.getString(rs,9));
			prpTmainConstructDto.setPurpose(dbManager.getString(rs,10));
			prpTmainConstructDto.setQuantity(dbManager.getDouble(rs,11));
			// Each date column is read with getDateTime, where the third argument is its result
			// column; the second argument, 13, is the same for every date field.
			prpTmainConstructDto.setTestStartDate(dbManager.getDateTime(rs,13,12));
			prpTmainConstructDto.setTestEndDate(dbManager.getDateTime(rs,13,13));
			prpTmainConstructDto.setTestPeriod(dbManager.getLong(rs,14));
			prpTmainConstructDto.setSetDate(dbManager.getDateTime(rs,13,15));
			prpTmainConstructDto.setStartFixDate(dbManager.getDateTime(rs,13,16));
			prpTmainConstructDto.setEndFixDate(dbManager.getDateTime(rs,13,17));
			prpTmainConstructDto.setStartAddDate(dbManager.getDateTime(rs,13,18));
			prpTmainConstructDto.setEndAddDate(dbManager.getDateTime(rs,13,19));
			prpTmainConstructDto.setAddAssureMonth(dbManager.getLong(rs,20));
			prpTmainConstructDto.setRemark(dbManager.getString(rs,21));
			prpTmainConstructDto.setFlag(dbManager.getString(rs,22));
		}
		else{
			logger.info("DBPrpTmainConstructBase.findByPrimaryKey() failure!");
		}
		//----end get persistence object from resultSet----
		rs.close();
		return prpTmainConstructDto;
	}

	/**
 	* 根据条件conditions返回持久层对象的Collection
 	* @param conditions
 	* @param pageNo
 	* @param rowsPerPage
 	* @return Collection
 	* @exception Exception
 	*/
	public Collection findByConditions(String conditions,int pageNo,int rowsPerPage) throws Exception {
		PrpTmainConstructDto prpTmainConstructDto = null;

		StringBuffer selectSql = new StringBuffer(200);
//----begin select sql----
		selectSql.append("SELECT ");
		selectSql.append("ProposalNo,");
		selectSql.append("RiskCode,");
		selectSql.append("ConstructName,");
		selectSql.append("ConstructType,");
		selectSql.append("ConstructAddress,");
		selectSql.append("ConstructStruct,");
		selectSql.append("ConstructAge,");
		selectSql.append("QuakeGrade,");
		selectSql.append("RiskKind,");
		selectSql.append("Purpose,");
		selectSql.append("Quantity,");
		selectSql.append("TestStartDate,");
		selectSql.append("TestEndDate,");
		selectSql.append("TestPeriod,");
		selectSql.append("SetDate,");
		selectSql.append("StartFixDate,");
		selectSql.append("EndFixDate,");
		selectSql.append("StartAddDate,");
		selectSql.append("EndAddDate,");
		selectSql.append("AddAssureMonth,");
		selectSql.append("Remark,");
		selectSql.append("Flag ");
		// The fixed text ends with WHERE and conditions is appended as-is, so the caller must pass
		// a complete predicate, for example 1=1 to match every row.
		selectSql.append("FROM PrpTmainConstruct WHERE ");
		//----end select sql----
		selectSql.append(conditions);

		if(logger.isDebugEnabled()) logger.debug(selectSql.toString());

		// The statement runs as plain text, not prepared, because the conditions are part of the
		// SQL string itself.
		ResultSet rs = dbManager.executeQuery(selectSql.toString());
		int count = 0;
		// Worked example: pageNo 3 with rowsPerPage 10 calls locate(rs, 20), so the loop starts
		// after the first 20 rows and reads rows 21 to 30. A pageNo of 0 or 1 skips positioning
		// and starts at the first row.
		if(pageNo>1)	dbManager.locate(rs,rowsPerPage*(pageNo-1));
		// The list's initial capacity is rowsPerPage; 0, as passed by the unpaged overload, is a
		// valid capacity, while a negative value would make ArrayList throw
		// IllegalArgumentException.
		Collection prpTmainConstructDtos = new ArrayList(rowsPerPage);
		//----begin get persistence object from resultSet----
		while(rs.next()){
			count++;
			// count tracks rows read after positioning. With rowsPerPage 10, the 11th next() sets
			// count to 11 and breaks, so at most 10 DTOs are added. When pageNo is 0 the limit is
			// off and every remaining row is read.
			if(pageNo>0&&count>rowsPerPage)	break;
			prpTmainConstructDto = new PrpTmainConstructDto();

			prpTmainConstructDto.setProposalNo(dbManager.getString(rs,1));
			prpTmainConstructDto.setRiskCode(dbManager.getString(rs,2));
			prpTmainConstructDto.setConstructName(dbManager.getString(rs,3));
			prpTmainConstructDto.setConstructType(dbManager.getString(rs,4));
			prpTmainConstructDto.setConstructAddress(dbManager.getString(rs,5));
			prpTmainConstructDto.setConstructStruct(dbManager.getString(rs,6));
			prpTmainConstructDto.setConstructAge(dbManager.getDouble(rs,7));
			prpTmainConstructDto.setQuakeGrade(dbManager.getString(rs,8));
			prpTmainConstructDto.setRiskKind(dbManager.getString(rs,9));
			prpTmainConstructDto.setPurpose(dbManager.getString(rs,10));
			prpTmainConstructDto.setQuantity(dbManager.getDouble(rs,11));
			prpTmainConstructDto.setTestStartDate(dbManager.getDateTime(rs,13,12));
			prpTmainConstructDto.setTestEndDate(dbManager.getDateTime(rs,13,13));
			prpTmainConstructDto.setTestPeriod(dbManager.getLong(rs,14));
			prpTmainConstructDto.setSetDate(dbManager.getDateTime(rs,13,15));
			prpTmainConstructDto.setStartFixDate(dbManager.getDateTime(rs,13,16));
			prpTmainConstructDto.setEndFixDate(dbManager.getDateTime(rs,13,17));
			prpTmainConstructDto.setStartAddDate(dbManager.getDateTime(rs,13,18));
			prpTmainConstructDto.setEndAddDate(dbManager.getDateTime(rs,13,19));
			prpTmainConstructDto.setAddAssureMonth(dbManager.getLong(rs,20));
			prpTmainConstructDto.setRemark(dbManager.getString(rs,21));
			prpTmainConstructDto.setFlag(dbManager.getString(rs,22));
			prpTmainConstructDtos.add(prpTmainConstructDto);
		}
		//----end get persistence object from resultSet----
		rs.close();
		return prpTmainConstructDtos;
	}

	/**
 	* 根据条件conditions返回持久层对象的Collection
 	* @param conditions
 	* @return Collection
 	* @exception Exception
 	*/
    public Collection findByConditions(String conditions) throws Exception {
    	// Passing 0 and 0 turns off both skipping and the page limit, so every row matching
    	// conditions is returned.
    	return findByConditions(conditions, 0, 0);
    }

	/**
 	* 根据条件conditions删除持久层对象对应的数据记录
 	* @param conditions
 	* @return count
 	* @exception Exception
 	*/
    public int deleteByConditions(String conditions) throws Exception {
    	StringBuffer deleteSql = new StringBuffer(100);
//----begin delete sql----
		deleteSql.append("DELETE FROM PrpTmainConstruct WHERE ");
		//----end delete sql----
		deleteSql.append(conditions);

		if(logger.isDebugEnabled()) logger.debug(deleteSql.toString());

		// The value returned is whatever DBManager.executeUpdate reports for this statement; the
		// method does not change it.
		return dbManager.executeUpdate(deleteSql.toString());
	}

	/**
 	* 根据条件conditions返回持久层对象对应的数据记录数
 	* @param conditions
 	* @return int
 	* @exception Exception
 	*/
    public int getCount(String conditions) throws Exception {
    	// The starting value of -1 is replaced whenever the first row is read and getInt succeeds.
    	int count = -1;
    	StringBuffer selectSql = new StringBuffer(100);
//----begin select sql----
		selectSql.append("SELECT count(*) FROM PrpTmainConstruct WHERE ");
//----end select sql----
		selectSql.append(conditions);
    	
		if(logger.isDebugEnabled()) logger.debug(selectSql.toString());
		
		ResultSet rs = dbManager.executeQuery(selectSql.toString());
    	
		// A count(*) with no GROUP BY returns exactly one row, which is why the first row is read
		// without checking what next() returns.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
	   	return count;
    }
}
