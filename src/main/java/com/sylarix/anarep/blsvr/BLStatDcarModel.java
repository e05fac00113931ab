/*
 * Holds StatDcarModel rows as an in-memory list and copies car model code data from PrpDcarModel
 * into StatDcarModel. Queries load the list from StatDcarModel through DBStatDcarModel, provided
 * the match count passes the limit check. save writes the list out in list order. createCarCode
 * works without the list: it deletes the matching StatDcarModel rows in one committed transaction,
 * then reads PrpDcarModel with the same condition and inserts each row in a transaction of its
 * own. Failed rows are recorded through DBStatFailure and do not stop the run.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDcarModel;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDcarModelSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * 中间表车型代码信息的C层
 */
public class BLStatDcarModel {

	/**
	 * Raw list of StatDcarModelSchema objects that the query methods replace and save writes out,
	 * so elements are cast on the way out.
	 */
	private Vector schemas = new Vector();

	/**
	 * Replaces the list with an empty one, so a failing findByConditions in query leaves no stale
	 * rows behind.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(StatDcarModelSchema iStatDcarModelSchema) throws Exception {
		try {
			schemas.add(iStatDcarModelSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector rejects an index outside 0..getSize()-1 with ArrayIndexOutOfBoundsException, which is
	 * rethrown unchanged.
	 */
	public StatDcarModelSchema getArr(int i) throws Exception {
		StatDcarModelSchema aStatDcarModelSchema = null;

		try {
			aStatDcarModelSchema = (StatDcarModelSchema) (this.schemas.get(i));
		} catch (Exception e) {
			throw e;
		}
		return aStatDcarModelSchema;
	}

	/**
	 * Removal shifts later elements down by one, so their indexes from getArr change.
	 */
	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		int nSize = 0;

		nSize = schemas.size();
		return nSize;
	}

	/**
	 * 设置限制下载数据条数的查询
	 * 
	 * @param 传入的查询条件组成的一段SQL语句
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// parseInt on the QUERY_LIMIT_COUNT property runs before any SQL, so a non-integer value
		// fails the query at once.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 设置下载数据条数的查询
	 * 
	 * @param 传入的查询条件组成的一段SQL语句
	 * @param 规定实际取出的条数,等于零时无限制条数
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBStatDcarModel aDBStatDcarModel = new DBStatDcarModel();
		// A positive limit is enforced: with a limit of 200, a count of 201 throws UserException
		// before the list is cleared, while 200 loads. A limit of 0 or less skips the count.
		if (iLimitCount > 0) {
			if (aDBStatDcarModel.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLStatDcarModel.query");
		}

		initArr();
		// iWherePart goes in verbatim after WHERE, so an empty string yields invalid SQL.
		strSqlStatement = " SELECT * FROM StatDcarModel WHERE " + iWherePart;
		schemas = aDBStatDcarModel.findByConditions(strSqlStatement);
	}

	/**
	 * 设置在连接数据库池的条件下限制下载数据条数的查询
	 * 
	 * @param 传入的查询条件组成的一段SQL语句
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 设置在连接数据库池的条件下下载数据条数的查询
	 * 
	 * @param 传入的查询条件组成的一段SQL语句
	 * @param 规定实际取出的条数,等于零时无限制条数
	 * @exception 超过限制笔数则抛异常
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDcarModel aDBStatDcarModel = new DBStatDcarModel();
		// Same limit rule as query(String, int); the rows are then loaded through the given
		// dbpool.
		if (iLimitCount > 0) {
			if (aDBStatDcarModel.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLStatDcarModel.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM StatDcarModel WHERE " + iWherePart;

		schemas = aDBStatDcarModel.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * One DBStatDcarModel is reused for every schema. No transaction is begun here, so this only
	 * behaves atomically inside a caller's transaction, as save() provides.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatDcarModel aDBStatDcarModel = new DBStatDcarModel();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			aDBStatDcarModel.setSchema((StatDcarModelSchema) (schemas.get(i)));
			aDBStatDcarModel.insert(dbpool);
		}
	}

	/**
	 * Wraps save(dbpool) in a single transaction on the DDCCDATASOURCE pool: one failed insert
	 * rolls back every earlier one, and finally closes the pool.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 提取车型代码信息
	 * 
	 * @param prpDbPool
	 *            当前库的连接池,提取表的数据库连接
	 * @param statDbPool
	 *            中间库的连接池
	 * @param prpDbPoolOther
	 *            当前库的连接池，对其他表进行查询时用到的连接
	 * @param strWhere
	 *            提取信息时用到的限制条件
	 * @return void
	 */
	public void createCarCode(DbPool prpDbPool, DbPool statDbPool,
			DbPool prpDbPoolOther, String strWhere) throws SQLException,
			Exception {
		// 中间库中删除原有的车型代码信息
		try {
			System.out
					.println("[" + AnaDateTime.getCurrentDateTime()
							+ "]\t开始从中间库中删除车型代码信息!");
			FILELOG.println(AnaDateTime.getCurrentDateTime()
					+ "\t开始从中间库中删除车型代码信息!");

			// The delete commits on its own before extraction, so a failure while copying leaves
			// the target without the deleted rows.
			statDbPool.beginTransaction();
			String strDelSql = " delete from StatDcarModel nologging ";
			// With strWhere null or empty, every StatDcarModel row is deleted and every
			// PrpDcarModel row is copied. A given condition is applied to both tables.
			if (strWhere != null && !strWhere.equals("")) {
				strDelSql = strDelSql + " where " + strWhere + " ";
			}
			statDbPool.delete(strDelSql);
			statDbPool.commitTransaction();

			System.out
					.println("[" + AnaDateTime.getCurrentDateTime()
							+ "]\t开始从中间库中删除车型代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t开始从中间库中删除车型代码信息!");
		} catch (Exception e) {
			// The delete is rolled back, logged and rethrown, which stops the method before any
			// row is copied.
			statDbPool.rollbackTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t车型代码信息删除出错!\t" + e.getMessage());
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t车型代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t车型代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
			FILELOG.printException(e);

			throw e;
		}

		String sqlStatement = "select "
				+
				"ModelCode, ShortHandCode, CarKind, CarStyle, ModelName, CarSeriesName, SeatCount, TonCount, ExhaustScale, Factory, CountryCode, PurchasePrice, RiskScope, ValidDate, ValidStatus, Remark, Flag, Coefficient1, Coefficient2, CarBrand, CarYear "
				+ "from PrpDcarModel ";
		if (strWhere != null && !strWhere.equals("")) {
			sqlStatement = sqlStatement + " where " + strWhere + " ";
		}

		System.out.println(AnaDateTime.getCurrentDateTime()
				+ "\t开始执行提取车型代码信息的SQL!");
		System.out.println(sqlStatement);
		FILELOG.println(AnaDateTime.getCurrentDateTime()
				+ "\t开始执行提取车型代码信息的SQL!");
		FILELOG.println(sqlStatement);

		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

		int size = 0;
		// size counts rows fetched, so rows that failed to insert are included in the total
		// printed below.
		while (resultSet.next()) {
			size++;
			// 取值完成后才开启事务，取值出错时无需回滚
			boolean selectError = true;
			DBStatDcarModel dbStatDcarModel = new DBStatDcarModel();
			try {
				dbStatDcarModel.setModelCode(resultSet.getString("modelCode"));
				dbStatDcarModel.setShortHandCode(resultSet
						.getString("shortHandCode"));
				dbStatDcarModel.setCarKind(resultSet.getString("carKind"));
				dbStatDcarModel.setCarStyle(resultSet.getString("carStyle"));
				dbStatDcarModel.setModelName(resultSet.getString("modelName"));
				dbStatDcarModel.setCarSeriesName(resultSet
						.getString("carSeriesName"));
				dbStatDcarModel.setSeatCount(resultSet.getString("seatCount"));
				dbStatDcarModel.setTonCount(resultSet.getString("tonCount"));
				dbStatDcarModel.setExhaustScale(resultSet
						.getString("exhaustScale"));
				dbStatDcarModel.setFactory(resultSet.getString("factory"));
				dbStatDcarModel.setCountryCode(resultSet
						.getString("countryCode"));
				dbStatDcarModel.setPurchasePrice(resultSet
						.getString("purchasePrice"));
				dbStatDcarModel
						.setRiskScope(resultSet.getString("riskScope"));
				// A null validDate becomes the text null through string concatenation; otherwise
				// it is stored as yyyy-mm-dd.
				dbStatDcarModel.setValidDate(resultSet.getDate("validDate")
						+ "");
				dbStatDcarModel
						.setValidStatus(resultSet.getString("validStatus"));
				dbStatDcarModel.setRemark(resultSet.getString("remark"));
				dbStatDcarModel.setFlag(resultSet.getString("flag"));

				dbStatDcarModel.setCoefficient1(resultSet
						.getString("coefficient1"));
				dbStatDcarModel.setCoefficient2(resultSet
						.getString("coefficient2"));
				dbStatDcarModel.setCarBrand(resultSet.getString("carBrand"));
				dbStatDcarModel.setCarYear(resultSet.getString("carYear"));

				selectError = false;

				statDbPool.beginTransaction();
				dbStatDcarModel.insert(statDbPool);
				// The per-row commit means rows copied before a failing row are kept.
				statDbPool.commitTransaction();

			} catch (Exception e) {
				if (selectError == false) {
					statDbPool.rollbackTransaction();
				}

				// The failure record holds whatever model code the row object had when the error
				// struck, with the fixed type code 1009.
				String certiNo = dbStatDcarModel.getModelCode();
				DBStatFailure aDBStatFailure = new DBStatFailure();
				aDBStatFailure.setCertiNo(certiNo);
				aDBStatFailure.setCertiType("1009");
				aDBStatFailure.setException(e);
				aDBStatFailure.print();
				aDBStatFailure.log();

				// If storing the failure record also throws, that second error is only printed and
				// logged, and extraction continues with the next row.
				try {
					aDBStatFailure.insert(statDbPool);
				} catch (Exception ee) {
					aDBStatFailure.setException(ee);
					aDBStatFailure.print();
					aDBStatFailure.log();
				}
			}

		}
		System
				.out.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取车型代码信息结束!");
		System.out.println("总共提取了" + size + "条数据");
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取车型代码信息结束!");
		FILELOG.println("总共提取了" + size + "条数据\n");
		resultSet.close();
	}

}
