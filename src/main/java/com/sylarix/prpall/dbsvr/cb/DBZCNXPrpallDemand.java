/*
 * Maps rows of the ZCNXPrpallDemand table to and from ZCNXPrpallDemandSchema objects. It handles
 * single and batch inserts, update, delete, lookup by policy number, conditional search with
 * paging, and counting. Each method builds its SQL text, optionally logs a copy with the values
 * filled in, and then hands the statement to the DBManager supplied at construction. Parameterized
 * methods call prepareStatement, then bind values with setString, then execute. The
 * condition-based methods instead splice caller-supplied text straight into the SQL. All methods
 * share that one DBManager, so the caller owns the connection and any transaction around these
 * calls.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends the schema type, yet no method reads this instance's own fields; every method takes,
 * builds or returns separate schema objects.
 */
public class DBZCNXPrpallDemand extends ZCNXPrpallDemandSchema
{
	//Leverage Data Access Components
	protected DBManager dbManager = null;

	/**
	 * Each method checks this logger's debug level before building its extra logged SQL string, so
	 * that work is skipped when debug is off.
	 */
	private static Log logger = LogFactory.getLog(DBZCNXPrpallDemand.class);

	//constructor
	public DBZCNXPrpallDemand(DBManager dbManager)
	{
		this.dbManager = dbManager;
	}
	/**
	 * Inserts one row. The nine placeholders are bound by position, so the setString indexes must
	 * follow the column order listed here.
	 */
	public void insert(ZCNXPrpallDemandSchema schema) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(200);
		sqlStr.append("INSERT INTO ZCNXPrpallDemand (");
		sqlStr.append("batchNO,");
		sqlStr.append("policyUploadFlag,");
		sqlStr.append("farmerUploadFlag,");
		sqlStr.append("productUploadFlag,");
		sqlStr.append("endorseUploadFlag,");
		sqlStr.append("policyNo,");
		sqlStr.append("endorseNo,");
		sqlStr.append("productCode,");
		sqlStr.append("riskcode ");
		sqlStr.append(") ");

		// The logged copy only shows the values inside quotes for reading. The statement actually
		// executed uses the placeholders appended below.
		if (logger.isDebugEnabled()) {
			StringBuffer sbTemp = new StringBuffer(sqlStr.length() * 4);
			sbTemp.append(sqlStr.toString());
			sbTemp.append("VALUES(");
			sbTemp.append("'").append(schema.getBatchNo()).append("',");
			sbTemp.append("'").append(schema.getPolicyUploadFlag()).append("',");
			sbTemp.append("'").append(schema.getFarmerUploadFlag()).append("',");
			sbTemp.append("'").append(schema.getProductUploadFlag()).append("',");
			sbTemp.append("'").append(schema.getEndorseUploadFlag()).append("',");
			sbTemp.append("'").append(schema.getPolicyNo()).append("',");
			sbTemp.append("'").append(schema.getEndorseNo()).append("',");
			sbTemp.append("'").append(schema.getProductCode()).append("',");
			sbTemp.append("'").append(schema.getRiskCode()).append("',");
			
			logger.debug(sbTemp.toString());
		}

		// The VALUES clause is appended only after the logging block, because that block copies
		// sqlStr and adds its own literal VALUES text.
		sqlStr.append("VALUES(?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sqlStr.toString());
		dbManager.setString(1, schema.getBatchNo());
		dbManager.setString(2, schema.getPolicyUploadFlag());
		dbManager.setString(3, schema.getFarmerUploadFlag());
		dbManager.setString(4, schema.getProductUploadFlag());
		dbManager.setString(5, schema.getEndorseUploadFlag());
		dbManager.setString(6, schema.getPolicyNo());
		dbManager.setString(7, schema.getEndorseNo());
		dbManager.setString(8, schema.getProductCode());
		dbManager.setString(9, schema.getRiskCode());
		dbManager.executePreparedUpdate();
	}
	/**
	 * Prepares the statement once and adds one batch entry per element. Every element must be a
	 * ZCNXPrpallDemandSchema, or the cast throws ClassCastException. An empty collection still
	 * reaches executePreparedUpdateBatch, with no entries added.
	 */
	public void insertAll(Collection collection) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(200);
		sqlStr.append("INSERT INTO ZCNXPrpallDemand (");
		sqlStr.append("batchNo,");
		sqlStr.append("policyUploadFlag,");
		sqlStr.append("farmerUploadFlag,");
		sqlStr.append("productUploadFlag,");
		sqlStr.append("endorseUploadFlag,");
		sqlStr.append("policyNo,");
		sqlStr.append("endorseNo,");
		sqlStr.append("productCode,");
		sqlStr.append("riskCode ");
		sqlStr.append(") ");
		sqlStr.append("VALUES(?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) logger.debug(sqlStr.toString());
		dbManager.prepareStatement(sqlStr.toString());
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ZCNXPrpallDemandSchema schema = (ZCNXPrpallDemandSchema)iterator.next();
			dbManager.setString(1, schema.getBatchNo());
			dbManager.setString(2, schema.getPolicyUploadFlag());
			dbManager.setString(3, schema.getFarmerUploadFlag());
			dbManager.setString(4, schema.getProductUploadFlag());
			dbManager.setString(5, schema.getEndorseUploadFlag());
			dbManager.setString(6, schema.getPolicyNo());
			dbManager.setString(7, schema.getEndorseNo());
			dbManager.setString(8, schema.getProductCode());			
			dbManager.setString(9, schema.getRiskCode());
			// The parameters bound just above are queued as one batch row. The next iteration then
			// overwrites them with the following element's values.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}
	/**
	 * Deletes every row whose policyNo equals the argument. The value is bound as a parameter
	 * rather than pasted into the SQL.
	 */
	public void delete(String PolicyNo) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(100);
		sqlStr.append("DELETE FROM ZCNXPrpallDemand ");

		if (logger.isDebugEnabled()) {
			StringBuffer sbTemp = new StringBuffer(sqlStr.length() * 4);
			sbTemp.append(sqlStr.toString());
			sbTemp.append("WHERE ");
			sbTemp.append("policyNo =").append("'").append(PolicyNo).append("'");

			logger.debug(sbTemp.toString());
		}

		sqlStr.append("WHERE ");
		sqlStr.append("policyNo = ?");

		dbManager.prepareStatement(sqlStr.toString());
		dbManager.setString(1, PolicyNo);
		dbManager.executePreparedUpdate();
	}
	/**
	 * Updates every column except policyNo, which is bound last as parameter 9 to match the WHERE
	 * clause. batchNo sits at position 5 here rather than 1 as in insert, so these indexes follow
	 * this statement's own column order.
	 */
	public void update(ZCNXPrpallDemandSchema schema) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(200);
		sqlStr.append("UPDATE ZCNXPrpallDemand SET ");
		sqlStr.append("policyUploadFlag = ?, ");
		sqlStr.append("farmerUploadFlag = ?, ");
		sqlStr.append("productUploadFlag = ?, ");
		sqlStr.append("endorseUploadFlag = ?, ");
		sqlStr.append("batchNo = ?,");
		sqlStr.append("endorseNo = ?,");
		sqlStr.append("productCode = ?,");
		sqlStr.append("riskCode=? ");
		if (logger.isDebugEnabled()) {
			StringBuffer sbTemp = new StringBuffer(sqlStr.length() * 4);
			sbTemp.append("UPDATE ZCNXPrpallDemand SET ");
			sbTemp.append("policyUploadFlag = '").append(schema.getPolicyUploadFlag()).append("', ");
			sbTemp.append("farmerUploadFlag = '").append(schema.getFarmerUploadFlag()).append("', ");
			sbTemp.append("productUploadFlag = '").append(schema.getProductUploadFlag()).append("', ");
			sbTemp.append("endorseUploadFlag = '").append(schema.getEndorseUploadFlag()).append("', ");
			sbTemp.append("batchNo = '").append(schema.getBatchNo()).append("',");
			sbTemp.append("endorseNo = '").append(schema.getEndorseNo()).append("',");
			sbTemp.append("productCode = '").append(schema.getProductCode()).append("',");
			sbTemp.append("riskCode = '").append(schema.getRiskCode()).append("' ");
			sbTemp.append("WHERE ");
			sbTemp.append("policyNo=").append("'").append(schema.getPolicyNo()).append("'");
			
			logger.debug(sbTemp.toString());
		}
		sqlStr.append("WHERE ");
		sqlStr.append("policyNo = ?");

		dbManager.prepareStatement(sqlStr.toString());
		dbManager.setString(1, schema.getPolicyUploadFlag());
		dbManager.setString(2, schema.getFarmerUploadFlag());
		dbManager.setString(3, schema.getProductUploadFlag());
		dbManager.setString(4, schema.getEndorseUploadFlag());
		dbManager.setString(5, schema.getBatchNo());
		dbManager.setString(6, schema.getEndorseNo());
		dbManager.setString(7, schema.getProductCode());
		dbManager.setString(8, schema.getRiskCode());
		dbManager.setString(9, schema.getPolicyNo());
		dbManager.executePreparedUpdate();
	}
	/**
	 * The caller supplies everything after the table name, including the SET and WHERE clauses.
	 * The text runs unprepared through executeUpdate.
	 */
	public void update(String condition) throws Exception
	{
		String sqlStr = "UPDATE ZCNXPrpallDemand " + condition;
		dbManager.executeUpdate(sqlStr);
	}
	/**
	 * Returns null when no row matches. If several rows share the policy number, only the first
	 * row read is mapped.
	 */
	public ZCNXPrpallDemandSchema findByPrimaryKey(String PolicyNo) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(200);
		sqlStr.append("SELECT ");
		sqlStr.append("batchNo,");
		sqlStr.append("policyUploadFlag,");
		sqlStr.append("farmerUploadFlag,");
		sqlStr.append("productUploadFlag,");
		sqlStr.append("endorseUploadFlag,");
		sqlStr.append("policyNo,");
		sqlStr.append("endorseNo,");
		sqlStr.append("productCode,");
		sqlStr.append("riskCode ");
		sqlStr.append("FROM ZCNXPrpallDemand ");

		if (logger.isDebugEnabled()) {
			StringBuffer sbTemp = new StringBuffer(sqlStr.length() * 4);
			sbTemp.append(sqlStr.toString());
			sbTemp.append("WHERE ");
			sbTemp.append("policyNo=").append("'").append(PolicyNo).append("'");

			logger.debug(sbTemp.toString());
		}

		sqlStr.append("WHERE ");
		sqlStr.append("policyNo = ?");

		dbManager.prepareStatement(sqlStr.toString());
		dbManager.setString(1, PolicyNo);
		ResultSet resultSet = dbManager.executePreparedQuery();

		ZCNXPrpallDemandSchema schema = null;
		if (resultSet.next()) {
			schema = new ZCNXPrpallDemandSchema();
			schema.setBatchNo(dbManager.getString(resultSet, 1));
			schema.setPolicyUploadFlag(dbManager.getString(resultSet, 2));
			schema.setFarmerUploadFlag(dbManager.getString(resultSet, 3));			
			schema.setProductUploadFlag(dbManager.getString(resultSet, 4));
			schema.setEndorseUploadFlag(dbManager.getString(resultSet, 5));
			schema.setPolicyNo(dbManager.getString(resultSet, 6));
			schema.setEndorseNo(dbManager.getString(resultSet, 7));
			schema.setProductCode(dbManager.getString(resultSet, 8));						
			schema.setRiskCode(dbManager.getString(resultSet, 9));
		}
		// The result set is closed in both the found and the not-found case before returning.
		resultSet.close();

		return schema;
	}
	/**
	 * Worked example with page 3 and rowNum 10: locate skips 20 rows, then the loop maps rows
	 * until i reaches 11 and breaks, giving at most rows 21 to 30. With page 0 the break never
	 * fires, so all matching rows are returned and rowNum only sets the list's starting capacity.
	 * A negative rowNum makes the ArrayList constructor throw IllegalArgumentException.
	 */
	public Collection findByConditions(String condition, int page, int rowNum) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(200);
		sqlStr.append("SELECT ");
		sqlStr.append("batchNo,");
		sqlStr.append("policyUploadFlag,");
		sqlStr.append("farmerUploadFlag,");
		sqlStr.append("productUploadFlag,");
		sqlStr.append("endorseUploadFlag,");
		sqlStr.append("policyNo,");
		sqlStr.append("endorseNo,");
		sqlStr.append("productCode,");
		sqlStr.append("riskCode ");
		sqlStr.append("FROM ZCNXPrpallDemand ");
		// The condition is required text placed after WHERE, so it must be a valid boolean
		// expression on its own.
		sqlStr.append(" WHERE ").append(condition);		

		if (logger.isDebugEnabled()) {
			 logger.debug(sqlStr.toString());
		}

		ResultSet rs = dbManager.executeQuery(sqlStr.toString());
		// i counts the rows read after the locate step, not the absolute row position in the
		// result.
		int i = 0;

		//move to specific record
		if (page > 1) dbManager.locate(rs, rowNum * (page - 1));

		Collection collection = new ArrayList(rowNum);
		ZCNXPrpallDemandSchema schema = null;
		while (rs.next()) {
			i++;
			// A page of 1 skips locate but is still limited to rowNum rows. Only a page of 0 or
			// below disables the limit.
			if (page > 0 && i > rowNum) {
				break;
			}

			schema = new ZCNXPrpallDemandSchema();
			schema.setBatchNo(dbManager.getString(rs, 1));
			schema.setPolicyUploadFlag(dbManager.getString(rs, 2));
			schema.setFarmerUploadFlag(dbManager.getString(rs, 3));
			schema.setProductUploadFlag(dbManager.getString(rs, 4));
			schema.setEndorseUploadFlag(dbManager.getString(rs, 5));
			schema.setPolicyNo(dbManager.getString(rs, 6));
			schema.setEndorseNo(dbManager.getString(rs, 7));
			schema.setProductCode(dbManager.getString(rs, 8));
			schema.setRiskCode(dbManager.getString(rs, 9));
			collection.add(schema);
		}
		rs.close();

		return collection;
	}
	/**
	 * Passes page 0, which turns off both locate and the row limit, so every matching row is
	 * returned.
	 */
	public Collection findByConditions(String condition) throws Exception
	{
		return findByConditions(condition, 0, 0);
	}
	/**
	 * Returns the affected-row count reported by executeUpdate. The condition text is placed after
	 * WHERE unchecked.
	 */
	public int deleteByConditions(String condition) throws Exception
	{
		StringBuffer sqlStr = new StringBuffer(100);
		sqlStr.append("DELETE FROM ZCNXPrpallDemand ");
		sqlStr.append("WHERE ").append(condition);

		if (logger.isDebugEnabled()) {
			 logger.debug(sqlStr.toString());
		}

		return dbManager.executeUpdate(sqlStr.toString());
	}
	/**
	 * Counts the rows matching the condition, using the same WHERE-text convention as
	 * findByConditions. It can be paired with that method to work out page totals.
	 */
	public int getCount(String condition) throws Exception
	{
		//get total record
		int totals = -1;
		StringBuffer sqlStr = new StringBuffer(100);
		sqlStr.append("SELECT count(*) FROM ZCNXPrpallDemand ");
		sqlStr.append("WHERE ").append(condition);

		if (logger.isDebugEnabled()) {
			 logger.debug(sqlStr.toString());
		}

		ResultSet rs = dbManager.executeQuery(sqlStr.toString());
		// SELECT count(*) with no GROUP BY always yields exactly one row, so a single next()
		// positions on it without checking the result.
		rs.next();
		// The starting value of -1 is always overwritten here, whenever the query succeeds.
		totals =  dbManager.getInt(rs, 1);
		rs.close();

		return totals;
	}
}
