/*
 * Stores, changes, deletes and reads rows of the daaplatform.CISYInsureValid table, each row
 * carried in one CISYInsureyValidDto. Every method follows the same order on the injected
 * DBManager: it builds the SQL text, optionally logs it, prepares or runs the statement, binds
 * values by position and executes. The DBManager holds the statement prepared last, so the setters
 * that follow always bind to that statement. Each method lists the 22 columns in the same order as
 * its own parameter or result indexes. findByConditions, deleteByConditions and getCount add the
 * caller's condition text after WHERE as plain SQL, with no binding.
 */
package com.sylarix.prpallsy.proposalConfirm.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYInsureyValidDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Domain数据库直接操作对象。<br>
 * 对象名称：核保报告信息表<br>
 * 所属包：com.sylarix.prpallsy.proposalConfirm.resource.dtofactory.domain<br>
 */
public class DBCISYInsureValidBase {

	/**数据库管理对象,由外界注入*/
	protected DBManager dbManager = null;

	/**
	 * One logger is shared by all instances. Each method checks isDebugEnabled before it builds
	 * its log text, so that text costs nothing when debug output is off.
	 */
	private static Logger logger = Logger.getLogger(DBCISYInsureValidBase.class);

	/**构造函数
	 * @param dbManager 数据库管理对象
	 */
	public DBCISYInsureValidBase(DBManager dbManager) {
		// Every method uses this manager for its statements. A null manager therefore fails with a
		// NullPointerException on the first call, not here.
		this.dbManager = dbManager;
	}

	/**
	 * 插入核保报告信息表。
	 * @param cISYInsureValidDto 核保报告信息表Dto Domain结构。
	 * @throws Exception 
	 */
	public void insert(CISYInsureyValidDto cISYInsureValidDto) throws Exception {
		 //待执行的sql语句
		StringBuffer sql = new StringBuffer(200);
		// The order of this column list sets the placeholder order below: uuid is parameter 1 and
		// validStatus is parameter 22. Adding a column means adding a "?" and a setter at the
		// matching position.
		sql.append("INSERT INTO daaplatform.CISYInsureValid (");
		sql.append("uuid,");//统一标识
		sql.append("validNo,");//核保任务单号
		sql.append("demandNo,");//投保告知编号
		sql.append("proposalNo,");//投保单号
		sql.append("policyNo,");//保单号
		sql.append("insureMarkNo,");//核保情况
		sql.append("businessNature,");//业务性质
		sql.append("operateDate,");//	变动日期时间
		sql.append("clauses,");//使用条件
		sql.append("handlerName,");//核保人名称
		sql.append("operatorName,");//操作人名称
		sql.append("currency,");//币别
		sql.append("premuim,");//保费
		sql.append("changeReason,");//变更原因
		sql.append("changeDetail,");//变更说明
		sql.append("comcode,");//管理机构
		sql.append("validTime,");//核保通过时间
		sql.append("remaik,");//	意见说明
		sql.append("flag,");//核保结论
		sql.append("confirmFlag,");//客户确认状态
		sql.append("commissionflag ,");//保费确认标识
		sql.append("validStatus");
		sql.append(") ");
		// The debug copy writes each value inline, with quotes, so the log shows a readable
		// statement. It is only logged and never executed. The premium is left unquoted because it
		// is numeric. Null values print as the text null.
		if (logger.isDebugEnabled()) {
			StringBuffer insertSql = new StringBuffer(sql.length() * 4);
			insertSql.append(sql.toString());
			insertSql.append("VALUES(");
			insertSql.append("'").append(cISYInsureValidDto.getUuid()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getValidNo()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getDemandNo()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getProposalNo()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getPolicyNo()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getInsureMarkNo()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getBussinessNature()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getOperateDate()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getClauses()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getHandlerName()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getOperatorName()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getCurrency()).append("',");
			insertSql.append("").append(cISYInsureValidDto.getPremium()).append(",");
			insertSql.append("'").append(cISYInsureValidDto.getChangeReason()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getChangeDetail()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getComCode()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getValidTime()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getRemark()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getFlag()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getConfirmFlag()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getCommissionFlag()).append("',");
			insertSql.append("'").append(cISYInsureValidDto.getValidStatus()).append("')");
			logger.debug(insertSql.toString());
		}
		// The column list has 22 names, so there are 22 placeholders. The values are bound next
		// instead of being placed in the SQL text.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement must be prepared before any setter is called, because the setters bind to
		// the statement the manager holds.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, cISYInsureValidDto.getUuid());
		dbManager.setString(2, cISYInsureValidDto.getValidNo());
		dbManager.setString(3, cISYInsureValidDto.getDemandNo());
		dbManager.setString(4, cISYInsureValidDto.getProposalNo());
		dbManager.setString(5, cISYInsureValidDto.getPolicyNo());
		dbManager.setString(6, cISYInsureValidDto.getInsureMarkNo());
		dbManager.setString(7, cISYInsureValidDto.getBussinessNature());
		// operateDate is passed to DateTime as the DTO's string, with no other conversion.
		dbManager.setDateTime(8, new DateTime(cISYInsureValidDto.getOperateDate()));
		dbManager.setString(9, cISYInsureValidDto.getClauses());
		dbManager.setString(10, cISYInsureValidDto.getHandlerName());
		dbManager.setString(11, cISYInsureValidDto.getOperatorName());
		dbManager.setString(12, cISYInsureValidDto.getCurrency());
		// The premium is bound as a double to the column spelled premuim.
		dbManager.setDouble(13, cISYInsureValidDto.getPremium());
		dbManager.setString(14, cISYInsureValidDto.getChangeReason());
		dbManager.setString(15, cISYInsureValidDto.getChangeDetail());
		dbManager.setString(16, cISYInsureValidDto.getComCode());
		// validTime, unlike operateDate, is first passed through StringUtil.correctDateTime1, and
		// the result goes to the DateTime constructor together with 16.
		dbManager.setDateTime(17, new DateTime(StringUtil.correctDateTime1(cISYInsureValidDto.getValidTime()), 16));
		dbManager.setString(18, cISYInsureValidDto.getRemark());
		dbManager.setString(19, cISYInsureValidDto.getFlag());
		dbManager.setString(20, cISYInsureValidDto.getConfirmFlag());
		dbManager.setString(21, cISYInsureValidDto.getCommissionFlag());
		dbManager.setString(22, cISYInsureValidDto.getValidStatus());
		// Each call writes exactly one row.
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 插入核保报告信息表。
	 * @param collection 核保报告信息表Dto Domain结构集合。
	 * @throws Exception 
	 */
	public void insertAll(Collection collection) throws Exception {
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(200);
		// This column list matches insert, so each DTO field takes the same parameter index as in
		// the single-row insert.
		sql.append("INSERT INTO daaplatform.CISYInsureValid (");
		sql.append("uuid,");//统一标识
		sql.append("validNo,");//核保任务单号
		sql.append("demandNo,");//投保告知编号
		sql.append("proposalNo,");//投保单号
		sql.append("policyNo,");//保单号
		sql.append("insureMarkNo,");//核保情况
		sql.append("businessNature,");//业务性质
		sql.append("operateDate,");//	变动日期时间
		sql.append("clauses,");//使用条件
		sql.append("handlerName,");//核保人名称
		sql.append("operatorName,");//操作人名称
		sql.append("currency,");//币别
		sql.append("premuim,");//保费
		sql.append("changeReason,");//变更原因
		sql.append("changeDetail,");//变更说明
		sql.append("comcode,");//管理机构
		sql.append("validTime,");//核保通过时间
		sql.append("remaik,");//	意见说明
		sql.append("flag,");//核保结论
		sql.append("confirmFlag,");//客户确认状态
		sql.append("commissionflag, ");//保费确认标识
		sql.append("validStatus ");
		sql.append(") ");
		// The placeholders are added before logging. The debug line therefore shows the "?"
		// template once, not the values of each element.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		
		// One statement is prepared for the whole collection and reused for every element.
		dbManager.prepareStatement(sql.toString());
		// The collection is raw. Each element is cast, so an element of another type throws
		// ClassCastException partway through, after earlier elements have been added to the batch.
		// A null collection throws NullPointerException here.
		Iterator i = collection.iterator();
		while (i.hasNext()) {
			CISYInsureyValidDto cISYInsureValidDto = (CISYInsureyValidDto) i.next();
			dbManager.setString(1, cISYInsureValidDto.getUuid());
			dbManager.setString(2, cISYInsureValidDto.getValidNo());
			dbManager.setString(3, cISYInsureValidDto.getDemandNo());
			dbManager.setString(4, cISYInsureValidDto.getProposalNo());
			dbManager.setString(5, cISYInsureValidDto.getPolicyNo());
			dbManager.setString(6, cISYInsureValidDto.getInsureMarkNo());
			dbManager.setString(7, cISYInsureValidDto.getBussinessNature());
			dbManager.setDateTime(8, new DateTime(cISYInsureValidDto.getOperateDate()));
			dbManager.setString(9, cISYInsureValidDto.getClauses());
			dbManager.setString(10, cISYInsureValidDto.getHandlerName());
			dbManager.setString(11, cISYInsureValidDto.getOperatorName());
			dbManager.setString(12, cISYInsureValidDto.getCurrency());
			dbManager.setDouble(13, cISYInsureValidDto.getPremium());
			dbManager.setString(14, cISYInsureValidDto.getChangeReason());
			dbManager.setString(15, cISYInsureValidDto.getChangeDetail());
			dbManager.setString(16, cISYInsureValidDto.getComCode());
			dbManager.setDateTime(17, new DateTime(StringUtil.correctDateTime1(cISYInsureValidDto.getValidTime()), 16));
			dbManager.setString(18, cISYInsureValidDto.getRemark());
			dbManager.setString(19, cISYInsureValidDto.getFlag());
			dbManager.setString(20, cISYInsureValidDto.getConfirmFlag());
			dbManager.setString(21, cISYInsureValidDto.getCommissionFlag());
			dbManager.setString(22, cISYInsureValidDto.getValidStatus());
			// addBatch queues the values bound now. The next pass rebinds all 22 positions, so no
			// value carries over from the previous element.
			dbManager.addBatch();
		}
		// The batch is run once, after the loop. An empty collection still reaches this call, with
		// nothing added to the batch.
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * 根据主键删除核保报告信息表。
	 * @param uuid String
	 * @throws Exception
	 */
	public void delete(String uuid) throws Exception {
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(100);
		// Only the table part is built here. The log copy and the real statement each add their
		// own WHERE clause.
		sql.append("DELETE FROM daaplatform.CISYInsureValid ");
		if (logger.isDebugEnabled()) {
			StringBuffer deleteSql = new StringBuffer(sql.length() * 4);
			deleteSql.append(sql.toString());
			deleteSql.append("WHERE ");
			deleteSql.append("uuid=").append("'").append(uuid).append("'");
			logger.debug(deleteSql.toString());
		}
		// The real statement binds uuid, while the log line above writes it inline in quotes.
		sql.append("WHERE ");
		sql.append("uuid = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, uuid);
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 更新核保报告信息表。
	 * @param cISYInsureValidDto 核保报告信息表Dto Domain结构。
	 * @throws Exception 
	 */
	public void update(CISYInsureyValidDto cISYInsureValidDto) throws Exception {
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(200);
		// uuid is not in the SET list, so an update never changes the key. The key is used only to
		// find the row.
		sql.append("UPDATE daaplatform.CISYInsureValid SET ");
		sql.append("validNo = ?, ");
		sql.append("demandNo = ?, ");
		sql.append("proposalNo = ?, ");
		sql.append("policyNo = ?, ");
		sql.append("insureMarkNo = ?, ");
		sql.append("businessNature = ?, ");
		sql.append("operateDate = ?, ");
		sql.append("clauses = ?, ");
		sql.append("handlerName = ?, ");
		sql.append("operatorName = ?, ");
		sql.append("currency = ?, ");
		sql.append("premuim = ?, ");
		sql.append("changeReason = ?, ");
		sql.append("changeDetail = ?, ");
		sql.append("comcode = ?, ");
		sql.append("validTime = ?, ");
		sql.append("remaik = ?, ");
		sql.append("flag = ?, ");
		sql.append("confirmFlag = ?, ");
		sql.append("commissionflag = ?, ");
		sql.append("validStatus = ? ");
	    
		// The log line is built with values inline. It is a separate string and does not change
		// the SQL that runs.
		if (logger.isDebugEnabled()) {
			StringBuffer updateSql = new StringBuffer(sql.length() * 4);
			updateSql.append("UPDATE CISYInsureValid SET ");
			updateSql.append("validNo = '").append(cISYInsureValidDto.getValidNo()).append("', ");
			updateSql.append("demandNo = '").append(cISYInsureValidDto.getDemandNo()).append("', ");
			updateSql.append("proposalNo = '").append(cISYInsureValidDto.getProposalNo()).append("', ");
			updateSql.append("policyNo = '").append(cISYInsureValidDto.getPolicyNo()).append("', ");
			updateSql.append("insureMarkNo = '").append(cISYInsureValidDto.getInsureMarkNo()).append("', ");
			updateSql.append("businessNature = '").append(cISYInsureValidDto.getBussinessNature()).append("', ");
			updateSql.append("operateDate = '").append(cISYInsureValidDto.getOperateDate()).append("', ");
			updateSql.append("clauses = '").append(cISYInsureValidDto.getClauses()).append("', ");
			updateSql.append("handlerName = '").append(cISYInsureValidDto.getHandlerName()).append("', ");
			updateSql.append("operatorName = '").append(cISYInsureValidDto.getOperatorName()).append("', ");
			updateSql.append("currency = '").append(cISYInsureValidDto.getCurrency()).append("', ");
			updateSql.append("premuim = ").append(cISYInsureValidDto.getPremium()).append(", ");
			updateSql.append("changeReason = '").append(cISYInsureValidDto.getChangeReason()).append("', ");
			updateSql.append("changeDetail = '").append(cISYInsureValidDto.getChangeDetail()).append("', ");
			updateSql.append("comcode = '").append(cISYInsureValidDto.getComCode()).append("', ");
			updateSql.append("validTime = '").append(cISYInsureValidDto.getValidTime()).append("', ");
			updateSql.append("remaik = '").append(cISYInsureValidDto.getRemark()).append("', ");
			updateSql.append("flag = '").append(cISYInsureValidDto.getFlag()).append("', ");
			updateSql.append("confirmFlag = '").append(cISYInsureValidDto.getConfirmFlag()).append("', ");
			updateSql.append("commissionflag = '").append(cISYInsureValidDto.getCommissionFlag()).append("', ");
			updateSql.append("validStatus = '").append(cISYInsureValidDto.getValidStatus()).append("' ");
			updateSql.append("WHERE ");
			updateSql.append("uuid=").append("'").append(cISYInsureValidDto.getUuid()).append("'");
			logger.debug(updateSql.toString());
		}
		// WHERE comes after the 21 SET placeholders, so uuid becomes parameter 22.
		sql.append("WHERE ");
		sql.append("uuid = ?");
		dbManager.prepareStatement(sql.toString());
		// The indexes here are one lower than in insert, because uuid moves to the end. For
		// example, the premium is 13 in insert and 12 here, and validTime is 17 in insert and 16
		// here.
		dbManager.setString(1, cISYInsureValidDto.getValidNo());
		dbManager.setString(2, cISYInsureValidDto.getDemandNo());
		dbManager.setString(3, cISYInsureValidDto.getProposalNo());
		dbManager.setString(4, cISYInsureValidDto.getPolicyNo());
		dbManager.setString(5, cISYInsureValidDto.getInsureMarkNo());
		dbManager.setString(6, cISYInsureValidDto.getBussinessNature());
		dbManager.setDateTime(7, new DateTime(cISYInsureValidDto.getOperateDate()));
		dbManager.setString(8, cISYInsureValidDto.getClauses());
		dbManager.setString(9, cISYInsureValidDto.getHandlerName());
		dbManager.setString(10, cISYInsureValidDto.getOperatorName());
		dbManager.setString(11, cISYInsureValidDto.getCurrency());
		dbManager.setDouble(12, cISYInsureValidDto.getPremium());
		dbManager.setString(13, cISYInsureValidDto.getChangeReason());
		dbManager.setString(14, cISYInsureValidDto.getChangeDetail());
		dbManager.setString(15, cISYInsureValidDto.getComCode());
		dbManager.setDateTime(16, new DateTime(StringUtil.correctDateTime1(cISYInsureValidDto.getValidTime()), 16));
		dbManager.setString(17, cISYInsureValidDto.getRemark());
		dbManager.setString(18, cISYInsureValidDto.getFlag());
		dbManager.setString(19, cISYInsureValidDto.getConfirmFlag());
		dbManager.setString(20, cISYInsureValidDto.getCommissionFlag());
		dbManager.setString(21, cISYInsureValidDto.getValidStatus());
		// The last placeholder is the WHERE key. If this were left unbound or moved, the row match
		// would change.
		dbManager.setString(22, cISYInsureValidDto.getUuid());
		// The method does not read how many rows changed. If the uuid matches no row, nothing
		// changes and the call still returns normally.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键直接查询核保报告信息表,若无结果返回null。 
	 * @param uuid String
	 * @return 核保报告信息表Dto Domain结构。
	 * @throws Exception 
	 */
	public CISYInsureyValidDto findByPrimaryKey(String uuid) throws Exception {
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(200);
		// The order of the selected columns fixes the result indexes read below: uuid is 1 and
		// validStatus is 22.
		sql.append("SELECT ");
		sql.append("uuid,");
		sql.append("validNo,");
		sql.append("demandNo,");
		sql.append("proposalNo,");
		sql.append("policyNo,");
		sql.append("insureMarkNo,");
		sql.append("businessNature,");
		sql.append("operateDate,");
		sql.append("clauses,");
		sql.append("handlerName,");
		sql.append("operatorName,");
		sql.append("currency,");
		sql.append("premuim,");
		sql.append("changeReason,");
		sql.append("changeDetail,");
		sql.append("comcode,");
		sql.append("validTime,");
		sql.append("remaik,");
		sql.append("flag,");
		sql.append("confirmFlag,");
		sql.append("commissionflag ,");
		sql.append("validStatus ");
		sql.append("FROM daaplatform.CISYInsureValid ");
		if (logger.isDebugEnabled()) {
			StringBuffer findByPKSql = new StringBuffer(sql.length() * 4);
			findByPKSql.append(sql.toString());
			findByPKSql.append("WHERE ");
			findByPKSql.append("uuid=").append("'").append(uuid).append("'");
			logger.debug(findByPKSql.toString());
		}
		sql.append("WHERE ");
		sql.append("uuid = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, uuid);
		// The key is bound as parameter 1 before the query runs.
		ResultSet rs = dbManager.executePreparedQuery();
		CISYInsureyValidDto cISYInsureValidDto = null;
		// The code uses "if" rather than a loop, so at most the first row is read. When no row
		// matches, the method returns null, as its Javadoc says.
		if (rs.next()) {
			cISYInsureValidDto = new CISYInsureyValidDto();
			cISYInsureValidDto.setUuid(dbManager.getString(rs, 1));
			cISYInsureValidDto.setValidNo(dbManager.getString(rs, 2));
			cISYInsureValidDto.setDemandNo(dbManager.getString(rs, 3));
			cISYInsureValidDto.setProposalNo(dbManager.getString(rs, 4));
			cISYInsureValidDto.setPolicyNo(dbManager.getString(rs, 5));
			cISYInsureValidDto.setInsureMarkNo(dbManager.getString(rs, 6));
			cISYInsureValidDto.setBussinessNature(dbManager.getString(rs, 7));
			// operateDate is read with getDateTime and turned into the DTO's string form with
			// String.valueOf.
			cISYInsureValidDto.setOperateDate(String.valueOf(dbManager.getDateTime(rs, 13, 8)));
			cISYInsureValidDto.setClauses(dbManager.getString(rs, 9));
			cISYInsureValidDto.setHandlerName(dbManager.getString(rs, 10));
			cISYInsureValidDto.setOperatorName(dbManager.getString(rs, 11));
			cISYInsureValidDto.setCurrency(dbManager.getString(rs, 12));
			// The premium is read as a double from column 13, premuim.
			cISYInsureValidDto.setPremium(dbManager.getDouble(rs, 13));
			cISYInsureValidDto.setChangeReason(dbManager.getString(rs, 14));
			cISYInsureValidDto.setChangeDetail(dbManager.getString(rs, 15));
			cISYInsureValidDto.setComCode(dbManager.getString(rs, 16));
			cISYInsureValidDto.setValidTime(String.valueOf(dbManager.getDateTime(rs, 16, 17)));
			cISYInsureValidDto.setRemark(dbManager.getString(rs, 18));
			cISYInsureValidDto.setFlag(dbManager.getString(rs, 19));
			cISYInsureValidDto.setConfirmFlag(dbManager.getString(rs, 20));
			cISYInsureValidDto.setCommissionFlag(dbManager.getString(rs, 21));
			cISYInsureValidDto.setValidStatus(dbManager.getString(rs, 22));
		}
		// The result set is closed before returning, on both the found and not-found paths.
		rs.close();
		return cISYInsureValidDto;
	}

	/**
	 * 根据查询条件查询核保报告信息表。 
	 * @param conditions 查询条件, 不包含where关键字。
	 * @param pageNo 页码, 0代表查询所有结果
	 * @param rowsPerPage 每页行数
	 * @return Collection里面均为核保报告信息表Dto Domain结构
	 * @throws Exception 
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(200);
		// This column list is the same as in findByPrimaryKey, so the same result indexes are used
		// below.
		sql.append("SELECT ");
		sql.append("uuid,");
		sql.append("validNo,");
		sql.append("demandNo,");
		sql.append("proposalNo,");
		sql.append("policyNo,");
		sql.append("insureMarkNo,");
		sql.append("businessNature,");
		sql.append("operateDate,");
		sql.append("clauses,");
		sql.append("handlerName,");
		sql.append("operatorName,");
		sql.append("currency,");
		sql.append("premuim,");
		sql.append("changeReason,");
		sql.append("changeDetail,");
		sql.append("comcode,");
		sql.append("validTime,");
		sql.append("remaik,");
		sql.append("flag,");
		sql.append("confirmFlag,");
		sql.append("commissionflag ,");
		sql.append("validStatus ");
		// The conditions text is added as it stands, right after WHERE. The caller must pass a
		// valid SQL fragment without the WHERE keyword. Text that is empty leaves nothing after
		// WHERE.
		sql.append(" FROM daaplatform.CISYInsureValid WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// This is a plain query with no bound parameters, because the conditions are already part
		// of the text.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int index = 0;
		// Page 1 needs no skipping. For a later page, locate skips the earlier pages. For example,
		// pageNo 3 with rowsPerPage 20 skips 20*(3-1) = 40 rows, so the first rs.next() gives row
		// 41.
		if(pageNo > 1){
			dbManager.locate(rs, rowsPerPage*(pageNo-1));
		}
		// The initial capacity is rowsPerPage. For the one-argument overload this is 0, and the
		// list grows as needed. A negative rowsPerPage makes the ArrayList constructor throw
		// IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);//用指定确定数据进行初始化，避免默认初始大小为10所造成的重新分配
		CISYInsureyValidDto cISYInsureValidDto = null;
		while (rs.next()) {
			index++;
			// index counts rows read after the skip. With pageNo 3 and rowsPerPage 20, rows 41 to
			// 60 are added, and the loop stops when it reads row 61, which is not used. When
			// pageNo is 0 or less, this check never fires and every remaining row is read.
			if(pageNo > 0 && index > rowsPerPage){
				break;
			}
			cISYInsureValidDto = new CISYInsureyValidDto();
			cISYInsureValidDto.setUuid(dbManager.getString(rs, 1));
			cISYInsureValidDto.setValidNo(dbManager.getString(rs, 2));
			cISYInsureValidDto.setDemandNo(dbManager.getString(rs, 3));
			cISYInsureValidDto.setProposalNo(dbManager.getString(rs, 4));
			cISYInsureValidDto.setPolicyNo(dbManager.getString(rs, 5));
			cISYInsureValidDto.setInsureMarkNo(dbManager.getString(rs, 6));
			cISYInsureValidDto.setBussinessNature(dbManager.getString(rs, 7));
			cISYInsureValidDto.setOperateDate(String.valueOf(dbManager.getDateTime(rs, 13, 8)));
			cISYInsureValidDto.setClauses(dbManager.getString(rs, 9));
			cISYInsureValidDto.setHandlerName(dbManager.getString(rs, 10));
			cISYInsureValidDto.setOperatorName(dbManager.getString(rs, 11));
			cISYInsureValidDto.setCurrency(dbManager.getString(rs, 12));
			cISYInsureValidDto.setPremium(dbManager.getDouble(rs, 13));
			cISYInsureValidDto.setChangeReason(dbManager.getString(rs, 14));
			cISYInsureValidDto.setChangeDetail(dbManager.getString(rs, 15));
			cISYInsureValidDto.setComCode(dbManager.getString(rs, 16));
			cISYInsureValidDto.setValidTime(String.valueOf(dbManager.getDateTime(rs, 16, 17)));
			cISYInsureValidDto.setRemark(dbManager.getString(rs, 18));
			cISYInsureValidDto.setFlag(dbManager.getString(rs, 19));
			cISYInsureValidDto.setConfirmFlag(dbManager.getString(rs, 20));
			cISYInsureValidDto.setCommissionFlag(dbManager.getString(rs, 21));
			cISYInsureValidDto.setValidStatus(dbManager.getString(rs, 22));
			// Each pass creates a new DTO, so the entries in the collection never share one
			// object.
			collection.add(cISYInsureValidDto);
		}
		rs.close();
		return collection;
	}
	
	/**
	 * 根据查询条件查询核保报告信息表。 
	 * @param conditions 查询条件, 不包含where关键字。
	 * @return Collection里面均为核保报告信息表Dto Domain结构
	 * @throws Exception 
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// pageNo 0 means no locate call and no row limit, so every matching row is returned.
		// rowsPerPage 0 only sets the starting capacity of the list.
		return findByConditions(conditions, 0, 0);
	}
	
	/**
	 * 根据查询条件删除核保报告信息表。
	 * @param conditions 查询条件, 不包含where关键字。
	 * @return 返回执行删除所影响的行数
	 * @throws Exception
	 */
	public int deleteByConditions(String conditions) throws Exception {
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(100);
		// The conditions are added as plain text after WHERE, as in findByConditions.
		sql.append("DELETE FROM daaplatform.CISYInsureValid WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// The row count from executeUpdate is returned unchanged to the caller.
		return dbManager.executeUpdate(sql.toString());
	}
	
	/**
	 * 根据查询条件查询行数。 
	 * @param conditions 查询条件, 不包含where关键字。
	 * @return 查询到的所在条件下的行数
	 * @throws Exception 
	 */
	public int getCount(String conditions) throws Exception{
		// The -1 is always replaced by the count read below, unless an exception ends the method
		// first.
		int result = -1;
		//待执行的sql语句
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM daaplatform.CISYInsureValid WHERE ");
		sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		// A count(*) query returns one row, so a single rs.next() moves onto it.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		rs.next();
		// The count is in column 1, the only column selected.
		result = dbManager.getInt(rs,1);
		rs.close();
		return result;
	}
}
