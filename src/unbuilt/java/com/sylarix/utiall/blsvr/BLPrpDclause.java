/*
 * Holds a list of clause records in which each record carries a clause's whole text, and converts
 * between that form and the line-per-row form stored in PrpDclause. query loads rows into the list
 * after a count check. ungroup splits each record's text into one record per line, and save
 * inserts those rows one by one. update first deletes the stored rows for the first record's
 * clause code in its own committed transaction and then calls save, so the list must be filled
 * before update is called.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDclause;
import com.sylarix.utiall.schema.PrpDclauseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * ClassName: BLPrpDclause
 * </p>
 */
public class BLPrpDclause {

	private static final Log logger = LogFactory.getLog(BLPrpDclause.class);

	private Vector schemas = new Vector();

	public BLPrpDclause() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDclauseSchema iPrpDclauseSchema) throws Exception {
		try {
			schemas.add(iPrpDclauseSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDclauseSchema getArr(int index) throws Exception {
		PrpDclauseSchema prpDclauseSchema = null;
		try {
			prpDclauseSchema = (PrpDclauseSchema) schemas.get(index);

		} catch (Exception e) {
			throw e;
		}
		return prpDclauseSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);

		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpDclause dbPrpDclause = new DBPrpDclause();
		// A limit above zero with more matching rows throws UserException before the list is
		// cleared.
		if (iLimitCount > 0) {
			if (dbPrpDclause.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDclause.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDclause WHERE " + iWherePart;
		schemas = dbPrpDclause.findByConditions(strSqlStatement);
	}

	/**
	 * The largest byte length allowed for one line; in ungroup, longer lines are only logged and
	 * are kept uncut.
	 */
	private static int FIELDLENGHT = 80;

	private static String LINECR = "\r\n";

	/**
	 * 将条款内容按行拆分，输出逐行的条款数据.
	 * 
	 * @throws UserException
	 * @throws Exception
	 * @return PrpDclauseSchema[]
	 */
	public PrpDclauseSchema[] ungroup() throws UserException, Exception {
		int j = 0;
		PrpDclauseSchema prpDclauseSchema = null;
		PrpDclauseSchema prpDclauseSchemaAdd = null;
		String[] arrContext = new String[] {};
		Vector vec = new Vector();
		int intLineNo = 0;
		// 不能为空!
		if (schemas == null) {
			throw new UserException(-98, -1005, "BLPrpDclause.ungroup");
		}
		if (this.getSize() == 0)
			return new PrpDclauseSchema[] {};
		// The counter is not reset for each record: two records of 2 and 3 lines get LineNo 1 to
		// 5, not 1-2 and 1-3.
		intLineNo = 0;
		for (int i = 0; i < this.getSize(); i++) {
			prpDclauseSchema = this.getArr(i);
			// Null or blank text still produces one row with empty context, so every record yields
			// at least one line.
			if (prpDclauseSchema.getContext() == null
					|| prpDclauseSchema.getContext().trim().equals("")) {
				String[] arrTemp = new String[1];
				arrTemp[0] = "";
				arrContext = arrTemp;
			} else {
				arrContext = Str
						.split(prpDclauseSchema.getContext(), LINECR);
			}
			for (j = 0; j < arrContext.length; j++) {
				// getBytes uses the platform default charset, so the byte count for non-ASCII text
				// depends on that charset.
				if (arrContext[j].getBytes().length > FIELDLENGHT) {
					logger.error("ungroup() - length>FIELDLENGHT: "
							+ arrContext[j], null);
				}
				intLineNo++;
				// Each line gets a new schema that copies the source record's fields; only LineNo
				// and Context differ.
				prpDclauseSchemaAdd = new PrpDclauseSchema();
				prpDclauseSchemaAdd.setClauseCode(prpDclauseSchema
						.getClauseCode());
				prpDclauseSchemaAdd.setClauseName(prpDclauseSchema
						.getClauseName());
				prpDclauseSchemaAdd.setLanguage(prpDclauseSchema.getLanguage());
				prpDclauseSchemaAdd.setTitleFlag(prpDclauseSchema
						.getTitleFlag());
				prpDclauseSchemaAdd.setLineNo(intLineNo + "");
				prpDclauseSchemaAdd.setContext(arrContext[j]);
				prpDclauseSchemaAdd.setNewClauseCode(prpDclauseSchema
						.getNewClauseCode());
				prpDclauseSchemaAdd.setValidStatus(prpDclauseSchema
						.getValidStatus());
				prpDclauseSchemaAdd.setFlag(prpDclauseSchema.getFlag());
				vec.add(prpDclauseSchemaAdd);
			}
		}
		return (PrpDclauseSchema[]) vec.toArray(new PrpDclauseSchema[vec.size()]);
	}

	/**
	 * 将条款ＳＣＨＥＭＡ逐行存入数据库.
	 * 
	 * @throws Exception
	 *  
	 */
	public void save() throws Exception {
		// Rows are inserted one at a time through separate DBPrpDclause objects, and no
		// transaction is opened here.
		PrpDclauseSchema[] arrPrpDclauseSchema = ungroup();
		DBPrpDclause dbPrpDclause = null;
		int i = 0;
		for (i = 0; i < arrPrpDclauseSchema.length; i++) {
			dbPrpDclause = new DBPrpDclause();
			dbPrpDclause.setClauseCode(arrPrpDclauseSchema[i].getClauseCode());
			dbPrpDclause.setClauseName(arrPrpDclauseSchema[i].getClauseName());
			dbPrpDclause.setLanguage(arrPrpDclauseSchema[i].getLanguage());
			dbPrpDclause.setTitleFlag(arrPrpDclauseSchema[i].getTitleFlag());
			dbPrpDclause.setLineNo(arrPrpDclauseSchema[i].getLineNo());
			dbPrpDclause.setContext(arrPrpDclauseSchema[i].getContext());
			dbPrpDclause.setNewClauseCode(arrPrpDclauseSchema[i]
					.getNewClauseCode());
			dbPrpDclause.setValidStatus(arrPrpDclauseSchema[i]
					.getValidStatus());
			dbPrpDclause.setFlag(arrPrpDclauseSchema[i].getFlag());
			dbPrpDclause.insert();
		}
	}

	/**
	 * 更新, 先执行delete 再save
	 * 
	 * @throws UserException ,Exception
	 *  
	 */
	public void update() throws UserException, Exception {
		// 不能為空!
		if (schemas == null) {
			throw new UserException(-98, -1005, "BLPrpDclause.update");
		}
		PrpDclauseSchema prpDclauseSchema = new PrpDclauseSchema();;
		// An empty list makes Vector.get throw here. Only the first record's clause code is
		// deleted, so records with other codes in the list are inserted without a prior delete.
		prpDclauseSchema = this.getArr(0);
		delete(prpDclauseSchema.getClauseCode());
		save();
	}

	/**
	 * 根据条款代码删除ＰｒｐＤｃｌａｕｓｅ
	 * 
	 * @param strClauseCode
	 * @throws Exception
	 *  
	 */
	public void delete(String strClauseCode) throws Exception {
		DbPool dbPool = new DbPool();
		String strSQL = "";
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			// Single quotes are doubled inside the literal; a null code yields the text null in
			// quotes, which matches clausecode 'null'.
			strSQL = "DELETE FROM PrpDclause WHERE clausecode='"
					+ (strClauseCode == null ? null : strClauseCode.replace("'", "''"))
					+ "'";
			dbPool.delete(strSQL);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			// On failure the transaction is rolled back and the pool closed, and then the
			// exception is rethrown.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}finally {
			dbPool.close();
		}
	}

	public static void main(String[] args) {

	}
}
