/*
 * Reads and writes rows of the PrpPolicyAgentInfo table, mapping its fifteen columns to and from
 * PrpPolicyAgentInfoDto in one fixed column order. Each method builds its SQL text in a
 * StringBuffer, logs a readable form when debug logging is on, then runs it through one of two
 * helpers held in fields, dbManager or dbpool, depending on which constructor built the object.
 * Keyed and insert operations prepare a statement with ? placeholders, bind each value, then
 * execute, in that order. Condition-based operations append the caller's conditions text after
 * WHERE and run it directly. Result sets are copied into new DTOs and closed after the rows are
 * read.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Each instance holds one of two database helpers, and each method uses a fixed one of them.
 * insert1, findByConditions1 and getCount1 go through dbpool. Every other method goes through
 * dbManager, so build the object with the constructor whose helper matches the methods you will
 * call.
 */
public class DBPrpPolicyAgentInfoBase {

	/**
	 * Set only by the DBManager constructor and used by most methods; it stays null when the
	 * object is built from a DbPool.
	 */
	protected DBManager dbManager = null;

	/**
	 * Set only by the DbPool constructor and read only by insert1, findByConditions1 and
	 * getCount1; it stays null when the object is built from a DBManager.
	 */
	protected DbPool dbpool = null;

	private static Logger logger = Logger
			.getLogger(DBPrpPolicyAgentInfoBase.class);

	/**
	 * Leaves dbpool null, so only the dbManager-based methods can be used on this instance.
	 */
	public DBPrpPolicyAgentInfoBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Leaves dbManager null, so only insert1, findByConditions1 and getCount1 can be used on this
	 * instance.
	 */
	public DBPrpPolicyAgentInfoBase(DbPool pool) {
		this.dbpool = pool;
	}

	/**
	 * 向表PRPPOLICYAGENTINFO插入一行记录
	 */
	public void insert(PrpPolicyAgentInfoDto prpPolicyAgentInfoDto)
			throws Exception {
		// The column list built here fixes the placeholder numbers used below: businessType is 1
		// and flag is 15. Adding or moving a column means changing both the list and every index.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpPolicyAgentInfo (");
		sqlBuffer.append("businessType,");
		sqlBuffer.append("trailsingleNo,");
		sqlBuffer.append("tempsingleNo,");
		sqlBuffer.append("proposalNo,");
		sqlBuffer.append("policyNo,");
		sqlBuffer.append("endorseNo,");
		sqlBuffer.append("serialNo,");
		sqlBuffer.append("agentType,");
		sqlBuffer.append("agentName,");
		sqlBuffer.append("agentIdType,");
		sqlBuffer.append("agentIdNo,");
		sqlBuffer.append("agentMobile,");
		sqlBuffer.append("idStartDate,");
		sqlBuffer.append("idEndDate,");
		sqlBuffer.append("flag ");
		sqlBuffer.append(") ");
		// Builds a readable copy of the statement with the values written in, for the log only.
		// The SQL actually run uses ? placeholders, so the logged text is not the executed
		// statement.
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("VALUES(");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getBusinessType()).append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getTrailsingleNo()).append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getTempsingldNo()).append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getProposalNo()).append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getPolicyNo())
					.append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getEndorseNo()).append("',");
			// serialNo is written without quotes because it is bound as a long below, while every
			// other column is bound as a string.
			debugBuffer.append("").append(prpPolicyAgentInfoDto.getSerialNo())
					.append(",");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getAgentType())
					.append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getAgentName())
					.append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getAgentIdType()).append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getAgentIdNo())
					.append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getAgentMobile()).append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getIdStartDate())
			.append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getIdEndDate())
			.append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getFlag())
					.append("')");

			logger.debug(debugBuffer.toString());
		}
		// Fifteen placeholders, one for each column in the list above; the count must match the
		// columns or the insert fails.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");

		sqlBuffer.append(")");

		// The statement must be prepared before the set calls, and the values are bound by
		// position. For example, index 7 takes serialNo through setLong, matching the seventh
		// column in the list.
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, prpPolicyAgentInfoDto.getBusinessType());
		dbManager.setString(2, prpPolicyAgentInfoDto.getTrailsingleNo());
		dbManager.setString(3, prpPolicyAgentInfoDto.getTempsingldNo());
		dbManager.setString(4, prpPolicyAgentInfoDto.getProposalNo());
		dbManager.setString(5, prpPolicyAgentInfoDto.getPolicyNo());
		dbManager.setString(6, prpPolicyAgentInfoDto.getEndorseNo());
		dbManager.setLong(7, prpPolicyAgentInfoDto.getSerialNo());
		dbManager.setString(8, prpPolicyAgentInfoDto.getAgentType());
		dbManager.setString(9, prpPolicyAgentInfoDto.getAgentName());
		dbManager.setString(10, prpPolicyAgentInfoDto.getAgentIdType());
		dbManager.setString(11, prpPolicyAgentInfoDto.getAgentIdNo());
		dbManager.setString(12, prpPolicyAgentInfoDto.getAgentMobile());
		dbManager.setString(13, prpPolicyAgentInfoDto.getIdStartDate());
		dbManager.setString(14, prpPolicyAgentInfoDto.getIdEndDate());
		dbManager.setString(15, prpPolicyAgentInfoDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 向表PRPPOLICYAGENTINFO插入一行记录
	 */
	public void insert1(PrpPolicyAgentInfoDto prpPolicyAgentInfoDto)
			throws Exception {
		// Builds the same INSERT as insert, but runs it through dbpool, so it works on an instance
		// built from a DbPool.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpPolicyAgentInfo (");
		sqlBuffer.append("businessType,");
		sqlBuffer.append("trailsingleNo,");
		sqlBuffer.append("tempsingleNo,");
		sqlBuffer.append("proposalNo,");
		sqlBuffer.append("policyNo,");
		sqlBuffer.append("endorseNo,");
		sqlBuffer.append("serialNo,");
		sqlBuffer.append("agentType,");
		sqlBuffer.append("agentName,");
		sqlBuffer.append("agentIdType,");
		sqlBuffer.append("agentIdNo,");
		sqlBuffer.append("agentMobile,");
		sqlBuffer.append("idStartDate,");
		sqlBuffer.append("idEndDate,");
		sqlBuffer.append("flag ");
		sqlBuffer.append(") ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("VALUES(");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getBusinessType()).append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getTrailsingleNo()).append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getTempsingldNo()).append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getProposalNo()).append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getPolicyNo())
					.append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getEndorseNo()).append("',");
			debugBuffer.append("").append(prpPolicyAgentInfoDto.getSerialNo())
					.append(",");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getAgentType())
					.append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getAgentName())
					.append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getAgentIdType()).append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getAgentIdNo())
					.append("',");
			debugBuffer.append("'").append(
					prpPolicyAgentInfoDto.getAgentMobile()).append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getIdStartDate())
			.append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getIdEndDate())
			.append("',");
			debugBuffer.append("'").append(prpPolicyAgentInfoDto.getFlag())
					.append("')");

			logger.debug(debugBuffer.toString());
		}
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");

		sqlBuffer.append(")");

		// Binds the same fifteen values in the same order as insert, using the dbpool helper's
		// prepare, set and execute calls.
		dbpool.prepareStatement(sqlBuffer.toString());
		dbpool.setString(1, prpPolicyAgentInfoDto.getBusinessType());
		dbpool.setString(2, prpPolicyAgentInfoDto.getTrailsingleNo());
		dbpool.setString(3, prpPolicyAgentInfoDto.getTempsingldNo());
		dbpool.setString(4, prpPolicyAgentInfoDto.getProposalNo());
		dbpool.setString(5, prpPolicyAgentInfoDto.getPolicyNo());
		dbpool.setString(6, prpPolicyAgentInfoDto.getEndorseNo());
		dbpool.setLong(7, prpPolicyAgentInfoDto.getSerialNo());
		dbpool.setString(8, prpPolicyAgentInfoDto.getAgentType());
		dbpool.setString(9, prpPolicyAgentInfoDto.getAgentName());
		dbpool.setString(10, prpPolicyAgentInfoDto.getAgentIdType());
		dbpool.setString(11, prpPolicyAgentInfoDto.getAgentIdNo());
		dbpool.setString(12, prpPolicyAgentInfoDto.getAgentMobile());
		dbpool.setString(13, prpPolicyAgentInfoDto.getIdStartDate());
		dbpool.setString(14, prpPolicyAgentInfoDto.getIdEndDate());
		dbpool.setString(15, prpPolicyAgentInfoDto.getFlag());
		dbpool.executePreparedUpdate();
	}

	/**
	 * 向表PRPPOLICYAGENTINFO插入多行记录
	 */
	public void insertAll(Collection prpPolicyAgentInfoDtoCollection)
			throws Exception {
		// The statement text is built once and logged without values, because the values change
		// for each element of the collection.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpPolicyAgentInfo (");
		sqlBuffer.append("businessType,");
		sqlBuffer.append("trailsingleNo,");
		sqlBuffer.append("tempsingleNo,");
		sqlBuffer.append("proposalNo,");
		sqlBuffer.append("policyNo,");
		sqlBuffer.append("endorseNo,");
		sqlBuffer.append("serialNo,");
		sqlBuffer.append("agentType,");
		sqlBuffer.append("agentName,");
		sqlBuffer.append("agentIdType,");
		sqlBuffer.append("agentIdNo,");
		sqlBuffer.append("agentMobile,");
		sqlBuffer.append("idStartDate,");
		sqlBuffer.append("idEndDate,");
		sqlBuffer.append("flag ");
		sqlBuffer.append(") ");
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");

		sqlBuffer.append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		dbManager.prepareStatement(sqlBuffer.toString());
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto;
		// The loop's update step calls addBatch, so each element's fifteen values are bound first
		// and then queued as one batch entry. A collection of three DTOs adds three entries. An
		// empty collection adds none. An element that is not a PrpPolicyAgentInfoDto fails the
		// cast below with a ClassCastException.
		for (Iterator iterator = prpPolicyAgentInfoDtoCollection.iterator(); iterator
				.hasNext(); dbManager.addBatch()) {
			prpPolicyAgentInfoDto = (PrpPolicyAgentInfoDto) iterator.next();
			dbManager.setString(1, prpPolicyAgentInfoDto.getBusinessType());
			dbManager.setString(2, prpPolicyAgentInfoDto.getTrailsingleNo());
			dbManager.setString(3, prpPolicyAgentInfoDto.getTempsingldNo());
			dbManager.setString(4, prpPolicyAgentInfoDto.getProposalNo());
			dbManager.setString(5, prpPolicyAgentInfoDto.getPolicyNo());
			dbManager.setString(6, prpPolicyAgentInfoDto.getEndorseNo());
			dbManager.setLong(7, prpPolicyAgentInfoDto.getSerialNo());
			dbManager.setString(8, prpPolicyAgentInfoDto.getAgentType());
			dbManager.setString(9, prpPolicyAgentInfoDto.getAgentName());
			dbManager.setString(10, prpPolicyAgentInfoDto.getAgentIdType());
			dbManager.setString(11, prpPolicyAgentInfoDto.getAgentIdNo());
			dbManager.setString(12, prpPolicyAgentInfoDto.getAgentMobile());
			dbManager.setString(13, prpPolicyAgentInfoDto.getIdStartDate());
			dbManager.setString(14, prpPolicyAgentInfoDto.getIdEndDate());
			dbManager.setString(15, prpPolicyAgentInfoDto.getFlag());
		}

		// Runs every queued row in one batch call, after the loop has bound and added them all.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 根据主键从表PRPPOLICYAGENTINFO删除一行记录
	 */

	public void delete(String businessType) throws Exception {
		// The WHERE clause matches on businessType alone, so every row with that value is deleted,
		// not just one.
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpPolicyAgentInfo ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("WHERE ");
			debugBuffer.append("businessType=").append("'").append(
					businessType).append("'");
			logger.debug(debugBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		// The key is bound as parameter 1 rather than written into the text; only the debug log
		// shows it inline.
		sqlBuffer.append("businessType = ?");

		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, businessType);
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键更新表PRPPOLICYAGENTINFO
	 */
	public void update(PrpPolicyAgentInfoDto prpPolicyAgentInfoDto)
			throws Exception {
		// The SET list covers the fourteen non-key columns, and businessType moves to the WHERE
		// clause. Because of that, each value's index here is one less than in insert:
		// trailsingleNo is 1 and flag is 14.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE PrpPolicyAgentInfo SET ");
		sqlBuffer.append("trailsingleNo = ?, ");
		sqlBuffer.append("tempsingleNo = ?, ");
		sqlBuffer.append("proposalNo = ?, ");
		sqlBuffer.append("policyNo = ?, ");
		sqlBuffer.append("endorseNo = ?, ");
		sqlBuffer.append("serialNo = ?, ");
		sqlBuffer.append("agentType = ?, ");
		sqlBuffer.append("agentName = ?, ");
		sqlBuffer.append("agentIdType = ?, ");
		sqlBuffer.append("agentIdNo = ?, ");
		sqlBuffer.append("agentMobile = ?, ");
		sqlBuffer.append("idStartDate = ?, ");
		sqlBuffer.append("idEndDate = ?, ");
		sqlBuffer.append("flag = ? ");
		// The log text repeats the SET list with values inlined and adds the WHERE part itself,
		// since sqlBuffer gets its WHERE only after this block.
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append("UPDATE PrpPolicyAgentInfo SET ");
			debugBuffer.append("trailsingleNo = ").append("'").append(
					prpPolicyAgentInfoDto.getTrailsingleNo()).append("', ");
			debugBuffer.append("tempsingldNo = ").append("'").append(
					prpPolicyAgentInfoDto.getTempsingldNo()).append("', ");
			debugBuffer.append("proposalNo = ").append("'").append(
					prpPolicyAgentInfoDto.getProposalNo()).append("', ");
			debugBuffer.append("policyNo = ").append("'").append(
					prpPolicyAgentInfoDto.getPolicyNo()).append("', ");
			debugBuffer.append("endorseNo = ").append("'").append(
					prpPolicyAgentInfoDto.getEndorseNo()).append("', ");
			debugBuffer.append("serialNo = ").append("").append(
					prpPolicyAgentInfoDto.getSerialNo()).append(", ");
			debugBuffer.append("agentType = ").append("'").append(
					prpPolicyAgentInfoDto.getAgentType()).append("', ");
			debugBuffer.append("agentName = ").append("'").append(
					prpPolicyAgentInfoDto.getAgentName()).append("', ");
			debugBuffer.append("agentIdType = ").append("'").append(
					prpPolicyAgentInfoDto.getAgentIdType()).append("', ");
			debugBuffer.append("agentIdNo = ").append("'").append(
					prpPolicyAgentInfoDto.getAgentIdNo()).append("', ");
			debugBuffer.append("agentMobile = ").append("'").append(
					prpPolicyAgentInfoDto.getAgentMobile()).append("', ");
			debugBuffer.append("idStartDate = ").append("'").append(
					prpPolicyAgentInfoDto.getIdStartDate()).append("', ");
			debugBuffer.append("idEndDate = ").append("'").append(
					prpPolicyAgentInfoDto.getIdEndDate()).append("', ");
			debugBuffer.append("flag = ").append("'").append(
					prpPolicyAgentInfoDto.getFlag()).append("' ");
			debugBuffer.append("WHERE ");
			debugBuffer.append("businessType=").append("'").append(
					prpPolicyAgentInfoDto.getBusinessType()).append("'");
			logger.debug(debugBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("businessType = ?");
		// Placeholders 1 to 14 fill the SET list in order, and placeholder 15 is the WHERE key.
		// Every row whose businessType matches is updated with the same values.
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, prpPolicyAgentInfoDto.getTrailsingleNo());
		dbManager.setString(2, prpPolicyAgentInfoDto.getTempsingldNo());
		dbManager.setString(3, prpPolicyAgentInfoDto.getProposalNo());
		dbManager.setString(4, prpPolicyAgentInfoDto.getPolicyNo());
		dbManager.setString(5, prpPolicyAgentInfoDto.getEndorseNo());
		dbManager.setLong(6, prpPolicyAgentInfoDto.getSerialNo());
		dbManager.setString(7, prpPolicyAgentInfoDto.getAgentType());
		dbManager.setString(8, prpPolicyAgentInfoDto.getAgentName());
		dbManager.setString(9, prpPolicyAgentInfoDto.getAgentIdType());
		dbManager.setString(10, prpPolicyAgentInfoDto.getAgentIdNo());
		dbManager.setString(11, prpPolicyAgentInfoDto.getAgentMobile());
		dbManager.setString(12, prpPolicyAgentInfoDto.getIdStartDate());
		dbManager.setString(13, prpPolicyAgentInfoDto.getIdEndDate());
		dbManager.setString(14, prpPolicyAgentInfoDto.getFlag());
		dbManager.setString(15, prpPolicyAgentInfoDto.getBusinessType());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键从表PRPPOLICYAGENTINFO查询一行记录
	 */
	public PrpPolicyAgentInfoDto findByPrimaryKey(String businessType)
			throws Exception {
		// The SELECT list order decides the column numbers read back below: businessType is 1,
		// serialNo is 7 and flag is 15. Reordering the list without changing the reads would put
		// values into the wrong DTO fields.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("businessType,");
		sqlBuffer.append("trailsingleNo,");
		sqlBuffer.append("tempsingleNo,");
		sqlBuffer.append("proposalNo,");
		sqlBuffer.append("policyNo,");
		sqlBuffer.append("endorseNo,");
		sqlBuffer.append("serialNo,");
		sqlBuffer.append("agentType,");
		sqlBuffer.append("agentName,");
		sqlBuffer.append("agentIdType,");
		sqlBuffer.append("agentIdNo,");
		sqlBuffer.append("agentMobile,");
		sqlBuffer.append("idStartDate,");
		sqlBuffer.append("idEndDate,");
		sqlBuffer.append("flag ");
		sqlBuffer.append("FROM PrpPolicyAgentInfo ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugBuffer.append(sqlBuffer.toString());
			debugBuffer.append("WHERE ");
			debugBuffer.append("businessType=").append("'").append(
					businessType).append("'");
			logger.debug(debugBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("businessType = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, businessType);
		// The query is bound with the businessType key, as in delete, before it is executed.
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		// Only the first matching row is read. If no row matches, the method returns null instead
		// of an empty DTO, so callers must check for null.
		if (resultSet.next()) {
			prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
			prpPolicyAgentInfoDto.setBusinessType(dbManager.getString(
					resultSet, 1));
			prpPolicyAgentInfoDto.setTrailsingleNo(dbManager.getString(
					resultSet, 2));
			prpPolicyAgentInfoDto.setTempsingldNo(dbManager.getString(resultSet,
					3));
			prpPolicyAgentInfoDto.setProposalNo(dbManager.getString(resultSet, 4));
			prpPolicyAgentInfoDto.setPolicyNo(dbManager.getString(resultSet, 5));
			prpPolicyAgentInfoDto.setEndorseNo(dbManager.getString(resultSet, 6));
			prpPolicyAgentInfoDto.setSerialNo(dbManager.getLong(resultSet, 7));
			prpPolicyAgentInfoDto.setAgentType(dbManager.getString(resultSet, 8));
			prpPolicyAgentInfoDto.setAgentName(dbManager.getString(resultSet, 9));
			prpPolicyAgentInfoDto.setAgentIdType(dbManager.getString(resultSet, 10));
			prpPolicyAgentInfoDto.setAgentIdNo(dbManager.getString(resultSet, 11));
			prpPolicyAgentInfoDto.setAgentMobile(dbManager.getString(resultSet, 12));
			prpPolicyAgentInfoDto.setIdStartDate(dbManager.getString(resultSet, 13));
			prpPolicyAgentInfoDto.setIdEndDate(dbManager.getString(resultSet, 14));
			prpPolicyAgentInfoDto.setFlag(dbManager.getString(resultSet, 15));
		}
		// The result set is closed here, after the DTO has been filled from it.
		resultSet.close();

		return prpPolicyAgentInfoDto;
	}

	/**
	 * 根据条件从表PRPPOLICYAGENTINFO查询记录
	 */
	public Collection findByConditions(String conditions, int pagecount,
			int rowcount) throws Exception {
		// pagecount and rowcount select one page of the matches. A pagecount of 0 returns every
		// row, and a pagecount of 1 returns only the first rowcount rows.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("businessType,");
		sqlBuffer.append("trailsingleNo,");
		sqlBuffer.append("tempsingleNo,");
		sqlBuffer.append("proposalNo,");
		sqlBuffer.append("policyNo,");
		sqlBuffer.append("endorseNo,");
		sqlBuffer.append("serialNo,");
		sqlBuffer.append("agentType,");
		sqlBuffer.append("agentName,");
		sqlBuffer.append("agentIdType,");
		sqlBuffer.append("agentIdNo,");
		sqlBuffer.append("agentMobile,");
		sqlBuffer.append("idStartDate,");
		sqlBuffer.append("idEndDate,");
		sqlBuffer.append("flag ");
		sqlBuffer.append("FROM PrpPolicyAgentInfo WHERE ");
		// conditions is appended verbatim after WHERE, so it must be a complete SQL predicate,
		// such as "policyNo = 'X'" or "1=1" to match every row.
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		int index = 0;
		// Pages after the first start past the earlier rows. For example, pagecount 3 with
		// rowcount 10 passes 10 * (3 - 1) = 20 to locate, the number of rows on the first two
		// pages.
		if (pagecount > 1) {
			dbManager.locate(resultSet, rowcount * (pagecount - 1));
		}
		// rowcount is only the starting capacity of the list. A negative rowcount makes ArrayList
		// throw IllegalArgumentException.
		Collection prpPolicyAgentInfoDtoCollection = new ArrayList(rowcount);
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		while (resultSet.next()) {
			index++;
			// index counts the rows read on this page, so the loop reads one row past the page and
			// then stops. With rowcount 10, the eleventh row raises index to 11 and ends the loop
			// before it is added. When pagecount is 0 the test is never true, so all rows are
			// added.
			if (pagecount > 0 && index > rowcount) {
				break;
			}
			prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
			prpPolicyAgentInfoDto.setBusinessType(dbManager.getString(
					resultSet, 1));
			prpPolicyAgentInfoDto.setTrailsingleNo(dbManager.getString(
					resultSet, 2));
			prpPolicyAgentInfoDto.setTempsingldNo(dbManager.getString(resultSet,
					3));
			prpPolicyAgentInfoDto.setProposalNo(dbManager.getString(resultSet, 4));
			prpPolicyAgentInfoDto.setPolicyNo(dbManager.getString(resultSet, 5));
			prpPolicyAgentInfoDto.setEndorseNo(dbManager.getString(resultSet, 6));
			prpPolicyAgentInfoDto.setSerialNo(dbManager.getLong(resultSet, 7));
			prpPolicyAgentInfoDto.setAgentType(dbManager.getString(resultSet, 8));
			prpPolicyAgentInfoDto.setAgentName(dbManager.getString(resultSet, 9));
			prpPolicyAgentInfoDto.setAgentIdType(dbManager.getString(resultSet, 10));
			prpPolicyAgentInfoDto.setAgentIdNo(dbManager.getString(resultSet, 11));
			prpPolicyAgentInfoDto.setAgentMobile(dbManager.getString(resultSet, 12));
			prpPolicyAgentInfoDto.setIdStartDate(dbManager.getString(resultSet, 13));
			prpPolicyAgentInfoDto.setIdEndDate(dbManager.getString(resultSet, 14));
			prpPolicyAgentInfoDto.setFlag(dbManager.getString(resultSet, 15));
			prpPolicyAgentInfoDtoCollection.add(prpPolicyAgentInfoDto);
		}

		resultSet.close();
		return prpPolicyAgentInfoDtoCollection;
	}

	/**
	 * 根据条件从表PRPPOLICYAGENTINFO查询记录
	 */
	public Vector findByConditions1(String conditions) throws Exception {
		// Same query and column mapping as findByConditions, but run through dbpool, with no
		// paging, and returned as a Vector.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("businessType,");
		sqlBuffer.append("trailsingleNo,");
		sqlBuffer.append("tempsingleNo,");
		sqlBuffer.append("proposalNo,");
		sqlBuffer.append("policyNo,");
		sqlBuffer.append("endorseNo,");
		sqlBuffer.append("serialNo,");
		sqlBuffer.append("agentType,");
		sqlBuffer.append("agentName,");
		sqlBuffer.append("agentIdType,");
		sqlBuffer.append("agentIdNo,");
		sqlBuffer.append("agentMobile,");
		sqlBuffer.append("idStartDate,");
		sqlBuffer.append("idEndDate,");
		sqlBuffer.append("flag ");
		sqlBuffer.append("FROM PrpPolicyAgentInfo WHERE ");
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		System.out.println(sqlBuffer.toString());
		// conditions goes into the SQL unchanged, as in findByConditions, so it must be a full
		// predicate.
		ResultSet resultSet = dbpool.executeQuery(sqlBuffer.toString());

		// Every matching row is added, in the order the result set returns them; no rows gives an
		// empty Vector, not null.
		Vector prpPolicyAgentInfoDtoCollection = new Vector();
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		while (resultSet.next()) {
			prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
			prpPolicyAgentInfoDto.setBusinessType(dbpool.getString(resultSet,
					1));
			prpPolicyAgentInfoDto.setTrailsingleNo(dbpool.getString(resultSet,
					2));
			prpPolicyAgentInfoDto
					.setTempsingldNo(dbpool.getString(resultSet, 3));
			prpPolicyAgentInfoDto.setProposalNo(dbpool.getString(resultSet, 4));
			prpPolicyAgentInfoDto.setPolicyNo(dbpool.getString(resultSet, 5));
			prpPolicyAgentInfoDto.setEndorseNo(dbpool.getString(resultSet, 6));
			prpPolicyAgentInfoDto.setSerialNo(dbpool.getLong(resultSet, 7));
			prpPolicyAgentInfoDto.setAgentType(dbpool.getString(resultSet, 8));
			prpPolicyAgentInfoDto.setAgentName(dbpool.getString(resultSet, 9));
			prpPolicyAgentInfoDto.setAgentIdType(dbpool.getString(resultSet, 10));
			prpPolicyAgentInfoDto.setAgentIdNo(dbpool.getString(resultSet, 11));
			prpPolicyAgentInfoDto.setAgentMobile(dbpool.getString(resultSet, 12));
			prpPolicyAgentInfoDto.setIdStartDate(dbpool.getString(resultSet, 13));
			prpPolicyAgentInfoDto.setIdEndDate(dbpool.getString(resultSet, 14));
			prpPolicyAgentInfoDto.setFlag(dbpool.getString(resultSet, 15));
			prpPolicyAgentInfoDtoCollection.add(prpPolicyAgentInfoDto);
		}

		resultSet.close();
		return prpPolicyAgentInfoDtoCollection;
	}

	/**
	 * 根据条件从表PRPPOLICYAGENTINFO查询记录
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing 0 for pagecount turns off both the locate step and the row limit, so every
		// matching row is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 根据条件从表PRPPOLICYAGENTINFO删除记录
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// conditions is appended verbatim after WHERE, so whatever it matches is deleted. A
		// predicate that is always true, such as "1=1", removes every row.
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpPolicyAgentInfo WHERE ");
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// Returns the int that dbManager.executeUpdate gives for the statement.
		return dbManager.executeUpdate(sqlBuffer.toString());
	}

	/**
	 * 根据条件从表PRPPOLICYAGENTINFO查询记录总数
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 start value is always replaced by the count read below, unless reading it throws
		// first.
		int result = -1;

		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM PrpPolicyAgentInfo WHERE ");
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		// A count(*) query with no GROUP BY returns exactly one row, so next() is called once
		// without checking its result.
		resultSet.next();
		result = dbManager.getInt(resultSet, 1);

		resultSet.close();
		return result;
	}

	/**
	 * 根据条件从表PRPPOLICYAGENTINFO查询记录总数
	 */
	public int getCount1(String conditions) throws Exception {
		// Same count query as getCount, run through dbpool for instances built from a DbPool.
		int result = -1;

		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM PrpPolicyAgentInfo WHERE ");
		sqlBuffer.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// As in getCount, the single count(*) row is read from column 1.
		ResultSet resultSet = dbpool.executeQuery(sqlBuffer.toString());
		resultSet.next();
		result = dbpool.getInt(resultSet, 1);

		resultSet.close();
		return result;
	}

}
