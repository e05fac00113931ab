/*
 * Holds a list of PrpLrtextSchema rows for a claim and moves them between memory and the PrpLrtext
 * table through DBPrpLrtext. query and getData replace the list with selected rows, save inserts
 * every row in list order, and cancel deletes all rows for a claim number. Overloads without a
 * DbPool open their own pool on the DDCCDATASOURCE property and close it in finally, wrapping
 * writes in a transaction; overloads that take a pool leave commit and close to the caller. Two
 * private helpers reshape the list: ungroup splits multi-line text into one record per line, and
 * group sorts rows by type, serial and line and joins their text.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLrtext;
import com.sylarix.prpall.schema.PrpLrtextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpLrtext {
    /**
     * Every query overwrites this list with what findByConditions returns, so rows queued with
     * setArr before a query are lost.
     */
    private Vector schemas = new Vector();

    public BLPrpLrtext() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLrtextSchema iPrpLrtextSchema) throws Exception {
        try {
            schemas.add(iPrpLrtextSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpLrtextSchema getArr(int index) throws Exception {
        PrpLrtextSchema prpLrtextSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to
            // getSize()-1, and the catch passes it on unchanged.
            prpLrtextSchema = (PrpLrtextSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpLrtextSchema;
    }

    public void remove(int index) throws Exception {
        try {
            // Later rows shift down by one, so a caller removing rows while looping forward by
            // index skips the row after each removal.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // The row cap comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
        // value throws NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpLrtext dbPrpLrtext = new DBPrpLrtext();
        // A positive limit makes the method count matching rows first and throw UserException
        // -98/-1003 when there are more, leaving the current list untouched; a limit of 0 or less
        // skips the count. Example: with limit 500, 501 matches throw and 500 matches load.
        if (iLimitCount > 0 && dbPrpLrtext.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpLrtext.query");
        initArr();
        // The where part is appended as is, so callers must quote and escape their own values, as
        // getData does.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpLrtext WHERE ").append(iWherePart).toString();
        schemas = dbPrpLrtext.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpLrtext dbPrpLrtext = new DBPrpLrtext();
        if (iLimitCount > 0 && dbPrpLrtext.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpLrtext.query");
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpLrtext WHERE ").append(iWherePart).toString();
        // Same steps as the overload without a pool, except that the select runs on the caller's
        // pool.
        schemas = dbPrpLrtext.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpLrtext dbPrpLrtext = new DBPrpLrtext();
        int i = 0;
        // Rows are inserted one at a time in list order; a failing insert stops the loop, and
        // earlier inserts stay unless the caller rolls back the pool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpLrtext.setSchema((PrpLrtextSchema) schemas.get(i));
            dbPrpLrtext.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction: any exception rolls them all back and is
            // rethrown, and the finally block closes the pool on both paths.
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

    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes in the claim number are doubled to keep the literal intact; a null claim
        // number appends the text null, so the statement then matches ClaimNo 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpLrtext WHERE ClaimNo= '")
                .append(iClaimNo == null ? null : iClaimNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iClaimNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Reading needs no transaction, but the pool is still closed when the lookup throws.
            getData(dbpool, iClaimNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder("ClaimNo= '")
                .append(iClaimNo == null ? null : iClaimNo.replace("'", "''")).append("'").toString();
        // A limit of 0 turns off the row-count check, so every row for the claim is loaded.
        query(dbpool, strWherePart, 0);
    }

    // 将多行文本根据字段长度拆分
    // 最大长度
    private static int FIELDLENGHT = 80;

    // 回车换行符号
    private static String LINECR = "\r\n";

    /**
     * 将分组的文本按回车换行拆分为单行记录，每行应不超过FIELDLENGHT
     */
    private PrpLrtextSchema[] ungroup() throws UserException, Exception {
        // 临时循环变量
        int j = 0;
        // 当前处理的PrpLrtext记录
        PrpLrtextSchema currentSchema = null;
        PrpLrtextSchema newSchema = null;
        // 分割文本
        String arrContext[] = new String[0];
        // 返回值
        Vector vec = new Vector();
        // 行号
        int intLineNo = 0;
        int intSerialNo = 0;
        // 文本类型
        String strTextType = "";
        // A null list raises UserException -98/-1005; an empty list returns an empty array without
        // reading any row.
        if (schemas == null)
            throw new UserException(-98, -1005, "BLPrpLrtext.ungroup");
        if (this.getSize() == 0)
            return new PrpLrtextSchema[0];
        // 赋初值，列计数
        intLineNo = 0;
        // Tracking starts from the first row's type and serial so that row does not count as a
        // change; SerialNo must parse as an integer or NumberFormatException escapes.
        intSerialNo = Integer.parseInt(getArr(0).getSerialNo());
        strTextType = getArr(0).getTextType();
        // 遍历每个录事,处理成每一行的文本
        for (int i = 0; i < getSize(); i++) {
            currentSchema = getArr(i);
            // A null or blank context still yields one empty line, so every stored row produces at
            // least one output row.
            if (currentSchema.getContext() == null
                    || currentSchema.getContext().trim().equals(""))
                arrContext = new String[] { "" };
            else
                arrContext = Str.split(currentSchema.getContext(), LINECR);
            // 如果到了下一个文本类型，则变量清零
            if ((strTextType == null ? currentSchema.getTextType() != null
                    : !strTextType.equals(currentSchema.getTextType()))
                    || intSerialNo != Integer.parseInt(currentSchema
                            .getSerialNo())) {
                // Line numbers restart whenever type or serial differs from the previous row and
                // continue across consecutive rows of the same pair. Example: rows (A,1,"x\r\ny"),
                // (A,1,"z"), (A,2,"w") get line numbers 1, 2, 3 and then 1.
                intLineNo = 0;
                intSerialNo = Integer.parseInt(currentSchema.getSerialNo());
                strTextType = currentSchema.getTextType();
            }
            // 遍历该文本，将其产生到vec中
            for (j = 0; j < arrContext.length; j++) {
                // 如果超过了FIELDLENGHT,输出提示
                if (arrContext[j].getBytes().length > FIELDLENGHT)
                    System.err.println(new StringBuilder("length>FIELDLENGHT: ").append(arrContext[j]).toString());
                // The check above measures bytes in the platform default charset, so multi-byte
                // characters count more than once; an over-long line is only reported on standard
                // error and is still numbered and kept.
                intLineNo++;
                // Each output row copies claim, type, date, serial and flag from its source row;
                // only LineNo and Context are new.
                newSchema = new PrpLrtextSchema();
                newSchema.setClaimNo(currentSchema.getClaimNo());
                newSchema.setTextType(currentSchema.getTextType());
                newSchema.setInputDate(currentSchema.getInputDate());
                newSchema.setSerialNo(currentSchema.getSerialNo());
                newSchema.setLineNo(new StringBuilder().append(intLineNo).toString());
                newSchema.setContext(arrContext[j]);
                newSchema.setFlag(currentSchema.getFlag());
                vec.add(newSchema);
            }
        }
        return (PrpLrtextSchema[]) vec
                .toArray(new PrpLrtextSchema[vec.size()]);
    }

    /**
     * 使用类型，序号，行号形成主键排序，并将同一类型的文本合并
     * 
     * @return 将分组后的文本返回
     */
    private PrpLrtextSchema[] group() throws UserException, Exception {
        // 取得分隔符
        String strDELIMITER = SysConfig
                .getProperty("PACKAGE_DATA_DELIMITER");
        // 构造拼装串,树集,迭代器，排序set,索引键集，键索引
        String strElement = "";
        String strTextType = "";
        PrpLrtextSchema prpLrtextSchema = null;
        // The PACKAGE_DATA_DELIMITER value both builds the sort keys and cuts them apart below, so
        // it must not occur inside a type, serial or line number; key order is left to
        // NoComparator built with that delimiter.
        TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
        Iterator sorter = null;
        TreeMap tm = null;
        // 中间变量分隔符长度
        int intDELIMITERlength = strDELIMITER.length();
        int intSerialNo = 0;
        // 临时循环变量
        int index = 0;
        if (schemas == null)
            throw new UserException(-98, -1005, "BLPrpLrtext.group");
        // 按照既定的关键字排序
        for (index = 0; index < this.getSize(); index++) {
            prpLrtextSchema = getArr(index);
            strTextType = prpLrtextSchema.getTextType();
            if (strTextType.length() >= 2)
                strTextType = strTextType.substring(0, 2);
            else
                strTextType = "00";
            strElement = new StringBuilder(String.valueOf(prpLrtextSchema.getTextType())).append(strDELIMITER)
                    .append(prpLrtextSchema.getSerialNo()).append(strDELIMITER)
                    .append(prpLrtextSchema.getLineNo()).append(strDELIMITER)
                    .append(index).append(strDELIMITER).toString();
            ts.add(strElement);
        }// end of for(index=0;index<getSize();index++)
        // 生成迭代器
        sorter = ts.iterator();
        tm = new TreeMap();
        // 遍历排序后的主键
        while (sorter.hasNext()) {
            strElement = (String) sorter.next();
            // 从中取得类型,序号,行号
            strTextType = strElement.substring(0, strElement
                    .indexOf(strDELIMITER));
            strElement = strElement.substring(0, strElement
                    .lastIndexOf(strDELIMITER));
            index = Integer.parseInt(strElement.substring(strElement
                    .lastIndexOf(strDELIMITER)
                    + intDELIMITERlength));
            strElement = strElement.substring(strElement
                    .indexOf(strDELIMITER)
                    + intDELIMITERlength);
            intSerialNo = Integer.parseInt(strElement.substring(0, strElement
                    .indexOf(strDELIMITER)
                    + intDELIMITERlength));
            // 如果已经存储了这个类型，则将其生成到一个Schemas中
            if (tm.containsKey(new StringBuilder(String.valueOf(strTextType)).append(strDELIMITER)
                    .append(intSerialNo).toString())) {
                prpLrtextSchema = (PrpLrtextSchema) tm.get(strTextType);
                // 加入内容，需要加入回车
                prpLrtextSchema.setContext(new StringBuilder(String.valueOf(prpLrtextSchema.getContext())).append(LINECR)
                        .append(this.getArr(index).getContext()).toString());
                tm.put(strTextType, prpLrtextSchema);
            } else
            // 否则，将此行生成一个单项
            {
                tm.put(strTextType, this.getArr(index));
            }
        }// end of while (sorter.hasNext())
        // Rows come back in TreeMap key order.
        return (PrpLrtextSchema[]) tm.values().toArray(
                new PrpLrtextSchema[tm.size()]);
    }

    public static void main(String[] args) {
    }

}
