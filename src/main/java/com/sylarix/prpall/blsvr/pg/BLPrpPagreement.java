/*
 * Keeps an in-memory Vector of agreement clause rows and moves them between the PrpPagreement
 * table and the caller. query and getData replace the list with rows from the database. save first
 * splits each row's clause text into numbered pieces through ungroup and then inserts those
 * pieces, while cancel deletes the rows of one endorsement number. Methods that take a DbPool work
 * in the caller's connection; the other overloads open a pool on the DDCCDATASOURCE setting, and
 * save and cancel run in a transaction that is rolled back on any exception. settle and
 * settleBeforeSave copy or clear Flag values on the agreement list held by a BLPolicyCovernote.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPagreement;
import com.sylarix.prpall.schema.PrpCagreementSchema;
import com.sylarix.prpall.schema.PrpPagreementSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpPagreement {
	/**
	 * Working list read by every method; query, getData and save assign a new Vector to it, so its
	 * contents after those calls come only from the database or from ungroup.
	 */
	private java.util.Vector schemas = new java.util.Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPagreementSchema iPrpPagreementSchema)
			throws Exception {
		try {
			schemas.add(iPrpPagreementSchema);

		} catch (Exception e) {
			throw e;
		}
	}

	// 返回数组中的一行
	public PrpPagreementSchema getArr(int i) throws Exception {
		PrpPagreementSchema mSchema = null;
		try {
			// An index outside the list makes Vector throw ArrayIndexOutOfBoundsException, which
			// is passed on unchanged.
			mSchema = (PrpPagreementSchema) schemas.get(i);
		} catch (Exception e) {
			throw e;
		}
		return mSchema;
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * The limit comes from QUERY_LIMIT_COUNT, so a non-numeric setting throws
	 * NumberFormatException before any database access.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * iWherePart is the raw text after WHERE and is appended as is. With a positive limit the rows
	 * are counted first, and UserException(-98, -1003) is thrown when the count exceeds the limit,
	 * before the list is reset. A limit of zero or less skips the count. Example: a limit of 500
	 * with 501 matching rows throws, while 500 matching rows are loaded.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPagreement dbPrpPagreement = new DBPrpPagreement();
		if (iLimitCount > 0) {
			if (dbPrpPagreement.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPrpPagreement.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPagreement WHERE " + iWherePart;
		this.schemas  = dbPrpPagreement.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same as the other limited query, except that the select runs on the caller's dbpool; the
	 * count is still taken through getCount without that pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPagreement dbPrpPagreement = new DBPrpPagreement();
		if (iLimitCount > 0) {
			if (dbPrpPagreement.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPrpPagreement.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPagreement WHERE "
				+ iWherePart;
		this.schemas  = dbPrpPagreement.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * ungroup expands the current rows into split pieces, and the list is then replaced by those
	 * pieces before each one is inserted. After this call getArr returns the split rows, not the
	 * ones that were set.
	 */
	public void save(DbPool dbpool) throws Exception {
		int i = 0;
		PrpPagreementSchema[] arrPrpPagreementSchema = ungroup();
		DBPrpPagreement dbPrpPagreement = new DBPrpPagreement();
		initArr();
		for (i = 0; i < arrPrpPagreementSchema.length; i++) {
			setArr(arrPrpPagreementSchema[i]);
		}

		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpPagreement.setSchema((PrpPagreementSchema) this.schemas.get(i));
			dbPrpPagreement.insert(dbpool);

		}
	}
	
	/**
	 * Runs save in one transaction on a newly opened pool, so any failed insert rolls back every
	 * insert of this call; the pool is closed in all cases.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();    
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Transaction control is left to the caller. A null endorsement number becomes the text null
	 * through String.valueOf.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = " DELETE FROM PrpPagreement WHERE EndorseNo= '"
				+ String.valueOf(iEndorseNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}
	/**
	 * Replaces the list with whatever findByEndorseNo returns, discarding any rows set earlier.
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPagreement dbPrpPagreement = new DBPrpPagreement();			
		this.schemas = dbPrpPagreement.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * Piece size passed to StringUtils.split in ungroup, and also the byte length above which a
	 * piece is reported on stderr.
	 */
	private static int FIELDLENGHT = 80;
	private static String LINECR = "\r\n";
	/**
	 * 数据库拆包 每80个字符包一下
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	private com.sylarix.prpall.schema.PrpPagreementSchema[] ungroup()
			throws UserException, Exception {
		int i = 0, j = 0;
		PrpPagreementSchema prpPagreementSchema = null;
		PrpPagreementSchema prpPagreementSchemaAdd = null;
		String[] arrClauses = new String[0];
		Vector vec = new Vector();
		int intLineNo = 0, intSerialNo = 0;
		// A null list throws UserException(-98, -1005); an empty list returns an empty array
		// before any SerialNo is parsed.
		if (schemas == null) {
			throw new UserException(-98, -1005, "BLPrpPagreement.ungroup");
		}
		if (getSize() == 0)
			return new PrpPagreementSchema[0];
		
		intLineNo = 0;
		intSerialNo = Integer.parseInt(getArr(0).getSerialNo());
		
		for (i = 0; i < getSize(); i++) {
			prpPagreementSchema = getArr(i);
			// A null or blank clause still yields one piece, an empty string, so every source row
			// produces at least one output row.
			if(prpPagreementSchema.getClauses()==null||
					prpPagreementSchema.getClauses().trim().equals(""))	{
				String[] arrTemp = new String[1];
				arrTemp[0]="";
				arrClauses = arrTemp ;
			}else{
				arrClauses = StringUtils.split(prpPagreementSchema
						.getClauses(), FIELDLENGHT);
			}
			// Line numbers continue across consecutive rows with the same SerialNo and restart
			// only when SerialNo differs from the previous row. Example: row A (serial 1, 3
			// pieces), then B (serial 1, 2 pieces), then C (serial 2, 1 piece) get LineNo 1-3, 4-5
			// and 1.
			if (intSerialNo != Integer.parseInt(prpPagreementSchema
					.getSerialNo())) {
				intLineNo = 0;
				intSerialNo = Integer.parseInt(prpPagreementSchema
						.getSerialNo());
			}
			for (j = 0; j < arrClauses.length; j++) {
				// getBytes counts bytes in the platform default charset, so a piece can pass this
				// limit when it holds multi-byte characters; such a piece is only logged and is
				// still saved.
				if(arrClauses[j].getBytes().length>FIELDLENGHT){
					System.err.println("length>FIELDLENGHT: "+arrClauses[j]);
				}
				intLineNo++;
				// Each piece becomes a new schema that copies the key and flag fields of its
				// source row and differs only in LineNo and Clauses.
				prpPagreementSchemaAdd = new PrpPagreementSchema();
				prpPagreementSchemaAdd.setEndorseNo(prpPagreementSchema
						.getEndorseNo());
				prpPagreementSchemaAdd.setPolicyNo(prpPagreementSchema
						.getPolicyNo());
				prpPagreementSchemaAdd.setRiskCode(prpPagreementSchema
						.getRiskCode());
				prpPagreementSchemaAdd.setSerialNo(prpPagreementSchema.getSerialNo());
				prpPagreementSchemaAdd.setLineNo(new StringBuilder().append(intLineNo).toString());
				prpPagreementSchemaAdd.setClauseCode(prpPagreementSchema
						.getClauseCode());
				prpPagreementSchemaAdd.setClauses(arrClauses[j]);
				prpPagreementSchemaAdd.setTitleFlag(prpPagreementSchema
						.getTitleFlag());
				prpPagreementSchemaAdd.setFlag(prpPagreementSchema.getFlag());
				vec.add(prpPagreementSchemaAdd);
			}
		}
		return (com.sylarix.prpall.schema.PrpPagreementSchema[]) vec.toArray(new PrpPagreementSchema[vec.size()]);
	}
	
	
	/**
	 * 根据Flag和LineNo拼装
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	private com.sylarix.prpall.schema.PrpPagreementSchema[] group()
			throws UserException, Exception {
		// Reassembles split rows. Each row is keyed by SerialNo plus the second character of its
		// Flag, and pieces that share a key are joined in the order NoComparator gives their sort
		// strings.
		String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		String strElement = "", strFlag = "";
		PrpPagreementSchema prpPagreementSchema = null;
		TreeSet ts = new TreeSet(new com.sylarix.utility.sort.NoComparator(
				strDELIMITER));
		Iterator sorter = null;
		TreeMap tm = null;
		int intDELIMITERlength = strDELIMITER.length();
		int intSerialNo = -1, i = 0;
		if (schemas == null) {
			throw new UserException(-98, -1005, "BLPrpPagreement.group");
		}
		for (i = 0; i < getSize(); i++) {
			prpPagreementSchema = getArr(i);
			strFlag = prpPagreementSchema.getFlag();
			// Only the second Flag character takes part in the key; a Flag shorter than two
			// characters counts as 0.
			if (strFlag.length() >= 2) {
				strFlag = new StringBuilder(String.valueOf(strFlag
						.charAt(1))).toString();
			} else {
				strFlag = "0";
			}
			// The sort string is serial, flag character, LineNo and list index, each followed by
			// the delimiter. The index makes every string differ and lets the loop below find the
			// source row again.
			strElement = new StringBuilder(String.valueOf(prpPagreementSchema
					.getSerialNo())).append(strDELIMITER).append(strFlag)
					.append(strDELIMITER).append(prpPagreementSchema.getLineNo())
					.append(strDELIMITER).append(i).append(strDELIMITER).toString();

			ts.add(strElement);
		}
		sorter = ts.iterator();
		tm = new TreeMap();
		while (sorter.hasNext()) {
			strElement = (String) sorter.next();
			// Parses the sort string back into its parts. Example with delimiter d: the string
			// 3dUd2d5d gives serial 3, index 5, and key 3dUd (serial, delimiter, flag character,
			// delimiter).
			intSerialNo = Integer.parseInt(strElement.substring(0, strElement
					.indexOf(strDELIMITER)));
			strElement = strElement.substring(0, strElement
					.lastIndexOf(strDELIMITER));
			i = Integer.parseInt(strElement.substring(strElement
					.lastIndexOf(strDELIMITER)
					+ intDELIMITERlength));
			strElement = strElement.substring(strElement.indexOf(strDELIMITER)
					+ intDELIMITERlength);
			strFlag = strElement.substring(0, strElement
					.indexOf(strDELIMITER)
					+ intDELIMITERlength);
			// The first row seen for a key is stored as the same object, so later pieces are
			// appended to that row's Clauses and alter the schema still held in the list.
			if (tm.containsKey(new StringBuilder(String.valueOf(intSerialNo)).append(
					strDELIMITER).append(strFlag).toString())) {
				prpPagreementSchema = (PrpPagreementSchema) tm.get(new StringBuilder(
						String.valueOf(intSerialNo)).append(strDELIMITER).append(
						strFlag).toString());
				prpPagreementSchema.setClauses(new StringBuilder(String
						.valueOf(prpPagreementSchema.getClauses())).append(
						getArr(i).getClauses()).toString());
				tm.put(new StringBuilder(String.valueOf(intSerialNo)).append(
						strDELIMITER).append(strFlag).toString(),
						prpPagreementSchema);
			} else {
				tm.put(new StringBuilder(String.valueOf(intSerialNo)).append(
						strDELIMITER).append(strFlag).toString(),
						getArr(i));
			}
		}
		// Output follows the TreeMap's string order of the keys, with one schema for each
		// combination of serial and flag character.
		return (com.sylarix.prpall.schema.PrpPagreementSchema[]) tm.values().toArray(new PrpPagreementSchema[tm.size()]);
	}

	public void settleBeforeSave(BLPolicyCovernote iPolicy) throws Exception {
		int lv_size = 0, i = 0;

		PrpPagreementSchema prpPagreementSchema = null;
//1.复制状态不为空的schema，重新添加数据
		lv_size = getSize();
		for (i = 0; i < lv_size; i++) {
			prpPagreementSchema = getArr(i);
			// Rows whose Flag starts with I, U or D are appended again after the original block as
			// the same objects, not copies. An empty Flag is skipped before substring is reached.
			if (prpPagreementSchema.getFlag().length() != 0) {
				if ((prpPagreementSchema.getFlag().substring(0, 1).equals("I"))
						|| (prpPagreementSchema.getFlag().substring(0, 1)
								.equals("U"))
						|| (prpPagreementSchema.getFlag().substring(0, 1)
								.equals("D"))) {
					setArr(prpPagreementSchema);
				}
			}
		}
//2.移除原有数据  
		for (i = 0; i < lv_size; i++) {
			// Removing from the front lv_size times drops exactly the original block and leaves
			// only the re-appended rows.
			remove(0);
		}

	//3.BLPolicyCover层的数据，根据Flag判断：保留D,其它数据Flag置空
		String strFlag = "";
		lv_size = iPolicy.getBLPrpCagreement().getSize();
		PrpCagreementSchema prpCagreementSchema = null;
		for (i = 0; i < lv_size; i++) {
			prpCagreementSchema = iPolicy.getBLPrpCagreement().getArr(i);
			// Every policy row whose Flag does not start with D, including an empty Flag, has its
			// Flag cleared and is appended again; rows flagged D are not appended.
			if (prpCagreementSchema.getFlag().length() > 0) {
				if (!prpCagreementSchema.getFlag().substring(0, 1).equals("D")) {
					prpCagreementSchema.setFlag("");
					iPolicy.getBLPrpCagreement().setArr(prpCagreementSchema);
				}
			} else {
				prpCagreementSchema.setFlag("");
				iPolicy.getBLPrpCagreement().setArr(prpCagreementSchema);
			}
		}
	//4.BLPolicyCover层数据删除
		for (i = 0; i < lv_size; i++) {
			// Removes the original lv_size policy rows from the front, so only the rows appended
			// in the previous loop remain.
			iPolicy.getBLPrpCagreement().remove(0);
		}
	}

	/**
	 * For each row here, looks up the policy agreement row with the same SerialNo and LineNo and
	 * copies this row's Flag onto it. Rows with no match (search below zero) are skipped, and no
	 * rows are added.
	 */
	public void settle(BLPolicyCovernote iPolicy) throws Exception {
		int i = 0, icurr = 0;
		PrpCagreementSchema prpCagreementSchema = new PrpCagreementSchema();
			for (i = 0; i < getSize(); i++) {
				icurr = iPolicy.getBLPrpCagreement().search(getArr(i).getSerialNo(),getArr(i).getLineNo());
				if (icurr >= 0) {
					prpCagreementSchema = iPolicy.getBLPrpCagreement().getArr(
							icurr);
					prpCagreementSchema.setFlag(getArr(i).getFlag());
					iPolicy.getBLPrpCagreement().setArr(icurr,
							prpCagreementSchema);
				}
			}
		}
	
	public static void main(String[] args) {
	}

}
