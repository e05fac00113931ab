/*
 * Reads and writes rows of the HousePolicyList table for the record held in the inherited schema
 * fields. Every statement is built as one literal SQL string, with quoted values passed through
 * escape. Most operations come in two forms: one takes a caller's DbPool and runs inside whatever
 * transaction that caller holds, and a wrapper opens its own pool on "NXDADataSource", calls the
 * first, then closes the pool, committing or rolling back around writes. Single-row reads copy
 * columns into this object's own setters, while list reads build new HousepolicylistSchema objects
 * into a Vector. A row is addressed by the pair of list code and ID card number.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Inherits its getters and setters from the schema, so the statements below read from, and getInfo
 * writes into, this same object's fields. Set every field before calling insert or update, because
 * each quoted value is taken from a getter at the moment the SQL string is built.
 */
public class DBHousePolicyList extends HousepolicylistSchema
{
	/** 调用日志记录类 */
	private static final Log logger = LogFactory
			.getLog(UIDownloadData.class);
    public DBHousePolicyList()
    {
        super();
    }

    /**
     *  插入
     *  @param dbpool DbPool    //关联数据库
     */
    public void insert(DbPool dbpool) throws Exception
    {

        //定义sql语句
        String strSQL = " Insert Into HousePolicyList ( Inusrelistcode, Kindcode, Indexcode, Name, IdCard,"
                        + " Address, Areacode, Rate, Riskcode, Classcode, Shortrateflag, Shortrate,"
                        + " Sumamount, Sumpremium, Fpremium, Centralpremium, Provincepremium, Citypremium,"
                        + " Townpremium, Otherpremium, Startdate, Enddate, Opcode, CalculateFlag, Validity,"
						+ " HUKOUBU, FLOOR\t, BUILDINGNUMBER , ZHUANNUMBER , WANUMBER , KITCHENNUMBER\t, OTHERNUMBER , PHONE,"
						+ " wubaohu, dibaohu, pinkunhu, yibanhu, isdanhousegroup, notdanhousegroup, iskeyentitledgroup, notkeyentitledgroup,"
						+ " ReMark) values("
                        + "'" + escape(getInusrelistcode()) + "'" + ","
                        + "'" + escape(getKindcode()) + "'" + ","
                        + "'" + escape(getIndexcode()) + "'" + ","
                        + "'" + escape(getName()) + "'" + ","
                        + "'" + escape(getIdcard()) + "'" + ","
                        + "'" + escape(getAddress()) + "'" + ","
                        + "'" + escape(getAreacode()) + "'" + ","
                        + "'" + escape(getRate()) + "'" + ","
                        + "'" + escape(getRiskcode()) + "'" + ","
                        + "'" + escape(getClasscode()) + "'" + ","
                        + "'" + escape(getShortrateflag()) + "'" + ","
                        + "'" + escape(getShortrate()) + "'" + ","
                        + "'" + escape(getSumamount()) + "'" + ","
                        + "'" + escape(getSumpremium()) + "'" + ","
                        + "'" + escape(getFpremium()) + "'" + ","
                        + "'" + escape(getCentralpremium()) + "'" + ","
                        + "'" + escape(getProvincepremium()) + "'" + ","
                        + "'" + escape(getCitypremium()) + "'" + ","
                        + "'" + escape(getTownpremium()) + "'" + ","
                        + "'" + escape(getOtherpremium()) + "'" + ","
                        + "to_date('" + escape(getStartdate()) + "'" + ","
                        + "'yyyy-mm-dd')" + ","
                        + "to_date('" + escape(getEnddate()) + "'" + ","
                        + "'yyyy-mm-dd')" + ","
                        + "'" + escape(getOpcode()) + "'" + ","
                        + "'" + escape(getCalculateflag()) + "'" + ","
                        + "'" + escape(getValidity()) + "'" + ","
						+ "'" + escape(getHukoubu()) + "'" + ","
						+ "'" + escape(getFloor()) + "'" + ","
						+ "'" + escape(getBuildingnumber()) + "'" + ","
						+ "'" + escape(getZhuannumber()) + "'" + ","
						+ "'" + escape(getWanumber()) + "'" + ","
						+ "'" + escape(getKitchennumber()) + "'" + ","
						+ "'" + escape(getOthernumber()) + "'" + ","
						+ "'" + escape(getPhone()) + "'" + ","
						+ "'" + escape(getWubaohu()) + "'" + ","
						+ "'" + escape(getDibaohu()) + "'" + ","
						+ "'" + escape(getPinkunhu()) + "'" + ","
						+ "'" + escape(getYibanhu()) + "'" + ","
						+ "'" + escape(getIsdanhousegroup()) + "'" + ","
						+ "'" + escape(getNotdanhousegroup()) + "'" + ","
						+ "'" + escape(getIskeyentitledgroup()) + "'" + ","
						+ "'" + escape(getNotkeyentitledgroup()) + "'" + ","
						+ "'" + escape(getRemark()) + "'"
                        + ")";
        //执行sql语句
        dbpool.insert(strSQL);
    }

    /**
     * Runs insert(dbpool) as a single transaction on a pool it opens and owns, and commits only
     * after the statement succeeds. On any exception it rolls back and rethrows. The finally block
     * also closes the pool, so close is reached even if rollbackTransaction itself throws.
     */
    public void insert() throws Exception
    {
        //声明DbPool对象
        DbPool dbpool = new DbPool();

        //读取数据库源
        String strDataSource = "NXDADataSource";
        //打开数据库
        dbpool.open(strDataSource);
        //开始执行sql语句
        try
        {
            //数据库开始事务
            dbpool.beginTransaction();
            //执行sql语句
            insert(dbpool);
            //语句执行成功提交事务
            dbpool.commitTransaction();
            //关闭dbpool
            dbpool.close();
        }
        catch (Exception ex)
        {
            //语句执行失败回滚事务
            dbpool.rollbackTransaction();
            //关闭dbpool
            dbpool.close();
            // Rethrows the original exception after rollback, so the caller sees why the insert
            // failed rather than a silent return.
            throw ex;
        }
        finally
        {
            //关闭dbpool
            dbpool.close();
        }
    }

    /**
     *  插入
     *  @param dbpool DbPool    //关联数据库
     *  @param insureListCode String    //条件清单编号
     */
    public void insert(DbPool dbpool, String insureListCode) throws Exception
    {

        //定义sql语句
        try
        {
            // Copies every houseinsurancelist row with the given list code into housepolicylist in
            // one INSERT ... SELECT. INDEXCODE is filled from Oracle ROWNUM, so the copied rows
            // are numbered 1, 2, 3 and so on in whatever order the select returns them; no ORDER
            // BY fixes that order. The two column lists match by position, not by name: REMARK is
            // 35th in both, with the extra flag columns after it. Keep them aligned when adding a
            // column. OPTIME is copied from the source here, whereas insert(dbpool) does not list
            // it.
            String strSQL = "insert into housepolicylist (INUSRELISTCODE, KINDCODE, INDEXCODE, NAME, IDCARD, ADDRESS, AREACODE, "
							+ "RATE, RISKCODE, CLASSCODE, SHORTRATEFLAG, SHORTRATE, SUMAMOUNT, SUMPREMIUM, FPREMIUM, CENTRALPREMIUM,"
							+ " PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM, STARTDATE, ENDDATE, OPCODE, OPTIME, CALCULATEFLAG, "
							+ "VALIDITY, HUKOUBU, FLOOR, BUILDINGNUMBER, ZHUANNUMBER, WANUMBER, KITCHENNUMBER, OTHERNUMBER, PHONE, REMARK,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP "
							+ ") SELECT INUSRELISTCODE, KINDCODE, ROWNUM, NAME, IDCARD, ADDRESS, AREACODE, RATE, RISKCODE, CLASSCODE, "
							+ "SHORTRATEFLAG, SHORTRATE, SUMAMOUNT, SUMPREMIUM, FPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, "
							+ "TOWNPREMIUM, OTHERPREMIUM, STARTDATE, ENDDATE, OPCODE, OPTIME, CALCULATEFLAG, VALIDITY, HUKOUBU, FLOOR, "
							+ "BUILDINGNUMBER, ZHUANNUMBER, WANUMBER, KITCHENNUMBER, OTHERNUMBER, PHONE, REMARK,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP FROM houseinsurancelist WHERE " +
							"inusrelistcode='" + escape(insureListCode) + "' ";
            // Neither commits nor closes anything, so the copied rows belong to the caller's
            // transaction on dbpool and are kept or discarded with it.
            dbpool.insert(strSQL);
        }
        catch (Exception ex)
        {
            // The catch only rethrows, so any failure reaches the caller unchanged.
            throw ex;
        }
    }

    /**
     *  删除
     *  @param dbpool DbPool    //关联数据库
     *  @param inusreListCode String    //条件投保单号
     *  @param idCard String    //条件身份证号
     */
    public void delete(DbPool dbpool, String inusreListCode, String idCard) throws Exception
    {
        //定义sql语句
        String strSQL = " Delete From HousePolicyList Where InusreListCode = " + "'" +
			 escape(inusreListCode) + "'" + " And IdCard = " + "'" + escape(idCard) + "'";
        //执行sql语句
        dbpool.delete(strSQL);
    }

    /**
     *  删除
     *  @param inusreListCode String    //条件投保单号
     *  @param idCard String    //条件身份证号
     */
    public void delete(String inusreListCode, String idCard) throws Exception
    {
        //声明DbPool对象
        DbPool dbpool = new DbPool();

        //读取数据库源
        String strDataSource = "NXDADataSource";
        //打开数据库
        dbpool.open(strDataSource);
        //开始执行sql语句
        try
        {
            //数据库开始事务
            dbpool.beginTransaction();
            //执行sql语句
            delete(dbpool, inusreListCode, idCard);
            //语句执行成功提交事务
            dbpool.commitTransaction();
            //关闭dbpool
            dbpool.close();
        }
        catch (Exception ex)
        {
            //语句执行失败回滚事务
            dbpool.rollbackTransaction();
            //关闭dbpool
            dbpool.close();
            throw ex;
        }
        finally
        {
            //关闭dbpool
            dbpool.close();
        }
    }

    /**
     *  更新（修改）
     *  @param dbpool DbPool    //关联数据库
     */
    public void update(DbPool dbpool) throws Exception
    {
        //定义sql语句
        String strSQL = " Update HousePolicyList Set"
                        + " KindCode = " + "'" + escape(getKindcode()) + "'" + ","
                        + " IndexCode = " + "'" + escape(getIndexcode()) + "'" + ","
                        + " Name = " + "'" + escape(getName()) + "'" + ","
                        + " Address = " + "'" + escape(getAddress()) + "'" + ","
                        + " Areacode= " + "'" + escape(getAreacode()) + "'" + ","
                        + " Rate = " + "'" + escape(getRate()) + "'" + ","
                        + " Riskcode = " + "'" + escape(getRiskcode()) + "'" + ","
                        + " Classcode = " + "'" + escape(getClasscode()) + "'" + ","
                        + " ShortRateFlag = " + "'" + escape(getShortrateflag()) + "'" + ","
                        + " ShortRate = " + "'" + escape(getShortrate()) + "'" + ","
                        + " SumAmount = " + "'" + escape(getSumamount()) + "'" + ","
                        + " SumPremium = " + "'" + escape(getSumpremium()) + "'" + ","
                        + " FPremium = " + "'" + escape(getFpremium()) + "'" + ","
                        + " Centralpremium = " + "'" + escape(getCentralpremium()) + "'" + ","
                        + " Provincepremium = " + "'" + escape(getProvincepremium()) + "'" + ","
                        + " Citypremium = " + "'" + escape(getCitypremium()) + "'" + ","
                        + " Townpremium = " + "'" + escape(getTownpremium()) + "'" + ","
                        + " Otherpremium = " + "'" + escape(getOtherpremium()) + "'" + ","
                        + " StartDate =  " + "to_date('" + escape(getStartdate()) + "'" + ","
                        + "'yyyy-mm-dd')" + ","
                        + " EndDate =  " + "to_date('" + escape(getEnddate()) + "'" + ","
                        + "'yyyy-mm-dd')" + ","
                        + " CalculateFlag = " + "'" + escape(getCalculateflag()) + "'" + ","
                        + " Validity = " + "'" + escape(getValidity()) + "'" + ","
						+ " Hukoubu = " + "'" + escape(getHukoubu()) + "'" + ","
						+ " Floor = " + "'" + escape(getFloor()) + "'" + ","
						+ " Buildingnumber = " + "'" + escape(getBuildingnumber()) + "'" + ","
						+ " Zhuannumber = " + "'" + escape(getZhuannumber()) + "'" + ","
						+ " Wanumber = " + "'" + escape(getWanumber()) + "'" + ","
						+ " Kitchennumber = " + "'" + escape(getKitchennumber()) + "'" + ","
						+ " Othernumber = " + "'" + escape(getOthernumber()) + "'" + ","
						+ " Phone = " + "'" + escape(getPhone()) + "'" + ","
						+ " Wubaohu = " + "'" + escape(getWubaohu()) + "'" + ","
						+ " Dibaohu = " + "'" + escape(getDibaohu()) + "'" + ","
						+ " Pinkunhu = " + "'" + escape(getPinkunhu()) + "'" + ","
						+ " Yibanhu = " + "'" + escape(getYibanhu()) + "'" + ","
						+ " Isdanhousegroup = " + "'" + escape(getIsdanhousegroup()) + "'" + ","
						+ " Notdanhousegroup = " + "'" + escape(getNotdanhousegroup()) + "'" + ","
						+ " Iskeyentitledgroup = " + "'" + escape(getIskeyentitledgroup()) + "'" + ","
						+ " Notkeyentitledgroup = " + "'" + escape(getNotkeyentitledgroup()) + "'" + ","
						+ " ReMark = " + "'" + escape(getRemark()) + "'"
                        + " Where InusreListCode = " + "'" + escape(getInusrelistcode()) + "'"
						+ " And IdCard = " + "'" + escape(getIdcard()) + "'"
            ;
        //执行sql语句
        dbpool.update(strSQL);
    }

    /**
     * Same transaction wrapper as insert(), around update(dbpool). That method rewrites every
     * listed column of the row matched by this object's list code and ID card. OPCODE and OPTIME
     * are not in its SET list, so their stored values stay as they were.
     */
    public void update() throws Exception
    {
        //声明DbPool对象
        DbPool dbpool = new DbPool();

        //读取数据库源
        String strDataSource = "NXDADataSource";
        //打开数据库
        dbpool.open(strDataSource);
        //开始执行sql语句
        try
        {
            //数据库开始事务
            dbpool.beginTransaction();
            //执行sql语句
            update(dbpool);
            //语句执行成功提交事务
            dbpool.commitTransaction();
            //关闭dbpool
            dbpool.close();
        }
        catch (Exception ex)
        {
            //语句执行失败回滚事务
            dbpool.rollbackTransaction();
            //关闭dbpool
            dbpool.close();
            // Rethrows after rollback so the caller learns the update failed.
            throw ex;
        }
        finally
        {
            //关闭dbpool
            dbpool.close();
        }
    }

    /**
     *  获取
     *  @param dbpool DbPool    //关联数据库
     *  @param inusreListCode String    //条件被保险人编号
     *  @param idCard String    //条件身份证号
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String idCard) throws Exception
    {
        // Status code rather than a count: 0 when a row was found and copied, 100 when no row
        // matched.
        int intResult = 0;
        // Keyed by list code plus ID card. If several rows share that pair, only the first row the
        // database returns is read.
        String strSQL = " Select * From HousePolicyList Where InusreListCode = " + "'" +
			escape(inusreListCode) + "'"
                        + " And IdCard = " + "'" + escape(idCard) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        // Only one row is consumed. On a miss, the fields of this object are left exactly as they
        // were before the call.
        if (resultSet.next())
        {
			setInusrelistcode(resultSet.getString("inusreListCode"));
			setKindcode(resultSet.getString("kindCode"));
			setIndexcode(resultSet.getString("indexCode"));
			setName(resultSet.getString("Name"));
			setIdcard(resultSet.getString("IdCard"));
			setAddress(resultSet.getString("address"));
			setAreacode(resultSet.getString("areacode"));
			// Numeric columns go straight to new BigDecimal, so a NULL rate here makes the
			// constructor throw. findByConditions and exportByPage map NULL to zero through
			// bigDecimalFormat instead.
			setRate(new BigDecimal(resultSet.getString("rate")));
			setRiskcode(resultSet.getString("Riskcode"));
			setClasscode(resultSet.getString("Classcode"));
			setShortrateflag(resultSet.getString("shortRateFlag"));
			setShortrate(new BigDecimal(resultSet.getString("shortRate")));
			setSumamount(new BigDecimal(resultSet.getString("sumAmount")));
			setSumpremium(new BigDecimal(resultSet.getString("sumPremium")));
			setFpremium(new BigDecimal(resultSet.getString("sumPremium")));
			setCentralpremium(new BigDecimal(resultSet.getString("Centralpremium")));
			setProvincepremium(new BigDecimal(resultSet.getString("Provincepremium")));
			setCitypremium(new BigDecimal(resultSet.getString("Citypremium")));
			setTownpremium(new BigDecimal(resultSet.getString("Townpremium")));
			setOtherpremium(new BigDecimal(resultSet.getString("Otherpremium")));
			// java.sql.Date text is yyyy-mm-dd, the form insert and update pass to to_date, so a
			// value read here can be written back unchanged. A NULL date becomes the text "null".
			setStartdate(resultSet.getDate("startDate") + "");
			setEnddate(resultSet.getDate("endDate") + "");
			setOpcode(resultSet.getString("opCode"));
			// The operation time is kept as a Date object, unlike the start and end dates, which
			// are stored as text.
			setOptime(resultSet.getDate("opTime"));
			setCalculateflag(resultSet.getString("calculateFlag"));
			setValidity(resultSet.getString("validity"));
			setHukoubu(resultSet.getString("Hukoubu"));
			setFloor(resultSet.getString("Floor"));
			setBuildingnumber(resultSet.getString("Buildingnumber"));
			setZhuannumber(resultSet.getString("Zhuannumber"));
			setWanumber(resultSet.getString("Wanumber"));
			setKitchennumber(resultSet.getString("Kitchennumber"));
			setOthernumber(resultSet.getString("Othernumber"));
			setPhone(resultSet.getString("Phone"));
			setWubaohu(resultSet.getString("Wubaohu"));
			setDibaohu(resultSet.getString("Dibaohu"));
			setPinkunhu(resultSet.getString("Pinkunhu"));
			setYibanhu(resultSet.getString("Yibanhu"));
			setIsdanhousegroup(resultSet.getString("Isdanhousegroup"));
			setNotdanhousegroup(resultSet.getString("Notdanhousegroup"));
			setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup"));
			setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup"));
			setRemark(resultSet.getString("remark"));
            //成功
            intResult = 0;
        }
        else
        {
            //查询记录不存在
            intResult = 100;
        }
        // The result set is closed in both the found and the not-found branch before the status is
        // returned.
        resultSet.close();
        return intResult;
    }


    /**
     * Read-only wrapper with no transaction: it opens the pool, delegates to getInfo(dbpool, ...),
     * and returns its 0 or 100 status.
     */
    public int getInfo(String inusreListCode, String idCard) throws Exception
    {
        //声明返回值
        int intResult = 0;

        //声明DbPool对象
        DbPool dbpool = new DbPool();

        //读取数据库源
        String strDataSource = "NXDADataSource";
        //打开数据库
        dbpool.open(strDataSource);
        // Any exception from the query or from a setter passes to the caller after the pool is
        // closed.
        try
        {
            //获取数据信息
            intResult = getInfo(dbpool, inusreListCode, idCard);
            dbpool.close();
        }
        catch (Exception ex)
        {
            //关闭数据库连接
            dbpool.close();
            throw ex;
        }
        finally
        {
            // The finally block closes the pool on every path, including a normal return.
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 获取某种动态查询的结果集。
     * @param sql String －查询语句。
     */
    public void open(String sql)
    {
    }

    /**
     * 根据标识取出Nth数据并进行处理
     * @param index int －标识Id。
     */
    public void fetch(int index)
    {
    }

    /**
     * 关闭动态查询句柄。
     */
    public void close()
    {
    }

    /**
     *  获取数据量
     *  @param dbpool DbPool    //关联数据库
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        // strWhere is placed after WHERE verbatim, without escape. The caller must therefore pass
        // a complete condition with its own quoting, for example InusreListCode = 'A1' And IdCard
        // = 'B2'.
        int intCount = 0;
        //定义sql语句
        String strSQL = " SELECT COUNT(*) FROM HousePolicyList WHERE "
                        + strWhere;
        //执行sql语句
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) always yields one row, so the default of zero is returned only if the driver
        // yields none.
        if (resultSet.next())
        {
            // Reads the first column by position, because the COUNT(*) column has no stable name.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     *  获取数据量
     */
    public int getCount(String strWhere) throws Exception
    {
        //声明返回值
        int intCount = 0;
        //声明DbPool对象
        DbPool dbpool = new DbPool();
        //读取数据库源
        String strDataSource = "NXDADataSource";
        //打开数据库
        dbpool.open(strDataSource);
        // Opens its own pool, counts through getCount(dbpool, strWhere), and closes the pool on
        // both the success and the failure path.
        try
        {
            //获取行数
            intCount = getCount(dbpool, strWhere);
            //关闭数据库连接
            dbpool.close();
        }
        catch (Exception ex)
        {
            //关闭数据库连接
            dbpool.close();
            throw ex;
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }
        // Holds the count from the inner call. An exception skips this line.
        return intCount;
    }

    /**
     * 查询数据库表并将它们存储在容器中
     * @return Vector -静态对象列表。
     */
    public Vector findByConditions(String str) throws Exception, SQLException,
            NamingException
    {
        //初始化结果集
        Vector vector = new Vector();
        //声明DbPool对象
        DbPool dbpool = new DbPool();
        //读取数据库源
        String strDataSource = "NXDADataSource";
        //打开数据库
        dbpool.open(strDataSource);
        // Only SQLException and NamingException get their own catch, but the finally block still
        // closes the pool when any other runtime exception escapes.
        try
        {
            // The pool-taking overload builds and returns a fresh Vector, which replaces the empty
            // one created above.
            vector = findByConditions(dbpool, str);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            //关闭数据库连接
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex)
        {
            //关闭数据库连接
            dbpool.close();
            throw ex;
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }
        return vector;
    }

    /**
     * 查询数据库表并将它们存储在容器中
     * @param DbPool -数据库连接。
     * @return Vector -静态对象列表。
     */
    public Vector findByConditions(DbPool dbpool, String str) throws SQLException,
            NamingException
    {
        //初始化结果集
        Vector vector = new Vector();
        //调用ResultSet
        ResultSet resultSet = null;
        //初始化HousepolicylistSchema对象
        HousepolicylistSchema HousepolicylistSchema = null;
        // str is the whole query, run as given. It must return every column name read below, or
        // getString throws for the missing label.
        resultSet = dbpool.query(str);
        //获取数据
        while (resultSet.next())
        {
            // A new schema object is made for each row, so every Vector element is a separate
            // record and none shares state with this DAO.
            HousepolicylistSchema = new HousepolicylistSchema();
            HousepolicylistSchema.setInusrelistcode(resultSet.getString("inusreListCode"));
            HousepolicylistSchema.setKindcode(resultSet.getString("Kindcode"));
            HousepolicylistSchema.setIndexcode(resultSet.getString("Indexcode"));
            // Appending "" turns a NULL column into the four-letter text "null" instead of leaving
            // the field null.
            HousepolicylistSchema.setName(resultSet.getString("Name") + "");
            HousepolicylistSchema.setIdcard(resultSet.getString("Idcard") + "");
            HousepolicylistSchema.setAddress(resultSet.getString("Address") + "");
            HousepolicylistSchema.setAreacode(resultSet.getString("Areacode") + "");
            // bigDecimalFormat turns a NULL or empty numeric column into zero, so each amount
            // field holds a number.
            HousepolicylistSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
            HousepolicylistSchema.setRiskcode(resultSet.getString("Riskcode") + "");
            HousepolicylistSchema.setClasscode(resultSet.getString("Classcode") + "");
            // Nothing is appended here, so a NULL flag stays null, unlike the neighbouring text
            // fields.
            HousepolicylistSchema.setShortrateflag(resultSet.getString("shortRateFlag"));
            HousepolicylistSchema.setShortrate(bigDecimalFormat(resultSet.getString("shortRate")));
            HousepolicylistSchema.setSumamount(bigDecimalFormat(resultSet.getString("Sumamount")));
            HousepolicylistSchema.setSumpremium(bigDecimalFormat(resultSet.getString("Sumpremium")));
            HousepolicylistSchema.setFpremium(bigDecimalFormat(resultSet.getString("Fpremium")));
            HousepolicylistSchema.setCentralpremium(bigDecimalFormat(resultSet.getString("Centralpremium")));
            HousepolicylistSchema.setProvincepremium(bigDecimalFormat(resultSet.getString("Provincepremium")));
            HousepolicylistSchema.setCitypremium(bigDecimalFormat(resultSet.getString("Citypremium")));
            HousepolicylistSchema.setTownpremium(bigDecimalFormat(resultSet.getString("Townpremium")));
            HousepolicylistSchema.setOtherpremium(bigDecimalFormat(resultSet.getString("Otherpremium")));
            // The date is stored as its yyyy-mm-dd text. A NULL column becomes "null".
            HousepolicylistSchema.setStartdate(resultSet.getDate("Startdate") + "");
            HousepolicylistSchema.setEnddate(resultSet.getDate("Enddate") + "");
            HousepolicylistSchema.setOpcode(resultSet.getString("Opcode") + "");
            // The operation time stays a Date, and NULL stays null.
            HousepolicylistSchema.setOptime(resultSet.getDate("Optime"));
            HousepolicylistSchema.setCalculateflag(resultSet.getString("Calculateflag") + "");
            HousepolicylistSchema.setValidity(resultSet.getString("Validity") + "");
			HousepolicylistSchema.setHukoubu(resultSet.getString("Hukoubu") + "");
			HousepolicylistSchema.setFloor(resultSet.getString("Floor") + "");
			HousepolicylistSchema.setBuildingnumber(resultSet.getString("Buildingnumber") + "");
			HousepolicylistSchema.setZhuannumber(resultSet.getString("Zhuannumber") + "");
			HousepolicylistSchema.setWanumber(resultSet.getString("Wanumber") + "");
			HousepolicylistSchema.setKitchennumber(resultSet.getString("Kitchennumber") + "");
			HousepolicylistSchema.setOthernumber(resultSet.getString("Othernumber") + "");
			HousepolicylistSchema.setPhone(resultSet.getString("Phone") + "");
			HousepolicylistSchema.setWubaohu(resultSet.getString("Wubaohu") + "");
			HousepolicylistSchema.setDibaohu(resultSet.getString("Dibaohu") + "");
			HousepolicylistSchema.setPinkunhu(resultSet.getString("Pinkunhu") + "");
			HousepolicylistSchema.setYibanhu(resultSet.getString("Yibanhu") + "");
			HousepolicylistSchema.setIsdanhousegroup(resultSet.getString("Isdanhousegroup") + "");
			HousepolicylistSchema.setNotdanhousegroup(resultSet.getString("Notdanhousegroup") + "");
			HousepolicylistSchema.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup") + "");
			HousepolicylistSchema.setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup") + "");
			HousepolicylistSchema.setRemark(resultSet.getString("Remark") + "");
            // Rows are added in the order the caller's query returns them. An empty result gives
            // an empty Vector, not null.
            vector.add(HousepolicylistSchema);

        }
        // Closed only after the loop has finished, so an exception inside the loop leaves this
        // line unreached.
        resultSet.close();
        return vector;
    }

    /**
     * Returns one page of a list's rows, ordered by ID card, from position rowNumS through rowNumE
     * inclusive, counting from 1. For example, rowNumS 101 and rowNumE 200 give the 101st through
     * 200th rows, 100 in all, or fewer on the last page. Runs on the caller's pool without a
     * transaction.
     */
    public Vector exportByPage(DbPool dbpool, String iInusreListCode, int rowNumS, int rowNumE) throws SQLException,
            NamingException
    {
        String strSqlStatement = "";
        Vector vector = new Vector();
        ResultSet resultSet = null;

        HousepolicylistSchema HousepolicylistSchema = null;

        // ROWNUM is limited inside, where it can stop at rowNumE, and then exposed as id so the
        // outer query can drop rows below rowNumS. A direct ROWNUM >= condition above 1 matches
        // nothing, because Oracle numbers rows only as they pass the filter.
        strSqlStatement = "select * from(select rownum id,t.* from (select * from housepolicylist where inusrelistcode='"
			+ escape(iInusreListCode) + "' order by idcard)t where rownum <=" + rowNumE +
			") where id>=" + rowNumS;
        resultSet = dbpool.query(strSqlStatement);
        while (resultSet.next())
        {
            HousepolicylistSchema = new HousepolicylistSchema();
            HousepolicylistSchema.setInusrelistcode(resultSet.getString("inusreListCode"));
            HousepolicylistSchema.setKindcode(resultSet.getString("Kindcode"));
            HousepolicylistSchema.setIndexcode(resultSet.getString("Indexcode"));
            HousepolicylistSchema.setName(resultSet.getString("Name") + "");
			// 去掉证件号码前导的半角或全角逗号
			String idcard =resultSet.getString("Idcard");
			// Strips one leading ASCII comma, then trims. For example ", 123" becomes "123".
			if(idcard.startsWith(",")){
				idcard = idcard.substring(1);
				idcard = idcard.trim();
			}
			// Runs after the ASCII check, so ",，123" first loses the ASCII comma and the trim,
			// then this full-width comma, and ends as "123".
			if(idcard.startsWith("，")){
				idcard = idcard.substring(1);
				idcard = idcard.trim();
			}
			// Stored as the cleaned text. An ID card with no leading comma passes through
			// unchanged.
			HousepolicylistSchema.setIdcard(idcard + "");
            HousepolicylistSchema.setAddress(resultSet.getString("Address") + "");
            HousepolicylistSchema.setAreacode(resultSet.getString("Areacode") + "");
            HousepolicylistSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
            HousepolicylistSchema.setRiskcode(resultSet.getString("Riskcode") + "");
            HousepolicylistSchema.setClasscode(resultSet.getString("Classcode") + "");
             HousepolicylistSchema.setShortrateflag(resultSet.getString("shortRateFlag"));
            HousepolicylistSchema.setShortrate(bigDecimalFormat(resultSet.getString("shortRate")));
            HousepolicylistSchema.setSumamount(bigDecimalFormat(resultSet.getString("Sumamount")));
            HousepolicylistSchema.setSumpremium(bigDecimalFormat(resultSet.getString("Sumpremium")));
            HousepolicylistSchema.setFpremium(bigDecimalFormat(resultSet.getString("Fpremium")));
            HousepolicylistSchema.setCentralpremium(bigDecimalFormat(resultSet.getString("Centralpremium")));
            HousepolicylistSchema.setProvincepremium(bigDecimalFormat(resultSet.getString("Provincepremium")));
            HousepolicylistSchema.setCitypremium(bigDecimalFormat(resultSet.getString("Citypremium")));
            HousepolicylistSchema.setTownpremium(bigDecimalFormat(resultSet.getString("Townpremium")));
            HousepolicylistSchema.setOtherpremium(bigDecimalFormat(resultSet.getString("Otherpremium")));
            HousepolicylistSchema.setStartdate(resultSet.getDate("Startdate") + "");
            HousepolicylistSchema.setEnddate(resultSet.getDate("Enddate") + "");
            HousepolicylistSchema.setOpcode(resultSet.getString("Opcode") + "");
            HousepolicylistSchema.setOptime(resultSet.getDate("Optime"));
            HousepolicylistSchema.setCalculateflag(resultSet.getString("Calculateflag") + "");
            HousepolicylistSchema.setValidity(resultSet.getString("Validity") + "");

			HousepolicylistSchema.setHukoubu(resultSet.getString("Hukoubu") + "");
			// These columns are set without appending "", so NULL stays null here, unlike Hukoubu
			// just above.
			HousepolicylistSchema.setFloor(resultSet.getString("Floor"));
			HousepolicylistSchema.setBuildingnumber(resultSet.getString("Buildingnumber"));
			HousepolicylistSchema.setZhuannumber(resultSet.getString("Zhuannumber"));
			HousepolicylistSchema.setWanumber(resultSet.getString("Wanumber"));
			HousepolicylistSchema.setKitchennumber(resultSet.getString("Kitchennumber"));
			HousepolicylistSchema.setOthernumber(resultSet.getString("Othernumber"));
			HousepolicylistSchema.setPhone(resultSet.getString("Phone"));
			// A NULL flag becomes a single space rather than null or "null", so the export always
			// holds a string for each of these eight flags.
			HousepolicylistSchema.setWubaohu(resultSet.getString("Wubaohu") == null ? " ": resultSet.getString("Wubaohu"));
			HousepolicylistSchema.setDibaohu(resultSet.getString("Dibaohu") == null ? " ": resultSet.getString("Dibaohu"));
			HousepolicylistSchema.setPinkunhu(resultSet.getString("Pinkunhu") == null ? " ": resultSet.getString("Pinkunhu"));
			HousepolicylistSchema.setYibanhu(resultSet.getString("Yibanhu") == null ? " ": resultSet.getString("Yibanhu"));
			HousepolicylistSchema.setIsdanhousegroup(resultSet.getString("Isdanhousegroup") == null ? " ": resultSet.getString("Isdanhousegroup"));
			HousepolicylistSchema.setNotdanhousegroup(resultSet.getString("Notdanhousegroup") == null ? " ": resultSet.getString("Notdanhousegroup"));
			HousepolicylistSchema.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup") == null ? " ": resultSet.getString("Iskeyentitledgroup"));
			HousepolicylistSchema.setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup") == null ? " ": resultSet.getString("Notkeyentitledgroup"));
			// Remark is passed as read, so NULL stays null.
			HousepolicylistSchema.setRemark(resultSet.getString("Remark"));

            // Rows are added in ID-card order, as sorted by the query. A page past the end gives
            // an empty Vector.
            vector.add(HousepolicylistSchema);
        }
        resultSet.close();
        return vector;
    }
    // 导入时日期格式转换
    public Date dateFormat(String str)
    {
        // Starts as the current time, which is what is returned when parsing fails.
        Date dt = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // An empty string is swapped for a fixed default date, so an empty cell does not reach the
        // parser.
        if("".equals(str))
            str="1900-1-1";
        try
        {
            // SimpleDateFormat is lenient by default, so single-digit months and days such as
            // those in the default value are accepted under the yyyy-MM-dd pattern.
            dt = df.parse(str);
        }
        catch (ParseException e)
        {
            // The parse error is only printed. The caller receives the current time and no
            // exception.
            e.printStackTrace();
        }
        return dt;
    }
    // 导入时将null值填充为0
    public BigDecimal bigDecimalFormat(String str)
    {
        String strTemp = "";
        // Both null and the empty string become "0", so a missing amount reads as zero instead of
        // failing.
        if ((str == null) || (str.equals("")))
            strTemp = "0";
        else
            strTemp = str;
        // Any other text must be a valid decimal: "12.50" gives 12.50, while text such as " " or
        // "abc" makes BigDecimal throw NumberFormatException.
        return new BigDecimal(strTemp);
    }

    /**
     * Prepares any value for use inside a single-quoted SQL literal.
     */
    private static String escape(Object value)
    {
        // Each single quote is doubled, so a'b is written as 'a''b' and stays one literal.
        // String.valueOf turns a null into the text "null" and a BigDecimal into its toString
        // form.
        return String.valueOf(value).replace("'", "''");
    }

	public static void main(String[] args) {
	}
}
