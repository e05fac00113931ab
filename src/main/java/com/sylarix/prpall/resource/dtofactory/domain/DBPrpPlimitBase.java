/*
 * Reads and writes PrpPlimit rows as PrpPlimitDto objects through the DBManager given at
 * construction. Key-based methods (delete, update, findByPrimaryKey) match all five key columns
 * EndorseNo, LimitGrade, LimitNo, LimitType and Currency with bound parameters, while the
 * condition methods paste caller-supplied SQL after WHERE. Each method builds its SQL in a
 * StringBuffer and, when debug logging is on, logs a copy with literal values. It then calls
 * prepareStatement, binds parameters by 1-based index and executes, so the set calls always act on
 * the statement the manager prepared last. Query methods fill DTO fields in the same fixed order
 * the SELECT lists the columns.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpPlimitBase {
	/**
	 * Set once by the constructor and used by every method here; protected so subclasses can run
	 * their own statements on the same manager.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpPlimitBase.class);

	/**
	 * DBPrpPlimitBase 默认的构造器
	 */
	public DBPrpPlimitBase(DBManager dbCurrent) {
		// No null check: a null manager only fails later, with a NullPointerException on the first
		// database call.
		this.dbManager = dbCurrent;
	}

	/**
	 * 产生新的PrpPlimitDto对象并在数据库中增加对应的记录
	 */
	public void insert(PrpPlimitDto prpPlimitDto) throws Exception {
		// The column order written here fixes the parameter indexes bound below: EndorseNo is 1
		// and Flag is 11.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("INSERT INTO PrpPlimit (");
		strSql.append("EndorseNo,");
		strSql.append("PolicyNo,");
		strSql.append("RiskCode,");
		strSql.append("LimitGrade,");
		strSql.append("LimitNo,");
		strSql.append("LimitType,");
		strSql.append("Currency,");
		strSql.append("LimitFee,");
		strSql.append("CalculateFlag,");
		strSql.append("LimitFlag,");
		strSql.append("Flag ");
		strSql.append(") ");
		//调试语句
		if (logger.isDebugEnabled()) {
			// The debug copy exists only for the log and is never executed; the length times four
			// is just an initial capacity hint.
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);

			debugSql.append(strSql.toString());
			debugSql.append("VALUES(");

			debugSql.append("'").append(prpPlimitDto.getEndorseNo()).append(
					"',");
			debugSql.append("'").append(prpPlimitDto.getPolicyNo()).append(
					"',");
			debugSql.append("'").append(prpPlimitDto.getRiskCode()).append(
					"',");
			debugSql.append("'").append(prpPlimitDto.getLimitGrade()).append(
					"',");
			// LimitNo and LimitFee are numeric, so the log copy writes them without quotes, unlike
			// the text columns.
			debugSql.append("").append(prpPlimitDto.getLimitNo()).append(",");
			debugSql.append("'").append(prpPlimitDto.getLimitType()).append(
					"',");
			debugSql.append("'").append(prpPlimitDto.getCurrency()).append(
					"',");
			debugSql.append("").append(prpPlimitDto.getLimitFee()).append(",");
			debugSql.append("'").append(prpPlimitDto.getCalculateFlag())
					.append("',");
			debugSql.append("'").append(prpPlimitDto.getLimitFlag()).append(
					"',");
			debugSql.append("'").append(prpPlimitDto.getFlag()).append("')");

			logger.debug(debugSql.toString());
		}

		// VALUES is appended only after the debug block, because the log copy appends literal
		// values where the real statement has placeholders; there are eleven, one per listed
		// column.
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, prpPlimitDto.getEndorseNo());
		dbManager.setString(2, prpPlimitDto.getPolicyNo());
		dbManager.setString(3, prpPlimitDto.getRiskCode());
		dbManager.setString(4, prpPlimitDto.getLimitGrade());
		// LimitNo is bound with setLong and LimitFee with setDouble; each index must keep matching
		// the column list above.
		dbManager.setLong(5, prpPlimitDto.getLimitNo());
		dbManager.setString(6, prpPlimitDto.getLimitType());
		dbManager.setString(7, prpPlimitDto.getCurrency());
		dbManager.setDouble(8, prpPlimitDto.getLimitFee());
		dbManager.setString(9, prpPlimitDto.getCalculateFlag());
		dbManager.setString(10, prpPlimitDto.getLimitFlag());
		dbManager.setString(11, prpPlimitDto.getFlag());
		// Inserts exactly one row per call.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 产生新的PrpPlimitDto对象并在数据库中增加对应的记录
	 */
	public void insertAll(Collection collPrpPlimitDto) throws Exception {
		// One prepared statement is built once and reused for every element of the collection, so
		// the whole collection goes to the database as a single batch.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("INSERT INTO PrpPlimit (");
		strSql.append("EndorseNo,");
		strSql.append("PolicyNo,");
		strSql.append("RiskCode,");
		strSql.append("LimitGrade,");
		strSql.append("LimitNo,");
		strSql.append("LimitType,");
		strSql.append("Currency,");
		strSql.append("LimitFee,");
		strSql.append("CalculateFlag,");
		strSql.append("LimitFlag,");
		strSql.append("Flag ");
		strSql.append(") ");
		// Here VALUES is appended before logging, since the log shows only the placeholder form
		// and not each row's values.
		strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
		//调试语句
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		dbManager.prepareStatement(strSql.toString());
		// Each element is cast to PrpPlimitDto; any other type throws ClassCastException before
		// the batch runs. An empty collection adds no rows, but the batch is still executed.
		Iterator prpPlimitDtoItr = collPrpPlimitDto.iterator();
		while (prpPlimitDtoItr.hasNext()) {
			PrpPlimitDto prpPlimitDto = (PrpPlimitDto) prpPlimitDtoItr.next();
			dbManager.setString(1, prpPlimitDto.getEndorseNo());
			dbManager.setString(2, prpPlimitDto.getPolicyNo());
			dbManager.setString(3, prpPlimitDto.getRiskCode());
			dbManager.setString(4, prpPlimitDto.getLimitGrade());
			dbManager.setLong(5, prpPlimitDto.getLimitNo());
			dbManager.setString(6, prpPlimitDto.getLimitType());
			dbManager.setString(7, prpPlimitDto.getCurrency());
			dbManager.setDouble(8, prpPlimitDto.getLimitFee());
			dbManager.setString(9, prpPlimitDto.getCalculateFlag());
			dbManager.setString(10, prpPlimitDto.getLimitFlag());
			dbManager.setString(11, prpPlimitDto.getFlag());
			// Queues the row currently bound; nothing is written until the batch executes after
			// the loop.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/** 
	 * 删除PrpPlimit中符合条件（主键）的数据
	 */
	public void delete(String endorseNo, String limitGrade, long limitNo,
			String limitType, String currency) throws Exception {
		// Removes only rows that match all five key values at once.
		StringBuffer strSql = new StringBuffer(100);

		strSql.append("DELETE FROM PrpPlimit ");
		//调试语句
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);

			debugSql.append(strSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("EndorseNo=").append("'").append(endorseNo).append(
					"' AND ");
			debugSql.append("LimitGrade=").append("'").append(limitGrade)
					.append("' AND ");
			debugSql.append("LimitNo=").append("").append(limitNo).append(
					" AND ");
			debugSql.append("LimitType=").append("'").append(limitType)
					.append("' AND ");
			debugSql.append("Currency=").append("'").append(currency).append(
					"'");

			logger.debug(debugSql.toString());
		}

		// The WHERE clause is added after the debug block so the logged copy can use literal
		// values instead of placeholders.
		strSql.append("WHERE ");
		strSql.append("EndorseNo = ? And ");
		strSql.append("LimitGrade = ? And ");
		strSql.append("LimitNo = ? And ");
		strSql.append("LimitType = ? And ");
		strSql.append("Currency = ?");

		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, endorseNo);
		dbManager.setString(2, limitGrade);
		// limitNo is bound as a long at index 3, matching the third placeholder in the WHERE
		// clause.
		dbManager.setLong(3, limitNo);
		dbManager.setString(4, limitType);
		dbManager.setString(5, currency);
		dbManager.executePreparedUpdate();
	}

	/** 
	 * 更新PrpPlimit中符合条件（主键）的数据
	 */
	public void update(PrpPlimitDto prpPlimitDto) throws Exception {
		// Only the six non-key columns are set; the key columns appear only in WHERE, so an update
		// can never change a row's key.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("UPDATE PrpPlimit SET ");
		strSql.append("PolicyNo = ?, ");
		strSql.append("RiskCode = ?, ");
		strSql.append("LimitFee = ?, ");
		strSql.append("CalculateFlag = ?, ");
		strSql.append("LimitFlag = ?, ");
		strSql.append("Flag = ? ");
		//调试语句
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);

			// The log copy rewrites the SET clause with literal values instead of copying strSql,
			// which still holds placeholders.
			debugSql.append("UPDATE PrpPlimit SET ");
			debugSql.append(

			"PolicyNo = " + "'" + prpPlimitDto.getPolicyNo() + "', ");
			debugSql.append(

			"RiskCode = " + "'" + prpPlimitDto.getRiskCode() + "', ");
			debugSql.append("LimitFee = " + prpPlimitDto.getLimitFee()

			+ ", ");
			debugSql.append(

			"CalculateFlag = " + "'" + prpPlimitDto.getCalculateFlag() + "', ");
			debugSql.append(

			"LimitFlag = " + "'" + prpPlimitDto.getLimitFlag() + "', ");
			debugSql.append("Flag = " + "'" + prpPlimitDto.getFlag() + "' ");

			debugSql.append("WHERE ");
			debugSql.append("EndorseNo=").append("'").append(
					prpPlimitDto.getEndorseNo()).append("' AND ");
			debugSql.append("LimitGrade=").append("'").append(
					prpPlimitDto.getLimitGrade()).append("' AND ");
			debugSql.append("LimitNo=").append("")
					.append(prpPlimitDto.getLimitNo()).append(" AND ");
			debugSql.append("LimitType=").append("'").append(
					prpPlimitDto.getLimitType()).append("' AND ");
			debugSql.append("Currency=").append("'").append(
					prpPlimitDto.getCurrency()).append("'");

			logger.debug(debugSql.toString());
		}

		// After this, the statement has eleven placeholders: six from SET followed by five from
		// WHERE.
		strSql.append("WHERE ");
		strSql.append("EndorseNo = ? And ");
		strSql.append("LimitGrade = ? And ");
		strSql.append("LimitNo = ? And ");
		strSql.append("LimitType = ? And ");
		strSql.append("Currency = ?");

		dbManager.prepareStatement(strSql.toString());
		// Indexes 1 to 6 bind the SET values in the order written above, and 7 to 11 bind the key.
		// For example, LimitNo goes to index 9, the third key placeholder.
		dbManager.setString(1, prpPlimitDto.getPolicyNo());
		dbManager.setString(2, prpPlimitDto.getRiskCode());
		dbManager.setDouble(3, prpPlimitDto.getLimitFee());
		dbManager.setString(4, prpPlimitDto.getCalculateFlag());
		dbManager.setString(5, prpPlimitDto.getLimitFlag());
		dbManager.setString(6, prpPlimitDto.getFlag());
		dbManager.setString(7, prpPlimitDto.getEndorseNo());
		dbManager.setString(8, prpPlimitDto.getLimitGrade());
		dbManager.setLong(9, prpPlimitDto.getLimitNo());
		dbManager.setString(10, prpPlimitDto.getLimitType());
		dbManager.setString(11, prpPlimitDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/** 
	 * 以PrpPlimitDto的形式查询PrpPlimit表中符合条件（主键）的数据
	 */
	public PrpPlimitDto findByPrimaryKey(String endorseNo, String limitGrade,
			long limitNo, String limitType, String currency) throws Exception {
		// Returns null when no row matches, so callers must check the result before using it.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("SELECT ");
		strSql.append("EndorseNo,");
		strSql.append("PolicyNo,");
		strSql.append("RiskCode,");
		strSql.append("LimitGrade,");
		strSql.append("LimitNo,");
		strSql.append("LimitType,");
		strSql.append("Currency,");
		strSql.append("LimitFee,");
		strSql.append("CalculateFlag,");
		strSql.append("LimitFlag,");
		strSql.append("Flag ");
		strSql.append("FROM PrpPlimit ");
		//调试语句
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);

			debugSql.append(strSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("EndorseNo=").append("'").append(endorseNo).append(
					"' AND ");
			debugSql.append("LimitGrade=").append("'").append(limitGrade)
					.append("' AND ");
			debugSql.append("LimitNo=").append("").append(limitNo).append(
					" AND ");
			debugSql.append("LimitType=").append("'").append(limitType)
					.append("' AND ");
			debugSql.append("Currency=").append("'").append(currency).append(
					"'");

			logger.debug(debugSql.toString());
		}

		strSql.append("WHERE ");
		strSql.append("EndorseNo = ? And ");
		strSql.append("LimitGrade = ? And ");
		strSql.append("LimitNo = ? And ");
		strSql.append("LimitType = ? And ");
		strSql.append("Currency = ?");
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, endorseNo);
		dbManager.setString(2, limitGrade);
		dbManager.setLong(3, limitNo);
		dbManager.setString(4, limitType);
		dbManager.setString(5, currency);
		ResultSet rs = dbManager.executePreparedQuery();

		// index walks the result columns in SELECT order, so each get call must stay in the same
		// sequence as the column list.
		int index = 1;
		PrpPlimitDto prpPlimitDto = null;
		// Only the first row is read; any further rows are ignored.
		if (rs.next()) {
			prpPlimitDto = new PrpPlimitDto();
			prpPlimitDto.setEndorseNo(dbManager.getString(rs, index++));
			prpPlimitDto.setPolicyNo(dbManager.getString(rs, index++));
			prpPlimitDto.setRiskCode(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitGrade(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitNo(dbManager.getLong(rs, index++));
			prpPlimitDto.setLimitType(dbManager.getString(rs, index++));
			prpPlimitDto.setCurrency(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitFee(dbManager.getDouble(rs, index++));
			prpPlimitDto.setCalculateFlag(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitFlag(dbManager.getString(rs, index++));
			prpPlimitDto.setFlag(dbManager.getString(rs, index++));
		} else {
			// A missing row is logged at info level, not thrown; prpPlimitDto stays null and is
			// returned as null.
			logger.info("DBPrpPlimitBase.findByPrimaryKey() failure!");
		}

		rs.close();
		return prpPlimitDto;
	}

	/** 
	 * 查询PrpPlimit表中符合条件的数据，返回一个存放有PrpPlimitDto类的List对象
	 */
	public Collection findByConditions(String conditions, int start, int offset)
			throws Exception {
		// start is a 1-based page number and offset is the page size; start 0 turns paging off and
		// returns every matching row.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("SELECT ");
		strSql.append("EndorseNo,");
		strSql.append("PolicyNo,");
		strSql.append("RiskCode,");
		strSql.append("LimitGrade,");
		strSql.append("LimitNo,");
		strSql.append("LimitType,");
		strSql.append("Currency,");
		strSql.append("LimitFee,");
		strSql.append("CalculateFlag,");
		strSql.append("LimitFlag,");
		strSql.append("Flag ");
		strSql.append("FROM PrpPlimit WHERE ");
		// conditions is inserted verbatim as SQL after WHERE, so it must be a complete boolean
		// expression; the caller is responsible for its content and quoting.
		strSql.append(conditions);
		//调试语句
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}
		int index = 1;
		ResultSet rs = dbManager.executeQuery(strSql.toString());

		int colCount = 0;
		// Skips earlier pages. For example, start=3 and offset=10 locates past 20 rows, so the
		// loop reads rows 21 to 30.
		if (start > 1) {
			dbManager.locate(rs, offset * (start - 1));
		}

		// offset is only the initial capacity here; with offset 0 the list starts empty and grows
		// as needed.
		Collection coll = new ArrayList(offset);
		PrpPlimitDto prpPlimitDto = null;
		while (rs.next()) {
			// Reset for each row so every DTO reads columns starting from 1.
			index = 1;
			colCount++;
			// colCount is incremented before this test, so the row after a full page is fetched
			// but not added. With start>0 and offset 0, the first row already breaks and an empty
			// list is returned.
			if ((start > 0) && (colCount > offset)) {
				break;
			}
			prpPlimitDto = new PrpPlimitDto();
			prpPlimitDto.setEndorseNo(dbManager.getString(rs, index++));
			prpPlimitDto.setPolicyNo(dbManager.getString(rs, index++));
			prpPlimitDto.setRiskCode(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitGrade(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitNo(dbManager.getLong(rs, index++));
			prpPlimitDto.setLimitType(dbManager.getString(rs, index++));
			prpPlimitDto.setCurrency(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitFee(dbManager.getDouble(rs, index++));
			prpPlimitDto.setCalculateFlag(dbManager.getString(rs, index++));
			prpPlimitDto.setLimitFlag(dbManager.getString(rs, index++));
			prpPlimitDto.setFlag(dbManager.getString(rs, index++));
			coll.add(prpPlimitDto);
		}
		rs.close();
		return coll;
	}

	/** 
	 * 查询PrpPlimit表中符合条件的全部数据，返回一个存放有PrpPlimitDto类的List对象
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// start 0 skips both locate and the page limit, so every row that matches conditions is
		// returned.
		return findByConditions(conditions, 0, 0);
	}

	/** 
	 * 删除PrpPlimit表中符合条件的数据，返回成功删除的记录数
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// The WHERE keyword is always written, so conditions cannot be omitted; deleting every row
		// needs an always-true expression such as 1=1.
		StringBuffer strSql = new StringBuffer(100);

		strSql.append("DELETE FROM PrpPlimit WHERE ");
		strSql.append(conditions);
		//调试语句
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		// Returns the number of rows deleted, as reported by executeUpdate.
		return dbManager.executeUpdate(strSql.toString());
	}

	/** 
	 * 查询PrpPlimit表中符合条件的数据的记录数
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 default is always overwritten, because the count is read unconditionally below.
		int intAffectRow = -1;

		StringBuffer strSql = new StringBuffer(100);

		strSql.append("SELECT count(*) FROM PrpPlimit WHERE ");
		strSql.append(conditions);
		//调试语句
		if (logger.isDebugEnabled()) {
			logger.debug(strSql.toString());
		}

		ResultSet rs = dbManager.executeQuery(strSql.toString());

		// count(*) without GROUP BY always yields exactly one row, so the result of next() is not
		// checked.
		rs.next();
		intAffectRow = dbManager.getInt(rs, 1);
		rs.close();

		return intAffectRow;
	}
}
