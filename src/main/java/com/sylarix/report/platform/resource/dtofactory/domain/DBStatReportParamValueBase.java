/*
 * Maps StatReportParamValueDto objects to rows of the StatReportParamValue table and back, with
 * ParamValueCode as the row key. Every method runs its SQL through the DBManager given to the
 * constructor. Placeholder statements are prepared on it first and then bound by 1-based index, so
 * prepare and set calls must stay in that order. Insert, update, delete and the key lookup use
 * placeholders. The condition-based methods paste the caller's condition text after WHERE. With
 * debug logging on, single-row methods log a readable copy with values inlined, and the other
 * methods log the statement as run.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title: StatReportParamValueDB </p>
 * <p>Description: StatReportParamValueDto 的 DB 连接工具类</p>
 *
 */
public class DBStatReportParamValueBase {
	/**
	 * Set once by the constructor and used by every method. It is protected so subclasses can run
	 * their own SQL on the same DBManager.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBStatReportParamValueBase.class);

	/**
	 * The DBManager is stored as given, and no method here opens or closes it, so its lifetime
	 * belongs to the caller.
	 */
	public DBStatReportParamValueBase(DBManager dbManager) {

		this.dbManager = dbManager;

	}

	/**
	 * 向数据库表 StatReportParamValue 中插入一条数据
	 * @param statReportParamValueDto StatReportParamValueDto
	 */
	public void insert(StatReportParamValueDto statReportParamValueDto) throws Exception {

		// Column order in this list fixes the parameter positions 1 to 9 bound below.
		StringBuffer sqlBuffer = new StringBuffer(200);

		sqlBuffer.append ("INSERT INTO StatReportParamValue (");
		sqlBuffer.append ("ParamValueCode,");
		sqlBuffer.append ("ReportTaskCode,");
		sqlBuffer.append ("ReportTaskName,");
		sqlBuffer.append ("ParamCode,");
		sqlBuffer.append ("ParamName,");
		sqlBuffer.append ("ParamValue,");
		sqlBuffer.append ("ParamType,");
		sqlBuffer.append ("SerialNo,");
		sqlBuffer.append ("Flag ");
		sqlBuffer.append (") ");

		// The debug copy is taken before the placeholder VALUES clause is appended, so it shows
		// literal values in quotes (SerialNo unquoted, being an int) rather than question marks.
		// It is only logged, never executed.
		if (logger.isDebugEnabled()){
			StringBuffer debugsb = new StringBuffer(sqlBuffer.length()*4);
			debugsb.append (sqlBuffer.toString());
			debugsb.append ("VALUES(");
			debugsb.append ("'").append(statReportParamValueDto.getParamValueCode ()).append("',");
			debugsb.append ("'").append(statReportParamValueDto.getReportTaskCode ()).append("',");
			debugsb.append ("'").append(statReportParamValueDto.getReportTaskName ()).append("',");
			debugsb.append ("'").append(statReportParamValueDto.getParamCode ()).append("',");
			debugsb.append ("'").append(statReportParamValueDto.getParamName ()).append("',");
			debugsb.append ("'").append(statReportParamValueDto.getParamValue ()).append("',");
			debugsb.append ("'").append(statReportParamValueDto.getParamType ()).append("',");
			debugsb.append ("").append(statReportParamValueDto.getSerialNo ()).append(",");
			debugsb.append ("'").append(statReportParamValueDto.getFlag ()).append("')");
			logger.debug (debugsb.toString());
		}

		// Appended only after the debug copy was taken. The nine placeholders match the nine
		// columns listed above.
		sqlBuffer.append ("VALUES(?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement (sqlBuffer.toString ());

		// Positions follow the column list. SerialNo is bound as an int at position 8, and the
		// rest are bound as strings.
		dbManager.setString (1, statReportParamValueDto.getParamValueCode ());
		dbManager.setString (2, statReportParamValueDto.getReportTaskCode ());
		dbManager.setString (3, statReportParamValueDto.getReportTaskName ());
		dbManager.setString (4, statReportParamValueDto.getParamCode ());
		dbManager.setString (5, statReportParamValueDto.getParamName ());
		dbManager.setString (6, statReportParamValueDto.getParamValue ());
		dbManager.setString (7, statReportParamValueDto.getParamType ());
		dbManager.setInt (8, statReportParamValueDto.getSerialNo ());
		dbManager.setString (9, statReportParamValueDto.getFlag ());

		dbManager.executePreparedUpdate ();

	}

	/**
	 * 向数据库表 StatReportParamValue 中成批插入数据
	 * @param collection 需要插入的 StatReportParamValueDto 数据集
	 */
	public void insertAll(Collection collection) throws Exception {

		// Same INSERT as insert(), but with the placeholders appended at once, since one prepared
		// statement serves every element.
		StringBuffer sqlBuffer = new StringBuffer(200);

		sqlBuffer.append ("INSERT INTO StatReportParamValue (");
		sqlBuffer.append ("ParamValueCode,");
		sqlBuffer.append ("ReportTaskCode,");
		sqlBuffer.append ("ReportTaskName,");
		sqlBuffer.append ("ParamCode,");
		sqlBuffer.append ("ParamName,");
		sqlBuffer.append ("ParamValue,");
		sqlBuffer.append ("ParamType,");
		sqlBuffer.append ("SerialNo,");
		sqlBuffer.append ("Flag ");
		sqlBuffer.append (") ");
		sqlBuffer.append ("VALUES(?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()){
			logger.debug (sqlBuffer.toString ());
		}

		// Prepared once, outside the loop. Each pass rebinds all nine parameters and queues one
		// row with addBatch.
		dbManager.prepareStatement (sqlBuffer.toString ());

		StatReportParamValueDto statReportParamValueDto;

		for (Iterator i = collection.iterator (); i.hasNext ();) {
			// Every element must be a StatReportParamValueDto. The cast throws ClassCastException
			// otherwise, after earlier elements were already queued.
			statReportParamValueDto= (StatReportParamValueDto)i.next ();

			dbManager.setString (1, statReportParamValueDto.getParamValueCode ());
			dbManager.setString (2, statReportParamValueDto.getReportTaskCode ());
			dbManager.setString (3, statReportParamValueDto.getReportTaskName ());
			dbManager.setString (4, statReportParamValueDto.getParamCode ());
			dbManager.setString (5, statReportParamValueDto.getParamName ());
			dbManager.setString (6, statReportParamValueDto.getParamValue ());
			dbManager.setString (7, statReportParamValueDto.getParamType ());
			dbManager.setInt (8, statReportParamValueDto.getSerialNo ());
			dbManager.setString (9, statReportParamValueDto.getFlag ());
			dbManager.addBatch();
		}

		// Queued rows are sent together only here, after the loop has bound all of them.
		dbManager.executePreparedUpdateBatch();

	}

	/**
	 * 从数据库表 StatReportParamValue 中删除一条数据
	 * @param paramValueCode varchar
	 */
	public void delete(
	        String paramValueCode)
	        throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(100);

		sqlBuffer.append ("DELETE FROM StatReportParamValue ");

		if (logger.isDebugEnabled()){
			StringBuffer debugsb = new StringBuffer(sqlBuffer.length()*4);
			debugsb.append (sqlBuffer.toString());
			debugsb.append ("WHERE ");
			debugsb.append ("ParamValueCode=").append("'").append(paramValueCode).append("'");
			logger.debug (debugsb.toString());
		}

		// The argument is bound as the single placeholder, so the row whose ParamValueCode equals
		// it is removed.
		sqlBuffer.append ("WHERE ");
		sqlBuffer.append ("ParamValueCode = ?");

		dbManager.prepareStatement (sqlBuffer.toString ());

		dbManager.setString (1, paramValueCode);

		dbManager.executePreparedUpdate ();

	}

	/**
	 * 修改数据库表 StatReportParamValue 中的一条数据
	 * @param statReportParamValueDto StatReportParamValueDto
	 */
	public void update(StatReportParamValueDto statReportParamValueDto) throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(200);

		// SET covers every column except ParamValueCode, which serves only as the WHERE key, so
		// this method cannot change a row's key.
		sqlBuffer.append ("UPDATE StatReportParamValue SET ");
		sqlBuffer.append ("ReportTaskCode = ?, ");
		sqlBuffer.append ("ReportTaskName = ?, ");
		sqlBuffer.append ("ParamCode = ?, ");
		sqlBuffer.append ("ParamName = ?, ");
		sqlBuffer.append ("ParamValue = ?, ");
		sqlBuffer.append ("ParamType = ?, ");
		sqlBuffer.append ("SerialNo = ?, ");
		sqlBuffer.append ("Flag = ? ");

		if (logger.isDebugEnabled()){
			StringBuffer debugsb = new StringBuffer(sqlBuffer.length()*4);
			debugsb.append ("UPDATE StatReportParamValue SET ");
			debugsb.append ("ReportTaskCode = '").append(statReportParamValueDto.getReportTaskCode ()).append("', ");
			debugsb.append ("ReportTaskName = '").append(statReportParamValueDto.getReportTaskName ()).append("', ");
			debugsb.append ("ParamCode = '").append(statReportParamValueDto.getParamCode ()).append("', ");
			debugsb.append ("ParamName = '").append(statReportParamValueDto.getParamName ()).append("', ");
			debugsb.append ("ParamValue = '").append(statReportParamValueDto.getParamValue ()).append("', ");
			debugsb.append ("ParamType = '").append(statReportParamValueDto.getParamType ()).append("', ");
			debugsb.append ("SerialNo = ").append(statReportParamValueDto.getSerialNo ()).append(", ");
			debugsb.append ("Flag = '").append(statReportParamValueDto.getFlag ()).append("' ");
			debugsb.append ("WHERE ");
			debugsb.append ("ParamValueCode=").append("'").append(statReportParamValueDto.getParamValueCode ()).append("'");
			logger.debug (debugsb.toString());
		}

		sqlBuffer.append ("WHERE ");
		sqlBuffer.append ("ParamValueCode = ?");
		dbManager.prepareStatement (sqlBuffer.toString ());

		// Positions 1 to 8 follow the SET order. The key goes last at 9 because its placeholder
		// sits in the WHERE clause after them.
		dbManager.setString (1, statReportParamValueDto.getReportTaskCode ());
		dbManager.setString (2, statReportParamValueDto.getReportTaskName ());
		dbManager.setString (3, statReportParamValueDto.getParamCode ());
		dbManager.setString (4, statReportParamValueDto.getParamName ());
		dbManager.setString (5, statReportParamValueDto.getParamValue ());
		dbManager.setString (6, statReportParamValueDto.getParamType ());
		dbManager.setInt (7, statReportParamValueDto.getSerialNo ());
		dbManager.setString (8, statReportParamValueDto.getFlag ());

		dbManager.setString (9, statReportParamValueDto.getParamValueCode ());

		dbManager.executePreparedUpdate ();
	}

	/**
	 * 从数据库表 StatReportParamValue 中取一条数据
	 * @param paramValueCode varchar
	 * @return StatReportParamValueDto
	 */
	public StatReportParamValueDto findByPrimaryKey(
	        String paramValueCode)
	        throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(200);

		// The column order of this SELECT fixes the indexes 1 to 9 read back below.
		sqlBuffer.append ("SELECT ");
		sqlBuffer.append ("ParamValueCode,");
		sqlBuffer.append ("ReportTaskCode,");
		sqlBuffer.append ("ReportTaskName,");
		sqlBuffer.append ("ParamCode,");
		sqlBuffer.append ("ParamName,");
		sqlBuffer.append ("ParamValue,");
		sqlBuffer.append ("ParamType,");
		sqlBuffer.append ("SerialNo,");
		sqlBuffer.append ("Flag ");
		sqlBuffer.append ("FROM StatReportParamValue ");

		if (logger.isDebugEnabled()){
			StringBuffer debugsb = new StringBuffer(sqlBuffer.length()*4);
			debugsb.append (sqlBuffer.toString());
			debugsb.append ("WHERE ");
			debugsb.append ("ParamValueCode=").append("'").append(paramValueCode).append("'");
			logger.debug (debugsb.toString());
		}

		sqlBuffer.append ("WHERE ");
		sqlBuffer.append ("ParamValueCode = ?");
		dbManager.prepareStatement (sqlBuffer.toString ());

		dbManager.setString (1, paramValueCode);
		ResultSet rsData = dbManager.executePreparedQuery ();

		// Stays null when no row matches, so callers get null rather than an exception, and only
		// an info line is logged.
		StatReportParamValueDto statReportParamValueDto = null;

		// Only the first row of the result is mapped into the DTO.
		if (rsData.next ()) {

			statReportParamValueDto = new StatReportParamValueDto();
			statReportParamValueDto.setParamValueCode (dbManager.getString (rsData, 1));
			statReportParamValueDto.setReportTaskCode (dbManager.getString (rsData, 2));
			statReportParamValueDto.setReportTaskName (dbManager.getString (rsData, 3));
			statReportParamValueDto.setParamCode (dbManager.getString (rsData, 4));
			statReportParamValueDto.setParamName (dbManager.getString (rsData, 5));
			statReportParamValueDto.setParamValue (dbManager.getString (rsData, 6));
			statReportParamValueDto.setParamType (dbManager.getString (rsData, 7));
			statReportParamValueDto.setSerialNo (dbManager.getInt (rsData, 8));
			statReportParamValueDto.setFlag (dbManager.getString (rsData, 9));
		} else {
			logger.info ("DBStatReportParamValueBase.findByPrimaryKey() failure!");
		}

		rsData.close ();
		return statReportParamValueDto;
	}

	/**
	 * 从数据库表 StatReportParamValue 中取出一数据集
	 * @param conditions SQL条件式
	 * @param pageNo 当前页号，0表示不分页
	 * @param rowsPerPage 每页记录条数
	 * @return Collection of StatReportParamValueDto
	 */
	public Collection findByConditions(
	        String conditions,
	        int pageNo,
	        int rowsPerPage)
	        throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(200);

		sqlBuffer.append ("SELECT ");
		sqlBuffer.append ("ParamValueCode,");
		sqlBuffer.append ("ReportTaskCode,");
		sqlBuffer.append ("ReportTaskName,");
		sqlBuffer.append ("ParamCode,");
		sqlBuffer.append ("ParamName,");
		sqlBuffer.append ("ParamValue,");
		sqlBuffer.append ("ParamType,");
		sqlBuffer.append ("SerialNo,");
		sqlBuffer.append ("Flag ");
		sqlBuffer.append ("FROM StatReportParamValue WHERE ");
		// The caller's text is appended verbatim after WHERE, so it must be a complete SQL
		// condition such as 1=1.
		sqlBuffer.append (conditions);

		if (logger.isDebugEnabled()){
			logger.debug (sqlBuffer.toString ());
		}

		ResultSet rsData = dbManager.executeQuery (sqlBuffer.toString ());

		int rowsCounter = 0;

		// Page 1 starts at the first row, so locate is needed only from page 2. For example,
		// pageNo 3 with rowsPerPage 20 skips (3-1)*20 = 40 rows.
		if (pageNo > 1) {
			dbManager.locate (rsData, (pageNo - 1) * rowsPerPage);
		}

		// rowsPerPage is only the list's starting capacity. The list still grows past it when
		// paging is off.
		Collection collection = new ArrayList(rowsPerPage);

		StatReportParamValueDto statReportParamValueDto = null;

		while (rsData.next () ) {

			rowsCounter++;

			// With paging on, the row after a full page is fetched but not mapped. With 20 per
			// page, the 21st next() raises rowsCounter to 21 and ends the loop. With pageNo 0 the
			// loop never breaks, so every remaining row is returned.
			if (pageNo > 0 && rowsCounter > rowsPerPage) {
				break;
			}

			statReportParamValueDto = new StatReportParamValueDto();
			statReportParamValueDto.setParamValueCode (dbManager.getString (rsData, 1));
			statReportParamValueDto.setReportTaskCode (dbManager.getString (rsData, 2));
			statReportParamValueDto.setReportTaskName (dbManager.getString (rsData, 3));
			statReportParamValueDto.setParamCode (dbManager.getString (rsData, 4));
			statReportParamValueDto.setParamName (dbManager.getString (rsData, 5));
			statReportParamValueDto.setParamValue (dbManager.getString (rsData, 6));
			statReportParamValueDto.setParamType (dbManager.getString (rsData, 7));
			statReportParamValueDto.setSerialNo (dbManager.getInt (rsData, 8));
			statReportParamValueDto.setFlag (dbManager.getString (rsData, 9));

			collection.add (statReportParamValueDto);

		}

		// The result set is closed here. The returned collection is empty when nothing matched.
		rsData.close ();
		return collection;

	}

	/**
	 * Returns every matching row: pageNo 0 turns paging off, and rowsPerPage 0 is then only the
	 * starting capacity.
	 */
	public Collection findByConditions(
	        String conditions)
	        throws Exception {

		return findByConditions (conditions, 0, 0);

	}

	/**
	 * 从数据库表 StatReportParamValue 中取出符合条件的数据并删除
	 * @param conditions SQL条件式
	 * @return 删除的记录的条数
	 */
	public int deleteByConditions(
	        String conditions)
	        throws Exception {

		StringBuffer sqlBuffer = new StringBuffer(100);

		// All rows matching the caller's condition are deleted in one statement. The returned
		// number is the row count reported by executeUpdate.
		sqlBuffer.append ("DELETE FROM StatReportParamValue WHERE ");
		sqlBuffer.append (conditions);

		if (logger.isDebugEnabled()){
			logger.debug (sqlBuffer.toString ());
		}

		return dbManager.executeUpdate (sqlBuffer.toString ());

	}

	/**
	 * 从数据库表 StatReportParamValue 中取出符合条件的数据条数
	 * @param conditions SQL条件式
	 * @return 符合条件的记录的条数
	 */
	public int getCount(
	        String conditions)
	        throws Exception {

		// -1 is only a starting value. It is replaced by the count read from the row that SELECT
		// count(*) returns.
		int rowCount = -1;

		StringBuffer sqlBuffer = new StringBuffer(100);

		sqlBuffer.append ("SELECT count(*) FROM StatReportParamValue WHERE ");
		sqlBuffer.append (conditions);

		if (logger.isDebugEnabled()){
			logger.debug (sqlBuffer.toString ());
		}

		ResultSet rsData = dbManager.executeQuery (sqlBuffer.toString ());
		// The result of next() is not checked, because an aggregate query without GROUP BY returns
		// exactly one row.
		rsData.next ();
		rowCount = dbManager.getInt (rsData, 1);
		rsData.close ();

		return rowCount;

	}

}
