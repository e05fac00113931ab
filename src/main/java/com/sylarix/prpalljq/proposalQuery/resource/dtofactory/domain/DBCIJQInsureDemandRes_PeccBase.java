/*
 * Reads and writes rows of the daaplatform.CIJQInsureDemandRes_Pecc table through a
 * caller-supplied DBManager, mapping each row to and from a CIJQInsureDemandRes_PeccDto. Each
 * method builds its SQL in a StringBuffer and hands it to dbManager. Keyed and insert methods
 * follow the order prepareStatement, then setXxx for each placeholder, then execute.
 * Condition-string methods pass finished text to executeQuery or executeUpdate. The fourteen
 * columns keep one order across inserts and selects, and reads depend on that order by position.
 * Debug logging builds a separate literal-valued SQL text that is only logged, never executed.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_PeccDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * Title: DBCIJQInsureDemandRes_PeccBase
 * </p>
 * 
 * <p>
 * Description: 实体数据库操作基类
 * </p>
 * 
 */
public class DBCIJQInsureDemandRes_PeccBase {
	/**
	 * Set once in the constructor and used by every method, so the connection and transaction this
	 * class works in are whatever the caller's DBManager holds.
	 */
	protected DBManager dbManager = null;
	/**
	 * Static and shared by all instances; each method checks isDebugEnabled first so the debug
	 * strings are only built when they will be logged.
	 */
	private static Logger logger = Logger
			.getLogger(DBCIJQInsureDemandRes_PeccBase.class);

	/**
	 * 构造方法
	 * 
	 * @param dbManager
	 *            数据库管理对象
	 */
	public DBCIJQInsureDemandRes_PeccBase(DBManager dbManager) {
		// No null check is made, so a null manager surfaces as a NullPointerException at the first
		// method call rather than here.
		this.dbManager = dbManager;
	}

	/**
	 * 新增数据
	 * 
	 * @param cIJQInsureDemandRes_PeccDto
	 *            实体
	 * @throws Exception
	 */
	public void insert(CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto)
			throws Exception {
		// The column list below fixes the order that placeholder indexes 1 to 14 must follow in
		// the setXxx calls further down.
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Pecc (");
		sbSql.append("uuid,");
		sbSql.append("serialNo,");
		sbSql.append("peccancy_Id,");
		sbSql.append("decision_Id,");
		sbSql.append("decision_Type,");
		sbSql.append("peccancy_Time,");
		sbSql.append("manage_Time,");
		sbSql.append("peccancy_Place,");
		sbSql.append("peccancy_Code,");
		sbSql.append("adjust_Rate,");
		sbSql.append("driving_Licence,");
		sbSql.append("processing_Status,");
		sbSql.append("driver_Name,");
		sbSql.append("peccancy_Detail ");
		sbSql.append(") ");
		// Builds a human-readable copy of the INSERT with literal values for the log. String
		// fields are wrapped in quotes, while serialNo and adjust_Rate are left bare because they
		// are numeric. For example, uuid "A1" and serialNo 3 start the text as VALUES('A1',3,. A
		// null getter result prints as 'null' because of the + "" concatenation.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is only a starting capacity; StringBuffer grows if
			// the values make the text longer.
			StringBuffer debugSql = new StringBuffer(sbSql.length() * 4);
			debugSql.append(sbSql.toString());
			debugSql.append("VALUES(");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getUuid() + "").append("',");
			debugSql.append("").append(
					cIJQInsureDemandRes_PeccDto.getSerialNo() + "").append(",");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getPeccancy_Id() + "").append(
					"',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getDecision_Id() + "").append(
					"',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getDecision_Type() + "")
					.append("',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getPeccancy_Time() + "")
					.append("',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getManage_Time() + "").append(
					"',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getPeccancy_Place() + "")
					.append("',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getPeccancy_Code() + "")
					.append("',");
			debugSql.append("").append(
					cIJQInsureDemandRes_PeccDto.getAdjust_Rate() + "").append(
					",");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getDriving_Licence() + "")
					.append("',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getProcessing_Status() + "")
					.append("',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getDriver_Name() + "").append(
					"',");
			debugSql.append("'").append(
					cIJQInsureDemandRes_PeccDto.getPeccancy_Detail() + "")
					.append("')");
			logger.debug(debugSql.toString());
		}
		// The placeholders are appended after the debug block, so the debug copy above gets
		// literal values instead of question marks.
		sbSql.append("VALUES(");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?");
		sbSql.append(")");
		// The statement must be prepared before any setXxx call, because those calls bind to the
		// statement prepared here.
		dbManager.prepareStatement(sbSql.toString());
		dbManager.setString(1, cIJQInsureDemandRes_PeccDto.getUuid());
		dbManager.setLong(2, cIJQInsureDemandRes_PeccDto.getSerialNo());
		dbManager.setString(3, cIJQInsureDemandRes_PeccDto.getPeccancy_Id());
		dbManager.setString(4, cIJQInsureDemandRes_PeccDto.getDecision_Id());
		dbManager.setString(5, cIJQInsureDemandRes_PeccDto.getDecision_Type());
		// The peccancy_Time string is normalised by StringUtil.correctDateTime1 and wrapped in a
		// DateTime with constant 13, while manage_Time below uses 16. The read methods pass the
		// same constants to getDateTime, so any change here must be mirrored there.
		dbManager.setDateTime(6, new DateTime(StringUtil
				.correctDateTime1(cIJQInsureDemandRes_PeccDto
						.getPeccancy_Time()),
				13));
		dbManager.setDateTime(7, new DateTime(StringUtil
				.correctDateTime1(cIJQInsureDemandRes_PeccDto.getManage_Time()),
				16));
		dbManager
				.setString(8, cIJQInsureDemandRes_PeccDto.getPeccancy_Place());
		dbManager.setString(9, cIJQInsureDemandRes_PeccDto.getPeccancy_Code());
		// adjust_Rate is bound as a double, matching the unquoted form used in the debug text.
		dbManager.setDouble(10, cIJQInsureDemandRes_PeccDto.getAdjust_Rate());
		dbManager
				.setString(11, cIJQInsureDemandRes_PeccDto.getDriving_Licence());
		dbManager.setString(12, cIJQInsureDemandRes_PeccDto
				.getProcessing_Status());
		dbManager.setString(13, cIJQInsureDemandRes_PeccDto.getDriver_Name());
		dbManager.setString(14, cIJQInsureDemandRes_PeccDto
				.getPeccancy_Detail());
		// Runs the single-row insert; any database error propagates as the declared Exception, and
		// nothing in this method commits.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 批量新增数据
	 * 
	 * @param cIJQInsureDemandRes_PeccDtos
	 *            Collection
	 * @throws Exception
	 */
	public void insertAll(Collection cIJQInsureDemandRes_PeccDtos)
			throws Exception {
		// Prepares one INSERT and binds it once per DTO, so the whole collection goes to the
		// database as a single batch.
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Pecc (");
		sbSql.append("uuid,");
		sbSql.append("serialNo,");
		sbSql.append("peccancy_Id,");
		sbSql.append("decision_Id,");
		sbSql.append("decision_Type,");
		sbSql.append("peccancy_Time,");
		sbSql.append("manage_Time,");
		sbSql.append("peccancy_Place,");
		sbSql.append("peccancy_Code,");
		sbSql.append("adjust_Rate,");
		sbSql.append("driving_Licence,");
		sbSql.append("processing_Status,");
		sbSql.append("driver_Name,");
		sbSql.append("peccancy_Detail ");
		sbSql.append(") ");
		sbSql.append("VALUES(");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?");
		sbSql.append(")");
		// Only the placeholder SQL is logged here; per-row values are not written to the debug log
		// in batch mode.
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		dbManager.prepareStatement(sbSql.toString());
		// The collection is raw, so each element is cast. A non-DTO element throws
		// ClassCastException partway through the loop, before executePreparedUpdateBatch is
		// reached.
		for (Iterator iterator = cIJQInsureDemandRes_PeccDtos.iterator(); iterator
				.hasNext();) {
			CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto = (CIJQInsureDemandRes_PeccDto) iterator
					.next();
			dbManager.setString(1, cIJQInsureDemandRes_PeccDto.getUuid());
			dbManager.setLong(2, cIJQInsureDemandRes_PeccDto.getSerialNo());
			dbManager.setString(3, cIJQInsureDemandRes_PeccDto.getPeccancy_Id());
			dbManager.setString(4, cIJQInsureDemandRes_PeccDto.getDecision_Id());
			dbManager.setString(5, cIJQInsureDemandRes_PeccDto
					.getDecision_Type());
			dbManager
					.setDateTime(6, new DateTime(
							StringUtil
									.correctDateTime1(cIJQInsureDemandRes_PeccDto
											.getPeccancy_Time()),
							13));
			dbManager.setDateTime(7, new DateTime(StringUtil
					.correctDateTime1(cIJQInsureDemandRes_PeccDto
							.getManage_Time()), 16));
			dbManager.setString(8, cIJQInsureDemandRes_PeccDto
					.getPeccancy_Place());
			dbManager
					.setString(9, cIJQInsureDemandRes_PeccDto.getPeccancy_Code());
			dbManager
					.setDouble(10, cIJQInsureDemandRes_PeccDto.getAdjust_Rate());
			dbManager.setString(11, cIJQInsureDemandRes_PeccDto
					.getDriving_Licence());
			dbManager.setString(12, cIJQInsureDemandRes_PeccDto
					.getProcessing_Status());
			dbManager
					.setString(13, cIJQInsureDemandRes_PeccDto.getDriver_Name());
			dbManager.setString(14, cIJQInsureDemandRes_PeccDto
					.getPeccancy_Detail());
			// All fourteen parameters are set before addBatch, so each batch entry captures the
			// values of the current DTO.
			dbManager.addBatch();
		}
		// Sends every queued row in one call. An empty collection still reaches this call, with
		// nothing added to the batch.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 批量新增数据，所有记录使用同一个uuid
	 * 
	 * @param cIJQInsureDemandRes_PeccDtos
	 *            Collection
	 * @param uuid
	 *            String
	 * @throws Exception
	 */
	public void insertAll(Collection cIJQInsureDemandRes_PeccDtos, String uuid)
			throws Exception {
		// Same statement and binding order as the other insertAll, except column 1 comes from the
		// uuid argument.
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Pecc (");
		sbSql.append("uuid,");
		sbSql.append("serialNo,");
		sbSql.append("peccancy_Id,");
		sbSql.append("decision_Id,");
		sbSql.append("decision_Type,");
		sbSql.append("peccancy_Time,");
		sbSql.append("manage_Time,");
		sbSql.append("peccancy_Place,");
		sbSql.append("peccancy_Code,");
		sbSql.append("adjust_Rate,");
		sbSql.append("driving_Licence,");
		sbSql.append("processing_Status,");
		sbSql.append("driver_Name,");
		sbSql.append("peccancy_Detail ");
		sbSql.append(") ");
		sbSql.append("VALUES(");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?,");
		sbSql.append("?");
		sbSql.append(")");
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		int index = 1;
		dbManager.prepareStatement(sbSql.toString());
		for (Iterator iterator = cIJQInsureDemandRes_PeccDtos.iterator(); iterator
				.hasNext();) {
			CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto = (CIJQInsureDemandRes_PeccDto) iterator
					.next();
			// The uuid argument replaces every DTO's own getUuid value, which is ignored here.
			// Because delete, update and findByPrimaryKey locate rows by uuid and serialNo
			// together, the DTOs in one call need distinct serialNo values to stay individually
			// addressable.
			dbManager.setString(1, uuid);
			dbManager.setLong(2, cIJQInsureDemandRes_PeccDto.getSerialNo());
			dbManager.setString(3, cIJQInsureDemandRes_PeccDto.getPeccancy_Id());
			dbManager.setString(4, cIJQInsureDemandRes_PeccDto.getDecision_Id());
			dbManager.setString(5, cIJQInsureDemandRes_PeccDto
					.getDecision_Type());
			dbManager
					.setDateTime(6, new DateTime(
							StringUtil
									.correctDateTime1(cIJQInsureDemandRes_PeccDto
											.getPeccancy_Time()),
							13));
			dbManager.setDateTime(7, new DateTime(StringUtil
					.correctDateTime1(cIJQInsureDemandRes_PeccDto
							.getManage_Time()), 16));
			dbManager.setString(8, cIJQInsureDemandRes_PeccDto
					.getPeccancy_Place());
			dbManager
					.setString(9, cIJQInsureDemandRes_PeccDto.getPeccancy_Code());
			dbManager
					.setDouble(10, cIJQInsureDemandRes_PeccDto.getAdjust_Rate());
			dbManager.setString(11, cIJQInsureDemandRes_PeccDto
					.getDriving_Licence());
			dbManager.setString(12, cIJQInsureDemandRes_PeccDto
					.getProcessing_Status());
			dbManager
					.setString(13, cIJQInsureDemandRes_PeccDto.getDriver_Name());
			dbManager.setString(14, cIJQInsureDemandRes_PeccDto
					.getPeccancy_Detail());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 根据主键删除数据
	 * 
	 * @param uuid
	 *            String
	 * @param serialNo
	 *            long
	 * @throws Exception
	 */
	public void delete(String uuid, long serialNo) throws Exception {
		// Deletes the row identified by the pair uuid and serialNo, the same pair that update and
		// findByPrimaryKey use.
		StringBuffer sbSql = new StringBuffer(100);
		sbSql.append("DELETE FROM daaplatform.CIJQInsureDemandRes_Pecc ");
		// The debug text quotes uuid and leaves serialNo bare; it is only logged, while the
		// executed statement uses the placeholders below.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sbSql.length() * 4);
			debugSql.append(sbSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("uuid=").append("'").append(uuid).append(
					"' AND ");
			debugSql.append("serialNo=").append("").append(serialNo).append("");
			logger.debug(debugSql.toString());
		}
		sbSql.append("WHERE ");
		// "And" is case-insensitive in SQL, so it reads the same as the "AND" in the debug text.
		sbSql.append("uuid = ? And ");
		sbSql.append("serialNo = ?");
		dbManager.prepareStatement(sbSql.toString());
		dbManager.setString(1, uuid);
		dbManager.setLong(2, serialNo);
		// The count of affected rows is not returned, so deleting a key that does not exist passes
		// silently.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键修改数据
	 * 
	 * @param cIJQInsureDemandRes_PeccDto
	 *            实体
	 * @throws Exception
	 */
	public void update(CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto)
			throws Exception {
		// The SET list leaves out uuid and serialNo, so update can never change a row's key.
		// Placeholders 1 to 12 are the SET values and 13 to 14 are the key in the WHERE clause,
		// and the setXxx calls below follow exactly that order.
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("UPDATE daaplatform.CIJQInsureDemandRes_Pecc SET ");
		sbSql.append("peccancy_Id = ?, ");
		sbSql.append("decision_Id = ?, ");
		sbSql.append("decision_Type = ?, ");
		sbSql.append("peccancy_Time = ?, ");
		sbSql.append("manage_Time = ?, ");
		sbSql.append("peccancy_Place = ?, ");
		sbSql.append("peccancy_Code = ?, ");
		sbSql.append("adjust_Rate = ?, ");
		sbSql.append("driving_Licence = ?, ");
		sbSql.append("processing_Status = ?, ");
		sbSql.append("driver_Name = ?, ");
		sbSql.append("peccancy_Detail = ? ");
		// The debug text shows the raw time strings from the DTO, not the values produced by
		// correctDateTime1 that are actually bound.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sbSql.length() * 4);
			debugSql.append("UPDATE daaplatform.CIJQInsureDemandRes_Pecc SET ");
			debugSql.append(

					"peccancy_Id = '" +

					cIJQInsureDemandRes_PeccDto.getPeccancy_Id() + "', ")
					.append(

							"decision_Id = '" +

							cIJQInsureDemandRes_PeccDto.getDecision_Id()
							+ "', ").append(

							"decision_Type = '" +

							cIJQInsureDemandRes_PeccDto.getDecision_Type()
							+ "', ").append(

							"peccancy_Time = '" +

							cIJQInsureDemandRes_PeccDto.getPeccancy_Time()
							+ "', ").append(

							"manage_Time = '" +

							cIJQInsureDemandRes_PeccDto.getManage_Time()
							+ "', ").append(

							"peccancy_Place = '" +

							cIJQInsureDemandRes_PeccDto.getPeccancy_Place()
							+ "', ").append(

							"peccancy_Code = '" +

							cIJQInsureDemandRes_PeccDto.getPeccancy_Code()
							+ "', ").append(

							"adjust_Rate = " +

							cIJQInsureDemandRes_PeccDto.getAdjust_Rate()
							+ ", ").append(

							"driving_Licence = '" +

							cIJQInsureDemandRes_PeccDto.getDriving_Licence()
							+ "', ").append(

							"processing_Status = '" +

							cIJQInsureDemandRes_PeccDto.getProcessing_Status()
							+ "', ").append(

							"driver_Name = '" +

							cIJQInsureDemandRes_PeccDto.getDriver_Name()
							+ "', ").append(

							"peccancy_Detail = '" +

							cIJQInsureDemandRes_PeccDto.getPeccancy_Detail()
							+ "' ");
			// The key goes in the debug WHERE clause as literals, with uuid quoted and serialNo
			// bare.
			debugSql.append("WHERE ");
			debugSql.append("uuid=").append("'").append(
					cIJQInsureDemandRes_PeccDto.getUuid()).append("' AND ");
			debugSql.append("serialNo=").append("").append(
					cIJQInsureDemandRes_PeccDto.getSerialNo()).append("");
			logger.debug(debugSql.toString());
		}
		sbSql.append("WHERE ");
		sbSql.append("uuid = ? And ");
		sbSql.append("serialNo = ?");
		dbManager.prepareStatement(sbSql.toString());
		dbManager.setString(1, cIJQInsureDemandRes_PeccDto.getPeccancy_Id());
		dbManager.setString(2, cIJQInsureDemandRes_PeccDto.getDecision_Id());
		dbManager.setString(3, cIJQInsureDemandRes_PeccDto.getDecision_Type());
		dbManager.setDateTime(4, new DateTime(StringUtil
				.correctDateTime1(cIJQInsureDemandRes_PeccDto
						.getPeccancy_Time()),
				13));
		dbManager.setDateTime(5, new DateTime(StringUtil
				.correctDateTime1(cIJQInsureDemandRes_PeccDto.getManage_Time()),
				16));
		dbManager
				.setString(6, cIJQInsureDemandRes_PeccDto.getPeccancy_Place());
		dbManager.setString(7, cIJQInsureDemandRes_PeccDto.getPeccancy_Code());
		dbManager.setDouble(8, cIJQInsureDemandRes_PeccDto.getAdjust_Rate());
		dbManager
				.setString(9, cIJQInsureDemandRes_PeccDto.getDriving_Licence());
		dbManager.setString(10, cIJQInsureDemandRes_PeccDto
				.getProcessing_Status());
		dbManager.setString(11, cIJQInsureDemandRes_PeccDto.getDriver_Name());
		dbManager.setString(12, cIJQInsureDemandRes_PeccDto
				.getPeccancy_Detail());
		// 主键条件
		dbManager.setString(13, cIJQInsureDemandRes_PeccDto.getUuid());
		// The affected-row count is not returned, so an update whose key matches no row raises no
		// error.
		dbManager.setLong(14, cIJQInsureDemandRes_PeccDto.getSerialNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键查询数据
	 * 
	 * @param uuid
	 *            String
	 * @param serialNo
	 *            long
	 * @throws Exception
	 */
	public CIJQInsureDemandRes_PeccDto findByPrimaryKey(String uuid,
			long serialNo) throws Exception {
		// Selects the same fourteen columns in the insert order, so the column indexes used when
		// reading rs below match that order.
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("SELECT ");
		sbSql.append("uuid,");
		sbSql.append("serialNo,");
		sbSql.append("peccancy_Id,");
		sbSql.append("decision_Id,");
		sbSql.append("decision_Type,");
		sbSql.append("peccancy_Time,");
		sbSql.append("manage_Time,");
		sbSql.append("peccancy_Place,");
		sbSql.append("peccancy_Code,");
		sbSql.append("adjust_Rate,");
		sbSql.append("driving_Licence,");
		sbSql.append("processing_Status,");
		sbSql.append("driver_Name,");
		sbSql.append("peccancy_Detail ");
		sbSql.append("FROM daaplatform.CIJQInsureDemandRes_Pecc ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sbSql.length() * 4);
			debugSql.append(sbSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("uuid=").append("'").append(uuid).append(
					"' AND ");
			debugSql.append("serialNo=").append("").append(serialNo).append("");
			logger.debug(debugSql.toString());
		}
		sbSql.append("WHERE ");
		sbSql.append("uuid = ? And ");
		sbSql.append("serialNo = ?");
		dbManager.prepareStatement(sbSql.toString());
		dbManager.setString(1, uuid);
		dbManager.setLong(2, serialNo);
		// A query on the unique key yields at most the one row read below.
		ResultSet rs = dbManager.executePreparedQuery();
		CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto = null;
		// Only the first row is read; when none matches, the method returns null rather than an
		// empty DTO.
		if (rs.next()) {
			cIJQInsureDemandRes_PeccDto = new CIJQInsureDemandRes_PeccDto();
			cIJQInsureDemandRes_PeccDto.setUuid(dbManager.getString(rs, 1));
			cIJQInsureDemandRes_PeccDto.setSerialNo(dbManager.getLong(rs, 2));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Id(dbManager.getString(rs,
					3));
			cIJQInsureDemandRes_PeccDto.setDecision_Id(dbManager
					.getString(rs, 4));
			cIJQInsureDemandRes_PeccDto.setDecision_Type(dbManager.getString(
					rs, 5));
			// In getDateTime(rs, 13, 6), 13 is the same constant used when writing peccancy_Time,
			// and 6 is the column index. In the manage_Time call below, 16 is the constant and 7
			// is the column index. The "" + turns the result into a String, so a null result would
			// be stored as the text "null".
			cIJQInsureDemandRes_PeccDto.setPeccancy_Time(""
					+ dbManager.getDateTime(rs,
							13, 6));
			cIJQInsureDemandRes_PeccDto.setManage_Time(""
					+ dbManager.getDateTime(rs, 16,
							7));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Place(dbManager.getString(
					rs, 8));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Code(dbManager.getString(
					rs, 9));
			// adjust_Rate is read back as a double from column 10, mirroring setDouble in the
			// writes.
			cIJQInsureDemandRes_PeccDto.setAdjust_Rate(dbManager.getDouble(
					rs, 10));
			cIJQInsureDemandRes_PeccDto.setDriving_Licence(dbManager
					.getString(rs, 11));
			cIJQInsureDemandRes_PeccDto.setProcessing_Status(dbManager
					.getString(rs, 12));
			cIJQInsureDemandRes_PeccDto.setDriver_Name(dbManager.getString(rs,
					13));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Detail(dbManager
					.getString(rs, 14));
		}
		// The result set is closed before returning the DTO, or null if no row matched.
		rs.close();
		return cIJQInsureDemandRes_PeccDto;
	}

	/**
	 * 按照条件分页查询数据
	 * 
	 * @param conditions
	 *            String
	 * @param pageNo
	 *            int
	 * @param rowsPerPage
	 *            int
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		// Returns one page of rows that match a caller-written predicate. Passing pageNo 0 returns
		// every matching row instead of a page.
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append("SELECT ");
		sbSql.append("uuid,");
		sbSql.append("serialNo,");
		sbSql.append("peccancy_Id,");
		sbSql.append("decision_Id,");
		sbSql.append("decision_Type,");
		sbSql.append("peccancy_Time,");
		sbSql.append("manage_Time,");
		sbSql.append("peccancy_Place,");
		sbSql.append("peccancy_Code,");
		sbSql.append("adjust_Rate,");
		sbSql.append("driving_Licence,");
		sbSql.append("processing_Status,");
		sbSql.append("driver_Name,");
		sbSql.append("peccancy_Detail ");
		sbSql.append("FROM daaplatform.CIJQInsureDemandRes_Pecc WHERE ");
		// The conditions text is spliced in verbatim after WHERE without placeholders, so the
		// caller must supply a complete predicate, including any quoting, such as uuid = 'A1'.
		sbSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		// Runs as a plain query because there are no parameters to bind, unlike the keyed methods.
		ResultSet rs = dbManager.executeQuery(sbSql.toString());
		int index = 0;
		// For pages after the first, dbManager.locate is asked to skip rowsPerPage times (pageNo -
		// 1) rows. For example, page 3 with 10 rows per page skips 10 * 2 = 20 rows. A pageNo of 1
		// or less skips nothing.
		if (pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		// rowsPerPage is only the list's starting capacity. Zero is accepted, but a negative value
		// makes the ArrayList constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto = null;
		while (rs.next()) {
			// index counts rows read after positioning. With rowsPerPage 10, the eleventh row
			// makes index 11 > 10 and ends the loop, so that row is not added. When pageNo is 0 or
			// negative the limit test never fires and every remaining row is collected.
			index++;
			if (pageNo > 0 && index > rowsPerPage) {
				break;
			}
			cIJQInsureDemandRes_PeccDto = new CIJQInsureDemandRes_PeccDto();
			cIJQInsureDemandRes_PeccDto.setUuid(dbManager.getString(rs, 1));
			cIJQInsureDemandRes_PeccDto.setSerialNo(dbManager.getLong(rs, 2));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Id(dbManager.getString(rs,
					3));
			cIJQInsureDemandRes_PeccDto.setDecision_Id(dbManager
					.getString(rs, 4));
			cIJQInsureDemandRes_PeccDto.setDecision_Type(dbManager.getString(
					rs, 5));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Time(""
					+ dbManager.getDateTime(rs,
							13, 6));
			cIJQInsureDemandRes_PeccDto.setManage_Time(""
					+ dbManager.getDateTime(rs, 16,
							7));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Place(dbManager.getString(
					rs, 8));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Code(dbManager.getString(
					rs, 9));
			cIJQInsureDemandRes_PeccDto.setAdjust_Rate(dbManager.getDouble(
					rs, 10));
			cIJQInsureDemandRes_PeccDto.setDriving_Licence(dbManager
					.getString(rs, 11));
			cIJQInsureDemandRes_PeccDto.setProcessing_Status(dbManager
					.getString(rs, 12));
			cIJQInsureDemandRes_PeccDto.setDriver_Name(dbManager.getString(rs,
					13));
			cIJQInsureDemandRes_PeccDto.setPeccancy_Detail(dbManager
					.getString(rs, 14));
			// Each row gets its own new DTO, so the entries in the returned collection are
			// independent objects.
			collection.add(cIJQInsureDemandRes_PeccDto);
		}
		// The result set is closed after the page is collected; the returned list may be empty but
		// is never null.
		rs.close();
		return collection;
	}

	/**
	 * 根据条件查询所有数据
	 * 
	 * @param conditions
	 *            String
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// pageNo 0 turns off both the locate skip and the row limit, so every matching row is
		// returned; rowsPerPage 0 only sizes the list, which grows as needed.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 根据条件删除数据
	 * 
	 * @param conditions
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Deletes every row matching the caller's predicate and returns the affected-row count
		// reported by executeUpdate.
		int items = 0;
		StringBuffer sbSql = new StringBuffer(100);
		sbSql.append("DELETE FROM daaplatform.CIJQInsureDemandRes_Pecc WHERE ");
		// The predicate is spliced in unchanged, as in findByConditions, and must be valid SQL.
		sbSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		items = dbManager.executeUpdate(sbSql.toString());
		return items;
	}

	/**
	 * 根据条件获得数据总数
	 * 
	 * @param conditions
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 is always overwritten by the count read below when the query succeeds; if the
		// query throws, the exception propagates instead.
		int items = -1;
		StringBuffer sbSql = new StringBuffer(100);
		sbSql.append("SELECT count(*) FROM daaplatform.CIJQInsureDemandRes_Pecc WHERE ");
		sbSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sbSql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sbSql.toString());
		// A count(*) query with no GROUP BY always returns exactly one row, so the result of
		// next() is not checked.
		rs.next();
		// Column 1 is the count, read as an int; zero means no rows match the conditions.
		items = dbManager.getInt(rs, 1);
		rs.close();
		return items;
	}

}
