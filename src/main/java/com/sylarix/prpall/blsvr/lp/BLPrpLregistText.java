/*
 * Keeps an in-memory list of PrpLregistText rows and moves them between the caller and the
 * database through DBPrpLregistText. The query and getData methods replace the list with rows
 * matched by a WHERE condition, and can refuse to load when a row count exceeds a limit. Saving
 * splits each row's Context at CRLF into numbered one-line rows before inserting them, while group
 * merges line rows back into one record per text type. Methods without a DbPool open one from the
 * DDCCDATASOURCE setting and close it in finally; save and cancel also run inside a transaction.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLregistText;
import com.sylarix.prpall.schema.PrpLregistTextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpLregistText
{
	/**
	 * Rows held by this object: setArr appends, getArr and remove work by position, and every
	 * query replaces the whole Vector with the result of findByConditions.
	 */
	private Vector schemas = new Vector();// add, remove

	/**
	 * 构造函数
	 */
	public BLPrpLregistText()
	{
	}

	/**
	 * 初始化数组
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	/**
	 * Appends at the end; the Vector accepts null and repeated entries.
	 */
	public void setArr(PrpLregistTextSchema iPrpLregistTextSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpLregistTextSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 得到行
	 */
	public PrpLregistTextSchema getArr(int index) throws Exception
	{
		PrpLregistTextSchema prpLregistTextSchema = null;
		try
		{
			// An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpLregistTextSchema = (PrpLregistTextSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return prpLregistTextSchema;
	}

	/**
	 * 删除一行
	 */
	public void remove(int index) throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 返回数组大小
	 */
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
		// The default limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a
		// non-numeric value throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	} // end of query

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{

		String strSqlStatement = "";

		DBPrpLregistText dbPrpLregistText = new DBPrpLregistText();

		// With a positive limit the matching rows are counted first: for a limit of 500 and a
		// count of 620 the UserException is thrown and the held rows stay as they were. A limit of
		// zero or less skips the count query entirely because of the short-circuit.
		if (iLimitCount > 0 && dbPrpLregistText.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpLregistText.query");
		}

		initArr();

		// iWherePart is appended verbatim after WHERE, so callers pass a complete condition such
		// as the one getData builds.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLregistText WHERE ").append(iWherePart).toString();

		schemas = dbPrpLregistText.findByConditions(strSqlStatement);
	}

	/**
	 * 查询所有记录
	 * @param dbpool
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询所有记录
	 * @param dbpool
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{

		String strSqlStatement = "";

		DBPrpLregistText dbPrpLregistText = new DBPrpLregistText();

		// The count here is taken without the passed pool; only the select below goes through it.
		if (iLimitCount > 0 && dbPrpLregistText.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLPrpLregistText.query");
		}

		initArr();

		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLregistText WHERE ").append(iWherePart).toString();

		schemas = dbPrpLregistText.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{

		int i = 0;
		DBPrpLregistText dbPrpLregistText = new DBPrpLregistText();

		// Inserts the split line rows from ungroup, not the held rows: one held row whose Context
		// has three CRLF-separated lines produces three inserts. One DB object is reused, its
		// schema replaced before each insert.
		PrpLregistTextSchema[] arrPrpLregistTextSchema = ungroup();
		for (i = 0; i < arrPrpLregistTextSchema.length; i++)
		{
			dbPrpLregistText.setSchema(arrPrpLregistTextSchema[i]);
			dbPrpLregistText.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Begin, save and commit run in this order on one pool so the inserts are committed
			// together.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			// On any failure the transaction is rolled back and the original exception rethrown;
			// finally closes the pool in both cases.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	} // end of save
	
	/**
	 * 删除
	 * @param dbpool
	 * @param iRegistNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iRegistNo) throws Exception
	{
		String strSqlStatement = "";

		// Removes every text type stored for this RegistNo; escapeLiteral turns a value like A'1
		// into A''1 so it stays one SQL literal.
		strSqlStatement = " DELETE FROM PrpLregistText WHERE RegistNo= '" + escapeLiteral(iRegistNo) + "'";

		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除
	 * @param iRegistNo
	 * @throws Exception
	 */
	public void cancel(String iRegistNo) throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Same transaction pattern as save: rollback and rethrow on failure, close in finally.
			dbpool.beginTransaction();

			cancel(dbpool, iRegistNo);

			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	} // end of cancel

	
	
	
	/**
	 * 删除
	 * @param dbpool
	 * @param iRegistNo
	 * @param iTextType
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iRegistNo,String iTextType) throws Exception
	{
		String strSqlStatement = "";
		// Builds the delete for text type 1 or 3; iTextType must not be null because equals is
		// called on it.
		if(iTextType.equals("1")){
			strSqlStatement = " DELETE FROM PrpLregistText WHERE RegistNo= '" + escapeLiteral(iRegistNo) +"' AND TextType= '1'";
		}
		if(iTextType.equals("3")){
			strSqlStatement = " DELETE FROM PrpLregistText WHERE RegistNo= '" + escapeLiteral(iRegistNo) +"' AND TextType= '3'";
		}
		
		

		dbpool.delete(strSqlStatement);
	}
	
	
	
	public void getData(String iRegistNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Reads without a transaction; the pool is still closed if the query throws.
			getData(dbpool, iRegistNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iRegistNo) throws Exception
	{
		String strWherePart = "";

		// For RegistNo A'1 this gives RegistNo= 'A''1'; passing limit 0 to query skips the
		// row-count check.
		strWherePart = new StringBuilder().append("RegistNo= '").append(escapeLiteral(iRegistNo)).append("'").toString();

		query(dbpool, strWherePart, 0);
	}

	private static String escapeLiteral(String value)
	{
		// Doubles each single quote; null passes through, and string concatenation in the callers
		// then writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Byte limit per line checked in ungroup; getBytes uses the platform default charset, so
	 * multibyte text reaches it in fewer characters.
	 */
	private static int FIELDLENGHT = 80;
	/**
	 * Separator used both to split Context in ungroup and to join lines in group.
	 */
	private static String LINECR = "\r\n";

	/**
	 * 拆包，将PrpLregistTextSchema表的记录按换行拆成逐行的记录集
	 */
	private PrpLregistTextSchema[] ungroup() throws UserException, Exception
	{
		int i = 0;
		int j = 0;
		PrpLregistTextSchema source = null;
		PrpLregistTextSchema added = null;
		String[] arrContext = new String[0];
		Vector vec = new Vector();
		int intLineNo = 0;

		// A null list is reported as UserException -1005 instead of failing on getSize.
		if (schemas == null)
		{
			throw new UserException(-98, -1005, "BLPrpLregistText.ungroup");
		}

		if (getSize() == 0)
		{
			return new PrpLregistTextSchema[0];
		}

		// The counter starts once and keeps counting across all held rows: contexts a\r\nb and c
		// give LineNo 1, 2 and 3.
		intLineNo = 0;
		for (i = 0; i < getSize(); i++)
		{
			source = getArr(i);
			// A null or blank Context still yields one row with empty text, so every held row
			// produces at least one line row.
			if (source.getContext() == null || source.getContext().trim().equals("")) // 当Context为空时
			{
				String[] arrTemp = new String[1];
				arrTemp[0] = "";
				arrContext = arrTemp;
			}
			else // 当Context不为空时
			{
				arrContext = Str.split(source.getContext(), LINECR);
			}

			for (j = 0; j < arrContext.length; j++)
			{
				// Over-long lines are only logged to standard error and are still returned for
				// insert.
				if (arrContext[j].getBytes().length > FIELDLENGHT) // 超过80个字节，不抛错，只输出错误信息
				{
					System.err.println(new StringBuilder().append("length>FIELDLENGHT: ").append(arrContext[j]).toString());
				}
				intLineNo++;
				// Each line row copies RegistNo, TextType and Flag from its source and takes the
				// running LineNo as a string.
				added = new PrpLregistTextSchema();
				added.setRegistNo(source.getRegistNo());
				added.setTextType(source.getTextType());
				added.setLineNo(intLineNo + "");
				added.setContext(arrContext[j]);
				added.setFlag(source.getFlag());
				vec.add(added);
			}
		}

		return 
			(PrpLregistTextSchema[]) vec.toArray(new PrpLregistTextSchema[vec.size()]);
	}

	/**
	 * 打包PrpLregistTextSchema表的逐行记录集，按文本类型合并为整条记录集
	 */
	private PrpLregistTextSchema[] group() throws UserException, Exception
	{
		// Each held row is encoded as text type, LineNo and list index, each followed by the
		// PACKAGE_DATA_DELIMITER setting; the TreeSet orders these strings with a NoComparator
		// built on that delimiter.
		String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		String strElement = "";
		String strTextType = "";
		PrpLregistTextSchema prpLregistTextSchema = null;
		TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
		Iterator sorter = null;
		TreeMap tm = null;
		int intDELIMITERlength = strDELIMITER.length();
		int index = 0;

		if (schemas == null)
		{
			throw new UserException(-98, -1005, "BLPrpLregistText.group");
		}

		for (index = 0; index < getSize(); index++)
		{
			prpLregistTextSchema = getArr(index);

			strTextType = prpLregistTextSchema.getTextType();
			
			// Only the first character of TextType is the group key; an empty TextType is grouped
			// under 0.
			if (strTextType.length() >= 1)
			{
				strTextType = new StringBuilder().append(strTextType.charAt(0)).toString();
			}
			else
			{
				strTextType = "0";
			}

			// 按照texttype&lineno&index存入数据字符串
			strElement = new StringBuilder().append(strTextType).append(strDELIMITER).append(prpLregistTextSchema.getLineNo()).append(
					strDELIMITER).append(index).append(strDELIMITER).toString();
			ts.add(strElement);
		}

		// 排序
		sorter = ts.iterator();

		// 拼串
		tm = new TreeMap();
		while (sorter.hasNext())
		{
			strElement = (String) (sorter.next());
			// Decoding an element: with a delimiter of | the string 1|3|5| gives type 1, then
			// dropping the last delimiter leaves 1|3|5, whose tail after the last delimiter is
			// index 5.
			strTextType = strElement.substring(0, strElement.indexOf(strDELIMITER));
			strElement = strElement.substring(0, strElement.lastIndexOf(strDELIMITER));
			index = Integer.parseInt(strElement.substring(strElement.lastIndexOf(strDELIMITER)
					+ intDELIMITERlength));

			// The first row met for a type becomes the merged record itself, so its Context is
			// changed in place; later rows are appended to it with CRLF in the iterator's order.
			if (tm.containsKey(strTextType))
			{
				prpLregistTextSchema = (PrpLregistTextSchema) tm.get(strTextType);
				prpLregistTextSchema.setContext(new StringBuilder().append(
						prpLregistTextSchema.getContext()).append(LINECR).append(
						getArr(index).getContext()).toString());
				tm.put(strTextType, prpLregistTextSchema);
			}
			else
			{
				tm.put(strTextType, getArr(index));
			}
		}

		// Merged records come out in TreeMap order of their one-character type keys.
		return 
			(PrpLregistTextSchema[]) tm.values().toArray(new PrpLregistTextSchema[tm.size()]);
	}
	
	
	public int getRecordSize() throws Exception
	{
		// Counts rows as save would insert them, after splitting, not the held rows.
		PrpLregistTextSchema[] arrSheet = ungroup();
		return arrSheet.length;
	}
	

	/**
	 * 测试用的 main
	 */
	public static void main(String args[])
	{

	}
}
