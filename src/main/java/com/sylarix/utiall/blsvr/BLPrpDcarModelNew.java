/*
 * Keeps an in-memory list of car-model records for the PrpDcarModelNew table and moves them
 * between that list and the database. query replaces the list with rows matching a WHERE clause,
 * but first checks the row count against a limit. save inserts every held record, cancel deletes
 * by model code, and getData loads by model code. impToSys reads vehicle elements from an XML file
 * under a configured folder, checks their numeric fields and inserts or updates each one.
 * Overloads without a pool open their own; save, cancel and impToSys wrap the pooled variant in a
 * transaction.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.dbsvr.DBPrpDcarModelNew;
import com.sylarix.utiall.schema.PrpDcarModelNewSchema;
import com.sylarix.utility.OperXMLNew;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.File;
import java.util.Vector;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class BLPrpDcarModelNew {
	/**
	 * Holds PrpDcarModelNewSchema records. query replaces it with a new list, setArr appends to
	 * it, and save reads it in index order.
	 */
	private Vector schemas = new Vector();

	public BLPrpDcarModelNew() {
	}

	public void initArr() throws Exception {
		// A new Vector is assigned rather than the old one cleared, so a list obtained earlier is
		// left unchanged.
		schemas = new Vector();
	}

	public void setArr(PrpDcarModelNewSchema iPrpDcarModelNewSchema)throws Exception {
		try {
			schemas.add(iPrpDcarModelNewSchema);
		} catch (Exception e) {
			throw e;

		}

	}

	public PrpDcarModelNewSchema getArr(int index)throws Exception {
		PrpDcarModelNewSchema prpDcarModelNewSchema = null;
		try {
			// Vector.get throws for an index outside 0..size-1, and the catch rethrows it
			// unchanged.
			prpDcarModelNewSchema = (PrpDcarModelNewSchema) schemas.get(index);
			return prpDcarModelNewSchema;
		} catch (Exception e) {
			throw e;
		}

	}

	public void remove(int index) throws Exception {

		try {
			// Removing shifts later records down by one, so indexes held past this point move.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}

	}

	public int getSize() throws Exception {

		return schemas.size();

	}

	/**
	 * query(String iWherePart)
	 * 
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting after trimming. A non-numeric value
		// makes parseInt throw before any database work is done.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query(String iWherePart, int iLimitCount)
	 * 
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew();

		// The count check runs only for a positive limit. With limit 500 and 501 matching rows,
		// UserException is thrown before initArr, so the current list survives.
		if (iLimitCount > 0)
			if (dbPrpDcarModelNew.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDcarModelNew.query");
		initArr();

		// iWherePart is appended as is. It must be a complete condition with its literals already
		// quoted and escaped, as getData builds it.
		strSqlStatement = " SELECT * FROM PrpDcarModelNew WHERE "
				+ iWherePart;
		// The returned collection becomes the list, so records added earlier with setArr are
		// dropped.
		schemas = dbPrpDcarModelNew.findByConditions(strSqlStatement);

	}

	/**
	 * query(DbPool dbpool, String iWherePart)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query(DbPool dbpool, String iWherePart, int iLimitCount)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew();

		if (iLimitCount > 0)
			if (dbPrpDcarModelNew.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDcarModelNew.query");
		initArr();

		strSqlStatement = " SELECT * FROM PrpDcarModelNew WHERE "
				+ iWherePart;
		// Same steps as the pool-less overload, except that rows are fetched through the caller's
		// pool.
		schemas = dbPrpDcarModelNew.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * save(DbPool dbpool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return void
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew();
		int i = 0;
		// Records are inserted in list order. An insert failure stops the loop, and earlier
		// inserts are left to the enclosing transaction.
		for (i = 0; i < schemas.size(); i++) {

			// One DB object is reused, so setSchema must precede each insert to load that record's
			// values.
			dbPrpDcarModelNew.setSchema((PrpDcarModelNewSchema) schemas.get(i));

			dbPrpDcarModelNew.insert(dbpool);

		}

	}

	/**
	 * save()
	 * 
	 * @throws Exception
	 * @return void
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened on the DDCCDATASOURCE data source and owned by this method until the
		// finally block closes it.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			// A single transaction makes all inserts commit or roll back together.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failure rolls back and rethrows. The finally block closes the pool on both
			// paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * cancel(DbPool dbpool, String modelCode)
	 * @param dbpool DbPool
	 * @param modelCode String
	 * @throws Exception
	 * @return void
	 */
	public void cancel(DbPool dbpool, String modelCode) throws Exception {
		String strSqlStatement = "";
		// The code is escaped before quoting, so O'Neil becomes 'O''Neil'. A null code
		// concatenates as the text null.
		strSqlStatement = " DELETE FROM PrpDcarModelNew WHERE modelCode= '"+escapeSql(modelCode)+"'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String modelCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			dbpool.beginTransaction();
			cancel(dbpool, modelCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Only reads, so no transaction is started. The pool is still closed even if the query throws.
	 */
	public void getData(String modelCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, modelCode);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String modelCode) throws Exception {
		String strWherePart = "";

		strWherePart = "modelCode= '" + escapeSql(modelCode) + "'";

		// A limit of 0 skips the count check, so every row with that model code is loaded.
		query(dbpool, strWherePart, 0);
	}

	// doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		// For example, A'B becomes A''B. Null is passed through as null.
		return value == null ? null : value.replace("'", "''");
	}

	// tells whether a file resolves to a location below the given folder
	private static boolean isInsideDir(File baseDir, File file)
			throws java.io.IOException {
		// Adding a trailing separator stops a sibling folder that shares the prefix from matching.
		// For example, with base /data/models, the file /data/models2/x is rejected.
		String basePath = baseDir.getPath();
		if (!basePath.endsWith(File.separator))
			basePath = basePath + File.separator;
		// Canonicalizing resolves ".." segments and links, so the comparison uses the file's real
		// location. baseDir is expected to be canonical already.
		String filePath = file.getCanonicalFile().getPath();
		// The length check rejects the base folder itself, so only paths strictly below it pass.
		return filePath.startsWith(basePath) && filePath.length() > basePath.length();
	}

	/**
	 * impToSys(DbPool dbpool, String iFileSrc)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iFileSrc
	 *            String
	 * @throws UserException
	 * @throws DocumentException
	 * @throws Exception
	 * @return void
	 */
	public void impToSys(DbPool dbpool, String iFileSrc) throws UserException,
			DocumentException, Exception {
		System.out.println("进入blPrpDcarModelNew.impToSys()");
		StringBuffer strFileSrc = new StringBuffer();
		DBPrpDcarModelNew dbPrpDcarModelNew = null;
		PrpDcarModelNewSchema prpDcarModelNewSchema = null;
		OperXMLNew operXml = new OperXMLNew();

		try {
			// The path is built as the configured CarModelPath, then "/", then iFileSrc.
			strFileSrc.append(AppConfig.get("sysconst.CarModelPath"));
			strFileSrc.append("/");
			// The base is canonicalized before iFileSrc is appended, so both sides of the check
			// use the same form.
			File baseDir = new File(strFileSrc.toString()).getCanonicalFile();
			strFileSrc.append(iFileSrc);
			// An iFileSrc such as ../x.xml resolves outside the base and raises UserException
			// before the file is parsed.
			if (!isInsideDir(baseDir, new File(strFileSrc.toString())))
				throw new UserException(-98, -1003,
						"BLPrpDcarModelNew.impToSys", "导入文件路径无效!");
			operXml.parser(strFileSrc.toString());
			Element eCars = operXml.getElement("vehicles");
			// The vehicle count is re-read on every pass. Each vehicle becomes its own schema
			// object.
			for (int i = 0; i < operXml.getCountByTag(eCars, "vehicle"); i++) {
				Element eCar = operXml.getElement(eCars, "vehicle", i);
				prpDcarModelNewSchema = new PrpDcarModelNewSchema();
				prpDcarModelNewSchema.setFlag(operXml.getKeyValue(eCar,
						"symbol"));
				prpDcarModelNewSchema.setModelCode(operXml.getKeyValue(eCar,
						"veh_code"));
				prpDcarModelNewSchema.setCarBrand(operXml.getKeyValue(eCar,
						"veh_brand"));
				prpDcarModelNewSchema.setCarSeriesName(operXml.getKeyValue(eCar,
						"veh_series"));
				// The shorthand code takes the same veh_code value as the model code.
				prpDcarModelNewSchema.setShorthandCode(operXml.getKeyValue(eCar,
						"veh_code"));
				prpDcarModelNewSchema.setSpellAb(operXml.getKeyValue(eCar,
						"spell_ab"));
				prpDcarModelNewSchema.setModelId(operXml.getKeyValue(eCar,
						"model_code"));
				prpDcarModelNewSchema.setTheftClass(operXml.getKeyValue(eCar,
						"theft_class"));
				prpDcarModelNewSchema.setDamagedClass(operXml.getKeyValue(eCar,
						"damaged_class"));
				prpDcarModelNewSchema.setModelName(operXml.getKeyValue(eCar,
						"veh_name"));
				prpDcarModelNewSchema.setTransmissionType(operXml.getKeyValue(
						eCar, "transmission_type"));
				prpDcarModelNewSchema.setFactory(operXml.getKeyValue(eCar,
						"maker"));
				prpDcarModelNewSchema.setCarStyle(operXml.getKeyValue(eCar,
						"insu_type"));
				prpDcarModelNewSchema.setCarKind(operXml.getKeyValue(eCar,
						"cate_gory"));
				prpDcarModelNewSchema.setProductStatus(operXml.getKeyValue(eCar,
						"product_status"));
				prpDcarModelNewSchema.setCarYear(operXml.getKeyValue(eCar,
						"sales_year"));
				prpDcarModelNewSchema.setTonCount(operXml.getKeyValue(eCar,
						"weight"));
				prpDcarModelNewSchema.setRemark(operXml.getKeyValue(eCar,
						"remark"));
				prpDcarModelNewSchema.setSeatMin(operXml.getKeyValue(eCar,
						"seat_min"));
				prpDcarModelNewSchema.setSeatMax(operXml.getKeyValue(eCar,
						"seat_max"));
				// The seat count is filled from seat_min, not from a separate element.
				prpDcarModelNewSchema.setSeatCount(operXml.getKeyValue(eCar,
						"seat_min"));
				prpDcarModelNewSchema.setExHaustScale(operXml.getKeyValue(eCar,
						"power"));
				prpDcarModelNewSchema.setPurchasePrice(operXml.getKeyValue(eCar,
						"reference_price"));
				prpDcarModelNewSchema.setRiskType(operXml.getKeyValue(eCar,
						"risk_type"));
				prpDcarModelNewSchema.setAbsFlag(operXml.getKeyValue(eCar,
						"abs_flag"));
				prpDcarModelNewSchema.setTheftProof(operXml.getKeyValue(eCar,
						"theft_proof"));
				prpDcarModelNewSchema.setAirbagCount(operXml.getKeyValue(eCar,
						"airbag_count"));
				prpDcarModelNewSchema.setStandardEquipment(operXml.getKeyValue(
						eCar, "standard_equipment"));
				prpDcarModelNewSchema.setOptionalEquipment(operXml.getKeyValue(
						eCar, "optional_equipment"));

				// A disabled_flag of "0" gives valid status "1". Any other text gives "0".
				if (operXml.getKeyValue(eCar, "disabled_flag").equals("0"))
					prpDcarModelNewSchema.setValidStatus("1");
				else
					prpDcarModelNewSchema.setValidStatus("0");
				prpDcarModelNewSchema.setVehArea(operXml.getKeyValue(eCar,
						"veh_area"));

				// 车辆型号有效/停用日期赋值为当前日期
				String strDate = new ChgDate().getCurrentTime("yyyy-MM-dd");
				// The valid date is the import date in yyyy-MM-dd form, not a value from the file.
				prpDcarModelNewSchema.setValidDate(strDate.trim());

				// validate the numeric fields of the imported vehicle

				// ton count
				try {
					// A blank value skips the check. The parsed number is discarded, because only
					// the format is tested. i+1 makes the message position 1-based, so the third
					// vehicle reports 第3个.
					if (!prpDcarModelNewSchema.getTonCount().trim()
							.equals("")) {
						Double.parseDouble(prpDcarModelNewSchema
								.getTonCount());
					}
				} catch (NumberFormatException nfe) {
					throw new UserException(-98, -1003,
							"BLPrpDcarModelNew.impToSys", "第" + (i + 1)
									+ "个vehicle节点下的weight节点数据有错!");
				}

				// Airbag count
				try {
					// Airbag count, seat_min and seat_max must parse as int. A decimal such as 2.5
					// is rejected here, though it would pass the double checks.
					if (!prpDcarModelNewSchema.getAirbagCount().trim().equals(
							"")) {
						Integer.parseInt(prpDcarModelNewSchema
								.getAirbagCount());
					}
				} catch (NumberFormatException nfe) {
					throw new UserException(-98, -1003,
							"BLPrpDcarModelNew.impToSys", "第" + (i + 1)
									+ "个vehicle节点下的airbag_count节点数据有错!");
				}

				// Min seat count
				try {
					if (!prpDcarModelNewSchema.getSeatMin().trim().equals("")) {
						Integer.parseInt(prpDcarModelNewSchema
								.getSeatMin());
					}
				} catch (NumberFormatException nfe) {
					throw new UserException(-98, -1003,
							"BLPrpDcarModelNew.impToSys", "第" + (i + 1)
									+ "个vehicle节点下的seat_min节点数据有错!");
				}

				// Max seat count
				try {
					if (!prpDcarModelNewSchema.getSeatMax().trim().equals("")) {
						Integer.parseInt(prpDcarModelNewSchema
								.getSeatMax());
					}
				} catch (NumberFormatException nfe) {
					throw new UserException(-98, -1003,
							"BLPrpDcarModelNew.impToSys", "第" + (i + 1)
									+ "个vehicle节点下的seat_max节点数据有错!");
				}

				// Exhaust Scale
				try {
					// Power and reference_price, like weight, only need to parse as double.
					if (!prpDcarModelNewSchema.getExHaustScale().trim().equals(
							"")) {
						Double.parseDouble(prpDcarModelNewSchema
								.getExHaustScale());
					}
				} catch (NumberFormatException nfe) {
					throw new UserException(-98, -1003,
							"BLPrpDcarModelNew.impToSys", "第" + (i + 1)
									+ "个vehicle节点下的power节点数据有错!");
				}

				// Purchase Price
				try {
					if (!prpDcarModelNewSchema.getPurchasePrice().trim()
							.equals("")) {
						Double
								.parseDouble(prpDcarModelNewSchema
										.getPurchasePrice());
					}
				} catch (NumberFormatException nfe) {
					throw new UserException(-98, -1003,
							"BLPrpDcarModelNew.impToSys", "第" + (i + 1)
									+ "个vehicle节点下的reference_price节点数据有错!");
				}

				System.out.println("第" + (i + 1) + "个vehicle节点下的" + "节点数据OK");
				dbPrpDcarModelNew = new DBPrpDcarModelNew();
				// A getInfo result of 100 leads to insert. Any other result updates the existing
				// row with this model code.
				int iCount = dbPrpDcarModelNew
						.getInfo(dbpool, prpDcarModelNewSchema.getModelCode());
				// setSchema comes after getInfo, so the values written are the ones read from the
				// file.
				dbPrpDcarModelNew.setSchema(prpDcarModelNewSchema);
				dbPrpDcarModelNew.setFlag("");
				if (iCount == 100)
					dbPrpDcarModelNew.insert(dbpool);
				else
					dbPrpDcarModelNew.update(dbpool);
			}
		} catch (UserException ue) {
			throw ue;
		} catch (DocumentException dome) {
			throw dome;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * impToSys(String iFileSrc)
	 * 
	 * @param iFileSrc
	 *            String
	 * @throws UserException
	 * @throws DocumentException
	 * @throws Exception
	 * @return void
	 */
	public void impToSys(String iFileSrc) throws UserException,
			DocumentException, Exception {
		DbPool dbpool = new DbPool();
		// This overload reads the data source name through SysConfig, while the other methods use
		// SysConst.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The whole file runs in one transaction. One invalid vehicle rolls back every vehicle
			// before it in the same file.
			dbpool.beginTransaction();
			System.out.println("iFileSrc--------------------" + iFileSrc);
			impToSys(dbpool, iFileSrc);
			dbpool.commitTransaction();
		} catch (UserException ue) {
			dbpool.rollbackTransaction();
			throw ue;
		} catch (DocumentException dome) {
			dbpool.rollbackTransaction();
			throw dome;
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {

	}
}
