/*
 * Reads and writes rows of the ProductTemp table, moving data between its twelve columns and
 * ProductTempDto objects through a DBManager passed in at construction. Each method builds its SQL
 * in a StringBuffer, then either prepares it and binds values with setString or runs the text
 * directly, and query methods copy result columns 1 to 12 back into DTOs in SELECT-list order.
 * Insert, update, delete and lookup by ClauseCode use placeholders, while the condition methods
 * append the caller's text after WHERE as given. When debug logging is on, a separate readable
 * copy with values quoted inline is logged, and only the placeholder form is executed.
 * findByConditions pages either with Oracle rownum wrapping or by moving the cursor and counting
 * rows.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.ProductTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title:ProductTemp模型DB持久类 </p>
 * <p>Description: 本类通过DBManager类型的对象来操作ProductTemp表，可实现插入、
 * 删除、修改、按主键获取以及按条件查询等操作。</p>
 */
public class DBProductTempBase {
	/**
	 * 数据库管理类的实例
	 */
	protected DBManager dbManager = null;

	/**
	 * 构造函数，初始化dbManager
	 * @param dbManager DBManager DB管理类
	 */
	public DBProductTempBase(DBManager dbManager) {
		// Every method below runs its statements through this instance, and it is not checked
		// here, so a null manager fails at the first database call.
		this.dbManager = dbManager;
	}

	/**
	 * Logger实例
	 */
	private static Logger logger =Logger.getLogger(DBProductTempBase.class);

	/**
	 *向表ProductTemp中插入一条数据，数据来源于值对象productTempDto
	 *@param productTempDto ProductTempDto 值对象
	 *@throws Exception 当执行插入一条数据发生异常时抛出
	 */
	public void insert(ProductTempDto productTempDto) throws Exception {
		// The column order here must match the placeholder indexes bound below: index 1 is
		// ClauseCode and index 12 is SaleDistrict.
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO ProductTemp (");
		sql.append("ClauseCode,");
		sql.append("ClausesName,");
		sql.append("IndefinitelyFlag,");
		sql.append("InsuranceClass,");
		sql.append("InsuredObjectCode,");
		sql.append("PremiumRate,");
		sql.append("ProductCode,");
		sql.append("ProductEndDate,");
		sql.append("ProductStartDate,");
		sql.append("ProductType,");
		sql.append("RecordNumber,");
		sql.append("SaleDistrict ");
		sql.append(") ");

		// This copy exists only for the log and is never executed; a null getter value shows up as
		// 'null' inside quotes because StringBuffer appends nulls as that text.
		if (logger.isDebugEnabled()) {
			StringBuffer buf = new StringBuffer(sql.length() * 4);
			buf.append(sql.toString());
			buf.append("VALUES(");
			buf.append("'").append(productTempDto.getClauseCode()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getClausesName()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getIndefinitelyFlag()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getInsuranceClass()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getInsuredObjectCode()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getPremiumRate()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getProductCode()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getProductEndDate()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getProductStartDate()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getProductType()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getRecordNumber()).append(
					"'").append(",");
			buf.append("'").append(productTempDto.getSaleDistrict()).append(
					"'").append(")");
			logger.debug(buf.toString());
		}

		// Appended only after the debug copy is built, so the log shows literal values while the
		// executed statement has twelve placeholders, one per listed column.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(sql.toString());

		// Each index follows the column list above, for example index 6 binds PremiumRate and
		// index 11 binds RecordNumber; every value, the dates included, is bound as a string.
		dbManager.setString(1, productTempDto.getClauseCode());
		dbManager.setString(2, productTempDto.getClausesName());
		dbManager.setString(3, productTempDto.getIndefinitelyFlag());
		dbManager.setString(4, productTempDto.getInsuranceClass());
		dbManager.setString(5, productTempDto.getInsuredObjectCode());
		dbManager.setString(6, productTempDto.getPremiumRate());
		dbManager.setString(7, productTempDto.getProductCode());
		dbManager.setString(8, productTempDto.getProductEndDate());
		dbManager.setString(9, productTempDto.getProductStartDate());
		dbManager.setString(10, productTempDto.getProductType());
		dbManager.setString(11, productTempDto.getRecordNumber());
		dbManager.setString(12, productTempDto.getSaleDistrict());

		dbManager.executePreparedUpdate();
	}

	/**
	 *向表ProductTemp中插入一组数据，数据来源于值对象集合productTempDtos
	 *@param productTempDtos Collection ProductTempDto集合
	 *@throws Exception 当执行插入多条数据发生异常时抛出
	 */
	public void insertAll(Collection productTempDtos) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO ProductTemp (");
		sql.append("ClauseCode,");
		sql.append("ClausesName,");
		sql.append("IndefinitelyFlag,");
		sql.append("InsuranceClass,");
		sql.append("InsuredObjectCode,");
		sql.append("PremiumRate,");
		sql.append("ProductCode,");
		sql.append("ProductEndDate,");
		sql.append("ProductStartDate,");
		sql.append("ProductType,");
		sql.append("RecordNumber,");
		sql.append("SaleDistrict ");
		sql.append(") ");
		// There is no per-row debug text here; the placeholder form is logged once because one
		// statement serves every row.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// The statement is prepared once and reused, and each loop pass only rebinds the twelve
		// values.
		dbManager.prepareStatement(sql.toString());

		ProductTempDto productTempDto;

		// Each element must be a ProductTempDto or the cast throws ClassCastException; the loop
		// queues rows in the collection's iteration order.
		for (Iterator iter = productTempDtos.iterator(); iter.hasNext();) {
			productTempDto = (ProductTempDto) iter.next();

			dbManager.setString(1, productTempDto.getClauseCode());
			dbManager.setString(2, productTempDto.getClausesName());
			dbManager.setString(3, productTempDto.getIndefinitelyFlag());
			dbManager.setString(4, productTempDto.getInsuranceClass());
			dbManager.setString(5, productTempDto.getInsuredObjectCode());
			dbManager.setString(6, productTempDto.getPremiumRate());
			dbManager.setString(7, productTempDto.getProductCode());
			dbManager.setString(8, productTempDto.getProductEndDate());
			dbManager.setString(9, productTempDto.getProductStartDate());
			dbManager.setString(10, productTempDto.getProductType());
			dbManager.setString(11, productTempDto.getRecordNumber());
			dbManager.setString(12, productTempDto.getSaleDistrict());
			// Queues the row bound just now, so the next pass can overwrite the parameters without
			// losing it.
			dbManager.addBatch();
		}

		// Sends all queued rows together in one batch call.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 *删除主键为pClauseCode的ProductTemp数据
	 *@param pClauseCode String 主键值
	 *@throws Exception 当按主键删除数据发生异常时抛出
	 */
	public void delete(String pClauseCode) throws Exception {
		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM ProductTemp ");

		if (logger.isDebugEnabled()) {
			StringBuffer buf = new StringBuffer(sql.length() * 4);
			buf.append(sql.toString());
			buf.append("WHERE ");
			buf.append("ClauseCode=").append("'").append(pClauseCode).append(
					"'");
			logger.debug(buf.toString());
		}

		// Matches rows by ClauseCode only, so every row with that code is deleted.
		sql.append("WHERE ");
		sql.append("ClauseCode = ?");

		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, pClauseCode);

		dbManager.executePreparedUpdate();
	}

	/**
	 *修改一条ProductTemp数据，数据来源于值对象productTempDto
	 *@param productTempDto ProductTempDto 值对象
	 *@throws Exception 当修改一条数据发生异常时抛出
	 */
	public void update(ProductTempDto productTempDto) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		// ClauseCode is left out of the SET list because it is the key that picks the row in the
		// WHERE clause.
		sql.append("UPDATE ProductTemp SET ");
		sql.append("ClausesName = ?, ");
		sql.append("IndefinitelyFlag = ?, ");
		sql.append("InsuranceClass = ?, ");
		sql.append("InsuredObjectCode = ?, ");
		sql.append("PremiumRate = ?, ");
		sql.append("ProductCode = ?, ");
		sql.append("ProductEndDate = ?, ");
		sql.append("ProductStartDate = ?, ");
		sql.append("ProductType = ?, ");
		sql.append("RecordNumber = ?, ");
		sql.append("SaleDistrict = ? ");

		// Log-only text with values inlined; the statement actually run keeps the placeholders.
		if (logger.isDebugEnabled()) {
			StringBuffer buf = new StringBuffer(sql.length() * 4);
			buf.append("UPDATE ProductTemp SET ");
			buf.append("ClausesName = '").append(
					productTempDto.getClausesName()).append("', ");
			buf.append("IndefinitelyFlag = '").append(
					productTempDto.getIndefinitelyFlag()).append("', ");
			buf.append("InsuranceClass = '").append(
					productTempDto.getInsuranceClass()).append("', ");
			buf.append("InsuredObjectCode = '").append(
					productTempDto.getInsuredObjectCode()).append("', ");
			buf.append("PremiumRate = '").append(
					productTempDto.getPremiumRate()).append("', ");
			buf.append("ProductCode = '").append(
					productTempDto.getProductCode()).append("', ");
			buf.append("ProductEndDate = '").append(
					productTempDto.getProductEndDate()).append("', ");
			buf.append("ProductStartDate = '").append(
					productTempDto.getProductStartDate()).append("', ");
			buf.append("ProductType = '").append(
					productTempDto.getProductType()).append("', ");
			buf.append("RecordNumber = '").append(
					productTempDto.getRecordNumber()).append("', ");
			buf.append("SaleDistrict = '").append(
					productTempDto.getSaleDistrict()).append("' ");

			buf.append("WHERE ");
			buf.append("ClauseCode=").append("'").append(
					productTempDto.getClauseCode()).append("'");

			logger.debug(buf.toString());
		}

		sql.append("WHERE ");
		sql.append("ClauseCode = ?");

		dbManager.prepareStatement(sql.toString());

		// The counter keeps the binds in statement order: after the eleven SET values col is 12,
		// which is the WHERE placeholder, so the ClauseCode bind must stay last.
		int col = 1;

		dbManager.setString(col++, productTempDto.getClausesName());
		dbManager.setString(col++, productTempDto.getIndefinitelyFlag());
		dbManager.setString(col++, productTempDto.getInsuranceClass());
		dbManager.setString(col++,productTempDto.getInsuredObjectCode());
		dbManager.setString(col++, productTempDto.getPremiumRate());
		dbManager.setString(col++, productTempDto.getProductCode());
		dbManager.setString(col++, productTempDto.getProductEndDate());
		dbManager.setString(col++, productTempDto.getProductStartDate());
		dbManager.setString(col++, productTempDto.getProductType());
		dbManager.setString(col++,productTempDto.getRecordNumber());
		dbManager.setString(col++,productTempDto.getSaleDistrict());
		dbManager.setString(col++, productTempDto.getClauseCode());		
		dbManager.executePreparedUpdate();
	}

	/**
	 *根据主键pClauseCode获取一条ProductTemp数据的值对象
	 *@param pClauseCode String 主键值
	 *@throws Exception 当按主键查询发生异常时抛出
	 *@return ProductTempDto
	 */
	public ProductTempDto findByPrimaryKey(String pClauseCode)
			throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT ");
		sql.append("ClauseCode,");
		sql.append("ClausesName,");
		sql.append("IndefinitelyFlag,");
		sql.append("InsuranceClass,");
		sql.append("InsuredObjectCode,");
		sql.append("PremiumRate,");
		sql.append("ProductCode,");
		sql.append("ProductEndDate,");
		sql.append("ProductStartDate,");
		sql.append("ProductType,");
		sql.append("RecordNumber,");
		sql.append("SaleDistrict ");
		sql.append("FROM ProductTemp ");

		if (logger.isDebugEnabled()) {
			StringBuffer buf = new StringBuffer(sql.length() * 4);
			buf.append(sql.toString());
			buf.append("WHERE ");
			buf.append("ClauseCode=").append("'").append(
					pClauseCode).append("'");
			logger.debug(buf.toString());
		}

		sql.append("WHERE ");
		sql.append("ClauseCode = ?");

		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, pClauseCode);

		// The query runs with the single ClauseCode value bound above.
		ResultSet rs = dbManager.executePreparedQuery();
		
		ProductTempDto productTempDto= null;
		
		// Only the first matching row is read, and when none match the method returns null, not an
		// empty DTO.
		if (rs.next()) {
			productTempDto = new ProductTempDto();

			// Column positions follow the SELECT list above, so reordering that list means
			// changing these indexes too.
			productTempDto.setClauseCode(dbManager.getString(rs,
					1));
			productTempDto.setClausesName(dbManager.getString(rs, 2));
			productTempDto.setIndefinitelyFlag(dbManager.getString(rs, 3));
			productTempDto.setInsuranceClass(dbManager.getString(rs, 4));
			productTempDto.setInsuredObjectCode(dbManager.getString(rs, 5));
			productTempDto.setPremiumRate(dbManager.getString(rs, 6));
			productTempDto.setProductCode(dbManager.getString(rs, 7));
			productTempDto.setProductEndDate(dbManager.getString(rs, 8));
			productTempDto.setProductStartDate(dbManager.getString(rs, 9));
			productTempDto.setProductType(dbManager.getString(rs, 10));
			productTempDto.setRecordNumber(dbManager.getString(rs,11));
			productTempDto.setSaleDistrict(dbManager.getString(rs,12));
		}

		// Closed here before the DTO is returned; any exception thrown earlier skips this close.
		rs.close();
		return productTempDto;
	}

	/**
	 *根据指定的条件语句和指定的当前页以及每页记录数查询结果，
	 *并返回值对象集合
	 *@param pConditions String 不带"Where"的条件字符串
	 *@param pPageNo int 当前页码，如果为0，则表示从结果的第1行开始，
	 *返回所有的结果
	 *@param pRowsPerPage int每页记录数
	 *@throws Exception 当按条件查询发生异常时抛出
	 *@return 值对象集合
	 */
	public Collection findByConditions(String pConditions, int pPageNo,
			int pRowsPerPage) throws Exception {
		StringBuffer sql = new StringBuffer(200);

		sql.append("SELECT ");
		sql.append("ClauseCode,");
		sql.append("ClausesName,");
		sql.append("IndefinitelyFlag,");
		sql.append("InsuranceClass,");
		sql.append("InsuredObjectCode,");
		sql.append("PremiumRate,");
		sql.append("ProductCode,");
		sql.append("ProductEndDate,");
		sql.append("ProductStartDate,");
		sql.append("ProductType,");
		sql.append("RecordNumber,");
		sql.append("SaleDistrict ");
		// The caller's condition is appended as given after WHERE, so it must be a complete SQL
		// condition written without the WHERE keyword.
		sql.append("FROM ProductTemp WHERE ");
		sql.append(pConditions);

		//是否使用DB相关的数据库分页方式
		boolean bDBPaging = false;

		// Database-side paging is used only for a positive page number and when the driver reports
		// its product name as Oracle, ignoring case; all other cases page on the cursor below.
		if ((pPageNo > 0)
				&& dbManager.getConnection().getMetaData()
						.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
			//使用Oracle的分页语句
			sql
					.insert(0,
							"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// For page 3 with 10 rows per page, the inner limit is rownum <= 30 and the outer
			// filter is rownum_ > 20, which leaves rows 21 to 30.
			sql.append(") row_ WHERE rownum <= ");
			sql.append(pPageNo * pRowsPerPage);
			sql.append(") WHERE rownum_ > ");
			sql.append((pPageNo - 1) * pRowsPerPage);

			bDBPaging = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// The built text is executed directly with no bound parameters, because the conditions are
		// already inlined.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int iCurrentRow = 0;

		// Without database paging the cursor skips earlier pages: for page 3 with 10 rows it moves
		// to row 20, so the next rs.next() lands on row 21. Page 1 needs no move.
		if (!bDBPaging && (pPageNo > 1)) {
			//移动游标到指定页的第一行（如果指定页大于1）的前一行
			dbManager.locate(rs, (pPageNo - 1) * pRowsPerPage);
		}

		// The page size is only an initial capacity, so the 0 passed by the one-argument overload
		// still works. A negative value makes ArrayList throw IllegalArgumentException.
		Collection productTempDtos = new ArrayList(pRowsPerPage);
		ProductTempDto tDto = null;

		// rs.next() is checked first, so one row beyond the page is consumed before the counter
		// stops the loop. The counter only grows when the cursor is paging: with 10 rows per page
		// the loop ends when it reaches 11. Database paging and a page number of 0 or less read to
		// the end.
		while (rs.next()
				&& (bDBPaging || (pPageNo <= 0) || (++iCurrentRow <= pRowsPerPage))) {
			tDto = new ProductTempDto();

			tDto.setClauseCode(dbManager.getString(rs, 1));
			tDto.setClausesName(dbManager.getString(rs, 2));
			tDto.setIndefinitelyFlag(dbManager.getString(rs, 3));
			tDto.setInsuranceClass(dbManager.getString(rs, 4));
			tDto.setInsuredObjectCode(dbManager.getString(rs, 5));
			tDto.setPremiumRate(dbManager.getString(rs, 6));
			tDto.setProductCode(dbManager.getString(rs, 7));
			tDto.setProductEndDate(dbManager.getString(rs, 8));
			tDto.setProductStartDate(dbManager.getString(rs, 9));
			tDto.setProductType(dbManager.getString(rs, 10));
			tDto.setRecordNumber(dbManager.getString(rs, 11));
			tDto.setSaleDistrict(dbManager.getString(rs, 12));
			
			productTempDtos.add(tDto);
		}

		// The list is filled before the result set is closed, so the returned DTOs do not depend
		// on the cursor.
		rs.close();
		return productTempDtos;
	}

	/**
	 *根据指定的条件语句查询结果，
	 *并返回值对象集合
	 *@param pConditions String 不带"Where"的条件字符串
	 *@throws Exception 当按条件查询发生异常时抛出
	 *@return 值对象集合
	 */
	public Collection findByConditions(String pConditions)
			throws Exception {
		// Page 0 means no paging and every matching row; the 0 rows-per-page value only sets the
		// list's initial capacity.
		return findByConditions(pConditions, 0, 0);
	}

	/**
	 *根据指定的条件语句删除数据，
	 *@param pConditions String 不带"Where"的条件字符串
	 *@throws Exception 当按条件删除发生异常时抛出
	 *@return int 删除的记录数
	 */
	public int deleteByConditions(String pConditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM ProductTemp WHERE ");
		// As with the queries, the condition text is placed right after WHERE.
		sql.append(pConditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Returns the number of rows the update reported as deleted.
		return dbManager.executeUpdate(sql.toString());
	}

	/**
	 *根据指定的条件语句获取结果集的大小，
	 *@param pConditions String 不带"Where"的条件字符串
	 *@throws Exception 当查询发生异常时抛出
	 *@return int 记录数
	 */
	public int getCount(String pConditions) throws Exception {
		// The -1 is replaced by the query result on the normal path and is never returned from
		// this method.
		int count = -1;
		StringBuffer sql = new StringBuffer(100);

		// The filtered select is wrapped as a subquery and count(*) is taken over its rows.
		sql.append("SELECT count(*) FROM (");
		sql.append("SELECT * FROM ProductTemp WHERE ");
		sql.append(pConditions);
		sql.append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		ResultSet rs = dbManager.executeQuery(sql.toString());

		// A count(*) query returns exactly one row, so the result of next() is not checked before
		// reading column 1.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();

		return count;

	}

}
