/*
 * Keeps a list of PrpLptext text records keyed by a pre-compensation number and saves, deletes or
 * loads them through DBPrpLptext. Before saving, ungroup splits each record's context at LINECR
 * into one record per piece, numbered from 1 across the whole list. save inserts those line
 * records rather than the list itself, so one record holding several lines becomes several rows.
 * query and getData replace the list with the rows found, which are not joined back together.
 * Methods without a DbPool open one on DDCCDATASOURCE and close it afterwards; save and cancel run
 * inside a transaction that rolls back and rethrows on failure.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLptext;
import com.sylarix.prpall.schema.PrpLptextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpLptext {

	/**
	 * Holds records as given or as fetched; their contexts may span several lines until ungroup
	 * splits them at save time.
	 */
	private Vector schemas;

	public BLPrpLptext() {
		schemas = new Vector();
	}

	/**
	 * 初期化,对BLPrpLptext对象schemas进行清空记录操作。
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 增加PrpLptextSchema对象至BLPrpLptext的schemas。
	 @param iPrpLptextSchema PrpLptextSchema增加至BLPrpLptext的schemas。
	 */
	public void setArr(PrpLptextSchema iPrpLptextSchema) throws Exception {
		try {
			// No splitting happens here; a multi-line context stays in one element until save or
			// getRecordSize calls ungroup.
			schemas.add(iPrpLptextSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从BLPrpLptext的schemas中取一个记录，放入PrpLptextSchema中。
	 @param index 记录指针
	 */
	public PrpLptextSchema getArr(int index) throws Exception {
		PrpLptextSchema prpLptextSchema = null;
		try {
			// An index below 0 or not below getSize() makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
			prpLptextSchema = (PrpLptextSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLptextSchema;
	}

	/**
	 * 删除index上的Schema。
	 @param index 记录指针
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回schemas的记录数
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 从缺省数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from QUERY_LIMIT_COUNT on each call; a missing or non-numeric setting
		// fails here before the database is touched.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 从缺省数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件,iLimitCount 限制最大返回记录数
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		// With a positive limit, for example 200, a count of 201 raises UserException and keeps
		// the old list; a limit of 0 or less skips the count.
		String strSqlStatement = "";

		//声明一个数据库访问类的对象
		DBPrpLptext dbPrpLptext = new DBPrpLptext();

		//如果查找的返回记录数小于或等于iLimitCount，则返回所有的数据
		if (iLimitCount > 0 && dbPrpLptext.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLptext.query");

		// Resetting first means a failed fetch leaves an empty list instead of stale records.
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLptext" + " WHERE " + iWherePart;

		//覆盖BLPrpLptext对象的schemas
		this.schemas = dbPrpLptext.findByConditions(strSqlStatement);

	}

	/**
	 * 从dbpool数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 从dbpool数据源中查询符合条件的各条记录
	 *
	 * @param iWherePart 查询条件,iLimitCount 限制最大返回记录数
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		// The count check does not use dbpool; only findByConditions below receives it.
		String strSqlStatement = "";

		//声明一个数据库访问类的对象
		DBPrpLptext dbPrpLptext = new DBPrpLptext();

		//如果查找的返回记录数小于或等于iLimitCount，则返回所有的数据
		if (iLimitCount > 0 && dbPrpLptext.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLptext.query");

		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLptext" + " WHERE " + iWherePart;

		//覆盖BLPrpLptext对象的schemas
		this.schemas = dbPrpLptext.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 向dbpool数据源中保存符合条件的各条记录（先按行拆分）
	 *
	 * @param dbpool 事务实例
	 * @return 无
	 */
	public void save(DbPool dbpool) throws Exception {
		// ungroup builds all line records up front, so a null list throws UserException before any
		// insert and an empty list inserts nothing.
		int i = 0;
		// 声明一个数据库访问对象
		DBPrpLptext dbPrpLptext = new DBPrpLptext();
		PrpLptextSchema[] arrPrpLptextSchema = ungroup();
		for (i = 0; i < arrPrpLptextSchema.length; i++) {
			// The single accessor is reloaded with each line record in line-number order; an
			// insert failure stops the loop and leaves rollback to the caller.
			dbPrpLptext.setSchema(arrPrpLptextSchema[i]);
			dbPrpLptext.insert(dbpool);
		}
	}

	/**
	 * 向缺省数据源中保存符合条件的各条记录
	 *
	 * @return 无
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// No delete runs first; clearing old lines for the pre-compensation number is left to
			// cancel.
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从dbpool数据源中删除指定预赔号的各条记录
	 *
	 * @param dbpool 事务实例,iPreCompensateNo 预赔号
	 * @return 无
	 */
	public void cancel(DbPool dbpool, String iPreCompensateNo) throws Exception {
		// Single quotes are doubled before concatenation, so P'7 is written as 'P''7'; a null
		// number becomes the text null.
		String strSqlStatement = "";
		// 单引号转义后拼入SQL
		strSqlStatement = " DELETE FROM PrpLptext" + " WHERE PreCompensateNo= '"
				+ String.valueOf(iPreCompensateNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);
	}

	/**
	 * 从缺省数据源中删除指定预赔号的各条记录
	 *
	 * @param iPreCompensateNo 预赔号
	 * @return 无
	 */
	public void cancel(String iPreCompensateNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iPreCompensateNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从缺省数据源中取指定预赔号的数据
	 *
	 * @param iPreCompensateNo 预赔号
	 * @return 无
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void getData(String iPreCompensateNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPreCompensateNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按条件从dbpool数据源中取所需数据
	 *
	 * @param dbpool 数据池,iPreCompensateNo 预赔号
	 * @exception UserException 查找的返回记录数超过指定的最大数时该异常被抛出
	 */
	public void getData(DbPool dbpool, String iPreCompensateNo) throws Exception {
		String strWherePart = "";

		// 单引号转义后拼入SQL
		strWherePart = "PreCompensateNo= '" + String.valueOf(iPreCompensateNo).replace("'", "''") + "'";
		// Passing 0 disables the count check, so all rows for the number are loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

	/**
	 * 取整理完理赔文档后,总记录条数
	 */
	public int getRecordSize() throws Exception {
		// Counts the rows save would insert, not getSize(): if Str.split returns 2 and 3 pieces
		// for two records, the result is 5 while getSize() is 2.
		return ungroup().length;
	}

	/**
	 * Byte limit for one line; ungroup only reports longer lines on standard error and still
	 * stores them whole.
	 */
	private static int FIELDLENGHT = 80;
	/**
	 * Carriage return plus line feed, the separator ungroup splits each context on.
	 */
	private static String LINECR = "\r\n";

	/**
	 *  将各记录的文本按换行符拆分成多条行记录，行号从1起连续编号
	 *  超过行长的行只输出提示，不再折行
	 */
	private PrpLptextSchema[] ungroup() throws UserException, Exception {
		int i = 0;
		int j = 0;
		PrpLptextSchema prpLptextSchema1 = null;
		PrpLptextSchema prpLptextSchemaAdd = null;
		String[] arrContext = new String[0];
		Vector vec = new Vector();
		int intLineNo = 0;

		// A null list throws UserException with code -1005; an empty list returns an empty array
		// below.
		if (schemas == null)
			throw new UserException(-98, -1005, "BLPrpLptext.ungroup");
		if (this.getSize() == 0)
			return new PrpLptextSchema[0];

		for (i = 0, intLineNo = 0; i < this.getSize(); i++) {
			/* 获取具体某笔未拆分记录 */
			prpLptextSchema1 = this.getArr(i);
			// A null or empty context is split as the text of a single line break instead, so a
			// null context never reaches Str.split.
			if (prpLptextSchema1.getContext() == null
					|| prpLptextSchema1.getContext().equals("")) {
				arrContext = Str.split("\r\n", LINECR);
			} else {
				arrContext = Str.split(prpLptextSchema1.getContext(), LINECR);
			}
			for (j = 0; j < arrContext.length; j++) {
				// Length is measured in bytes of the platform default charset, so 40 characters
				// taking 3 bytes each count as 120 and are reported though under 80 characters.
				if (arrContext[j].getBytes().length > FIELDLENGHT)
					System.err.println("length>FIELDLENGHT: " + arrContext[j]);
				intLineNo++;
				// Only PreCompensateNo, LineNo, Context and Flag are set on each new record; other
				// fields of the source record are not carried over.
				prpLptextSchemaAdd = new PrpLptextSchema();
				prpLptextSchemaAdd.setPreCompensateNo(prpLptextSchema1
						.getPreCompensateNo());
				// The line number is stored as decimal text, such as 3.
				prpLptextSchemaAdd.setLineNo(intLineNo + "");
				prpLptextSchemaAdd.setContext(arrContext[j]);
				prpLptextSchemaAdd.setFlag(prpLptextSchema1.getFlag());
				vec.add(prpLptextSchemaAdd);
			}
		}
		// The typed array keeps the list order, so line numbers come out ascending.
		return (PrpLptextSchema[]) vec.toArray(new PrpLptextSchema[vec.size()]);
	}

	/**
	 *  按行号排序后将各行文本以换行符拼接成一条记录
	 */

	private PrpLptextSchema[] group() throws UserException, Exception {
		String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		String strElement = "";
		PrpLptextSchema prpLptextSchema = null;
		TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
		Iterator sorter = null;
		TreeMap tm = null;
		int intDELIMITERlength = strDELIMITER.length();
		int index = 0;

		if (schemas == null)
			throw new UserException(-98, -1005, "BLPrpLptext.group");
		//按行号排序，元素为 行号+分隔符+下标+分隔符
		for (index = 0; index < this.getSize(); index++) {
			prpLptextSchema = this.getArr(index);
			strElement = prpLptextSchema.getLineNo() + strDELIMITER + index
					+ strDELIMITER;
			ts.add(strElement);
		}
		//获取遍历器
		sorter = ts.iterator();
		//所有行合并到同一个键下
		tm = new TreeMap();
		while (sorter.hasNext()) {
			strElement = (String) sorter.next();
			strElement = strElement.substring(0, strElement
					.lastIndexOf(strDELIMITER));
			index = Integer.parseInt(strElement.substring(strElement
					.lastIndexOf(strDELIMITER)
					+ intDELIMITERlength));
			if (tm.containsKey("")) {
				prpLptextSchema = (PrpLptextSchema) tm.get("");
				prpLptextSchema.setContext(prpLptextSchema.getContext() + LINECR
						+ getArr(index).getContext());
				tm.put("", prpLptextSchema);
			} else {
				tm.put("", getArr(index));
			}
		}
		return (PrpLptextSchema[]) tm.values().toArray(
				new PrpLptextSchema[tm.size()]);
	}

}
