/*
 * Keeps a cover note's endorsement text rows in memory and moves them to and from the
 * PrpPtextCovernote table through DBPrpPtextCovernote. Loading replaces the held rows with the
 * rows found by a condition or an endorsement number. Saving goes the other way: ungroup joins
 * every held text into one string, cuts it into pieces and turns each piece into a freshly
 * numbered row to insert. saveWithCancel deletes an endorsement's rows and inserts the new ones in
 * one transaction. The generate and set methods build header, body and trailer lines, adding each
 * line to the text object held by a BLEndorseCovernote and handing back the last line number used,
 * so calls can be chained.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPtextCovernote;
import com.sylarix.prpall.schema.PrpPtextCovernoteSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * <p/>
 * Title:BLPrpPtextCovernote.java
 * </p>
 * <p>
 * Description:业务-批单文本表
 * </p>
 */

public class BLPrpPtextCovernote {
    /**
     * Two-space indent put before the Chinese header and most trailer lines.
     */
    String spaceI = "  ";
    /**
     * Rows currently held, all PrpPtextCovernoteSchema. Query and getData replace this whole
     * Vector, and the other methods read it by index.
     */
    private Vector schemas = new Vector();

    /**
     * 说明：初始化属性数组的方法 参数：无任何参数 返回：无任何返回
     */
    public void initArr() throws Exception {
        // Drops every held row by starting a new Vector; both query variants call this before
        // loading.
        schemas = new Vector();
    }

    /**
     * 说明：设置属性数组的方法 参数：iPrpPtextCovernoteSchema：PrpPtextCovernoteSchema Schema 返回：无任何返回
     */
    public void setArr(PrpPtextCovernoteSchema iPrpPtextCovernoteSchema)
            throws Exception {
        try {
            // Appends at the end with no check, so order of calls is row order; cutString and
            // setEndorseText add lines to the endorsement's text object this way.
            schemas.add(iPrpPtextCovernoteSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 说明：获得属性数组的方法 参数：index：int 数组下标 返回：PrpPtextCovernoteSchema
     * PrpPtextCovernoteSchema实例
     */
    public PrpPtextCovernoteSchema getArr(int index) throws Exception {
        // 定义需要的变量
        PrpPtextCovernoteSchema prpPtextSchema = null;
        try {
            // A bad index raises ArrayIndexOutOfBoundsException from Vector, and the cast needs
            // every held element to be a PrpPtextCovernoteSchema.
            prpPtextSchema = (PrpPtextCovernoteSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPtextSchema;
    }

    /**
     * <p>
     * Description:从一个数组中删除一个记录
     * </p>
     * <p>
     *
     * @param index 要删除的数组下标:int
     */
    public void remove(int index) throws Exception {
        try {
            // Later rows shift down one index, so indexes read before the removal no longer match.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 说明：获得属性数组的大小的方法 参数：无任何参数 返回：int PrpPtextCovernoteSchema实例的个数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 说明：该方法根据传入的条件来查询PrpPtextCovernote表的方法 参数：iWherePart：String 查询条件 返回：无任何返回
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed, so it
        // must be integer text or parseInt throws.
        this.query(iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }

    /**
     * 说明：该方法根据传入的条件来查询PrpPtextCovernote表的方法 参数：iWherePart：String 查询条件，iLimitCount：int
     * 查询结果返回记录的上限制数 返回：无任何返回,查询量超过上限数，系统自动抛出
     * UserException
     * 如果iLimitCount等于0，则无返回记录的上限制
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        // 定义需要的变量
        String strSqlStatement = ""; // sql语句
        DBPrpPtextCovernote dbPrpPtext = new DBPrpPtextCovernote();
        // The count runs first so an oversized result is refused before any row is read; a limit
        // of 0 or below skips the check. Example: limit 500 and a count of 501 throws
        // UserException -98/-1003 and keeps the old rows.
        if (iLimitCount > 0
                && dbPrpPtext.getCount(iWherePart) > iLimitCount) { // 返回结果超过上限制

            throw new UserException(-98, -1003, "BLPrpPtextCovernote.query");
        }

        this.initArr(); // 删除数组内的对象
        // The condition is pasted into the SQL text unchanged, so the caller must give a complete,
        // properly quoted WHERE clause.
        strSqlStatement = " SELECT * FROM PrpPtextCovernote WHERE " + iWherePart;
        // The result replaces the Vector itself, so rows added earlier through setArr are gone.
        schemas = dbPrpPtext.findByConditions(strSqlStatement);
    }

    /**
     * 说明：该方法根据传入的条件来查询PrpPtextCovernote表的方法 参数：dbpool：DbPool 数据库连接池，iWherePart：String
     * 查询条件 返回：无任何返回
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        this.query(dbpool, iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }

    /**
     * 说明：该方法根据传入的条件来查询PrpPtextCovernote表的方法 参数：dbpool：DbPool
     * 数据库连接池，iWherePart：String 查询条件，iLimitCount：int 查询结果返回记录的上限制数 返回：无任何返回,查询量超过上限数，系统自动抛出
     * UserException
     * 如果iLimitCount等于0，则无返回记录的上限制
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        // 定义需要的变量
        String strSqlStatement = ""; // sql语句
        DBPrpPtextCovernote dbPrpPtext = new DBPrpPtextCovernote();
        // Same as the other query, but the count and the select both run on the caller's pool, so
        // they can share its connection and transaction.
        if (iLimitCount > 0
                && dbPrpPtext.getCount(iWherePart) > iLimitCount) { // 返回结果超过上限制
            throw new UserException(-98, -1003, "BLPrpPtextCovernote.query");
        }

        this.initArr(); // 删除数组内的对象
        strSqlStatement = " SELECT * FROM PrpPtextCovernote WHERE " + iWherePart;
        schemas = dbPrpPtext.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 说明：保存批单信息的方法 参数：dbpool：数据库连接池 返回：无任何返回
     */
    public void save(DbPool dbpool) throws Exception {

        DBPrpPtextCovernote dbPrpPtext = new DBPrpPtextCovernote(); // 业务类
        int i = 0; // 局部循环变量
        // The held rows are not inserted as they are: ungroup re-cuts their joined text, so the
        // number and numbering of inserted rows can differ from getSize().
        PrpPtextCovernoteSchema[] arrPrpPtextCovernoteSchema = this.ungroup(); // 保险描述解包

        // One DB object is reused, so setSchema must run before each insert or the previous row
        // would be written again.
        for (i = 0; i < arrPrpPtextCovernoteSchema.length; i++) {
            dbPrpPtext.setSchema(arrPrpPtextCovernoteSchema[i]);
            dbPrpPtext.insert(dbpool);
        }

    }

    /**
     * 说明：保存批单信息的方法 参数：无任何参数 返回：无任何返回
     */
    public void save() throws Exception {

        // Opens its own connection from the DDCCDATASOURCE property and wraps every insert in one
        // transaction.
        DbPool dbpool = new DbPool(); // 定义数据库管理器
        // 数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool); // 调用保存数据库的方法
            dbpool.commitTransaction();
        } catch (Exception e) { // 数据库操作错
            // Any failed insert rolls back the rows already inserted in this call, then rethrows;
            // the finally block closes the pool on both paths.
            dbpool.rollbackTransaction();
            throw e;
        } finally { // 后续处理
            dbpool.close();
        }
    }

    /**
     * 说明：删除该批单所有批单文本的方法 参数：dbpool：DbPool 数据库连接池，iEndorseNo：String 批单号 返回：无任何返回
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {

        // 定义需要的变量
        String strSqlStatement = ""; // sql语句
        // 转义单引号
        strSqlStatement = " DELETE FROM PrpPtextCovernote WHERE EndorseNo= '"
                + String.valueOf(iEndorseNo).replace("'", "''") + "'";
        // The value is quoted with each single quote doubled, so O'Neil becomes O''Neil; a null
        // number turns into the text null through String.valueOf.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 说明：删除该批单所有批单文本的方法 参数：iEndorseNo：String 批单号 返回：无任何返回
     */
    public void cancel(String iEndorseNo) throws Exception {
        // Runs the delete in its own transaction on a new connection, rolling back and rethrowing
        // on failure.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 数据库连接

        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            // 提交数据
            dbpool.commitTransaction();
        } catch (Exception e) { // 数据库操作错
            dbpool.rollbackTransaction();
            throw e;
        } finally { // 后续处理
            dbpool.close();
        }
    }

    /**
     * 说明：保存批单信息的方法 参数：dbpool：DbPool 数据库连接池，arrPrpPtextCovernoteSchema：PrpPtextCovernoteSchema
     * 数组 返回：无任何返回
     */
    public void save(DbPool dbpool, PrpPtextCovernoteSchema[] arrPrpPtextCovernoteSchema)
            throws Exception {
        DBPrpPtextCovernote dbPrpPtext = new DBPrpPtextCovernote(); // 业务类
        int i = 0; // 局部循环变量
        String strLineNo = "";
        // 保存所有的值
        for (i = 0; i < arrPrpPtextCovernoteSchema.length; i++) {
            // Line numbers are rewritten from 1 in array order, replacing whatever LineNo the rows
            // carried.
            strLineNo = String.valueOf(i + 1);
            arrPrpPtextCovernoteSchema[i].setLineNo(strLineNo);
            dbPrpPtext.setSchema(arrPrpPtextCovernoteSchema[i]);
            dbPrpPtext.insert(dbpool);
        }
    }

    /**
     * 说明：保存批单信息的方法
     * <p/>
     * 在保存批单信息时先把条款的数据删除并重新插入, 以EndorseNo做条件删除数据
     * </p>
     * 参数：iblPrpPhead：BLPrpPheadCovernote 批单信息
     * <p/>
     * 返回：无任何返回
     */
    public void saveWithCancel(BLPrpPheadCovernote iblPrpPhead) throws UserException,
            Exception {

        DbPool dbPool = new DbPool(); // 数据库管理器
        // 数据库连接
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbPool.beginTransaction();
            // 获得批单号

            String strEndorseNo = iblPrpPhead.getArr(0).getEndorseNo();
            // Cuts the held text before the transaction work, so a UserException here still goes
            // through the rollback and close path.
            PrpPtextCovernoteSchema[] arrPrpPtextCovernoteSchema = ungroup();

            // Every new row gets the endorsement and policy number of the first head row, whatever
            // numbers the held rows had.
            for (int i = 0; i < arrPrpPtextCovernoteSchema.length; i++) {
                arrPrpPtextCovernoteSchema[i].setEndorseNo(iblPrpPhead.getArr(0)
                        .getEndorseNo()); // 批单号
                arrPrpPtextCovernoteSchema[i].setPolicyNo(iblPrpPhead.getArr(0)
                        .getPolicyNo()); // 保单号
            }

            // The delete must come before the insert in the same transaction: old rows with the
            // same endorsement number are cleared first, and a failed insert rolls the delete back
            // too.
            this.cancel(dbPool, strEndorseNo); // 取消原有信息
            this.save(dbPool, arrPrpPtextCovernoteSchema); // 保存从保险条款和客户描述信息
            dbPool.commitTransaction();

            dbPool.close();

        } catch (Exception e) { // 数据库操作错

            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally { // 后续处理

            dbPool.close();
        }

    }

    /**
     * 说明：根据批单号查询PrpPtextCovernote表的方法 参数：iEndorseNo：String 批单号
     * 返回：无任何返回值
     */
    public void getData(String iEndorseNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 数据库连接

        // Delegates the lookup; the connection is closed only after the rows are loaded.
        this.getData(dbpool, iEndorseNo); // 通过数据库管理器获得数据

        dbpool.close();

    }

    /**
     * 说明：根据批单号查询PrpPtextCovernote表的方法 参数：dbpool：数据库连接池 iEndorseNo：String 批单号
     * 返回：无任何返回值
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

        DBPrpPtextCovernote dbPrpPtext = new DBPrpPtextCovernote(); // 业务类

        // Replaces all held rows with those stored for this endorsement number.
        schemas = dbPrpPtext.findByEndorseNo(dbpool, iEndorseNo); // 通过数据库管理器获得数据

    }

    // 保险条款数据从数据库中存储出来的大小
    private static int FIELDLENGHT = 80;
    // 根据打印需要,将一行分成两行的标志
    private static final String LINECR = "\r\n";

    /**
     * 说明：根据设置的长度，把Vector中的保险条款分成一个Schema一条记录
     */
    private PrpPtextCovernoteSchema[] ungroup() throws UserException,
            Exception {

        // 定义需要的变量
        PrpPtextCovernoteSchema prpPtextSchema = null;
        PrpPtextCovernoteSchema prpPtextSchemaAdd = null;
        String[] arrEndorseText = new String[0]; // 保险条款
        Vector vec = new Vector();
        int intLineNo = 0; // 行号

        // Error code -1005 marks a null row holder.
        if (schemas == null) { // 合法性检查

            throw new UserException(-98, -1005, "BLPrpPtextCovernote.ungroup");
        }

        // With no rows held, an empty array is returned and save inserts nothing.
        if (this.getSize() == 0) { // 个数为零则返回一个大小为零的数组

            return new PrpPtextCovernoteSchema[0];
        }

        intLineNo = 0;
        StringBuffer buffer = new StringBuffer();
        // Joins all texts in index order; a null text is set to "" on the held row itself, so the
        // held rows change too.
        for (int i = 0; i < this.getSize(); i++) {
            prpPtextSchema = this.getArr(i);
            if (prpPtextSchema.getEndorseText() == null) {
                prpPtextSchema.setEndorseText("");
            }
            buffer.append(prpPtextSchema.getEndorseText());
        }
        // All-empty text still yields one row with empty text. Example: two rows with null texts
        // give one row, LineNo 1.
        if (buffer.length() == 0) {
            String[] arrTemp = new String[1];
            arrTemp[0] = "";
            arrEndorseText = arrTemp;
        } else {
            // FIELDLENGHT is 80, the piece length passed to StringUtils.split.
            arrEndorseText = StringUtils.split(
                    buffer.toString(), FIELDLENGHT);
        }

        for (int i = 0; i < arrEndorseText.length; i++) {
            // Byte length uses the platform default charset, so multi-byte text can pass the split
            // yet exceed 80 bytes; it is only reported on stderr and still saved.
            if (arrEndorseText[i].getBytes().length > FIELDLENGHT) {
                System.err.println("length>FIELDLENGHT: " + arrEndorseText[i]);
            }

            intLineNo++; // 行号加1
            prpPtextSchemaAdd = new PrpPtextCovernoteSchema();
            // prpPtextSchema is the last held row after the joining loop, so every piece takes its
            // endorsement number, policy number and flag.
            prpPtextSchemaAdd.setEndorseNo(prpPtextSchema.getEndorseNo()); // 批单号
            prpPtextSchemaAdd.setPolicyNo(prpPtextSchema.getPolicyNo());
            // Pieces are numbered 1, 2, 3… in split order. Example: three pieces become LineNo 1,
            // 2 and 3.
            prpPtextSchemaAdd.setLineNo(String.valueOf(intLineNo)); // /LineNo
            prpPtextSchemaAdd.setEndorseText(arrEndorseText[i]); // 保险 条款
            prpPtextSchemaAdd.setFlag(prpPtextSchema.getFlag()); // flag
            vec.add(prpPtextSchemaAdd);
        }

        return (PrpPtextCovernoteSchema[]) vec.toArray(new PrpPtextCovernoteSchema[vec
                .size()]);

    }
      /**
     * 说明：还原方法，根据行号(LineNo)把保险条款重新组合 参数：无任何参数
     * 返回：PrpPtextCovernoteSchema[] PrpPtextCovernoteSchema实例的数组，为组装后的实例
     */
    private PrpPtextCovernoteSchema[] group() throws UserException, Exception {

        // 查询条件分隔符
        String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        String strElement = "";
        PrpPtextCovernoteSchema prpPtextSchema = null;
        // Keys are ordered by NoComparator using the configured delimiter.
        TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));

        Iterator sorter = null;
        TreeMap tm = null;

        int intDELIMITERlength = strDELIMITER.length();
        int index = 0;

        if (schemas == null) { // 合法性检查

            throw new UserException(-98, -1005, "BLPrpPtextCovernote.group");
        }

        // 将数组中的保险条款做分解,分解成一个排序后的TreeSet
        for (index = 0; index < this.getSize(); index++) {
            prpPtextSchema = this.getArr(index);
            // 排序的依据是保险条款行次,但相同行次时必须保留不同的项
            // 所以在排序要素的最后增加下标项,该项目与分隔符共同参与
            // 排序. 当需要进行分组时,会根据前面的排序要素进行分组
            // 这避免了丢失相同保险条款行次但不同下标的项.
            strElement = prpPtextSchema.getLineNo() + strDELIMITER + index
                    + strDELIMITER;
            // Adding the index keeps rows with equal LineNo as separate keys. Example with
            // delimiter #: LineNo 3 at index 5 becomes 3#5#.
            ts.add(strElement);
        }

        // 遍历排序后的TreeSet,进行分组生成TreeMap
        // 例如当项为 "01#0","01#1","01#2",根据"#"的前面的字符为分组依据, 则分组为01#0,01#1,01#2为一组
        //
        sorter = ts.iterator();
        tm = new TreeMap();
        while (sorter.hasNext()) {
            strElement = (String) sorter.next();
            // 将末尾分隔符去掉
            strElement = strElement.substring(0, strElement
                    .lastIndexOf(strDELIMITER));
            // After the trailing delimiter is cut, 3#5# becomes 3#5 and the text after its last #
            // parses to index 5, pointing back to the held row.
            index = Integer.parseInt(strElement.substring(strElement
                    .lastIndexOf(strDELIMITER)
                    + intDELIMITERlength));
            // 将当前对象存放到TreeMap中;如果存在则将其取出进行修改后重新放入TreeMap中
            if (tm.containsKey(""))
            {
                // Every row is filed under the same empty key, so the map holds at most one entry:
                // the first row visited, with each later row's text appended after CRLF. That
                // first held row is changed in place.
                prpPtextSchema = (PrpPtextCovernoteSchema) tm.get("");
                prpPtextSchema.setEndorseText(prpPtextSchema.getEndorseText()
                        + LINECR + this.getArr(index).getEndorseText());
                tm.put("", prpPtextSchema);
            } else {
                tm.put("", this.getArr(index));
            }
        }
        // Returns an empty array when no rows are held, otherwise one merged row.
        return (PrpPtextCovernoteSchema[]) tm.values().toArray(
                new PrpPtextCovernoteSchema[tm.size()]);
    }

    /**
     * 说明：取得保险条款全文内容 参数：无 返回：String 保险条款全文内容
     */
    public String getEndorseText() {
        StringBuffer buffer = new StringBuffer();
        // Plain concatenation in index order with no line breaks added; StringBuffer appends a
        // null text as the four letters null.
        if (schemas != null && schemas.size() > 0) {
            for (int i = 0; i < schemas.size(); i++) {
                buffer.append(((PrpPtextCovernoteSchema) schemas.get(i)).getEndorseText());
            }
        }

        return buffer.toString();
    }

    /**
     * 说明：解包将EndorseText切分成固定长度的行数 参数：无任何参数 返回：int 获得总的保险描述条款的行数
     */
    public int endorseTextSize() throws UserException, Exception {
        // Counts the rows save would insert; as a side effect null texts on held rows become "".
        PrpPtextCovernoteSchema[] arrPrpPtextCovernoteSchema = this.ungroup();
        return arrPrpPtextCovernoteSchema.length;
    }

    /**
     * 说明：将保险条款内容打包成指定格式的字符串，对于WEB前台显示的编码 参数：无任何参数 返回：String 字符串
     */
    public String endorseTextEncode() throws UserException, Exception {
        String strEncode = "";
        // 创建保险描述解析数组

        // 查询条件分隔符
        String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        PrpPtextCovernoteSchema[] arrPrpPtextCovernoteSchema = this.ungroup();

        // Layout is count, delimiter, then each text followed by the delimiter. Example with
        // delimiter | and texts A and B: 2|A|B|.
        strEncode += arrPrpPtextCovernoteSchema.length + strDELIMITER;
        for (int i = 0; i < arrPrpPtextCovernoteSchema.length; i++) {
            strEncode += arrPrpPtextCovernoteSchema[i].getEndorseText()
                    + strDELIMITER;
        }

        return strEncode;
    }

    // 生成标头
    public int generateHead(BLEndorseCovernote iEndorse, int iLineNo) throws UserException,
            Exception {
        // 定义要用到的变量 yyyy年MM月dd日hh时起
        String strYear = "";
        String strMonth = "";
        String strDay = ""; //strValidHour
        String strValidDate = ""; // "起保日期";
        String strPtext = "";
        String strValidHour="";
        String riskCode="";
        String classCode="";
        strValidDate = (iEndorse.getBLPrpPheadCovernote()).getArr(0).getValidDate();
        // ValidDate must hold year at 0–3, month at 5–6 and day at 8–9; shorter text throws
        // StringIndexOutOfBoundsException.
        strYear = strValidDate.substring(0, 4); // 年
        strMonth = strValidDate.substring(5, 7); // 月
        strDay = strValidDate.substring(8, 10); // 日

        strValidHour =  (iEndorse.getBLPrpPheadCovernote()).getArr(0).getValidHour();

        riskCode = iEndorse.getBLPrpPmainCovernote().getArr(0).getRiskCode();
		classCode = iEndorse.getBLPrpPmainCovernote().getArr(0).getClassCode();
        // Risk codes 1006 and YIE get a fixed English header with no date; all others get a
        // Chinese header naming the date and hour.
        if(riskCode.equals("1006")||riskCode.equals("YIE")){
			strPtext = "    It is hereby noted and agreed that the insurance under this policy is amended to cover as follows:";
		}else{
        strPtext = spaceI + "兹经被保险人申请,公司同意自" + strYear + "年" + strMonth
                + "月" + strDay + "日" + strValidHour+ "时起,对保险单作如下批改:";
		}
        // The header becomes the next line of iEndorse's text object, not of this one, and the new
        // line number is returned.
        iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo); // 给填充框图赋值
        return iLineNo;
    }

    /**
     * 按指定长度切分文本，逐行加入批单文本，返回最后的行号
     */
    // 输入文本需要剪切的长度 maxLength
    public int cutString(String strPtext, BLEndorseCovernote iEndorse, int maxLength, int iLineNo)
            throws UserException, Exception {
        String[] arrEndorseText = new String[0];

        // Pieces come from Str.split with maxLength; unlike setEndorseText, no CRLF is added to
        // them.
        arrEndorseText = Str.split(strPtext, maxLength);

        for (int i = 0; i < arrEndorseText.length; i++) {
            PrpPtextCovernoteSchema prpPtextCovernoteschema = new PrpPtextCovernoteSchema();
            prpPtextCovernoteschema.setEndorseNo(iEndorse.getBLPrpPheadCovernote()
                    .getArr(0).getEndorseNo()); // 批单号
            prpPtextCovernoteschema.setPolicyNo(iEndorse.getBLPrpPheadCovernote()
                    .getArr(0).getPolicyNo()); // 保单号
            iLineNo++;
            prpPtextCovernoteschema.setLineNo(String.valueOf(iLineNo));
            prpPtextCovernoteschema.setEndorseText(arrEndorseText[i]);
            prpPtextCovernoteschema.setFlag("");

            iEndorse.getBLPrpPtextCovernote().setArr(prpPtextCovernoteschema);

        }
        return iLineNo;
    }

    // 生成标尾
    public void generateTail(BLEndorseCovernote iEndorse, int iLineNo) throws UserException,
            Exception {

        // 定义要用到的变量
        PrpPtextCovernoteSchema prpPtextCovernoteschema = new PrpPtextCovernoteSchema();
        //险类
        String strClassCode = iEndorse.getBLPrpPmainCovernote().getArr(0).getClassCode();
        //批单类别
        String strEndorType = iEndorse.getBLPrpPheadCovernote().getArr(0).getEndorType();
        //批单生效日期
        String strValidDate = (iEndorse.getBLPrpPheadCovernote()).getArr(0).getValidDate();
        String strYear = strValidDate.substring(0, 4); // 年
        String strMonth = strValidDate.substring(5, 7); // 月
        String strDay = strValidDate.substring(8, 10); // 日
        //取批单有效时间
        String strValidHour = (iEndorse.getBLPrpPheadCovernote()).getArr(0)
                .getValidHour();
        //批单内容
        String strPtext = "";
        prpPtextCovernoteschema.setEndorseNo((iEndorse.getBLPrpPheadCovernote()).getArr(0)
                .getEndorseNo()); // 批单号
        prpPtextCovernoteschema.setPolicyNo((iEndorse.getBLPrpPheadCovernote()).getArr(0)
                .getPolicyNo()); // 保单号

        //1006、YIE险种使用英文批单内容
        if (iEndorse.getBLPrpPmainCovernote().getArr(0).getRiskCode().equals("1006") ||
                iEndorse.getBLPrpPmainCovernote().getArr(0).getRiskCode().equals("YIE")) {
            // The risk code test is made first, so 1006 and YIE get the English trailer whatever
            // the class or endorsement type.
            strPtext = "    Other terms and conditions remain unchanged.";
        }
        //险类26、27的生效时间处理
        else if (strClassCode.equals("26") || strClassCode.equals("27")) {
            // Classes 26 and 27 can add a line before the effective-date line: a note for type 21,
            // an empty line for types 03 and 01.
            if (strEndorType.equals("21")) {
                strPtext = "特此批注。";
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo); // 给填充框图赋值
            } else if (strEndorType.equals("03") || strEndorType.equals("01")) {
                strPtext = "";
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo); // 给填充框图赋值
            }

            // For classes 26 and 27 the last line always states the effective date, built from the
            // same positions as in generateHead.
            strPtext = "以上批注内容自" + strYear + "年" + strMonth + "月" + strDay +
                    "日起生效。";
        }
        //其他险种生效时间处理
        else if (strEndorType.equals("21") || strEndorType.equals("19")) {
            // Types 21 and 19 get the termination trailer, type 04 the until-expiry trailer, and
            // any other type the general one.
            strPtext = spaceI + "本保险单保险责任终止，特此批注。";
        } else if (strEndorType.equals("04")) {
            strPtext = spaceI + "直至保险期满。其他事项不变。";
        } else {
            strPtext = spaceI + "本保险单所载其他条件不变，特此批注。";
        }

        // The line number after the last line is not returned to the caller.
        iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo); // 给填充框图赋值

    }

    // 将一行文本加换行符后追加到批单文本中，返回新的行号
    public int setEndorseText(BLEndorseCovernote iEndorse, String strPtext, int iLineNo)
            throws UserException, Exception {
        // CRLF is appended to each line so the joined text keeps its line breaks.
        strPtext += "\r" + "\n";
        PrpPtextCovernoteSchema prpPtextCovernoteschema = new PrpPtextCovernoteSchema();
        // 定义要用到的变量
        prpPtextCovernoteschema.setEndorseNo((iEndorse.getBLPrpPheadCovernote()).getArr(0)
                .getEndorseNo()); // 批单号
        prpPtextCovernoteschema.setPolicyNo((iEndorse.getBLPrpPheadCovernote()).getArr(0)
                .getPolicyNo()); // 保单号

        // Increments before use. Example: iLineNo 4 stores LineNo 5 and returns 5.
        iLineNo++;

        prpPtextCovernoteschema.setLineNo(String.valueOf(iLineNo));
        prpPtextCovernoteschema.setEndorseText(strPtext);
        prpPtextCovernoteschema.setFlag(""); // flag
        // Appends to iEndorse's text object; the rows are only written when that object is saved.
        iEndorse.getBLPrpPtextCovernote().setArr(prpPtextCovernoteschema);

        return iLineNo;
    }

    /**
     * 根据iChar字符把iString分成多行，行长度为iLength
     * 返回 行数
     *
     * @param iString
     * @param iChar
     * @param iLength
     * @return
     */
    public int getLines(String iString, String iChar, int iLength) {

        // 定义需要的变量
        int intLines = 0;        // 文字行数
        int intRow = 0;        // 将字符串 iString 根据 iChar分成多行
        // HTML entities for space, less-than and greater-than are turned back to characters before
        // lengths are measured.
        iString = iString.replaceAll("&nbsp;", " ");
        iString = iString.replaceAll("&lt;", "<");
        iString = iString.replaceAll("&gt;", ">");
        // String.split reads iChar as a regular expression and drops trailing empty pieces, so
        // separators at the very end add no lines.
        String[] strTemp = iString.split(iChar);
        for (int i = 0; i < strTemp.length; i++) {

            // Each piece counts length divided by iLength, plus one. Example: 10 chars with
            // iLength 4 gives 3, and 8 chars also gives 3; iLength 0 throws ArithmeticException.
            intRow = (strTemp[i].length() / iLength) + 1;
            intLines = intLines + intRow;
        }

        return intLines;
    }

    public static void main(String[] args) {

    }

}
