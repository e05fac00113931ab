/*
 * Keeps an in-memory list of StatDclass rows that query fills and save writes back, and copies
 * class codes from the PrpDclass source table into the StatDclass statistics table.
 * createClassCode first deletes the matching target rows in a committed transaction of its own. It
 * then reads each source row, adds category fields looked up in htCategory by class code, and
 * inserts the row in its own transaction. Rows that fail are recorded through DBStatFailure and
 * the loop moves on. query, getArr, remove and save all work on the shared schemas list, which
 * query replaces as a whole.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDclass;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDclassSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class BLStatDclass
{

	//定义一个数组	Vector
	private Vector schemas = new Vector();

    //险类代码 -> {险种分类代码序号, 险种分类代码, 险种分类名称, 细分分类代码, 细分分类名称}
    public final static Hashtable htCategory = new Hashtable();
    /**
     * Each value array is read by position: element 1 by getRiskCategory, 2 by
     * getRiskCategoryName, 3 by getRiskCategoryF and 4 by getRiskCategoryNameF; element 0 is not
     * read in this class. Codes with no entry, such as "06" or "25", make get return null.
     */
    static
    {
        htCategory.put("01", new String[]{"01", "Q", "财险", "01", "企业财产保险"});
        htCategory.put("02", new String[]{"02", "Q", "财险", "01", "企业财产保险"});
        htCategory.put("03", new String[]{"03", "Q", "财险", "02", "家庭财产保险"});
        htCategory.put("04", new String[]{"04", "Q", "财险", "02", "家庭财产保险"});
        htCategory.put("05", new String[]{"05", "D", "车险", "03", "机动车保险"});
        htCategory.put("07", new String[]{"07", "Q", "财险", "04", "工程险"});
        htCategory.put("08", new String[]{"08", "Q", "财险", "04", "工程险"});
        htCategory.put("09", new String[]{"09", "Y", "水险", "05", "货物运输保险"});
        htCategory.put("10", new String[]{"10", "Y", "水险", "05", "货物运输保险"});
        htCategory.put("11", new String[]{"11", "Y", "水险", "06", "船舶保险"});
        htCategory.put("12", new String[]{"12", "Q", "财险", "07", "特殊风险保险"});
        htCategory.put("13", new String[]{"13", "Q", "财险", "07", "特殊风险保险"});
        htCategory.put("14", new String[]{"14", "Q", "财险", "07", "特殊风险保险"});
        htCategory.put("15", new String[]{"15", "Q", "财险", "08", "责任保险"});
        htCategory.put("16", new String[]{"16", "Q", "财险", "08", "责任保险"});
        htCategory.put("17", new String[]{"17", "Q", "财险", "08", "责任保险"});
        htCategory.put("18", new String[]{"18", "Q", "财险", "08", "责任保险"});
        htCategory.put("19", new String[]{"19", "Q", "财险", "08", "责任保险"});
        htCategory.put("20", new String[]{"20", "Q", "财险", "09", "法定责任保险"});
        htCategory.put("21", new String[]{"21", "Q", "财险", "10", "信用保险"});
        htCategory.put("22", new String[]{"22", "Q", "财险", "12", "保证保险"});
        htCategory.put("23", new String[]{"23", "Q", "财险", "12", "特殊综合保险"});
        htCategory.put("24", new String[]{"24", "Q", "财险", "12", "特殊综合保险"});
        htCategory.put("26", new String[]{"26", "E", "意健险", "13", "健康保险"});
        htCategory.put("27", new String[]{"27", "E", "意健险", "14", "意外伤害保险"});
        // Here the key is "00" while element 0 is "28", so the key and the first element do not
        // always match.
        htCategory.put("00", new String[]{"28", "O", "其他", "15", "农业保险"});
        htCategory.put("001", new String[]{"29", "Q", "财险", "16", "投资型保险"});
        htCategory.put("YA", new String[]{"30", "Q", "水险", "17", "其他保险"});
    }

	//初始化
	public void initArr() throws Exception
	{
		// Replaces the list with a new empty Vector rather than clearing the old one.
		schemas = new Vector();
	}

	//添加一条数据
	public void setArr(StatDclassSchema iStatDclassSchema) throws Exception
	{
		try
		{
			schemas.add(iStatDclassSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	//获得第iCount个结果
	public StatDclassSchema getArr(int iCount) throws Exception
	{
		StatDclassSchema aStatDclassSchema = null;
		try
		{
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
			// the catch rethrows it unchanged.
			aStatDclassSchema = (StatDclassSchema) schemas.get(iCount);
		}
		catch (Exception e)
		{
			throw e;
		}
		return aStatDclassSchema;
	}

	//删除第iCount个数据
	public void remove(int iCount) throws Exception
	{
		try
		{
			// Removing shifts the later rows down, so each index above iCount drops by one.
			schemas.remove(iCount);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	//返回结果集中的数据个数
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	//通过一个查询条件查询，返回数据信息，并放在内存中
	public void query(String iWherePart) throws UserException, Exception
	{
		// The limit is read from QUERY_LIMIT_COUNT on each call; a missing or non-numeric setting
		// fails before any query runs.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//通过一个查询条件查询，返回数据信息，并放在内存中
	//当查询的数据结果集超过限制的时候，抛出错误
	public void query(String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBStatDclass aDBStatDclass = new DBStatDclass();

		// A limit of zero or less skips the count. Otherwise the count uses the same condition,
		// e.g. limit 500 with 501 matches throws. The throw comes before initArr, so previously
		// loaded rows stay in place.
		if ((iLimitCount > 0) && (aDBStatDclass.getCount(iWherePart) > iLimitCount))
		{
			throw new UserException(-98, -1003, "BLStatDclass.query");
		}
		else
		{
			//初始化状态
			initArr();

			// iWherePart is appended as raw SQL text and must be a complete condition; an empty
			// string leaves a bare WHERE.
			strSqlStatement = new StringBuilder(" SELECT * FROM StatDclass WHERE ").append(iWherePart).toString();

			//取得数据
			schemas = aDBStatDclass.findByConditions(strSqlStatement);
		}
	}

	//通过一个查询条件查询，返回数据信息，并放在内存中
	public void query(DbPool dbpool, String iWherePart)
		throws UserException, Exception
	{
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//通过一个查询条件查询，返回数据信息，并放在内存中
	//当查询的数据结果集超过限制的时候，抛出错误
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
		throws UserException, Exception
	{
		String strSqlStatement = "";
		DBStatDclass aDBStatDclass = new DBStatDclass();

		// Unlike the fetch below, the count call is not given dbpool.
		if ((iLimitCount > 0) && (aDBStatDclass.getCount(iWherePart) > iLimitCount))
		{
			throw new UserException(-98, -1003, "BLStatDclass.query");
		}
		else
		{
			//初始化状态
			initArr();

			strSqlStatement = new StringBuilder(" SELECT * FROM StatDclass WHERE ").append(iWherePart).toString();

			//取得数据
			schemas = aDBStatDclass.findByConditions(dbpool, strSqlStatement);
		}
	}

	//保存结果集中的数据信息到数据库中
	public void save(DbPool dbpool) throws Exception
	{
		DBStatDclass aDBStatDclass = new DBStatDclass();
		int i = 0;
		// Inserts each held schema in index order through one reused DBStatDclass. Transactions
		// are left to the caller, and the first failing insert ends the loop with an exception.
		for (i = 0; i < schemas.size(); i++)
		{
			aDBStatDclass.setSchema((StatDclassSchema) schemas.get(i));
			aDBStatDclass.insert(dbpool);
		}
	}
	
	
	public void save() throws Exception
	{
		// All inserts run in one transaction on a pool opened from DDCCDATASOURCE. Any failure
		// rolls back the whole batch and is rethrown, and the pool is closed in every case.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();

			save(dbpool);

			dbpool.commitTransaction();
		}
		catch (Exception ex)
		{
			//出错时回滚，向外抛出
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 从PRP库中提取险类代码信息放入统计库中
	 * @param prpDbPool DbPool
	 * @param statDbPool DbPool
	 * @throws SQLException
	 * @throws Exception
	 */
	public void createClassCode(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws SQLException, Exception
	{
		try
		{
			System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始从中间库中删除险类代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始从中间库中删除险类代码信息!");
			statDbPool.beginTransaction();
			// With no condition the whole StatDclass table is cleared. The same strWhere is also
			// applied to the PrpDclass select, so it must name columns valid in both tables.
			String strDelSql = " delete from StatDclass nologging ";
			if (strWhere != null && !strWhere.equals(""))
			{
				strDelSql += " where " + strWhere + " ";
			}
			statDbPool.delete(strDelSql);
			// The delete is committed before extraction starts, so a later failure leaves the
			// target rows already removed.
			statDbPool.commitTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]	险类代码信息已经从统计库中删除!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	险类代码信息已经从统计库中删除!");
		}
		catch (Exception er)
		{
			statDbPool.rollbackTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]	险类代码信息删除出错!" + "	" + er.getMessage());
			System.out.println("	详细信息请查看异常日志！");
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime() + "]	险类代码信息删除出错!" + "	" + er.getMessage());
			FILELOG.printException("错误原因：\n" + er.getCause() + "\n错误轨迹:	");
			FILELOG.printException(er);
			// A delete failure ends the run before anything is read from the source.
			throw er;
		}

        String sqlStatement = "select ClassCode, ClassName, ClassEName, AccCode, NewClassCode, VALIDSTATUS, FLAG, RiskCategory from PrpDclass ";
		if (strWhere != null && !strWhere.equals(""))
		{
			sqlStatement += " where " + strWhere + " ";
		}
		
		System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始执行提取险类代码信息的SQL!");
		System.out.println(sqlStatement);
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始执行提取险类代码信息的SQL!");
		FILELOG.println(sqlStatement);
		ResultSet rs = prpDbPool.executeQuery(sqlStatement);
		int iCount = 0;

		// Each row is inserted and committed in its own transaction, so a bad row is logged and
		// skipped without undoing the rows already copied.
		while (rs.next())
		{
			iCount++;
			DBStatDclass aDBStatDclass = new DBStatDclass();
			// Stays true while fields are read; only a failure after it is cleared has an open
			// transaction to roll back.
			boolean bException = true;

			try
			{
                aDBStatDclass.setClassCode(rs.getString("classCode"));
                aDBStatDclass.setClassName(rs.getString("className"));
                aDBStatDclass.setClassEName(rs.getString("classEName"));
                aDBStatDclass.setAccCode(rs.getString("accCode"));
                aDBStatDclass.setNewClassCode(rs.getString("newClassCode"));
                aDBStatDclass.setValidStatus(rs.getString("vALIDSTATUS"));
                aDBStatDclass.setFlag(rs.getString("fLAG"));
                aDBStatDclass.setRiskCategory(rs.getString("riskCategory"));
                // RiskCategory comes from the source column, while the three lookups below go
                // through htCategory by classCode. A code with no entry throws
                // NullPointerException, so that row is recorded as a failure and never inserted.
                aDBStatDclass.setRiskCategoryName(getRiskCategoryName(rs.getString("classCode")));
                aDBStatDclass.setRiskCategoryF(getRiskCategoryF(rs.getString("classCode")));
                aDBStatDclass.setRiskCategoryNameF(getRiskCategoryNameF(rs.getString("classCode")));

				bException = false;
				
				statDbPool.beginTransaction();
				aDBStatDclass.insert(statDbPool);
				statDbPool.commitTransaction();
			}
            catch (Exception e)
            {
                if (!bException)
                { //已处于事务内时
                    statDbPool.rollbackTransaction();
                }
                // The failure key is the class code set on the DB object; if the read failed
                // before setClassCode, it is whatever the getter returns for an unset field.
                String certiNo = aDBStatDclass.getClassCode();
                //写入执行失败表
                DBStatFailure aDBStatFailure = new DBStatFailure();
                aDBStatFailure.setCertiNo(certiNo);
                aDBStatFailure.setCertiType("1001"); //险类代码
                aDBStatFailure.setException(e);
                aDBStatFailure.print();
                aDBStatFailure.log();
                try
                {
                    // A failure while recording the failure is only printed and logged, so the
                    // loop still moves on to the next row.
                    aDBStatFailure.insert(statDbPool);
                }
                catch (Exception ee)
                {
                    aDBStatFailure.setException(ee);
                    aDBStatFailure.print();
                    aDBStatFailure.log();
                }
            }
        } //end while (rs.next())

		System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]	提取险类代码信息结束!");
		// iCount counts rows read, including those that failed to insert.
		System.out.println("总共提取了" + iCount + "条数据");
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	提取险类代码信息结束!");
		FILELOG.println("总共提取了" + iCount + "条数据\n");
		rs.close();
	} //end createClassCode()

    
    
    /**
     * 根据险类设置险种分类代码
     * @param strClassCode 险类代码
     * @return 险种分类代码
     */
    public String getRiskCategory(String strClassCode) throws UserException, Exception
    {
        String strRiskCategory = "";
        String[] strClass = (String[]) htCategory.get(strClassCode);

        // Returns element 1 of the entry, e.g. "05" gives "D"; a code with no entry, such as "06",
        // makes strClass null and throws NullPointerException.
        strRiskCategory = strClass[1];

        return strRiskCategory;
    }
    /**
     * 根据险类设置险种分类代码名称
     * @param strClassCode 险类代码
     * @return 险种分类代码名称
     */
    public String getRiskCategoryName(String strClassCode) throws UserException, Exception
    {
        String strRiskCategory = "";
        String[] strClass = (String[]) htCategory.get(strClassCode);

        // Returns element 2, e.g. "05" gives "车险"; an unknown code throws NullPointerException as
        // in getRiskCategory.
        strRiskCategory = strClass[2];

        return strRiskCategory;
    }
    /**
     * 根据险类设置细分险种分类代码
     * @param strClassCode 险类代码
     * @return 细分险种分类代码
     */
    public String getRiskCategoryF(String strClassCode) throws UserException, Exception
    {
        String strRiskCategory = "";
        String[] strClass = (String[]) htCategory.get(strClassCode);

        // Returns element 3, e.g. "05" gives "03" and "22" gives "12"; an unknown code throws
        // NullPointerException.
        strRiskCategory = strClass[3];

        return strRiskCategory;
    }
    /**
     * 根据险类设置细分险种分类代码名称
     * @param strClassCode 险类代码
     * @return 细分险种分类代码名称
     */
    public String getRiskCategoryNameF(String strClassCode) throws UserException, Exception
    {
        String strRiskCategory = "";
        String[] strClass = (String[]) htCategory.get(strClassCode);

        // Returns element 4, e.g. "05" gives "机动车保险"; an unknown code throws NullPointerException.
        strRiskCategory = strClass[4];

        return strRiskCategory;
    }
}
